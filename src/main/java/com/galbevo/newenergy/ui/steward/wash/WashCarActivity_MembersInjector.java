/*
 * Fills a WashCarActivity's presenter field. injectMembers pulls one presenter from the provider
 * given at construction and stores it through BaseActivity's injector helper, so each call takes
 * whatever the provider returns at that moment.
 */
package com.galbevo.newenergy.ui.steward.wash;

import com.galbevo.newenergy.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WashCarActivity_MembersInjector implements MembersInjector<WashCarActivity> {
  private final Provider<WashCarPresenter> mPresenterProvider;

  public WashCarActivity_MembersInjector(Provider<WashCarPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WashCarActivity> create(
      Provider<WashCarPresenter> mPresenterProvider) {
    return new WashCarActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WashCarActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
