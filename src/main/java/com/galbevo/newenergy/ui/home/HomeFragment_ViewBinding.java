/*
 * Connects the views of a HomeFragment layout to the fragment's fields and its click handler, and
 * later undoes that link. The constructor looks up each view under source by id, checks it against
 * the field's type and assigns it onto the fragment. For twenty clickable views it also keeps the
 * view in a private field and attaches a debouncing listener that forwards to the fragment's
 * onViewClicked. unbind may run only once after construction: it nulls the fragment's view fields,
 * detaches each stored listener and drops the stored views. A missing or mistyped id makes the
 * constructor throw, so binding stops at that view.
 */
package com.galbevo.newenergy.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;
import com.galbevo.newenergy.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled in; non-null from construction until unbind, where its null state
   * marks the binding as already released.
   */
  private HomeFragment target;

  /**
   * Holds the ll_charging_pile view so unbind can remove its listener; each view field below does
   * the same for one clickable view.
   */
  private View view2131296539;

  /**
   * ll_car_steward view, kept for listener removal.
   */
  private View view2131296538;

  /**
   * tv_photovoltaic view, kept for listener removal.
   */
  private View view2131296922;

  /**
   * tv_stored_energy view, kept for listener removal.
   */
  private View view2131296975;

  /**
   * tv_power_grid view, kept for listener removal.
   */
  private View view2131296935;

  /**
   * tv_headwaters view, kept for listener removal.
   */
  private View view2131296873;

  /**
   * tv_natural_gas view, kept for listener removal.
   */
  private View view2131296903;

  /**
   * tv_even_more view, kept for listener removal.
   */
  private View view2131296858;

  /**
   * iv_advertising_one view, kept for listener removal.
   */
  private View view2131296468;

  /**
   * ll_home_pile_one view, kept for listener removal.
   */
  private View view2131296551;

  /**
   * ll_home_pile_two view, kept for listener removal.
   */
  private View view2131296552;

  /**
   * ll_home_pile_more view, kept for listener removal.
   */
  private View view2131296550;

  /**
   * iv_advertising_two view, kept for listener removal.
   */
  private View view2131296469;

  /**
   * ll_home_electricity_one view, kept for listener removal.
   */
  private View view2131296548;

  /**
   * ll_home_electricity_two view, kept for listener removal.
   */
  private View view2131296549;

  /**
   * ll_home_electricity_more view, kept for listener removal.
   */
  private View view2131296547;

  /**
   * app_home_title_ll_news view, kept for listener removal.
   */
  private View view2131296299;

  /**
   * app_home_title_tv_news view, kept for listener removal.
   */
  private View view2131296301;

  /**
   * app_home_title_ll_search view, kept for listener removal.
   */
  private View view2131296300;

  /**
   * ll_thermal_energy view; the only stored view with no matching fragment field.
   */
  private View view2131296570;

  /**
   * Must run on the main thread because it finds views and sets listeners on them; target must be
   * non-null, since every later line writes into its fields.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    // Stored so unbind can reach the fragment after this constructor returns.
    this.target = target;

    // Scratch slot reused for each clickable lookup; its value is copied into a view field before
    // the next lookup overwrites it.
    View view;
    // Lookup and cast in one call; the quoted description goes into the exception message if the
    // id is absent or the view has another type.
    target.mHomeScrollView = Utils.findRequiredViewAsType(source, R.id.home_scroll_view, "field 'mHomeScrollView'", NestedScrollView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    // Clickable views are found untyped first so the same View can take the listener, while
    // castView checks it against LinearLayout for the field.
    view = Utils.findRequiredView(source, R.id.ll_charging_pile, "field 'mTvChargingPile' and method 'onViewClicked'");
    target.mTvChargingPile = Utils.castView(view, R.id.ll_charging_pile, "field 'mTvChargingPile'", LinearLayout.class);
    // Kept because the listener below holds the fragment, and only through this field can unbind
    // detach it.
    view2131296539 = view;
    // ButterKnife's debouncing listener shares one enabled flag across all such listeners: after a
    // click, further clicks on any of these views are ignored until the main thread runs once
    // more, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the captured constructor parameter, not this.target, so the call still reaches the
        // fragment after unbind nulls the field unless the listener itself is removed.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_car_steward, "field 'mTvCarSteward' and method 'onViewClicked'");
    target.mTvCarSteward = Utils.castView(view, R.id.ll_car_steward, "field 'mTvCarSteward'", LinearLayout.class);
    view2131296538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here the entries are cast to TextView, so a different widget type at these ids makes
    // castView throw.
    view = Utils.findRequiredView(source, R.id.tv_photovoltaic, "field 'mTvPhotovoltaic' and method 'onViewClicked'");
    target.mTvPhotovoltaic = Utils.castView(view, R.id.tv_photovoltaic, "field 'mTvPhotovoltaic'", TextView.class);
    view2131296922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stored_energy, "field 'mTvStoredEnergy' and method 'onViewClicked'");
    target.mTvStoredEnergy = Utils.castView(view, R.id.tv_stored_energy, "field 'mTvStoredEnergy'", TextView.class);
    view2131296975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_power_grid, "field 'mTvPowerGrid' and method 'onViewClicked'");
    target.mTvPowerGrid = Utils.castView(view, R.id.tv_power_grid, "field 'mTvPowerGrid'", TextView.class);
    view2131296935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_headwaters, "field 'mTvHeadwaters' and method 'onViewClicked'");
    target.mTvHeadwaters = Utils.castView(view, R.id.tv_headwaters, "field 'mTvHeadwaters'", TextView.class);
    view2131296873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_natural_gas, "field 'mTvNaturalGas' and method 'onViewClicked'");
    target.mTvNaturalGas = Utils.castView(view, R.id.tv_natural_gas, "field 'mTvNaturalGas'", TextView.class);
    view2131296903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last of the eight consecutive clickable entries starting at ll_charging_pile; all eight pass
    // their clicked view to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_even_more, "field 'mTvEvenMore' and method 'onViewClicked'");
    target.mTvEvenMore = Utils.castView(view, R.id.tv_even_more, "field 'mTvEvenMore'", TextView.class);
    view2131296858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener, so no view field is kept for it.
    target.mMarqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'mMarqueeView'", MarqueeView.class);
    // Advertising images take clicks and are checked as ImageView.
    view = Utils.findRequiredView(source, R.id.iv_advertising_one, "field 'mIvAdvertisingOne' and method 'onViewClicked'");
    target.mIvAdvertisingOne = Utils.castView(view, R.id.iv_advertising_one, "field 'mIvAdvertisingOne'", ImageView.class);
    view2131296468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Icon, title, source and clickNum of the first pile item are bound only for display;
    // ll_home_pile_one below is what takes clicks.
    target.mIvPileIconOne = Utils.findRequiredViewAsType(source, R.id.iv_pile_icon_one, "field 'mIvPileIconOne'", ImageView.class);
    target.mTvPileTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_pile_title_one, "field 'mTvPileTitleOne'", TextView.class);
    target.mTvPileSourceOne = Utils.findRequiredViewAsType(source, R.id.tv_pile_source_one, "field 'mTvPileSourceOne'", TextView.class);
    target.mTvPileClickNumOne = Utils.findRequiredViewAsType(source, R.id.tv_pile_clickNum_one, "field 'mTvPileClickNumOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_home_pile_one, "field 'mLlHomePileOne' and method 'onViewClicked'");
    target.mLlHomePileOne = Utils.castView(view, R.id.ll_home_pile_one, "field 'mLlHomePileOne'", LinearLayout.class);
    view2131296551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same four display views for the second pile item, with clicks on ll_home_pile_two.
    target.mIvPileIconTwo = Utils.findRequiredViewAsType(source, R.id.iv_pile_icon_two, "field 'mIvPileIconTwo'", ImageView.class);
    target.mTvPileTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_pile_title_two, "field 'mTvPileTitleTwo'", TextView.class);
    target.mTvPileSourceTwo = Utils.findRequiredViewAsType(source, R.id.tv_pile_source_two, "field 'mTvPileSourceTwo'", TextView.class);
    target.mTvPileClickNumTwo = Utils.findRequiredViewAsType(source, R.id.tv_pile_clickNum_two, "field 'mTvPileClickNumTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_home_pile_two, "field 'mLlHomePileTwo' and method 'onViewClicked'");
    target.mLlHomePileTwo = Utils.castView(view, R.id.ll_home_pile_two, "field 'mLlHomePileTwo'", LinearLayout.class);
    view2131296552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clickable entry with no display views bound alongside it.
    view = Utils.findRequiredView(source, R.id.ll_home_pile_more, "field 'mLlHomePileMore' and method 'onViewClicked'");
    target.mLlHomePileMore = Utils.castView(view, R.id.ll_home_pile_more, "field 'mLlHomePileMore'", LinearLayout.class);
    view2131296550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_advertising_two, "field 'mIvAdvertisingTwo' and method 'onViewClicked'");
    target.mIvAdvertisingTwo = Utils.castView(view, R.id.iv_advertising_two, "field 'mIvAdvertisingTwo'", ImageView.class);
    view2131296469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display views of the first electricity item; clicks go to ll_home_electricity_one.
    target.mIvElectricityIconOne = Utils.findRequiredViewAsType(source, R.id.iv_electricity_icon_one, "field 'mIvElectricityIconOne'", ImageView.class);
    target.mTvElectricityTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_electricity_title_one, "field 'mTvElectricityTitleOne'", TextView.class);
    target.mTvElectricitySourceOne = Utils.findRequiredViewAsType(source, R.id.tv_electricity_source_one, "field 'mTvElectricitySourceOne'", TextView.class);
    target.mTvElectricityClickNumOne = Utils.findRequiredViewAsType(source, R.id.tv_electricity_clickNum_one, "field 'mTvElectricityClickNumOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_home_electricity_one, "field 'mLlHomeElectricityOne' and method 'onViewClicked'");
    target.mLlHomeElectricityOne = Utils.castView(view, R.id.ll_home_electricity_one, "field 'mLlHomeElectricityOne'", LinearLayout.class);
    view2131296548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display views of the second electricity item; clicks go to ll_home_electricity_two.
    target.mIvElectricityIconTwo = Utils.findRequiredViewAsType(source, R.id.iv_electricity_icon_two, "field 'mIvElectricityIconTwo'", ImageView.class);
    target.mTvElectricityTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_electricity_title_two, "field 'mTvElectricityTitleTwo'", TextView.class);
    target.mTvElectricitySourceTwo = Utils.findRequiredViewAsType(source, R.id.tv_electricity_source_two, "field 'mTvElectricitySourceTwo'", TextView.class);
    target.mTvElectricityClickNumTwo = Utils.findRequiredViewAsType(source, R.id.tv_electricity_clickNum_two, "field 'mTvElectricityClickNumTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_home_electricity_two, "field 'mLlHomeElectricityTwo' and method 'onViewClicked'");
    target.mLlHomeElectricityTwo = Utils.castView(view, R.id.ll_home_electricity_two, "field 'mLlHomeElectricityTwo'", LinearLayout.class);
    view2131296549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_electricity_more, "field 'mLlHomeElectricityMore' and method 'onViewClicked'");
    target.mLlHomeElectricityMore = Utils.castView(view, R.id.ll_home_electricity_more, "field 'mLlHomeElectricityMore'", LinearLayout.class);
    view2131296547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No cast here, so any view type at fake_status_bar is accepted and assigned as a plain View.
    target.mFakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'mFakeStatusBar'");
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    // The three title-bar entries each get a field and a click listener.
    view = Utils.findRequiredView(source, R.id.app_home_title_ll_news, "field 'mAppHomeTitleLlNews' and method 'onViewClicked'");
    target.mAppHomeTitleLlNews = Utils.castView(view, R.id.app_home_title_ll_news, "field 'mAppHomeTitleLlNews'", LinearLayout.class);
    view2131296299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_home_title_tv_news, "field 'mAppHomeTitleTvNews' and method 'onViewClicked'");
    target.mAppHomeTitleTvNews = Utils.castView(view, R.id.app_home_title_tv_news, "field 'mAppHomeTitleTvNews'", LinearLayout.class);
    view2131296301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_home_title_ll_search, "field 'mAppHomeTitleLlSearch' and method 'onViewClicked'");
    target.mAppHomeTitleLlSearch = Utils.castView(view, R.id.app_home_title_ll_search, "field 'mAppHomeTitleLlSearch'", LinearLayout.class);
    view2131296300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Toolbar, refresh layout and message icon are display-only bindings.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", LinearLayout.class);
    target.mHomeRefreshView = Utils.findRequiredViewAsType(source, R.id.home_refresh_view, "field 'mHomeRefreshView'", SmartRefreshLayout.class);
    target.mIvMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'mIvMessage'", AppCompatImageView.class);
    // Bound only for its click: no fragment field is assigned, and the description names just the
    // method, so an error for a missing id mentions only onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_thermal_energy, "method 'onViewClicked'");
    view2131296570 = view;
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
    // Local copy so the fragment's fields can still be cleared after this.target is nulled.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the resets, so any later call fails at the check above.
    this.target = null;

    // Nulls all 43 fragment fields the constructor assigned; a field read after this returns null
    // instead of a view.
    target.mHomeScrollView = null;
    target.mBanner = null;
    target.mTvChargingPile = null;
    target.mTvCarSteward = null;
    target.mTvPhotovoltaic = null;
    target.mTvStoredEnergy = null;
    target.mTvPowerGrid = null;
    target.mTvHeadwaters = null;
    target.mTvNaturalGas = null;
    target.mTvEvenMore = null;
    target.mMarqueeView = null;
    target.mIvAdvertisingOne = null;
    target.mIvPileIconOne = null;
    target.mTvPileTitleOne = null;
    target.mTvPileSourceOne = null;
    target.mTvPileClickNumOne = null;
    target.mLlHomePileOne = null;
    target.mIvPileIconTwo = null;
    target.mTvPileTitleTwo = null;
    target.mTvPileSourceTwo = null;
    target.mTvPileClickNumTwo = null;
    target.mLlHomePileTwo = null;
    target.mLlHomePileMore = null;
    target.mIvAdvertisingTwo = null;
    target.mIvElectricityIconOne = null;
    target.mTvElectricityTitleOne = null;
    target.mTvElectricitySourceOne = null;
    target.mTvElectricityClickNumOne = null;
    target.mLlHomeElectricityOne = null;
    target.mIvElectricityIconTwo = null;
    target.mTvElectricityTitleTwo = null;
    target.mTvElectricitySourceTwo = null;
    target.mTvElectricityClickNumTwo = null;
    target.mLlHomeElectricityTwo = null;
    target.mLlHomeElectricityMore = null;
    target.mFakeStatusBar = null;
    target.mTvAddress = null;
    target.mAppHomeTitleLlNews = null;
    target.mAppHomeTitleTvNews = null;
    target.mAppHomeTitleLlSearch = null;
    target.mToolbar = null;
    target.mHomeRefreshView = null;
    target.mIvMessage = null;

    // Each listener is detached before its view is dropped, because the listener holds the
    // fragment and a view that outlives the binding would still call onViewClicked on it; none of
    // these twenty fields is null here, since the constructor only finishes after every lookup
    // succeeds.
    view2131296539.setOnClickListener(null);
    view2131296539 = null;
    view2131296538.setOnClickListener(null);
    view2131296538 = null;
    view2131296922.setOnClickListener(null);
    view2131296922 = null;
    view2131296975.setOnClickListener(null);
    view2131296975 = null;
    view2131296935.setOnClickListener(null);
    view2131296935 = null;
    view2131296873.setOnClickListener(null);
    view2131296873 = null;
    view2131296903.setOnClickListener(null);
    view2131296903 = null;
    view2131296858.setOnClickListener(null);
    view2131296858 = null;
    view2131296468.setOnClickListener(null);
    view2131296468 = null;
    view2131296551.setOnClickListener(null);
    view2131296551 = null;
    view2131296552.setOnClickListener(null);
    view2131296552 = null;
    view2131296550.setOnClickListener(null);
    view2131296550 = null;
    view2131296469.setOnClickListener(null);
    view2131296469 = null;
    view2131296548.setOnClickListener(null);
    view2131296548 = null;
    view2131296549.setOnClickListener(null);
    view2131296549 = null;
    view2131296547.setOnClickListener(null);
    view2131296547 = null;
    view2131296299.setOnClickListener(null);
    view2131296299 = null;
    view2131296301.setOnClickListener(null);
    view2131296301 = null;
    view2131296300.setOnClickListener(null);
    view2131296300 = null;
    // Last pair: the listener-only ll_thermal_energy view.
    view2131296570.setOnClickListener(null);
    view2131296570 = null;
  }
}
