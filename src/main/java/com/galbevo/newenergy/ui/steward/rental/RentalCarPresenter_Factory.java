/*
 * Supplies RentalCarPresenter for dependency injection through one shared factory instance. Each
 * get or static call builds a new presenter through its no-argument constructor.
 */
package com.galbevo.newenergy.ui.steward.rental;

import dagger.internal.Factory;

public final class RentalCarPresenter_Factory implements Factory<RentalCarPresenter> {
  private static final RentalCarPresenter_Factory INSTANCE = new RentalCarPresenter_Factory();

  @Override
  public RentalCarPresenter get() {
    return provideInstance();
  }

  public static RentalCarPresenter provideInstance() {
    return new RentalCarPresenter();
  }

  public static RentalCarPresenter_Factory create() {
    return INSTANCE;
  }

  public static RentalCarPresenter newRentalCarPresenter() {
    return new RentalCarPresenter();
  }
}
