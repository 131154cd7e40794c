/*
 * Looks up each view id in the fragment's inflated layout, casts it and stores it in the matching
 * PileDetailsFragment field. It also wires the price row's click to PileDetailsFragment.onClick
 * through a debouncing listener. unbind reverses this by clearing every field and the click
 * listener, so the fragment holds no views once its layout is gone. The constructor must run
 * before the fragment reads any bound field, and unbind may run only once.
 */
package com.galbevo.newenergy.ui.chargingPile.details;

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

import com.galbevo.newenergy.R;

public class PileDetailsFragment_ViewBinding implements Unbinder {
  private PileDetailsFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was set on.
   */
  private View view2131296681;

  @UiThread
  public PileDetailsFragment_ViewBinding(final PileDetailsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so a layout change that drops or retypes a view fails here, at bind time.
    target.mTvNowPrice = Utils.findRequiredViewAsType(source, R.id.tv_nowPrice, "field 'mTvNowPrice'", TextView.class);
    target.mLlPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'mLlPrice'", LinearLayout.class);
    target.mTvNextPrice = Utils.findRequiredViewAsType(source, R.id.tv_nextPrice, "field 'mTvNextPrice'", TextView.class);
    target.mIvCostState = Utils.findRequiredViewAsType(source, R.id.iv_cost_state, "field 'mIvCostState'", ImageView.class);
    target.mTvParkingInfo = Utils.findRequiredViewAsType(source, R.id.tv_parkingInfo, "field 'mTvParkingInfo'", TextView.class);
    target.mTvOperatorName = Utils.findRequiredViewAsType(source, R.id.tv_operatorName, "field 'mTvOperatorName'", TextView.class);
    target.mTvShopHours = Utils.findRequiredViewAsType(source, R.id.tv_shopHours, "field 'mTvShopHours'", TextView.class);
    target.mTvServicePhone = Utils.findRequiredViewAsType(source, R.id.tv_servicePhone, "field 'mTvServicePhone'", TextView.class);
    // The price row is looked up once and used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.rl_charge_price, "field 'mRlChargePrice' and method 'onClick'");
    target.mRlChargePrice = Utils.castView(view, R.id.rl_charge_price, "field 'mRlChargePrice'", RelativeLayout.class);
    view2131296681 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap triggers onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PileDetailsFragment target = this.target;
    // target is cleared first, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNowPrice = null;
    target.mLlPrice = null;
    target.mTvNextPrice = null;
    target.mIvCostState = null;
    target.mTvParkingInfo = null;
    target.mTvOperatorName = null;
    target.mTvShopHours = null;
    target.mTvServicePhone = null;
    target.mRlChargePrice = null;

    view2131296681.setOnClickListener(null);
    view2131296681 = null;
  }
}
