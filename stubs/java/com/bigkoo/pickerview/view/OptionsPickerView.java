// Replacement for Android-PickerView's OptionsPickerView (written from the app's calls): two linked NumberPickers.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Only two columns exist, and there is no three-list setPicker as in the library, so
 * onOptionsSelect always gets 0 as the third index.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker first;
    private final NumberPicker second;
    private List<List<T>> secondItems;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        first = addPicker();
        second = addPicker();
        first.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(second, secondItems != null && newVal < secondItems.size() ? secondItems.get(newVal) : null);
            }
        });
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        secondItems = options2Items;
        fill(first, options1Items);
        fill(second, options2Items != null && !options2Items.isEmpty() ? options2Items.get(0) : null);
        second.setVisibility(options2Items != null ? View.VISIBLE : View.GONE);
    }

    private static void fill(NumberPicker picker, List<?> items) {
        int count = items != null ? items.size() : 0;
        String[] labels = new String[Math.max(1, count)];
        labels[0] = "";
        for (int i = 0; i < count; i++) {
            Object item = items.get(i);
            labels[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
        picker.setValue(0);
        picker.setWrapSelectorWheel(false);
    }

    @Override
    protected void onSubmit(View clickView) {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(first.getValue(),
                    second.getVisibility() == View.VISIBLE ? second.getValue() : 0, 0, clickView);
        }
    }
}
