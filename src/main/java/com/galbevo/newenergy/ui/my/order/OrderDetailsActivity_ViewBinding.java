/*
 * Binds OrderDetailsActivity's views and clicks. The two-argument constructor looks up each
 * annotated view by id under a root view and assigns it to the activity field. It also attaches
 * debouncing click listeners to the stop button and the back icon, and both forward to onClick.
 * The one-argument form uses the window's decor view as the root. unbind clears those fields and
 * listeners, and it can run only once.
 */
package com.galbevo.newenergy.ui.my.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevo.newenergy.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind call is detected.
   */
  private OrderDetailsActivity target;

  /**
   * The stop button, kept only so unbind can detach its listener.
   */
  private View view2131296637;

  /**
   * The back icon, kept only so unbind can detach its listener.
   */
  private View view2131296471;

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name appears in that message.
    target.mCircleProgress = Utils.findRequiredViewAsType(source, R.id.circle_progress, "field 'mCircleProgress'", AppCompatImageView.class);
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    target.mTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'mTvOrderStatus'", TextView.class);
    target.mTvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'mTvOrderCode'", TextView.class);
    target.mTvStationName = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'mTvStationName'", TextView.class);
    target.mTvPileName = Utils.findRequiredViewAsType(source, R.id.tv_pile_name, "field 'mTvPileName'", TextView.class);
    target.mTvGunCode = Utils.findRequiredViewAsType(source, R.id.tv_gun_code, "field 'mTvGunCode'", TextView.class);
    target.mTvElectricity = Utils.findRequiredViewAsType(source, R.id.tv_electricity, "field 'mTvElectricity'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    target.mRlGif = Utils.findRequiredViewAsType(source, R.id.rl_gif, "field 'mRlGif'", RelativeLayout.class);
    // The button is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.order_charge_btn, "field 'mOrderChargeBtn' and method 'onClick'");
    target.mOrderChargeBtn = Utils.castView(view, R.id.order_charge_btn, "field 'mOrderChargeBtn'", Button.class);
    view2131296637 = view;
    // The debouncing listener stops rapid repeat taps from calling onClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvCurrentSoc = Utils.findRequiredViewAsType(source, R.id.tv_current_soc, "field 'mTvCurrentSoc'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    target.mLlEndTime = Utils.findRequiredViewAsType(source, R.id.ll_end_time, "field 'mLlEndTime'", LinearLayout.class);
    // The back icon has no field. It gets only the click binding.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296471 = view;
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
    OrderDetailsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCircleProgress = null;
    target.mTvCommonTitle = null;
    target.mTvOrderStatus = null;
    target.mTvOrderCode = null;
    target.mTvStationName = null;
    target.mTvPileName = null;
    target.mTvGunCode = null;
    target.mTvElectricity = null;
    target.mTvAmount = null;
    target.mTvStartTime = null;
    target.mRlGif = null;
    target.mOrderChargeBtn = null;
    target.mTvCurrentSoc = null;
    target.mTvEndTime = null;
    target.mLlEndTime = null;

    // Listeners are removed so the views no longer hold references to the activity.
    view2131296637.setOnClickListener(null);
    view2131296637 = null;
    view2131296471.setOnClickListener(null);
    view2131296471 = null;
  }
}
