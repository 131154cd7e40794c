/*
 * Butter Knife binding for ChargePriceActivity. The constructor finds the title TextView and the
 * price RecyclerView and assigns them to the activity's fields. It routes debounced clicks on the
 * back icon to ChargePriceActivity.onClick. unbind clears the fields and the listener, and a
 * second call throws.
 */
package com.galbevo.newenergy.ui.chargingPile.chargeprice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevo.newenergy.R;

public class ChargePriceActivity_ViewBinding implements Unbinder {
    private ChargePriceActivity target;

    /**
     * Kept only so unbind can remove the click listener from the back icon.
     */
    private View view2131296471;

    @UiThread
    public ChargePriceActivity_ViewBinding(ChargePriceActivity target) {
        // Looks views up from the window's decor view, so the activity's content must be set
        // before this binding is created.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChargePriceActivity_ViewBinding(final ChargePriceActivity target, View source) {
        this.target = target;

        View view;
        // Throws if a view with this id is missing or is not of the requested type; the quoted
        // description is used in that message.
        target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
        target.mPriceRecyclerView = Utils.findRequiredViewAsType(source, R.id.price_recycler_view, "field 'mPriceRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view2131296471 = view;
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
        ChargePriceActivity target = this.target;
        // Clearing target first makes any later call fail here instead of touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCommonTitle = null;
        target.mPriceRecyclerView = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        view2131296471.setOnClickListener(null);
        view2131296471 = null;
    }
}
