/*
 * Dagger factory for StoreCollectListPresenter: get, provideInstance and
 * newStoreCollectListPresenter each build a new presenter with its no-argument constructor, while
 * create returns the single shared factory instance.
 */
package com.galbevo.newenergy.ui.my.store;

import dagger.internal.Factory;

public final class StoreCollectListPresenter_Factory implements Factory<StoreCollectListPresenter> {
  private static final StoreCollectListPresenter_Factory INSTANCE = new StoreCollectListPresenter_Factory();

  @Override
  public StoreCollectListPresenter get() {
    return provideInstance();
  }

  public static StoreCollectListPresenter provideInstance() {
    return new StoreCollectListPresenter();
  }

  public static StoreCollectListPresenter_Factory create() {
    return INSTANCE;
  }

  public static StoreCollectListPresenter newStoreCollectListPresenter() {
    return new StoreCollectListPresenter();
  }
}
