/*
 * Connects MyWalletActivity to its layout. The constructor finds each view by id, stores it in the
 * activity's fields, and puts debounced click listeners on the back icon, the charge button and
 * the refund text. All three listeners forward to the activity's single onClick. Three private
 * fields keep those clickable views so that unbind can detach their listeners later. unbind may
 * run only once after binding; a second call throws IllegalStateException because target is
 * already null by then.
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

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  private View view2131296471;
  private View view2131296323;
  private View view2131296952;

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    // Searches from the window's decor view, so this constructor only works after the activity has
    // set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    // Finds the view without a cast first because the same view both fills a field and gets a
    // listener; the description text names both in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    // Kept so that unbind can remove the listener; the activity field alone is cleared before that
    // step.
    view2131296471 = view;
    // The debouncing listener filters rapid repeat taps before handing the view to the activity,
    // which then switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views only fill fields and take no listener, so the typed lookup is enough.
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_charge, "field 'mBtnCharge' and method 'onClick'");
    target.mBtnCharge = Utils.castView(view, R.id.btn_charge, "field 'mBtnCharge'", Button.class);
    view2131296323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refund, "field 'mTvRefund' and method 'onClick'");
    target.mTvRefund = Utils.castView(view, R.id.tv_refund, "field 'mTvRefund'", TextView.class);
    view2131296952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target and sets it to null before anything else, so a repeated unbind stops at the
    // null check.
    MyWalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvCommonTitle = null;
    target.mTvMoney = null;
    target.mBtnCharge = null;
    target.mTvRefund = null;

    // Removing the listeners drops the anonymous classes' hold on the finished activity through
    // these views.
    view2131296471.setOnClickListener(null);
    view2131296471 = null;
    view2131296323.setOnClickListener(null);
    view2131296323 = null;
    view2131296952.setOnClickListener(null);
    view2131296952 = null;
  }
}
