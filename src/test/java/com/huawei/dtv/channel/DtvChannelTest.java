/*
 * Exercises the channel manager of a DTV instance against a fresh cable scan of two multiplexes,
 * checking listing, filtering, grouping, editing, deletion, sorting, persistence, LCN conflicts
 * and default-channel settings. Before each test, setUp selects the cable network, runs a
 * single-multiplex scan and drains the main looper, so the scan has finished before any assertion.
 * The helpers all, names and filtered build every list through getChannelList with a
 * ChannelFilter. The expectations rest on the scan order TV, Pay TV, Radio for 306000 and then for
 * 314000, six channels in all. tearDown releases the instance after each test.
 */
package com.huawei.dtv.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.selnelor.dtv.DTV;
import com.selnelor.dtv.channel.Channel;
import com.selnelor.dtv.channel.ChannelFilter;
import com.selnelor.dtv.channel.ChannelList;
import com.selnelor.dtv.channel.ChannelManager;
import com.selnelor.dtv.channel.EnFavTag;
import com.selnelor.dtv.channel.EnScrambleFilter;
import com.selnelor.dtv.channel.EnSortType;
import com.selnelor.dtv.channel.EnTVRadioFilter;
import com.selnelor.dtv.channel.EnTagType;
import com.selnelor.dtv.network.DVBCChannelDot;
import com.selnelor.dtv.network.EnNetworkType;
import com.selnelor.dtv.network.Multiplex;
import com.selnelor.dtv.network.Network;
import com.selnelor.dtv.network.ScanType;
import com.selnelor.dtv.play.EnAudioTrackMode;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Channels of a DVB-C scan of two frequencies: "TV f", "Pay TV f" (scrambled), "Radio f". */
@RunWith(RobolectricTestRunner.class)
public class DtvChannelTest {
    /**
     * Gives the persistence test a scratch directory for the exported database and the ini file;
     * JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private DTV dtv;
    private ChannelManager manager;

    @Before
    public void setUp() {
        dtv = DTV.getInstance("dtv-live://plugin.libhi_dtvfrm_plugin");
        manager = dtv.getChannelManager();
        // Cable is made the current network type before its network is fetched and scanned.
        dtv.getNetworkManager().setCurrentNetworkType(EnNetworkType.CABLE);
        Network cable = dtv.getNetworkManager().getNetworks(EnNetworkType.CABLE).get(0);
        List<Multiplex> tps = new ArrayList<>();
        // One temporary multiplex per frequency; with three services on each they give the six
        // channels the tests count.
        for (int freq : new int[] {306000, 314000}) {
            DVBCChannelDot tp = (DVBCChannelDot) cable.createTmpMultiplex();
            tp.setFrequency(freq);
            tps.add(tp);
        }
        cable.setScanMultiplexes(tps);
        ScanType type = new ScanType();
        // SINGLE_MULTI scans only the multiplexes just handed to setScanMultiplexes.
        type.setBaseType(ScanType.EnBaseScanType.SINGLE_MULTI);
        cable.startScan(type);
        // Running the work queued on the main looper lets the scan finish before any test reads
        // the channel list.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        dtv.release();
    }

    /**
     * An empty ChannelFilter stands for the unfiltered list of every channel on the current
     * network.
     */
    private ChannelList all() {
        return manager.getChannelList(new ChannelFilter());
    }

    /**
     * Reads at most the first 100 channel names, which covers every list here, in the list's own
     * order.
     */
    private static List<String> names(ChannelList list) {
        List<String> names = new ArrayList<>();
        for (Channel c : list.getChannels(0, 100)) names.add(c.getChannelName());
        return names;
    }

