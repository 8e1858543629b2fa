package com.dradato.ads;

import java.util.HashMap;

/**
 * One source's config from the ad feed, its fields as the feed gives them
 */
public class AdsConfig extends HashMap<String, Object> {

    /**
     * Name of the source the config is for
     */
    public String getName() {
        // A missing name gives null; a non-string name throws ClassCastException.
        return (String) get("name");
    }
}
