// Stand-in for Umeng's share image (written from the app's calls): holds a drawable resource id.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final int mResId;

    public UMImage(Context context, int resId) {
        mResId = resId;
    }
}
