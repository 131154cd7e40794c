/*
 * Injects a ChargerFragment by taking a presenter from the provider and storing it through
 * BaseFragment's presenter injector. Every injectMembers call asks the provider again, so when the
 * provider is ChargePresenter_Factory, each call stores a new presenter.
 */
package com.galbevo.newenergy.ui.chargingPile.details.charger;

import com.galbevo.newenergy.base.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChargerFragment_MembersInjector implements MembersInjector<ChargerFragment> {
  private final Provider<ChargePresenter> mPresenterProvider;

  public ChargerFragment_MembersInjector(Provider<ChargePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChargerFragment> create(Provider<ChargePresenter> mPresenterProvider) {
    return new ChargerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChargerFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
