/*
 * Dagger factory that builds OldCarPresenter through its no-argument constructor. The factory
 * keeps no state, so create returns one shared instance, yet each get yields a new presenter.
 */
package com.galbevo.newenergy.ui.steward.oldcar;

import dagger.internal.Factory;

public final class OldCarPresenter_Factory implements Factory<OldCarPresenter> {
  private static final OldCarPresenter_Factory INSTANCE = new OldCarPresenter_Factory();

  @Override
  public OldCarPresenter get() {
    return provideInstance();
  }

  public static OldCarPresenter provideInstance() {
    return new OldCarPresenter();
  }

  public static OldCarPresenter_Factory create() {
    return INSTANCE;
  }

  public static OldCarPresenter newOldCarPresenter() {
    return new OldCarPresenter();
  }
}
