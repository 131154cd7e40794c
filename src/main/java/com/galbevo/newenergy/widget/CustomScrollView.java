/*
 * Forwards every scroll change of this ScrollView to one listener. Each change also reports
 * reaching the top or the bottom. Bottom is measured against the first child's height, the only
 * child a ScrollView holds.
 */
package com.galbevo.newenergy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports every scroll change, and reaching its top or bottom, to one listener.
 */
public class CustomScrollView extends ScrollView {

    private OnScrollChangeListener mListener;

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener, the view scrolls as usual and nothing is reported.
        if (mListener == null) {
            return;
        }
        mListener.onScrollChanged(l, t, oldl, oldt);
        // Top and bottom exclude each other. A child shorter than the view never scrolls, so only
        // the top case fires.
        if (t <= 0) {
            mListener.onScrollToStart();
        } else if (getChildCount() > 0 && t + getHeight() >= getChildAt(0).getHeight()) {
            mListener.onScrollToEnd();
        }
    }

    public interface OnScrollChangeListener {
        void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY);

        void onScrollToStart();

        void onScrollToEnd();
    }
}
