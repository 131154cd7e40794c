/*
 * Supplies BaseFragment with its presenter. create wraps a Provider, and injectMembers asks that
 * Provider for a presenter on each call and writes it straight into the fragment's mPresenter
 * field through the static helper.
 */
package com.galbevo.newenergy.base.fragment;

import com.galbevo.newenergy.base.presenter.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<T extends IPresenter> implements MembersInjector<BaseFragment<T>> {
    private final Provider<T> mPresenterProvider;

    public BaseFragment_MembersInjector(Provider<T> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <T extends IPresenter> MembersInjector<BaseFragment<T>> create(Provider<T> mPresenterProvider) {
        return new BaseFragment_MembersInjector<T>(mPresenterProvider);
    }

    @Override
    public void injectMembers(BaseFragment<T> instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * Can also be called directly to set a presenter without a Provider, and it overwrites any
     * value already there.
     */
    public static <T extends IPresenter> void injectMPresenter(BaseFragment<T> instance, T mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
