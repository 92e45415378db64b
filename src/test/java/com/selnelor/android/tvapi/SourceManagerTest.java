/*
 * Drives the SourceManager obtained from the HitvManager singleton through source selection per
 * window, signal and timing reads, window rectangles and surfaces, and teletext and closed-caption
 * settings. Source selection is checked two ways: through the completion events delivered to a
 * registered PlayerEvents, and through the getters for the current, selected, listed and available
 * sources.
 */
package com.selnelor.android.tvapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.Surface;

import com.selnelor.android.tvapi.vo.RectInfo;
import com.selnelor.android.tvapi.vo.TimingInfo;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SourceManagerTest {
    private final HitvManager tv = HitvManager.getInstance();
    private final SourceManager sources = tv.getSourceManager();

    @Test
    public void selectSourceSwitchesAndReportsCompletion() {
        PlayerEvents events = new PlayerEvents();
        tv.registerListener(65543, events);
        sources.selectSource(4, 0);
        // The three-argument form selects source 1 for window 1; its completion event carries
        // status 0 like the two-argument form, and the third argument does not appear in it.
        sources.selectSource(1, 1, 3);
        // idle() delivers the queued completion events while the listener is still registered.
        shadowOf(Looper.getMainLooper()).idle();
        tv.unregisterListener(65543, events);
        assertEquals(Arrays.asList("selected:4,0,0", "selected:1,1,0"), events.seen);
        assertEquals(4, sources.getCurSourceId(0));
        assertEquals(1, sources.getCurSourceId(1));
        // The selected source is the one chosen last, whichever window it went to, while the
        // current source is kept per window.
        assertEquals(1, sources.getSelectSourceId());
        assertEquals(Arrays.asList(0, 1, 2, 3, 4, 5), sources.getSourceList());
        // Only 0, 1 and 4 of the six listed sources are reported as available.
        assertEquals(Arrays.asList(0, 1, 4), sources.getAvailSourceList());
        sources.setBootSource(4);
        assertEquals(4, sources.getBootSource());
    }

    @Test
    public void signalAndTiming() {
        TimingInfo timing = sources.getTimingInfo();
        assertEquals(1920, timing.getiWidth());
        assertEquals(1080, timing.getiHeight());
        assertEquals(60, timing.getiFrame());
        assertEquals(0, sources.getSignalStatus());
        assertFalse(sources.isDVIMode());
        assertEquals(2, sources.getVideoDefinition());
    }

    @Test
    public void windowRectIsKeptPerWindow() {
        RectInfo rect = new RectInfo();
        rect.setX(10);
        rect.setY(20);
        rect.setW(640);
        rect.setH(360);
        sources.setWindowRect(rect, 1, false);
        // The rectangle stored for window 1 comes back as a RectInfo whose toString lists x, y, w
        // and h.
        assertEquals("RectInfo [x=10, y=20, w=640, h=360]", sources.getWindowRect(1).toString());
        assertEquals(0, sources.enableDualDisplay(true));
        assertEquals(0, sources.setFocusWindow(1));
        Surface surface = new Surface(new SurfaceTexture(0));
        assertEquals(0, sources.setVideoDisplay(surface));
        assertEquals(0, sources.clearVideoDisplay(surface));
        // A null surface is refused with -1, whereas the real surface above was accepted with 0.
        assertEquals(-1, sources.setVideoDisplay((Surface) null));
    }

    @Test
    public void teletextAndClosedCaptions() {
        sources.showTTX(1);
        sources.setTTXLanguage(3);
        sources.setCcEnable(1);
        sources.setCcChannel(2);
        assertTrue(sources.isTTXVisible());
        assertEquals(3, sources.getTTXLanguage());
        assertEquals(1, sources.getCcEnable());
        assertEquals(2, sources.getCcChannel());
        assertEquals(0, sources.setTTXCommand(5));
    }
}
