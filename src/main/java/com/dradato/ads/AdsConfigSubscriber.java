/*
 * Hands each parsed feed from the Rx stream to the AdsManager given at construction, and logs a
 * failed fetch or parse under the "adsManager" tag.
 */
package com.dradato.ads;

import android.util.Log;

import rx.Subscriber;

/**
 * Hands a fetched config to its AdsManager
 */
public class AdsConfigSubscriber extends Subscriber<AdsServiceData> {

    protected AdsManager adsManager;

    public AdsConfigSubscriber(AdsManager adsManager) {
        this.adsManager = adsManager;
    }

    @Override
    public void onNext(AdsServiceData adsServiceData) {
        adsManager.loadConfig(adsServiceData);
    }

    @Override
    public void onError(Throwable e) {
        // Errors stop here: nothing is rethrown and no config is loaded.
        Log.e("adsManager", "Ads config not loaded", e);
    }

    @Override
    public void onCompleted() {
    }
}
