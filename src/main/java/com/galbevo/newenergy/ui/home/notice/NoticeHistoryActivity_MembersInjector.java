/*
 * Fills the presenter field of a NoticeHistoryActivity: each injectMembers call takes a presenter
 * from the provider and hands it to the base activity's injector, which sets it on the instance.
 */
package com.galbevo.newenergy.ui.home.notice;

import com.galbevo.newenergy.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeHistoryActivity_MembersInjector implements MembersInjector<NoticeHistoryActivity> {
  private final Provider<NoticeHistoryPresenter> mPresenterProvider;

  public NoticeHistoryActivity_MembersInjector(Provider<NoticeHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoticeHistoryActivity> create(
      Provider<NoticeHistoryPresenter> mPresenterProvider) {
    return new NoticeHistoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoticeHistoryActivity instance) {
    // One get per injection; whether that yields a new presenter depends on the provider passed
    // in.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