    /**
     * Builds one filter from service kind, scrambling and typed letters; the tags given name
     * channels to leave out, as the tag test shows.
     */
    private ChannelList filtered(EnTVRadioFilter kind, EnScrambleFilter ca, String letters, EnTagType... tags) {
        ChannelFilter filter = new ChannelFilter();
        filter.setGroupType(kind);
        filter.setCASType(ca);
        filter.setFirstLetters(letters);
        // The varargs are copied into a fresh ArrayList, so passing no tags sets an empty list.
        filter.setTagType(new ArrayList<>(Arrays.asList(tags)));
        return manager.getChannelList(filter);
    }

    @Test
    public void listsCountPageAndLocateChannels() {
        ChannelList list = all();
        assertEquals(6, list.getChannelCount());
        // Positions 2 and 3 are the last channel of 306000 and the first of 314000, which shows
        // the per-multiplex order.
        assertEquals(Arrays.asList("Radio 306000", "TV 314000"), names(list).subList(2, 4));
        Channel third = list.getChannelByIndex(2);
        // Lookups by index, by ID and by LCN must all agree on position 2.
        assertEquals(2, list.getPosByChannelID(third.getChannelID()));
        assertEquals(2, list.getPosByChannelLcn(third.getLCN()));
        // Paging from 4 and asking for 10 returns only the 2 channels that remain of six.
        assertEquals(2, list.getChannels(4, 10).size());
        // Index 6 is one past the end and yields null rather than an exception.
        assertNull(list.getChannelByIndex(6));
    }

    @Test
    public void filtersKeepKindScramblingLettersAndDropTaggedChannels() {
        // TV covers both the free and the scrambled TV service: 2 multiplexes × 2 = 4.
        assertEquals(4, filtered(EnTVRadioFilter.TV, EnScrambleFilter.ALL, "").getChannelCount());
        assertEquals(2, filtered(EnTVRadioFilter.RADIO, EnScrambleFilter.ALL, "").getChannelCount());
        assertEquals(2, filtered(EnTVRadioFilter.ALL, EnScrambleFilter.SCRAMBLE, "").getChannelCount());
        // Lower-case "r" still matches "Radio", so letter matching ignores case here.
        assertEquals(Arrays.asList("Radio 306000", "Radio 314000"),
                names(filtered(EnTVRadioFilter.ALL, EnScrambleFilter.FTA, "r")));
        // "TV 314" also matches "Pay TV 314000", so letters are found anywhere in the name, not
        // only at its start.
        assertEquals(Arrays.asList("TV 314000", "Pay TV 314000"),
                names(filtered(EnTVRadioFilter.ALL, EnScrambleFilter.ALL, "TV 314")));

        ChannelList list = all();
        // Hides index 0 (TV 306000) and locks index 1 (Pay TV 306000).
        list.getChannelByIndex(0).setTag(EnTagType.HIDE, true);
        list.getChannelByIndex(1).setTag(EnTagType.LOCK, true);
        // Passing HIDE drops the one hidden channel: 6 − 1 = 5, and Pay TV 306000 moves up to
        // index 0.
        ChannelList visible = filtered(EnTVRadioFilter.ALL, EnScrambleFilter.ALL, "", EnTagType.HIDE);
        assertEquals(5, visible.getChannelCount());
        assertEquals("Pay TV 306000", visible.getChannelByIndex(0).getChannelName());
        // Adding LOCK also drops the locked channel: 6 − 2 = 4.
        assertEquals(4, filtered(EnTVRadioFilter.ALL, EnScrambleFilter.ALL, "", EnTagType.HIDE,
                EnTagType.LOCK).getChannelCount());
    }

    @Test
    public void tagFilterComesBackFromItsGroup() {
        ChannelList list = filtered(EnTVRadioFilter.TV, EnScrambleFilter.ALL, "", EnTagType.HIDE);
        // The group type of a filtered list maps back to a list whose filter keeps the same tags
        // and kind.
        ChannelFilter back = manager.getChannelListByGroupType(list.getGroupType()).getFilter();
        assertEquals(Arrays.asList(EnTagType.HIDE), back.getTagType());
        assertEquals(EnTVRadioFilter.TV, back.getGroupType());
        // Building an equal filter again yields the same group type, not a new group.
        assertEquals(list.getGroupType(),
                filtered(EnTVRadioFilter.TV, EnScrambleFilter.ALL, "", EnTagType.HIDE).getGroupType());
    }

