/*
 * Tests the SystemSetting taken from the HitvManager singleton in four areas: power and wakeup,
 * country and TV system with factory restore, locks and parental control, and values kept by the
 * platform. Most checks set a value and read it back. restoreDefault is shown to reset the country
 * to 0. isCurrentLocked is read after a source is selected through SourceManager, so it depends on
 * both objects.
 */
package com.selnelor.android.tvapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selnelor.android.tvapi.vo.Wakeup;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SystemSettingTest {
    private final SystemSetting system = HitvManager.getInstance().getSystemSetting();

    @Test
    public void powerAndWakeup() {
        assertEquals(0, system.suspend());
        assertEquals(0, system.resume(1));
        assertEquals(0, system.setResumeTimer(60));
        system.setPowerSaveMode(2);
        system.enableAPStandby(true);
        system.setSrcWakeupEnable(3, true);
        // Wakeup is kept per source: after these two calls source 3 is on and source 4 is off.
        system.setSrcWakeupEnable(4, false);
        assertEquals(2, system.getPowerSaveMode());
        assertTrue(system.isAPStandbyEnable());
        assertTrue(system.getSrcWakeupEnable(3));
        assertFalse(system.getSrcWakeupEnable(4));
        Wakeup wakeup = system.getWakeup();
        assertEquals(0, wakeup.getWakeupMode());
        // The wakeup mode and source read here are not set by any call above.
        assertEquals(1, wakeup.getWakeupSource());
    }

    @Test
    public void countryTvSystemAndRestore() {
        system.setCountry(9);
        system.setTvSystem(2);
        assertEquals(9, system.getCountry());
        assertEquals(2, system.getTvSystem());
        assertEquals(0, system.restoreDefault());
        // The country set to 9 above reads 0 after the restore, so restoreDefault resets it.
        assertEquals(0, system.getCountry());
        assertEquals(0, system.restorePic());
    }

    @Test
    public void locksAndParentalControl() {
        system.setLockEnable(1, true);
        system.setSrcLockEnable(2, true);
        system.setDtvLockEnable(3, true);
        system.setParentLock(0, new ArrayList<>(Arrays.asList(12, 16)));
        assertTrue(system.getLockEnable(1));
        // Lock 0 was never enabled, which shows the lock flag is kept per index.
        assertFalse(system.getLockEnable(0));
        assertTrue(system.getSrcLockEnable(2));
        assertTrue(system.getDTVLockEnable());
        assertEquals(Arrays.asList(12, 16), system.getParentLock(0));
        HitvManager.getInstance().getSourceManager().selectSource(2, 0);
        // The list is read after source 2, whose source lock was turned on above, becomes current
        // in window 0; the expected result is [1, 0, 0].
        assertEquals(Arrays.asList(1, 0, 0), system.isCurrentLocked());
    }

    @Test
    public void platformValues() {
        system.setEepromData(0x40, 7);
        system.setHdmirxEdidType(2);
        assertEquals(7, system.getEepromData(0x40));
        assertEquals(2, system.getHdmirxEdidType());
        assertEquals("boot-1.0", system.getBootVersion());
        assertTrue(system.isCapabilitySupport(3));
        assertEquals(0, system.UpdateBootLogo("/data/logo.img"));
    }
}
