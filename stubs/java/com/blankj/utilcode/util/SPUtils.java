// Stand-in replacement for utilcode's SPUtils (written from the app's calls): the app's SharedPreferences of one name.
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.Set;

public final class SPUtils {

    private final SharedPreferences mSp;

    private SPUtils(String name) {
        mSp = Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance(String name) {
        // Each call builds a new instance, unlike utilcode, which caches one per name; a blank
        // name also goes straight to getSharedPreferences instead of being replaced by a default
        // name.
        return new SPUtils(name);
    }

    public void put(String key, String value) {
        mSp.edit().putString(key, value).apply();
    }

    public void put(String key, float value) {
        mSp.edit().putFloat(key, value).apply();
    }

    public void put(String key, boolean value) {
        mSp.edit().putBoolean(key, value).apply();
    }

    public void put(String key, Set<String> value) {
        mSp.edit().putStringSet(key, value).apply();
    }

    /** "" when absent. */
    public String getString(String key) {
        return mSp.getString(key, "");
    }

    /** -1 when absent. */
    public float getFloat(String key) {
        return getFloat(key, -1f);
    }

    public float getFloat(String key, float defaultValue) {
        return mSp.getFloat(key, defaultValue);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return mSp.getBoolean(key, defaultValue);
    }

    /** An empty set when absent. */
    public Set<String> getStringSet(String key) {
        return mSp.getStringSet(key, Collections.<String>emptySet());
    }

    /** isCommit true writes at once (commit), else in the background (apply). */
    public void remove(String key, boolean isCommit) {
        SharedPreferences.Editor editor = mSp.edit().remove(key);
        if (isCommit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }
}
