/*
 * Supplies ApplyOldCarPresenter instances. create returns one shared factory, while get,
 * provideInstance and newApplyOldCarPresenter each build a new presenter through its no-argument
 * constructor.
 */
package com.galbevo.newenergy.ui.my.apply.oldcar;

import dagger.internal.Factory;

public final class ApplyOldCarPresenter_Factory implements Factory<ApplyOldCarPresenter> {
  private static final ApplyOldCarPresenter_Factory INSTANCE = new ApplyOldCarPresenter_Factory();

  @Override
  public ApplyOldCarPresenter get() {
    return provideInstance();
  }

  public static ApplyOldCarPresenter provideInstance() {
    return new ApplyOldCarPresenter();
  }

  public static ApplyOldCarPresenter_Factory create() {
    return INSTANCE;
  }

  public static ApplyOldCarPresenter newApplyOldCarPresenter() {
    return new ApplyOldCarPresenter();
  }
}
