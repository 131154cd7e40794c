/*
 * Connects GasFeeActivity's annotated fields and its click handler to the views under a root. The
 * constructor finds each view by id, casts it and stores it in the activity, and it gives both
 * buttons debouncing listeners that forward to onViewClicked. unbind reverses this once: it clears
 * the fields, the listeners and the activity reference, and a second call throws.
 */
package com.galbevo.newenergy.ui.my.gasfee;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevo.newenergy.R;

public class GasFeeActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind. A null value marks the bindings as cleared.
     */
    private GasFeeActivity target;

    /**
     * Kept so that unbind can remove the back button's listener.
     */
    private View view2131296471;
    /**
     * Kept so that unbind can remove the record button's listener.
     */
    private View view2131296508;

    @UiThread
    public GasFeeActivity_ViewBinding(GasFeeActivity target) {
        // With no root given, the search starts at the window's decor view, so the activity's
        // content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GasFeeActivity_ViewBinding(final GasFeeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not found. The text names the field and the method
        // for that error message.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        view2131296471 = view;
        // The debouncing listener ignores repeat clicks in quick succession, so a double tap runs
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_record, "field 'mIvRecord' and method 'onViewClicked'");
        target.mIvRecord = Utils.castView(view, R.id.iv_record, "field 'mIvRecord'", ImageView.class);
        view2131296508 = view;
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
        GasFeeActivity target = this.target;
        // A second unbind fails here instead of clearing views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mTvCommonTitle = null;
        target.mIvRecord = null;

        view2131296471.setOnClickListener(null);
        view2131296471 = null;
        view2131296508.setOnClickListener(null);
        view2131296508 = null;
    }
}
