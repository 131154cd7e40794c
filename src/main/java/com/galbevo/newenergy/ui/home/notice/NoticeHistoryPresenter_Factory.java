/*
 * Supplies NoticeHistoryPresenter instances from one shared factory object. Its get method and
 * both static methods each construct a new presenter, which takes no dependencies.
 */
package com.galbevo.newenergy.ui.home.notice;

import dagger.internal.Factory;

public final class NoticeHistoryPresenter_Factory implements Factory<NoticeHistoryPresenter> {
  /**
   * The factory is stateless, so this single instance serves every create call.
   */
  private static final NoticeHistoryPresenter_Factory INSTANCE = new NoticeHistoryPresenter_Factory();

  @Override
  public NoticeHistoryPresenter get() {
    return provideInstance();
  }

  public static NoticeHistoryPresenter provideInstance() {
    return new NoticeHistoryPresenter();
  }

  public static NoticeHistoryPresenter_Factory create() {
    return INSTANCE;
  }

  public static NoticeHistoryPresenter newNoticeHistoryPresenter() {
    return new NoticeHistoryPresenter();
  }
}
