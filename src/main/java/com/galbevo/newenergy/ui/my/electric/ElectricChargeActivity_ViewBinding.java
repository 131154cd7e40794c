/*
 * Connects ElectricChargeActivity's three views from its layout and sends clicks on the back and
 * record icons to onViewClicked. The one-argument constructor uses the window's decor view as the
 * search root. Clicks pass through DebouncingOnClickListener, which ignores further clicks until
 * the main looper runs its re-enable post, so a fast double tap calls onViewClicked once. unbind
 * nulls the fields and detaches both listeners, and throws IllegalStateException if called twice.
 */
package com.galbevo.newenergy.ui.my.electric;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevo.newenergy.R;

public class ElectricChargeActivity_ViewBinding implements Unbinder {
  private ElectricChargeActivity target;

  private View ivBackView;

  private View ivRecordView;

  @UiThread
  public ElectricChargeActivity_ViewBinding(ElectricChargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElectricChargeActivity_ViewBinding(final ElectricChargeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    // The found view is kept so unbind can remove its listener after the activity's fields are
    // cleared.
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_record, "field 'mIvRecord' and method 'onViewClicked'");
    target.mIvRecord = Utils.castView(view, R.id.iv_record, "field 'mIvRecord'", ImageView.class);
    ivRecordView = view;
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
    ElectricChargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvCommonTitle = null;
    target.mIvRecord = null;

    // Listeners are detached because they capture the activity, which would otherwise stay
    // reachable from the views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivRecordView.setOnClickListener(null);
    ivRecordView = null;
  }
}
