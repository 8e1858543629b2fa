// Stand-in for Google's analytics library, which no registry here serves: only what
// AnalyticsManager calls. It sends nothing anywhere.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {

    private static final GoogleAnalytics instance = new GoogleAnalytics();

    public static GoogleAnalytics getInstance(Context context) {
        return instance;
    }

    public Tracker newTracker(int configResId) {
        // Ignores configResId; the real library configures the tracker from it.
        return new Tracker();
    }
}
