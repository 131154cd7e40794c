/*
 * Gives InformationFragment its presenter. injectMembers takes one InformationCommonPresenter from
 * the provider and stores it through BaseFragment_MembersInjector.injectMPresenter. The fragment's
 * initInjector reaches this class through its component.
 */
package com.galbevo.newenergy.ui.information;

import com.galbevo.newenergy.base.fragment.BaseFragment_MembersInjector;
import com.galbevo.newenergy.ui.information.commonfragment.InformationCommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationFragment_MembersInjector implements MembersInjector<InformationFragment> {
  private final Provider<InformationCommonPresenter> mPresenterProvider;

  public InformationFragment_MembersInjector(
      Provider<InformationCommonPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<InformationFragment> create(
      Provider<InformationCommonPresenter> mPresenterProvider) {
    return new InformationFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InformationFragment instance) {
    // Calls get once per injection; whether each fragment receives a fresh presenter depends on
    // the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
