/*
 * Connects OldCarActivity's view fields and click handler to the inflated layout. Each id is
 * looked up under a root view, cast and assigned to its field. The five clickable views also get a
 * debouncing listener that forwards to onViewClicked. Those five views are kept in fields so
 * unbind can detach their listeners, and unbind also nulls every target field. The binding can be
 * released only once.
 */
package com.galbevo.newenergy.ui.steward.oldcar;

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

public class OldCarActivity_ViewBinding implements Unbinder {
  private OldCarActivity target;

  private View ivBackView;

  private View llPriceView;

  private View llBrandView;

  private View llDefaultView;

  private View tvCleanView;

  @UiThread
  public OldCarActivity_ViewBinding(OldCarActivity target) {
    // Uses the window's decor view as the root, so every id below must be inside the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OldCarActivity_ViewBinding(final OldCarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener filters out rapid repeated clicks before calling onViewClicked with
    // the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler are found and cast in one call, and no reference to them is kept
    // here.
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_price, "field 'mLlPrice' and method 'onViewClicked'");
    target.mLlPrice = Utils.castView(view, R.id.ll_price, "field 'mLlPrice'", LinearLayout.class);
    llPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_brand, "field 'mLlBrand' and method 'onViewClicked'");
    target.mLlBrand = Utils.castView(view, R.id.ll_brand, "field 'mLlBrand'", LinearLayout.class);
    llBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_default, "field 'mLlDefault' and method 'onViewClicked'");
    target.mLlDefault = Utils.castView(view, R.id.ll_default, "field 'mLlDefault'", LinearLayout.class);
    llDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mFiltrateRecycler = Utils.findRequiredViewAsType(source, R.id.filtrate_recycler, "field 'mFiltrateRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_clean, "field 'mTvClean' and method 'onViewClicked'");
    target.mTvClean = Utils.castView(view, R.id.tv_clean, "field 'mTvClean'", TextView.class);
    tvCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mOldCarRecycler = Utils.findRequiredViewAsType(source, R.id.old_car_recycler, "field 'mOldCarRecycler'", RecyclerView.class);
    target.mOldCarSmart = Utils.findRequiredViewAsType(source, R.id.old_car_smart, "field 'mOldCarSmart'", SmartRefreshLayout.class);
    target.mLlFiltrate = Utils.findRequiredViewAsType(source, R.id.ll_filtrate, "field 'mLlFiltrate'", LinearLayout.class);
    target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'llTag'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared first, so a second unbind call hits the IllegalStateException.
    OldCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvCommonTitle = null;
    target.mLlPrice = null;
    target.mLlBrand = null;
    target.mLlDefault = null;
    target.mFiltrateRecycler = null;
    target.mTvClean = null;
    target.mOldCarRecycler = null;
    target.mOldCarSmart = null;
    target.mLlFiltrate = null;
    target.llTag = null;

    // Detaching the listeners drops the anonymous classes that captured the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llPriceView.setOnClickListener(null);
    llPriceView = null;
    llBrandView.setOnClickListener(null);
    llBrandView = null;
    llDefaultView.setOnClickListener(null);
    llDefaultView = null;
    tvCleanView.setOnClickListener(null);
    tvCleanView = null;
  }
}
