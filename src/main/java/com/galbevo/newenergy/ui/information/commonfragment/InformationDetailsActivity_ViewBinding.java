/*
 * Connects InformationDetailsActivity's bound fields and its onViewClicked handler to the views of
 * a layout. The constructor looks up each id under the source view and fails with a message naming
 * the field when a view is absent or of the wrong type. It wires the back, collect, source and
 * share views to onViewClicked through debouncing listeners and keeps those four views. unbind can
 * then remove their listeners after clearing the activity's fields and its own target reference.
 */
package com.galbevo.newenergy.ui.information.commonfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevo.newenergy.R;

public class InformationDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind, which is how a second call is detected.
   */
  private InformationDetailsActivity target;

  private View backView;
  private View collectView;
  private View sourceView;
  private View shareView;

  @UiThread
  public InformationDetailsActivity_ViewBinding(InformationDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationDetailsActivity_ViewBinding(final InformationDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    // Clickable views are found as a plain View first, so the listener can be attached to it while
    // the field gets the cast type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    backView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // finished, so rapid double taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvInformationTitle = Utils.findRequiredViewAsType(source, R.id.tv_information_title, "field 'mTvInformationTitle'", TextView.class);
    target.mTvTypeText = Utils.findRequiredViewAsType(source, R.id.tv_type_text, "field 'mTvTypeText'", TextView.class);
    target.mTvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_release_time, "field 'mTvReleaseTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_information_collect, "field 'mIvInformationCollect' and method 'onViewClicked'");
    target.mIvInformationCollect = Utils.castView(view, R.id.iv_information_collect, "field 'mIvInformationCollect'", ImageView.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlWeb = Utils.findRequiredViewAsType(source, R.id.ll_web, "field 'mLlWeb'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_information_source, "field 'mTvInformationSource' and method 'onViewClicked'");
    target.mTvInformationSource = Utils.castView(view, R.id.tv_information_source, "field 'mTvInformationSource'", TextView.class);
    sourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    shareView = view;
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
    InformationDetailsActivity target = this.target;
    // Calling unbind twice throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCommonTitle = null;
    target.mIvBack = null;
    target.mTvInformationTitle = null;
    target.mTvTypeText = null;
    target.mTvReleaseTime = null;
    target.mIvInformationCollect = null;
    target.mLlWeb = null;
    target.mTvInformationSource = null;
    target.mIvShare = null;

    // Removing each listener drops the reference from the view back to the activity held by the
    // anonymous listener.
    backView.setOnClickListener(null);
    backView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    sourceView.setOnClickListener(null);
    sourceView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
