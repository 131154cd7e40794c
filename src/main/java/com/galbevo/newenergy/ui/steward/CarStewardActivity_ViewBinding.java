/*
 * Binds CarStewardActivity's five view fields to views looked up by id and routes back-icon clicks
 * to onViewClicked. unbind clears those fields and the listener. A required id that is missing or
 * has the wrong view type makes the lookup throw, so the layout must contain all five views.
 */
package com.galbevo.newenergy.ui.steward;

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

public class CarStewardActivity_ViewBinding implements Unbinder {
  private CarStewardActivity target;

  private View view2131296471;

  @UiThread
  public CarStewardActivity_ViewBinding(CarStewardActivity target) {
    // The one-argument form searches from the window's decor view, so it has to run after the
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarStewardActivity_ViewBinding(final CarStewardActivity target, View source) {
    this.target = target;

    View view;
    // iv_back is looked up once, and that same view becomes both the mIvBack field and the click
    // target.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131296471 = view;
    // Repeated quick taps on back are dropped, so the activity is asked to finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    target.mOptionRecyclerView = Utils.findRequiredViewAsType(source, R.id.option_recycler_view, "field 'mOptionRecyclerView'", RecyclerView.class);
    target.mCarRecyclerView = Utils.findRequiredViewAsType(source, R.id.car_recycler_view, "field 'mCarRecyclerView'", RecyclerView.class);
    target.mCarSmartRefresh = Utils.findRequiredViewAsType(source, R.id.car_smart_refresh, "field 'mCarSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarStewardActivity target = this.target;
    // target is cleared on the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvCommonTitle = null;
    target.mOptionRecyclerView = null;
    target.mCarRecyclerView = null;
    target.mCarSmartRefresh = null;

    // Removing the listener stops the back icon from holding a reference back to the activity.
    view2131296471.setOnClickListener(null);
    view2131296471 = null;
  }
}
