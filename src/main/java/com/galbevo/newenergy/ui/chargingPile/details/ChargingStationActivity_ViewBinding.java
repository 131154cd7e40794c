/*
 * Connects ChargingStationActivity's fields to views from its layout, sends clicks on the big
 * image, favourite, navigation and back views to target.onClick, and undoes all of this in unbind.
 * The constructor looks up each required view in the given root and casts it to the field's type.
 * It also keeps the four clickable views so unbind can remove their listeners. unbind works only
 * once, because it clears target first and a second call then throws.
 */
package com.galbevo.newenergy.ui.chargingPile.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevo.newenergy.R;

public class ChargingStationActivity_ViewBinding implements Unbinder {
  private ChargingStationActivity target;

  private View view2131296495;

  private View view2131296494;

  private View view2131296496;

  private View view2131296471;

  @UiThread
  public ChargingStationActivity_ViewBinding(ChargingStationActivity target) {
    // Uses the window's decor view as the root, so views are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargingStationActivity_ViewBinding(final ChargingStationActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, the lookup fails and its message uses this
    // description, which names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.iv_item_pile_list, "field 'mIvItemPileList' and method 'onClick'");
    target.mIvItemPileList = Utils.castView(view, R.id.iv_item_pile_list, "field 'mIvItemPileList'", ImageView.class);
    view2131296495 = view;
    // The debouncing listener filters rapid repeat clicks before forwarding the view to the
    // activity's onClick, where the switch on its id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are looked up and cast in one step, and no reference to them is
    // kept here.
    target.mTvItemPileListName = Utils.findRequiredViewAsType(source, R.id.tv_item_pile_list_name, "field 'mTvItemPileListName'", TextView.class);
    target.mTvItemPileListNowPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_pile_list_nowPrice, "field 'mTvItemPileListNowPrice'", TextView.class);
    target.mTvNewPrice = Utils.findRequiredViewAsType(source, R.id.tv_new_price, "field 'mTvNewPrice'", TextView.class);
    target.mTvItemPileListFast = Utils.findRequiredViewAsType(source, R.id.tv_item_pile_list_fast, "field 'mTvItemPileListFast'", TextView.class);
    target.mTvItemPileListSlow = Utils.findRequiredViewAsType(source, R.id.tv_item_pile_list_slow, "field 'mTvItemPileListSlow'", TextView.class);
    target.mTvItemPileListType = Utils.findRequiredViewAsType(source, R.id.tv_item_pile_operator_type, "field 'mTvItemPileListType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_item_pile_collect, "field 'mIvItemPileCollect' and method 'onClick'");
    target.mIvItemPileCollect = Utils.castView(view, R.id.iv_item_pile_collect, "field 'mIvItemPileCollect'", AppCompatImageView.class);
    view2131296494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_item_pile_navigation, "field 'mIvItemPileNavigation' and method 'onClick'");
    target.mIvItemPileNavigation = Utils.castView(view, R.id.iv_item_pile_navigation, "field 'mIvItemPileNavigation'", AppCompatImageView.class);
    view2131296496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvItemPileListPosition = Utils.findRequiredViewAsType(source, R.id.tv_item_pile_list_position, "field 'mTvItemPileListPosition'", TextView.class);
    target.mTvItemPileListDistance = Utils.findRequiredViewAsType(source, R.id.tv_item_pile_list_distance, "field 'mTvItemPileListDistance'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'mViewPage'", ViewPager.class);
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    target.mTvDot = Utils.findRequiredViewAsType(source, R.id.tv_dot, "field 'mTvDot'", TextView.class);
    target.mTvItemPileStationType = Utils.findRequiredViewAsType(source, R.id.tv_item_pile_station_type, "field 'mTvItemPileStationType'", TextView.class);
    // The back button has a listener but no field in the activity, so only this binding keeps its
    // view.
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
    // target is copied to a local variable and the field is set to null before clearing, so a
    // second unbind finds null and throws.
    ChargingStationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvItemPileList = null;
    target.mTvItemPileListName = null;
    target.mTvItemPileListNowPrice = null;
    target.mTvNewPrice = null;
    target.mTvItemPileListFast = null;
    target.mTvItemPileListSlow = null;
    target.mTvItemPileListType = null;
    target.mIvItemPileCollect = null;
    target.mIvItemPileNavigation = null;
    target.mTvItemPileListPosition = null;
    target.mTvItemPileListDistance = null;
    target.mTabLayout = null;
    target.mViewPage = null;
    target.mTvCommonTitle = null;
    target.mTvDot = null;
    target.mTvItemPileStationType = null;

    // Removing the listeners stops the views from keeping this binding, and through it the
    // activity, reachable after unbind.
    view2131296495.setOnClickListener(null);
    view2131296495 = null;
    view2131296494.setOnClickListener(null);
    view2131296494 = null;
    view2131296496.setOnClickListener(null);
    view2131296496 = null;
    view2131296471.setOnClickListener(null);
    view2131296471 = null;
  }
}
