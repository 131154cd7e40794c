/*
 * Butter Knife binding for the search activity. The constructor looks up each annotated view by id
 * inside a root view and assigns it to the matching activity field. It also routes clicks on the
 * back, clear and search views to onViewClicked. The three clickable views are kept in fields so
 * that unbind can detach their listeners after it nulls the activity's fields and drops the
 * target.
 */
package com.galbevo.newenergy.ui.steward.store.search;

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

public class StoreSearchListActivity_ViewBinding implements Unbinder {
    private StoreSearchListActivity target;

    private View ivBackView;
    private View ivSearchCancelView;
    private View tvSearchView;

    @UiThread
    public StoreSearchListActivity_ViewBinding(StoreSearchListActivity target) {
        // Uses the window's decor view as the lookup root, so every id is searched in the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreSearchListActivity_ViewBinding(final StoreSearchListActivity target, View source) {
        this.target = target;

        // Required lookups throw, naming the field in the message, when the id is missing or the
        // view is not the expected type.
        target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
        target.mCommonRecyclerView = Utils.findRequiredViewAsType(source, R.id.common_recycler_view, "field 'mCommonRecyclerView'", RecyclerView.class);
        target.mCommonRefresh = Utils.findRequiredViewAsType(source, R.id.common_refresh, "field 'mCommonRefresh'", SmartRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        ivBackView = view;
        // Butter Knife's debouncing listener ignores further clicks that arrive before the current
        // one has finished posting, which prevents double actions on fast taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mSearchEdt = Utils.findRequiredViewAsType(source, R.id.search_edt, "field 'mSearchEdt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_search_cancel, "field 'mIvSearchCancel' and method 'onViewClicked'");
        target.mIvSearchCancel = Utils.castView(view, R.id.iv_search_cancel, "field 'mIvSearchCancel'", ImageView.class);
        ivSearchCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
        target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
        tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        StoreSearchListActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCommonTitle = null;
        target.mCommonRecyclerView = null;
        target.mCommonRefresh = null;
        target.mIvBack = null;
        target.mSearchEdt = null;
        target.mIvSearchCancel = null;
        target.mTvSearch = null;

        // The stored click views let the listeners be removed, so the views no longer hold
        // references back to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivSearchCancelView.setOnClickListener(null);
        ivSearchCancelView = null;
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
    }
}
