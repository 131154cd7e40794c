/*
 * Injects MyCollectActivity for Dagger. injectMembers takes a presenter from the provider given at
 * construction and stores it through BaseActivity's mPresenter injector. Each call asks the
 * provider again, so whether instances are shared depends on that provider.
 */
package com.galbevo.newenergy.ui.my.collect;

import com.galbevo.newenergy.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCollectActivity_MembersInjector
    implements MembersInjector<MyCollectActivity> {
  private final Provider<CollectStationPresenter> mPresenterProvider;

  public MyCollectActivity_MembersInjector(
      Provider<CollectStationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyCollectActivity> create(
      Provider<CollectStationPresenter> mPresenterProvider) {
    return new MyCollectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyCollectActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
