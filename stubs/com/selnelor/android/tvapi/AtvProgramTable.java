package com.selnelor.android.tvapi;

import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the analog tuner of the native hi_tv_jni, a part of ShadowHitvManager (its
 * COMMANDS for the ATV ids 0x6002-0x6034): the device's program table, which autoScan/manualScan
 * fill from the scanned frequency range within the tuner's range (DEVICE 24577-24576), and the
 * current program. Programs are numbered from 1 in table order (0: none). A scan steps through the range on the main looper, one raster frequency per
 * step, and finds a program on each; it posts SCAN_BEGIN, SCAN_PROGRESS and SCAN_FINISH through
 * postEventFromNative. SCAN_LOCK is not posted: its packed bytes can't be read through
 * Robolectric's Parcel.
 */
final class AtvProgramTable {
    private static final int[] IDS = {24578, 24579, 24580, 24581, 24582, 24583, 24584, 24585,
        24586, 24587, 24588, 24591, 24592, 24593, 24594, 24597, 24598, 24599, 24600, 24601, 24602,
        24603, 24604, 24605, 24606, 24607, 24608, 24610, 24611, 24612, 24613, 24614, 24615, 24616,
        24617, 24618, 24619, 24620, 24623, 24624, 24625, 24626, 24627, 24628};
    private static final int MIN_FREQ = device(24577);
    private static final int MAX_FREQ = device(24576);
    /** kHz between two programs the scan finds. */
    private static final int RASTER = 8000;
    /** The MTS modes the device offers. */
    private static final int[] MTS_MODES = {0, 1, 2};

    private static final int SCAN_IDLE = 0, SCAN_RUNNING = 1, SCAN_PAUSED = 2;

    /** One program: the 17 ints of a getProgList record, then name and sort index. */
    private static final class Prog {
        int freq, offset, volComp, audioSys, mtsMode, colorSys, colorSysOriginal, carrierFreq;
        boolean aft = true, skip, hide, lock, fav, air = true, cable, active = true;
        String name;
        int sortIndex;
    }

    private static final List<Prog> progs = new ArrayList<>();
    private static int current, previous;
    private static int curFreq = MIN_FREQ, colorSys, audioSys, mtsMode;
    private static int scanState = SCAN_IDLE, scanFrom, scanTo, scanNext, scanDir;
    private static boolean scanOne;
    private static Handler handler;
    private static ShadowHitvManager device;

    private AtvProgramTable() {
    }

    private static int device(int id) {
        return (Integer) ShadowHitvManager.DEVICE.get(id).get(0);
    }

    /** Adds the table's commands to the shadow's. */
    static void register() {
        for (int id : IDS) {
            ShadowHitvManager.COMMANDS.put(id, (shadow, args, reply) -> {
                device = shadow;
                return handle(id, new Args(args), reply);
            });
        }
    }

    /** The arguments of a command, read in order. */
    private static final class Args {
        private final List<Object> values;
        private int next;

        Args(List<Object> values) {
            this.values = values;
        }

        int readInt() {
            return (Integer) values.get(next++);
        }

        String readString() {
            return (String) values.get(next++);
        }
    }