    @Test
    public void favouriteAndCommonGroups() {
        // No favourite groups exist until a channel carries a favourite tag.
        assertTrue(manager.getUseFavGroups().isEmpty());
        Channel radio = all().getChannelByIndex(2);
        // Tagging one channel with FAV_2 is what creates the first favourite group.
        assertEquals(0, radio.setFavTag(Arrays.asList(EnFavTag.FAV_2), true));
        List<ChannelList> favs = manager.getUseFavGroups();
        assertEquals(1, favs.size());
        assertEquals(Arrays.asList("Radio 306000"), names(favs.get(0)));
        assertEquals(Arrays.asList(EnFavTag.FAV_2), favs.get(0).getFilter().getFavType());
        assertEquals(0, favs.get(0).setListName("Music"));
        // The name is read back through a fresh getUseFavGroups call, so it is stored on the
        // group, not only on this list object.
        assertEquals("Music", manager.getUseFavGroups().get(0).getListName());
        // The stored favourite tags also include FAV_ALL beside the one that was set.
        assertEquals(Arrays.asList(EnFavTag.FAV_ALL, EnFavTag.FAV_2),
                manager.getChannelByID(radio.getChannelID()).getFavTag());
        // Four general groups and no satellite groups are expected on this cable-only setup.
        assertEquals(4, manager.getUseGroups().size());
        assertEquals(0, manager.getUseStatalliteGroups().size());

        ChannelList group = manager.getUseGroups().get(1);
        ChannelFilter radios = new ChannelFilter();
        radios.setGroupType(EnTVRadioFilter.RADIO);
        // Replacing group 1's filter with a radio-only one changes what its group type returns:
        // the two radio channels.
        group.setFilter(radios);
        assertEquals(2, manager.getChannelListByGroupType(group.getGroupType()).getChannelCount());
    }

    @Test
    public void channelsAreFoundByIdAndNumber() {
        Channel first = all().getChannelByIndex(0);
        assertEquals("TV 306000", manager.getChannelByID(first.getChannelID()).getChannelName());
        // Lookup by ID and lookup by LCN both return the first scanned channel.
        assertEquals(first.getChannelID(), manager.getChannelByNo(first.getLCN()).getChannelID());
        // An unknown ID or number gives null.
        assertNull(manager.getChannelByID(999));
        assertNull(manager.getChannelByNo(999));
        // Each channel links back to its multiplex; index 0 came from 306000.
        assertEquals(306000, first.getBelongMultiplexe().getFrequency());
    }

    @Test
    public void editsAreStored() {
        Channel ch = all().getChannelByIndex(0);
        assertEquals(0, ch.setChannelName("News"));
        // An empty name is refused with -1 and leaves "News" in place.
        assertEquals(-1, ch.setChannelName(""));
        assertEquals(0, ch.setTag(EnTagType.LOCK, true));
        assertEquals(0, ch.setVolume(30));
        assertEquals(0, ch.setTrackMode(EnAudioTrackMode.AUDIO_TRACK_DOUBLE_LEFT));
        assertEquals(0, ch.setAudioPID(0x200));
        assertEquals(0, ch.setVideoPID(0x201));
        // 9000 is above 8191, the largest 13-bit transport stream PID, and the call is expected to
        // fail; no PCR PID is read back.
        assertEquals(-1, ch.setPCRPID(9000));
        assertEquals(0, ch.setLCN(40));
        assertEquals(0, ch.setSortTag(7));
        // Reading the channel again by ID shows the edits are kept by the manager, not only in
        // this Channel object.
        Channel back = manager.getChannelByID(ch.getChannelID());
        assertEquals("News", back.getChannelName());
        assertTrue(back.getTag(EnTagType.LOCK));
        assertFalse(back.getTag(EnTagType.HIDE));
        assertEquals(30, back.getVolume());
        assertEquals(EnAudioTrackMode.AUDIO_TRACK_DOUBLE_LEFT, back.getTrackMode());
        assertEquals(0x200, back.getAudioPID());
        assertEquals(0x201, back.getVideoPID());
        assertEquals(40, back.getLCN());
        assertEquals(7, back.getSortTag());
    }

