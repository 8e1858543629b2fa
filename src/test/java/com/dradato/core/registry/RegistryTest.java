/*
 * Tests Registry: getOrCreate builds one object per key and returns the same one afterwards, and
 * AdsManager's instance is found under its instanceName.
 */
package com.dradato.core.registry;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.dradato.ads.AdsManager;

import org.junit.Test;

import java.util.AbstractList;

public class RegistryTest {

    @Test
    public void getOrCreateKeepsOneInstancePerKey() {
        StringBuilder first = Registry.getOrCreate("builder", StringBuilder.class);
        assertSame(first, Registry.getOrCreate("builder", StringBuilder.class));
        assertSame(AdsManager.getInstance(), Registry.get(AdsManager.instanceName));
    }

    @Test
    public void classThatCannotBeMadeGivesNullAndStoresNothing() {
        // AbstractList is abstract, so creating it fails; the result is null and no entry is kept
        // under the key.
        assertNull(Registry.getOrCreate("abstract", AbstractList.class));
        assertFalse(Registry.contains("abstract"));
    }
}
