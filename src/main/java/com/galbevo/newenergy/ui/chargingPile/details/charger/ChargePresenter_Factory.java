/*
 * Supplies ChargePresenter instances for injection. create returns one shared, stateless factory,
 * while get builds a new presenter on every call.
 */
package com.galbevo.newenergy.ui.chargingPile.details.charger;

import dagger.internal.Factory;

public final class ChargePresenter_Factory implements Factory<ChargePresenter> {
  private static final ChargePresenter_Factory INSTANCE = new ChargePresenter_Factory();

  @Override
  public ChargePresenter get() {
    return provideInstance();
  }

  public static ChargePresenter provideInstance() {
    return new ChargePresenter();
  }

  public static ChargePresenter_Factory create() {
    return INSTANCE;
  }

  public static ChargePresenter newChargePresenter() {
    return new ChargePresenter();
  }
}
