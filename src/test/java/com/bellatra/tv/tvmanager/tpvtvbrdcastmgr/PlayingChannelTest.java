/*
 * Tests the broadcast, channel-setting, audio and subtitle managers while the first scanned
 * digital channel plays. The public static playFirstChannel releases DTV, selects source (2, 0)
 * and scans 482000. It then selects program 0 on the first channel's TpvTVChannel and settles
 * again. setUp registers the settings provider before that, then keeps the channel list and the
 * first player for the checks. Teardown releases DTV.
 */
package com.bellatra.tv.tvmanager.tpvtvbrdcastmgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bellatra.contentprovider.SettingDataProvider;
import com.bellatra.tv.tvmanager.tpvchannelsettingmgr.TpvTVChannel;
import com.bellatra.tv.tvmanager.tpvchannelsettingmgr.TpvTvChannelSettingMgr;
import com.bellatra.tv.tvmanager.tpvtvscanmgr.TvScanManager;
import com.bellatra.tv.tvmanager.tpvtvscanmgr.TvScanManagerTest;
import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.dtv.DTV;
import com.selnelor.dtv.channel.ChannelFilter;
import com.selnelor.dtv.channel.ChannelList;
import com.selnelor.dtv.channel.EnTagType;
import com.selnelor.dtv.play.Player;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The jobs on the digital channel that plays: current channel, audio tracks, subtitles. */
@RunWith(RobolectricTestRunner.class)
public class PlayingChannelTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ChannelList all;
    private Player player;

    /** A manual scan finds a multiplex's channels; the first one is selected and plays. */
    public static void playFirstChannel(Application app) {
        // Releasing DTV first means the scan starts without channels kept from an earlier test.
        DTV.getInstance(TvScanManagerTest.PLUGIN).release();
        HitvManager.getInstance().getSourceManager().selectSource(2, 0);
        TvScanManager.getInstance(app).TpvScanStartSingleChannelScan(true, TvScanManagerTest.param(1, 482000));
        TvScanManagerTest.settle();
        DTV dtv = DTV.getInstance(TvScanManagerTest.PLUGIN);
        // The channel is picked by the ID at index 0 of a default-filter list and selected through
        // TpvTVChannel, so playback starts through the manager layer and not on the player
        // directly.
        new TpvTVChannel(app, dtv.getChannelManager().getChannelList(new ChannelFilter()).getChannelByIndex(0).getChannelID())
                .selectProgram(0);
        // settle runs again after the selection, as it does after the scan, before any check reads
        // the player.
        TvScanManagerTest.settle();
    }

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(SettingDataProvider.class, SettingDataProvider.AUTHORITY);
        playFirstChannel(app);
        DTV dtv = DTV.getInstance(TvScanManagerTest.PLUGIN);
        all = dtv.getChannelManager().getChannelList(new ChannelFilter());
        // The first player from the player manager is the one whose current channel the tests
        // compare.
        player = dtv.getPlayerManager().getPlayers().get(0);
    }

    @After
    public void releaseDtv() {
        DTV.getInstance(TvScanManagerTest.PLUGIN).release();
    }

    @Test
    public void currentChannelAndPreviousChannel() {
        TpvTvBrdcastMgr brdcast = TpvTvBrdcastMgr.getInstance(app);
        brdcast.initDTV();
        assertEquals(all.getChannelByIndex(0).getChannelID(), player.getCurrentChannel().getChannelID());
        // With the first channel playing, the managers report LCN 1, service type 1, that
        // channel's service name and frequency 482000.
        assertEquals(1, brdcast.getCurChannelLcn());
        assertEquals(1, brdcast.getCurChannelServiceType());
        TpvTvChannelSettingMgr channels = TpvTvChannelSettingMgr.getInstance(app);
        assertEquals(new TpvTVChannel(app, all.getChannelByIndex(0).getChannelID()).getServiceName(),
                channels.getCurrProgramName());
        assertEquals(482000, channels.getCurrProgramFreq());

        // back from channel 3 to channel 1
        brdcast.mPreviousChannelIndex = 0;
        brdcast.mChannelIndex = 2;
        brdcast.channelReturnForDTV();
        assertEquals(all.getChannelByIndex(0).getChannelID(), player.getCurrentChannel().getChannelID());
        // The return plays the previous index, 0, and stores the index it left, 2, as the new
        // previous one.
        assertEquals(2, brdcast.mPreviousChannelIndex);
    }

    @Test
    public void nextChannelIndexSkipsHiddenChannelsAndWraps() {
        TpvTvBrdcastMgr brdcast = TpvTvBrdcastMgr.getInstance(app);
        brdcast.initDTV();
        // The hide tag is set on the middleware channel itself, and getNextChannelIndex sees it.
        all.getChannelByIndex(1).setTag(EnTagType.HIDE, true);
        // With three channels and index 1 hidden, true from 0 skips to 2 and from 2 wraps to 0;
        // false from 0 also lands on 2.
        assertEquals(2, brdcast.getNextChannelIndex(0, true));
        assertEquals(0, brdcast.getNextChannelIndex(2, true));
        assertEquals(2, brdcast.getNextChannelIndex(0, false));
    }

    @Test
    public void audioTracks() {
        TpvTvAudioMgr audio = TpvTvAudioMgr.getInstance(app);
        audio.initDTV();
        List<TpvTvAudioMgr.AudioLanguage> tracks = audio.getAudioLangList();
        assertEquals(audio.getAudioNumber(), tracks.size());
        assertTrue(tracks.size() > 1);
        // The value stays -1 if no track carries the language code deu.
        int ac3 = -1;
        for (TpvTvAudioMgr.AudioLanguage track : tracks) {
            if ("deu".equals(track.langCode)) {
                ac3 = track.langIndex;
                // The deu track is expected to have stream type 2 and not be Dolby.
                assertEquals(2, track.StreamType);
                assertFalse(track.isDolby);
            }
        }
        assertTrue(audio.switchToAudioTrack(ac3));
        assertEquals(ac3, audio.getCurAudioLangIndex());
        // After the switch, the current index is the chosen track and the channel audio type reads
        // 129.
        assertEquals(129, audio.getCurChannelAudioType());
    }

    @Test
    public void subtitles() {
        TpvTvSubtitleMgr subtitles = TpvTvSubtitleMgr.getInstance(app);
        subtitles.initDTV();
        List<TpvTvSubtitleMgr.SubtitleLanguage> languages = subtitles.getSubtitleLangList();
        assertEquals(subtitles.getSubtitleNumber(), languages.size());
        assertTrue(languages.size() > 0);
        int last = languages.size() - 1;
        subtitles.enableSubtitle(last);
        assertTrue(subtitles.isSubtOn());
        assertEquals(last, subtitles.getCurSubtitleLangIndex());
        subtitles.disableSubtitle();
        assertFalse(subtitles.isSubtOn());
        // Disabling turns subtitles off and resets the current index to -1.
        assertEquals(-1, subtitles.getCurSubtitleLangIndex());
    }
}
