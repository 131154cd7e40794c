/*
 * Fills a SearchListActivity's presenter: injectMembers gets a value from the Provider and hands
 * it to BaseActivity_MembersInjector.injectMPresenter, which sets the base-class field.
 */
package com.galbevo.newenergy.ui.chargingPile.search;

import com.galbevo.newenergy.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchListActivity_MembersInjector
    implements MembersInjector<SearchListActivity> {
  private final Provider<SearchListPresenter> mPresenterProvider;

  public SearchListActivity_MembersInjector(Provider<SearchListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchListActivity> create(
      Provider<SearchListPresenter> mPresenterProvider) {
    return new SearchListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
