/*
 * Dagger MembersInjector for NewCarFragment. It keeps a Provider of NewCarSalesPresenter, and each
 * injectMembers call stores one presenter from it on the fragment through
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.galbevo.newenergy.ui.steward.store.details;

import com.galbevo.newenergy.base.fragment.BaseFragment_MembersInjector;
import com.galbevo.newenergy.ui.steward.newcar.NewCarSalesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCarFragment_MembersInjector implements MembersInjector<NewCarFragment> {
  private final Provider<NewCarSalesPresenter> mPresenterProvider;

  public NewCarFragment_MembersInjector(Provider<NewCarSalesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewCarFragment> create(
      Provider<NewCarSalesPresenter> mPresenterProvider) {
    return new NewCarFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewCarFragment instance) {
    // The provider is asked on every call, so whether fragments share a presenter depends on how
    // the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
