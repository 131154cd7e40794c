/*
 * Fills in the presenter of an ApplyRentalFragment. The injector keeps the provider given at
 * construction, and each injectMembers call sets the base fragment's presenter field from it.
 */
package com.galbevo.newenergy.ui.my.apply.rental;

import com.galbevo.newenergy.base.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyRentalFragment_MembersInjector implements MembersInjector<ApplyRentalFragment> {
  private final Provider<ApplyRentalPresenter> mPresenterProvider;

  public ApplyRentalFragment_MembersInjector(Provider<ApplyRentalPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyRentalFragment> create(
      Provider<ApplyRentalPresenter> mPresenterProvider) {
    return new ApplyRentalFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyRentalFragment instance) {
    // Asks the provider anew on every call, so with ApplyRentalPresenter_Factory as the provider
    // each injection gets its own presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
