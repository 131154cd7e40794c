// Replacement for Android-PickerView's PickerOptions (written from the app's calls): what a builder collects.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;
    public View.OnClickListener cancelListener;
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public boolean[] type = {true, true, true, false, false, false};
    public boolean isDialog;
    public Integer cancelColor;
    public Integer submitColor;
    public String titleText = "";
    public Integer dividerColor;
    public Integer textColorCenter;
    /**
     * 0 keeps the platform's text size, while the library's content text size defaults to 18sp.
     */
    public int contentTextSize;
}
