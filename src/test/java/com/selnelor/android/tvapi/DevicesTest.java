/*
 * Each test takes one sub-object from the HitvManager instance, sets values on it and reads them
 * back. The PC test also listens on a message id for the auto-adjust report, recorded by
 * PlayerEvents as "pcAdjust:<status>" strings. The customer test checks the text and status
 * results of the GPIO, serial number and root command calls.
 */
package com.selnelor.android.tvapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.selnelor.android.tvapi.vo.HdmiCecDeviceInfo;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** HDMI-CEC, HDMI Tx, VGA/PC, 3D and the customer extension. */
@RunWith(RobolectricTestRunner.class)
public class DevicesTest {
    private final HitvManager tv = HitvManager.getInstance();

    @Test
    public void hdmiCecUiStatusAndDevices() {
        HdmiCEC cec = tv.getHdmiCEC();
        cec.setUIStatus(1, true);
        cec.setUIStatus(2, false);
        assertTrue(cec.getUIStatus(1));
        assertFalse(cec.getUIStatus(2));
        List<HdmiCecDeviceInfo> devices = cec.getDeviceList();
        // The service reports a single CEC device named "Player", and selecting it by its logic
        // address answers 0.
        assertEquals(1, devices.size());
        assertEquals("Player", devices.get(0).getosdName());
        assertEquals(0, cec.selectDevice(devices.get(0).getLogicAddr()));
    }

    @Test
    public void hdmiTxOutput() {
        HdmiTx tx = tv.getHdmiTx();
        tx.setTimmingFormat(2);
        tx.setColorFormat(1);
        assertEquals(2, tx.getTimmingFormat());
        assertEquals(1, tx.getColorFormat());
        assertTrue(tx.isHdmiTxConnected());
        // The timing formats and HDCP capabilities come back as fixed lists.
        assertEquals(Arrays.asList(0, 1, 2), tx.getTimmingFormatList());
        assertEquals(Arrays.asList(14, 22), tx.getHdcpCapability());
    }

    @Test
    public void pcAutoAdjustReportsItsStatus() {
        PCSetting pc = tv.getPCSetting();
        PlayerEvents events = new PlayerEvents();
        // The listener is registered only around the auto adjust and removed before the later
        // setters, so seen holds that single report.
        tv.registerListener(65542, events);
        pc.autoAdjust();
        // The adjust status arrives only once the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        tv.unregisterListener(65542, events);
        pc.setHPosition(30);
        pc.setPhase(12);
        assertEquals(Arrays.asList("pcAdjust:0"), events.seen);
        assertEquals(30, pc.getHPosition());
        assertEquals(12, pc.getPhase());
    }

    @Test
    public void video3d() {
        Video3D video3d = tv.getVideo3D();
        video3d.set3dMode(2);
        video3d.switchLR(true);
        video3d.setDepth(8);
        assertEquals(2, video3d.get3dMode());
        assertTrue(video3d.getSwitchLR());
        assertEquals(8, video3d.getDepth());
    }

    @Test
    public void customerExtension() {
        CusEx cus = tv.getCusEx();
        cus.cus_set_panel_LinkMap(1, 3);
        cus.cus_setMacAddress("00:aa:bb:cc:dd:ee");
        cus.cus_gpio_write(2, 3, 1);
        cus.cus_set_uart(1);
        assertEquals(3, cus.cus_get_panel_LinkMap(1));
        assertEquals("00:aa:bb:cc:dd:ee", cus.cus_getMacAddress());
        // A GPIO read answers with text: the bit value after "SUCCESS: ", or an error text for bit
        // 8, outside 0 to 7, with no exception.
        assertEquals("SUCCESS: 1", cus.cus_gpio_read(2, 3));
        assertEquals("ERROR: BIT MUST BE 0 TO 7", cus.cus_gpio_read(2, 8));
        assertEquals(1, cus.cus_get_uart());
        cus.cus_set_preset_frequency(474);
        assertEquals("43TV100-000001", cus.cus_getSerialNumber());
        // The root command's exit status is returned: "exit 3" gives 3.
        assertEquals(3, cus.cus_execRootCmd("exit 3"));
    }
}
