/*
 * Shows the clear icon in the right compound slot while the text is non-empty, and hides it when
 * the text is empty. A tap released over the icon area empties the text. The text watcher and the
 * touch check stay in step through getCompoundDrawables()[2], which holds the icon only while it
 * is shown.
 */
package com.galbevo.newenergy.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 带清除按钮的输入框: 有内容时在右侧显示清除图标, 点击图标清空内容
 */
public class ClearEditText extends AppCompatEditText {
    private final Drawable mClearDrawable;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mClearDrawable = context.getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        // A square as tall as the text size: at 42px text the icon is 42x42, matching the line
        // height.
        mClearDrawable.setBounds(0, 0, (int) getTextSize(), (int) getTextSize());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so the icon follows the text: setText("") removes it
                // again.
                setCompoundDrawables(null, null, s.length() > 0 ? mClearDrawable : null, null);
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Slot 2 is the right drawable. The tap counts when it lands right of width minus total
        // right padding: with width 600 and padding 80, any x above 520.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getTotalPaddingRight()) {
            setText("");
            // Consuming the event keeps the release from also moving the cursor.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
