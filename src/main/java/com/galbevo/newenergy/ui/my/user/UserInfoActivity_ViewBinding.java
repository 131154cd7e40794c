/*
 * Connects UserInfoActivity to its layout: the constructor finds each required view by id, casts
 * it into the activity's fields, and gives the back icon, photo row, gender row and submit button
 * a debouncing listener that forwards to onViewClicked. Those four views are also kept here so
 * that unbind can detach their listeners. unbind nulls the activity fields and the kept views, and
 * calling it a second time throws.
 */
package com.galbevo.newenergy.ui.my.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevo.newenergy.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private UserInfoActivity target;

  private View ivBackView;
  private View rlUserPhotoView;
  private View rlGenderView;
  private View btnSubmitView;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the message names the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has posted back, so a
    // fast double tap produces one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    target.mIconArrowsRight = Utils.findRequiredViewAsType(source, R.id.icon_arrows_right, "field 'mIconArrowsRight'", ImageView.class);
    target.mIvUserPhoto = Utils.findRequiredViewAsType(source, R.id.iv_user_photo, "field 'mIvUserPhoto'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_user_photo, "field 'mRlUserPhoto' and method 'onViewClicked'");
    target.mRlUserPhoto = Utils.castView(view, R.id.rl_user_photo, "field 'mRlUserPhoto'", RelativeLayout.class);
    rlUserPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEdtNickname = Utils.findRequiredViewAsType(source, R.id.edt_nickname, "field 'mEdtNickname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_gender, "field 'mRlGender' and method 'onViewClicked'");
    target.mRlGender = Utils.castView(view, R.id.rl_gender, "field 'mRlGender'", RelativeLayout.class);
    rlGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvTelephone = Utils.findRequiredViewAsType(source, R.id.tv_telephone, "field 'mTvTelephone'", TextView.class);
    target.mTvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'mTvGender'", TextView.class);
    // The submit button has no field in the activity; only the listener and the kept reference
    // exist.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // Guards against a second unbind, which would otherwise work on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvCommonTitle = null;
    target.mIconArrowsRight = null;
    target.mIvUserPhoto = null;
    target.mRlUserPhoto = null;
    target.mEdtNickname = null;
    target.mRlGender = null;
    target.mTvTelephone = null;
    target.mTvGender = null;

    // Clearing the listeners stops the views from holding the activity through these callbacks.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlUserPhotoView.setOnClickListener(null);
    rlUserPhotoView = null;
    rlGenderView.setOnClickListener(null);
    rlGenderView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
