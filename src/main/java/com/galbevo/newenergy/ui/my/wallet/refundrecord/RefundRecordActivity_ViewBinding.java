/*
 * Binds the back button, title, record list and refresh layout of the refund record screen to the
 * activity's fields, routes back-button clicks to onViewClicked, and clears all of them in unbind.
 * Lookups go through findRequired calls, which throw when an id is absent from the layout or its
 * view has a different type.
 */
package com.galbevo.newenergy.ui.my.wallet.refundrecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galbevo.newenergy.R;

public class RefundRecordActivity_ViewBinding implements Unbinder {
  private RefundRecordActivity target;

  private View view2131296471;

  @UiThread
  public RefundRecordActivity_ViewBinding(RefundRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundRecordActivity_ViewBinding(final RefundRecordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131296471 = view;
    // The debouncing listener drops a click that comes too soon after another, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    target.mRecordRecyclerView = Utils.findRequiredViewAsType(source, R.id.record_recycler_view, "field 'mRecordRecyclerView'", RecyclerView.class);
    target.mRecordRefreshView = Utils.findRequiredViewAsType(source, R.id.record_refresh_view, "field 'mRecordRefreshView'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundRecordActivity target = this.target;
    // Calling unbind twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvCommonTitle = null;
    target.mRecordRecyclerView = null;
    target.mRecordRefreshView = null;

    view2131296471.setOnClickListener(null);
    view2131296471 = null;
  }
}
