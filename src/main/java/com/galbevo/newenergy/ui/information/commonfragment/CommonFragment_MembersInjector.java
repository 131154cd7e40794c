/*
 * Dagger injector that sets a CommonFragment's presenter: create wraps a presenter provider, and
 * injectMembers takes one presenter from it per call and hands it to the base fragment's injector
 * to store in mPresenter.
 */
package com.galbevo.newenergy.ui.information.commonfragment;

import com.galbevo.newenergy.base.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonFragment_MembersInjector implements MembersInjector<CommonFragment> {
  private final Provider<InformationCommonPresenter> mPresenterProvider;

  public CommonFragment_MembersInjector(Provider<InformationCommonPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommonFragment> create(
      Provider<InformationCommonPresenter> mPresenterProvider) {
    return new CommonFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommonFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
