package com.dradato.polydata;

/**
 * PolyData API client for one poly on one domain
 */
public class PolyDataClient {

    protected String domain;
    protected String polyName;

    /**
     * Both arguments are stored as given, with no null check.
     */
    public PolyDataClient(String domain, String polyName) {
        this.domain = domain;
        this.polyName = polyName;
    }
}
