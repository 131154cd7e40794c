/*
 * Injects MyIntegralActivity by taking a presenter from the provider and storing it through
 * BaseActivity's presenter injector. This is how mPresenter is set before initView uses it.
 */
package com.galbevo.newenergy.ui.my.integral;

import com.galbevo.newenergy.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyIntegralActivity_MembersInjector implements MembersInjector<MyIntegralActivity> {
  private final Provider<IntegralPresenter> mPresenterProvider;

  public MyIntegralActivity_MembersInjector(Provider<IntegralPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyIntegralActivity> create(
      Provider<IntegralPresenter> mPresenterProvider) {
    return new MyIntegralActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyIntegralActivity instance) {
    // One get() call per injection, so each injected activity receives the presenter the provider
    // returns at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
