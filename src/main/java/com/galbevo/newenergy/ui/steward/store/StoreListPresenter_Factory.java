/*
 * Dagger Factory whose get builds a new StoreListPresenter through its no-argument constructor on
 * every call. create returns one shared factory instance, and newStoreListPresenter builds a
 * presenter directly.
 */
package com.galbevo.newenergy.ui.steward.store;

import dagger.internal.Factory;

public final class StoreListPresenter_Factory implements Factory<StoreListPresenter> {
  private static final StoreListPresenter_Factory INSTANCE = new StoreListPresenter_Factory();

  @Override
  public StoreListPresenter get() {
    return provideInstance();
  }

  public static StoreListPresenter provideInstance() {
    return new StoreListPresenter();
  }

  public static StoreListPresenter_Factory create() {
    return INSTANCE;
  }

  public static StoreListPresenter newStoreListPresenter() {
    return new StoreListPresenter();
  }
}
