/*
 * Turns one HTTP GET of the AdsManager's feed URL into an Rx source. Each subscription fetches the
 * body, parses it into AdsServiceData, then emits it followed by completion. A connection failure,
 * an error status or a body that does not parse goes to the subscriber's onError instead, and
 * nothing is emitted.
 */
package com.dradato.ads;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import rx.Observable;
import rx.Subscriber;

/**
 * Fetches the ad feed of an AdsManager and emits its config
 */
public class ConfigObservable implements Observable.OnSubscribe<AdsServiceData> {

    protected AdsManager adsManager;

    public ConfigObservable(AdsManager adsManager) {
        this.adsManager = adsManager;
    }

    @Override
    public void call(Subscriber<? super AdsServiceData> subscriber) {
        AdsServiceData adsServiceData;
        try {
            adsServiceData = new AdsServiceData(fetch());
        } catch (IOException | RuntimeException e) {
            subscriber.onError(e);
            // Returning keeps onNext and onCompleted from following onError, which the Rx contract
            // does not allow.
            return;
        }
        subscriber.onNext(adsServiceData);
        subscriber.onCompleted();
    }

    /**
     * GETs the feed; an error status throws
     */
    protected String fetch() throws IOException {
        HttpURLConnection connection =
                (HttpURLConnection) new URL(adsManager.getAdFeedUrl()).openConnection();
        try {
            connection.setConnectTimeout(AdsManager.defaultTimeout);
            connection.setReadTimeout(AdsManager.defaultTimeout);
            if (AdsManager.userAgent != null) {
                connection.setRequestProperty("User-Agent", AdsManager.userAgent);
            }
            // getResponseCode sends the request; statuses of 400 and above, e.g. 404 or 500,
            // become IOExceptions so they take the onError path.
            int status = connection.getResponseCode();
            if (status >= 400) {
                throw new IOException("Ad feed answered " + status);
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), "UTF-8");
            }
        } finally {
            // Runs whether the body was read or an exception was thrown, so the connection is
            // released either way.
            connection.disconnect();
        }
    }
}
