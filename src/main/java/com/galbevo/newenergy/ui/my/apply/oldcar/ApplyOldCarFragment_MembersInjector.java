/*
 * Fills in the presenter of an ApplyOldCarFragment. The injector keeps the provider given at
 * construction, and each injectMembers call sets the base fragment's presenter field from it.
 */
package com.galbevo.newenergy.ui.my.apply.oldcar;

import com.galbevo.newenergy.base.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyOldCarFragment_MembersInjector implements MembersInjector<ApplyOldCarFragment> {
  private final Provider<ApplyOldCarPresenter> mPresenterProvider;

  public ApplyOldCarFragment_MembersInjector(Provider<ApplyOldCarPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyOldCarFragment> create(
      Provider<ApplyOldCarPresenter> mPresenterProvider) {
    return new ApplyOldCarFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyOldCarFragment instance) {
    // Asks the provider anew on every call, so with ApplyOldCarPresenter_Factory as the provider
    // each injection gets its own presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
