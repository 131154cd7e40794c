/*
 * Binds the fragment's recycler view and refresh layout from its root view, failing with the
 * quoted field name if either id is missing. unbind clears both fields and throws if it is called
 * a second time. There is no click binding here, so there is no listener to remove.
 */
package com.galbevo.newenergy.ui.my.apply.maintenance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galbevo.newenergy.R;

public class ApplyMaintenanceFragment_ViewBinding implements Unbinder {
  private ApplyMaintenanceFragment target;

  @UiThread
  public ApplyMaintenanceFragment_ViewBinding(ApplyMaintenanceFragment target, View source) {
    this.target = target;

    target.mCommonRecyclerView = Utils.findRequiredViewAsType(source, R.id.common_recycler_view, "field 'mCommonRecyclerView'", RecyclerView.class);
    target.mCommonRefresh = Utils.findRequiredViewAsType(source, R.id.common_refresh, "field 'mCommonRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyMaintenanceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonRecyclerView = null;
    target.mCommonRefresh = null;
  }
}
