/*
 * Drives the scan manager against the DTV library and the TV API singleton under Robolectric. It
 * covers analog, digital and combined auto scans, manual scans, fine tune, cancel, and the analog
 * colour and sound system settings. Each test selects a source and starts a scan, then calls
 * settle to run the queued work before reading progress, channel counts and broadcasts. The DTV
 * instance for PLUGIN is released before and after each test. PLUGIN and settle are public so
 * other tests, such as the EPG test, can reuse them. Listeners set with setDtvListener are cleared
 * after settle.
 */
package com.bellatra.tv.tvmanager.tpvtvscanmgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.bellatra.tv.tvmanager.TVScanParam;
import com.bellatra.tv.tvmanager.TVScanProgress;
import com.bellatra.tv.tvmanager.TvInterface;
import com.selnelor.android.tvapi.AtvChannel;
import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.dtv.DTV;
import com.selnelor.dtv.channel.Channel;
import com.selnelor.dtv.channel.ChannelFilter;
import com.selnelor.dtv.channel.ChannelList;
import com.selnelor.dtv.channel.ChannelManager;
import com.selnelor.dtv.message.DTVMessage;
import com.selnelor.dtv.network.EnNetworkType;
import com.selnelor.dtv.network.service.EnServiceType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TvScanManagerTest {
    /**
     * Every test that fetches the DTV instance must use this exact string to reach the same
     * instance and release it.
     */
    public static final String PLUGIN = "dtv-live://plugin.libhidtv_multiroom_plugin.libhi_dtvfrm_plugin.libhipvr_plugin";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The TV API's analog channel object. The tests read it to compare stored colour and audio
     * systems and the available program count with what the scan manager reports.
     */
    private final AtvChannel atv = HitvManager.getInstance().getAtvChannel();

    /**
     * The DTV stand-in starts afresh with each test: a LocalDTV left by an earlier test is released
     * so that the next one connects to it, and this test's is released for the next.
     */
    @Before
    @After
    public void releaseDtv() {
        DTV.getInstance(PLUGIN).release();
    }

    /** Runs the queued scan commands, the device's scan steps and the events they post. */
    public static void settle() {
        // Work run on one looper can post more work to another, so a single pass could leave
        // events queued. The tests rely on four passes over all loopers being enough for the
        // chains that a scan starts.
        for (int i = 0; i < 4; i++) {
            for (Looper looper : ShadowLooper.getAllLoopers()) {
                shadowOf(looper).idle();
            }
        }
    }

    public static TVScanParam param(int demod, int freq) {
        TVScanParam param = new TVScanParam();
        param.dtmb = new TVScanParam.DTMB();
        param.analog = new TVScanParam.Analog();
        param.demod = demod;
        param.dtmb.iFreq = freq;
        // The same frequency goes into both the DTMB and analog parts, so one parameter object
        // serves either kind of call. The tests pass demod 0 for analog calls and 1 for digital
        // ones.
        param.analog.startFreq = freq;
        return param;
    }

    @Test
    public void analogAutoScanReportsItsProgressAndPrograms() {
        HitvManager.getInstance().getSourceManager().selectSource(0, 0);
        TvScanManager scan = TvScanManager.getInstance(app);
        List<Integer> progress = new ArrayList<>();
        // Records the reported progress at each analog progress event, so the first and last
        // values can be checked.
        scan.setDtvListener((what, arg1, arg2, obj) -> {
            if (what == DTVMessage.HI_ATV_EVT_SCAN_PROGRESS) {
                progress.add(scan.TpvScanGetScanProgress().iProgress);
            }
        });
        scan.TpvScanStartAutoChannelScan(1, TvInterface.ScanConfig.SCAN_ANALOG, param(0, 0));
        settle();
        scan.setDtvListener(null);

        // Progress events run from 0 up to 99. Only after the scan finishes does the progress read
        // 100, with stage 100 as well.
        assertEquals(0, (int) progress.get(0));
        assertEquals(99, (int) progress.get(progress.size() - 1));
        TVScanProgress done = scan.TpvScanGetScanProgress();
        assertEquals(100, done.iProgress);
        assertEquals(100, done.scanStage);
        assertEquals(atv.getAvailProgCount(), done.iAnalogNum);
        assertTrue(done.iAnalogNum > 0);

        // an invalid configuration starts nothing and keeps the last scan's figures
        scan.TpvScanStartAutoChannelScan(1, TvInterface.ScanConfig.INVALID, param(0, 0));
        // settle still runs, so if the invalid configuration had queued any work, it would show in
        // the figures checked next.
        settle();
        assertEquals(done.iAnalogNum, scan.TpvScanGetScanProgress().iAnalogNum);
        assertEquals(100, scan.TpvScanGetScanProgress().iProgress);
    }

    @Test
    public void analogManualScanFineTuneAndCancel() {
        HitvManager.getInstance().getSourceManager().selectSource(0, 0);
        TvScanManager scan = TvScanManager.getInstance(app);
        // A manual search upward from 175250 stops at a found frequency no lower than the start.
        scan.TpvScanAtvManualSearch(true, param(0, 175250));
        settle();
        int found = scan.TpvScanGetCurrentAtvFrequency();
        assertTrue(found >= 175250);
        // Fine tune returns the frequency before the move, and the move is smaller than asked.
        // Asking for found + 1000 lands at found + 62. Fine tuning back to found then returns
        // found + 62 and restores found.
        assertEquals(found, scan.TpvScanFineTune(found + 1000));
        assertEquals(found + 62, scan.TpvScanGetCurrentAtvFrequency());
        assertEquals(found + 62, scan.TpvScanFineTune(found));
        assertEquals(found, scan.TpvScanGetCurrentAtvFrequency());

        // Cancel returns 1 and sends the channel-update broadcast, which is the first broadcast
        // recorded in this test.
        assertEquals(1, scan.TpvScanCancelScan());
        assertEquals("com.tvmenu.tvservice.CHANNEL_UPDATE",
                shadowOf(app).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void analogColourAndSoundSystemsAreMappedBothWays() {
        TvScanManager scan = TvScanManager.getInstance(app);
        // Video system 3 is stored on the analog channel as colour system 7 and reads back as 3;
        // video system 1 round-trips unchanged.
        scan.TpvSetAnalogVideoSystem(3);
        assertEquals(7, atv.getColorSystem());
        assertEquals(3, scan.TpvGetAnalogVideoSystem());
        scan.TpvSetAnalogVideoSystem(1);
        assertEquals(1, scan.TpvGetAnalogVideoSystem());

        // Sound system 1 is stored as audio system 3, and sound system 3 as audio system 10. Each
        // reads back as the value set.
        scan.TpvSetAnalogSoundSystem(1);
        assertEquals(3, atv.getAudioSystem());
        assertEquals(1, scan.TpvGetAnalogSoundSystem());
        scan.TpvSetAnalogSoundSystem(3);
        assertEquals(10, atv.getAudioSystem());
        assertEquals(3, scan.TpvGetAnalogSoundSystem());
        // MTS (0) is stored as A2 DK2 and NICAM (2) as A2 BG; each reads back as set
        scan.TpvSetAnalogSoundSystem(0);
        assertEquals(0, scan.TpvGetAnalogSoundSystem());
        scan.TpvSetAnalogSoundSystem(2);
        assertEquals(2, scan.TpvGetAnalogSoundSystem());
        // Audio system 9, written directly, also reads as 0, so more than one stored value maps
        // back to the same sound system.
        atv.setAudioSystem(9);
        assertEquals(0, scan.TpvGetAnalogSoundSystem());
    }

    @Test
    public void digitalAutoScanCountsTheServicesAndPlaysTheFirstTvChannel() {
        // Source 2 is digital, which the digital scan path expects.
        HitvManager.getInstance().getSourceManager().selectSource(2, 0);
        // the installation's network type, as the set-up wizard chooses it
        DTV.getInstance(PLUGIN).getNetworkManager().setCurrentNetworkType(EnNetworkType.TERRESTRIAL);
        TvScanManager scan = TvScanManager.getInstance(app);
        // Called before each digital auto scan in these tests.
        scan.dtvAutoScanInit();
        scan.TpvScanStartAutoChannelScan(TvInterface.EN_SCAN_MODE.E_SCAN_REINSTALL.ordinal(),
                TvInterface.ScanConfig.SCAN_DIGITAL, param(1, 0));
        settle();

        TVScanProgress done = scan.TpvScanGetScanProgress();
        assertEquals(100, done.iProgress);
        ChannelList all = DTV.getInstance(PLUGIN).getChannelManager().getChannelList(new ChannelFilter());
        assertTrue(done.iDTVRadioNum > 0);
        // The TV count equals the size of the unfiltered channel list, and the manager's program
        // count agrees with both. Radio services are counted separately.
        assertEquals(all.getChannelCount(), done.iDTVTVNum);
        assertEquals(all.getChannelCount(), scan.getDTVProgramCount());
        assertTrue(scan.returnResult());
        // After the scan, the first TV channel is played by broadcasting a change-channel intent
        // by channel ID. The last such intent is the one that counts.
        Intent play = last("com.bellatra.tv.changeChannel");
        assertEquals("byChnID", play.getStringExtra("changetype"));
        Channel first = DTV.getInstance(PLUGIN).getChannelManager().getChannelByID(play.getIntExtra("channelID", -1));
        // The broadcast ID resolves to a channel whose service type is a TV type, not a radio one.
        assertTrue(EnServiceType.getTVServiceTypes().contains(first.getServiceType()));
    }

    @Test
    public void combinedAutoScanFillsDigitalThenAnalogChannels() {
        HitvManager.getInstance().getSourceManager().selectSource(2, 0);
        DTV.getInstance(PLUGIN).getNetworkManager().setCurrentNetworkType(EnNetworkType.TERRESTRIAL);
        TvScanManager scan = TvScanManager.getInstance(app);
        List<Integer> progress = new ArrayList<>();
        scan.setDtvListener((what, arg1, arg2, obj) -> {
            if (what == DTVMessage.HI_ATV_EVT_SCAN_PROGRESS) {
                progress.add(scan.TpvScanGetScanProgress().iProgress);
            }
        });
        scan.dtvAutoScanInit();
        scan.TpvScanStartAutoChannelScan(TvInterface.EN_SCAN_MODE.E_SCAN_REINSTALL.ordinal(),
                TvInterface.ScanConfig.SCAN_DIGITAL_ANALOG, param(1, 0));
        settle();
        scan.setDtvListener(null);

        // the analog half fills the second half of the progress
        assertEquals(50, (int) progress.get(0));
        assertEquals(99, (int) progress.get(progress.size() - 1));
        TVScanProgress done = scan.TpvScanGetScanProgress();
        assertEquals(100, done.iProgress);
        ChannelList all = DTV.getInstance(PLUGIN).getChannelManager().getChannelList(new ChannelFilter());
        assertTrue(done.iDTVTVNum > 0);
        assertEquals(all.getChannelCount(), done.iDTVTVNum);
        assertTrue(done.iAnalogNum > 0);
        assertEquals(atv.getAvailProgCount(), done.iAnalogNum);
    }

    @Test
    public void cancelStopsACombinedAutoScan() {
        HitvManager.getInstance().getSourceManager().selectSource(2, 0);
        DTV.getInstance(PLUGIN).getNetworkManager().setCurrentNetworkType(EnNetworkType.TERRESTRIAL);
        TvScanManager scan = TvScanManager.getInstance(app);
        List<Integer> events = new ArrayList<>();
        scan.setDtvListener((what, arg1, arg2, obj) -> {
            // The event is added to the list after this check, so only the first schedule event
            // triggers a cancel; later ones find it already recorded.
            if (what == DTVMessage.HI_SVR_EVT_SRCH_CUR_SCHEDULE && !events.contains(what)) {
                scan.TpvScanCancelScan();
            }
            events.add(what);
        });
        scan.dtvAutoScanInit();
        scan.TpvScanStartAutoChannelScan(TvInterface.EN_SCAN_MODE.E_SCAN_REINSTALL.ordinal(),
                TvInterface.ScanConfig.SCAN_DIGITAL_ANALOG, param(1, 0));
        settle();
        scan.setDtvListener(null);

        // There is exactly one schedule event, no finish event and no analog progress. The cancel
        // stopped the digital half, and the analog half never began.
        assertEquals(1, Collections.frequency(events, DTVMessage.HI_SVR_EVT_SRCH_CUR_SCHEDULE));
        assertFalse(events.contains(DTVMessage.HI_SVR_EVT_SRCH_FINISH));
        assertFalse(events.contains(DTVMessage.HI_ATV_EVT_SCAN_PROGRESS));
    }

    @Test
    public void digitalManualScanReplacesTheMultiplexChannels() {
        HitvManager.getInstance().getSourceManager().selectSource(2, 0);
        TvScanManager scan = TvScanManager.getInstance(app);
        // A manual scan at 482000 leaves only channels that belong to that multiplex.
        scan.TpvScanStartSingleChannelScan(true, param(1, 482000));
        settle();
        ChannelManager channels = DTV.getInstance(PLUGIN).getChannelManager();
        ChannelList all = channels.getChannelList(new ChannelFilter());
        assertTrue(all.getChannelCount() > 0);
        for (int i = 0; i < all.getChannelCount(); i++) {
            assertEquals(482000, all.getChannelByIndex(i).getBelongMultiplexe().getFrequency());
        }
        assertTrue(scan.TpvScanGetCurrentSignalStrength() > 0);

        // a frequency outside the channel bands gives no RF channel, and nothing is scanned
        int broadcasts = shadowOf(app).getBroadcastIntents().size();
        scan.TpvScanStartSingleChannelScan(true, param(1, 300000));
        settle();
        assertEquals(all.getChannelCount(), channels.getChannelList(new ChannelFilter()).getChannelCount());
        assertEquals(broadcasts, shadowOf(app).getBroadcastIntents().size());

        List<Integer> events = new ArrayList<>();
        // The test scan takes its own listener and a frequency, and reaches its finish event once
        // settled.
        scan.startDigitalScanTest((what, arg1, arg2, obj) -> events.add(what), 490000);
        settle();
        assertTrue(events.contains(DTVMessage.HI_SVR_EVT_SRCH_FINISH));
    }

    /** The last broadcast sent with this action. */
    private Intent last(String action) {
        // Each match overwrites the last, so the latest broadcast wins. The result is null when no
        // broadcast with this action was sent.
        Intent found = null;
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if (action.equals(intent.getAction())) {
                found = intent;
            }
        }
        return found;
    }
}
