/*
 * Dagger provider for MaintenancePresenter. get, provideInstance and newMaintenancePresenter each
 * build a new presenter with its no-argument constructor. create returns one shared factory, which
 * holds no state.
 */
package com.galbevo.newenergy.ui.steward.maintenance;

import dagger.internal.Factory;

public final class MaintenancePresenter_Factory
    implements Factory<MaintenancePresenter> {
  private static final MaintenancePresenter_Factory INSTANCE = new MaintenancePresenter_Factory();

  @Override
  public MaintenancePresenter get() {
    return provideInstance();
  }

  public static MaintenancePresenter provideInstance() {
    return new MaintenancePresenter();
  }

  public static MaintenancePresenter_Factory create() {
    return INSTANCE;
  }

  public static MaintenancePresenter newMaintenancePresenter() {
    return new MaintenancePresenter();
  }
}
