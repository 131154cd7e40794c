// Replacement for XPopup's (pre-1.8) XPopupCallback (written from the app's calls).
package com.lxj.xpopup.interfaces;

public interface XPopupCallback {

    void onShow();

    void onDismiss();
}
