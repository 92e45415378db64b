/*
 * Checks the serial board singleton through its Robolectric shadow. LED colour, brightness,
 * command and source calls are recorded on the shadow, and bytes written to the line are queued
 * for reads to return. setVolume sets the music stream volume either as a percent or by one step.
 */
package com.cydetro.mooncell.serial;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.media.AudioManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;

@RunWith(RobolectricTestRunner.class)
public class SerialImplTest {
    private final SerialImpl serial = SerialImpl.getInstance();
    /**
     * The shadow attached to the singleton keeps what each native call received, and the asserts
     * read those values back.
     */
    private final ShadowSerialImpl board = Shadow.extract(serial);

    @Test
    public void drivesTheLedBoardOverTheSerialLine() {
        serial.setColor(0xff0000);
        serial.setBrightness(80);
        serial.nativeLEDCommand(2);
        serial.nativeSetSource(1);
        // Writing 0x1A5 reads back as 0xA5, so only the low byte is kept. After the two written
        // bytes, a third read finds the queue empty and returns -1.
        serial.nativeSerial_Write(0x1A5);
        serial.nativeSerial_Write(0x03);

        assertEquals("/dev/ttyAMA2", board.device);
        assertEquals(0xff0000, board.color);
        assertEquals(80, board.brightness);
        assertEquals(2, board.ledCommand);
        assertEquals(1, board.source);
        assertArrayEquals(new int[] {0xA5, 0x03, -1},
                new int[] {serial.nativeSerial_Read(), serial.nativeSerial_Read(), serial.nativeSerial_Read()});
    }

    @Test
    public void setsMusicVolumeByPercentOrOneStep() {
        Context context = RuntimeEnvironment.getApplication();
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        serial.setVolume(context, 50);
        assertEquals(50 * max / 100, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // 102 raises the volume by one step and 101 lowers it by one, while 0..100 is a percent.
        // With a maximum of 15: 50 gives 7, 102 gives 8, two calls with 101 give 6, and 100 gives
        // 15.
        serial.setVolume(context, 102);
        assertEquals(50 * max / 100 + 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        serial.setVolume(context, 101);
        serial.setVolume(context, 101);
        assertEquals(50 * max / 100 - 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        serial.setVolume(context, 100);
        assertEquals(max, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
