/*
 * Binds MaintenanceActivity's ten views into its fields, and sends taps on the back, location and
 * shop views to its onViewClicked method. The constructor looks up each view under the source
 * root, casts it to the field's type, and keeps the three clickable views in private fields.
 * unbind uses those fields to detach the listeners after nulling the activity's fields, and it
 * throws if the bindings were already cleared.
 */
package com.galbevo.newenergy.ui.steward.maintenance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galbevo.newenergy.R;

/**
 * The three View fields exist only so that unbind can remove the click listeners it attached.
 */
public class MaintenanceActivity_ViewBinding implements Unbinder {
  private MaintenanceActivity target;

  private View view2131296471;

  private View view2131296554;

  private View view2131296567;

  @UiThread
  public MaintenanceActivity_ViewBinding(MaintenanceActivity target) {
    // The decor view covers the whole window, so the activity's content must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaintenanceActivity_ViewBinding(final MaintenanceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent, which shows the failing
    // field and method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'"
        + "");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131296471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The three listeners share one target method, and onViewClicked tells them apart by the
        // view's id.
        target.onViewClicked(v);
      }
    });
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'"
        + "", TextView.class);
    // On this screen tv_city is only a label and gets no click listener.
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'"
        + "", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_location, "field 'mLlLocation' and method 'onViewClicked'"
        + "");
    target.mLlLocation = Utils.castView(view, R.id.ll_location, "field 'mLlLocation'", LinearLayout.class);
    view2131296554 = view;
    // The debouncing listener drops repeated taps until the main thread re-enables it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shop, "field 'mLlShop' and method 'onViewClicked'"
        + "");
    target.mLlShop = Utils.castView(view, R.id.ll_shop, "field 'mLlShop'", LinearLayout.class);
    view2131296567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mMaintenanceRecycler = Utils.findRequiredViewAsType(source, R.id.maintenance_recycler, "field 'mMaintenanceRecycler'"
        + "", RecyclerView.class);
    target.mMaintenanceSmartRefresh = Utils.findRequiredViewAsType(source, R.id.maintenance_smart_refresh, "field 'mMaintenanceSmartRefresh'"
        + "", SmartRefreshLayout.class);
    // mLlFiltrate is bound without a click handler, because the activity only uses it as the
    // anchor for its popups.
    target.mLlFiltrate = Utils.findRequiredViewAsType(source, R.id.ll_filtrate, "field 'mLlFiltrate'", LinearLayout.class);
    target.mTvStoreType = Utils.findRequiredViewAsType(source, R.id.tv_store_type, "field 'mTvStoreType'"
        + "", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and cleared before the fields are nulled, so a second unbind
    // throws.
    MaintenanceActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mIvBack = null;
    target.mTvCommonTitle = null;
    target.mTvCity = null;
    target.mTvLocation = null;
    target.mLlLocation = null;
    target.mLlShop = null;
    target.mMaintenanceRecycler = null;
    target.mMaintenanceSmartRefresh = null;
    target.mLlFiltrate = null;
    target.mTvStoreType = null;

    // Removing the listeners breaks the references from the views back to the activity that the
    // anonymous listeners hold.
    view2131296471.setOnClickListener(null);
    view2131296471 = null;
    view2131296554.setOnClickListener(null);
    view2131296554 = null;
    view2131296567.setOnClickListener(null);
    view2131296567 = null;
  }
}
