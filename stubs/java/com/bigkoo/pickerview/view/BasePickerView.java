// Replacement for Android-PickerView's BasePickerView (written from the app's calls): a dialog with a cancel and a confirm bar over a row of NumberPickers, all built in code.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * Always shows its content in a Dialog, even without isDialog(true); the library instead attaches
 * the picker to the activity's decor view unless isDialog is set. The columns are platform
 * NumberPickers rather than the library's WheelView. Text colour and size are applied only from
 * API 29, since NumberPicker's setters for them start there, so older devices keep the platform
 * look.
 */
public abstract class BasePickerView {
    protected final PickerOptions options;
    protected final LinearLayout pickers;
    private final LinearLayout container;
    private final Dialog dialog;
    private View clickView;

    BasePickerView(PickerOptions options) {
        this.options = options;
        container = new LinearLayout(options.context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(options.context);
        bar.addView(button("取消", options.cancelColor, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (BasePickerView.this.options.cancelListener != null) {
                    BasePickerView.this.options.cancelListener.onClick(v);
                }
            }
        }));
        TextView title = new TextView(options.context);
        title.setText(options.titleText);
        title.setGravity(Gravity.CENTER);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        bar.addView(button("确定", options.submitColor, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmit(clickView);
                dismiss();
            }
        }));
        container.addView(bar);
        View divider = new View(options.context);
        divider.setBackgroundColor(options.dividerColor != null ? options.dividerColor : Color.LTGRAY);
        container.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        pickers = new LinearLayout(options.context);
        pickers.setGravity(Gravity.CENTER);
        container.addView(pickers);
        FrameLayout root = new FrameLayout(options.context);
        root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        dialog = new Dialog(options.context);
        dialog.setContentView(root);
    }

    private TextView button(String text, Integer color, View.OnClickListener listener) {
        TextView button = new TextView(options.context);
        button.setText(text);
        button.setPadding(40, 30, 40, 30);
        if (color != null) {
            button.setTextColor(color);
        }
        button.setOnClickListener(listener);
        return button;
    }

    protected NumberPicker addPicker() {
        NumberPicker picker = new NumberPicker(options.context);
        if (Build.VERSION.SDK_INT >= 29) {
            if (options.textColorCenter != null) {
                picker.setTextColor(options.textColorCenter);
            }
            if (options.contentTextSize > 0) {
                picker.setTextSize(options.contentTextSize * options.context.getResources().getDisplayMetrics().scaledDensity);
            }
        }
        pickers.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /** Called by the confirm button with the view that was passed to show(View). */
    protected abstract void onSubmit(View clickView);

    public void show() {
        show(null);
    }

    public void show(View v) {
        clickView = v;
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** The dialog when isDialog(true) was set, else null. */
    public Dialog getDialog() {
        return options.isDialog ? dialog : null;
    }

    public ViewGroup getDialogContainerLayout() {
        return container;
    }
}
