/*
 * Extends AppCore with a domain and a name, from which init builds a PolyDataClient and a
 * NewNavigator that wraps that client. It is registered under "polyCore", separate from AppCore's
 * key, so AppCore.getInstance() does not return this object. init(Context) builds the client from
 * whatever domain and polyName hold at that moment, so setDomain and setPolyName must come first.
 * The four-argument init sets them itself. Setters called after init do not rebuild the client.
 */
package com.dradato.polydata;

import android.content.Context;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.dradato.core.AppCore;
import com.dradato.core.registry.Registry;
import com.dradato.polydata.navigator.NewNavigator;

/**
 *
 * Contains reference to PolyData API client
 * Extends AppCore class with init method
 */
public class PolyAppCore extends AppCore {

    public static final String INSTANCE_NAME = "polyCore";

    static ObjectMapper objectMapper = new ObjectMapper();

    static {
        // Runs once at class initialisation, so the shared mapper skips unknown JSON properties
        // instead of throwing.
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }


    public static PolyAppCore getInstance() {
        return Registry.getOrCreate(PolyAppCore.INSTANCE_NAME, PolyAppCore.class);
    }

    protected String domain;
    protected NewNavigator newNavigator;
    protected PolyDataClient polyDataClient;
    protected String polyName;

    public String getDomain() {
        return domain;
    }

    public NewNavigator getNewNavigator() {
        return newNavigator;
    }

    public PolyDataClient getPolyDataClient() {
        return polyDataClient;
    }

    public String getPolyName() {
        return polyName;
    }

    @Override
    public PolyAppCore init(Context context) {
        super.init(context);
        // Uses the current fields, which are null unless set beforehand.
        this.polyDataClient = new PolyDataClient(domain, polyName);
        // The navigator gets the same client instance that getPolyDataClient returns.
        this.newNavigator = new NewNavigator(polyDataClient);
        return this;
    }

    public PolyAppCore init(Context context, String preferencesName, String polyName,
                             String domain) {
        super.init(context, preferencesName);
        this.polyName = polyName;
        this.domain = domain;
        // Fields are assigned before this line, so the client sees the passed domain and polyName.
        this.polyDataClient = new PolyDataClient(domain, polyName);
        this.newNavigator = new NewNavigator(polyDataClient);
        return this;
    }

    public void setDomain(String domain) {
        // Only stores the value; an existing client and navigator keep the old domain until init
        // runs again.
        this.domain = domain;
    }

    public void setPolyName(String polyName) {
        this.polyName = polyName;
    }
}
