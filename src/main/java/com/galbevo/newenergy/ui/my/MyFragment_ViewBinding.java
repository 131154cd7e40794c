/*
 * Fills twenty view fields of MyFragment from a given root view; nine of those views also get a
 * debouncing listener that calls the fragment's single onClick, which must tell them apart by id.
 * Each clickable view is also kept in a private field here, because unbind needs it to detach the
 * listener after the fragment's fields are nulled. unbind must follow the constructor, runs on the
 * UI thread and can succeed only once.
 */
package com.galbevo.newenergy.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.widget.CustomScrollView;

/**
 * Binds the views of MyFragment and routes its clicks (ButterKnife 8 shape).
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null here is what marks the binding as already released.
   */
  private MyFragment target;

  /**
   * One saved reference per clickable view, used only by unbind to remove its listener.
   */
  private View ivServiceView;

  private View ivUserPhotoView;

  private View tvNicknameView;

  private View tvUserInfoView;

  private View llUserSignView;

  private View llLoginExitView;

  private View tvDataAnalyzeView;

  private View llAboutMeView;

  private View tvCleanView;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    // Clickable views are fetched untyped first so the same reference can be cast into the field
    // and also kept for the listener; the description names both uses for the exception thrown
    // when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_service, "field 'mIvService' and method 'onClick'");
    // castView throws if the view found is not an ImageView or a subclass of it.
    target.mIvService = Utils.castView(view, R.id.iv_service, "field 'mIvService'", ImageView.class);
    ivServiceView = view;
    // DebouncingOnClickListener ignores a click that comes before the previous one has been reset
    // on the main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_photo, "field 'mIvUserPhoto' and method 'onClick'");
    // This field expects AppCompatImageView, so the cast fails if the view at this id is a plain
    // ImageView.
    target.mIvUserPhoto = Utils.castView(view, R.id.iv_user_photo, "field 'mIvUserPhoto'", AppCompatImageView.class);
    ivUserPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nickname, "field 'mTvNickname' and method 'onClick'");
    target.mTvNickname = Utils.castView(view, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
    tvNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views like this one get a typed lookup and no listener, so no reference is kept
    // for unbind.
    target.mTvTelephone = Utils.findRequiredViewAsType(source, R.id.tv_telephone, "field 'mTvTelephone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_info, "field 'mTvUserInfo' and method 'onClick'");
    target.mTvUserInfo = Utils.castView(view, R.id.tv_user_info, "field 'mTvUserInfo'", TextView.class);
    tvUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlUser = Utils.findRequiredViewAsType(source, R.id.rl_user, "field 'mRlUser'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_user_sign, "field 'mLlUserSign' and method 'onClick'");
    target.mLlUserSign = Utils.castView(view, R.id.ll_user_sign, "field 'mLlUserSign'", LinearLayout.class);
    llUserSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login_exit, "field 'mLlLoginExit' and method 'onClick'");
    target.mLlLoginExit = Utils.castView(view, R.id.ll_login_exit, "field 'mLlLoginExit'", LinearLayout.class);
    llLoginExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_data_analyze, "field 'mTvDataAnalyze' and method 'onClick'");
    target.mTvDataAnalyze = Utils.castView(view, R.id.tv_data_analyze, "field 'mTvDataAnalyze'", TextView.class);
    tvDataAnalyzeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_me, "field 'mLlAboutMe' and method 'onClick'");
    target.mLlAboutMe = Utils.castView(view, R.id.ll_about_me, "field 'mLlAboutMe'", LinearLayout.class);
    llAboutMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clean, "field 'mTvClean' and method 'onClick'");
    target.mTvClean = Utils.castView(view, R.id.tv_clean, "field 'mTvClean'", TextView.class);
    tvCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last eight fields, including the CustomScrollView and the ViewPager, are display-only
    // and not tracked for unbind.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", CustomScrollView.class);
    target.mTvUserSign = Utils.findRequiredViewAsType(source, R.id.tv_user_sign, "field 'mTvUserSign'", TextView.class);
    target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
    target.mIvLoginBg = Utils.findRequiredViewAsType(source, R.id.iv_login_bg, "field 'mIvLoginBg'", AppCompatImageView.class);
    target.mTvChargeCount = Utils.findRequiredViewAsType(source, R.id.tv_charge_count, "field 'mTvChargeCount'", TextView.class);
    target.mTvChargeSum = Utils.findRequiredViewAsType(source, R.id.tv_charge_sum, "field 'mTvChargeSum'", TextView.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    target.mLlDot = Utils.findRequiredViewAsType(source, R.id.ll_dot, "field 'mLlDot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local and nulling the field first means a second call finds null and
    // throws IllegalStateException instead of touching cleared fields.
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to all twenty bound views; any later use of them in the
    // fragment sees null.
    target.mTvCommonTitle = null;
    target.mIvService = null;
    target.mIvUserPhoto = null;
    target.mTvNickname = null;
    target.mTvTelephone = null;
    target.mTvUserInfo = null;
    target.mRlUser = null;
    target.mLlUserSign = null;
    target.mLlLoginExit = null;
    target.mTvDataAnalyze = null;
    target.mLlAboutMe = null;
    target.mTvClean = null;
    target.mScrollView = null;
    target.mTvUserSign = null;
    target.mLlToolbar = null;
    target.mIvLoginBg = null;
    target.mTvChargeCount = null;
    target.mTvChargeSum = null;
    target.mViewpager = null;
    target.mLlDot = null;

    // Each anonymous listener holds target, so removing it keeps a view that outlives the binding
    // from keeping the fragment reachable.
    ivServiceView.setOnClickListener(null);
    ivServiceView = null;
    ivUserPhotoView.setOnClickListener(null);
    ivUserPhotoView = null;
    tvNicknameView.setOnClickListener(null);
    tvNicknameView = null;
    tvUserInfoView.setOnClickListener(null);
    tvUserInfoView = null;
    llUserSignView.setOnClickListener(null);
    llUserSignView = null;
    llLoginExitView.setOnClickListener(null);
    llLoginExitView = null;
    tvDataAnalyzeView.setOnClickListener(null);
    tvDataAnalyzeView = null;
    llAboutMeView.setOnClickListener(null);
    llAboutMeView = null;
    tvCleanView.setOnClickListener(null);
    tvCleanView = null;
  }
}
