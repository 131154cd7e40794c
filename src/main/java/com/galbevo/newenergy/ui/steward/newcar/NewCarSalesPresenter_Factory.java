/*
 * Supplies NewCarSalesPresenter instances: create returns one shared factory, and get,
 * provideInstance and newNewCarSalesPresenter each build a new presenter that needs no
 * dependencies.
 */
package com.galbevo.newenergy.ui.steward.newcar;

import dagger.internal.Factory;

public final class NewCarSalesPresenter_Factory implements Factory<NewCarSalesPresenter> {
  private static final NewCarSalesPresenter_Factory INSTANCE = new NewCarSalesPresenter_Factory();

  @Override
  public NewCarSalesPresenter get() {
    return provideInstance();
  }

  public static NewCarSalesPresenter provideInstance() {
    return new NewCarSalesPresenter();
  }

  public static NewCarSalesPresenter_Factory create() {
    return INSTANCE;
  }

  public static NewCarSalesPresenter newNewCarSalesPresenter() {
    return new NewCarSalesPresenter();
  }
}
