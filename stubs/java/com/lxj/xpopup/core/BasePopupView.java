// Replacement for XPopup's BasePopupView (written from the app's calls): it inflates the subclass's layout into itself and shows itself in a PopupWindow below the atView view (or centred without one).
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private PopupWindow window;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getPopupLayoutId() {
        return getImplLayoutId();
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    /**
     * Unlike XPopup, which lays its popups over the activity with a shadow and animations, this
     * stub shows a white, full-width PopupWindow below atView, or centred on the activity's decor
     * view when atView is null.
     */
    public BasePopupView show() {
        if (window == null) {
            LayoutInflater.from(getContext()).inflate(getPopupLayoutId(), this, true);
            onCreate();
            window = new PopupWindow(this, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setOutsideTouchable(true);
            window.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    BasePopupView.this.onDismiss();
                    if (popupInfo.xPopupCallback != null) {
                        popupInfo.xPopupCallback.onDismiss();
                    }
                }
            });
        }
        if (!window.isShowing()) {
            if (popupInfo.atView != null) {
                window.showAsDropDown(popupInfo.atView);
            } else {
                window.showAtLocation(((Activity) getContext()).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            }
            if (popupInfo.xPopupCallback != null) {
                popupInfo.xPopupCallback.onShow();
            }
        }
        return this;
    }

    public void dismiss() {
        if (window != null) {
            window.dismiss();
        }
    }

    public boolean isShow() {
        return window != null && window.isShowing();
    }

    public void toggle() {
        if (isShow()) {
            dismiss();
        } else {
            show();
        }
    }
}
