/*
 * Attaches the activity's annotated view fields to views found in its layout, and sends clicks on
 * the back, cancel and confirm views to onViewClicked; unbind undoes all of this. Views are looked
 * up under the given source view. The one-argument constructor uses the window's decor view as
 * that source, so the activity's content view must already be set. The three clickable views are
 * kept in fields so that unbind can remove their listeners.
 */
package com.galbevo.newenergy.ui.steward.oldcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevo.newenergy.R;
import com.galbevo.newenergy.widget.sidebar.SideBar;

public class OldCarBrandIdActivity_ViewBinding implements Unbinder {
  private OldCarBrandIdActivity target;

  private View ivBackView;

  private View tvCancelView;

  private View tvConfirmView;

  @UiThread
  public OldCarBrandIdActivity_ViewBinding(OldCarBrandIdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OldCarBrandIdActivity_ViewBinding(final OldCarBrandIdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout; the description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a click that comes right after another, so a double tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    target.mBrandRecyclerView = Utils.findRequiredViewAsType(source, R.id.brand_recycler_view, "field 'mBrandRecyclerView'", RecyclerView.class);
    target.mSideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'mSideBar'", SideBar.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    tvConfirmView = view;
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
    OldCarBrandIdActivity target = this.target;
    // target is cleared first, so a second unbind call finds null and throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvCommonTitle = null;
    target.mBrandRecyclerView = null;
    target.mSideBar = null;
    target.mTvCancel = null;
    target.mTvConfirm = null;

    // Removing the listeners drops the references that the anonymous listeners hold to the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
