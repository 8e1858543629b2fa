/*
 * Wraps an Android Context and a SharedPreferences file name. It offers string get and set on that
 * file, and exposes package name, device id and connectivity through NetworkUtils. An init
 * overload must run before any other method that touches context, since they all dereference it
 * without a check. The instance is stored in Registry under "appCore". The generic getInstance
 * lets a subclass be created under that same key, but whichever class is created first is the one
 * kept there.
 */
package com.dradato.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.dradato.core.registry.Registry;
import com.dradato.core.util.NetworkUtils;

/**
 * Single point of contact.
 * Handles default preferences
 */
public class AppCore {


    public static final String INSTANCE_NAME = "appCore";

    public static AppCore getInstance() {
        return getInstance(AppCore.class);
    }

    public static <T> T getInstance(Class<T> clazz) {
        // The object already stored under appCore is returned whatever clazz is passed; clazz only
        // matters when nothing is stored yet.
        return Registry.getOrCreate(INSTANCE_NAME, clazz);
    }

    protected Context context;
    /**
     * Used unless init(context, prefsName) or setPreferencesName replaces it.
     */
    protected String preferencesName = "preferences";

    public String get(String key) {
        // The file is looked up by the current name on each call, so changing preferencesName
        // redirects later reads and writes.
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                getPreferencesName(), Context.MODE_PRIVATE);
        // A missing key yields the empty string; use the two-argument overload to tell missing
        // apart from empty.
        return sharedPreferences.getString(key, "");
    }

    public String get(String key, String defaultString) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                getPreferencesName(), Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, defaultString);
    }

    public String getApplicationPackage() {
        return context.getPackageName();
    }

    public Context getContext() {
        return context;
    }

    public String getDeviceId() {
        return NetworkUtils.getDeviceId(context);
    }

    public String getPreferencesName() {
        return preferencesName;
    }

    public AppCore init(Context context) {
        // Leaves preferencesName as it is, so a name set earlier survives this init.
        this.context = context;
        return this;
    }

    public AppCore init(Context context, String prefsName) {
        this.context = context;
        this.preferencesName = prefsName;
        return this;
    }

    public boolean isConnectedToInternet() {
        return NetworkUtils.isConnected(context);
    }

    public void set(String key, String value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                getPreferencesName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following get already sees the value.
        editor.apply();
    }

    public void setPreferencesName(String preferencesName) {
        this.preferencesName = preferencesName;
    }
}
