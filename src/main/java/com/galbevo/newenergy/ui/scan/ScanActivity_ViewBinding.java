/*
 * Connects ScanActivity's title and edit-text fields and its onClick handler to views looked up by
 * id in the layout, and undoes those links in unbind. The back icon and the confirm button share
 * one handler, which tells them apart by view id. A required id that is missing or has the wrong
 * view type makes the lookup throw, so the layout must contain all four views.
 */
package com.galbevo.newenergy.ui.scan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevo.newenergy.R;

public class ScanActivity_ViewBinding implements Unbinder {
  private ScanActivity target;

  private View view2131296471;

  private View view2131296698;

  @UiThread
  public ScanActivity_ViewBinding(ScanActivity target) {
    // The one-argument form searches from the window's decor view, so it has to run after the
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanActivity_ViewBinding(final ScanActivity target, View source) {
    this.target = target;

    View view;
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    target.mScanEdit = Utils.findRequiredViewAsType(source, R.id.scan_edit, "field 'mScanEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296471 = view;
    // DebouncingOnClickListener drops repeated clicks that come in quick succession, so a double
    // tap on confirm opens the next screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_btn_confirm, "method 'onClick'");
    view2131296698 = view;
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
    ScanActivity target = this.target;
    // target is cleared on the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCommonTitle = null;
    target.mScanEdit = null;

    // Removing the listeners stops the views from holding references back to the activity after
    // unbinding.
    view2131296471.setOnClickListener(null);
    view2131296471 = null;
    view2131296698.setOnClickListener(null);
    view2131296698 = null;
  }
}
