/*
 * Dagger factory for RefundRecordPresenter. create returns one shared factory instance, while get
 * and both static methods build a new presenter on every call.
 */
package com.galbevo.newenergy.ui.my.wallet.refundrecord;

import dagger.internal.Factory;

public final class RefundRecordPresenter_Factory implements Factory<RefundRecordPresenter> {
  private static final RefundRecordPresenter_Factory INSTANCE = new RefundRecordPresenter_Factory();

  @Override
  public RefundRecordPresenter get() {
    return provideInstance();
  }

  public static RefundRecordPresenter provideInstance() {
    return new RefundRecordPresenter();
  }

  public static RefundRecordPresenter_Factory create() {
    return INSTANCE;
  }

  public static RefundRecordPresenter newRefundRecordPresenter() {
    return new RefundRecordPresenter();
  }
}
