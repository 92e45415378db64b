/*
 * Runs the broadcast, channel-setting, channel and audio managers with source (0, 0) selected,
 * over the programs that AtvChannel finds in an autoscan before each test. Each test compares what
 * a manager returns or stores with what AtvChannel reports directly. It reads the broadcasts the
 * managers send from the application's recorded intents. Setup follows a fixed order: register the
 * provider, select the source, run the scan and idle the main looper, and only then fetch and
 * initialize the broadcast manager.
 */
package com.bellatra.tv.tvmanager.tpvtvbrdcastmgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.bellatra.contentprovider.SettingDataProvider;
import com.bellatra.tv.tvmanager.tpvchannelsettingmgr.TpvTVChannel;
import com.bellatra.tv.tvmanager.tpvchannelsettingmgr.TpvTvChannelSettingMgr;
import com.selnelor.android.tvapi.AtvChannel;
import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.dtv.channel.EnTagType;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The channel jobs with the analog input selected: lists, edit, change, audio mode. */
@RunWith(RobolectricTestRunner.class)
public class AnalogChannelsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * AtvChannel comes from the HitvManager singleton and gives the direct view that the
     * assertions compare the managers against.
     */
    private final AtvChannel atv = HitvManager.getInstance().getAtvChannel();
    private TpvTvBrdcastMgr brdcast;

    @Before
    public void scanThreePrograms() {
        // Registers SettingDataProvider under its authority; without it, resolver calls to that
        // authority find no provider.
        Robolectric.setupContentProvider(SettingDataProvider.class, SettingDataProvider.AUTHORITY);
        HitvManager.getInstance().getSourceManager().selectSource(0, 0);
        atv.autoScan(170000, 200000);
        // Runs the tasks queued on the main looper before any manager reads the program list.
        shadowOf(Looper.getMainLooper()).idle();
        brdcast = TpvTvBrdcastMgr.getInstance(app);
        brdcast.initDTV();
    }

    @Test
    public void channelListOfTheAnalogInput() {
        TpvTvChannelSettingMgr channels = TpvTvChannelSettingMgr.getInstance(app);
        List<TpvTVChannel> list = channels.getAllChannellist(1);
        // The list size, the count for type 1 and AtvChannel's available program count must all
        // agree.
        assertEquals(atv.getAvailProgCount(), list.size());
        assertEquals(list.size(), channels.getChannelListCount(1));
        assertTrue(list.get(0).isAnalog());
        assertEquals(40, list.get(0).getServiceType());
        assertEquals(atv.getCurrentFrequency(), channels.getCurrProgramFreq());
    }

    @Test
    public void channelEdit() {
        assertFalse(brdcast.getChannelLockStatus());
        brdcast.setChannelLockTag(1, EnTagType.LOCK, true);
        assertTrue(brdcast.getChannelLockTag(1, EnTagType.LOCK));
        assertTrue(brdcast.getChannelLockStatus());
        // get(0) is the password-dialog broadcast sent by the lock, since nothing earlier in this
        // test broadcasts; chnum carries the program number just locked, 1.
        Intent pwd = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("com.bellatra.intent.action.pwddialog", pwd.getAction());
        assertEquals(1, pwd.getIntExtra("chnum", -1));
        brdcast.setChannelLockTag(1, EnTagType.LOCK, false);

        brdcast.setChannelSkipTag(2, EnTagType.HIDE, true);
        assertTrue(brdcast.getChannelSkipTag(2, EnTagType.HIDE));

        TpvTVChannel first = TpvTvChannelSettingMgr.getInstance(app).getAllChannellist(0).get(0);
        first.setFavorite(true);
        // A new TpvTVChannel for program 1 reads the favorite flag set through the list's first
        // entry, so the flag is stored and not only held by that object.
        assertTrue(new TpvTVChannel(app, 1, 0).isFavorite());

        long freq1 = atv.getProgInfo(1).getlFreq();
        // The swap moves program 1's frequency to program 2 and returns true.
        assertTrue(brdcast.setChannelSwapTag(1, 2));
        assertEquals(freq1, atv.getProgInfo(2).getlFreq());

        int count = atv.getAvailProgCount();
        brdcast.setChannelDeleteTag(3, EnTagType.HIDE, true);
        // Setting the delete tag on program 3 removes it, so the available count drops by one.
        assertEquals(count - 1, atv.getAvailProgCount());
    }

    @Test
    public void analogChannelLockIsStoredAndItsProgramIsSelected() {
        TpvTVChannel channel = new TpvTVChannel(app, 2, 0);
        channel.setBlock(true);
        assertTrue(new TpvTVChannel(app, 2, 0).isBlocked());
        channel.selectProgram(3);
        // selectProgram(3) makes 3 AtvChannel's current program.
        assertEquals(3, atv.getCurProgNumber());
    }

    @Test
    public void channelChangeAndTheLockFlags() {
        brdcast.channelChangeByNumber(5);
        Intent change = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("com.bellatra.xmic.CHANNELCHANGE", change.getAction());
        // Changing to number 5 broadcasts channelnum 4, one less than the number asked for, with
        // programcounttype 0.
        assertEquals(4, change.getIntExtra("channelnum", -1));
        assertEquals(0, change.getIntExtra("programcounttype", -1));
        brdcast.channelDown();
        // The true default makes the check fail unless channelDown's broadcast, the second one
        // recorded, carries changeNextChannel as false.
        assertFalse(shadowOf(app).getBroadcastIntents().get(1).getBooleanExtra("changeNextChannel", true));

        atv.selectProg(2);
        // Selecting program 2 directly on AtvChannel is enough for the manager to report LCN 2 and
        // service type 40.
        assertEquals(2, brdcast.getCurChannelLcn());
        assertEquals(40, brdcast.getCurChannelServiceType());

        assertFalse(brdcast.getTVlockedflag());
        // The flag takes an int: 1 sets it and 0 clears it.
        brdcast.setTVlockedflag(1);
        assertTrue(brdcast.getTVlockedflag());
        brdcast.setTVlockedflag(0);
        assertFalse(brdcast.getTVlockedflag());
    }

    @Test
    public void analogSoundModes() {
        TpvTvAudioMgr audio = TpvTvAudioMgr.getInstance(app);
        // The MTS mode is reset to 0 first, so the first check sees a value written by
        // setAtvSoundMode.
        atv.setMtsMode(0);
        audio.setAtvSoundMode(TpvTvAudioMgr.ATV_AUDIO_STEREO);
        // Each sound mode maps to an MTS mode (stereo 10, mono 8, dual B 12), and getAtvSoundMode
        // maps it back.
        assertEquals(10, atv.getMtsMode());
        assertEquals(TpvTvAudioMgr.ATV_AUDIO_STEREO, audio.getAtvSoundMode());
        audio.setAtvSoundMode(TpvTvAudioMgr.ATV_AUDIO_MONO);
        assertEquals(8, atv.getMtsMode());
        audio.setAtvSoundMode(TpvTvAudioMgr.ATV_AUDIO_DUAL_B);
        assertEquals(12, atv.getMtsMode());
        assertEquals(TpvTvAudioMgr.ATV_AUDIO_DUAL_B, audio.getAtvSoundMode());
        assertEquals(1, audio.getAtvDualModeValue());
    }
}
