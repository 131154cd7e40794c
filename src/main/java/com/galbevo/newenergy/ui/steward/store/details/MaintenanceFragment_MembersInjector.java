/*
 * Dagger MembersInjector for MaintenanceFragment. It keeps a Provider of MaintenancePresenter.
 * Each injectMembers call takes one presenter from the provider and stores it on the fragment
 * through BaseFragment_MembersInjector.injectMPresenter.
 */
package com.galbevo.newenergy.ui.steward.store.details;

import com.galbevo.newenergy.base.fragment.BaseFragment_MembersInjector;
import com.galbevo.newenergy.ui.steward.maintenance.MaintenancePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaintenanceFragment_MembersInjector implements MembersInjector<MaintenanceFragment> {
  private final Provider<MaintenancePresenter> mPresenterProvider;

  public MaintenanceFragment_MembersInjector(
      Provider<MaintenancePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MaintenanceFragment> create(
      Provider<MaintenancePresenter> mPresenterProvider) {
    return new MaintenanceFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MaintenanceFragment instance) {
    // The provider is asked on every call, so whether fragments share a presenter depends on how
    // the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
