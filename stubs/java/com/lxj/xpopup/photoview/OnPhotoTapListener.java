// Replacement for XPopup's PhotoView tap listener (written from the app's calls).
package com.lxj.xpopup.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {

    /** x and y are the tap's place as fractions of the view's width and height. */
    void onPhotoTap(ImageView view, float x, float y);
}
