/*
 * A RecyclerView whose height can be capped by a maxHeight given in XML attributes. When the cap
 * is positive it replaces the parent's height constraint during measurement. The constructor that
 * takes only a Context reads no attributes, so mMaxHeight stays 0 and the view measures normally.
 */
package com.galbevo.newenergy.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.galbevo.newenergy.R;

/**
 * @描述: 可限制最大高度的RecyclerView
 */
public class MaxHeightRecyclerView extends RecyclerView {

    private int mMaxHeight;

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // Index 0 is the first attribute of the styleable, and the default is the current field
        // value, 0. match_parent and wrap_content come back as negative values, which leave the
        // cap off.
        mMaxHeight = a.getLayoutDimension(0, mMaxHeight);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int hs;
        if (mMaxHeight > 0) {
            // The parent's spec is discarded, even an EXACTLY one. With a 300px cap and 500px of
            // content the view measures 300px tall and scrolls; with 100px of content AT_MOST lets
            // it stay 100px.
            hs = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        } else {
            hs = heightSpec;
        }
        super.onMeasure(widthSpec, hs);
    }

}
