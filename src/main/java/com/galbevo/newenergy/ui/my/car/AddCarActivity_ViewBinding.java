/*
 * Binds AddCarActivity's fields from a source view and routes clicks on four views to its onClick
 * through debouncing listeners: the type field, brand row, submit button and back icon. The back
 * icon is looked up only for its click and is not assigned to any activity field. Each wired view
 * is kept in its own field so unbind can remove its listener after clearing the activity's fields;
 * unbind can run only once.
 */
package com.galbevo.newenergy.ui.my.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevo.newenergy.R;

public class AddCarActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as released.
   */
  private AddCarActivity target;

  /**
   * Each of these view fields exists only so unbind can detach that view's click listener.
   */
  private View view2131296962;

  private View view2131296326;

  private View view2131296688;

  private View view2131296471;

  @UiThread
  public AddCarActivity_ViewBinding(AddCarActivity target) {
    // Uses the activity window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCarActivity_ViewBinding(final AddCarActivity target, View source) {
    this.target = target;

    View view;
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    target.mTvSelectTrademark = Utils.findRequiredViewAsType(source, R.id.tv_select_trademark, "field 'mTvSelectTrademark'", TextView.class);
    // Throws if the id is absent from source; castView then checks the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_select_type, "field 'mTvSelectType' and method 'onClick'");
    target.mTvSelectType = Utils.castView(view, R.id.tv_select_type, "field 'mTvSelectType'", TextView.class);
    view2131296962 = view;
    // DebouncingOnClickListener forwards the click to onClick through doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEdtLicensePlateNumber = Utils.findRequiredViewAsType(source, R.id.edt_license_plate_number, "field 'mEdtLicensePlateNumber'", EditText.class);
    target.mEdtVIN = Utils.findRequiredViewAsType(source, R.id.edt_VIN, "field 'mEdtVIN'", EditText.class);
    target.mEdtEngineNumber = Utils.findRequiredViewAsType(source, R.id.edt_engine_number, "field 'mEdtEngineNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_select_trademark, "field 'mRlSelectTrademark' and method 'onClick'");
    target.mRlSelectTrademark = Utils.castView(view, R.id.rl_select_trademark, "field 'mRlSelectTrademark'", RelativeLayout.class);
    view2131296688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    view2131296326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back icon has no activity field, so only its listener is set and the error text names
    // just the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCarActivity target = this.target;
    // A second unbind call throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields bound from views are cleared; fields the activity sets itself stay untouched.
    target.mTvCommonTitle = null;
    target.mTvSelectTrademark = null;
    target.mTvSelectType = null;
    target.mEdtLicensePlateNumber = null;
    target.mEdtVIN = null;
    target.mEdtEngineNumber = null;
    target.mRlSelectTrademark = null;
    target.mBtnSubmit = null;

    // All four kept views lose their listeners, so later clicks no longer reach the released
    // activity.
    view2131296962.setOnClickListener(null);
    view2131296962 = null;
    view2131296688.setOnClickListener(null);
    view2131296688 = null;
    view2131296326.setOnClickListener(null);
    view2131296326 = null;
    view2131296471.setOnClickListener(null);
    view2131296471 = null;
  }
}
