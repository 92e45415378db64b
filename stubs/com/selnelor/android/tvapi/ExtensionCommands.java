package com.selnelor.android.tvapi;

import android.graphics.Bitmap;
import android.os.Parcel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.time.Instant;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.robolectric.util.ReflectionHelpers;

/**
 * Stand-in for a part of the native hi_tv_jni, added to ShadowHitvManager's tables: the customer
 * range (0xF100+, CustomerSetImpl), the TPV audio range (0xF402-0xF428, TPVAudioImpl),
 * TPVTVManager's model name and DLNA flag (0xFA02-0xFA04), the screenshot and the factory
 * commands that report by event (auto calibration, USB speed test); CusEx's serial number and
 * root command (run in sh), and the sound mode menu of TPVAudioImpl (UI index to sound mode).
 */
final class ExtensionCommands {
    /**
     * {getter, setter}: the getter answers what the setter stored under the getter's arguments
     * (its keys). These ranges pair their ids irregularly, so this table pairs them.
     */
    private static final int[][] PAIRS = {
        // customer range, CustomerSetImpl
        {0xF103, 0xF101}, {0xF108, 0xF107}, {0xF10A, 0xF109}, {0xF10D, 0xF10C}, {0xF10F, 0xF10E},
        {0xF111, 0xF110}, {0xF113, 0xF112}, {0xF115, 0xF114}, {0xF117, 0xF116}, {0xF119, 0xF118},
        {0xF11B, 0xF11A}, {0xF11D, 0xF11C}, {0xF11F, 0xF11E}, {0xF121, 0xF120}, {0xF124, 0xF123},
        {0xF127, 0xF126},
        // user colour temperature: gets 0xF129-0xF12E, sets 0xF12F-0xF134
        {0xF129, 0xF12F}, {0xF12A, 0xF130}, {0xF12B, 0xF131}, {0xF12C, 0xF132}, {0xF12D, 0xF133},
        {0xF12E, 0xF134},
        // getter before setter
        {0xF136, 0xF137}, {0xF139, 0xF13A}, {0xF13B, 0xF13C}, {0xF13D, 0xF13E}, {0xF13F, 0xF140},
        {0xF141, 0xF142}, {0xF143, 0xF144}, {0xF148, 0xF149}, {0xF14A, 0xF14B}, {0xF14C, 0xF14D},
        {0xF14F, 0xF150}, {0xF152, 0xF153}, {0xF154, 0xF155}, {0xF156, 0xF157}, {0xF158, 0xF159},
        {0xF15A, 0xF15B}, {0xF15C, 0xF15D}, {0xF15E, 0xF15F}, {0xF166, 0xF167}, {0xF168, 0xF169},
        {0xF16A, 0xF16B}, {0xF174, 0xF175}, {0xF179, 0xF17A}, {0xF182, 0xF183},
        // Ethernet MAC (string): read at 0xF160, written at 0xF177
        {0xF160, 0xF177},
        // setter before getter
        {0xF17C, 0xF17B}, {0xF17E, 0xF17D}, {0xF180, 0xF17F}, {0xF186, 0xF185},
        {0xF188, 0xF189}, {0xF1A0, 0xF19F}, {0xF1A6, 0xF1A5},
        // hotel settings
        {0xF1AA, 0xF1AB}, {0xF1AC, 0xF1AD}, {0xF1AE, 0xF1AF}, {0xF1B0, 0xF1B1}, {0xF1B2, 0xF1B3},
        {0xF1B4, 0xF1B5}, {0xF1B6, 0xF1B7}, {0xF1B8, 0xF1B9}, {0xF1BA, 0xF1BB}, {0xF1BC, 0xF1BD},
        {0xF1BE, 0xF1BF}, {0xF1C0, 0xF1C1}, {0xF1C2, 0xF1C3}, {0xF1C4, 0xF1C5}, {0xF1C6, 0xF1C7},
        {0xF1C8, 0xF1C9}, {0xF1CA, 0xF1CB}, {0xF1CC, 0xF1CD}, {0xF1CE, 0xF1CF}, {0xF1D0, 0xF1D1},
        {0xF1D2, 0xF1D3}, {0xF1D6, 0xF1D7}, {0xF1D9, 0xF1DA}, {0xF1DC, 0xF1DD}, {0xF1DE, 0xF1DF},
        {0xF1E0, 0xF1E1}, {0xF1E2, 0xF1E3}, {0xF1E6, 0xF1E5}, {0xF1E8, 0xF1E7}, {0xF1EA, 0xF1E9},
        // TPV audio range, TPVAudioImpl: getter = setter - 1
        {62468, 62469}, {62470, 62471}, {62472, 62473}, {62474, 62475}, {62476, 62477},
        {62478, 62479}, {62481, 62482}, {62484, 62485}, {62486, 62487}, {62488, 62489},
        {62492, 62493}, {62500, 62501}, {62503, 62504},
        // TPV UI range, TPVTVManager: DLNA get 0xFA03, set 0xFA04
        {0xFA03, 0xFA04},
    };
    /** Getters of the ranges that read the device's own values, not a setter's. */
    private static final int[] READ_ONLY = {0xF122, 0xF128, 0xF145, 0xF146, 0xF162, 0xF164, 0xF165,
        0xF171, 0xF172, 0xF18A, 0xF18B, 0xF198, 0xF199, 62480, 62490, 62491};
    /** The device's serial number. */
    private static final String SERIAL_NUMBER = "43TV100-000001";
    /**
     * The device's sound mode menu, one table both ways: the sound mode (EnumSoundMode) at each
     * UI index; the menu lists standard, movie, music, sports, news and user.
     */
    private static final List<Integer> SOUND_MODES = Arrays.asList(0, 3, 2, 4, 1, 5);

