/*
 * Checks that the Gson from the adapter factory reads numbers sent as text into int and double
 * fields, turns empty, null or unparseable numbers into -1, and reads a bare number into a String
 * field while a null String becomes empty. Each assertion decodes a one-key JSON object into Row.
 */
package com.zenvono.adapters;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The server's rows as the app's Gson reads them: numbers may come as text, empty or broken. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TypeAdaptersTest {

    /**
     * Field names match the JSON keys, because Gson maps by field name here.
     */
    static class Row {
        int item_ver;
        double ratio;
        String name;
    }

    private final Gson gson = EmptyStringToNumberTypeAdapter.FACTORY.createGson();

    @Test
    public void numbersAsTextAreRead_emptyNullOrBadBecomeMinusOne() {
        assertEquals(7, gson.fromJson("{\"item_ver\":\"7\"}", Row.class).item_ver);
        assertEquals(-1, gson.fromJson("{\"item_ver\":\"\"}", Row.class).item_ver);
        assertEquals(-1, gson.fromJson("{\"item_ver\":null}", Row.class).item_ver);
        // Text that isn't a number yields -1 instead of throwing.
        assertEquals(-1, gson.fromJson("{\"item_ver\":\"x1\"}", Row.class).item_ver);
        // A zero delta is enough because 2.5 is exact in binary.
        assertEquals(2.5, gson.fromJson("{\"ratio\":\"2.5\"}", Row.class).ratio, 0.0);
    }

    @Test
    public void stringsStayStrings_nullBecomesEmpty() {
        assertEquals("12", gson.fromJson("{\"name\":12}", Row.class).name);
        assertEquals("", gson.fromJson("{\"name\":null}", Row.class).name);
    }
}
