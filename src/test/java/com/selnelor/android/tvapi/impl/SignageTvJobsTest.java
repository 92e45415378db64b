/*
 * Tests signage facade jobs that go through HitvManager's audio, picture and source objects,
 * through AudioManager and the application's activity and broadcast records, and to the board
 * behind the shadowed SerialImpl. Sensor readings are planted in the board shadow's fields, and
 * the values sent to the board are read back from them. withDevice swaps in other read-only device
 * values for one test and restores the old ones even when the test fails.
 */
package com.selnelor.android.tvapi.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.SystemProperties;

import com.cydetro.mooncell.serial.SerialImpl;
import com.cydetro.mooncell.serial.ShadowSerialImpl;
import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.android.tvapi.Picture;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

/** The signage facades' jobs that go to the TV middleware (HitvManager) and the LED board. */
@RunWith(RobolectricTestRunner.class)
public class SignageTvJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SmdtManager smdt = SmdtManager.getInstance(app);
    private final SystemManagerImpl sys = SystemManagerImpl.getInstance(app);
    private final BoeManager boe = BoeManager.getInstance(app);
    private final Picture picture = HitvManager.getInstance().getPicture();
    /**
     * The shadow's public fields hold the sensor readings the facade reads and the last relay and
     * colour values it sent.
     */
    private final ShadowSerialImpl board = Shadow.extract(SerialImpl.getInstance());

    /** Runs a test with the device (the HitvManager stand-in) reporting other read-only values. */
    private static void withDevice(Map<Integer, List<Object>> values, Runnable test) {
        // DEVICE is a static map on the HitvManager shadow's class, fetched by reflection; entries
        // put here replace its values by id.
        Map<Integer, List<Object>> device = ReflectionHelpers.getStaticField(
                Shadow.extract(HitvManager.getInstance()).getClass(), "DEVICE");
        // The copy is taken before putAll, so finally can restore the exact earlier contents,
        // including the entries the test replaced.
        Map<Integer, List<Object>> saved = new java.util.HashMap<>(device);
        device.putAll(values);
        try {
            test.run();
        } finally {
            device.clear();
            device.putAll(saved);
        }
    }

    @Test
    public void setsTvAndMusicVolume() {
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // smdt.setVolume sets HitvManager volume 11 and the music stream, while sys.setVolume sets
        // volumes 9 and 10 and the music stream.
        smdt.setVolume(6);
        assertEquals(6, HitvManager.getInstance().getAudio().getVolume(11));
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        sys.setVolume(9);
        assertEquals(9, HitvManager.getInstance().getAudio().getVolume(9));
        assertEquals(9, HitvManager.getInstance().getAudio().getVolume(10));
        assertEquals(9, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void switchesTheBacklightAndSetsBrightness() {
        sys.setLcdBackLight(0);
        assertFalse(picture.isBacklightEnable());
        assertEquals(0, sys.getLcdLightStatus());
        smdt.smdtSetLcdBackLight(1);
        assertTrue(picture.isBacklightEnable());
        assertEquals(1, smdt.smdtGetLcdLightStatus());
        // cus_setBackLight turns the backlight off and on like setLcdBackLight, and both facades'
        // status reads follow the same Picture flag.
        smdt.cus_setBackLight(false);
        assertFalse(picture.isBacklightEnable());
        assertEquals(0, sys.getLcdLightStatus());
        sys.cus_setBackLight(true);
        assertEquals(1, sys.getLcdLightStatus());

        boe.setBrightness(150);
        // Brightness is clamped to 0..100 before it reaches the backlight, so 150 gives 100 and -5
        // gives 0.
        assertEquals(100, picture.getBacklight());
        smdt.setBrightness(app.getContentResolver(), -5);
        assertEquals(0, picture.getBacklight());
        sys.setBrightness(40);
        assertEquals(40, picture.getBacklight());
    }

    @Test
    public void switchesToAnAvailableHdmiInput() {
        // The list under id 28681 holds 0, 9 and 11, and id 0xF13A answers 1; with these values
        // HDMI1 and HDMI3 are available and HDMI2 and HDMI4 are not.
        withDevice(Map.of(28681, Arrays.<Object>asList(0, 9, 11), 0xF13A, Arrays.<Object>asList(1)), () -> {
            assertTrue(smdt.isHDMI1Avail());
            assertFalse(smdt.isHDMI2Avail());
            assertTrue(sys.isHDMI3Avail());
            assertFalse(sys.isHDMI4Avail());
            assertEquals(1, smdt.readHdmiState());

            sys.toPlayerHDMI3();
            assertEquals(11, SourceManagerImpl.getInstance().getCurSourceId(0));
            smdt.toPlayerHDMI1();
            assertEquals(9, SourceManagerImpl.getInstance().getCurSourceId(0));
            // Switching to an HDMI input also starts an activity, and the test checks the next one
            // recorded.
            Intent started = shadowOf(app).getNextStartedActivity();
            assertEquals("android.intent.hisiaction.HisiATV", started.getAction());
            assertEquals(0, smdt.getSignalStatus());

            sys.exitSourcePlayer();
            // exitSourcePlayer is checked through the first broadcast the application recorded.
            assertEquals("com.selnelor.tvui.exit", shadowOf(app).getBroadcastIntents().get(0).getAction());
        });
    }

    @Test
    public void setsTheTimeAndSavesTheLogThroughTheRootCommand() throws Exception {
        File clock = new File(SignageFacadesTest.STATE, "date");
        File log = new File(SignageFacadesTest.STATE, "it's.log");
        // Both files are deleted first because this class does not wipe STATE, so the asserts see
        // only this test's writes.
        clock.delete();
        log.delete();
        smdt.setTime(app, 2024, 3, 9, 7, 5);
        // The time is written as yyyyMMdd.HHmmss; a year before 1970 is ignored and the earlier
        // value stays.
        assertEquals(List.of("20240309.070500"), Files.readAllLines(clock.toPath()));
        smdt.setTime(app, 1969, 3, 9, 7, 5);
        assertEquals(List.of("20240309.070500"), Files.readAllLines(clock.toPath()));
        smdt.setTime(app, 2024, 12, 31, 23, 59);
        // Month 12 is written as 12, so months are taken as given and not as zero-based.
        assertEquals(List.of("20241231.235900"), Files.readAllLines(clock.toPath()));
        smdt.smdtGetSystemLocat(log.getPath());
        // Only the existence of the saved log is checked, with a path that contains an apostrophe.
        assertTrue(log.exists());
    }

    @Test
    public void readsTheSensorsAndSwitchesTheRelay() {
        board.light = 312;
        board.smoke = 7;
        board.temperature = 0x00001519;  // 25.21 degrees: whole part in the low byte
        board.humidity = 0x0000283C;
        assertEquals(312, smdt.getEnvironmentBrightnessValue());
        assertEquals(7, smdt.getSmokeValue());
        // Each reading splits into four ints, lowest byte first, so 0x1519 gives 0x19, then 0x15,
        // then two zero bytes.
        assertArrayEquals(new int[] {0x19, 0x15, 0, 0}, smdt.getTemperatureValue());
        assertArrayEquals(new int[] {0x3C, 0x28, 0, 0}, smdt.getHumidityValue());
        smdt.setRelaySwitch(1);
        assertEquals(1, board.relay);
    }

    @Test
    public void sensorTopByteReadsAsUnsigned() {
        board.humidity = 0x9000283C;
        board.temperature = 0x80001519;
        // The top bytes come out as 0x90 and 0x80 rather than negative values, so each element
        // stays in 0..255.
        assertArrayEquals(new int[] {0x3C, 0x28, 0, 0x90}, smdt.getHumidityValue());
        assertArrayEquals(new int[] {0x19, 0x15, 0, 0x80}, smdt.getTemperatureValue());
    }

    @Test
    public void sendsPanelBrightnessAndColourTemperatureToTheLedBoard() {
        picture.setColorTemp(1);
        smdt.setPanelBrightness(50);
        assertEquals(50, picture.getBacklight());
        // The board receives a pair of brightness and colour temperature, with panel brightness 50
        // sent as 64.
        assertArrayEquals(new int[] {64, 1}, board.colorBrightness);
        smdt.setColorTemp(2);
        // setColorTemp sets the Picture value and sends the pair again with the new temperature,
        // keeping 64.
        assertEquals(2, picture.getColorTemp());
        assertArrayEquals(new int[] {64, 2}, board.colorBrightness);
        // a colour temperature the board does not know (0..2) goes as 0
        picture.setColorTemp(3);
        smdt.setPanelBrightness(200);
        // Panel brightness 200 is sent as 128.
        assertArrayEquals(new int[] {128, 0}, board.colorBrightness);
    }
}
