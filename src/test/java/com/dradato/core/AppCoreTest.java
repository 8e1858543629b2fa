/*
 * Tests the AppCore singleton's preferences, device facts and the PolyAppCore class under
 * Robolectric. The preference test switches between two named files to show that reads and writes
 * follow the current name. The device test sets ANDROID_ID and removes the active network through
 * Robolectric's shadows. The poly test checks that PolyAppCore keeps its own instance, apart from
 * AppCore's.
 */
package com.dradato.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.provider.Settings;

import com.dradato.polydata.PolyAppCore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppCoreTest {

    Context context = RuntimeEnvironment.getApplication();

    @Test
    public void preferencesAreKeptInTheNamedFile() {
        AppCore core = AppCore.getInstance().init(context, "first");
        core.set("key", "value");
        assertEquals("value", core.get("key"));
        // A missing key reads as an empty string unless a default is passed.
        assertEquals("", core.get("missing"));
        assertEquals("default", core.get("missing", "default"));

        core.setPreferencesName("second");
        // "second" is a separate file, so the value saved in "first" is not seen here.
        assertEquals("", core.get("key"));
        core.set("key", "other");
        assertEquals("other", core.get("key"));
        core.setPreferencesName("first");
        // After switching back, the earlier value is found again, and init(context) without a name
        // still reads from "first".
        assertEquals("value", core.init(context).get("key"));
    }

    @Test
    public void deviceFacts() {
        AppCore core = AppCore.getInstance().init(context);
        // The ID written here is what getDeviceId must read back.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "id42");
        assertEquals("com.dradato", core.getApplicationPackage());
        assertEquals("id42", core.getDeviceId());
        // Robolectric starts with a connected active network; clearing it below turns the check
        // false.
        assertTrue(core.isConnectedToInternet());

        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        assertFalse(core.isConnectedToInternet());
    }

    @Test
    public void polyAppCoreBuildsItsClientInItsOwnSlot() {
        PolyAppCore poly = PolyAppCore.getInstance().init(context, "polyPrefs", "news", "example.org");
        // getInstance returns the object init set up, and it is a different object from AppCore's
        // instance.
        assertSame(poly, PolyAppCore.getInstance());
        assertNotSame(poly, AppCore.getInstance());
        assertEquals("news", poly.getPolyName());
        assertEquals("example.org", poly.getDomain());
        assertNotNull(poly.getPolyDataClient());
        assertNotNull(poly.getNewNavigator());
        assertEquals("polyPrefs", poly.getPreferencesName());
    }
}
