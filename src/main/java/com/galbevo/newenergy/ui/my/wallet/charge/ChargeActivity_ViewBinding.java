/*
 * Binds ChargeActivity's layout views to its fields and sends clicks on the back icon, the two
 * payment rows, the agreement link and the submit button to the activity's single onViewClicked
 * method. Each view is looked up by id under a source view and type-checked, and the binding fails
 * at once if one is missing. The five clickable views are also kept here so that unbind can detach
 * their listeners. After unbind the activity's bound fields are all null, and a second call
 * throws.
 */
package com.galbevo.newenergy.ui.my.wallet.charge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevo.newenergy.R;

public class ChargeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private ChargeActivity target;

  private View view2131296471;

  private View view2131296692;

  private View view2131296693;

  private View view2131296822;

  private View view2131296326;

  @UiThread
  public ChargeActivity_ViewBinding(ChargeActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeActivity_ViewBinding(final ChargeActivity target, View source) {
    this.target = target;

    View view;
    // The description string ends up in the exception message if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131296471 = view;
    // All five listeners forward to the same method, which switches on the view id; debouncing
    // drops clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    // Views bound only as fields get no listener here and need no cleanup beyond nulling the field
    // in unbind.
    target.mChargeRecyclerView = Utils.findRequiredViewAsType(source, R.id.charge_recycler_view, "field 'mChargeRecyclerView'", RecyclerView.class);
    target.mEdtCharge = Utils.findRequiredViewAsType(source, R.id.edt_charge, "field 'mEdtCharge'", EditText.class);
    target.mIvWxStatus = Utils.findRequiredViewAsType(source, R.id.iv_wx_status, "field 'mIvWxStatus'", ImageView.class);
    // The two payment rows are the click targets; the status icons inside them are bound only so
    // the activity can swap their images.
    view = Utils.findRequiredView(source, R.id.rl_wx, "field 'mRlWx' and method 'onViewClicked'");
    target.mRlWx = Utils.castView(view, R.id.rl_wx, "field 'mRlWx'", RelativeLayout.class);
    view2131296692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvZfbStatus = Utils.findRequiredViewAsType(source, R.id.iv_zfb_status, "field 'mIvZfbStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_zfb, "field 'mRlZfb' and method 'onViewClicked'");
    target.mRlZfb = Utils.castView(view, R.id.rl_zfb, "field 'mRlZfb'", RelativeLayout.class);
    view2131296693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_charge_agreement, "field 'mTvChargeAgreement' and method 'onViewClicked'");
    target.mTvChargeAgreement = Utils.castView(view, R.id.tv_charge_agreement, "field 'mTvChargeAgreement'", TextView.class);
    view2131296822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    view2131296326 = view;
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
    ChargeActivity target = this.target;
    // Copying target into a local before clearing it lets the fields be nulled below while any
    // later call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding views after unbinding; touching them
    // afterwards throws a NullPointerException.
    target.mIvBack = null;
    target.mTvCommonTitle = null;
    target.mChargeRecyclerView = null;
    target.mEdtCharge = null;
    target.mIvWxStatus = null;
    target.mRlWx = null;
    target.mIvZfbStatus = null;
    target.mRlZfb = null;
    target.mTvChargeAgreement = null;
    target.mBtnSubmit = null;

    // Removing the listeners drops the anonymous classes' references back to the activity.
    view2131296471.setOnClickListener(null);
    view2131296471 = null;
    view2131296692.setOnClickListener(null);
    view2131296692 = null;
    view2131296693.setOnClickListener(null);
    view2131296693 = null;
    view2131296822.setOnClickListener(null);
    view2131296822 = null;
    view2131296326.setOnClickListener(null);
    view2131296326 = null;
  }
}
