/*
 * Binds the views of the ApplyMaintenanceActivity layout into the activity's fields, and sends
 * taps on the back, province, city, brand, series and submit views to the activity's single
 * onViewClicked method. The constructor looks up each view under the given source root and casts
 * it to the field's type. For each clickable view it also keeps the view in a private field, so
 * that unbind can detach the listener later. unbind clears every target field and all six
 * listeners, and it throws if it is called a second time.
 */
package com.galbevo.newenergy.ui.steward.maintenance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevo.newenergy.R;

/**
 * A non-null target means the bindings are live, and unbind sets it back to null to mark them
 * cleared.
 */
public class ApplyMaintenanceActivity_ViewBinding implements Unbinder {
  private ApplyMaintenanceActivity target;

  /**
   * The six View fields hold only the clickable views, so that unbind can remove their listeners.
   * Views without click handling are stored only on the target.
   */
  private View view2131296471;

  private View view2131296943;

  private View view2131296830;

  private View view2131296809;

  private View view2131296963;

  private View view2131296326;

  @UiThread
  public ApplyMaintenanceActivity_ViewBinding(ApplyMaintenanceActivity target) {
    // The lookup runs against the window's decor view, so it covers the whole activity window. The
    // content view must therefore already be set, because every lookup here is required.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyMaintenanceActivity_ViewBinding(final ApplyMaintenanceActivity target, View source
  ) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found under source. The description string names
    // the field and the method, so the error message shows which binding failed.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'"
        + "");
    // castView checks the view's type and throws, quoting the field description, if the view found
    // is not an ImageView.
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131296471 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call the same method with the tapped view, so onViewClicked has to
        // tell them apart by v's id.
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call, and it is used for views
    // that get no click handling.
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'"
        + "", TextView.class);
    target.mEdtMobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'mEdtMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_province, "field 'mTvProvince' and method 'onViewClicked'"
        + "");
    target.mTvProvince = Utils.castView(view, R.id.tv_province, "field 'mTvProvince'", TextView.class);
    view2131296943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'mTvCity' and method 'onViewClicked'"
        + "");
    target.mTvCity = Utils.castView(view, R.id.tv_city, "field 'mTvCity'", TextView.class);
    view2131296830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The address field is typed as EditText, so the layout must hold an EditText at this id or
    // the cast throws.
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", EditText.class);
    target.mPropertyRecycler = Utils.findRequiredViewAsType(source, R.id.property_recycler, "field 'mPropertyRecycler'"
        + "", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_brand, "field 'mTvBrand' and method 'onViewClicked'"
        + "");
    target.mTvBrand = Utils.castView(view, R.id.tv_brand, "field 'mTvBrand'", TextView.class);
    view2131296809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_series, "field 'mTvSeries' and method 'onViewClicked'"
        + "");
    target.mTvSeries = Utils.castView(view, R.id.tv_series, "field 'mTvSeries'", TextView.class);
    view2131296963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEdtDescription = Utils.findRequiredViewAsType(source, R.id.edt_description, "field 'mEdtDescription'"
        + "", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'"
        + "");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    view2131296326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and this.target is nulled before the fields are cleared. A
    // repeated unbind then finds null and throws instead of clearing twice.
    ApplyMaintenanceActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the target's fields drops the activity's references to its views.
    target.mIvBack = null;
    target.mTvCommonTitle = null;
    target.mEdtMobile = null;
    target.mTvProvince = null;
    target.mTvCity = null;
    target.mTvAddress = null;
    target.mPropertyRecycler = null;
    target.mTvBrand = null;
    target.mTvSeries = null;
    target.mEdtDescription = null;
    target.mBtnSubmit = null;

    // Each anonymous listener holds the target. Removing the listeners breaks that reference from
    // the views back to the activity.
    view2131296471.setOnClickListener(null);
    view2131296471 = null;
    view2131296943.setOnClickListener(null);
    view2131296943 = null;
    view2131296830.setOnClickListener(null);
    view2131296830 = null;
    view2131296809.setOnClickListener(null);
    view2131296809 = null;
    view2131296963.setOnClickListener(null);
    view2131296963 = null;
    view2131296326.setOnClickListener(null);
    view2131296326 = null;
  }
}
