/*
 * Wires InformationSearchActivity's @BindView fields and its @OnClick handler to views in the
 * inflated layout. The constructor looks up each id under a root view, casts it to the field's
 * type and stores it on the activity. Four of the views (back, cancel, search and clean) also get
 * listeners that forward to onViewClicked. unbind reverses all of this, and it can run only once
 * per binding.
 */
package com.galbevo.newenergy.ui.my.information.search;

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

public class InformationSearchActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can reach the activity; set to null by unbind to mark the binding as cleared.
     */
    private InformationSearchActivity target;

    /**
     * Click views are kept here as well as on the activity, so unbind can detach their listeners
     * after it has nulled the activity's fields.
     */
    private View mIvBackView;
    private View mIvSearchCancelView;
    private View mTvSearchView;
    private View mTvCleanView;

    @UiThread
    public InformationSearchActivity_ViewBinding(InformationSearchActivity target) {
        // With only an activity given, the window's decor view is the root that ids are searched
        // under.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InformationSearchActivity_ViewBinding(final InformationSearchActivity target,
                                                 View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; the description string names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        mIvBackView = view;
        // DebouncingOnClickListener drops a second click that arrives before the first one has
        // finished being handled, so a double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
        target.mSearchEdt = Utils.findRequiredViewAsType(source, R.id.search_edt, "field 'mSearchEdt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_search_cancel, "field 'mIvSearchCancel' and method 'onViewClicked'");
        target.mIvSearchCancel = Utils.castView(view, R.id.iv_search_cancel, "field 'mIvSearchCancel'", ImageView.class);
        mIvSearchCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
        target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
        mTvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mIdFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'mIdFlowlayout'", TagFlowLayout.class);
        target.mLlSearchHistory = Utils.findRequiredViewAsType(source, R.id.ll_search_history, "field 'mLlSearchHistory'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_clean, "field 'mTvClean' and method 'onViewClicked'");
        target.mTvClean = Utils.castView(view, R.id.tv_clean, "field 'mTvClean'", ImageView.class);
        mTvCleanView = view;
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
        InformationSearchActivity target = this.target;
        // A second unbind call fails here, because target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mTvCommonTitle = null;
        target.mSearchEdt = null;
        target.mIvSearchCancel = null;
        target.mTvSearch = null;
        target.mIdFlowlayout = null;
        target.mLlSearchHistory = null;
        target.mTvClean = null;

        // Listeners are removed so the views no longer hold references back to the activity.
        mIvBackView.setOnClickListener(null);
        mIvBackView = null;
        mIvSearchCancelView.setOnClickListener(null);
        mIvSearchCancelView = null;
        mTvSearchView.setOnClickListener(null);
        mTvSearchView = null;
        mTvCleanView.setOnClickListener(null);
        mTvCleanView = null;
    }
}
