/*
 * Connects BrandIdFiltrateFragment to its layout. The constructor looks up each required view in
 * source and stores it in the fragment's fields. Clicks on cancel and confirm both go to the same
 * onViewClicked, which tells them apart by view id. unbind reverses all of this and may run only
 * once.
 */
package com.galbevo.newenergy.ui.steward.newcar.filtrate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevo.newenergy.R;
import com.galbevo.newenergy.widget.sidebar.SideBar;

public class BrandIdFiltrateFragment_ViewBinding implements Unbinder {
  private BrandIdFiltrateFragment target;

  /**
   * The cancel and confirm views are kept here so that unbind can detach their listeners after the
   * fragment's fields are cleared.
   */
  private View view2131296812;

  private View view2131296833;

  @UiThread
  public BrandIdFiltrateFragment_ViewBinding(final BrandIdFiltrateFragment target, View source) {
    this.target = target;

    View view;
    target.mBrandRecyclerView = Utils.findRequiredViewAsType(source, R.id.brand_recycler_view, "field 'mBrandRecyclerView'", RecyclerView.class);
    target.mSideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'mSideBar'", SideBar.class);
    // findRequiredView throws if the id is missing from the layout. The text passed names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    view2131296812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    view2131296833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandIdFiltrateFragment target = this.target;
    // After the first unbind, target is null, so a second unbind throws here; each binding is
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBrandRecyclerView = null;
    target.mSideBar = null;
    target.mTvCancel = null;
    target.mTvConfirm = null;

    view2131296812.setOnClickListener(null);
    view2131296812 = null;
    view2131296833.setOnClickListener(null);
    view2131296833 = null;
  }
}
