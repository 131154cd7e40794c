// Replacement for XPopup's DrawerPopupView (written from the app's calls): the subclass gives getPopupLayoutId().
package com.lxj.xpopup.core;

import android.content.Context;

public abstract class DrawerPopupView extends BasePopupView {

    public DrawerPopupView(Context context) {
        super(context);
    }
}
