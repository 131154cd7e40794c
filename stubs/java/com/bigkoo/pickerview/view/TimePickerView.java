// Replacement for Android-PickerView's TimePickerView (written from the app's calls): one NumberPicker for each field that setType shows; the fields not shown keep the value of setDate.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * The day column always runs from 1 to 31, and a day past the month's end is cut to that month's
 * last day on submit. The library instead fits the day wheel to the chosen month and limits the
 * months and days to the range. Here only the years are limited, and a result outside the range is
 * replaced by the start or end date.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] fieldPickers = new NumberPicker[FIELDS.length];

    public TimePickerView(PickerOptions options) {
        super(options);
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        int[][] ranges = {{options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900,
                options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100},
                {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < FIELDS.length; i++) {
            if (i < options.type.length && options.type[i]) {
                NumberPicker picker = addPicker();
                picker.setMinValue(ranges[i][0]);
                picker.setMaxValue(ranges[i][1]);
                int value = date.get(FIELDS[i]) + (i == 1 ? 1 : 0);
                picker.setValue(Math.max(ranges[i][0], Math.min(ranges[i][1], value)));
                fieldPickers[i] = picker;
            }
        }
    }

    @Override
    protected void onSubmit(View clickView) {
        Calendar chosen = (Calendar) (options.date != null ? options.date : Calendar.getInstance()).clone();
        int[] values = new int[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            values[i] = fieldPickers[i] != null ? fieldPickers[i].getValue() - (i == 1 ? 1 : 0)
                    : chosen.get(FIELDS[i]);
        }
        chosen.set(Calendar.DAY_OF_MONTH, 1);
        chosen.set(Calendar.YEAR, values[0]);
        chosen.set(Calendar.MONTH, values[1]);
        chosen.set(Calendar.DAY_OF_MONTH, Math.min(values[2], chosen.getActualMaximum(Calendar.DAY_OF_MONTH)));
        chosen.set(Calendar.HOUR_OF_DAY, values[3]);
        chosen.set(Calendar.MINUTE, values[4]);
        chosen.set(Calendar.SECOND, values[5]);
        if (options.startDate != null && chosen.before(options.startDate)) {
            chosen = options.startDate;
        } else if (options.endDate != null && chosen.after(options.endDate)) {
            chosen = options.endDate;
        }
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(chosen.getTime(), clickView);
        }
    }
}
