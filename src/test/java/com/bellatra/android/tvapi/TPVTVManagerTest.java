/*
 * Checks that TPVAudio settings read back what was written, that the model name is non-empty, and
 * that the DLNA flag follows enableDLNA both ways. Bass is set to -3, so the round trip also
 * covers a value below zero.
 */
package com.bellatra.android.tvapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TPVTVManagerTest {
    @Test
    public void tpvAudioSettingsModelNameAndDlna() {
        TPVTVManager manager = TPVTVManager.getInstance();
        TPVAudio audio = manager.getTPVAudio();
        audio.setTPVBass(-3);
        audio.setTPVTreble(5);
        audio.setTPVBalance(20);
        assertEquals(-3, audio.getTPVBass());
        assertEquals(5, audio.getTPVTreble());
        assertEquals(20, audio.getTPVBalance());
        audio.setBTDelay(120);
        assertEquals(120, audio.getBTDelay());
        audio.setHeadphoneOutputType(1);
        assertEquals(1, audio.getHeadphoneOutputType());
        audio.setBootvideoEnable(true);
        assertTrue(audio.getBootvideoEnable());
        audio.setVolume(0, 35);
        assertEquals(35, audio.getVolume(0));

        assertFalse(manager.getTPVModelName().isEmpty());
        // Toggling true and then false shows that the getter follows each call rather than staying
        // on once set.
        manager.enableDLNA(true);
        assertTrue(manager.isDLNAEnable());
        manager.enableDLNA(false);
        assertFalse(manager.isDLNAEnable());
    }
}
