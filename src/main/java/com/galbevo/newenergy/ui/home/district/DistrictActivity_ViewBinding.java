/*
 * Wires DistrictActivity's views and clicks. The two-argument constructor finds each required view
 * under the given root, casts it to the field's type and stores it on the target. For the three
 * clickable views it also attaches a debouncing listener that forwards to onViewClicked. The
 * one-argument constructor uses the window's decor view as the root. unbind reverses this: it
 * nulls the target's fields and detaches the listeners, and it may run only once.
 */
package com.galbevo.newenergy.ui.home.district;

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

import com.galbevo.newenergy.R;
import com.galbevo.newenergy.widget.sidebar.SideBar;

public class DistrictActivity_ViewBinding implements Unbinder {
    private DistrictActivity target;

    /**
     * The clickable views are kept here so unbind can remove their listeners after the target's
     * fields are cleared.
     */
    private View viewIvBack;
    private View viewTvLocation;
    private View viewIvSearchCancel;

    @UiThread
    public DistrictActivity_ViewBinding(DistrictActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DistrictActivity_ViewBinding(final DistrictActivity target, View source) {
        this.target = target;
        View view;
        // The description text is what Butter Knife reports when a required view is missing from
        // the layout.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        viewIvBack = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
        target.mDistrictRecyclerView = Utils.findRequiredViewAsType(source, R.id.district_recycler_view, "field 'mDistrictRecyclerView'", RecyclerView.class);
        target.mSideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'mSideBar'", SideBar.class);
        view = Utils.findRequiredView(source, R.id.tv_location_me, "field 'mTvLocation' and method 'onViewClicked'");
        target.mTvLocation = Utils.castView(view, R.id.tv_location_me, "field 'mTvLocation'", TextView.class);
        viewTvLocation = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        target.tvCurrentLocation = Utils.findRequiredViewAsType(source, R.id.tv_current_location, "field 'tvCurrentLocation'", TextView.class);
        target.mSearchEdt = Utils.findRequiredViewAsType(source, R.id.search_edt, "field 'mSearchEdt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_search_cancel, "field 'mIvSearchCancel' and method 'onViewClicked'");
        target.mIvSearchCancel = Utils.castView(view, R.id.iv_search_cancel, "field 'mIvSearchCancel'", ImageView.class);
        viewIvSearchCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        DistrictActivity target = this.target;
        // A second unbind throws here, because the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // target is cleared before the fields, so the guard trips on any later call.
        this.target = null;

        target.mIvBack = null;
        target.mTvCommonTitle = null;
        target.mDistrictRecyclerView = null;
        target.mSideBar = null;
        target.mTvLocation = null;
        target.tvCurrentLocation = null;
        target.mSearchEdt = null;
        target.mIvSearchCancel = null;

        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvLocation.setOnClickListener(null);
        viewTvLocation = null;
        viewIvSearchCancel.setOnClickListener(null);
        viewIvSearchCancel = null;
    }

}
