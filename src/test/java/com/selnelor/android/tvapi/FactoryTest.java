/*
 * Checks the factory calls through the HitvManager instance. Auto calibration and the USB speed
 * test report through listeners on the main looper, so each test idles that looper before reading
 * the reports. The remaining calls are set-then-get pairs, plus a UART round trip through a
 * caller-supplied buffer.
 */
package com.selnelor.android.tvapi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.selnelor.android.tvapi.listener.OnFactoryListener;
import com.selnelor.android.tvapi.vo.ColorTempInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FactoryTest {
    /**
     * Gives each test a new directory for the USB speed test, removed after the test.
     */
    @Rule public TemporaryFolder usb = new TemporaryFolder();

    private final List<Integer> reported = new ArrayList<>();

    @Test
    public void autoCalibrationReportsItsStatusAndCalibrationValuesAreKept() {
        HitvManager h = HitvManager.getInstance();
        // Only the calibration callback is overridden; each status reported goes into reported.
        h.registerListener(196610, new OnFactoryListener() {
            @Override public void onAutoCalibrationAdjustStatus(int status) { reported.add(status); }
        });
        Factory factory = h.getFactory();
        assertEquals(0, factory.autoCalibration());
        shadowOf(Looper.getMainLooper()).idle();
        // Calibration answers 0 and, after idling, has reported status 0 exactly once.
        assertEquals(List.of(0), reported);

        // The arguments are the red, green and blue gains, then the red, green and blue offsets,
        // so the blue gain is 122 and the red offset is 3.
        factory.setColorTemp(2, new ColorTempInfo(120, 121, 122, 3, 4, 5));
        ColorTempInfo info = factory.getColorTemp(2);
        assertEquals(122, info.getbGain());
        assertEquals(3, info.getrOffset());
        factory.setBriGain(1, 40);
        assertEquals(40, factory.getBriGain(1));
        factory.setGamma(2);
        assertEquals(2, factory.getGamma());
        factory.setTestPattern(3);
        assertEquals(3, factory.getTestPattern());
        factory.setTpvOOBEMode(true);
        assertTrue(factory.getTpvOOBEMode());
    }

    @Test
    public void usbSpeedTestReportsTheSpeedOfTheGivenPath() throws Exception {
        HitvManager h = HitvManager.getInstance();
        PlayerEvents events = new PlayerEvents();
        h.registerListener(196612, events);
        Factory factory = h.getFactory();
        File dir = usb.newFolder("usb0");
        assertEquals(0, factory.startUsbSpeedTest(dir.getPath()));
        // A path that does not exist fails at once with -1 and posts no report, so only one speed
        // arrives after idling.
        assertEquals(-1, factory.startUsbSpeedTest(new File(dir, "none").getPath()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, events.seen.size());
        // The speed is the number after the "usbSpeed:" prefix of the single report.
        int speed = Integer.parseInt(events.seen.get(0).substring("usbSpeed:".length()));
        assertTrue(speed > 0 && speed < 1_000_000);
        // The speed test leaves no files behind in the directory it measured.
        assertEquals(0, dir.list().length);

        factory.enableLvdsSpread(true);
        assertTrue(factory.isLvdsSpreadEnable());
        factory.setPanelFlipMirror(1);
        assertEquals(1, factory.getPanelFlipMirror());
        factory.enableWdt(false);
        assertFalse(factory.isWdtEnable());
        factory.setMacAddress("00:11:22:33:44:55");
        assertEquals("00:11:22:33:44:55", factory.getMacAddress());
        factory.enableLogRecord(true);
        assertTrue(factory.isLogRecordable());
        factory.setUartData(new byte[] {1, 2, -1}, 3);
        byte[] uart = new byte[3];
        // getUartData copies into the caller's buffer and returns the byte count; the byte -1
        // survives the round trip unchanged.
        assertEquals(3, factory.getUartData(uart, 3));
        assertArrayEquals(new byte[] {1, 2, -1}, uart);
    }
}
