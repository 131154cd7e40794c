/*
 * Dagger factory for IntegralPresenter. The presenter's @Inject constructor takes no arguments, so
 * the factory is a single shared instance that returns a new presenter on each get.
 */
package com.galbevo.newenergy.ui.my.integral;

import dagger.internal.Factory;

public final class IntegralPresenter_Factory implements Factory<IntegralPresenter> {
  private static final IntegralPresenter_Factory INSTANCE = new IntegralPresenter_Factory();

  @Override
  public IntegralPresenter get() {
    return provideInstance();
  }

  public static IntegralPresenter provideInstance() {
    return new IntegralPresenter();
  }

  public static IntegralPresenter_Factory create() {
    return INSTANCE;
  }

  public static IntegralPresenter newIntegralPresenter() {
    return new IntegralPresenter();
  }
}
