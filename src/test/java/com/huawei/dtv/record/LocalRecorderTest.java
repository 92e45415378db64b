/*
 * Tests recording and the playback and management of recorded files. setUp creates a cable
 * multiplex at 474000 and one channel on it, which every recording uses. The first test records
 * for a fixed length and checks the automatic stop and the over event. The second records 40 s
 * with an encryption key, plays the file with pause, seek and trick play up to end of file, then
 * renames and deletes it through the file manager. Time is the main looper clock advanced by wait,
 * so the counts are exact seconds.
 */
package com.huawei.dtv.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.selnelor.dtv.DTV;
import com.selnelor.dtv.channel.Channel;
import com.selnelor.dtv.message.DTVMessage;
import com.selnelor.dtv.network.DVBCChannelDot;
import com.selnelor.dtv.network.EnNetworkType;
import com.selnelor.dtv.network.Network;
import com.selnelor.dtv.play.EnTrickMode;
import com.selnelor.dtv.pvrfileplay.PVRFileInfo;
import com.selnelor.dtv.pvrfileplay.PVRFileManager;
import com.selnelor.dtv.pvrfileplay.PVRFilePlayer;
import com.selnelor.dtv.record.PVREncryption;
import com.selnelor.dtv.record.Recorder;

import java.io.File;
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
public class LocalRecorderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private DTV dtv;
    private Channel channel;

    @Before
    public void setUp() {
        dtv = DTV.getInstance("dtv-live://plugin.libhi_dtvfrm_plugin.libhipvr_plugin");
        Network cable = dtv.getNetworkManager().getNetworks(EnNetworkType.CABLE).get(0);
        DVBCChannelDot tp = (DVBCChannelDot) cable.createMultiplex();
        tp.setFrequency(474000);
        // The channel is created directly on this multiplex, and no scan is run.
        channel = dtv.getChannelManager().createChannel(tp);
    }

    @After
    public void tearDown() {
        dtv.release();
    }

    private static void wait(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void recordingRunsForItsDurationIntoTheFile() {
        List<Integer> events = new ArrayList<>();
        dtv.subScribeEvent(DTVMessage.HI_SVR_EVT_PVR_REC_OVER_FIX, (what, a1, a2, obj) -> events.add(what), 0);
        Recorder recorder = dtv.getRecordManager().createRecorder();
        File file = new File(folder.getRoot(), "news.ts");
        // The last argument is the length in seconds, and the file exists as soon as recording
        // starts.
        assertEquals(0, recorder.start(channel, file, 90));
        assertTrue(file.isFile());
        assertEquals(Recorder.EnStatus.RUNNING, recorder.getRecordStatus());
        assertEquals(channel.getChannelID(), recorder.getChannel().getChannelID());
        // A second recorder on the same channel is refused while the first is running.
        assertEquals(-1, dtv.getRecordManager().createRecorder().start(channel, new File(folder.getRoot(), "b.ts"), 0));
        wait(30);
        assertEquals(30, recorder.getAlreadyRecordTime());
        // 30 + 61 = 91 s passes the 90 s length, so the recording ends on its own, sends the over
        // event once and stops at 90.
        wait(61);
        assertEquals(List.of(DTVMessage.HI_SVR_EVT_PVR_REC_OVER_FIX), events);
        assertEquals(Recorder.EnStatus.UNSTART, recorder.getRecordStatus());
        assertEquals(90, recorder.getAlreadyRecordTime());
        // After the automatic stop one stop still succeeds, and a second finds nothing to stop.
        assertEquals(0, recorder.stop());
        assertEquals(-1, recorder.stop());
        // A file in a missing directory cannot be created, so start fails.
        assertEquals(-1, recorder.start(channel, new File(folder.getRoot(), "none/x.ts"), 0));
    }

    @Test
    public void recordedFileIsPlayedAndManaged() {
        Recorder recorder = dtv.getRecordManager().createRecorder();
        File file = new File(folder.getRoot(), "film.ts");
        // With length 0 the recording runs until stop, here 40 s, which becomes the file's
        // duration.
        recorder.start(channel, file, 0, new PVREncryption(1, "0123456789abcdef"));
        wait(40);
        recorder.stop();

        List<Integer> events = new ArrayList<>();
        dtv.subScribeEvent(DTVMessage.HI_SVR_EVT_PVR_PLAY_EOF, (what, a1, a2, obj) -> events.add(what), 0);
        PVRFilePlayer player = dtv.getPVRFilePlayer();
        // The encrypted recording cannot be played without its key.
        assertEquals(-1, player.start(file.getPath()));
        assertEquals(0, player.start(file.getPath(), new PVREncryption(1, "0123456789abcdef")));
        PVRFileInfo info = player.getPVRFileInfo();
        assertEquals(40, info.getDuration());
        // The reported size equals the file's size on disk.
        assertEquals(file.length(), info.getSize());
        assertFalse(info.isRadio());
        assertEquals(channel.getChannelID(), player.getCurrentChannel().getChannelID());
        assertEquals("eng", player.getCurrentAudio().getLanguageCode());
        wait(5);
        assertEquals(0, player.pause());
        wait(5);
        // After 5 s paused the position stays at 5, and one second after resume it is 6.
        assertEquals(5, player.getCurrentPosition());
        assertEquals(0, player.resume());
        wait(1);
        assertEquals(6, player.getCurrentPosition());
        assertEquals(0, player.seekTo(20));
        assertEquals(0, player.trickPlay(EnTrickMode.FAST_FORWARD_4X));
        assertEquals(EnTrickMode.FAST_FORWARD_4X, player.getCurrentTrickMode());
        wait(2);
        // From 20 at 4x for 2 s: 20 + 4 × 2 = 28.
        assertEquals(28, player.getCurrentPosition());
        wait(10);
        // Ten more seconds at 4x would pass 40, so the position stops at the 40 s duration and one
        // EOF event is sent.
        assertEquals(40, player.getCurrentPosition());
        assertEquals(List.of(DTVMessage.HI_SVR_EVT_PVR_PLAY_EOF), events);
        assertEquals(0, player.stop());

        PVRFileManager files = dtv.getPVRFileManager();
        // A file has no user data until it is set.
        assertNull(files.getUserData(file.getPath()));
        assertEquals(0, files.setUserData(file.getPath(), "film at six"));
        File renamed = new File(folder.getRoot(), "film2.ts");
        // Rename moves the file on disk, and the user data follows the new path.
        assertEquals(0, files.rename(file.getPath(), renamed.getPath()));
        assertFalse(file.exists());
        assertEquals("film at six", files.getUserData(renamed.getPath()));
        assertEquals(0, files.delete(renamed.getPath()));
        // A second delete fails because the file is gone, and playback of that path fails too.
        assertEquals(-1, files.delete(renamed.getPath()));
        assertEquals(-1, player.start(renamed.getPath(), new PVREncryption(1, "0123456789abcdef")));
    }
}
