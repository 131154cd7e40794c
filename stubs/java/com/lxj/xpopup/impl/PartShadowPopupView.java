// Replacement for XPopup's PartShadowPopupView (written from the app's calls): the subclass gives getImplLayoutId().
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public abstract class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(Context context) {
        super(context);
    }
}
