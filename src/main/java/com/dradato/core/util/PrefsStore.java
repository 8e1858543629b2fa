/*
 * Static helpers that write and read one string in a SharedPreferences file chosen by name, opened
 * in private mode by both calls.
 */
package com.dradato.core.util;

import android.content.Context;

/**
 * Strings kept in a named private SharedPreferences file
 */
public class PrefsStore {

    public static void save(Context context, String prefsName, String key, String value) {
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit()
                .putString(key, value).apply();
    }

    /**
     * Gives defaultValue when the key was never saved in that file.
     */
    public static String load(Context context, String prefsName, String key, String defaultValue) {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                .getString(key, defaultValue);
    }
}
