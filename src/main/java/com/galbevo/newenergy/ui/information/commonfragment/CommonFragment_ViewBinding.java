/*
 * ButterKnife binding that fills the fragment's recycler view and refresh layout from an inflated
 * view and clears them again. The constructor looks both up by id and casts them, failing if
 * either is missing; unbind nulls them and the target, so it works once and a second call throws.
 */
package com.galbevo.newenergy.ui.information.commonfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galbevo.newenergy.R;

public class CommonFragment_ViewBinding implements Unbinder {
  private CommonFragment target;

  @UiThread
  public CommonFragment_ViewBinding(CommonFragment target, View source) {
    this.target = target;

    target.mCommonRecyclerView = Utils.findRequiredViewAsType(source, R.id.common_recycler_view, "field 'mCommonRecyclerView'", RecyclerView.class);
    target.mCommonRefresh = Utils.findRequiredViewAsType(source, R.id.common_refresh, "field 'mCommonRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonRecyclerView = null;
    target.mCommonRefresh = null;
  }
}
