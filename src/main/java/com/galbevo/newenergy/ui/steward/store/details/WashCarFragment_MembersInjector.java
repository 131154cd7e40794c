/*
 * Dagger member injector for WashCarFragment: it holds a WashCarPresenter provider and, on each
 * injection, puts the provider's instance into the fragment's presenter field.
 */
package com.galbevo.newenergy.ui.steward.store.details;

import com.galbevo.newenergy.base.fragment.BaseFragment_MembersInjector;
import com.galbevo.newenergy.ui.steward.wash.WashCarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WashCarFragment_MembersInjector implements MembersInjector<WashCarFragment> {
  private final Provider<WashCarPresenter> mPresenterProvider;

  public WashCarFragment_MembersInjector(Provider<WashCarPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WashCarFragment> create(
      Provider<WashCarPresenter> mPresenterProvider) {
    return new WashCarFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WashCarFragment instance) {
    // Goes through BaseFragment's injector because the presenter field belongs to the base class.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
