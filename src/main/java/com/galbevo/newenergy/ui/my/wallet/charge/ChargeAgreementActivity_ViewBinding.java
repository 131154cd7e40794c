/*
 * Binds the three views of the agreement screen to the activity's fields, wires the back button to
 * onViewClicked, and undoes all of it in unbind. The one-argument constructor looks the views up
 * under the window's decor view. The findRequired calls throw if an id is missing or its view has
 * the wrong type.
 */
package com.galbevo.newenergy.ui.my.wallet.charge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevo.newenergy.R;

public class ChargeAgreementActivity_ViewBinding implements Unbinder {
  private ChargeAgreementActivity target;

  /**
   * Keeps the back button so unbind can remove its listener after the target's fields are cleared.
   */
  private View view2131296471;

  @UiThread
  public ChargeAgreementActivity_ViewBinding(ChargeAgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeAgreementActivity_ViewBinding(final ChargeAgreementActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131296471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeAgreementActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvCommonTitle = null;
    target.mTvContent = null;

    view2131296471.setOnClickListener(null);
    view2131296471 = null;
  }
}
