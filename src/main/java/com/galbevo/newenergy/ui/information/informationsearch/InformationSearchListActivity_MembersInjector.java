/*
 * Supplies the activity's presenter during injection: injectMembers takes an instance from the
 * provider on each call and stores it through the base activity's injector, while create and the
 * constructor only keep the provider.
 */
package com.galbevo.newenergy.ui.information.informationsearch;

import com.galbevo.newenergy.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationSearchListActivity_MembersInjector implements MembersInjector<InformationSearchListActivity> {
  private final Provider<InformationSearchListPresenter> mPresenterProvider;

  public InformationSearchListActivity_MembersInjector(
      Provider<InformationSearchListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InformationSearchListActivity> create(
      Provider<InformationSearchListPresenter> mPresenterProvider) {
    return new InformationSearchListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InformationSearchListActivity instance) {
    // Whether this is a new presenter each time depends on the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
