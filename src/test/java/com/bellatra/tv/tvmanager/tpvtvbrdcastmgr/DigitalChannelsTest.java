/*
 * Tests the broadcast and channel-setting managers and TpvTVChannel against the DTV plugin's
 * ChannelManager, after a single-channel scan at 482000 with source (2, 0) selected. Setup first
 * releases DTV, so the scan does not start over channels left by an earlier test. It then
 * registers the settings provider, scans and calls settle, and only after that takes the channel
 * manager and initializes the broadcast manager. Teardown releases DTV again. Tests compare
 * manager results with the list a default ChannelFilter returns; all() asks for that list again on
 * each call, so it reflects deletes and swaps.
 */
package com.bellatra.tv.tvmanager.tpvtvbrdcastmgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.bellatra.contentprovider.SettingDataProvider;
import com.bellatra.tv.tvmanager.tpvchannelsettingmgr.TpvTVChannel;
import com.bellatra.tv.tvmanager.tpvchannelsettingmgr.TpvTvChannelSettingMgr;
import com.bellatra.tv.tvmanager.tpvtvscanmgr.TvScanManager;
import com.bellatra.tv.tvmanager.tpvtvscanmgr.TvScanManagerTest;
import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.dtv.DTV;
import com.selnelor.dtv.channel.ChannelFilter;
import com.selnelor.dtv.channel.ChannelList;
import com.selnelor.dtv.channel.ChannelManager;
import com.selnelor.dtv.channel.EnTagType;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The channel jobs with the digital input selected, over the channels a manual scan found. */
@RunWith(RobolectricTestRunner.class)
public class DigitalChannelsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ChannelManager channels;
    private TpvTvBrdcastMgr brdcast;

    @Before
    public void scanOneMultiplex() {
        DTV.getInstance(TvScanManagerTest.PLUGIN).release();
        Robolectric.setupContentProvider(SettingDataProvider.class, SettingDataProvider.AUTHORITY);
        HitvManager.getInstance().getSourceManager().selectSource(2, 0);
        // TvScanManagerTest.param builds the scan parameters for the one frequency 482000.
        TvScanManager.getInstance(app).TpvScanStartSingleChannelScan(true, TvScanManagerTest.param(1, 482000));
        TvScanManagerTest.settle();
        channels = DTV.getInstance(TvScanManagerTest.PLUGIN).getChannelManager();
        brdcast = TpvTvBrdcastMgr.getInstance(app);
        brdcast.initDTV();
    }

    @After
    public void releaseDtv() {
        DTV.getInstance(TvScanManagerTest.PLUGIN).release();
    }

    /**
     * Returns the newest recorded intent, so broadcasts sent earlier in the same test don't affect
     * the check.
     */
    private Intent lastBroadcast() {
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        return sent.get(sent.size() - 1);
    }

    private ChannelList all() {
        return channels.getChannelList(new ChannelFilter());
    }

    @Test
    public void channelListOfTheDigitalInput() {
        TpvTvChannelSettingMgr manager = TpvTvChannelSettingMgr.getInstance(app);
        List<TpvTVChannel> list = manager.getAllChannellist(0);
        // The scan yields three channels, all at 482000.
        assertEquals(3, list.size());
        assertEquals(3, manager.getChannelListCount(0));
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            TpvTVChannel ch = list.get(i);
            assertFalse(ch.isAnalog());
            // Each entry's channellistIndex equals its position, and its ID matches the middleware
            // list at that index, so both lists share one order.
            assertEquals(i, ch.channellistIndex);
            assertEquals(482000, ch.getFrequency());
            assertEquals(all().getChannelByIndex(i).getChannelID(), ch.getChannelID());
            names.add(ch.getServiceName());
        }
        // getAllDTVName returns the service names in that same order.
        assertEquals(names, manager.getAllDTVName());
        // The first channel's service type is 1 and the third's is 2, and only the third is
        // checked as radio.
        assertEquals(1, list.get(0).getServiceType());
        assertEquals(2, list.get(2).getServiceType());
        assertTrue(list.get(2).isRadio());

        // deleteChannel takes either a TpvTVChannel or a channel ID; after the second and then the
        // third are removed, the original first is alone at index 0.
        manager.deleteChannel(list.get(1));
        assertEquals(2, all().getChannelCount());
        assertNull(channels.getChannelByID(list.get(1).getChannelID()));
        manager.deleteChannel(list.get(2).getChannelID());
        assertEquals(list.get(0).getChannelID(), all().getChannelByIndex(0).getChannelID());
        assertEquals(1, all().getChannelCount());
    }

    @Test
    public void channelEdit() {
        // The IDs are captured before any edit, because the swap and delete below change which
        // channel sits at each index.
        int first = all().getChannelByIndex(0).getChannelID();
        int second = all().getChannelByIndex(1).getChannelID();
        assertFalse(brdcast.getChannelLockStatus());
        brdcast.setChannelLockTag(0, EnTagType.LOCK, true);
        assertTrue(channels.getChannelByID(first).getTag(EnTagType.LOCK));
        assertTrue(brdcast.getChannelLockStatus());
        Intent pwd = lastBroadcast();
        assertEquals("com.bellatra.intent.action.pwddialog", pwd.getAction());
        // Although setChannelLockTag was given an index, chnum carries the locked channel's ID.
        assertEquals(first, pwd.getIntExtra("chnum", -1));

        brdcast.setChannelSkipTag(1, EnTagType.HIDE, true);
        assertTrue(brdcast.getChannelSkipTag(1, EnTagType.HIDE));
        // Only index 1 was hidden, so index 0 still reads false.
        assertFalse(brdcast.getChannelSkipTag(0, EnTagType.HIDE));

        // A digital channel is built from its ID alone; each fresh object reads back favorite and
        // block, which shows both are stored.
        TpvTVChannel channel = new TpvTVChannel(app, second);
        channel.setFavorite(true);
        assertTrue(new TpvTVChannel(app, second).isFavorite());
        channel.setBlock(true);
        assertTrue(new TpvTVChannel(app, second).isBlocked());

        assertTrue(brdcast.setChannelSwapTag(0, 1));
        // After the swap, the two channel IDs have exchanged places in the middleware list.
        assertEquals(second, all().getChannelByIndex(0).getChannelID());
        assertEquals(first, all().getChannelByIndex(1).getChannelID());

        // the delete tag removes every channel that carries it
        brdcast.setChannelDeleteTag(2, EnTagType.DEL, true);
        // The swap left index 2 untouched, so the third channel is the one deleted and two of
        // three remain.
        assertEquals(2, all().getChannelCount());
        // an index with no channel deletes nothing
        assertEquals(0, brdcast.setChannelDeleteTag(5, EnTagType.DEL, true));
        assertEquals(2, all().getChannelCount());
    }

    @Test
    public void channelChangeByNameAndTheCurrentChannelSetting() {
        String name = new TpvTVChannel(app, all().getChannelByIndex(1).getChannelID()).getServiceName();
        // The name of the channel at index 1 gives 1, and the broadcast asks for a change byNumber
        // to channel 1; an unknown name gives -1.
        assertEquals(1, brdcast.ChangeChannelByName(name));
        Intent change = lastBroadcast();
        assertEquals("byNumber", change.getStringExtra("changetype"));
        assertEquals(1, change.getIntExtra("channelNumber", -1));
        assertEquals(-1, brdcast.ChangeChannelByName("no such channel"));

        brdcast.setDTVCurChanelId(7);
        // Reads the SettingData row straight from the provider registered in setup, so the value
        // must have been written through that provider.
        Cursor row = app.getContentResolver().query(Uri.parse("content://com.bellatra.contentprovider/SettingData"), null, null, null, null);
        // A new cursor sits before its first row, so moveToFirst is needed before reading a
        // column.
        row.moveToFirst();
        assertEquals(7, row.getInt(row.getColumnIndex("dtvCurChannelId")));
        row.close();

        brdcast.setTVlockedflag(1);
        assertTrue(brdcast.getTVlockedflag());
    }
}
