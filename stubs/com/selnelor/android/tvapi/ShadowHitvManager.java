package com.selnelor.android.tvapi;

import android.os.Parcel;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Stand-in for the native library "hi_tv_jni" behind HitvManager, that is the TV's middleware.
 * Every command arrives through native_invoke as (id, arguments...). The stand-in keeps what each
 * command sent and answers a getter from what its setter sent last: by default the setter's id is
 * the getter's id - 1, the getter's arguments are the setter's leading arguments (its keys) and
 * the reply is the setter's remaining arguments. PAIRS holds the getters that differ from that,
 * UNPAIRED the neighbouring ids that are no pair, DEVICE the device's own read-only values,
 * COMMANDS the commands answered by code and EVENTS the events the device posts after a command.
 * The restore commands drop the kept values (all, or those of the picture, audio or system block).
 * Replies are rewound before the caller reads them; the status is 0 (success), or what a command
 * answered by code gives.
 */
@Implements(HitvManager.class)
public class ShadowHitvManager {

    /** A getter answered from another id, or from other argument positions of its setter. */
    static final class Pair {
        final int setter;
        /** setter argument positions that must equal the getter's arguments; null: the leading ones */
        final int[] keys;
        /** setter argument positions that form the reply */
        final int[] reply;

        Pair(int setter, int[] keys, int[] reply) {
            this.setter = setter;
            this.keys = keys;
            this.reply = reply;
        }
    }

    /** A command the device answers by code: returns the status and writes the reply. */
    interface Command {
        int run(ShadowHitvManager device, List<Object> args, Parcel reply);
    }

    /** An event the device posts after a command, built from the command's arguments. */
    interface Event {
        void post(ShadowHitvManager device, List<Object> args);
    }

    static final Map<Integer, Pair> PAIRS = new HashMap<>();
    static final Set<Integer> UNPAIRED = new HashSet<>();
    static final Map<Integer, List<Object>> DEVICE = new HashMap<>();
    static final Map<Integer, Command> COMMANDS = new HashMap<>();
    static final Map<Integer, Event> EVENTS = new HashMap<>();

    static int[] at(int... positions) {
        return positions;
    }

