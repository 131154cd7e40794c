/*
 * Injects an OldCarPresenter into an OldCarActivity. The provider is kept from construction, and
 * each injectMembers call takes a presenter from it and assigns it through BaseActivity's static
 * injector.
 */
package com.galbevo.newenergy.ui.steward.oldcar;

import com.galbevo.newenergy.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OldCarActivity_MembersInjector implements MembersInjector<OldCarActivity> {
  private final Provider<OldCarPresenter> mPresenterProvider;

  public OldCarActivity_MembersInjector(Provider<OldCarPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OldCarActivity> create(
      Provider<OldCarPresenter> mPresenterProvider) {
    return new OldCarActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OldCarActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
