package com.dradato.core.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

/**
 * Device and network helpers
 */
public class NetworkUtils {

    /**
     * The device's ANDROID_ID
     */
    public static String getDeviceId(Context context) {
        // Read anew on each call; nothing is cached here.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Whether the active network is connected; false when there is none.
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Connected means a link is up, not that any host is reachable.
        return networkInfo != null && networkInfo.isConnected();
    }
}
