/*
 * Binds the back icon, title, city text, three RecyclerViews, the refresh layout and the search
 * bar of a StoreListActivity layout into the activity's fields. It routes clicks on the back icon
 * and search bar to onViewClicked. The constructor finds each view by id in the given root and
 * casts it to the field's type. It keeps only the two clickable views so unbind can detach their
 * listeners. unbind works once: it clears all the fields, removes both listeners and drops its
 * references, and a second call throws.
 */
package com.galbevo.newenergy.ui.steward.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galbevo.newenergy.R;

public class StoreListActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is set to null by unbind, which is how a repeated unbind is detected.
   */
  private StoreListActivity target;

  /**
   * These two fields are held only so unbind can remove their click listeners.
   */
  private View ivBackView;

  private View llSearchView;

  @UiThread
  public StoreListActivity_ViewBinding(StoreListActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreListActivity_ViewBinding(final StoreListActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws with the given description here instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // Debounced, so a fast double tap on back or search reaches onViewClicked once; the activity
    // tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These six views are only looked up and cast; they get no listeners, so unbind just nulls
    // their fields.
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    target.mTabRecycler = Utils.findRequiredViewAsType(source, R.id.tab_recycler, "field 'mTabRecycler'", RecyclerView.class);
    target.mDistrictRecycler = Utils.findRequiredViewAsType(source, R.id.district_recycler, "field 'mDistrictRecycler'", RecyclerView.class);
    target.mShopRecycler = Utils.findRequiredViewAsType(source, R.id.shop_recycler, "field 'mShopRecycler'", RecyclerView.class);
    target.mStoreSmartRefresh = Utils.findRequiredViewAsType(source, R.id.store_smart_refresh, "field 'mStoreSmartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'mLlSearch' and method 'onViewClicked'");
    target.mLlSearch = Utils.castView(view, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
    llSearchView = view;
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
    StoreListActivity target = this.target;
    // Guards against a second unbind; the binding cannot be reused after this point.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvCommonTitle = null;
    target.mTvCity = null;
    target.mTabRecycler = null;
    target.mDistrictRecycler = null;
    target.mShopRecycler = null;
    target.mStoreSmartRefresh = null;
    target.mLlSearch = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so these views
    // no longer reach it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
