/*
 * Puts a presenter into a NewCarSalesActivity. The provider given at construction supplies one
 * presenter per injectMembers call, and that presenter is handed to the base activity's injector,
 * which sets the mPresenter field.
 */
package com.galbevo.newenergy.ui.steward.newcar;

import com.galbevo.newenergy.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCarSalesActivity_MembersInjector
    implements MembersInjector<NewCarSalesActivity> {
  private final Provider<NewCarSalesPresenter> mPresenterProvider;

  public NewCarSalesActivity_MembersInjector(Provider<NewCarSalesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewCarSalesActivity> create(
      Provider<NewCarSalesPresenter> mPresenterProvider) {
    return new NewCarSalesActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewCarSalesActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
