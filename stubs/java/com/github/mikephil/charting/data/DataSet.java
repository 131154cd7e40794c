// Stand-in for MPAndroidChart's DataSet (written from the app's calls): a list of entries (the label is not drawn).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public abstract class DataSet<T extends Entry> {
    private List<T> mValues;
    private int mColor = Color.GRAY;
    private ValueFormatter mValueFormatter = new ValueFormatter() {
    };
    private float mValueTextSize = 9f;

    /**
     * The label argument is dropped in this stub, unlike MPAndroidChart, which keeps it for the
     * legend.
     */
    public DataSet(List<T> values, String label) {
        mValues = values;
    }

    public void setValues(List<T> values) {
        mValues = values;
    }

    public int getEntryCount() {
        return mValues.size();
    }

    public T getEntryForIndex(int index) {
        return mValues.get(index);
    }

    public void setColor(int color) {
        mColor = color;
    }

    public int getColor() {
        return mColor;
    }

    /** Nothing is highlighted: the stand-in only draws. */
    public void setHighlightEnabled(boolean enabled) {
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    public void setValueTextSize(float size) {
        mValueTextSize = size;
    }

    public float getValueTextSize() {
        return mValueTextSize;
    }
}
