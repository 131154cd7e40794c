// Stand-in replacement for utilcode's LogUtils (written from the app's calls): logcat lines tagged with the caller's class.
package com.blankj.utilcode.util;

import android.util.Log;

/**
 * Prints only the joined text, with none of the border, thread or call-site header that utilcode
 * adds by default.
 */
public final class LogUtils {

    private LogUtils() {
    }

    public static void d(Object... contents) {
        log(Log.DEBUG, contents);
    }

    public static void i(Object... contents) {
        log(Log.INFO, contents);
    }

    public static void e(Object... contents) {
        log(Log.ERROR, contents);
    }

    private static void log(int priority, Object[] contents) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < contents.length; i++) {
            if (i > 0) {
                sb.append('\n');
            }
            Object content = contents[i];
            sb.append(content instanceof Throwable ? Log.getStackTraceString((Throwable) content) : String.valueOf(content));
        }
        String caller = new Throwable().getStackTrace()[2].getClassName();
        Log.println(priority, caller.substring(caller.lastIndexOf('.') + 1), sb.toString());
    }
}
