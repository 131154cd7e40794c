/*
 * Connects NewCarFiltrateActivity to its layout. It finds the back arrow, title, tab bar and pager
 * as required views, stores them in the activity, and routes back-arrow clicks to onViewClicked.
 * unbind clears those fields and the click listener, and throws if it is called again.
 */
package com.galbevo.newenergy.ui.steward.newcar.filtrate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevo.newenergy.R;

public class NewCarFiltrateActivity_ViewBinding implements Unbinder {
  private NewCarFiltrateActivity target;

  private View view2131296471;

  @UiThread
  public NewCarFiltrateActivity_ViewBinding(NewCarFiltrateActivity target) {
    // With no source view given, the lookup starts from the activity window's decor view, which
    // contains the whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewCarFiltrateActivity_ViewBinding(final NewCarFiltrateActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    // Only the back arrow has a listener, so it is the one view kept here for unbind to detach.
    view2131296471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'mViewPage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCarFiltrateActivity target = this.target;
    // target is set to null on the first unbind, so a repeated call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvCommonTitle = null;
    target.mTabLayout = null;
    target.mViewPage = null;

    view2131296471.setOnClickListener(null);
    view2131296471 = null;
  }
}
