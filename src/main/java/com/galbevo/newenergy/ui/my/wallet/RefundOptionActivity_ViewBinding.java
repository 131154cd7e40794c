/*
 * Binds the views of RefundOptionActivity's layout to its fields and sends clicks on the back
 * image and the submit button to its onViewClicked method. The constructor looks up each view by
 * id under a source view and fails at once if a view is missing or has the wrong type. It also
 * keeps the two clickable views so that unbind can detach their listeners later. unbind may run
 * once; afterwards every bound field on the activity is null.
 */
package com.galbevo.newenergy.ui.my.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevo.newenergy.R;
import com.galbevo.newenergy.widget.ClearEditText;

public class RefundOptionActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and set to null there, which is how a second unbind call is detected.
   */
  private RefundOptionActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back view.
   */
  private View view2131296471;

  private View view2131296326;

  @UiThread
  public RefundOptionActivity_ViewBinding(RefundOptionActivity target) {
    // With no explicit source, views are searched under the window's decor view, so the activity's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundOptionActivity_ViewBinding(final RefundOptionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found, and this description, naming both the field
    // and the handler method, goes into that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131296471 = view;
    // Both clickable views call the same onViewClicked, which must tell them apart by view id; the
    // debouncing listener drops clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    target.mEdtBalance = Utils.findRequiredViewAsType(source, R.id.edt_balance, "field 'mEdtBalance'", ClearEditText.class);
    target.mTvTradeno = Utils.findRequiredViewAsType(source, R.id.tv_tradeno, "field 'mTvTradeno'", TextView.class);
    target.mTvOuttradeno = Utils.findRequiredViewAsType(source, R.id.tv_outtradeno, "field 'mTvOuttradeno'", TextView.class);
    target.mTvRechargeTime = Utils.findRequiredViewAsType(source, R.id.tv_rechargeTime, "field 'mTvRechargeTime'", TextView.class);
    target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_payType, "field 'mTvPayType'", TextView.class);
    target.mTvTelephone = Utils.findRequiredViewAsType(source, R.id.tv_telephone, "field 'mTvTelephone'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refundAmount, "field 'mTvRefundAmount'", TextView.class);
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
    RefundOptionActivity target = this.target;
    // A second unbind fails here rather than quietly clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvCommonTitle = null;
    target.mEdtBalance = null;
    target.mTvTradeno = null;
    target.mTvOuttradeno = null;
    target.mTvRechargeTime = null;
    target.mTvPayType = null;
    target.mTvTelephone = null;
    target.mTvAmount = null;
    target.mTvRefundAmount = null;
    target.mBtnSubmit = null;

    // Removing the listeners drops the anonymous classes' references back to the activity.
    view2131296471.setOnClickListener(null);
    view2131296471 = null;
    view2131296326.setOnClickListener(null);
    view2131296326 = null;
  }
}
