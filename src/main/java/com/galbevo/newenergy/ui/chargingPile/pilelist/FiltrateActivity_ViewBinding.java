/*
 * Connects FiltrateActivity's annotated fields and its onClick method to the views of a layout,
 * and undoes that link on unbind. The two-argument constructor looks up each required id in the
 * source view and casts it to the field's declared type. It stores the view on the target, keeps
 * the same view in a private field, and gives it a click listener that forwards to target.onClick.
 * The title is stored without a listener. unbind clears the target's fields and every listener
 * through the kept views, and may run only once per instance.
 */
package com.galbevo.newenergy.ui.chargingPile.pilelist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevo.newenergy.R;

public class FiltrateActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null here marks the bindings as already cleared.
   */
  private FiltrateActivity target;

  /**
   * Views that received a click listener, kept so unbind can remove the listeners after the
   * target's fields are nulled.
   */
  private View chargeMode1View;
  private View chargeMode2View;
  private View chargeMode3View;
  private View operatorType1View;
  private View operatorType2View;
  private View subscribeCharge1View;
  private View subscribeCharge2View;
  private View chargePort1View;
  private View chargePort2View;
  private View filtrateResetView;
  private View filtrateConfirmView;
  private View backView;

  /**
   * Uses the window's decor view as the search root, so any id in the activity's content can be
   * found.
   */
  @UiThread
  public FiltrateActivity_ViewBinding(FiltrateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id, or a view of another type, throws with the field
   * or method named in the message. The layout must therefore contain all thirteen ids with
   * matching types.
   */
  @UiThread
  public FiltrateActivity_ViewBinding(final FiltrateActivity target, View source) {
    this.target = target;

    // One local is reused for each id in turn, and its value is copied to a kept field before the
    // next lookup.
    View view;
    view = Utils.findRequiredView(source, R.id.chargeMode_1, "field 'mChargeMode1' and method 'onClick'");
    target.mChargeMode1 = Utils.castView(view, R.id.chargeMode_1, "field 'mChargeMode1'", CheckBox.class);
    chargeMode1View = view;
    // Butter Knife's debouncing listener filters rapid repeat clicks before calling doClick.
    // doClick passes the clicked view on so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chargeMode_2, "field 'mChargeMode2' and method 'onClick'");
    target.mChargeMode2 = Utils.castView(view, R.id.chargeMode_2, "field 'mChargeMode2'", CheckBox.class);
    chargeMode2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chargeMode_3, "field 'mChargeMode3' and method 'onClick'");
    target.mChargeMode3 = Utils.castView(view, R.id.chargeMode_3, "field 'mChargeMode3'", CheckBox.class);
    chargeMode3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.operatorType_1, "field 'mOperatorType1' and method 'onClick'");
    target.mOperatorType1 = Utils.castView(view, R.id.operatorType_1, "field 'mOperatorType1'", CheckBox.class);
    operatorType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.operatorType_2, "field 'mOperatorType2' and method 'onClick'");
    target.mOperatorType2 = Utils.castView(view, R.id.operatorType_2, "field 'mOperatorType2'", CheckBox.class);
    operatorType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.subscribeCharge_1, "field 'mSubscribeCharge1' and method 'onClick'");
    target.mSubscribeCharge1 = Utils.castView(view, R.id.subscribeCharge_1, "field 'mSubscribeCharge1'", CheckBox.class);
    subscribeCharge1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.subscribeCharge_2, "field 'mSubscribeCharge2' and method 'onClick'");
    target.mSubscribeCharge2 = Utils.castView(view, R.id.subscribeCharge_2, "field 'mSubscribeCharge2'", CheckBox.class);
    subscribeCharge2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chargePort_1, "field 'mChargePort1' and method 'onClick'");
    target.mChargePort1 = Utils.castView(view, R.id.chargePort_1, "field 'mChargePort1'", CheckBox.class);
    chargePort1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chargePort_2, "field 'mChargePort2' and method 'onClick'");
    target.mChargePort2 = Utils.castView(view, R.id.chargePort_2, "field 'mChargePort2'", CheckBox.class);
    chargePort2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Reset and confirm are TextViews on the target, bound and wired the same way as the boxes.
    view = Utils.findRequiredView(source, R.id.iv_filtrate_reset, "field 'mIvFiltrateReset' and method 'onClick'");
    target.mIvFiltrateReset = Utils.castView(view, R.id.iv_filtrate_reset, "field 'mIvFiltrateReset'", TextView.class);
    filtrateResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_filtrate_confirm, "field 'mIvFiltrateConfirm' and method 'onClick'");
    target.mIvFiltrateConfirm = Utils.castView(view, R.id.iv_filtrate_confirm, "field 'mIvFiltrateConfirm'", TextView.class);
    filtrateConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Back is the one ImageView; its clicks also go through target.onClick.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain TextView with no listener, so unbind needs no kept view for it.
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FiltrateActivity target = this.target;
    // A second unbind call fails here instead of touching fields that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps, so any repeated call hits the check above.
    this.target = null;

    // Drops every view reference the target holds, the title included, so the activity no longer
    // points into the layout.
    target.mChargeMode1 = null;
    target.mChargeMode2 = null;
    target.mChargeMode3 = null;
    target.mOperatorType1 = null;
    target.mOperatorType2 = null;
    target.mSubscribeCharge1 = null;
    target.mSubscribeCharge2 = null;
    target.mChargePort1 = null;
    target.mChargePort2 = null;
    target.mIvFiltrateReset = null;
    target.mIvFiltrateConfirm = null;
    target.mIvBack = null;
    target.mTvCommonTitle = null;

    // Each listener is removed before its kept reference is nulled, since that reference is the
    // only handle to the view left in this class.
    chargeMode1View.setOnClickListener(null);
    chargeMode1View = null;
    chargeMode2View.setOnClickListener(null);
    chargeMode2View = null;
    chargeMode3View.setOnClickListener(null);
    chargeMode3View = null;
    operatorType1View.setOnClickListener(null);
    operatorType1View = null;
    operatorType2View.setOnClickListener(null);
    operatorType2View = null;
    subscribeCharge1View.setOnClickListener(null);
    subscribeCharge1View = null;
    subscribeCharge2View.setOnClickListener(null);
    subscribeCharge2View = null;
    chargePort1View.setOnClickListener(null);
    chargePort1View = null;
    chargePort2View.setOnClickListener(null);
    chargePort2View = null;
    filtrateResetView.setOnClickListener(null);
    filtrateResetView = null;
    filtrateConfirmView.setOnClickListener(null);
    filtrateConfirmView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
