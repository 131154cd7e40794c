/*
 * Connects RefundCompleteActivity to its layout. The constructor fills the back icon, title and
 * submit button fields, and it wires the back icon and the submit button to onViewClicked through
 * debounced listeners. The two clickable views are also kept in private fields so that unbind can
 * remove their listeners after it has nulled the activity's fields. A second unbind throws because
 * target is already cleared.
 */
package com.galbevo.newenergy.ui.my.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevo.newenergy.R;

public class RefundCompleteActivity_ViewBinding implements Unbinder {
  private RefundCompleteActivity target;

  private View view2131296471;
  private View view2131296326;

  @UiThread
  public RefundCompleteActivity_ViewBinding(RefundCompleteActivity target) {
    // Searches from the decor view, so this constructor is valid only after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundCompleteActivity_ViewBinding(final RefundCompleteActivity target, View source) {
    this.target = target;

    View view;
    // The view is both cast into a field and given a listener, so it is found once and reused for
    // both steps.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131296471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title view takes no listener, so a typed lookup alone is used.
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    view2131296326 = view;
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
    RefundCompleteActivity target = this.target;
    // Guards against a repeated unbind, which would otherwise dereference views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvCommonTitle = null;
    target.mBtnSubmit = null;

    // Clears each listener before dropping the stored view, so no click can reach the activity
    // after unbinding.
    view2131296471.setOnClickListener(null);
    view2131296471 = null;
    view2131296326.setOnClickListener(null);
    view2131296326 = null;
  }
}
