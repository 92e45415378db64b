/*
 * Sets audio values through the Audio object from HitvManager and reads each one back, covering
 * per-channel volume and mute, sound effects, AVC, the prescaler and the digital outputs.
 */
package com.selnelor.android.tvapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selnelor.android.tvapi.vo.AVCInfo;
import com.selnelor.android.tvapi.vo.AudioPreScalerInfo;
import com.selnelor.android.tvapi.vo.AudioStreamInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudioTest {
    /**
     * Each test reads back the values it set itself, so none depends on an earlier test's changes.
     */
    private final Audio audio = HitvManager.getInstance().getAudio();

    @Test
    public void volumeAndMutePerChannel() {
        audio.setVolume(0, 30);
        audio.setVolume(1, 12);
        audio.setMute(0, true, 2);
        audio.setMute(1, false);
        // Volume and mute are kept separately for channels 0 and 1.
        assertEquals(30, audio.getVolume(0));
        assertEquals(12, audio.getVolume(1));
        assertTrue(audio.getMute(0));
        assertFalse(audio.getMute(1));
        // A user mute answers 0 when it succeeds.
        assertEquals(0, audio.setUsrAudioMute(0, true));
        audio.enableAmplifierMute(true);
        assertTrue(audio.isAmplifierMute());
    }

    @Test
    public void soundModeEffectsAvcAndPrescaler() {
        audio.setSoundMode(3);
        audio.setEffectParameter(1, 7);
        audio.setEffectParameter(2, 9);
        AVCInfo avc = new AVCInfo();
        avc.setAttackTime(5);
        avc.setReleaseTime(6);
        audio.setAvcAttr(avc);
        // The prescaler gain is passed as an integer part of 4 and a decimal part of 25, and both
        // come back unchanged.
        audio.setPreScaler(1, new AudioPreScalerInfo(4, 25));
        assertEquals(3, audio.getSoundMode());
        assertEquals(7, audio.getEffectParameter(1));
        assertEquals(9, audio.getEffectParameter(2));
        assertEquals(6, audio.getAvcAttr().getReleaseTime());
        AudioPreScalerInfo gain = audio.getPreScaler(1);
        assertEquals(4, gain.getIntegerGain());
        assertEquals(25, gain.getDecimalGain());
    }

    @Test
    public void spdifArcAndStreamInfo() {
        audio.enableSpdif(true);
        audio.setSpdifMode(2);
        audio.enableARC(false);
        audio.setSpeakerOutput(1);
        assertTrue(audio.isSpdifEnable());
        assertEquals(2, audio.getSpdifMode());
        assertFalse(audio.isARCEnable());
        assertEquals(1, audio.getSpeakerOutput());
        AudioStreamInfo stream = audio.getAudioStreamInfo();
        // The stream info reports type 1 here.
        assertEquals(1, stream.getType());
    }
}
