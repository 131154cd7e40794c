/*
 * Butter Knife binding for WashCarFragment: the constructor finds the recycler view and refresh
 * layout in the fragment's root view and writes them into its fields; unbind clears them. Both
 * views are required, so a missing id or wrong view type makes the constructor throw.
 */
package com.galbevo.newenergy.ui.steward.store.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galbevo.newenergy.R;

public class WashCarFragment_ViewBinding implements Unbinder {
  private WashCarFragment target;

  @UiThread
  public WashCarFragment_ViewBinding(WashCarFragment target, View source) {
    this.target = target;

    target.mCommonRecyclerView = Utils.findRequiredViewAsType(source, R.id.common_recycler_view, "field 'mCommonRecyclerView'", RecyclerView.class);
    target.mCommonRefresh = Utils.findRequiredViewAsType(source, R.id.common_refresh, "field 'mCommonRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WashCarFragment target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonRecyclerView = null;
    target.mCommonRefresh = null;
  }
}
