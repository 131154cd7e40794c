/*
 * Binds MyBillActivity's view fields by id from a source view and sends clicks on the back and
 * query views to its onClick. The one-argument constructor uses the activity window's decor view
 * as that source. Clicks pass through DebouncingOnClickListener. The two clickable views are kept
 * in fields so unbind can detach their listeners after it clears the activity's fields.
 */
package com.galbevo.newenergy.ui.my.bill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevo.newenergy.R;

public class MyBillActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already released.
   */
  private MyBillActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view2131296471;

  private View view2131296944;

  @UiThread
  public MyBillActivity_ViewBinding(MyBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBillActivity_ViewBinding(final MyBillActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source. The description string names the field and method
    // for that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    // castView checks that the found view is an ImageView before assigning it.
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131296471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    target.mBillRecyclerView = Utils.findRequiredViewAsType(source, R.id.bill_recycler_view, "field 'mBillRecyclerView'", RecyclerView.class);
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
    target.mTvRechargeSum = Utils.findRequiredViewAsType(source, R.id.tv_rechargeSum, "field 'mTvRechargeSum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_query, "field 'mTvQuery' and method 'onClick'");
    target.mTvQuery = Utils.castView(view, R.id.tv_query, "field 'mTvQuery'", TextView.class);
    view2131296944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvIncomeSum = Utils.findRequiredViewAsType(source, R.id.tv_incomeSum, "field 'mTvIncomeSum'", TextView.class);
    target.mTvPaySum = Utils.findRequiredViewAsType(source, R.id.tv_paySum, "field 'mTvPaySum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBillActivity target = this.target;
    // A second unbind call throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvCommonTitle = null;
    target.mBillRecyclerView = null;
    target.mTvBalance = null;
    target.mTvRechargeSum = null;
    target.mTvQuery = null;
    target.mTvIncomeSum = null;
    target.mTvPaySum = null;

    // Detaching the listeners stops these views from calling onClick on the released activity.
    view2131296471.setOnClickListener(null);
    view2131296471 = null;
    view2131296944.setOnClickListener(null);
    view2131296944 = null;
  }
}
