package com.galbevo.newenergy.ui.my.apply.newcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galbevo.newenergy.R;

/**
 * Connects the fragment's recycler view and refresh layout to the views found under the given
 * root; neither gets a click handler. unbind nulls both fields and clears the target, and a second
 * unbind throws IllegalStateException.
 */
public class ApplyNewCarFragment_ViewBinding implements Unbinder {
  private ApplyNewCarFragment target;

  @UiThread
  public ApplyNewCarFragment_ViewBinding(ApplyNewCarFragment target, View source) {
    this.target = target;

    // A missing or mistyped view fails here with an exception quoting the field name.
    target.mCommonRecyclerView = Utils.findRequiredViewAsType(source, R.id.common_recycler_view, "field 'mCommonRecyclerView'", RecyclerView.class);
    target.mCommonRefresh = Utils.findRequiredViewAsType(source, R.id.common_refresh, "field 'mCommonRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyNewCarFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonRecyclerView = null;
    target.mCommonRefresh = null;
  }
}
