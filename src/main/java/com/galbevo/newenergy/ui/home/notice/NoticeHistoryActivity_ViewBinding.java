/*
 * Binds the activity's title text, list and refresh layout fields to views found under a root
 * view, and routes back-button clicks to onViewClicked through a debouncing listener. unbind
 * clears those fields and the listener, and a binding can be unbound only once.
 */
package com.galbevo.newenergy.ui.home.notice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galbevo.newenergy.R;

public class NoticeHistoryActivity_ViewBinding implements Unbinder {
  private NoticeHistoryActivity target;

  private View view2131296471;

  @UiThread
  public NoticeHistoryActivity_ViewBinding(NoticeHistoryActivity target) {
    // The window's decor view is the root, so views are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeHistoryActivity_ViewBinding(final NoticeHistoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    target.mNoticeRecyclerView = Utils.findRequiredViewAsType(source, R.id.notice_recycler_view, "field 'mNoticeRecyclerView'", RecyclerView.class);
    target.mNoticeSmartRefresh = Utils.findRequiredViewAsType(source, R.id.notice_smart_refresh, "field 'mNoticeSmartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // The clicked view is kept so unbind can remove its listener.
    view2131296471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeHistoryActivity target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCommonTitle = null;
    target.mNoticeRecyclerView = null;
    target.mNoticeSmartRefresh = null;

    view2131296471.setOnClickListener(null);
    view2131296471 = null;
  }
}
