/*
 * Binds the views of the old car details layout into fields of an OldCarDetailsActivity and wires
 * their clicks, then undoes both on unbind. The constructor looks up each view by resource id
 * under a root view and casts it into the matching target field. For five clickable views it also
 * keeps its own reference and installs a debouncing listener that forwards to the activity's
 * onViewClicked. unbind is meant to run once after construction; it clears the activity's fields
 * and removes the listeners through the kept references.
 */
package com.galbevo.newenergy.ui.steward.oldcar;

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

public class OldCarDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private OldCarDetailsActivity target;

  /**
   * Own references to the clickable views, kept so unbind can still remove their listeners after
   * the activity's fields are nulled.
   */
  private View mIvBackView;
  private View mIvShareView;
  private View mLlNavigationView;
  private View mTvSubmitView;
  private View mTvMoreView;

  @UiThread
  public OldCarDetailsActivity_ViewBinding(OldCarDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OldCarDetailsActivity_ViewBinding(final OldCarDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    // Clickable views are first fetched untyped, so the same View can be cast into the activity
    // field and also stored here for the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    mIvBackView = view;
    // DebouncingOnClickListener ignores further clicks until a reset it posts to the main thread
    // has run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share this one handler, which has to tell them apart by the id
        // of the view passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    mIvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_navigation, "field 'mLlNavigation' and method 'onViewClicked'");
    target.mLlNavigation = Utils.castView(view, R.id.ll_navigation, "field 'mLlNavigation'", LinearLayout.class);
    mLlNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    mTvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'mTvMore' and method 'onViewClicked'");
    target.mTvMore = Utils.castView(view, R.id.tv_more, "field 'mTvMore'", TextView.class);
    mTvMoreView = view;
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
    OldCarDetailsActivity target = this.target;
    // A second call finds target already null and throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled so the guard above trips on any later call.
    this.target = null;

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
    target.mTvSubmit = null;
    target.mTvMore = null;

    // Removing the listeners drops the anonymous listeners, which hold the activity through the
    // captured final target.
    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
    mIvShareView.setOnClickListener(null);
    mIvShareView = null;
    mLlNavigationView.setOnClickListener(null);
    mLlNavigationView = null;
    mTvSubmitView.setOnClickListener(null);
    mTvSubmitView = null;
    mTvMoreView.setOnClickListener(null);
    mTvMoreView = null;
  }
}
