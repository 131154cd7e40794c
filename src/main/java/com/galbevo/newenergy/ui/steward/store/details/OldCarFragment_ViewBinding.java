/*
 * Connects OldCarFragment's two @BindView fields to views in an inflated layout and clears them
 * again. The constructor finds both views by id in source and assigns them, and unbind gives up
 * the fragment and nulls the same fields.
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

public class OldCarFragment_ViewBinding implements Unbinder {
  private OldCarFragment target;

  @UiThread
  public OldCarFragment_ViewBinding(OldCarFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // so a layout without these ids fails here instead of leaving a null field.
    target.mCommonRecyclerView = Utils.findRequiredViewAsType(source, R.id.common_recycler_view, "field 'mCommonRecyclerView'", RecyclerView.class);
    target.mCommonRefresh = Utils.findRequiredViewAsType(source, R.id.common_refresh, "field 'mCommonRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OldCarFragment target = this.target;
    // unbind works once only: the first call clears target, so any later call ends in this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a second unbind is caught by the check above.
    this.target = null;

    target.mCommonRecyclerView = null;
    target.mCommonRefresh = null;
  }
}
