/*
 * Fills the presenter field of a CommonInformationActivity with an InformationCommonPresenter
 * taken from the provider, through the base activity's injector. This activity uses the same
 * presenter type as the information list code in the commonfragment package.
 */
package com.galbevo.newenergy.ui.information;

import com.galbevo.newenergy.base.activity.BaseActivity_MembersInjector;
import com.galbevo.newenergy.ui.information.commonfragment.InformationCommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonInformationActivity_MembersInjector implements MembersInjector<CommonInformationActivity> {
  private final Provider<InformationCommonPresenter> mPresenterProvider;

  public CommonInformationActivity_MembersInjector(
      Provider<InformationCommonPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommonInformationActivity> create(
      Provider<InformationCommonPresenter> mPresenterProvider) {
    return new CommonInformationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommonInformationActivity instance) {
    // A presenter is fetched from the provider on every injection, so each activity instance gets
    // whatever the provider returns at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
