/*
 * Keeps a map of ad sources keyed by name. It routes each config to a source by that name, and
 * each show or hide request to whichever source lists the zone. setContext must run before
 * fetchAdConfig or loadConfig, because both hand the context to PrefsStore. fetchAdConfig first
 * applies any cached config JSON on the calling thread. It then subscribes a ConfigObservable on
 * the io scheduler. loadConfig applies a config batch and saves its raw JSON under the same keys
 * that fetchAdConfig reads. Sources must be added before a config for them arrives; otherwise
 * applyConfig logs a warning and drops that config.
 */
package com.dradato.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.dradato.core.registry.Registry;
import com.dradato.core.util.PrefsStore;
import com.dradato.core.ads.source.AdsSource;

import rx.Observable;
import rx.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Ads manager class
 */
public class AdsManager {


    /**
     * getInstance reads this public, mutable key on every call. If it is reassigned after first
     * use, getInstance creates and registers a separate manager under the new key.
     */
    public static String instanceName = "adsManager";

    /**
     * Read once, when the class is initialised; System.getProperty returns null if http.agent is
     * unset.
     */
    public static final String userAgent = System.getProperty("http.agent");

    public static final Integer defaultTimeout = 30000;

    public static AdsManager getInstance() {
        // Registry.getOrCreate returns null when construction by reflection fails, so callers
        // receive null in that case.
        return Registry.getOrCreate(instanceName, AdsManager.class);
    }

    // live cache of registered sources
    protected Map<String, AdsSource> adSources = new HashMap<>();

    protected String defaultPackage = "com.default.package";

    /**
     * Application context
     */
    protected Context context;

    /**
     * Ad feed url
     */
    protected String adFeedUrl = "https://adfeed2.api.example/adsfeed";


    /**
     * Find source which has registered zone
     */
    public AdsSource findSourceForZone(String zone) {
        // HashMap iteration order is unspecified, so if two sources list the same zone, which one
        // is returned is not defined.
        for (AdsSource source : adSources.values()) {
            if (source.getZones().contains(zone)) {
                return source;
            }
        }
        // Null means no registered source claims the zone; showAd and hideAd log this and do
        // nothing.
        return null;
    }

    public void setContext(Context context) {
        this.context = context;
    }


    public void addSource(AdsSource adsSource) {
        // Sources are keyed by getName, so adding a second source with the same name replaces the
        // first.
        adSources.put(adsSource.getName(), adsSource);
    }


    public void applyConfig(AdsConfig config) {
        // Configs are matched to sources by name, not by zone.
        AdsSource source = adSources.get(config.getName());
        if (source == null) {
            Log.w("adsManager", "Ads source " + config.getName() + " not registered");
        } else {
            source.applyConfig(config);
        }
    }

    /**
     * Applies any config related data and stores the raw json
     */
    void loadConfig(AdsServiceData adsServiceData) {
        Log.i("AdsRemoteServiceRequest", "Ads service data: " + adsServiceData);
        for (AdsConfig config : adsServiceData) {
            applyConfig(config);
        }

        // The JSON is saved only after every config has been applied. It goes under
        // adsProperties/adsConfig, the keys fetchAdConfig loads on its next call.
        String rawJson = adsServiceData.getRawJson();
        PrefsStore.save(context, "adsProperties", "adsConfig", rawJson);
    }

    public void showAd(String zone, Activity caller, Integer requestCode) {
        AdsSource source = findSourceForZone(zone);
        if (source == null) {
            Log.w("adsManager", "Ads zone " + zone +  " not found ");
        } else {
            // The zone, caller and requestCode are passed through unchanged; handling is up to the
            // source.
            source.showAd(zone, caller, requestCode);
        }
    }

    /**
     * Sets the ad feed url
     */
    public AdsManager setAdFeedUrl(String adFeedUrl) {
        // Returns this so setters can be chained, as setDefaultPackage does.
        this.adFeedUrl = adFeedUrl;
        return this;
    }

    public String getDefaultPackage() {
        return defaultPackage;
    }

    public void hideAd(String zone, Activity caller, Integer requestCode) {
        AdsSource source = findSourceForZone(zone);
        if (source == null) {
            Log.w("adsManager", "Ads zone " + zone +  " not found ");
        } else {
            source.hideAd(zone, caller, requestCode);
        }
    }


    public AdsManager setDefaultPackage(String defaultPackage) {
        this.defaultPackage = defaultPackage;
        return this;
    }

    public String getAdFeedUrl() {
        return adFeedUrl;
    }

    public Context getContext() {
        return context;
    }

    public Observable<AdsServiceData> createConfigObservable() {
        // Each call builds a new Observable, and RxJava runs the ConfigObservable again for every
        // subscription.
        return Observable.create(new ConfigObservable(this));
    }

    public void fetchAdConfig() {
        // apply the cached config first, then refresh it from the feed
        String adsConfig = PrefsStore.load(context, "adsProperties", "adsConfig", null);
        // Null when nothing has been saved yet, for example on first run; then only the network
        // path below supplies configs.
        if (adsConfig != null) {
            AdsServiceData adsServiceData = new AdsServiceData(adsConfig);
            for (AdsConfig config : adsServiceData) {
                applyConfig(config);
            }
        }

        // With subscribeOn(io) and no observeOn, both the fetch and the subscriber's callbacks run
        // on an io thread. fetchAdConfig returns before the fetch completes.
        createConfigObservable()
                .subscribeOn(Schedulers.io())
                .subscribe(new AdsConfigSubscriber(this));
    }

}
