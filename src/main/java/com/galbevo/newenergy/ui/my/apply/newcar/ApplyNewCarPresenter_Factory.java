/*
 * Supplies ApplyNewCarPresenter objects for dependency injection. There is one shared factory
 * instance, and get and both static methods each build a new presenter with its no-argument
 * constructor.
 */
package com.galbevo.newenergy.ui.my.apply.newcar;

import dagger.internal.Factory;

public final class ApplyNewCarPresenter_Factory implements Factory<ApplyNewCarPresenter> {
  private static final ApplyNewCarPresenter_Factory INSTANCE = new ApplyNewCarPresenter_Factory();

  @Override
  public ApplyNewCarPresenter get() {
    return provideInstance();
  }

  public static ApplyNewCarPresenter provideInstance() {
    return new ApplyNewCarPresenter();
  }

  public static ApplyNewCarPresenter_Factory create() {
    return INSTANCE;
  }

  public static ApplyNewCarPresenter newApplyNewCarPresenter() {
    return new ApplyNewCarPresenter();
  }
}
