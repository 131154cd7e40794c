/*
 * Sets an ApplyMaintenanceFragment's presenter field through the base fragment's injector. Each
 * injectMembers call asks the provider for a presenter, so whether fragments share one instance
 * depends on the provider's scope.
 */
package com.galbevo.newenergy.ui.my.apply.maintenance;

import com.galbevo.newenergy.base.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyMaintenanceFragment_MembersInjector implements MembersInjector<ApplyMaintenanceFragment> {
  private final Provider<ApplyMaintenancePresenter> mPresenterProvider;

  public ApplyMaintenanceFragment_MembersInjector(
      Provider<ApplyMaintenancePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyMaintenanceFragment> create(
      Provider<ApplyMaintenancePresenter> mPresenterProvider) {
    return new ApplyMaintenanceFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyMaintenanceFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
