// Stand-in for MPAndroidChart's ValueFormatter (written from the app's calls): turns a value into a label.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return new DecimalFormat("0.#").format(value);
    }
}
