/*
 * Checks ColorResources against the app's resources: drawer_bg resolves to opaque 0xFF263238, and
 * every public field holds an id whose entry name equals the field's name.
 */
package com.dradato.uiutils;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ColorResourcesTest {

    @Test
    public void everyIdResolvesToItsColour() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        assertEquals(0xFF263238, resources.getColor(ColorResources.drawer_bg, null));
        for (Field field : ColorResources.class.getFields()) {
            int id = field.getInt(null);
            assertEquals(field.getName(), resources.getResourceEntryName(id));
            // getColor throws if the id cannot be found as a resource, which fails the test.
            resources.getColor(id, null);
        }
    }
}
