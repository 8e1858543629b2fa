/*
 * Creates Google Analytics trackers from a configuration resource id and keeps them in a map by
 * name. The default tracker is stored under defaultTrackerName. The manager itself is the Registry
 * entry under instanceName.
 */
package com.dradato.uiutils.analytics;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import com.dradato.core.registry.Registry;

import java.util.HashMap;

/**
 * Initialize and store link to google analytics trackers
 */
public class AnalyticsManager {

    public static String instanceName = "googleAnalytics";

    public static AnalyticsManager getInstance() {
        return Registry.getOrCreate(instanceName, AnalyticsManager.class);
    }

    public static String defaultTrackerName = "global";

    // active trackers
    protected HashMap<String, Tracker> trackers = new HashMap<String, Tracker>();


    /**
     * Uses the same lock as initTracker, because it calls it on this instance.
     */
    public synchronized void initDefaultTracker(Context context, int resId) {
        initTracker(context, defaultTrackerName, resId);
    }


    /**
     * Initialize tracker
     */
    public synchronized void initTracker(Context context, String name, int resId) {
        GoogleAnalytics analytics = GoogleAnalytics.getInstance(context);
        // newTracker builds the tracker from the configuration held in the resource resId.
        Tracker t = analytics.newTracker(resId);
        // A tracker created under an existing name replaces the earlier one in the map.
        trackers.put(name, t);
    }

}
