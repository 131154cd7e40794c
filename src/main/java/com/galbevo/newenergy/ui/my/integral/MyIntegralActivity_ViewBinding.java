/*
 * Puts the points screen's views into the activity's fields by finding them by id under a source
 * view. It sends taps on the back button and on the rule view to the activity's onViewClicked,
 * each through a debouncing listener. The one-argument constructor searches the window's decor
 * view, so the activity's layout must already be set when it runs. unbind clears the fields and
 * detaches both listeners, and a second call throws.
 */
package com.galbevo.newenergy.ui.my.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galbevo.newenergy.R;

public class MyIntegralActivity_ViewBinding implements Unbinder {
  private MyIntegralActivity target;

  /**
   * Kept so unbind can detach the back button's click listener.
   */
  private View view7f0801ac;

  /**
   * The rule view has no field on the activity, only a click handler, so this is its only
   * reference.
   */
  private View tvRuleView;

  @UiThread
  public MyIntegralActivity_ViewBinding(MyIntegralActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyIntegralActivity_ViewBinding(final MyIntegralActivity target, View source) {
    this.target = target;

    View view;
    target.mFakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'mFakeStatusBar'");
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view7f0801ac = view;
    // The debouncing listener drops a rapid second tap so the handler runs once per press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    target.mTvCurrentIntegral = Utils.findRequiredViewAsType(source, R.id.tv_current_integral, "field 'mTvCurrentIntegral'", TextView.class);
    target.mLlIntegralHeader = Utils.findRequiredViewAsType(source, R.id.ll_integral_header, "field 'mLlIntegralHeader'", RelativeLayout.class);
    target.mIntegralRecyclerView = Utils.findRequiredViewAsType(source, R.id.integral_recycler_view, "field 'mIntegralRecyclerView'", RecyclerView.class);
    target.mIntegralSmartRefresh = Utils.findRequiredViewAsType(source, R.id.integral_smart_refresh, "field 'mIntegralSmartRefresh'", SmartRefreshLayout.class);
    // The back button and the rule view both call onViewClicked, so that method has to tell them
    // apart by the view it is passed.
    view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onViewClicked'");
    tvRuleView = view;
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
    MyIntegralActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFakeStatusBar = null;
    target.mIvBack = null;
    target.mTvCommonTitle = null;
    target.mTvCurrentIntegral = null;
    target.mLlIntegralHeader = null;
    target.mIntegralRecyclerView = null;
    target.mIntegralSmartRefresh = null;

    // Detaching the listeners drops the anonymous classes' hold on the activity.
    view7f0801ac.setOnClickListener(null);
    view7f0801ac = null;
    tvRuleView.setOnClickListener(null);
    tvRuleView = null;
  }
}
