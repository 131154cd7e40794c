/*
 * Wires NewCarDetails to its layout in the Butter Knife pattern. The two-argument constructor
 * looks up every annotated view under source and stores it in the activity's fields. Seven of
 * those views also get a debouncing click listener that forwards to onViewClicked, and they are
 * kept here. unbind clears the activity's fields and removes those listeners, and may run only
 * once.
 */
package com.galbevo.newenergy.ui.steward.newcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.galbevo.newenergy.R;

public class NewCarDetails_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private NewCarDetails target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  private View ivBackView;
  private View ivShareView;
  private View llNavigationView;
  private View tvPayOneView;
  private View tvPayTwoView;
  private View tvSubmitView;
  private View tvMoreView;

  @UiThread
  public NewCarDetails_ViewBinding(NewCarDetails target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewCarDetails_ViewBinding(final NewCarDetails target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not found under source or the view is not a Banner; the quoted text
    // names the field in that error.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    // Lookup and cast are separate here because the same view is needed both for the field and for
    // its click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a click that arrives before the re-enable posted by an
    // earlier click has run, so a quick double tap reaches onViewClicked once.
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
    // Views without click handling are only looked up and cast.
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.tv_pay_one, "field 'mTvPayOne' and method 'onViewClicked'");
    target.mTvPayOne = Utils.castView(view, R.id.tv_pay_one, "field 'mTvPayOne'", TextView.class);
    tvPayOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_two, "field 'mTvPayTwo' and method 'onViewClicked'");
    target.mTvPayTwo = Utils.castView(view, R.id.tv_pay_two, "field 'mTvPayTwo'", TextView.class);
    tvPayTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'mTvMore' and method 'onViewClicked'");
    target.mTvMore = Utils.castView(view, R.id.tv_more, "field 'mTvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    // Last lookup; once it returns, every bound field of the activity is non-null.
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCarDetails target = this.target;
    // A second unbind throws instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds the views after unbinding.
    target.mBanner = null;
    target.mIvBack = null;
    target.mIvShare = null;
    target.mTvStoreName = null;
    target.mLlNavigation = null;
    target.mTvBrandName = null;
    target.mTvSeriesName = null;
    target.mTvGuidePrice = null;
    target.mTvSalesPrice = null;
    target.mTvGiftDescription = null;
    target.mTvPayOne = null;
    target.mTvPayTwo = null;
    target.mTvSubmit = null;
    target.mTvMore = null;
    target.mTvLocation = null;
    target.mRlTitle = null;

    // Each listener is removed before its reference is dropped, so the views stop pointing back to
    // the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    llNavigationView.setOnClickListener(null);
    llNavigationView = null;
    tvPayOneView.setOnClickListener(null);
    tvPayOneView = null;
    tvPayTwoView.setOnClickListener(null);
    tvPayTwoView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}
