/*
 * Dagger factory for ApplyMaintenancePresenter, which it builds through the presenter's
 * no-argument constructor. create always returns the one shared factory, but get, provideInstance
 * and newApplyMaintenancePresenter each build a new presenter.
 */
package com.galbevo.newenergy.ui.my.apply.maintenance;

import dagger.internal.Factory;

public final class ApplyMaintenancePresenter_Factory
    implements Factory<ApplyMaintenancePresenter> {
  private static final ApplyMaintenancePresenter_Factory INSTANCE =
      new ApplyMaintenancePresenter_Factory();

  @Override
  public ApplyMaintenancePresenter get() {
    return provideInstance();
  }

  public static ApplyMaintenancePresenter provideInstance() {
    return new ApplyMaintenancePresenter();
  }

  public static ApplyMaintenancePresenter_Factory create() {
    return INSTANCE;
  }

  public static ApplyMaintenancePresenter newApplyMaintenancePresenter() {
    return new ApplyMaintenancePresenter();
  }
}