    @Test
    public void channelsAreDeletedAndRestored() {
        Channel ch = all().getChannelByIndex(1);
        // Deleting index 1 (Pay TV 306000) drops the count from 6 to 5.
        assertEquals(0, manager.deleteChannelByID(ch.getChannelID()));
        assertEquals(5, all().getChannelCount());
        assertEquals(0, manager.restoreChannelByID(ch.getChannelID()));
        // Restoring puts the channel back at its old position; a second restore fails because it
        // is no longer deleted.
        assertEquals(ch.getChannelID(), all().getChannelByIndex(1).getChannelID());
        assertEquals(-1, manager.restoreChannelByID(ch.getChannelID()));

        all().getChannelByIndex(0).setTag(EnTagType.DEL, true);
        // Only channels marked DEL are removed, here one, so 5 remain.
        assertEquals(0, manager.delChannelByTag(EnTagType.DEL));
        assertEquals(5, all().getChannelCount());
        // With TV 306000 gone, index 4 is Radio 314000; deleting its multiplex removes all three
        // 314000 channels, 5 − 3 = 2.
        assertEquals(0, manager.deleteChannelsBySIElement(all().getChannelByIndex(4).getBelongMultiplexe()));
        assertEquals(2, all().getChannelCount());
        assertEquals(0, manager.deleteChannelsByNetworkType(EnNetworkType.CABLE));
        assertEquals(0, all().getChannelCount());
    }

    @Test
    public void channelsAreSortedMovedAndSwapped() {
        // An ascending name sort puts "Pay" before "Radio" before "TV".
        assertEquals(0, manager.sort(EnSortType.SERVICE_NAME, true));
        assertEquals(Arrays.asList("Pay TV 306000", "Pay TV 314000", "Radio 306000", "Radio 314000",
                "TV 306000", "TV 314000"), names(all()));
        // DEFAULT brings back the scan order, with TV 306000 first.
        assertEquals(0, manager.sort(EnSortType.DEFAULT, true));
        assertEquals("TV 306000", all().getChannelByIndex(0).getChannelName());

        // The TV list holds TV 306000, Pay TV 306000, TV 314000 and Pay TV 314000, in that order.
        ChannelList tv = filtered(EnTVRadioFilter.TV, EnScrambleFilter.ALL, "");
        // As the expected list shows, the channel at position 3 is taken out and put at position
        // 0, and positions 0 to 2 shift down one.
        assertEquals(0, tv.move(0, 3));
        assertEquals(Arrays.asList("Pay TV 314000", "TV 306000", "Pay TV 306000", "TV 314000"), names(tv));
        // Swap exchanges positions 0 and 3 only: Pay TV 314000 and TV 314000 change places.
        assertEquals(0, tv.swap(0, 3));
        assertEquals(Arrays.asList("TV 314000", "TV 306000", "Pay TV 306000", "Pay TV 314000"), names(tv));
        // The reorder also shifts the full list: Radio 306000, at index 2 after the default sort,
        // is now at index 3.
        assertEquals("Radio 306000", all().getChannelByIndex(3).getChannelName());
        // Index 4 is past the end of the four-channel list, so the swap is refused.
        assertEquals(-1, tv.swap(0, 4));
    }

