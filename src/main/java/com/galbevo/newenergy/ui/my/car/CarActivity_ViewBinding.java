/*
 * Connects CarActivity's annotated fields and click handler to the views in its layout, and
 * releases them again in unbind. The constructor looks up the title and list views and wires the
 * back and add views to onClick through debouncing listeners. It keeps those two views in fields
 * so that unbind can clear their listeners.
 */
package com.galbevo.newenergy.ui.my.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevo.newenergy.R;

public class CarActivity_ViewBinding implements Unbinder {
    private CarActivity target;

    private View view2131296471;
    private View view2131296536;

    @UiThread
    public CarActivity_ViewBinding(CarActivity target) {
        // The one-argument form searches from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarActivity_ViewBinding(final CarActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is missing or has the wrong type, and the quoted text
        // names the field in that message.
        target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
        target.mCarRecyclerView = Utils.findRequiredViewAsType(source, R.id.car_recycler_view, "field 'mCarRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view2131296471 = view;
        // DebouncingOnClickListener drops rapid repeat clicks before forwarding to doClick, so one
        // tap on back or add reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_add, "method 'onClick'");
        view2131296536 = view;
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
        CarActivity target = this.target;
        // target is nulled on the first call, so a second unbind fails instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCommonTitle = null;
        target.mCarRecyclerView = null;

        // Removing the listeners stops these views from holding the activity through the anonymous
        // listener classes.
        view2131296471.setOnClickListener(null);
        view2131296471 = null;
        view2131296536.setOnClickListener(null);
        view2131296536 = null;
    }
}
