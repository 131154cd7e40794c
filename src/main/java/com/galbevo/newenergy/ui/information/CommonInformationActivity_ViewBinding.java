/*
 * Binds the back image, title, list and refresh layout of a CommonInformationActivity to views
 * found under a root view, and sends debounced back-button clicks to onViewClicked. The back view
 * is looked up once and serves as both the mIvBack field and the click source. unbind clears all
 * four fields and the listener, and throws on a second call.
 */
package com.galbevo.newenergy.ui.information;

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

public class CommonInformationActivity_ViewBinding implements Unbinder {
  private CommonInformationActivity target;

  private View view2131296471;

  @UiThread
  public CommonInformationActivity_ViewBinding(CommonInformationActivity target) {
    // The decor view is the root, so lookups cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonInformationActivity_ViewBinding(final CommonInformationActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view reports both uses in
    // its error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before assigning it.
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131296471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    target.mCommonRecyclerView = Utils.findRequiredViewAsType(source, R.id.common_recycler_view, "field 'mCommonRecyclerView'", RecyclerView.class);
    target.mCommonRefresh = Utils.findRequiredViewAsType(source, R.id.common_refresh, "field 'mCommonRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonInformationActivity target = this.target;
    // Clearing target first marks the binding as used, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvCommonTitle = null;
    target.mCommonRecyclerView = null;
    target.mCommonRefresh = null;

    // Removing the listener drops the back view's reference to the activity through the click
    // handler.
    view2131296471.setOnClickListener(null);
    view2131296471 = null;
  }
}
