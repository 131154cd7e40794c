// Replacement for XPopup's AttachPopupView (written from the app's calls): the subclass gives getPopupLayoutId().
package com.lxj.xpopup.core;

import android.content.Context;

public abstract class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }
}
