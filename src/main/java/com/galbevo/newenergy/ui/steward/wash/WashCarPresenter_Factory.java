/*
 * Supplies WashCarPresenter instances. create returns one shared factory, and get, provideInstance
 * and newWashCarPresenter each build a new presenter with the no-argument constructor.
 */
package com.galbevo.newenergy.ui.steward.wash;

import dagger.internal.Factory;

public final class WashCarPresenter_Factory implements Factory<WashCarPresenter> {
  private static final WashCarPresenter_Factory INSTANCE = new WashCarPresenter_Factory();

  @Override
  public WashCarPresenter get() {
    return provideInstance();
  }

  public static WashCarPresenter provideInstance() {
    return new WashCarPresenter();
  }

  public static WashCarPresenter_Factory create() {
    return INSTANCE;
  }

  public static WashCarPresenter newWashCarPresenter() {
    return new WashCarPresenter();
  }
}
