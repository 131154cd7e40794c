/*
 * Dagger injector that gives a RefundRecordActivity its presenter. Each injectMembers call takes
 * one value from the provider and stores it through the base activity's injector into mPresenter.
 */
package com.galbevo.newenergy.ui.my.wallet.refundrecord;

import com.galbevo.newenergy.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundRecordActivity_MembersInjector implements MembersInjector<RefundRecordActivity> {
  private final Provider<RefundRecordPresenter> mPresenterProvider;

  public RefundRecordActivity_MembersInjector(Provider<RefundRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RefundRecordActivity> create(Provider<RefundRecordPresenter> mPresenterProvider) {
    return new RefundRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RefundRecordActivity instance) {
    // The field is declared in BaseActivity, so the assignment is delegated to that class's
    // injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
