/*
 * Round-trips values through the SSoundImpl and SCommonImpl setters and getters, plus one
 * SAmbiImpl value, and expects each getter to return what its setter stored. The sleep timer is
 * also checked for the broadcast it records.
 */
package com.bellatra.tv.tvmanager.tpvtvconfigmgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SoundAndSettingsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void soundSettingsReachTheMiddleware() {
        SSoundImpl sound = SSoundImpl.getSoundMgrInstance(context);
        // setVolume reports success with true before the value is read back.
        assertTrue(sound.setVolume(27));
        assertEquals(27, sound.getVolume());
        sound.setBass(3);
        assertEquals(3, sound.getBass());
        // Negative values, such as treble -2 and voice -40, must come back unchanged with their
        // sign.
        sound.setTreble(-2);
        assertEquals(-2, sound.getTreble());
        sound.setAudioBalance(4);
        assertEquals(4, sound.getAudioBalance());
        sound.setEqBand1500(5);
        assertEquals(5, sound.getEqBand1500());
        sound.setAutoVolume(1);
        assertEquals(1, sound.getAutoVolume());
        sound.setSurroundMode(2);
        assertEquals(2, sound.getSurroundMode());
        sound.setAudioCrystalClear(1);
        assertEquals(1, sound.getAudioCrystalClear());
        sound.SetVociePaint(-40);
        assertEquals(-40, sound.getVociePaint());
        sound.setTvSpeaker(1);
        assertEquals(1, sound.getTvSpeaker());
        sound.setSoundMode(1);
        assertEquals(1, sound.getSoundMode());
    }

    @Test
    public void userSystemSettingsPersist() {
        SCommonImpl common = SCommonImpl.getCommonInstance(context);
        common.setSleepTimerSetting(30);
        assertEquals(30, common.getSleepTimerSetting());
        // The sleep timer's broadcast is the first one recorded in this test; the 0 default makes
        // a missing Time extra fail the check.
        Intent sleep = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals("com.bellatra.floatui.receiver.SLEEP_TIMER", sleep.getAction());
        assertEquals(30, sleep.getIntExtra("Time", 0));
        common.setAutoSwitchOffSetting(4);
        assertEquals(4, common.getAutoSwitchOffSetting());
        common.setPowerOffTimer(2);
        assertEquals(2, common.getPowerOffTimer());
        // The PIN is a String, so the leading zeros in 0042 survive the round trip.
        common.setPinCode("0042");
        assertEquals("0042", common.getPinCode());
        common.setHdmiArcEnable(1);
        assertEquals(1, common.getHdmiArcEnable());
        common.setMyRemoteEnable(1);
        assertEquals(1, common.getMyRemoteEnable());
        common.setWifiMirrcastEnable(1);
        assertEquals(1, common.getWifiMirrcastEnable());
        common.setGamma(-2);
        assertEquals(-2, common.getGamma());
        // The value set for index 2 is read back through a second getCommonInstance call.
        SAmbiImpl.getCommonInstance(context).setAmbilightValue(2, 7);
        assertEquals(7, SAmbiImpl.getCommonInstance(context).getAmbilightValue(2));
    }
}
