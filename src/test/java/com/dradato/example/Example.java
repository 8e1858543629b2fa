/*
 * Drives the library as an application would. It sets PolyAppCore preferences and prints device
 * facts, then registers an ad source with the AdsManager singleton and fetches the feed from the
 * URL in the feed.url system property. After showing and hiding ads, it starts the default
 * analytics tracker and prints a colour resource. The source learns its zones only from the
 * fetched config, so the run polls until they arrive before calling showAd.
 */
package com.dradato.example;

import android.app.Activity;
import android.content.Context;

import com.dradato.ads.AdsConfig;
import com.dradato.ads.AdsManager;
import com.dradato.core.ads.source.AdsSource;
import com.dradato.polydata.PolyAppCore;
import com.dradato.uiutils.ColorResources;
import com.dradato.uiutils.analytics.AnalyticsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Uses the library as an app would: see the README's example command. */
@RunWith(RobolectricTestRunner.class)
public class Example {

    /** The app's own ad source, in the zones that its config gives. */
    static class PrintingSource implements AdsSource {
        List<String> zones = new ArrayList<>();

        public String getName() {
            return "house";
        }

        public Collection<String> getZones() {
            return zones;
        }

        public void applyConfig(AdsConfig adsConfig) {
            System.out.println("config " + adsConfig);
            // Takes its zones from the config's "zones" entry, which Jackson parses from a JSON
            // array into a List.
            zones = (List<String>) adsConfig.get("zones");
        }

        public void showAd(String zone, Activity caller, Integer requestCode) {
            System.out.println("show " + zone + " " + caller + " " + requestCode);
        }

        public void hideAd(String zone, Activity caller, Integer requestCode) {
            System.out.println("hide " + zone + " " + caller + " " + requestCode);
        }
    }

    @Test
    public void run() throws InterruptedException {
        // Sends android.util.Log output, such as the ad config error log, to standard output.
        ShadowLog.stream = System.out;
        Context context = RuntimeEnvironment.getApplication();

        PolyAppCore core = PolyAppCore.getInstance().init(context, "examplePrefs", "news", "example.org");
        core.set("greeting", "hello");
        System.out.println("poly " + core.getPolyName() + " on " + core.getDomain()
                + ", greeting " + core.get("greeting"));
        System.out.println("package " + core.getApplicationPackage() + ", device id "
                + core.getDeviceId() + ", connected " + core.isConnectedToInternet());

        PrintingSource house = new PrintingSource();
        AdsManager ads = AdsManager.getInstance();
        ads.setContext(context);
        ads.addSource(house);
        // Taken from a system property so the feed is chosen on the command line.
        ads.setAdFeedUrl(System.getProperty("feed.url"));
        ads.fetchAdConfig();
        // The IO scheduler is not replaced here, so the config can arrive after fetchAdConfig
        // returns; this waits at most 100 tries of 100 ms, about ten seconds.
        for (int i = 0; i < 100 && house.zones.isEmpty(); i++) {
            Thread.sleep(100);
        }
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // Uses the first zone from the config; if none arrived during the wait, get(0) throws.
        ads.showAd(house.zones.get(0), activity, 1);
        ads.hideAd(house.zones.get(0), activity, 2);
        // No source holds this zone, so these two calls show and hide nothing.
        ads.showAd("nowhere", activity, 3);
        ads.hideAd("nowhere", activity, 4);

        AnalyticsManager.getInstance().initDefaultTracker(context, 0);
        System.out.println("default tracker ready");
        // %08X prints the colour's ARGB int as eight hex digits, e.g. FF263238 for drawer_bg.
        System.out.printf("drawer_bg is #%08X%n",
                context.getResources().getColor(ColorResources.drawer_bg, null));
    }
}
