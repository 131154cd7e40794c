/*
 * Supplies SearchListPresenter objects for Dagger: create returns one shared factory, and get,
 * provideInstance and newSearchListPresenter each build a fresh presenter with the no-argument
 * constructor.
 */
package com.galbevo.newenergy.ui.chargingPile.search;

import dagger.internal.Factory;

public final class SearchListPresenter_Factory implements Factory<SearchListPresenter> {
  private static final SearchListPresenter_Factory INSTANCE = new SearchListPresenter_Factory();

  @Override
  public SearchListPresenter get() {
    return provideInstance();
  }

  public static SearchListPresenter provideInstance() {
    return new SearchListPresenter();
  }

  public static SearchListPresenter_Factory create() {
    return INSTANCE;
  }

  public static SearchListPresenter newSearchListPresenter() {
    return new SearchListPresenter();
  }
}
