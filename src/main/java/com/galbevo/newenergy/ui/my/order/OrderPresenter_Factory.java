/*
 * Dagger factory for OrderPresenter: get, provideInstance and newOrderPresenter each build a new
 * presenter with its no-argument constructor, while create returns the one shared factory
 * instance.
 */
package com.galbevo.newenergy.ui.my.order;

import dagger.internal.Factory;

public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
  private static final OrderPresenter_Factory INSTANCE = new OrderPresenter_Factory();

  @Override
  public OrderPresenter get() {
    return provideInstance();
  }

  public static OrderPresenter provideInstance() {
    return new OrderPresenter();
  }

  public static OrderPresenter_Factory create() {
    return INSTANCE;
  }

  public static OrderPresenter newOrderPresenter() {
    return new OrderPresenter();
  }
}
