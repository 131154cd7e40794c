/*
 * Connects the activity's annotated view fields and its click handler to the views of a layout,
 * and later disconnects them. The constructor looks up each view by id, checks its type and stores
 * it in the activity's field. The three clickable views also get a listener that forwards to
 * onViewClicked, and they are kept in fields so unbind can detach those listeners. unbind may run
 * at most once, and afterwards the activity's view fields are null.
 */
package com.galbevo.newenergy.ui.information.informationsearch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galbevo.newenergy.R;

public class InformationSearchListActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks the bindings as already cleared.
   */
  private InformationSearchListActivity target;

  private View ivBackView;

  private View ivSearchCancelView;

  private View tvSearchView;

  @UiThread
  public InformationSearchListActivity_ViewBinding(InformationSearchListActivity target) {
    // Searches from the window's decor view, so the activity's content must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationSearchListActivity_ViewBinding(final InformationSearchListActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is not found or the view has a different type; the quoted text names the
    // field in that error.
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    target.mCommonRecyclerView = Utils.findRequiredViewAsType(source, R.id.common_recycler_view, "field 'mCommonRecyclerView'", RecyclerView.class);
    target.mCommonRefresh = Utils.findRequiredViewAsType(source, R.id.common_refresh, "field 'mCommonRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores clicks that arrive before its re-enable step runs on the
    // main thread, so fast repeated taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mSearchEdt = Utils.findRequiredViewAsType(source, R.id.search_edt, "field 'mSearchEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search_cancel, "field 'mIvSearchCancel' and method 'onViewClicked'");
    target.mIvSearchCancel = Utils.castView(view, R.id.iv_search_cancel, "field 'mIvSearchCancel'", ImageView.class);
    ivSearchCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationSearchListActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCommonTitle = null;
    target.mCommonRecyclerView = null;
    target.mCommonRefresh = null;
    target.mIvBack = null;
    target.mSearchEdt = null;
    target.mIvSearchCancel = null;
    target.mTvSearch = null;

    // Detaches the click listeners so these views no longer reach the activity through them.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivSearchCancelView.setOnClickListener(null);
    ivSearchCancelView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
