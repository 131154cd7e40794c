/*
 * Implements Dagger's MembersInjector for BaseActivity. Each injectMembers call takes a presenter
 * from the Provider and hands it to the static injectMPresenter, which assigns the activity's
 * mPresenter field.
 */
package com.galbevo.newenergy.base.activity;

import com.galbevo.newenergy.base.presenter.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns mPresenter on a BaseActivity, as BaseFragment_MembersInjector does for fragments.
 */
public final class BaseActivity_MembersInjector<T extends IPresenter> implements MembersInjector<BaseActivity<T>> {
    private final Provider<T> mPresenterProvider;

    public BaseActivity_MembersInjector(Provider<T> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <T extends IPresenter> MembersInjector<BaseActivity<T>> create(Provider<T> mPresenterProvider) {
        return new BaseActivity_MembersInjector<T>(mPresenterProvider);
    }

    @Override
    public void injectMembers(BaseActivity<T> instance) {
        // Takes a presenter on each call; whether it is a new instance depends on the provider.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static <T extends IPresenter> void injectMPresenter(BaseActivity<T> instance, T mPresenter) {
        // A direct field write works because this class is in the same package as BaseActivity,
        // where mPresenter is protected.
        instance.mPresenter = mPresenter;
    }
}
