/*
 * Dagger members injector for RentalCarActivity: it keeps a provider of RentalCarPresenter, and
 * injectMembers takes one presenter from that provider on each call and stores it in the
 * activity's mPresenter field through the base activity's injector helper.
 */
package com.galbevo.newenergy.ui.steward.rental;

import com.galbevo.newenergy.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RentalCarActivity_MembersInjector implements MembersInjector<RentalCarActivity> {
  private final Provider<RentalCarPresenter> mPresenterProvider;

  public RentalCarActivity_MembersInjector(Provider<RentalCarPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RentalCarActivity> create(
      Provider<RentalCarPresenter> mPresenterProvider) {
    return new RentalCarActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RentalCarActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
