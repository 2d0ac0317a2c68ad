/*
 * Checks that SPUtils writes through to the SHARE_DATA preferences file. Before the application
 * exists, its puts are dropped and its gets return the caller's default.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;

public class SPUtilsTest extends AppTest {
    private static void putFives(SPUtils sp) {
        sp.putLong("long", 5);
        sp.putString("string", "five");
        sp.putBoolean("boolean", true);
        sp.putFloat("float", 5f);
    }

    @Test
    public void valuesLandInShareDataOnceTheAppExists() {
        SPUtils sp = SPUtils.getInstance();
        putFives(sp);
        // Getting 7 rather than 5 shows that the put above was lost and the default came back.
        assertEquals(7, sp.getLong("long", 7));
        assertEquals("seven", sp.getString("string", "seven"));
        assertFalse(sp.getBoolean("boolean", false));
        assertEquals(7f, sp.getFloat("float", 7f), 0);

        SharedPreferences prefs = start().getSharedPreferences("SHARE_DATA", Context.MODE_PRIVATE);
        // The file is still empty after start, so nothing from the earlier puts was held back for
        // later.
        assertTrue(prefs.getAll().isEmpty());
        putFives(sp);
        // Read straight from SharedPreferences, to show that SPUtils wrote into this file.
        assertEquals(5, prefs.getLong("long", 7));
        assertEquals("five", prefs.getString("string", "seven"));
        assertTrue(prefs.getBoolean("boolean", false));
        assertEquals(5f, prefs.getFloat("float", 7f), 0);
        // The same values read through SPUtils show that its gets use the same file.
        assertEquals(5, sp.getLong("long", 7));
        assertEquals("five", sp.getString("string", "seven"));
        assertTrue(sp.getBoolean("boolean", false));
        assertEquals(5f, sp.getFloat("float", 7f), 0);
    }
}
