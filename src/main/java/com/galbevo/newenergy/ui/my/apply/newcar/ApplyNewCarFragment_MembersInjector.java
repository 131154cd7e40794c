package com.galbevo.newenergy.ui.my.apply.newcar;

import com.galbevo.newenergy.base.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for ApplyNewCarFragment. Each injectMembers call takes a fresh presenter
 * from the provider and stores it in the base fragment's mPresenter field through
 * BaseFragment_MembersInjector.
 */
public final class ApplyNewCarFragment_MembersInjector
    implements MembersInjector<ApplyNewCarFragment> {
  private final Provider<ApplyNewCarPresenter> mPresenterProvider;

  public ApplyNewCarFragment_MembersInjector(Provider<ApplyNewCarPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyNewCarFragment> create(
      Provider<ApplyNewCarPresenter> mPresenterProvider) {
    return new ApplyNewCarFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyNewCarFragment instance) {
    // The provider is queried on every injection, so each fragment instance gets the presenter the
    // provider returns at that moment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
