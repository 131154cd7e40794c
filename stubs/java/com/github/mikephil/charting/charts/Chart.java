// Stand-in for MPAndroidChart's Chart (written from the app's calls): holds data and axes, draws them plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float mDensity;
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Legend mLegend = new Legend();
    private final ValueFormatter mAxisFormatter = new ValueFormatter() {
    };
    /**
     * A new Description has empty text in this stub, so nothing shows until text is set, unlike
     * MPAndroidChart's default "Description Label".
     */
    private Description mDescription = new Description();
    /**
     * MPAndroidChart's default text is "No chart data available." instead.
     */
    private String mNoDataText = "No data";
    private int mNoDataTextColor = Color.BLACK;
    private T mData;
    private float mLeft, mRight, mTop, mBottom, mXMin, mXMax, mYMin, mYMax;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /** Takes the data's current bounds for the next drawing. */
    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.notifyDataChanged();
        }
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setNoDataTextColor(int color) {
        mNoDataTextColor = color;
    }

    /** No grid background is drawn. */
    public void setDrawGridBackground(boolean enabled) {
    }

    /** No border is drawn. */
    public void setDrawBorders(boolean enabled) {
    }

    /** The chart neither highlights nor zooms, so touches change nothing. */
    public void setTouchEnabled(boolean enabled) {
    }

    /**
     * Ignored, since this chart never zooms; in MPAndroidChart this turns vertical pinch zoom on
     * or off.
     */
    public void setScaleYEnabled(boolean enabled) {
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    protected abstract void drawData(Canvas canvas, T data);

    /** Screen x of a data x; whole x values sit in the middle of equal slots. */
    protected float px(float x) {
        return mLeft + (x - mXMin) / (mXMax - mXMin) * (mRight - mLeft);
    }

    protected float py(float y) {
        return mBottom - (y - mYMin) / (mYMax - mYMin) * (mBottom - mTop);
    }

    /** The y where bars start: zero, kept inside the axis range. */
    protected float baseY() {
        return py(Math.max(mYMin, Math.min(0f, mYMax)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setTextSize(10 * mDensity);
        if (mData == null || mData.getEntryCount() == 0) {
            mPaint.setColor(mNoDataTextColor);
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        float margin = 8 * mDensity, axisSpace = 32 * mDensity;
        mLeft = mAxisLeft.isEnabled() ? axisSpace : margin;
        mRight = getWidth() - (mAxisRight.isEnabled() ? axisSpace : margin);
        mTop = 2 * margin;
        mBottom = getHeight() - 3 * margin;
        mXMin = mData.getXMin() - 0.5f;
        mXMax = mData.getXMax() + 0.5f;
        mYMin = mAxisLeft.getAxisMinimum(mData.getYMin());
        mYMax = Math.max(mData.getYMax(), mYMin + 1f);
        drawXAxis(canvas);
        drawYAxis(canvas, mAxisLeft, mLeft - 4 * mDensity, Paint.Align.RIGHT);
        drawYAxis(canvas, mAxisRight, mRight + 4 * mDensity, Paint.Align.LEFT);
        drawData(canvas, mData);
        if (mDescription.isEnabled() && !mDescription.getText().isEmpty()) {
            mPaint.setColor(Color.BLACK);
            mPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), getWidth() - margin, getHeight() - margin, mPaint);
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        mPaint.setStrokeWidth(mDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
        float step = mXAxis.getGranularity();
        for (float x = (float) Math.ceil(mData.getXMin()); x <= mData.getXMax(); x += step) {
            if (mXAxis.isDrawGridLinesEnabled()) {
                mPaint.setColor(mXAxis.getGridColor());
                canvas.drawLine(px(x), mTop, px(x), mBottom, mPaint);
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                mPaint.setColor(Color.DKGRAY);
                canvas.drawText(mXAxis.getValueFormatter().getFormattedValue(x), px(x), mBottom + 14 * mDensity, mPaint);
            }
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setColor(Color.GRAY);
            canvas.drawLine(mLeft, mBottom, mRight, mBottom, mPaint);
        }
    }

    /** Five labels from the minimum to the maximum, and the zero line when asked for. */
    private void drawYAxis(Canvas canvas, YAxis axis, float labelX, Paint.Align align) {
        if (!axis.isEnabled()) {
            return;
        }
        mPaint.setColor(Color.DKGRAY);
        mPaint.setTextAlign(align);
        // No horizontal grid lines are drawn, though MPAndroidChart's y axes draw them by default.
        for (int i = 0; i <= 4; i++) {
            float y = mYMin + (mYMax - mYMin) * i / 4;
            // Every label uses the chart's own default formatter, where MPAndroidChart formats
            // with the axis's value formatter.
            canvas.drawText(mAxisFormatter.getFormattedValue(y), labelX, py(y) + 4 * mDensity, mPaint);
        }
        if (axis.isDrawZeroLineEnabled() && mYMin <= 0 && mYMax >= 0) {
            mPaint.setColor(Color.GRAY);
            canvas.drawLine(mLeft, py(0), mRight, py(0), mPaint);
        }
    }
}