    static {
        // getter id = setter id - 1
        PAIRS.put(20480, new Pair(20481, null, null));   // HdmiCEC getUIStatus / setUIStatus
        PAIRS.put(32807, new Pair(32808, null, null));   // getSrcWakeupEnable / setSrcWakeupEnable
        // the value is not the setter's last argument, or the keys sit elsewhere
        PAIRS.put(32820, new Pair(32819, at(), at(1)));  // getDTVLockEnable / setDtvLockEnable(type, on)
        PAIRS.put(28676, new Pair(28675, at(4), at(0, 1, 2, 3)));  // getWindowRect(win) / setWindowRect
        // the current source follows selectSource(src, win, atvChannel)
        PAIRS.put(28674, new Pair(28672, at(1), at(0)));  // getCurSourceId(win)
        PAIRS.put(28677, new Pair(28672, at(), at(0)));   // getSelectSourceId()
        // CusEx (0xF100 + n): panel bit width and LVDS format, preset frequency, UART, project id, NL-A point
        PAIRS.put(0xF11D, new Pair(0xF11B, null, null));
        PAIRS.put(0xF11E, new Pair(0xF11C, null, null));
        PAIRS.put(0xF10E, new Pair(0xF10F, null, null));
        PAIRS.put(0xF123, new Pair(0xF124, null, null));
        PAIRS.put(0xF111, new Pair(0xF11A, null, null));
        PAIRS.put(0xF112, new Pair(0xF113, null, null));

        // neighbours that are no pair: getPixelRgbInfo, getMicroDimmingData, getScanStatus,
        // getVideoDefinition, getHdcpCapability
        UNPAIRED.addAll(Arrays.asList(4186, 4193, 24584, 28706, 40968));

        // the device's read-only values
        DEVICE.put(24576, list(863250));                   // max tune frequency (kHz)
        DEVICE.put(24577, list(44250));                    // min tune frequency (kHz)
        DEVICE.put(28680, list(6, 0, 1, 2, 3, 4, 5));      // source list: count, ids
        DEVICE.put(28681, list(0, 1, 4));                  // available sources
        DEVICE.put(28682, list(1920, 1080, 60, 0, 0, 0, 0, 0));  // timing: w, h, frame, interlace, hdmi, 3d, colour space, mhl
        DEVICE.put(28683, list(0));                        // signal status
        DEVICE.put(28684, list(0));                        // DVI mode
        DEVICE.put(28693, list(1));                        // teletext on the analog signal
        DEVICE.put(28706, list(2));                        // video definition
        DEVICE.put(32778, list("boot-1.0"));               // boot version
        DEVICE.put(32785, list(0, 1, 0));                  // wake-up: mode, source, value
        DEVICE.put(32805, list(4));                        // print level
        DEVICE.put(32806, list(1));                        // chip capability supported
        DEVICE.put(20484, list(1, 4, "Player", 0));        // CEC devices: port, logic address, OSD name, vendor
        DEVICE.put(40962, list(0, 1, 2));                  // HDMI Tx timing formats
        DEVICE.put(40965, list(0, 1));                     // HDMI Tx colour formats
        DEVICE.put(40966, list(1));                        // HDMI Tx connected
        DEVICE.put(40968, list(14, 22));                   // HDCP capability
        DEVICE.put(4156, list(4, 10, 20, 30, 40));         // brightness histogram: count, bins
        DEVICE.put(8256, list(1, 0));                      // audio stream: type, value
        DEVICE.put(4198, new ArrayList<>(Collections.nCopies(20 * 32 * 3, (Object) 0)));  // Europe region RGB grid
        DEVICE.put(4176, list(1));                         // real colour system of the video (getRealColorSystem)

        // restoreDefault drops every kept value; restorePic, restoreAud and restoreSys those of the
        // picture, audio or system commands (EnumSystemCmd's blocks 0x1000, 0x2000 and 0x8000)
        COMMANDS.put(32768, (device, args, reply) -> device.restore(-1));
        COMMANDS.put(32797, (device, args, reply) -> device.restore(0x1000));
        COMMANDS.put(32798, (device, args, reply) -> device.restore(0x2000));
        COMMANDS.put(32799, (device, args, reply) -> device.restore(0x8000));
        COMMANDS.put(32786, (device, args, reply) -> device.currentLock(reply));  // isCurrentLocked
        // getUartData(len): the bytes setUartData (36969: len, bytes) sent, at most len; status = count
        COMMANDS.put(36970, (device, args, reply) -> {
            List<Object> sent = device.store.get(list(36969));
            if (sent == null) return 0;
            List<Object> bytes = sent.subList(1, Math.min(sent.size(), 1 + (Integer) args.get(0)));
            write(reply, bytes);
            return bytes.size();
        });

        EVENTS.put(28672, (device, args) ->                // SELECT_SOURCE_COMPLETE: source, window, -, status
                device.post(65543, (Integer) args.get(0), (Integer) args.get(1), 0, 0));
        EVENTS.put(16384, (device, args) -> device.post(65542, 0));  // PC_ADJ_STATUS: status

        // the ATV program table; the customer, TPV and factory extensions
        AtvProgramTable.register();
        ExtensionCommands.register();
    }

    static List<Object> list(Object... values) {
        return Arrays.asList(values);
    }

    /** what the commands sent: (id, leading arguments) or (getter tag, keys) -> reply values */
    private final Map<List<Object>, List<Object>> store = new HashMap<>();
    private final Surface[] surfaces = new Surface[3];  // video, teletext, closed captions

    @Implementation
    protected static void native_init() {
    }

    @Implementation
    protected void native_setup(Object hiTVService) {
    }

    @Implementation
    protected int native_invoke(Parcel request, Parcel reply) {
        List<Object> args = read(request);
        int cmd = (Integer) args.remove(0);
        int ret = 0;
        Command command = COMMANDS.get(cmd);
        if (command != null) {
            ret = command.run(this, args, reply);
        } else {
            List<Object> answer = answer(cmd, args);
            if (answer != null) {
                write(reply, answer);
            }
            remember(cmd, args);
        }
        reply.setDataPosition(0);
        Event event = EVENTS.get(cmd);
        if (event != null) {
            event.post(this, args);
        }
        return ret;
    }

    private List<Object> answer(int cmd, List<Object> args) {
        if (DEVICE.containsKey(cmd)) {
            return DEVICE.get(cmd);
        }
        Pair pair = PAIRS.get(cmd);
        if (pair != null && pair.keys != null) {
            return store.get(key("get" + cmd, args));
        }
        if (pair == null && UNPAIRED.contains(cmd)) {
            return null;
        }
        return store.get(key(pair != null ? pair.setter : cmd - 1, args));
    }

