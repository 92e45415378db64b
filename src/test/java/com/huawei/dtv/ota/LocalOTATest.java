/*
 * Tests the over-the-air update calls: startOta looks for a newer software version and reports it,
 * and startDownloadFile then writes the image while posting progress and a finish event. A
 * listener records every subscribed event as its hex code plus arg1, and the tests idle the main
 * looper so that timed work runs, letting the recorded list show both order and count. A download
 * cannot start before startOta, and a download stopped partway leaves no file.
 */
package com.huawei.dtv.ota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.selnelor.dtv.DTV;
import com.selnelor.dtv.message.DTVMessage;
import com.selnelor.dtv.message.IDTVListener;
import com.selnelor.dtv.ota.OTA;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocalOTATest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private DTV dtv;
    private final List<String> events = new ArrayList<>();
    /**
     * Each entry is the event code in hex, a colon and arg1, for example "8b0002:42".
     */
    private final IDTVListener listener = (what, arg1, arg2, obj) -> events.add(Integer.toHexString(what) + ":" + arg1);

    @Before
    public void setUp() {
        dtv = DTV.getInstance("dtv-live://plugin.libhi_dtvfrm_plugin");
        // Subscribes the three SSU events whose entries appear in the expected lists below.
        for (int what : new int[] {DTVMessage.HI_SVR_EVT_SSU_UPDATE, DTVMessage.HI_SVR_EVT_SSU_DOWNLOAD_SCHEDULE,
                DTVMessage.HI_SVR_EVT_SSU_DOWNLOAD_FINISH}) {
            dtv.subScribeEvent(what, listener, 0);
        }
    }

    @After
    public void tearDown() {
        dtv.release();
    }

    @Test
    public void otaFindsTheNextVersionAndDownloadsIt() throws Exception {
        OTA ota = dtv.getOTA();
        File image = new File(folder.getRoot(), "update.zip");
        // The download is refused without a prior startOta.
        assertEquals(-1, ota.startDownloadFile(image.getPath()));
        assertEquals(0, ota.startOta(0x00015A, 3, 1, 7, 41));
        shadowOf(Looper.getMainLooper()).idle();
        // The single event carries 42, one above the 41 passed last to startOta, as the version
        // found.
        assertEquals(List.of("8b0002:42"), events);
        assertEquals(0, ota.startDownloadFile(image.getPath()));
        // Four seconds bring four progress steps of 25 each, up to 100, followed by the finish
        // event with 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(List.of("8b0002:42", "8b0004:25", "8b0004:50", "8b0004:75", "8b0004:100", "8b0006:0"), events);
        // The written image names the version found, 42.
        assertTrue(Files.readString(image.toPath()).contains("swVersion=42"));
        // Stopping after the download has finished fails because none is running.
        assertEquals(-1, ota.stopDownloadFile());
        assertEquals(0, ota.stopOta());
    }

    @Test
    public void stoppedDownloadWritesNothing() {
        OTA ota = dtv.getOTA();
        File image = new File(folder.getRoot(), "update.zip");
        assertEquals(0, ota.startOta(1, 1, 1, 1, 1));
        assertEquals(0, ota.startDownloadFile(image.getPath()));
        // At 25 per second, two seconds give progress 25 and 50 only.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, ota.stopDownloadFile());
        // The five extra seconds bring no more progress and no finish event, and no file is
        // written.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("8b0004:50", events.get(events.size() - 1));
        assertFalse(image.exists());
    }
}
