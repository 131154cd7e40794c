/*
 * Puts a RentalCarPresenter into a RentalFragment: injectMembers takes one value from the held
 * provider on each call and stores it through BaseFragment_MembersInjector.injectMPresenter.
 */
package com.galbevo.newenergy.ui.steward.store.details;

import com.galbevo.newenergy.base.fragment.BaseFragment_MembersInjector;
import com.galbevo.newenergy.ui.steward.rental.RentalCarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RentalFragment_MembersInjector implements MembersInjector<RentalFragment> {
  private final Provider<RentalCarPresenter> mPresenterProvider;

  public RentalFragment_MembersInjector(Provider<RentalCarPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RentalFragment> create(
      Provider<RentalCarPresenter> mPresenterProvider) {
    return new RentalFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RentalFragment instance) {
    // The presenter is requested from the provider when injection runs, not when this injector is
    // built.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
