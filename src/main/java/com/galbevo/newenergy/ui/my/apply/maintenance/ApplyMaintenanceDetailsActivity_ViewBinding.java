/*
 * Connects ApplyMaintenanceDetailsActivity's fifteen annotated fields to the views in its layout
 * and sends back-icon taps to onViewClicked. The constructor must run before the activity reads
 * any of those fields. unbind sets every field back to null and removes the listener, so the
 * fields cannot be used after it.
 */
package com.galbevo.newenergy.ui.my.apply.maintenance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevo.newenergy.R;

public class ApplyMaintenanceDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null once unbind has run, which is how a second unbind is
   * detected.
   */
  private ApplyMaintenanceDetailsActivity target;

  /**
   * The back view, kept only so that unbind can clear its click listener.
   */
  private View ivBackView;

  @UiThread
  public ApplyMaintenanceDetailsActivity_ViewBinding(ApplyMaintenanceDetailsActivity target) {
    // This one-argument form searches the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyMaintenanceDetailsActivity_ViewBinding(final ApplyMaintenanceDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // The back icon is first looked up as a plain View because it serves both a field binding and
    // a click binding. castView then checks that it is an ImageView.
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
    // Each remaining lookup fails with the quoted field name if its id is missing or if the view
    // has a different type.
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    target.mIvCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'mIvCar'", ImageView.class);
    target.mTvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'mTvCarName'", TextView.class);
    target.mTvCarOptions = Utils.findRequiredViewAsType(source, R.id.tv_car_options, "field 'mTvCarOptions'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
    target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    target.mTvDistrict = Utils.findRequiredViewAsType(source, R.id.tv_district, "field 'mTvDistrict'", TextView.class);
    target.mTvNature = Utils.findRequiredViewAsType(source, R.id.tv_nature, "field 'mTvNature'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'mTvDescription'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mIvConfirm = Utils.findRequiredViewAsType(source, R.id.iv_confirm, "field 'mIvConfirm'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyMaintenanceDetailsActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvCommonTitle = null;
    target.mIvCar = null;
    target.mTvCarName = null;
    target.mTvCarOptions = null;
    target.mTvAddress = null;
    target.mTvDistance = null;
    target.mTvMobile = null;
    target.mTvCity = null;
    target.mTvDistrict = null;
    target.mTvNature = null;
    target.mTvType = null;
    target.mTvDescription = null;
    target.mTvTime = null;
    target.mIvConfirm = null;

    // Removing the listener means the view no longer calls back into the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
