// Replacement for XPopup's (pre-1.8) builder (written from the app's calls).
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class XPopup {

    public static class Builder {
        private View atView;
        private XPopupCallback callback;

        /**
         * The context is ignored in this stub; XPopup's Builder keeps it for the popup.
         */
        public Builder(Context context) {
        }

        public Builder atView(View atView) {
            this.atView = atView;
            return this;
        }

        public Builder setPopupCallback(XPopupCallback callback) {
            this.callback = callback;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo.atView = atView;
            popupView.popupInfo.xPopupCallback = callback;
            return popupView;
        }
    }
}
