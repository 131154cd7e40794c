/*
 * Binds a GunListActivity to its views. The title text and gun list are found by id and stored in
 * the activity. The back and submit buttons are not stored there; each is only given a debouncing
 * listener that calls the activity's onClick with the tapped view. unbind clears both fields,
 * detaches both listeners and throws if it is called again.
 */
package com.galbevo.newenergy.ui.scan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevo.newenergy.R;

public class GunListActivity_ViewBinding implements Unbinder {
  private GunListActivity target;

  private View ivBackView;

  private View btnSubmitView;

  @UiThread
  public GunListActivity_ViewBinding(GunListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GunListActivity_ViewBinding(final GunListActivity target, View source) {
    this.target = target;

    View view;
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    target.mGunRecyclerView = Utils.findRequiredViewAsType(source, R.id.gun_recycler_view, "field 'mGunRecyclerView'", RecyclerView.class);
    // The description names only the method, because the activity has no field for this view; a
    // missing view still makes the lookup throw.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    btnSubmitView = view;
    // Both buttons share one handler, which branches on the view id.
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
    GunListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCommonTitle = null;
    target.mGunRecyclerView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
