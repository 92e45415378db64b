/*
 * Checks that CustomerSetImpl settings come back from their paired getters, and that getScreenShot
 * writes a file to a given path. Related settings such as red and blue gain, or sleep and
 * power-off timers, are written in pairs with different values. A getter that read the other
 * setting of its pair would therefore fail.
 */
package com.selnelor.android.tvapi.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomerSetImplTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void customerSettingsAreReadBackThroughTheirIrregularlyPairedIds() {
        CustomerSetImpl c = CustomerSetImpl.getInstance();
        c.setHotelPbsMode(1);
        c.setHotelMAXVolume(60);
        assertEquals(1, c.getHotelPbsMode());
        assertEquals(60, c.getHotelMAXVolume());
        c.setColorTempUserRGain(130);
        c.setColorTempUserBGain(90);
        assertEquals(130, c.getColorTempUserRGain());
        assertEquals(90, c.getColorTempUserBGain());
        c.setSleepTimer(3);
        c.setPowerOffTimer(2);
        assertEquals(3, c.getSleepTimer());
        assertEquals(2, c.getPowerOffTimer());
        assertTrue(c.saveInputSourceToDB(4));
        assertEquals(4, c.getInputSourceFromDB());
        c.setSelectedInputSource(5);
        assertEquals(5, c.getSelectedInputSource());
        c.setAmbilightValue(7, 30);
        // Setting index 8 after index 7 checks that index 7 keeps its own value.
        c.setAmbilightValue(8, 31);
        assertEquals(30, c.getAmbilightValue(7));
        c.setHdmiEdidVersionBySource(2, 1);
        assertEquals(1, c.getHdmiEdidVersionBySource(2));
        // Source 3 was never set, so it reads 0.
        assertEquals(0, c.getHdmiEdidVersionBySource(3));
        c.setMacAddress("00:11:22:33:44:55");
        assertEquals("00:11:22:33:44:55", c.getEthernetMacAddress());
        c.setPanelIndex(3);
        assertEquals(3, c.getPanelIndex());
        c.setPanelIndex(-1);
        // A panel index of -1 is not read back; getPanelIndex returns 12 after it.
        assertEquals(12, c.getPanelIndex());
        c.setModelIndex("43A/B");
        assertEquals("43A/B", c.getModelIndex());
        c.setTpvPinCode(1234);
        assertEquals(1234, c.getTpvPinCode());
    }

    @Test
    public void screenShotIsWrittenToThePath() {
        CustomerSetImpl c = CustomerSetImpl.getInstance();
        File shot = new File(folder.getRoot(), "shot.png");
        // Fractional sizes are accepted, and the file must be non-empty once the call returns
        // true.
        assertTrue(c.getScreenShot(320.7, 180.2, shot.getPath(), 0));
        assertTrue(shot.length() > 0);
        // A path whose parent folder does not exist makes getScreenShot return false.
        assertFalse(c.getScreenShot(320, 180, new File(folder.getRoot(), "no/dir.png").getPath(), 0));
    }
}
