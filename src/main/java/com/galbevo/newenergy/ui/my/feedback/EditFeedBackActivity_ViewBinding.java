/*
 * Binds EditFeedBackActivity's views into its fields from a root view, and routes clicks on the
 * back icon and the submit button to the activity's onClick(View). The clicked view is passed
 * along so the activity can tell the two apart. Both clickable views are kept in fields so
 * unbind() can remove their listeners later. unbind() works only once and nulls every bound field,
 * so the activity stops holding the views.
 */
package com.galbevo.newenergy.ui.my.feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevo.newenergy.R;

public class EditFeedBackActivity_ViewBinding implements Unbinder {
    private EditFeedBackActivity target;

    private View view2131296471;
    private View view2131296326;

    @UiThread
    public EditFeedBackActivity_ViewBinding(EditFeedBackActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditFeedBackActivity_ViewBinding(final EditFeedBackActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws, naming the field, when the id is missing from the layout
        // or the view has another type. A layout change therefore fails at bind time rather than
        // later as a null field.
        target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
        target.mEditRecyclerView = Utils.findRequiredViewAsType(source, R.id.edit_recycler_view, "field 'mEditRecyclerView'", RecyclerView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        // Kept so unbind() can clear this listener.
        view2131296471 = view;
        // The debouncing listener filters rapid repeated taps, so a double tap does not run
        // onClick twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
        target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
        view2131296326 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mEditDynamicDesc = Utils.findRequiredViewAsType(source, R.id.editDynamicDesc, "field 'mEditDynamicDesc'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditFeedBackActivity target = this.target;
        // A second call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCommonTitle = null;
        target.mEditRecyclerView = null;
        target.mTvContent = null;
        target.mIvBack = null;
        target.mBtnSubmit = null;
        target.mEditDynamicDesc = null;

        // The anonymous listeners capture the activity, so removing them keeps the views from
        // referencing it after unbinding.
        view2131296471.setOnClickListener(null);
        view2131296471 = null;
        view2131296326.setOnClickListener(null);
        view2131296326 = null;
    }
}
