/*
 * Binds TrademarkActivity's five view fields to its layout and routes the back view's clicks to
 * the no-argument onClick, then clears all of them again in unbind. The back view serves both the
 * mIvBack field and the click handler, so it is found once and then cast to ImageView. It is also
 * kept in view2131296471 so its listener can be removed later.
 */
package com.galbevo.newenergy.ui.my.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevo.newenergy.R;
import com.galbevo.newenergy.widget.ClearEditText;
import com.galbevo.newenergy.widget.sidebar.SideBar;

public class TrademarkActivity_ViewBinding implements Unbinder {
    private TrademarkActivity target;

    private View view2131296471;

    @UiThread
    public TrademarkActivity_ViewBinding(TrademarkActivity target) {
        // The one-argument form searches from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TrademarkActivity_ViewBinding(final TrademarkActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        // castView throws if the view found for iv_back is not an ImageView, and the message names
        // the field.
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        view2131296471 = view;
        // The debouncing listener drops rapid repeat taps, so a quick double tap on back calls
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The handler takes no View, so the clicked view is not passed on.
                target.onClick();
            }
        });
        // Each required lookup throws if its id is missing from the layout or has the wrong type.
        target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
        target.mTradeRecyclerView = Utils.findRequiredViewAsType(source, R.id.trade_recycler_view, "field 'mTradeRecyclerView'", RecyclerView.class);
        target.mSideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'mSideBar'", SideBar.class);
        target.mTradeEditText = Utils.findRequiredViewAsType(source, R.id.trade_edit_text, "field 'mTradeEditText'", ClearEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TrademarkActivity target = this.target;
        // target is nulled on the first call, so a repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mTvCommonTitle = null;
        target.mTradeRecyclerView = null;
        target.mSideBar = null;
        target.mTradeEditText = null;

        // Clearing the listener drops the anonymous listener's reference to the activity.
        view2131296471.setOnClickListener(null);
        view2131296471 = null;
    }
}
