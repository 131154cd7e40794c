// Stand-in replacement for utilcode's ColorUtils (written from the app's calls).
package com.blankj.utilcode.util;

import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;

public final class ColorUtils {

    private ColorUtils() {
    }

    public static int getColor(@ColorRes int id) {
        return ContextCompat.getColor(Utils.getApp(), id);
    }
}
