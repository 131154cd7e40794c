/*
 * Finds the rental car screen's views under a root view, assigns them to the RentalCarActivity's
 * fields and routes clicks on seven of them to the activity's single onViewClicked handler. The
 * constructor fills every field. unbind clears those fields, detaches the seven listeners and
 * drops its reference to the activity. The seven click views are kept in their own fields only so
 * unbind can reach them. unbind must run at most once per binding, because a second call finds the
 * target already null and throws.
 */
package com.galbevo.newenergy.ui.steward.rental;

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

public class RentalCarActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind detects that the
   * bindings were already cleared.
   */
  private RentalCarActivity target;

  /**
   * Holds the back button view so unbind can remove its click listener; the six view fields below
   * do the same for the other clickable views.
   */
  private View view2131296471;

  private View view2131296554;

  private View view2131296573;

  private View view2131296561;

  private View view2131296537;

  private View view2131296568;

  private View view2131296831;

  @UiThread
  public RentalCarActivity_ViewBinding(RentalCarActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RentalCarActivity_ViewBinding(final RentalCarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the tree; the description string names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so a layout that switches to another
    // widget type fails here at bind time rather than later.
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131296471 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, which guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same method, which must tell the views apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one call, and no extra reference is
    // kept because unbind has no listener to remove from them.
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_location, "field 'mLlLocation' and method 'onViewClicked'");
    target.mLlLocation = Utils.castView(view, R.id.ll_location, "field 'mLlLocation'", LinearLayout.class);
    view2131296554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'mLlType' and method 'onViewClicked'");
    target.mLlType = Utils.castView(view, R.id.ll_type, "field 'mLlType'", LinearLayout.class);
    view2131296573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_price, "field 'mLlPrice' and method 'onViewClicked'");
    target.mLlPrice = Utils.castView(view, R.id.ll_price, "field 'mLlPrice'", LinearLayout.class);
    view2131296561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_brand, "field 'mLlBrand' and method 'onViewClicked'");
    target.mLlBrand = Utils.castView(view, R.id.ll_brand, "field 'mLlBrand'", LinearLayout.class);
    view2131296537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sort, "field 'mLlSort' and method 'onViewClicked'");
    target.mLlSort = Utils.castView(view, R.id.ll_sort, "field 'mLlSort'", LinearLayout.class);
    view2131296568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlFiltrate = Utils.findRequiredViewAsType(source, R.id.ll_filtrate, "field 'mLlFiltrate'", LinearLayout.class);
    target.mFiltrateRecycler = Utils.findRequiredViewAsType(source, R.id.filtrate_recycler, "field 'mFiltrateRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_clean, "field 'mTvClean' and method 'onViewClicked'");
    target.mTvClean = Utils.castView(view, R.id.tv_clean, "field 'mTvClean'", TextView.class);
    view2131296831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlTag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'mLlTag'", LinearLayout.class);
    target.mRentalCarRecycler = Utils.findRequiredViewAsType(source, R.id.rental_car_recycler, "field 'mRentalCarRecycler'", RecyclerView.class);
    target.mRentalCarSmart = Utils.findRequiredViewAsType(source, R.id.rental_car_smart, "field 'mRentalCarSmart'", SmartRefreshLayout.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local. The next two lines then reject a second call and mark this
    // binding as cleared before any field is touched.
    RentalCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvCommonTitle = null;
    target.mLlLocation = null;
    target.mLlType = null;
    target.mLlPrice = null;
    target.mLlBrand = null;
    target.mLlSort = null;
    target.mLlFiltrate = null;
    target.mFiltrateRecycler = null;
    target.mTvClean = null;
    target.mLlTag = null;
    target.mRentalCarRecycler = null;
    target.mRentalCarSmart = null;
    target.mTvCity = null;
    target.mTvLocation = null;

    // Each anonymous listener captures the activity, so it is removed from its view here;
    // otherwise the view would keep the activity reachable.
    view2131296471.setOnClickListener(null);
    view2131296471 = null;
    view2131296554.setOnClickListener(null);
    view2131296554 = null;
    view2131296573.setOnClickListener(null);
    view2131296573 = null;
    view2131296561.setOnClickListener(null);
    view2131296561 = null;
    view2131296537.setOnClickListener(null);
    view2131296537 = null;
    view2131296568.setOnClickListener(null);
    view2131296568 = null;
    view2131296831.setOnClickListener(null);
    view2131296831 = null;
  }
}