    private ExtensionCommands() {
    }

    /**
     * Adds the pairs, the device's model name and the commands answered by code to the shadow's
     * tables. A getter id that CusEx pairs otherwise (0xF111, 0xF11D) keeps CusEx's pair.
     */
    static void register() {
        for (int[] row : PAIRS) {
            ShadowHitvManager.PAIRS.putIfAbsent(row[0], new ShadowHitvManager.Pair(row[1], null, null));
        }
        for (int id : READ_ONLY) ShadowHitvManager.UNPAIRED.add(id);
        ShadowHitvManager.DEVICE.put(0xFA02, ShadowHitvManager.list("43TV100"));
        ShadowHitvManager.DEVICE.put(0xF181, ShadowHitvManager.list("43TV100/LED TV"));
        // the screenshot; CusEx's cus_get_xxx shares the id but sends no arguments
        ShadowHitvManager.COMMANDS.put(0xF102, (device, args, reply) -> args.isEmpty()
                ? answer(device, reply, 0xF101)
                : screenShot((Integer) args.get(0), (Integer) args.get(1), (String) args.get(2)));
        // getScreenEdges() sends no arguments, CusEx's GPIO read sends the GPIO number
        ShadowHitvManager.COMMANDS.put(0xF139, (device, args, reply) -> args.isEmpty()
                ? answer(device, reply, 0xF13A) : answer(device, reply, 0xF138, args.get(0)));
        // CusEx's serial number read sends no argument; CustomerSetImpl's setSmartEnergySaving
        // sends its value, which is kept
        ShadowHitvManager.COMMANDS.put(0xF110, (device, args, reply) -> {
            if (args.isEmpty()) {
                reply.writeString(SERIAL_NUMBER);
            } else {
                device.remember(0xF110, args);
            }
            return 0;
        });
        // CusEx's (and SmdtManager's) root command sends a string, which the device runs in sh,
        // answering its exit status; CustomerSetImpl's setStandbyNoSignal sends an int, which is kept
        ShadowHitvManager.COMMANDS.put(0xF10C, (device, args, reply) -> {
            if (args.get(0) instanceof String) return shell((String) args.get(0));
            device.remember(0xF10C, args);
            return 0;
        });
        // the sound mode menu: getSndModeByUIIndex(index) and getUIIndexBySndMode(mode), -1 for none
        ShadowHitvManager.COMMANDS.put(62466, (device, args, reply) -> {
            int index = (Integer) args.get(0);
            reply.writeInt(index >= 0 && index < SOUND_MODES.size() ? SOUND_MODES.get(index) : -1);
            return 0;
        });
        ShadowHitvManager.COMMANDS.put(62467, (device, args, reply) -> {
            reply.writeInt(SOUND_MODES.indexOf(args.get(0)));
            return 0;
        });
        ShadowHitvManager.COMMANDS.put(36864, (device, args, reply) -> {
            device.post(196610, 0);  // ADC_ADJ_STATUS: done
            return 0;
        });
        ShadowHitvManager.COMMANDS.put(37049, (device, args, reply) -> {
            int speed = usbSpeed((String) args.get(0));
            if (speed < 0) return -1;
            device.post(196612, speed);  // REPORT_USB_SPEED
            return 0;
        });
    }

    /** Writes what the setter stored under these keys to the reply. */
    private static int answer(ShadowHitvManager device, Parcel reply, Object... key) {
        Map<List<Object>, List<Object>> store = ReflectionHelpers.getField(device, "store");
        List<Object> value = store.get(Arrays.asList(key));
        if (value != null) ShadowHitvManager.write(reply, value);
        return 0;
    }

    /** Writes a width x height PNG to path; 1 on success, as the device answers. */
    private static int screenShot(int width, int height, String path) {
        if (width <= 0 || height <= 0 || path == null) return 0;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) ? 1 : 0;
        } catch (IOException e) {
            return 0;
        } finally {
            bitmap.recycle();
        }
    }

    /** Runs a command line in sh, as the device's root shell does: its exit status, or -1. */
    private static int shell(String command) {
        try {
            Process process = new ProcessBuilder("sh", "-c", command).redirectErrorStream(true)
                    .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            process.getOutputStream().close();
            return process.waitFor();
        } catch (IOException e) {
            return -1;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return -1;
        }
    }

    /**
     * Writes 1 MiB to a file in the directory and answers the speed in MB/s, or -1. It is timed
     * with Instant, as Robolectric freezes System.nanoTime in the instrumented packages.
     */
    private static int usbSpeed(String path) {
        File dir = path == null ? null : new File(path);
        if (dir == null || !dir.isDirectory()) return -1;
        File file = new File(dir, "usb_speed_test.bin");
        byte[] block = new byte[64 * 1024];
        Instant start = Instant.now();
        try (FileOutputStream out = new FileOutputStream(file)) {
            for (int i = 0; i < 16; i++) out.write(block);
            out.getFD().sync();
        } catch (IOException e) {
            return -1;
        } finally {
            file.delete();
        }
        long nanos = Math.max(1, Duration.between(start, Instant.now()).toNanos());
        return (int) Math.max(1, 1_000_000_000L / nanos);
    }
}
