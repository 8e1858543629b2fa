package com.dradato.ads;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/**
 * Ad feed answer: a JSON array of source configs
 */
public class AdsServiceData implements Iterable<AdsConfig> {

    /**
     * One mapper is shared by all instances.
     */
    static ObjectMapper objectMapper = new ObjectMapper();

    protected String rawJson;
    protected List<AdsConfig> configs;

    /**
     * Throws IllegalArgumentException when the text is not a JSON array of configs.
     */
    public AdsServiceData(String rawJson) {
        this.rawJson = rawJson;
        try {
            // The anonymous TypeReference keeps the element type, so each array item becomes an
            // AdsConfig rather than a plain map.
            this.configs = objectMapper.readValue(rawJson, new TypeReference<List<AdsConfig>>() {});
        } catch (IOException e) {
            // The raw text goes into the message to show what failed to parse.
            throw new IllegalArgumentException("Bad ads config: " + rawJson, e);
        }
    }

    public String getRawJson() {
        return rawJson;
    }

    @Override
    public Iterator<AdsConfig> iterator() {
        return configs.iterator();
    }

    @Override
    public String toString() {
        return rawJson;
    }
}
