/*
 * Connects the fragment's two annotated view fields to the inflated layout. The constructor looks
 * up each view by id and assigns it; unbind clears both fields and the target so the views are no
 * longer held.
 */
package com.galbevo.newenergy.ui.my.apply.rental;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galbevo.newenergy.R;

public class ApplyRentalFragment_ViewBinding implements Unbinder {
  private ApplyRentalFragment target;

  @UiThread
  public ApplyRentalFragment_ViewBinding(ApplyRentalFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source, putting the quoted field
    // description in the message, rather than leaving the field null.
    target.mCommonRecyclerView = Utils.findRequiredViewAsType(source, R.id.common_recycler_view, "field 'mCommonRecyclerView'", RecyclerView.class);
    target.mCommonRefresh = Utils.findRequiredViewAsType(source, R.id.common_refresh, "field 'mCommonRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyRentalFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonRecyclerView = null;
    target.mCommonRefresh = null;
  }
}
