/*
 * Keeps the PolyDataClient given at construction; it stores nothing else.
 */
package com.dradato.polydata.navigator;

import com.dradato.polydata.PolyDataClient;

/**
 * Navigator over a PolyData client
 */
public class NewNavigator {

    protected PolyDataClient polyDataClient;

    public NewNavigator(PolyDataClient polyDataClient) {
        this.polyDataClient = polyDataClient;
    }
}
