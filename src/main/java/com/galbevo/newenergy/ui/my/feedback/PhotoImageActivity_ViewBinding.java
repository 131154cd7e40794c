/*
 * Binds PhotoImageActivity's title, pager and back icon into its fields from a root view, and
 * routes back-icon clicks to the activity's no-argument onClick(). Only the back icon gets a
 * listener, so it is the only view kept in a field for unbind() to clear. unbind() nulls the bound
 * fields and can run only once.
 */
package com.galbevo.newenergy.ui.my.feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevo.newenergy.R;
import com.galbevo.newenergy.widget.PhotoViewPager;

public class PhotoImageActivity_ViewBinding implements Unbinder {
    private PhotoImageActivity target;

    private View view2131296471;

    @UiThread
    public PhotoImageActivity_ViewBinding(PhotoImageActivity target) {
        // Searches the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhotoImageActivity_ViewBinding(final PhotoImageActivity target, View source) {
        this.target = target;

        View view;
        // Throws with the field name if the id is missing or the view has another type, here
        // including the custom PhotoViewPager.
        target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
        target.mViewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'mViewPage'", PhotoViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        view2131296471 = view;
        // Debounced, so quick repeated taps do not call onClick again in the same burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is dropped because the activity's handler takes no arguments.
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PhotoImageActivity target = this.target;
        // Guards against a second unbind, which would find target already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_common_title = null;
        target.mViewPage = null;
        target.mIvBack = null;

        // Removing the listener stops the back icon from referencing the activity through its
        // click handler.
        view2131296471.setOnClickListener(null);
        view2131296471 = null;
    }
}
