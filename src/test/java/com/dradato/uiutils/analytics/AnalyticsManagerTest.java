/*
 * Checks that AnalyticsManager keeps trackers by name: initDefaultTracker stores one under
 * "global", initTracker stores one under the name it is given, and the two are different objects.
 */
package com.dradato.uiutils.analytics;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import android.content.Context;

import com.google.android.gms.analytics.Tracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsManagerTest {

    @Test
    public void trackersAreKeptByName() {
        Context context = RuntimeEnvironment.getApplication();
        AnalyticsManager manager = AnalyticsManager.getInstance();
        manager.initDefaultTracker(context, 1);
        manager.initTracker(context, "shop", 2);
        // The trackers map is read directly, which works because this test sits in
        // AnalyticsManager's package.
        Tracker global = manager.trackers.get("global");
        assertNotNull(global);
        assertNotNull(manager.trackers.get("shop"));
        assertNotSame(global, manager.trackers.get("shop"));
    }
}
