/*
 * Supplies CollectStationPresenter instances for Dagger. get and both static builders create a new
 * presenter through its no-argument constructor, while create returns the single shared factory
 * instance.
 */
package com.galbevo.newenergy.ui.my.collect;

import dagger.internal.Factory;

public final class CollectStationPresenter_Factory implements Factory<CollectStationPresenter> {
  private static final CollectStationPresenter_Factory INSTANCE =
      new CollectStationPresenter_Factory();

  @Override
  public CollectStationPresenter get() {
    return provideInstance();
  }

  public static CollectStationPresenter provideInstance() {
    return new CollectStationPresenter();
  }

  public static CollectStationPresenter_Factory create() {
    return INSTANCE;
  }

  public static CollectStationPresenter newCollectStationPresenter() {
    return new CollectStationPresenter();
  }
}
