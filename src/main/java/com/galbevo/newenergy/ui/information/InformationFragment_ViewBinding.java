/*
 * Connects InformationFragment's view fields and the search-text click to the inflated root view,
 * and disconnects them on unbind. Each id is resolved and checked for its type, and the search
 * view gets a click listener that forwards the clicked view to onViewClicked. unbind may run only
 * once; it nulls the fields and detaches that listener.
 */
package com.galbevo.newenergy.ui.information;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galbevo.newenergy.R;

public class InformationFragment_ViewBinding implements Unbinder {
  private InformationFragment target;

  /**
   * Search view kept so that unbind can remove its click listener.
   */
  private View view2131296878;

  @UiThread
  public InformationFragment_ViewBinding(final InformationFragment target, View source) {
    this.target = target;

    View view;
    // The field is a plain View, so no type cast is needed here.
    target.mFakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'mFakeStatusBar'");
    view = Utils.findRequiredView(source, R.id.tv_information_search, "field 'mEdtInformationSearch' and method 'onViewClicked'");
    target.mEdtInformationSearch = Utils.castView(view, R.id.tv_information_search, "field 'mEdtInformationSearch'", TextView.class);
    view2131296878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the clicked view so that onViewClicked's id check sees tv_information_search.
        target.onViewClicked(p0);
      }
    });
    target.mCommonRecyclerView = Utils.findRequiredViewAsType(source, R.id.common_recycler_view, "field 'mCommonRecyclerView'", RecyclerView.class);
    target.mCommonRefresh = Utils.findRequiredViewAsType(source, R.id.common_refresh, "field 'mCommonRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationFragment target = this.target;
    // A second unbind throws here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFakeStatusBar = null;
    target.mEdtInformationSearch = null;
    target.mCommonRecyclerView = null;
    target.mCommonRefresh = null;

    // Detaching the listener drops its reference to the fragment.
    view2131296878.setOnClickListener(null);
    view2131296878 = null;
  }
}
