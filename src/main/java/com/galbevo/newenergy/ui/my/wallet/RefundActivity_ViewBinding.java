/*
 * Connects RefundActivity to its layout. The constructor fills the title, balance and recycler
 * view fields, and it wires the back icon and the refund-record row to onViewClicked through
 * debounced listeners. Those two clickable views are not activity fields, so this class keeps the
 * only references to them, for unbind to clear. unbind nulls the activity's fields, removes the
 * listeners, and throws if it is called a second time.
 */
package com.galbevo.newenergy.ui.my.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevo.newenergy.R;

public class RefundActivity_ViewBinding implements Unbinder {
  private RefundActivity target;

  private View view2131296471;
  private View view2131296687;

  @UiThread
  public RefundActivity_ViewBinding(RefundActivity target) {
    // Searches from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundActivity_ViewBinding(final RefundActivity target, View source) {
    this.target = target;

    View view;
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    target.mRechargeRecyclerView = Utils.findRequiredViewAsType(source, R.id.recharge_recycler_view, "field 'mRechargeRecyclerView'", RecyclerView.class);
    target.mTvBalanceMoney = Utils.findRequiredViewAsType(source, R.id.tv_balance_money, "field 'mTvBalanceMoney'", TextView.class);
    // Looked up without a cast because the activity keeps no field for this view; the description
    // names only the method for the missing-id error.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The record row shares onViewClicked with the back icon; the handler tells them apart by view
    // id.
    view = Utils.findRequiredView(source, R.id.rl_refund_record, "method 'onViewClicked'");
    view2131296687 = view;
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
    RefundActivity target = this.target;
    // A null target means the bindings were already cleared, so the method fails instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCommonTitle = null;
    target.mRechargeRecyclerView = null;
    target.mTvBalanceMoney = null;

    // Detaching the listeners stops later taps from reaching the finished activity.
    view2131296471.setOnClickListener(null);
    view2131296471 = null;
    view2131296687.setOnClickListener(null);
    view2131296687 = null;
  }
}
