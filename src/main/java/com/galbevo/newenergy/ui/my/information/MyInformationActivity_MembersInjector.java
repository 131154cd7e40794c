/*
 * Injects MyInformationActivity's presenter. It keeps the provider it was built with, and on each
 * injectMembers call it takes a presenter from that provider and stores it in the activity through
 * BaseActivity's injector.
 */
package com.galbevo.newenergy.ui.my.information;

import com.galbevo.newenergy.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyInformationActivity_MembersInjector implements MembersInjector<MyInformationActivity> {
    private final Provider<CollectInformationPresenter> mPresenterProvider;

    public MyInformationActivity_MembersInjector(Provider<CollectInformationPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MyInformationActivity> create(Provider<CollectInformationPresenter> mPresenterProvider) {
        return new MyInformationActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MyInformationActivity instance) {
        // The provider is asked again on every call, so each injected activity gets whatever
        // instance the provider returns.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
