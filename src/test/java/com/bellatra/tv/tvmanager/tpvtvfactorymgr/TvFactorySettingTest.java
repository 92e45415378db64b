/*
 * Checks two things on the factory settings singleton: that it stores the OOBE mode flag, and that
 * an equalizer value written through the sound manager reads back at -3 from the factory-side AQ
 * table.
 */
package com.bellatra.tv.tvmanager.tpvtvfactorymgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.bellatra.tv.tvmanager.tpvtvconfigmgr.SSoundImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TvFactorySettingTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void oobeModeAndTheAqEqualizerBands() {
        TvFactorySetting factory = TvFactorySetting.getInstance(context);
        factory.setTpvOOBEMode(false);
        assertFalse(factory.getTpvOOBEMode());
        // band 2 of the AQ equalizer is the user's 1.5 kHz band
        SSoundImpl.getSoundMgrInstance(context).setEqBand1500(-3);
        assertEquals(-3, factory.getAqTVGeneralDefsEq(0, 2));
    }
}
