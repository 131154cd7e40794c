/*
 * Connects ApplyForListActivity's annotated fields to the views in its layout and sends back-icon
 * taps to onViewClicked. unbind undoes both steps. The one-argument constructor looks the views up
 * in the activity's window decor view.
 */
package com.galbevo.newenergy.ui.my.apply;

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

public class ApplyForListActivity_ViewBinding implements Unbinder {
  private ApplyForListActivity target;

  /**
   * Kept only so that unbind can detach the click listener set on it.
   */
  private View ivBackView;

  @UiThread
  public ApplyForListActivity_ViewBinding(ApplyForListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyForListActivity_ViewBinding(final ApplyForListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // A debouncing listener, so taps in quick succession do not each call onViewClicked.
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
    ApplyForListActivity target = this.target;
    // The first call nulls target, so a second unbind throws instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvCommonTitle = null;
    target.mTabLayout = null;
    target.mViewPage = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
