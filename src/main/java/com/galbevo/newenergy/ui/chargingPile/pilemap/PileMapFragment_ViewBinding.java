/*
 * Binds PileMapFragment's views by id from a root view and sends clicks on five of them to the
 * fragment's onClick. The constructor fills the fragment's view fields, and the Utils lookups fail
 * when a required view is missing or has the wrong type. It keeps each clickable view in a field
 * so unbind can remove that view's listener. unbind nulls the fragment's fields, detaches the
 * listeners, and throws if the bindings were already cleared.
 */
package com.galbevo.newenergy.ui.chargingPile.pilemap;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.galbevo.newenergy.R;

public class PileMapFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it is null after unbind, and that is how a repeat call is detected.
   */
  private PileMapFragment target;

  /**
   * The clickable views are kept only so unbind can clear their listeners.
   */
  private View view2131296488;

  private View view2131296489;

  private View view2131296498;

  private View view2131296565;

  private View view2131296652;

  @UiThread
  public PileMapFragment_ViewBinding(final PileMapFragment target, View source) {
    this.target = target;

    View view;
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.iv_look_me, "field 'mIvLookMe' and method 'onClick'");
    target.mIvLookMe = Utils.castView(view, R.id.iv_look_me, "field 'mIvLookMe'", ImageView.class);
    view2131296498 = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself after a
    // click, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_go_collect, "field 'mIvGoCollect' and method 'onClick'");
    target.mIvGoCollect = Utils.castView(view, R.id.iv_go_collect, "field 'mIvGoCollect'", ImageView.class);
    view2131296488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_go_feedback, "field 'mIvGoFeedback' and method 'onClick'");
    target.mIvGoFeedback = Utils.castView(view, R.id.iv_go_feedback, "field 'mIvGoFeedback'", ImageView.class);
    view2131296489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The map container and the location label take no clicks, so they are only looked up and
    // cast.
    target.mRelPileMap = Utils.findRequiredViewAsType(source, R.id.rel_pile_map, "field 'mRelPileMap'", RelativeLayout.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'mLlSearch' and method 'onClick'");
    target.mLlSearch = Utils.castView(view, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
    view2131296565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pile_change_menu, "field 'mPileChangeMenu' and method 'onClick'");
    target.mPileChangeMenu = Utils.castView(view, R.id.pile_change_menu, "field 'mPileChangeMenu'", LinearLayout.class);
    view2131296652 = view;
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
    PileMapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a second unbind throws at the check above.
    this.target = null;

    target.mMapView = null;
    target.mIvLookMe = null;
    target.mIvGoCollect = null;
    target.mIvGoFeedback = null;
    target.mRelPileMap = null;
    target.mTvLocation = null;
    target.mLlSearch = null;
    target.mPileChangeMenu = null;

    // Removing each listener stops the views from holding a reference to the fragment through the
    // click callback.
    view2131296498.setOnClickListener(null);
    view2131296498 = null;
    view2131296488.setOnClickListener(null);
    view2131296488 = null;
    view2131296489.setOnClickListener(null);
    view2131296489 = null;
    view2131296565.setOnClickListener(null);
    view2131296565 = null;
    view2131296652.setOnClickListener(null);
    view2131296652 = null;
  }
}
