/*
 * Dagger members injector for StoreCollectListActivity. It holds a presenter provider, and
 * injectMembers takes one presenter from it and passes it to BaseActivity's injector for the
 * mPresenter field.
 */
package com.galbevo.newenergy.ui.my.store;

import com.galbevo.newenergy.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreCollectListActivity_MembersInjector implements MembersInjector<StoreCollectListActivity> {
  private final Provider<StoreCollectListPresenter> mPresenterProvider;

  public StoreCollectListActivity_MembersInjector(Provider<StoreCollectListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreCollectListActivity> create(Provider<StoreCollectListPresenter> mPresenterProvider) {
    return new StoreCollectListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreCollectListActivity instance) {
    // Each call asks the provider again, so whether the activity gets a fresh presenter depends on
    // how that provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
