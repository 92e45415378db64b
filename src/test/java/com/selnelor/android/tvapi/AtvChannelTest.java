/*
 * Drives the analogue channel API through the HitvManager instance. Scan callbacks are queued on
 * the main looper and reach the listener only when a test idles that looper, so each test idles it
 * before checking events. setUp registers one listener for three message ids; start, finish and
 * lock go into events as strings and progress reports are kept whole. scan() runs an auto scan
 * over the lowest 40000 of the tuner's range and returns the program list. Program numbers passed
 * to selectProg, getProgInfo, skip and the edit calls are 1-based: program 2 is programs.get(1).
 */
package com.selnelor.android.tvapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.selnelor.android.tvapi.listener.OnChannelScanListener;
import com.selnelor.android.tvapi.vo.ChannelScanInfo;
import com.selnelor.android.tvapi.vo.TvProgram;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AtvChannelTest {
    private AtvChannel atv;
    /**
     * Both lists are per test instance and start empty in each test.
     */
    private final List<String> events = new ArrayList<>();
    private final List<ChannelScanInfo> progress = new ArrayList<>();

    @Before
    public void setUp() {
        HitvManager h = HitvManager.getInstance();
        atv = h.getAtvChannel();
        OnChannelScanListener listener = new OnChannelScanListener() {
            @Override public void onChannelScanStart() { events.add("start"); }
            @Override public void onChannelScanFinish() { events.add("finish"); }
            @Override public void onChannelScanLock(TvProgram program) { events.add("lock"); }
            @Override public void onChannelScanProgress(ChannelScanInfo info) { progress.add(info); }
        };
        // The same listener is registered under each of the three message ids.
        for (int what : new int[] {131074, 131075, 131077}) h.registerListener(what, listener);
    }

    /** Auto scan of the lowest 40 MHz of the tuner; returns the programs found. */
    private List<TvProgram> scan() {
        int min = atv.getMinTuneFreq();
        assertEquals(0, atv.autoScan(min, min + 40000));
        // Idling delivers the queued callbacks and lets the scan finish before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        return atv.getProgList();
    }

    @Test
    public void autoScanReportsProgressAndFillsTheProgramList() {
        int min = atv.getMinTuneFreq();
        assertEquals(0, atv.autoScan(min, min + 40000));
        // Pausing right after the start keeps the scan from finishing: after idling, only the
        // start has arrived.
        assertEquals(0, atv.pauseScan());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("start"), events);
        // Resuming lets the scan run to its finish callback on the next idle.
        assertEquals(0, atv.resumeScan());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("start", "finish"), events);

        List<TvProgram> programs = atv.getProgList();
        assertTrue(programs.size() > 1);
        // The last progress report carries the final program count and 100 percent.
        assertEquals(programs.size(), progress.get(progress.size() - 1).getProgramCount());
        assertEquals(100, progress.get(progress.size() - 1).getPercent());
        for (TvProgram p : programs) {
            // Every program found lies within the scanned range.
            assertTrue(p.getlFreq() >= min && p.getlFreq() <= min + 40000);
        }
        assertEquals(programs.size(), atv.getAvailProgCount());
    }

    @Test
    public void exitScanEndsAScanAndManualScanAddsTheNextProgram() {
        int min = atv.getMinTuneFreq();
        atv.autoScan();
        // Exiting before the looper runs still yields both start and finish, so an exited scan
        // reports its end.
        atv.exitScan();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("start", "finish"), events);

        int count = atv.getProgList().size();
        // A manual scan from the lowest frequency upward adds exactly one program, appended at
        // index count.
        assertEquals(0, atv.manualScan(min, atv.getMaxTuneFreq(), true));
        shadowOf(Looper.getMainLooper()).idle();
        List<TvProgram> programs = atv.getProgList();
        assertEquals(count + 1, programs.size());
        assertTrue(programs.get(count).getlFreq() > min);
        assertEquals(0, atv.endManualScan());
    }

    @Test
    public void fineTuneAftBandAndTunerMode() {
        scan();
        atv.selectProg(1);
        long freq = atv.getProgInfo(1).getlFreq();
        // Fine tuning moves the current frequency by 250 from the stored program frequency and
        // stores 250 as program 1's offset.
        assertEquals(0, atv.fineTune(250));
        assertEquals(freq + 250, atv.getCurrentFrequency());
        assertEquals(250, atv.getProgInfo(1).getlFreqOffset());
        atv.enableAFT(true);
        assertTrue(atv.isAFTEnable());
        assertTrue(atv.getMaxTuneFreq() > atv.getMinTuneFreq());
        // The lowest and highest tunable frequencies fall in different bands.
        assertNotEquals(atv.getCurBand(atv.getMinTuneFreq()), atv.getCurBand(atv.getMaxTuneFreq()));
        atv.setTunerMode(false);
        assertFalse(atv.getTunerMode());
    }

    @Test
    public void programsAreSelectedAndZappedPastSkippedOnes() {
        List<TvProgram> programs = scan();
        assertEquals(0, atv.selectProg(2));
        assertEquals(2, atv.getCurProgNumber());
        assertEquals(programs.get(1).getlFreq(), atv.getProgInfo(2).getlFreq());
        assertEquals(programs.get(1).getlFreq(), atv.getCurrentFrequency());
        atv.skip(3, true);
        // With program 3 skipped, moving up from 2 lands on 4.
        assertEquals(4, atv.progUp());
        assertEquals(4, atv.getCurProgNumber());
        assertEquals(2, atv.progDown());
        // progReturn goes back to the program shown before the last change: 4, before progDown
        // moved to 2.
        assertEquals(4, atv.progReturn());
        // Skipped programs are not counted as available.
        assertEquals(programs.size() - 1, atv.getAvailProgCount());
        // An out-of-range number returns a program with frequency 0 and does not throw.
        assertEquals(0, atv.getProgInfo(99).getlFreq());
    }

    @Test
    public void channelsAreEdited() {
        List<TvProgram> programs = scan();
        int n = programs.size();
        atv.favorite(3, true);
        assertEquals(1, atv.getFavoriteCount());
        // The favourite list holds only program 3, at index 0.
        assertEquals(3, atv.getSelFavoriteInfo(0).getiId());
        atv.skip(2, true);
        assertEquals(n - 1, atv.getUnSkipCount());
        // With program 2 skipped, the unskipped list is 1, 3, ..., so index 1 is program 3.
        assertEquals(3, atv.getUnSkipInfo(1).getiId());
        atv.enableLock(3, true);
        assertTrue(atv.isLockEnable(3));
        assertTrue(atv.getProgInfo(3).getStChannelAttr().isbLock());
        atv.rename(1, "News");
        assertEquals("News", atv.getProgInfo(1).getStrName());
        atv.setSortIndex(2, 9);
        assertEquals(9, atv.getSortIndex(2));
        atv.setVolOffset(2, 3);
        assertEquals(3, atv.getVolOffset(2));
        // Swapping moves the whole program: position 1 now has the old program 2's frequency, and
        // the name "News" moves to position 2.
        atv.swap(1, 2);
        assertEquals(programs.get(1).getlFreq(), atv.getProgInfo(1).getlFreq());
        assertEquals("News", atv.getProgInfo(2).getStrName());
        // Deleting position 1 shifts later programs down, so the renamed program is back at
        // position 1.
        atv.delete(1);
        assertEquals(n - 1, atv.getProgList().size());
        assertEquals("News", atv.getProgInfo(1).getStrName());
        atv.clearAll();
        assertTrue(atv.getProgList().isEmpty());
    }

    @Test
    public void colourSoundSystemAndMtsFollowTheCurrentProgram() {
        scan();
        atv.selectProg(2);
        // The colour, audio and MTS setters store into the current program's attributes.
        atv.setColorSystem(2);
        atv.setAudioSystem(3);
        atv.setMtsMode(1);
        assertEquals(2, atv.getProgInfo(2).getStChannelAttr().getiColorSys());
        assertEquals(3, atv.getProgInfo(2).getStChannelAttr().getiAudioSys());
        atv.selectProg(1);
        // Selecting program 1 shows its own colour system, and reselecting program 2 restores the
        // values stored on it.
        assertEquals(0, atv.getColorSystem());
        atv.selectProg(2);
        assertEquals(2, atv.getColorSystem());
        assertEquals(3, atv.getAudioSystem());
        assertEquals(1, atv.getMtsMode());
        assertTrue(atv.getMtsModeList().contains(1));
    }
}
