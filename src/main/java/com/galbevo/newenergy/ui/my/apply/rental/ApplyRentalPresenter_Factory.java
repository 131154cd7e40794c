/*
 * Supplies ApplyRentalPresenter instances. create returns one shared factory, while get,
 * provideInstance and newApplyRentalPresenter each build a new presenter through its no-argument
 * constructor.
 */
package com.galbevo.newenergy.ui.my.apply.rental;

import dagger.internal.Factory;

public final class ApplyRentalPresenter_Factory implements Factory<ApplyRentalPresenter> {
  private static final ApplyRentalPresenter_Factory INSTANCE = new ApplyRentalPresenter_Factory();

  @Override
  public ApplyRentalPresenter get() {
    return provideInstance();
  }

  public static ApplyRentalPresenter provideInstance() {
    return new ApplyRentalPresenter();
  }

  public static ApplyRentalPresenter_Factory create() {
    return INSTANCE;
  }

  public static ApplyRentalPresenter newApplyRentalPresenter() {
    return new ApplyRentalPresenter();
  }
}
