/*
 * Supplies MaintenanceActivity's presenter through Dagger. injectMembers takes one presenter from
 * the provider and passes it to the BaseActivity helper that sets mPresenter.
 */
package com.galbevo.newenergy.ui.steward.maintenance;

import com.galbevo.newenergy.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaintenanceActivity_MembersInjector implements MembersInjector<MaintenanceActivity> {
  private final Provider<MaintenancePresenter> mPresenterProvider;

  public MaintenanceActivity_MembersInjector(Provider<MaintenancePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MaintenanceActivity> create(
      Provider<MaintenancePresenter> mPresenterProvider) {
    return new MaintenanceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MaintenanceActivity instance) {
    // get() is called on every injection. Whether it returns a new presenter each time depends on
    // how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
