/*
 * Creates presenters for injection: the shared INSTANCE holds no state, and get, provideInstance
 * and newInformationSearchListPresenter each return a new presenter from its no-argument
 * constructor.
 */
package com.galbevo.newenergy.ui.information.informationsearch;

import dagger.internal.Factory;

public final class InformationSearchListPresenter_Factory implements Factory<InformationSearchListPresenter> {
  private static final InformationSearchListPresenter_Factory INSTANCE = new InformationSearchListPresenter_Factory();

  @Override
  public InformationSearchListPresenter get() {
    return provideInstance();
  }

  public static InformationSearchListPresenter provideInstance() {
    return new InformationSearchListPresenter();
  }

  public static InformationSearchListPresenter_Factory create() {
    return INSTANCE;
  }

  public static InformationSearchListPresenter newInformationSearchListPresenter() {
    return new InformationSearchListPresenter();
  }
}
