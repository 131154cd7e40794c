/*
 * Binds SearchActivity's layout views into its fields and routes clicks on four of them to
 * onClick, and unbind later reverses every binding. The constructor looks up each id under the
 * source view. Views that carry a click handler are first found untyped, then cast, kept in a
 * field and given a listener. unbind must be called only once; it nulls the target's fields and
 * removes those listeners.
 */
package com.galbevo.newenergy.ui.chargingPile.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevo.newenergy.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    /**
     * Kept so unbind can detach the listeners even after the target's own fields are nulled.
     */
    private View ivBackView;
    private View ivSearchCancelView;
    private View tvSearchView;
    private View tvCleanView;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        View view;
        // Throws with this description if the id is absent, so a layout change that drops the view
        // fails at bind time.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        ivBackView = view;
        // Debouncing filters rapid repeated clicks before they are forwarded to the activity's
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without a click handler are found and cast in one call.
        target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
        target.mSearchEdt = Utils.findRequiredViewAsType(source, R.id.search_edt, "field 'mSearchEdt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_search_cancel, "field 'mIvSearchCancel' and method 'onClick'");
        target.mIvSearchCancel = Utils.castView(view, R.id.iv_search_cancel, "field 'mIvSearchCancel'", ImageView.class);
        ivSearchCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onClick'");
        target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
        tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mIdFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'mIdFlowlayout'", TagFlowLayout.class);
        target.mLlSearchHistory = Utils.findRequiredViewAsType(source, R.id.ll_search_history, "field 'mLlSearchHistory'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_clean, "field 'mTvClean' and method 'onClick'");
        target.mTvClean = Utils.castView(view, R.id.tv_clean, "field 'mTvClean'", ImageView.class);
        tvCleanView = view;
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
        SearchActivity target = this.target;
        // Clearing this.target marks the binding as done, so a second call throws instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases the views held by the activity's fields.
        target.mIvBack = null;
        target.mTvCommonTitle = null;
        target.mSearchEdt = null;
        target.mIvSearchCancel = null;
        target.mTvSearch = null;
        target.mIdFlowlayout = null;
        target.mLlSearchHistory = null;
        target.mTvClean = null;

        // Each listener captures target, so clearing it drops that reference from the view.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivSearchCancelView.setOnClickListener(null);
        ivSearchCancelView = null;
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
        tvCleanView.setOnClickListener(null);
        tvCleanView = null;
    }
}
