/*
 * Connects MyCollectActivity's annotated fields and click method to views in its layout. The
 * constructor finds the title, recycler and refresh layout by id, failing if one is missing or of
 * the wrong type, and wires the back button to onClick through a debouncing listener. unbind
 * reverses this by clearing those fields and the back button's listener, and it can run only once.
 */
package com.galbevo.newenergy.ui.my.collect;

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

public class MyCollectActivity_ViewBinding implements Unbinder {
  private MyCollectActivity target;

  private View view2131296471;

  @UiThread
  public MyCollectActivity_ViewBinding(MyCollectActivity target) {
    // This form searches the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectActivity_ViewBinding(final MyCollectActivity target, View source) {
    this.target = target;

    View view;
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    target.mChargeStationRecycler = Utils.findRequiredViewAsType(source, R.id.charge_station_recycler, "field 'mChargeStationRecycler'", RecyclerView.class);
    target.mChargeStationRefresh = Utils.findRequiredViewAsType(source, R.id.charge_station_refresh, "field 'mChargeStationRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCommonTitle = null;
    target.mChargeStationRecycler = null;
    target.mChargeStationRefresh = null;

    view2131296471.setOnClickListener(null);
    view2131296471 = null;
  }
}
