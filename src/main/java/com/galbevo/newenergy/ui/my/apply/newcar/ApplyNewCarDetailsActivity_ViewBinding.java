/*
 * Connects ApplyNewCarDetailsActivity's annotated fields to views found under a root view. It also
 * routes clicks on iv_back, iv_share and ll_navigation to onViewClicked through debouncing
 * listeners. unbind undoes both: it nulls every field and detaches the three listeners, and it may
 * run only once.
 */
package com.galbevo.newenergy.ui.my.apply.newcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.galbevo.newenergy.R;

public class ApplyNewCarDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as already cleared.
   */
  private ApplyNewCarDetailsActivity target;

  /**
   * Kept so unbind can remove the click listener; the same applies to the two fields below.
   */
  private View ivBackView;

  private View ivShareView;

  private View llNavigationView;

  @UiThread
  public ApplyNewCarDetailsActivity_ViewBinding(ApplyNewCarDetailsActivity target) {
    // The one-argument form uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyNewCarDetailsActivity_ViewBinding(final ApplyNewCarDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // A view missing from the layout, or of another type, fails here with an exception whose
    // message quotes the field description.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    // The description names both the field and onViewClicked, so a failed lookup tells which
    // member needed the view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener passes one click through and ignores others until it re-enables on
    // the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handling are bound by type only.
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_navigation, "field 'mLlNavigation' and method 'onViewClicked'");
    target.mLlNavigation = Utils.castView(view, R.id.ll_navigation, "field 'mLlNavigation'", LinearLayout.class);
    llNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'mTvBrandName'", TextView.class);
    target.mTvSeriesName = Utils.findRequiredViewAsType(source, R.id.tv_series_name, "field 'mTvSeriesName'", TextView.class);
    target.mTvGuidePrice = Utils.findRequiredViewAsType(source, R.id.tv_guide_price, "field 'mTvGuidePrice'", TextView.class);
    target.mTvSalesPrice = Utils.findRequiredViewAsType(source, R.id.tv_sales_price, "field 'mTvSalesPrice'", TextView.class);
    target.mTvGiftDescription = Utils.findRequiredViewAsType(source, R.id.tv_gift_description, "field 'mTvGiftDescription'", TextView.class);
    target.mTvPayOne = Utils.findRequiredViewAsType(source, R.id.tv_pay_one, "field 'mTvPayOne'", TextView.class);
  }

  /**
   * Must be called at most once per binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    ApplyNewCarDetailsActivity target = this.target;
    // A second call throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call fails on the check above.
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mBanner = null;
    target.mIvBack = null;
    target.mIvShare = null;
    target.mTvStoreName = null;
    target.mTvLocation = null;
    target.mLlNavigation = null;
    target.mTvBrandName = null;
    target.mTvSeriesName = null;
    target.mTvGuidePrice = null;
    target.mTvSalesPrice = null;
    target.mTvGiftDescription = null;
    target.mTvPayOne = null;

    // Removing the listeners drops the views' references back to the activity held by the
    // anonymous click handlers.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    llNavigationView.setOnClickListener(null);
    llNavigationView = null;
  }
}