    @Test
    public void databaseIsSavedRecoveredExportedAndImported() throws Exception {
        assertEquals(0, manager.save());
        all().getChannelByIndex(0).setChannelName("Changed");
        // recover discards the rename made after save and brings back "TV 306000".
        assertEquals(0, manager.recover());
        assertEquals("TV 306000", all().getChannelByIndex(0).getChannelName());

        String file = new File(folder.getRoot(), "dtv.db").getPath();
        assertEquals(0, manager.exportDBToFile(file));
        assertEquals(0, manager.deleteAll());
        // Export, deleteAll and then import restore all six channels from the file.
        assertEquals(0, manager.importDBFromFile(file));
        assertEquals(6, all().getChannelCount());
        // Importing from a path that does not exist fails with -1.
        assertEquals(-1, manager.importDBFromFile(new File(folder.getRoot(), "none").getPath()));

        File ini = folder.newFile("channels.ini");
        // One section holding one name=frequency line; importing it appends the channel "Local" as
        // the seventh, at index 6.
        Files.write(ini.toPath(), Arrays.asList("[channels]", "Local=474000"));
        assertEquals(0, manager.importDBFromIniFile(EnNetworkType.CABLE, ini.getPath()));
        assertEquals("Local", all().getChannelByIndex(6).getChannelName());

        // Saving and recovering the networks carries their channels too: clearing empties the
        // list, and recovering brings back all seven, including the ini channel.
        assertEquals(0, dtv.getNetworkManager().saveNetworks());
        assertEquals(0, dtv.getNetworkManager().clearNetworks());
        assertEquals(0, all().getChannelCount());
        assertEquals(0, dtv.getNetworkManager().recoverNetworks());
        assertEquals(7, all().getChannelCount());
    }

    @Test
    public void lcnConflictsAndRegions() {
        ChannelList list = all();
        Channel first = list.getChannelByIndex(0);
        Channel second = list.getChannelByIndex(1);
        assertEquals(0, manager.getConflictLcnGroupNum());
        // Giving the second channel the first channel's LCN forms one conflict group, whose IDs
        // are listed in list order.
        second.setLCN(first.getLCN());
        assertEquals(1, manager.getConflictLcnGroupNum());
        assertEquals(Arrays.asList(first.getChannelID(), second.getChannelID()),
                manager.getConflictLcnChannelId(0));
        // Selecting the disputed number for the second channel clears the conflict, and the first
        // is then expected at LCN 7.
        assertEquals(0, second.selectLCN(first.getLCN()));
        assertEquals(0, manager.getConflictLcnGroupNum());
        assertEquals(7, manager.getChannelByID(first.getChannelID()).getLCN());

        dtv.setCountry("GBR");
        // Once the country is set, LCN list 0 and the single region both report GBR.
        assertEquals(Arrays.asList("GBR"), manager.getLcnList(0));
        assertEquals(0, manager.selectLcnList(0, 0));
        assertEquals(1, manager.getRegionList().size());
        assertEquals("GBR", manager.getRegionList().get(0).getCountryCode());
        int prc = manager.getRegionList().get(0).getPrc();
        // The region call accepts the prc that the region reports and refuses prc + 1.
        assertEquals(0, manager.setRegionInfo("GBR", 1, prc, 0, 0));
        assertEquals(-1, manager.setRegionInfo("GBR", 1, prc + 1, 0, 0));
    }

    @Test
    public void defaultChannelAndTvRadioMode() {
        // Before anything is set there is no default channel, and the default group type is 1.
        assertNull(manager.getDefaultOpenChannel());
        assertEquals(1, manager.getDefaultOpenGroupType());
        Channel radio = all().getChannelByIndex(2);
        // Stores the radio channel together with group type 2; both are read back.
        assertEquals(0, manager.setDefaultOpenChannel(radio, 2));
        assertEquals(radio.getChannelID(), manager.getDefaultOpenChannel().getChannelID());
        assertEquals(2, manager.getDefaultOpenGroupType());
        assertEquals(0, manager.setChannelServiceTypeMode(EnTVRadioFilter.RADIO));
        assertEquals(EnTVRadioFilter.RADIO, manager.getChannelServiceTypeMode());
    }
}
