package com.galbevo.newenergy.ui.information.commonfragment;

import dagger.internal.Factory;

/**
 * Dagger factory for the presenter, which has no dependencies, so one shared factory instance
 * serves every request; get and both static methods each build a new presenter.
 */
public final class InformationCommonPresenter_Factory implements Factory<InformationCommonPresenter> {
  private static final InformationCommonPresenter_Factory INSTANCE = new InformationCommonPresenter_Factory();

  @Override
  public InformationCommonPresenter get() {
    return provideInstance();
  }

  public static InformationCommonPresenter provideInstance() {
    return new InformationCommonPresenter();
  }

  public static InformationCommonPresenter_Factory create() {
    return INSTANCE;
  }

  public static InformationCommonPresenter newInformationCommonPresenter() {
    return new InformationCommonPresenter();
  }
}
