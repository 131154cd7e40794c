/*
 * Binds SearchListActivity's views by id. Each annotated field is looked up and cast, and the
 * back, clear and search views get DebouncingOnClickListeners that forward to target.onClick.
 * Those three views are also kept in fields so that unbind can remove their listeners. unbind
 * nulls every bound field on the activity and throws if it is called a second time.
 */
package com.galbevo.newenergy.ui.chargingPile.search;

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

public class SearchListActivity_ViewBinding implements Unbinder {
  private SearchListActivity target;

  private View view2131296471;

  private View view2131296511;

  private View view2131296960;

  @UiThread
  public SearchListActivity_ViewBinding(SearchListActivity target) {
    // The one-argument form searches the whole window's decor view, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchListActivity_ViewBinding(final SearchListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout. The description string names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131296471 = view;
    // DebouncingOnClickListener ignores clicks that arrive before an earlier click has finished
    // being handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    target.mSearchEdt = Utils.findRequiredViewAsType(source, R.id.search_edt, "field 'mSearchEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search_cancel, "field 'mIvSearchCancel' and method 'onClick'");
    target.mIvSearchCancel = Utils.castView(view, R.id.iv_search_cancel, "field 'mIvSearchCancel'", ImageView.class);
    view2131296511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onClick'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    view2131296960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSearchRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_recycler_view, "field 'mSearchRecyclerView'", RecyclerView.class);
    target.mSearchSmartRefresh = Utils.findRequiredViewAsType(source, R.id.search_smart_refresh, "field 'mSearchSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchListActivity target = this.target;
    // target is nulled first, so a second unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvCommonTitle = null;
    target.mSearchEdt = null;
    target.mIvSearchCancel = null;
    target.mTvSearch = null;
    target.mSearchRecyclerView = null;
    target.mSearchSmartRefresh = null;

    view2131296471.setOnClickListener(null);
    view2131296471 = null;
    view2131296511.setOnClickListener(null);
    view2131296511 = null;
    view2131296960.setOnClickListener(null);
    view2131296960 = null;
  }
}
