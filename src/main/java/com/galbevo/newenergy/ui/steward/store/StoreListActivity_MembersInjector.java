/*
 * A Dagger members injector for StoreListActivity. It holds a StoreListPresenter provider, and
 * injectMembers takes a presenter from it and stores it in the activity's mPresenter through
 * BaseActivity_MembersInjector. The provider is asked on every call, so whether instances are
 * shared depends on its binding.
 */
package com.galbevo.newenergy.ui.steward.store;

import com.galbevo.newenergy.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreListActivity_MembersInjector
    implements MembersInjector<StoreListActivity> {
  private final Provider<StoreListPresenter> mPresenterProvider;

  public StoreListActivity_MembersInjector(Provider<StoreListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreListActivity> create(
      Provider<StoreListPresenter> mPresenterProvider) {
    return new StoreListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