    private static int handle(int cmd, Args in, Parcel out) {
        switch (cmd) {
        case 24578: return startScan(MIN_FREQ, MAX_FREQ, false);
        case 24579: return startScan(in.readInt(), in.readInt(), false);
        case 24580: {
            int from = in.readInt(), to = in.readInt();
            boolean forward = in.readInt() == 1;
            return startScan(from, forward ? Math.max(from, to) : Math.min(from, to), true);
        }
        case 24581: return startScan(curFreq, in.readInt() == 1 ? MAX_FREQ : MIN_FREQ, true);
        case 24582:
            if (scanState != SCAN_RUNNING) return -1;
            scanState = SCAN_PAUSED;
            return 0;
        case 24583:
            if (scanState != SCAN_PAUSED) return -1;
            scanState = SCAN_RUNNING;
            handler.post(AtvProgramTable::step);
            return 0;
        case 24584: out.writeInt(scanState); return 0;
        case 24585: out.writeInt(curFreq); return 0;
        case 24586:
        case 24587:
            if (scanState != SCAN_IDLE) finishScan();
            return cmd == 24587 ? curFreq : 0;
        case 24588: { // fine tune: the tuner moves by the given offset (kHz), up or down
            curFreq += in.readInt();
            Prog p = prog(current);
            if (p != null) p.offset = curFreq - p.freq;
            return 0;
        }
        case 24591:
            for (int i = 1; i <= progs.size(); i++) write(out, i);
            return 0;
        case 24592: out.writeInt(current); return 0;
        case 24593: return writeIfFound(out, numberOf(in.readInt(), false, false));
        case 24594: case 24625: out.writeInt(count(false)); return 0;
        case 24623: out.writeInt(count(true)); return 0;
        case 24624: return writeIfFound(out, numberOf(in.readInt(), true, false));
        case 24626: return writeIfFound(out, numberOf(in.readInt(), false, true));
        case 24597: return select(in.readInt());
        case 24598: return select(current);
        case 24599: select(previous); return current;
        case 24600: select(next(1)); return current;
        case 24601: select(next(-1)); return current;
        case 24602: colorSys = in.readInt(); return keepSystems();
        case 24603: out.writeInt(colorSys); return 0;
        case 24604: audioSys = in.readInt(); return keepSystems();
        case 24605: out.writeInt(audioSys); return 0;
        case 24606: mtsMode = in.readInt(); return keepSystems();
        case 24607: out.writeInt(mtsMode); return 0;
        case 24608:
            for (int m : MTS_MODES) out.writeInt(m);
            return 0;
        case 24610: out.writeInt(band(in.readInt())); return 0;
        default:
            return edit(cmd, in, out);
        }
    }

    /** The channel edit commands: each names a program number first. */
    private static int edit(int cmd, Args in, Parcel out) {
        if (cmd == 24620) {
            progs.clear();
            current = previous = 0;
            return 0;
        }
        Prog p = prog(in.readInt());
        if (p == null) return -1;
        switch (cmd) {
        case 24611: p.volComp = in.readInt(); return 0;
        case 24612: out.writeInt(p.volComp); return 0;
        case 24613: p.fav = in.readInt() == 1; return 0;
        case 24614: {
            int n = progs.indexOf(p);
            progs.remove(n);
            if (current > n + 1 || current > progs.size()) current = Math.max(Math.min(1, progs.size()), current - 1);
            return 0;
        }
        case 24615: p.skip = in.readInt() == 1; return 0;
        case 24616: p.lock = in.readInt() == 1; return 0;
        case 24617: out.writeInt(p.lock ? 1 : 0); return 0;
        case 24618: p.name = in.readString(); return 0;
        case 24619: {
            Prog q = prog(in.readInt());
            if (q == null) return -1;
            int a = progs.indexOf(p), b = progs.indexOf(q);
            progs.set(a, q);
            progs.set(b, p);
            return 0;
        }
        case 24627: p.sortIndex = in.readInt(); return 0;
        case 24628: out.writeInt(p.sortIndex); return 0;
        default: return -1;
        }
    }

    /** Whether the current program is locked (enableLock), for isCurrentLocked. */
    static boolean currentLocked() {
        Prog p = prog(current);
        return p != null && p.lock;
    }

    private static Prog prog(int n) {
        return n >= 1 && n <= progs.size() ? progs.get(n - 1) : null;
    }

    /** Program number of the index-th program (favourites or unskipped only), or -1. */
    private static int numberOf(int index, boolean favOnly, boolean unskippedOnly) {
        if (!favOnly && !unskippedOnly) return prog(index) == null ? -1 : index;
        for (int i = 0; i < progs.size(); i++) {
            Prog p = progs.get(i);
            if ((favOnly ? p.fav : !p.skip) && index-- == 0) return i + 1;
        }
        return -1;
    }

    private static int count(boolean favOnly) {
        int n = 0;
        for (Prog p : progs) if (favOnly ? p.fav : !p.skip) n++;
        return n;
    }

    private static int writeIfFound(Parcel out, int n) {
        if (n < 0) return -1;
        write(out, n);
        return 0;
    }

