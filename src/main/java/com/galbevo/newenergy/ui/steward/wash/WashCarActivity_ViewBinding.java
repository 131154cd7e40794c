/*
 * Connects WashCarActivity's layout views to its fields and its back-button click handler, and
 * undoes the links in unbind. The one-argument constructor searches the window's decor view. The
 * two-argument constructor looks up each required id under the given root, casts it to the field's
 * type and stores it on the target.
 */
package com.galbevo.newenergy.ui.steward.wash;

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

public class WashCarActivity_ViewBinding implements Unbinder {
  private WashCarActivity target;

  /**
   * Kept so unbind can detach the click listener set on the back button.
   */
  private View ivBackView;

  @UiThread
  public WashCarActivity_ViewBinding(WashCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WashCarActivity_ViewBinding(final WashCarActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing, so a layout lacking any of these views fails
    // at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a click that follows too closely after another, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    target.mWashRecyclerView = Utils.findRequiredViewAsType(source, R.id.wash_recycler_view, "field 'mWashRecyclerView'", RecyclerView.class);
    target.mWashSmartRefresh = Utils.findRequiredViewAsType(source, R.id.wash_smart_refresh, "field 'mWashSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WashCarActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvCommonTitle = null;
    target.mTvCity = null;
    target.mWashRecyclerView = null;
    target.mWashSmartRefresh = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
