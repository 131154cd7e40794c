// Replacement for Android-PickerView's OnTimeSelectListener (written from the app's calls).
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    /** v is the view that was passed to show(View), or null. */
    void onTimeSelect(Date date, View v);
}
