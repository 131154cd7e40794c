/*
 * ButterKnife binding for NewCarFragment. The constructor finds the refresh layout and the
 * recycler view in the inflated view and assigns them to the fragment's fields. unbind clears
 * those fields and the target, so the binding no longer holds the fragment or its views.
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

public class NewCarFragment_ViewBinding implements Unbinder {
  private NewCarFragment target;

  @UiThread
  public NewCarFragment_ViewBinding(NewCarFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in the message.
    target.mCommonRefresh = Utils.findRequiredViewAsType(source, R.id.common_refresh, "field 'mCommonRefresh'", SmartRefreshLayout.class);
    target.mCommonRecyclerView = Utils.findRequiredViewAsType(source, R.id.common_recycler_view, "field 'mCommonRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCarFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonRefresh = null;
    target.mCommonRecyclerView = null;
  }
}
