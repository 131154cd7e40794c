/*
 * Binds the sales screen's views to the activity's fields and wires the back button, then undoes
 * both in unbind. Every view is looked up in the source view as required. The back view is kept in
 * view2131296471 so its click listener can be removed later.
 */
package com.galbevo.newenergy.ui.steward.newcar;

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

public class NewCarSalesActivity_ViewBinding implements Unbinder {
  private NewCarSalesActivity target;

  private View view2131296471;

  @UiThread
  public NewCarSalesActivity_ViewBinding(NewCarSalesActivity target) {
    // With no source given, the lookups run against the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewCarSalesActivity_ViewBinding(final NewCarSalesActivity target, View source) {
    this.target = target;

    View view;
    target.mPopularRecyclerView = Utils.findRequiredViewAsType(source, R.id.popular_recycler_view, "field 'mPopularRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131296471 = view;
    // A debouncing listener forwards clicks on the back view to onViewClicked, so rapid repeated
    // taps are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    target.mNewCarRecycler = Utils.findRequiredViewAsType(source, R.id.new_car_recycler, "field 'mNewCarRecycler'", RecyclerView.class);
    target.mNewCarSmartRefresh = Utils.findRequiredViewAsType(source, R.id.new_car_smart_refresh, "field 'mNewCarSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCarSalesActivity target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPopularRecyclerView = null;
    target.mIvBack = null;
    target.mTvCommonTitle = null;
    target.mNewCarRecycler = null;
    target.mNewCarSmartRefresh = null;

    // Removing the listener drops its reference to the activity.
    view2131296471.setOnClickListener(null);
    view2131296471 = null;
  }
}
