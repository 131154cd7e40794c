/*
 * Binds the TerminalDetailsActivity layout's views into the activity's fields and sends clicks on
 * four of them to the activity's onClick. Construction looks up each view under a root view (the
 * window's decor view by default) and casts it to the field's widget type. The four clickable
 * views are also kept here so that unbind can detach their listeners after clearing the activity's
 * fields. unbind works once; a second call throws.
 */
package com.galbevo.newenergy.ui.chargingPile.terminal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevo.newenergy.R;

public class TerminalDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards means the bindings are cleared, and that is how a
   * repeated unbind is detected.
   */
  private TerminalDetailsActivity target;

  /**
   * Each of these four fields keeps one clickable view, because unbind nulls the activity's fields
   * before it removes listeners and needs its own reference.
   */
  private View view2131296471;

  private View view2131296686;

  private View view2131296948;

  private View view2131296325;

  @UiThread
  public TerminalDetailsActivity_ViewBinding(TerminalDetailsActivity target) {
    // The decor view is the root of the whole window, so any view from the activity's content is
    // found, but only once the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TerminalDetailsActivity_ViewBinding(final TerminalDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found and cast in two steps because the plain View is needed both for
    // the field and for setting the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131296471 = view;
    // DebouncingOnClickListener drops a further click that arrives before the main thread
    // re-enables clicking, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call the same target.onClick, so the activity must tell the source
        // apart, for example by v.getId().
        target.onClick(v);
      }
    });
    // Views without a click handler only need their field, so lookup and cast happen in one
    // findRequiredViewAsType call.
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    target.mTvGunCode = Utils.findRequiredViewAsType(source, R.id.tv_gun_code, "field 'mTvGunCode'", AppCompatTextView.class);
    target.mTvCharge = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'mTvCharge'", AppCompatTextView.class);
    target.mTvPileNumberOption = Utils.findRequiredViewAsType(source, R.id.tv_pile_number_option, "field 'mTvPileNumberOption'", AppCompatTextView.class);
    target.mTvPileNameOption = Utils.findRequiredViewAsType(source, R.id.tv_pile_name_option, "field 'mTvPileNameOption'", AppCompatTextView.class);
    target.mTvUnitTypeOption = Utils.findRequiredViewAsType(source, R.id.tv_unit_type_option, "field 'mTvUnitTypeOption'", AppCompatTextView.class);
    target.mTvUsbOption = Utils.findRequiredViewAsType(source, R.id.tv_usb_option, "field 'mTvUsbOption'", AppCompatTextView.class);
    target.mTvRatedPowerOption = Utils.findRequiredViewAsType(source, R.id.tv_rated_power_option, "field 'mTvRatedPowerOption'", AppCompatTextView.class);
    target.mTvVoltageOption = Utils.findRequiredViewAsType(source, R.id.tv_voltage_option, "field 'mTvVoltageOption'", AppCompatTextView.class);
    target.mTvChargeModeOption = Utils.findRequiredViewAsType(source, R.id.tv_charge_mode_option, "field 'mTvChargeModeOption'", AppCompatTextView.class);
    target.mTvNowPrice = Utils.findRequiredViewAsType(source, R.id.tv_nowPrice, "field 'mTvNowPrice'", TextView.class);
    target.mLlPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'mLlPrice'", LinearLayout.class);
    target.mIvCostState = Utils.findRequiredViewAsType(source, R.id.iv_cost_state, "field 'mIvCostState'", ImageView.class);
    target.mLlDetails = Utils.findRequiredViewAsType(source, R.id.ll_details, "field 'mLlDetails'", LinearLayout.class);
    target.mTvAccountBalance = Utils.findRequiredViewAsType(source, R.id.tv_account_balance, "field 'mTvAccountBalance'", TextView.class);
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
    target.mTvUnitType = Utils.findRequiredViewAsType(source, R.id.tv_unit_type, "field 'mTvUnitType'", AppCompatTextView.class);
    // Same find, cast, keep and listen sequence as the back button, for the price row.
    view = Utils.findRequiredView(source, R.id.rl_price, "field 'mRlPrice' and method 'onClick'");
    target.mRlPrice = Utils.castView(view, R.id.rl_price, "field 'mRlPrice'", RelativeLayout.class);
    view2131296686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvGunStatus = Utils.findRequiredViewAsType(source, R.id.tv_gun_status, "field 'mTvGunStatus'", AppCompatTextView.class);
    target.mTvPileName = Utils.findRequiredViewAsType(source, R.id.tv_pile_name, "field 'mTvPileName'", AppCompatTextView.class);
    target.mTvUsb = Utils.findRequiredViewAsType(source, R.id.tv_usb, "field 'mTvUsb'", AppCompatTextView.class);
    target.mTvRatedPower = Utils.findRequiredViewAsType(source, R.id.tv_rated_power, "field 'mTvRatedPower'", AppCompatTextView.class);
    target.mTvVoltage = Utils.findRequiredViewAsType(source, R.id.tv_voltage, "field 'mTvVoltage'", AppCompatTextView.class);
    target.mTvChargeMode = Utils.findRequiredViewAsType(source, R.id.tv_charge_mode, "field 'mTvChargeMode'", AppCompatTextView.class);
    target.mTvPriceForm = Utils.findRequiredViewAsType(source, R.id.tv_price_form, "field 'mTvPriceForm'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvPileNumber = Utils.findRequiredViewAsType(source, R.id.tv_pile_number, "field 'mTvPileNumber'", AppCompatTextView.class);
    // The text-style recharge control and the recharge button below both lead to target.onClick,
    // just like the others.
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'mTvRecharge' and method 'onClick'");
    target.mTvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'mTvRecharge'", TextView.class);
    view2131296948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_recharge, "field 'mBtnRecharge' and method 'onClick'");
    target.mBtnRecharge = Utils.castView(view, R.id.btn_recharge, "field 'mBtnRecharge'", Button.class);
    view2131296325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvElectricity = Utils.findRequiredViewAsType(source, R.id.tv_electricity, "field 'mTvElectricity'", AppCompatTextView.class);
    target.mTvElectricityOption = Utils.findRequiredViewAsType(source, R.id.tv_electricity_option, "field 'mTvElectricityOption'", AppCompatTextView.class);
    target.mTvAuxiliarySource = Utils.findRequiredViewAsType(source, R.id.tv_auxiliary_source, "field 'mTvAuxiliarySource'", AppCompatTextView.class);
    target.mTvAuxiliarySourceOption = Utils.findRequiredViewAsType(source, R.id.tv_auxiliary_source_option, "field 'mTvAuxiliarySourceOption'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local and cleared first, so the target is still reachable for the field clearing
    // below while any later unbind call fails the null check.
    TerminalDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding these views after the bindings are
    // cleared.
    target.mIvBack = null;
    target.mTvCommonTitle = null;
    target.mTvGunCode = null;
    target.mTvCharge = null;
    target.mTvPileNumberOption = null;
    target.mTvPileNameOption = null;
    target.mTvUnitTypeOption = null;
    target.mTvUsbOption = null;
    target.mTvRatedPowerOption = null;
    target.mTvVoltageOption = null;
    target.mTvChargeModeOption = null;
    target.mTvNowPrice = null;
    target.mLlPrice = null;
    target.mIvCostState = null;
    target.mLlDetails = null;
    target.mTvAccountBalance = null;
    target.mTvBalance = null;
    target.mTvUnitType = null;
    target.mRlPrice = null;
    target.mTvGunStatus = null;
    target.mTvPileName = null;
    target.mTvUsb = null;
    target.mTvRatedPower = null;
    target.mTvVoltage = null;
    target.mTvChargeMode = null;
    target.mTvPriceForm = null;
    target.mTvTime = null;
    target.mTvPileNumber = null;
    target.mTvRecharge = null;
    target.mBtnRecharge = null;
    target.mTvElectricity = null;
    target.mTvElectricityOption = null;
    target.mTvAuxiliarySource = null;
    target.mTvAuxiliarySourceOption = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the activity; the stored view is the only reference left, since the activity field was
    // already nulled above.
    view2131296471.setOnClickListener(null);
    view2131296471 = null;
    view2131296686.setOnClickListener(null);
    view2131296686 = null;
    view2131296948.setOnClickListener(null);
    view2131296948 = null;
    view2131296325.setOnClickListener(null);
    view2131296325 = null;
  }
}
