/*
 * Dagger members injector that fills the fragment's presenter field, declared in BaseFragment,
 * with a presenter from the provider. Each injectMembers call asks the provider for one instance.
 */
package com.galbevo.newenergy.ui.my.apply.wash;

import com.galbevo.newenergy.base.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyWashFragment_MembersInjector implements MembersInjector<ApplyWashFragment> {
  private final Provider<ApplyWashPresenter> mPresenterProvider;

  /**
   * The provider is kept and queried again on every injection; create builds the same thing.
   */
  public ApplyWashFragment_MembersInjector(Provider<ApplyWashPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyWashFragment> create(
      Provider<ApplyWashPresenter> mPresenterProvider) {
    return new ApplyWashFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyWashFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
