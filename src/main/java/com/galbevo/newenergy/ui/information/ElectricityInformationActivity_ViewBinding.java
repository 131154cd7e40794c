/*
 * Connects the activity's view fields and back-button click to its layout, then disconnects them
 * on unbind. The one-argument constructor searches from the window's decor view. The two-argument
 * constructor resolves each id, checks its type and attaches a click listener that forwards to
 * onViewClicked. unbind may run only once.
 */
package com.galbevo.newenergy.ui.information;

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

public class ElectricityInformationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ElectricityInformationActivity target;

  /**
   * Back view kept so that unbind can remove its click listener.
   */
  private View view2131296471;

  @UiThread
  public ElectricityInformationActivity_ViewBinding(ElectricityInformationActivity target) {
    // The decor view is the root of the whole window, so every view in the content layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElectricityInformationActivity_ViewBinding(final ElectricityInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout; the description string goes into that error
    // message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131296471 = view;
    // The debouncing listener filters rapid repeat taps before calling onViewClicked.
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
    ElectricityInformationActivity target = this.target;
    // A second unbind throws here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvCommonTitle = null;
    target.mTabLayout = null;
    target.mViewPage = null;

    // Detaching the listener drops the anonymous listener's reference to the activity.
    view2131296471.setOnClickListener(null);
    view2131296471 = null;
  }
}
