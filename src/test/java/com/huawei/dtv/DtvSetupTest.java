/*
 * Checks the DTV lifecycle calls and global settings on a fresh instance per test, and that writes
 * through the key-value config show up in the typed getters such as getCountry. Restoring the
 * default config brings the values back to what the tests read before any write.
 */
package com.huawei.dtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selnelor.dtv.DTV;
import com.selnelor.dtv.config.DTVConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DtvSetupTest {
    /**
     * Also opened by DtvPlayerTest; the stack version string is expected to contain it.
     */
    static final String URI = "dtv-live://plugin.libhidtv_multiroom_plugin.libhi_dtvfrm_plugin.libhipvr_plugin";
    private DTV dtv;

    @Before
    public void setUp() {
        dtv = DTV.getInstance(URI);
    }

    @After
    public void tearDown() {
        dtv.release();
    }

    @Test
    public void startPrepareReleaseAndStandby() {
        assertTrue(dtv.getStackVersion().contains(URI));
        assertEquals(0, dtv.prepareDTV());
        assertEquals(0, dtv.unPrepareDTV());
        // A second unPrepareDTV without a new prepareDTV fails with -1.
        assertEquals(-1, dtv.unPrepareDTV());
        assertEquals(0, dtv.releaseDTVMem());
        assertEquals(0, dtv.resumeDTVMem());
        assertEquals(0, dtv.onStandby());
        assertEquals(0, dtv.onWakeup());
    }

    @Test
    public void countryLanguageAreaSystemAndBlueScreen() {
        assertEquals(0, dtv.setCountry("DEU"));
        assertEquals("DEU", dtv.getCountry());
        assertEquals(0, dtv.setSysLang("ger"));
        assertEquals("ger", dtv.getSysLang());
        assertEquals(0, dtv.setAreaCode(7));
        assertEquals(7, dtv.getAreaCode());
        assertEquals(0, dtv.setDtvSystem(DTV.EnDtvSystem.ATSC_STANDARD));
        assertEquals(DTV.EnDtvSystem.ATSC_STANDARD, dtv.getDtvSystem());
        assertEquals(0, dtv.setScreenBlueEnable(true));
        assertTrue(dtv.getScreenBlueEnable());
    }

    @Test
    public void keyValueConfigurationAndItsDefaults() {
        DTVConfig config = dtv.getConfig();
        // Before any write, the time-shift key reads as 5, the same value as the fallback passed
        // in.
        assertEquals(5, config.getInt("u64TimeShiftDuration", 5));
        assertEquals(0, config.setInt("u64TimeShiftDuration", 1800));
        assertEquals(0, config.setString("au8CountryCode", "FRA"));
        assertEquals(1800, config.getInt("u64TimeShiftDuration", 5));
        // Writing au8CountryCode through the config changes getCountry, so both routes share one
        // stored value.
        assertEquals("FRA", dtv.getCountry());
        // An empty key is refused with -1.
        assertEquals(-1, config.setInt("", 1));
        assertEquals(0, config.restoreDefaultConfig());
        // Both reads match the fallbacks passed in, so these checks pass whether a restored value
        // is stored or the key is absent.
        assertEquals(5, config.getInt("u64TimeShiftDuration", 5));
        assertEquals("CHN", config.getString("au8CountryCode", "CHN"));
    }
}