    void remember(int cmd, List<Object> args) {
        for (int i = 0; i < args.size(); i++) {
            store.put(key(cmd, args.subList(0, i)), new ArrayList<>(args.subList(i, args.size())));
        }
        for (Map.Entry<Integer, Pair> e : PAIRS.entrySet()) {
            Pair pair = e.getValue();
            if (pair.setter == cmd && pair.keys != null && args.size() > max(pair.keys, pair.reply)) {
                store.put(key("get" + e.getKey(), pick(args, pair.keys)), pick(args, pair.reply));
            }
        }
    }

    /** Drops the values kept for the commands of the 0x1000 block that starts at block, or all (-1). */
    private int restore(int block) {
        store.keySet().removeIf(key -> {
            Object head = key.get(0);  // a command id, or "get" and a getter id
            int id = head instanceof Integer ? (Integer) head : Integer.parseInt(((String) head).substring(3));
            return block < 0 || (id & ~0xFFF) == block;
        });
        return 0;
    }

    /**
     * isCurrentLocked: the source, channel and parent lock of what plays now, each 1 when its
     * switch is on (setLockEnable, EnumLockSwitch 1-3) and what it locks is locked: the selected
     * source (setSrcLockEnable), the current ATV program on the ATV source 0 (enableLock), and
     * unrated programs (setParentUnRating), as no program here carries a rating.
     */
    private int currentLock(Parcel reply) {
        List<Object> selected = store.get(list("get28677"));
        Object source = selected == null ? null : selected.get(0);
        boolean src = source != null && kept(32791, source) == 1;
        boolean channel = Integer.valueOf(0).equals(source) && AtvProgramTable.currentLocked();
        boolean parent = source != null && kept(32795) == 1;
        reply.writeInt(src && kept(32787, 1) == 1 ? 1 : 0);
        reply.writeInt(channel && kept(32787, 2) == 1 ? 1 : 0);
        reply.writeInt(parent && kept(32787, 3) == 1 ? 1 : 0);
        return 0;
    }

    /** The first value kept under this key, 0 when none was sent. */
    private int kept(Object... key) {
        List<Object> value = store.get(Arrays.asList(key));
        return value == null ? 0 : (Integer) value.get(0);
    }

    private static int max(int[] a, int[] b) {
        int m = -1;
        for (int i : a) m = Math.max(m, i);
        for (int i : b) m = Math.max(m, i);
        return m;
    }

    private static List<Object> pick(List<Object> args, int[] positions) {
        List<Object> picked = new ArrayList<>();
        for (int i : positions) picked.add(args.get(i));
        return picked;
    }

    private static List<Object> key(Object head, List<Object> rest) {
        List<Object> key = new ArrayList<>();
        key.add(head);
        key.addAll(rest);
        return key;
    }

    /** Reads a request: ints, and strings where an int is not found. */
    static List<Object> read(Parcel request) {
        List<Object> values = new ArrayList<>();
        request.setDataPosition(0);
        while (request.dataAvail() > 0) {
            int pos = request.dataPosition();
            try {
                values.add(request.readInt());
            } catch (RuntimeException notAnInt) {
                request.setDataPosition(pos);
                values.add(request.readString());
            }
        }
        return values;
    }

    static void write(Parcel reply, List<Object> values) {
        for (Object v : values) {
            if (v instanceof String) {
                reply.writeString((String) v);
            } else {
                reply.writeInt((Integer) v);
            }
        }
    }

    /** Posts an event the way the native layer does, through postEventFromNative. */
    void post(int what, int... payload) {
        Parcel p = Parcel.obtain();
        for (int v : payload) {
            p.writeInt(v);
        }
        p.setDataPosition(0);
        ReflectionHelpers.callStaticMethod(HitvManager.class, "postEventFromNative",
                ClassParameter.from(Object.class, null), ClassParameter.from(int.class, what),
                ClassParameter.from(int.class, 0), ClassParameter.from(int.class, 0),
                ClassParameter.from(Parcel.class, p));
    }

    private int surface(int index, Surface surface) {
        surfaces[index] = surface;
        return surface == null ? -1 : 0;
    }

    @Implementation
    protected int native_setVideoDisplay(Surface surface) {
        return surface(0, surface);
    }

    @Implementation
    protected int native_setTTXSurface(Surface surface) {
        return surface(1, surface);
    }

    @Implementation
    protected int native_setCCSurface(Surface surface) {
        return surface(2, surface);
    }

    @Implementation
    protected int native_clearVideoDisplay(Surface surface) {
        if (surface == null || surface != surfaces[0]) {
            return -1;
        }
        surfaces[0] = null;
        return 0;
    }
}
