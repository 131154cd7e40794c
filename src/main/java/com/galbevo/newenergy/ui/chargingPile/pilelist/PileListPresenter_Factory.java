/*
 * Supplies PileListPresenter instances for Dagger. get, provideInstance and newPileListPresenter
 * each build a new presenter with the no-argument constructor, while create returns one shared
 * factory instance.
 */
package com.galbevo.newenergy.ui.chargingPile.pilelist;

import dagger.internal.Factory;

public final class PileListPresenter_Factory implements Factory<PileListPresenter> {
  private static final PileListPresenter_Factory INSTANCE = new PileListPresenter_Factory();

  @Override
  public PileListPresenter get() {
    return provideInstance();
  }

  public static PileListPresenter provideInstance() {
    return new PileListPresenter();
  }

  public static PileListPresenter_Factory create() {
    return INSTANCE;
  }

  public static PileListPresenter newPileListPresenter() {
    return new PileListPresenter();
  }
}
