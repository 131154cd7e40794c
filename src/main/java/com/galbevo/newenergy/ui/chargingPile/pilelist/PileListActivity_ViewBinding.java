/*
 * Binds PileListActivity's layout views to its fields with ButterKnife and routes taps on six of
 * them to the activity's single onClick. The constructor looks up every view by id and throws if
 * any view is absent or has the wrong type. It also keeps its own references to the clickable
 * views. unbind reverses this once: it nulls the activity's fields, detaches each click listener
 * and drops its references, so nothing here holds the activity or its views after teardown.
 */
package com.galbevo.newenergy.ui.chargingPile.pilelist;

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

public class PileListActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind call throws.
   */
  private PileListActivity target;

  /**
   * Each of these six fields keeps a clicked view so unbind can still clear that view's listener
   * after the activity's own field is nulled.
   */
  private View llDefaultFiltrateView;

  private View llOptionsFiltrateView;

  private View ivBackView;

  private View llSearchView;

  private View pileChangeMenuView;

  private View tvGoTopView;

  @UiThread
  public PileListActivity_ViewBinding(PileListActivity target) {
    // The lookups search the activity window's whole decor view, so this must run after the
    // content view is set or the required views will not be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PileListActivity_ViewBinding(final PileListActivity target, View source) {
    this.target = target;

    View view;
    // Non-clickable views are fetched and cast to their field type in one step.
    target.mPileListRecycle = Utils.findRequiredViewAsType(source, R.id.pile_list_recycle, "field 'mPileListRecycle'", RecyclerView.class);
    target.mPileSmartRefresh = Utils.findRequiredViewAsType(source, R.id.pile_smart_refresh, "field 'mPileSmartRefresh'", SmartRefreshLayout.class);
    // Clickable views are found untyped first, cast for the field, then given a
    // DebouncingOnClickListener that forwards to the shared onClick, which tells taps apart by the
    // view passed in. The listener swallows a tap that comes too soon after one just handled.
    view = Utils.findRequiredView(source, R.id.ll_default_filtrate, "field 'mLlNormalFiltrate' and method 'onClick'");
    target.mLlNormalFiltrate = Utils.castView(view, R.id.ll_default_filtrate, "field 'mLlNormalFiltrate'", LinearLayout.class);
    llDefaultFiltrateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_options_filtrate, "field 'mLlDistanceFiltrate' and method 'onClick'");
    target.mLlDistanceFiltrate = Utils.castView(view, R.id.ll_options_filtrate, "field 'mLlDistanceFiltrate'", LinearLayout.class);
    llOptionsFiltrateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlPileListTitle = Utils.findRequiredViewAsType(source, R.id.ll_pile_list_title, "field 'mLlPileListTitle'", LinearLayout.class);
    target.mTvDefaultSort = Utils.findRequiredViewAsType(source, R.id.tv_default_sort, "field 'mTvDefaultSort'", TextView.class);
    target.mIvDefaultSort = Utils.findRequiredViewAsType(source, R.id.iv_default_sort, "field 'mIvDefaultSort'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'mLlSearch' and method 'onClick'");
    target.mLlSearch = Utils.castView(view, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pile_change_menu, "field 'mPileChangeMenu' and method 'onClick'");
    target.mPileChangeMenu = Utils.castView(view, R.id.pile_change_menu, "field 'mPileChangeMenu'", LinearLayout.class);
    pileChangeMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlPileListToolbar = Utils.findRequiredViewAsType(source, R.id.ll_pile_list_toolbar, "field 'mLlPileListToolbar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_go_top, "field 'mTvGoTop' and method 'onClick'");
    // mTvGoTop must be an ImageView in the layout; any other view type makes this cast throw while
    // binding.
    target.mTvGoTop = Utils.castView(view, R.id.tv_go_top, "field 'mTvGoTop'", ImageView.class);
    tvGoTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvFiltrate = Utils.findRequiredViewAsType(source, R.id.tv_filtrate, "field 'mTvFiltrate'", TextView.class);
    target.mIvFiltrate = Utils.findRequiredViewAsType(source, R.id.iv_filtrate, "field 'mIvFiltrate'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PileListActivity target = this.target;
    // Clearing target before any other step makes a repeated unbind fail at once instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's references are dropped; the views themselves stay as they are.
    target.mPileListRecycle = null;
    target.mPileSmartRefresh = null;
    target.mLlNormalFiltrate = null;
    target.mLlDistanceFiltrate = null;
    target.mLlPileListTitle = null;
    target.mTvDefaultSort = null;
    target.mIvDefaultSort = null;
    target.mIvBack = null;
    target.mLlSearch = null;
    target.mPileChangeMenu = null;
    target.mLlPileListToolbar = null;
    target.mTvGoTop = null;
    target.mTvFiltrate = null;
    target.mIvFiltrate = null;

    // Listeners are detached through the views kept here, because the activity's fields were
    // nulled above. Without this, each anonymous listener would keep holding the activity.
    llDefaultFiltrateView.setOnClickListener(null);
    llDefaultFiltrateView = null;
    llOptionsFiltrateView.setOnClickListener(null);
    llOptionsFiltrateView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    pileChangeMenuView.setOnClickListener(null);
    pileChangeMenuView = null;
    tvGoTopView.setOnClickListener(null);
    tvGoTopView = null;
  }
}
