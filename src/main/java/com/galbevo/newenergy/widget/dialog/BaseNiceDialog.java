/*
 * Base of the app's dialogs. A subclass supplies a layout id and fills the inflated views through
 * a ViewHolder. The chained setters store margin, dim, position and cancel settings, which are
 * only applied to the window in onStart, so they must be set before show. show then attaches the
 * fragment under a time-based tag.
 */
package com.galbevo.newenergy.widget.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * A DialogFragment over a layout id; margin is in dp on each side of a full-width dialog.
 */
public abstract class BaseNiceDialog extends DialogFragment {
    /**
     * Margin in dp on each side. The default of 0 gives a full-width dialog.
     */
    private int margin;
    private float dimAmount = 0.5f;
    /**
     * When true, the window is anchored to the bottom of the screen; otherwise it keeps the
     * window's default gravity.
     */
    private boolean showBottom;
    /**
     * Passed to setCancelable. False blocks both the back key and outside touches.
     */
    private boolean outCancel = true;

    public abstract int intLayoutId();

    public abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar, so the layout fills the whole dialog.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(intLayoutId(), container, false);
        // Views are filled before the view is returned, so they are ready when the dialog first
        // draws.
        convertView(new ViewHolder(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window settings are applied here because the dialog and its window exist by onStart.
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = dimAmount;
        if (showBottom) {
            params.gravity = Gravity.BOTTOM;
        }
        // Dp to pixels: 15dp at density 3 gives 45px, so on a 1080px-wide screen the width becomes
        // 1080 - 90 = 990px.
        int marginPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margin, getResources().getDisplayMetrics());
        params.width = getResources().getDisplayMetrics().widthPixels - 2 * marginPx;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        setCancelable(outCancel);
    }

    public BaseNiceDialog setMargin(int margin) {
        this.margin = margin;
        return this;
    }

    public BaseNiceDialog setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public BaseNiceDialog setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
        return this;
    }

    public BaseNiceDialog setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    public BaseNiceDialog show(FragmentManager manager) {
        // The current time as tag gives each show a distinct tag, so two dialogs shown in turn do
        // not share one.
        show(manager, String.valueOf(System.currentTimeMillis()));
        return this;
    }
}
