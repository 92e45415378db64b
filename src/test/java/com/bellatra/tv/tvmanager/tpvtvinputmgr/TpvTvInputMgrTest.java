/*
 * Checks the input manager singleton. It covers selecting a source by number and the DTV, ATV and
 * TV queries that follow from that choice, and the full and active source lists. It also covers
 * the video information and the fan-out to signal-status listeners. The last part is the two-way
 * mapping between the platform's source enum and the manager's integer ids. Listener callbacks are
 * recorded as words in seen, so both their order and any duplicates can be compared.
 */
package com.bellatra.tv.tvmanager.tpvtvinputmgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bellatra.tv.tvmanager.TVGeneralDefs;
import com.selnelor.util.Constant.EnumInputSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TpvTvInputMgrTest {
    private final TpvTvInputMgr input = TpvTvInputMgr.getInstance(RuntimeEnvironment.getApplication());
    /**
     * JUnit builds a new test object for each test method, so each test starts with an empty list.
     */
    private final List<String> seen = new ArrayList<>();
    /**
     * Each callback records one word, which shows both which callbacks ran and the order they ran
     * in.
     */
    private final TpvTvInputMgr.OnInputSignalStatusListener listener = new TpvTvInputMgr.OnInputSignalStatusListener() {
        public void onSignalLoss() { seen.add("loss"); }
        public void onSignalLock() { seen.add("lock"); }
        public void onVideoUpdate() { seen.add("video"); }
        public void onInputSwitch() { seen.add("switch"); }
        public void onCecAutoSwitch() { seen.add("cec"); }
    };

    @Test
    public void sourceControlAndQueries() {
        // Source 2 is digital TV. isDTV and isTVSource are true, isATV is false, and its original
        // name is the enum constant's name.
        assertTrue(input.selectInputSource(2));
        assertEquals(2, input.getCurInputSource());
        assertTrue(input.isDTV());
        assertTrue(input.isTVSource());
        assertFalse(input.isATV());
        assertEquals("E_INPUT_SOURCE_DTV", input.getOriginalSourceName(2));
        // Source 0 is analog TV, so the DTV and ATV answers swap.
        input.selectInputSource(0);
        assertTrue(input.isATV());
        assertFalse(input.isDTV());
        assertEquals(Arrays.asList(0, 1, 2, 3, 4, 5), input.getAllInputSource());
        // positions of the entries above 0, not the entries
        assertEquals(Arrays.asList(1, 2, 3, 4, 5), input.getAllActiveInputSource());
        input.setLastInputSource(4);
        assertEquals(4, input.getLastInputSource());
    }

    @Test
    public void videoInformationAndSignalListeners() {
        TpvTvInputMgr.VideoInformation video = input.getVideoInformation();
        assertEquals(1920, video.width);
        assertEquals(1080, video.height);
        assertTrue(video.isProgressive);
        // The scan-type getter returns the progressive constant, which agrees with isProgressive
        // in the video information.
        assertEquals(TpvTvInputMgr.VIDEO_SCAN_PROGRESSIVE, input.getisVideoInfoScanType());
        assertTrue(input.isSignalStabled());

        input.AddOnInputSignalStatusListener(listener);
        // The same listener is added twice, yet each notification reaches it once, as seen holds
        // each word only once.
        input.AddOnInputSignalStatusListener(listener);
        // Status 1 calls onSignalLock, 0 calls onSignalLoss, and 9 calls nothing. After the
        // listener is removed, status 2 reaches nobody, so seen ends as [lock, loss].
        input.NotifyInputSignalStatus(1);
        input.NotifyInputSignalStatus(0);
        input.NotifyInputSignalStatus(9);
        input.RemoveOnInputSignalStatusListener(listener);
        input.NotifyInputSignalStatus(2);
        assertEquals(Arrays.asList("lock", "loss"), seen);
    }

    @Test
    public void aSelectedSourceReachesTheSignalListeners() {
        input.AddOnInputSignalStatusListener(listener);
        input.selectInputSource(4);
        // Selecting a source posts the switch notice to the main looper. Idling the looper here
        // delivers onInputSwitch before the listener is removed; without the idle, seen would stay
        // empty.
        shadowOf(Looper.getMainLooper()).idle();
        input.RemoveOnInputSignalStatusListener(listener);
        assertEquals(Arrays.asList("switch"), seen);
    }

    @Test
    public void mappingIsTwoWayAndUnknownValuesHaveNoSource() {
        // Every enum value that maps to a real id (anything but -1) must map back to the same
        // value, which keeps the two tables inverse to each other.
        for (EnumInputSource source : EnumInputSource.values()) {
            int id = InputSourceMapping.mapTpvSource(source);
            if (id != -1) {
                assertEquals(source, InputSourceMapping.mapMStarSource(id));
            }
        }
        assertEquals(TVGeneralDefs.TpvInputSource_HDMI_2, InputSourceMapping.mapTpvSource(EnumInputSource.E_INPUT_SOURCE_HDMI2));
        // Id 13 maps to storage. An unknown id such as 99 gives NONE instead of failing.
        assertEquals(EnumInputSource.E_INPUT_SOURCE_STORAGE, InputSourceMapping.mapMStarSource(13));
        assertEquals(EnumInputSource.E_INPUT_SOURCE_NONE, InputSourceMapping.mapMStarSource(99));
        // NONE and null both map to -1, the same value the loop above treats as "no source".
        assertEquals(-1, InputSourceMapping.mapTpvSource(EnumInputSource.E_INPUT_SOURCE_NONE));
        assertEquals(-1, InputSourceMapping.mapTpvSource(null));
    }
}
