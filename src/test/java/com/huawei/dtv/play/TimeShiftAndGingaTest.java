/*
 * Tests time shift and Ginga on a player from the player manager. Time here is the main looper's
 * clock, advanced by wait, so recording and playback times are exact counts of seconds. Time shift
 * keeps recording from its start while playback stays behind it, follows play, pause, seek and
 * trick play, and resets on stop; pausing live playback starts it as well. Ginga takes keys only
 * after init and a surface, and stops taking them after deinit.
 */
package com.huawei.dtv.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.Surface;

import com.selnelor.dtv.DTV;
import com.selnelor.dtv.play.EnTrickMode;
import com.selnelor.dtv.play.Ginga;
import com.selnelor.dtv.play.Player;
import com.selnelor.dtv.play.EnPlayStatus;
import com.selnelor.dtv.play.TimeShiftInfo;
import com.selnelor.dtv.record.PVREncryption;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSurfaceView;

@RunWith(RobolectricTestRunner.class)
public class TimeShiftAndGingaTest {
    private DTV dtv;
    private Player player;

    @Before
    public void setUp() {
        dtv = DTV.getInstance("dtv-live://plugin.libhi_dtvfrm_plugin");
        player = dtv.getPlayerManager().createPlayer();
    }

    @After
    public void tearDown() {
        dtv.release();
    }

    /**
     * Advances the main looper clock by whole seconds and runs the work due in that span.
     */
    private static void wait(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void timeShiftRecordsWhilePlayingBehind() {
        TimeShiftInfo info = player.getTimeShiftInfo();
        // Time shift is refused until an encryption setting has been given.
        assertEquals(-1, player.startTimeShift());
        assertEquals(0, player.setTimeShiftEncryption(new PVREncryption(1, "0123456789abcdef")));
        assertEquals(0, player.startTimeShift());
        wait(10);
        assertEquals(10, info.getRecordTime());
        // Recording has run for 10 s while playback has not moved from 0.
        assertEquals(0, info.getPlayTimeSecond());
        assertEquals(0, player.play());
        assertEquals(EnPlayStatus.TIMESHIFTPLAY, player.getStatus());
        wait(4);
        assertEquals(0, player.pause());
        assertEquals(EnPlayStatus.PAUSE, player.getStatus());
        // During 3 s of pause, playback stays at 4 while recording goes on.
        wait(3);
        assertEquals(4, info.getPlayTimeSecond());
        // Seek takes milliseconds, so 8000 puts playback at 8 s.
        assertEquals(0, player.seek(8000));
        assertEquals(0, player.trickPlay(EnTrickMode.FAST_FORWARD_2X));
        assertEquals(EnTrickMode.FAST_FORWARD_2X, player.getTrickMode());
        wait(2);
        // At 2x for 2 s playback moves to 8 + 2 × 2 = 12; recording has run 10 + 4 + 3 + 2 = 19 s.
        assertEquals(12, info.getPlayTimeSecond());
        assertEquals(19, info.getRecordTime());
        assertEquals(0, player.stopTimeShift());
        // Stopping clears the record time and returns the player to IDLE.
        assertEquals(0, info.getRecordTime());
        assertEquals(EnPlayStatus.IDLE, player.getStatus());
    }

    @Test
    public void pausingLiveStartsTimeShift() {
        // Neither startTimeShift nor an encryption setting is used here; pause alone starts
        // recording.
        assertEquals(0, player.pause());
        assertEquals(EnPlayStatus.PAUSE, player.getStatus());
        wait(5);
        assertEquals(5, player.getTimeShiftInfo().getRecordTime());
        assertEquals(0, player.getTimeShiftInfo().getPlayTimeSecond());
    }

    @Test
    public void gingaTakesKeysOnceItHasASurface() {
        Ginga ginga = player.getGinga();
        Surface surface = new Surface(new SurfaceTexture(0));
        ShadowSurfaceView.FakeSurfaceHolder holder = new ShadowSurfaceView.FakeSurfaceHolder() {
            @Override
            public Surface getSurface() {
                return surface;
            }
        };
        // A surface is refused before init.
        assertEquals(-1, ginga.setGraphicSurface(holder));
        assertEquals(0, ginga.init());
        // After init but before a surface is set, keys are not taken.
        assertFalse(ginga.dispatchKey(23, true));
        assertEquals(0, ginga.setGraphicSurface(holder));
        assertTrue(ginga.dispatchKey(23, true));
        assertEquals(0, ginga.deinit());
        // After deinit, keys are no longer taken.
        assertFalse(ginga.dispatchKey(23, true));
    }
}
