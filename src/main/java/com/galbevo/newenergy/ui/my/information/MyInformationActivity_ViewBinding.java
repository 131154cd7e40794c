/*
 * Connects MyInformationActivity's annotated fields and its back button handler to the views under
 * a root. Each view is found by id, checked against its field's type and stored in the activity,
 * and only the back button gets a click listener. unbind clears these fields and that listener
 * once and throws if it is called again.
 */
package com.galbevo.newenergy.ui.my.information;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galbevo.newenergy.R;

public class MyInformationActivity_ViewBinding implements Unbinder {
    private MyInformationActivity target;

    /**
     * Kept so that unbind can remove the back button's listener. The other views have no listener
     * to remove.
     */
    private View view2131296471;

    @UiThread
    public MyInformationActivity_ViewBinding(MyInformationActivity target) {
        // Searches from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyInformationActivity_ViewBinding(final MyInformationActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        view2131296471 = view;
        // The handler takes no arguments, so the clicked view is not passed on. The debouncing
        // ignores repeat clicks in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class, and it names the field in the message.
        target.mInformationRecycler = Utils.findRequiredViewAsType(source, R.id.information_recycler, "field 'mInformationRecycler'", RecyclerView.class);
        target.mInformationRefresh = Utils.findRequiredViewAsType(source, R.id.information_refresh, "field 'mInformationRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyInformationActivity target = this.target;
        // The target field doubles as the bound flag, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mTvCommonTitle = null;
        target.mInformationRecycler = null;
        target.mInformationRefresh = null;

        view2131296471.setOnClickListener(null);
        view2131296471 = null;
    }
}
