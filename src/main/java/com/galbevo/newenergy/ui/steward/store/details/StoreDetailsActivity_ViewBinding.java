/*
 * Connects StoreDetailsActivity's annotated fields and its click handler to a view hierarchy. The
 * constructor looks up each id under the root, casts the view to the field's type and stores it.
 * For the five clickable views it also keeps the view and attaches a listener that forwards to
 * onViewClicked. unbind then clears every field and listener, and may run only once per binding.
 */
package com.galbevo.newenergy.ui.steward.store.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.galbevo.newenergy.R;

/**
 * Holds the target until unbind so the target's fields can be cleared; after that this binding is
 * spent.
 */
public class StoreDetailsActivity_ViewBinding implements Unbinder {
    private StoreDetailsActivity target;

    /**
     * The five clickable views are kept here so unbind can detach their listeners even after the
     * target's fields are nulled.
     */
    private View viewIvBack;
    private View viewIvShare;
    private View viewIvStoreCollect;
    private View viewLlNavigation;
    private View viewTvHotLine;

    @UiThread
    public StoreDetailsActivity_ViewBinding(StoreDetailsActivity target) {
        // Uses the window's decor view as the search root, so it must run after the activity's
        // content view is set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreDetailsActivity_ViewBinding(final StoreDetailsActivity target, View source) {
        this.target = target;

        // The description string names the field, so a missing or wrongly typed view can be traced
        // to its field.
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        View view;
        // Lookup and cast are split because the same view is needed again for the click listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        viewIvBack = view;
        // The debouncing listener suppresses rapid repeat clicks before forwarding, so one fast
        // double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
        target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
        viewIvShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_store_collect, "field 'mIvStoreCollect' and method 'onViewClicked'");
        target.mIvStoreCollect = Utils.castView(view, R.id.iv_store_collect, "field 'mIvStoreCollect'", ImageView.class);
        viewIvStoreCollect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_navigation, "field 'mLlNavigation' and method 'onViewClicked'");
        target.mLlNavigation = Utils.castView(view, R.id.ll_navigation, "field 'mLlNavigation'", LinearLayout.class);
        viewLlNavigation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mStoreTabLayout = Utils.findRequiredViewAsType(source, R.id.store_tab_layout, "field 'mStoreTabLayout'", TabLayout.class);
        target.mStoreViewPager = Utils.findRequiredViewAsType(source, R.id.store_view_pager, "field 'mStoreViewPager'", ViewPager.class);
        target.mTvIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'mTvIntroduction'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_hot_line, "field 'mTvHotLine' and method 'onViewClicked'");
        target.mTvHotLine = Utils.castView(view, R.id.tv_hot_line, "field 'mTvHotLine'", TextView.class);
        viewTvHotLine = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvHours = Utils.findRequiredViewAsType(source, R.id.tv_hours, "field 'mTvHours'", TextView.class);
        target.mCoordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'mCoordinator'", CoordinatorLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreDetailsActivity target = this.target;
        // A second unbind would find target null and throws here instead of clearing views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the binding is marked spent even while the rest
        // of the cleanup runs.
        this.target = null;

        target.mBanner = null;
        target.mIvBack = null;
        target.mIvShare = null;
        target.mTvStoreName = null;
        target.mIvStoreCollect = null;
        target.mTvLocation = null;
        target.mLlNavigation = null;
        target.mStoreTabLayout = null;
        target.mStoreViewPager = null;
        target.mTvIntroduction = null;
        target.mTvHotLine = null;
        target.mTvHours = null;
        target.mCoordinator = null;
        target.mToolbar = null;
        target.mCollapsingToolbarLayout = null;

        // Removing each listener drops the views' references back to the activity through the
        // forwarding callbacks.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIvShare.setOnClickListener(null);
        viewIvShare = null;
        viewIvStoreCollect.setOnClickListener(null);
        viewIvStoreCollect = null;
        viewLlNavigation.setOnClickListener(null);
        viewLlNavigation = null;
        viewTvHotLine.setOnClickListener(null);
        viewTvHotLine = null;
    }
}
