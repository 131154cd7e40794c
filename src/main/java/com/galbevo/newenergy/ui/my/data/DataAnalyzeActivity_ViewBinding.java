/*
 * Butter Knife binding for DataAnalyzeActivity: it finds each required view under the source root,
 * casts it into the matching field, and wires the back button and the year text to onViewClicked
 * through debouncing listeners. The one-argument constructor uses the window's decor view as the
 * root. unbind clears the fields and listeners once; a second call throws IllegalStateException.
 */
package com.galbevo.newenergy.ui.my.data;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevo.newenergy.R;

public class DataAnalyzeActivity_ViewBinding implements Unbinder {
  private DataAnalyzeActivity target;

  /**
   * Kept so that unbind can remove the listener from the same view it was set on.
   */
  private View ivBackView;

  private View tvYearView;

  @UiThread
  public DataAnalyzeActivity_ViewBinding(DataAnalyzeActivity target) {
    // Using the decor view as the root means any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataAnalyzeActivity_ViewBinding(final DataAnalyzeActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click handler; the description text is used in
    // the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap on back or on the
    // year is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Each of these views is required; a missing id or a wrong view type makes binding fail
    // instead of leaving the field null.
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    target.mTvChargeCount = Utils.findRequiredViewAsType(source, R.id.tv_charge_count, "field 'mTvChargeCount'", TextView.class);
    target.mTvChargeGross = Utils.findRequiredViewAsType(source, R.id.tv_charge_gross, "field 'mTvChargeGross'", TextView.class);
    target.mLlLoginExit = Utils.findRequiredViewAsType(source, R.id.ll_login_exit, "field 'mLlLoginExit'", LinearLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'mViewPage'", ViewPager.class);
    target.mTvAmountSum = Utils.findRequiredViewAsType(source, R.id.tv_amount_sum, "field 'mTvAmountSum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'mTvYear' and method 'onViewClicked'");
    target.mTvYear = Utils.castView(view, R.id.tv_year, "field 'mTvYear'", TextView.class);
    tvYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DataAnalyzeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbind.
    target.mIvBack = null;
    target.mTvCommonTitle = null;
    target.mTvChargeCount = null;
    target.mTvChargeGross = null;
    target.mLlLoginExit = null;
    target.mTabLayout = null;
    target.mViewPage = null;
    target.mTvAmountSum = null;
    target.mTvYear = null;

    // The click listeners are removed from the views, so a late click cannot call onViewClicked on
    // an unbound activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvYearView.setOnClickListener(null);
    tvYearView = null;
  }
}
