/*
 * Draws 27 index entries, A to Z and '#', in equal rows down the view. Touches map from their y
 * position to a row. The listener hears a letter only when the touched row changes, and lifting or
 * cancelling the touch resets the choice.
 */
package com.galbevo.newenergy.widget.sidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical letter index of a sectioned list: touching or sliding over a letter reports it.
 */
public class SideBar extends View {
    /**
     * Row count and touch mapping both follow this array's length.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener mListener;
    /**
     * -1 means no letter is chosen; it is also the state after a touch ends.
     */
    private int mChoose = -1;

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0xFF666666);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Equal row height: a 540px view gives 20px per row.
        float h = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            // Baseline at three quarters of the row, so 'C' (row 2) sits at 20 * 2 + 15 = 55px.
            canvas.drawText(LETTERS[i], getWidth() / 2f, h * i + h * 0.75f, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Row from y: at y = 130 in a 540px view, 130 / 540 * 27 = 6.5, truncated to 6, which is
        // 'G'.
        int i = (int) (event.getY() / getHeight() * LETTERS.length);
        // Resetting on release lets a new touch on the same letter report it again.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            mChoose = -1;
        } else if (i != mChoose && i >= 0 && i < LETTERS.length) {
            mChoose = i;
            if (mListener != null) {
                mListener.onTouchingLetterChanged(LETTERS[i]);
            }
        }
        // Always consuming the touch keeps the move events coming to this view.
        return true;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }
}
