/*
 * Supplies a PileListActivity with its presenter for Dagger: create wraps a presenter provider,
 * and each injectMembers call takes one presenter from it and hands it on.
 */
package com.galbevo.newenergy.ui.chargingPile.pilelist;

import com.galbevo.newenergy.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PileListActivity_MembersInjector implements MembersInjector<PileListActivity> {
  private final Provider<PileListPresenter> mPresenterProvider;

  public PileListActivity_MembersInjector(Provider<PileListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PileListActivity> create(
      Provider<PileListPresenter> mPresenterProvider) {
    return new PileListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PileListActivity instance) {
    // The presenter is stored through the base activity's injector, so the field it fills belongs
    // to the base activity, not this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
