/*
 * Checks the HDMI CEC manager in two parts. The remote-control switch toggles both ways. The CEC
 * device queries follow whichever source the TV API's source manager has selected: source 1
 * reports a connected player at logical address 4 with no amplifier, and source 3 reports no
 * device.
 */
package com.bellatra.tv.tvmanager.tpvtvhdmimgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemProperties;

import com.selnelor.android.tvapi.HitvManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TpvTvHdmiCecMgrTest {
    private final TpvTvHdmiCecMgr cec = TpvTvHdmiCecMgr.getInstance(RuntimeEnvironment.getApplication());

    @Test
    public void easyLinkAndTheDeviceOnTheCurrentInput() {
        cec.setEasylinkRemoteControl(false);
        assertFalse(cec.getEasylinkRemoteControl());
        cec.setEasylinkRemoteControl(true);
        assertTrue(cec.getEasylinkRemoteControl());

        // The CEC queries below read the device on the source selected here, so they change when a
        // different source is selected.
        HitvManager.getInstance().getSourceManager().selectSource(1, 0);
        assertTrue(cec.isAnyCECDeviceConnected());
        assertEquals("Player", cec.getCECDeviceName());
        assertEquals(4, cec.getCECDeviceLogicAddr());
        assertFalse(cec.isAMPConnected());
        HitvManager.getInstance().getSourceManager().selectSource(3, 0);
        assertFalse(cec.isAnyCECDeviceConnected());
        // With no device, the name is a single space and the address is 255, not an empty string
        // or -1, so callers testing for "none" must compare against these values.
        assertEquals(" ", cec.getCECDeviceName());
        assertEquals(255, cec.getCECDeviceLogicAddr());

        // Clearing the speaker system property is enough to make the amplifier-active check report
        // false.
        SystemProperties.set("mstar.cec.speaker", "");
        assertFalse(cec.isEasylinkAMPAct());
    }
}
