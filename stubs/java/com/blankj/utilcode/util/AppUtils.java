// Stand-in replacement for utilcode's AppUtils (written from the app's calls).
package com.blankj.utilcode.util;

import android.app.Activity;
import android.os.Process;

import java.util.ArrayList;

public final class AppUtils {

    private AppUtils() {
    }

    /** Finishes every live activity, then ends the process. */
    public static void exitApp() {
        for (Activity activity : new ArrayList<>(Utils.ACTIVITIES)) {
            activity.finish();
        }
        Process.killProcess(Process.myPid());
    }

    public static String getAppPackageName() {
        return Utils.getApp().getPackageName();
    }
}