    private static void write(Parcel out, int n) {
        Prog p = prog(n);
        int[] ints = {n, p.freq, p.offset, p.volComp, p.audioSys, p.mtsMode, p.colorSys,
                p.colorSysOriginal, p.aft ? 1 : 0, p.skip ? 1 : 0, p.hide ? 1 : 0, p.lock ? 1 : 0,
                p.fav ? 1 : 0, p.air ? 1 : 0, p.cable ? 1 : 0, p.active ? 1 : 0, p.carrierFreq};
        for (int v : ints) out.writeInt(v);
        out.writeString(p.name);
        out.writeInt(p.sortIndex);
    }

    private static int select(int n) {
        Prog p = prog(n);
        if (p == null) return -1;
        if (n != current) previous = current;
        current = n;
        curFreq = p.freq + p.offset;
        colorSys = p.colorSys;
        audioSys = p.audioSys;
        mtsMode = p.mtsMode;
        return 0;
    }

    /** The current program takes the tuner's colour and sound system and MTS mode. */
    private static int keepSystems() {
        Prog p = prog(current);
        if (p != null) {
            p.colorSys = colorSys;
            p.audioSys = audioSys;
            p.mtsMode = mtsMode;
        }
        return 0;
    }

    /** The next program up (dir 1) or down (-1) that is not skipped, wrapping round. */
    private static int next(int dir) {
        for (int i = 1; i <= progs.size(); i++) {
            int n = Math.floorMod(current - 1 + dir * i, progs.size());
            if (!progs.get(n).skip) return n + 1;
        }
        return current;
    }

    /**
     * Starts a scan from 'from' towards 'to'. An auto scan replaces the table with the programs of
     * the range; a manual scan stops at the first program after 'from' and adds it.
     */
    private static int startScan(int from, int to, boolean manual) {
        if (scanState != SCAN_IDLE || from < MIN_FREQ && to < MIN_FREQ
                || from > MAX_FREQ && to > MAX_FREQ) {
            return -1;
        }
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        scanOne = manual;
        scanDir = to >= from ? 1 : -1;
        scanFrom = from;
        scanTo = to;
        // The first raster frequency at or past 'from' (past it for a manual scan) in scan order.
        int k = Math.floorDiv(from - MIN_FREQ, RASTER);
        scanNext = MIN_FREQ + k * RASTER;
        if (scanDir > 0 && (scanNext < from || manual && scanNext == from)) scanNext += RASTER;
        if (scanDir < 0 && manual && scanNext == from) scanNext -= RASTER;
        if (!manual) {
            progs.clear();
            current = previous = 0;
        }
        scanState = SCAN_RUNNING;
        post(131074);
        handler.post(AtvProgramTable::step);
        return 0;
    }

    private static void step() {
        if (scanState != SCAN_RUNNING) return;
        int f = scanNext;
        boolean inRange = scanDir > 0 ? f <= scanTo : f >= scanTo;
        if (!inRange || f < MIN_FREQ || f > MAX_FREQ) {
            finishScan();
            return;
        }
        curFreq = f;
        int progId = -1;
        if (indexOf(f) < 0) {
            Prog p = new Prog();
            p.freq = p.carrierFreq = f;
            p.name = String.format(Locale.ROOT, "%.2f", f / 1000.0);
            progs.add(p);
            progId = progs.size();
            p.sortIndex = progId - 1;
        }
        int span = Math.abs(scanTo - scanFrom);
        int percent = span == 0 ? 100 : Math.min(100, Math.abs(f - scanFrom) * 100 / span);
        post(131075, f, band(f), progs.size(), percent, progId);
        scanNext = f + scanDir * RASTER;
        if (scanOne) {
            finishScan();
        } else {
            handler.post(AtvProgramTable::step);
        }
    }

    /** VHF low, VHF high or UHF. */
    private static int band(int freq) {
        return freq < 160000 ? 0 : freq < 470000 ? 1 : 2;
    }

    private static int indexOf(int freq) {
        for (int i = 0; i < progs.size(); i++) if (progs.get(i).freq == freq) return i;
        return -1;
    }

    private static void finishScan() {
        scanState = SCAN_IDLE;
        post(131077);
    }

    private static void post(int what, int... ints) {
        device.post(what, ints);
    }
}
