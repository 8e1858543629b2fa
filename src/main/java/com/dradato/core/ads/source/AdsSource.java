package com.dradato.core.ads.source;

import android.app.Activity;

import com.dradato.ads.AdsConfig;

import java.util.Collection;

/**
 * An ad source; the application implements it and hands it to AdsManager.addSource
 */
public interface AdsSource {

    /**
     * Name that configs from the feed refer to
     */
    String getName();

    /**
     * Zones this source shows ads in
     */
    Collection<String> getZones();

    /**
     * Given each feed config whose name matches getName.
     */
    void applyConfig(AdsConfig config);

    /**
     * The manager calls this only for a zone listed by getZones; requestCode may be null.
     */
    void showAd(String zone, Activity caller, Integer requestCode);

    void hideAd(String zone, Activity caller, Integer requestCode);
}
