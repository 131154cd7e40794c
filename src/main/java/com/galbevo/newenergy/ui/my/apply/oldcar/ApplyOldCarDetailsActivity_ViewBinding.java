/*
 * Connects ApplyOldCarDetailsActivity's view fields to views found under a root view and sends
 * clicks on the back, share and navigation views to its onViewClicked. unbind reverses all of
 * this. The constructor must run on the UI thread after the layout is set, because every lookup
 * requires its view to exist. The three clickable views are kept in fields so unbind can remove
 * their listeners.
 */
package com.galbevo.newenergy.ui.my.apply.oldcar;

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

public class ApplyOldCarDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks bindings that were already cleared.
   */
  private ApplyOldCarDetailsActivity target;

  /**
   * The back, share and navigation views are kept only so unbind can clear their click listeners.
   */
  private View mBackView;

  private View mShareView;

  private View mNavigationView;

  @UiThread
  public ApplyOldCarDetailsActivity_ViewBinding(ApplyOldCarDetailsActivity target) {
    // Uses the window's decor view as the root, so the whole content hierarchy is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyOldCarDetailsActivity_ViewBinding(final ApplyOldCarDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails with a message naming the field when the id is missing or the view
    // has the wrong type.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    // Clickable views are looked up first and cast separately, because the same view is both
    // stored as a field and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    mBackView = view;
    // The debouncing listener collapses rapid repeated taps into a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three listeners pass the tapped view, and onViewClicked picks the action by its id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    mShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_navigation, "field 'mLlNavigation' and method 'onViewClicked'");
    target.mLlNavigation = Utils.castView(view, R.id.ll_navigation, "field 'mLlNavigation'", LinearLayout.class);
    mNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'mTvBrandName'", TextView.class);
    target.mTvSeriesName = Utils.findRequiredViewAsType(source, R.id.tv_series_name, "field 'mTvSeriesName'", TextView.class);
    target.mTvSalesPrice = Utils.findRequiredViewAsType(source, R.id.tv_sales_price, "field 'mTvSalesPrice'", TextView.class);
    target.mTvGiftDescription = Utils.findRequiredViewAsType(source, R.id.tv_gift_description, "field 'mTvGiftDescription'", TextView.class);
    target.mTvMileage = Utils.findRequiredViewAsType(source, R.id.tv_mileage, "field 'mTvMileage'", TextView.class);
    target.mTvCarLicense = Utils.findRequiredViewAsType(source, R.id.tv_car_license, "field 'mTvCarLicense'", TextView.class);
    target.mTvGears = Utils.findRequiredViewAsType(source, R.id.tv_gears, "field 'mTvGears'", TextView.class);
    target.mTvCarLocation = Utils.findRequiredViewAsType(source, R.id.tv_car_location, "field 'mTvCarLocation'", TextView.class);
    target.mTvTransferNames = Utils.findRequiredViewAsType(source, R.id.tv_transfer_names, "field 'mTvTransferNames'", TextView.class);
    target.mTvDisplacement = Utils.findRequiredViewAsType(source, R.id.tv_displacement, "field 'mTvDisplacement'", TextView.class);
    target.mTvAccident = Utils.findRequiredViewAsType(source, R.id.tv_accident, "field 'mTvAccident'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyOldCarDetailsActivity target = this.target;
    // Calling unbind a second time throws instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so later calls hit the check above.
    this.target = null;

    // Nulling every view field stops the activity from holding views after unbinding.
    target.mBanner = null;
    target.mIvBack = null;
    target.mIvShare = null;
    target.mTvStoreName = null;
    target.mTvLocation = null;
    target.mLlNavigation = null;
    target.mTvBrandName = null;
    target.mTvSeriesName = null;
    target.mTvSalesPrice = null;
    target.mTvGiftDescription = null;
    target.mTvMileage = null;
    target.mTvCarLicense = null;
    target.mTvGears = null;
    target.mTvCarLocation = null;
    target.mTvTransferNames = null;
    target.mTvDisplacement = null;
    target.mTvAccident = null;

    // Each listener is removed before its view reference is dropped, so a detached view can no
    // longer call into the activity.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mShareView.setOnClickListener(null);
    mShareView = null;
    mNavigationView.setOnClickListener(null);
    mNavigationView = null;
  }
}
