package com.bellatra.tv.tvmanager.tpvtvscanmgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.bellatra.tv.tvmanager.TVScanParam;
import com.bellatra.tv.tvmanager.TVScanProgress;
import com.bellatra.tv.tvmanager.TvInterface;
import com.selnelor.android.tvapi.AtvChannel;
import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.dtv.message.DTVMessage;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TvScanManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AtvChannel atv = HitvManager.getInstance().getAtvChannel();

    /** Runs the queued scan commands, the device's scan steps and the events they post. */
    static void settle() {
        for (int i = 0; i < 4; i++) {
            for (Looper looper : ShadowLooper.getAllLoopers()) {
                shadowOf(looper).idle();
            }
        }
    }

    static TVScanParam param(int demod, int freq) {
        TVScanParam param = new TVScanParam();
        param.dtmb = new TVScanParam.DTMB();
        param.analog = new TVScanParam.Analog();
        param.demod = demod;
        param.dtmb.iFreq = freq;
        param.analog.startFreq = freq;
        return param;
    }

    @Test
    public void analogAutoScanReportsItsProgressAndPrograms() {
        HitvManager.getInstance().getSourceManager().selectSource(0, 0);
        TvScanManager scan = TvScanManager.getInstance(app);
        List<Integer> progress = new ArrayList<>();
        scan.setDtvListener((what, arg1, arg2, obj) -> {
            if (what == DTVMessage.HI_ATV_EVT_SCAN_PROGRESS) {
                progress.add(scan.TpvScanGetScanProgress().iProgress);
            }
        });
        scan.TpvScanStartAutoChannelScan(1, TvInterface.ScanConfig.SCAN_ANALOG, param(0, 0));
        settle();
        scan.setDtvListener(null);

        assertEquals(0, (int) progress.get(0));
        assertEquals(99, (int) progress.get(progress.size() - 1));
        TVScanProgress done = scan.TpvScanGetScanProgress();
        assertEquals(100, done.iProgress);
        assertEquals(100, done.scanStage);
        assertEquals(atv.getAvailProgCount(), done.iAnalogNum);
        assertTrue(done.iAnalogNum > 0);
    }

    @Test
    public void analogManualScanFineTuneAndCancel() {
        HitvManager.getInstance().getSourceManager().selectSource(0, 0);
        TvScanManager scan = TvScanManager.getInstance(app);
        scan.TpvScanAtvManualSearch(true, param(0, 175250));
        settle();
        int found = scan.TpvScanGetCurrentAtvFrequency();
        assertTrue(found >= 175250);
        assertEquals(found, scan.TpvScanFineTune(found + 1000));

        assertEquals(1, scan.TpvScanCancelScan());
        assertEquals("com.tvmenu.tvservice.CHANNEL_UPDATE",
                shadowOf(app).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void analogColourAndSoundSystemsAreMappedBothWays() {
        TvScanManager scan = TvScanManager.getInstance(app);
        scan.TpvSetAnalogVideoSystem(3);
        assertEquals(7, atv.getColorSystem());
        assertEquals(3, scan.TpvGetAnalogVideoSystem());
        scan.TpvSetAnalogVideoSystem(1);
        assertEquals(1, scan.TpvGetAnalogVideoSystem());

        scan.TpvSetAnalogSoundSystem(1);
        assertEquals(3, atv.getAudioSystem());
        assertEquals(1, scan.TpvGetAnalogSoundSystem());
        scan.TpvSetAnalogSoundSystem(3);
        assertEquals(10, atv.getAudioSystem());
        assertEquals(3, scan.TpvGetAnalogSoundSystem());
        // several driver systems read back as one: NICAM (0) is stored as A2 BG, which reads as MTS
        scan.TpvSetAnalogSoundSystem(2);
        assertEquals(2, scan.TpvGetAnalogSoundSystem());
        atv.setAudioSystem(9);
        assertEquals(0, scan.TpvGetAnalogSoundSystem());
    }
}
