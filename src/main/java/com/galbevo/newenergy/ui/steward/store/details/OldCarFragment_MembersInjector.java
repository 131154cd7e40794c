/*
 * Puts an OldCarPresenter into an OldCarFragment: injectMembers takes one value from the held
 * provider on each call and stores it through BaseFragment_MembersInjector.injectMPresenter.
 */
package com.galbevo.newenergy.ui.steward.store.details;

import com.galbevo.newenergy.base.fragment.BaseFragment_MembersInjector;
import com.galbevo.newenergy.ui.steward.oldcar.OldCarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OldCarFragment_MembersInjector implements MembersInjector<OldCarFragment> {
  private final Provider<OldCarPresenter> mPresenterProvider;

  public OldCarFragment_MembersInjector(Provider<OldCarPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OldCarFragment> create(
      Provider<OldCarPresenter> mPresenterProvider) {
    return new OldCarFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OldCarFragment instance) {
    // The presenter is requested from the provider at the moment of injection, not when this
    // injector is created.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
