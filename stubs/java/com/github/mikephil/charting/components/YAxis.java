// Stand-in for MPAndroidChart's YAxis (written from the app's calls): a value axis at one side.
package com.github.mikephil.charting.components;

public class YAxis extends ComponentBase {
    private boolean mCustomMinimum;
    private float mAxisMinimum;
    private boolean mDrawZeroLine;

    public void setAxisMinimum(float min) {
        mCustomMinimum = true;
        mAxisMinimum = min;
    }

    /** The set minimum, or the given data minimum when none is set. */
    public float getAxisMinimum(float dataMin) {
        return mCustomMinimum ? mAxisMinimum : dataMin;
    }

    public void setDrawZeroLine(boolean enabled) {
        mDrawZeroLine = enabled;
    }

    public boolean isDrawZeroLineEnabled() {
        return mDrawZeroLine;
    }
}
