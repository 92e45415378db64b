/*
 * Checks that display values changed through the setters show up in the option data string, and
 * that restoring the defaults brings back the exact string a new instance reported.
 */
package com.selnelor.android.hidisplaysetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HiDisplaySettingTest {
    @Test
    public void settingsAreKeptAndRestoredToDefaults() {
        HiDisplaySetting display = new HiDisplaySetting();
        // The whole string is captured before any change and compared whole afterwards, so any
        // value left unrestored fails the test.
        String defaults = display.GetDisplayOptionData();
        assertEquals(0, display.SetDisplayBright(80));
        assertEquals(0, display.SetDisplayFilmMode(1));
        assertTrue(display.GetDisplayOptionData().contains("Bright=80"));
        assertTrue(display.GetDisplayOptionData().contains("FilmMode=1"));
        assertEquals(0, display.SetDisplayDefault());
        assertEquals(defaults, display.GetDisplayOptionData());
    }
}
