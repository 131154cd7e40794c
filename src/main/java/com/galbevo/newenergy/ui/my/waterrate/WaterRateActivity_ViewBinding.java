/*
 * Connects a WaterRateActivity to its layout. The back button, title text and record icon are
 * found in the source view and assigned to the activity's fields. Both icons get a debouncing
 * listener that forwards the tapped view to onViewClicked. The two clickable views are kept here
 * so unbind can detach their listeners; unbind also nulls the fields and may run only once.
 */
package com.galbevo.newenergy.ui.my.waterrate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevo.newenergy.R;

public class WaterRateActivity_ViewBinding implements Unbinder {
  private WaterRateActivity target;

  private View ivBackView;

  private View ivRecordView;

  @UiThread
  public WaterRateActivity_ViewBinding(WaterRateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaterRateActivity_ViewBinding(final WaterRateActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the tapped view lets the single onViewClicked tell the back button from the
        // record icon by its id.
        target.onViewClicked(p0);
      }
    });
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    // The local view variable is reused for the record icon; the back button stays reachable
    // through ivBackView.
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
    WaterRateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvCommonTitle = null;
    target.mIvRecord = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivRecordView.setOnClickListener(null);
    ivRecordView = null;
  }
}
