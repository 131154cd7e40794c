/*
 * Dagger factory for the presenter: create returns one shared factory, while get, provideInstance
 * and newApplyWashPresenter each build a new presenter that has no dependencies.
 */
package com.galbevo.newenergy.ui.my.apply.wash;

import dagger.internal.Factory;

public final class ApplyWashPresenter_Factory implements Factory<ApplyWashPresenter> {
  private static final ApplyWashPresenter_Factory INSTANCE = new ApplyWashPresenter_Factory();

  @Override
  public ApplyWashPresenter get() {
    return provideInstance();
  }

  public static ApplyWashPresenter provideInstance() {
    return new ApplyWashPresenter();
  }

  public static ApplyWashPresenter_Factory create() {
    return INSTANCE;
  }

  public static ApplyWashPresenter newApplyWashPresenter() {
    return new ApplyWashPresenter();
  }
}
