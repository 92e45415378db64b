/*
 * Answers numbered PVR commands from serve and keeps the recording, playback and timeshift state
 * in fields between calls. Positions come from PlayClock, which adds the elapsed uptime times the
 * speed to a base and clamps the sum to between 0 and the limit; at speed 2 from 1000 ms, after
 * 500 ms it gives 1000 + 500 * 2 = 2000. setPlay posts the playEnd callback again for the time
 * left divided by the speed. It skips this when the file being played is the one still recording,
 * because that file's length keeps growing with recordedMs. Most playback commands answer -1 until
 * 784 has loaded a file, and most timeshift commands answer -1 until 816 has started one.
 */
package com.huawei.dtv.standin;

import static com.huawei.dtv.standin.Wire.put;

import android.os.Parcel;
import android.os.SystemClock;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * Part of the stand-in for the native "hi_dtvjni": PVR recording (769-774), recorded file
 * playback (784-796), recorded file management (800-804) and timeshift (816-826). A recording is
 * a small properties file that the stand-in writes at the path the caller gives: channel, service
 * type, length in ms, encryption and user data. Times run on SystemClock.uptimeMillis. A
 * recording with a duration ends by itself (HI_SVR_EVT_PVR_REC_OVER_FIX), and playback stops at
 * the end or start of the file (HI_SVR_EVT_PVR_PLAY_EOF / _SOF).
 */
public class PVRModule extends DtvModule {
    static final int EVT_PVR_PLAY_EOF = 0xBC0002, EVT_PVR_PLAY_SOF = 0xBC0003, EVT_PVR_REC_OVER_FIX = 0xBC0008;
    /** Recording states as 774 reports them. */
    static final int REC_IDLE = 0, REC_RUNNING = 2, REC_FINISHED = 4;
    /** Timeshift states as 826 reports them: recording with play held at its start, playing,
     *  paused, forward, backward, none. */
    static final int TS_WAIT = 0, TS_PLAY = 1, TS_PAUSE = 2, TS_FORWARD = 3, TS_BACKWARD = 4, TS_NONE = 5;

    /** A play position that runs at a speed from an anchor time; speed 0 is paused. */
    static class PlayClock {
        long base;
        long anchor;
        int speed;

        long position(long limit) {
            long pos = base + (SystemClock.uptimeMillis() - anchor) * speed;
            return Math.max(0, Math.min(pos, limit));
        }

        void set(long pos, int newSpeed) {
            base = pos;
            anchor = SystemClock.uptimeMillis();
            speed = newSpeed;
        }
    }

    private int recState = REC_IDLE;
    private File recFile;
    private long recStart;
    private int recDuration;
    private final Runnable recOverFix = new Runnable() {
        @Override
        public void run() {
            finishRecording();
            recState = REC_FINISHED;
            service.post(EVT_PVR_REC_OVER_FIX, 0, 0, null);
        }
    };

    private final Runnable playEnd = new Runnable() {
        @Override
        public void run() {
            boolean forward = playClock.speed > 0;
            playClock.set(forward ? playDuration() : 0, 0);
            service.post(forward ? EVT_PVR_PLAY_EOF : EVT_PVR_PLAY_SOF, 0, 0, null);
        }
    };
    private File playFile;
    private Properties playInfo;
    private final PlayClock playClock = new PlayClock();
    private int playAudioIndex;
    private int playTrackMode;

    private int tsState = TS_NONE;
    private long tsStart;
    private int tsDuration;
    private String tsKey;
    private final PlayClock tsClock = new PlayClock();

    public PVRModule(DtvService service) {
        super(service);
    }

    @Override
    public boolean serve(int cmd, Parcel req, Parcel reply) {
        switch (cmd) {
            case 769: return put(reply, recordStart(req));
            case 770: return put(reply, recordStop());
            case 773: return recState == REC_IDLE ? put(reply, -1) : put(reply, 0, (int) recordedMs());
            case 774: return put(reply, 0, recState);
            case 784: return put(reply, playStart(req));
            case 785:
                service.handler.removeCallbacks(playEnd);
                playFile = null;
                return put(reply, 0);
            case 786: return notPlaying(reply) || put(reply, setPlay(playPos(), 0));
            case 787: return notPlaying(reply) || put(reply, setPlay(playPos(), 1));
            case 788: return notPlaying(reply) || put(reply, setPlay(playPos(), speedOf(req.readInt())));
            case 789:
                req.readInt();
                long seek = req.readLong();
                return notPlaying(reply) || put(reply, setPlay(Math.min(seek, playDuration()), playClock.speed));
            case 790: return notPlaying(reply) || put(reply, 0, (int) playPos());
            case 791:
                int sub = req.readInt();
                if (sub == 1 && playFile == null && tsState != TS_NONE) return put(reply, 0, 0, trickMode(tsClock));
                return notPlaying(reply) || playInfo(sub, reply);
            case 792: return notPlaying(reply) || playAudio(reply);
            case 793: return notPlaying(reply) || put(reply, selectAudio(req.readInt()));
            case 794: return put(reply, 0);
            case 795: playTrackMode = req.readInt(); return put(reply, 0);
            case 796: return put(reply, 0, playTrackMode);
            case 800: return put(reply, new File(req.readString()).delete() ? 0 : -1);
            case 801: return put(reply, new File(req.readString()).renameTo(new File(req.readString())) ? 0 : -1);
            case 803: return put(reply, setUserData(req.readString(), req.readString()));
            case 804: return userData(req.readString(), reply);
            case 816: return put(reply, timeShiftStart(req));
            case 817: tsState = TS_NONE; return put(reply, 0);
            case 818: return put(reply, timeShiftPlay(req));
            case 819: return timeShift(reply, TS_PAUSE, 0);
            case 820: return timeShift(reply, TS_PLAY, 1);
            case 821:
                int speed = req.readInt();
                return timeShift(reply, speed < 0 ? TS_BACKWARD : TS_FORWARD, speed);
            case 822:
                long to = req.readInt();
                if (tsState == TS_NONE) return put(reply, -1);
                tsClock.set(Math.max(tsBegin(), Math.min(to, tsRecordedMs())), tsClock.speed);
                return put(reply, 0);
            case 823: return tsState == TS_NONE ? put(reply, -1) : put(reply, 0, (int) tsClock.position(tsRecordedMs()));
            case 824: return tsState == TS_NONE ? put(reply, -1) : put(reply, 0, (int) tsBegin());
            case 825: return tsState == TS_NONE ? put(reply, -1) : put(reply, 0, (int) tsRecordedMs());
            case 826: return put(reply, 0, tsState);
            default: return false;
        }
    }

    // ---- recording

    private int recordStart(Parcel req) {
        int channelId = req.readInt();
        int duration = req.readInt();
        req.readInt();
        File file = new File(req.readString());
        String key = readKey(req);
        if (recState == REC_RUNNING || !file.getAbsoluteFile().getParentFile().isDirectory()) {
            return -1;
        }
        Properties info = new Properties();
        info.setProperty("channel", String.valueOf(channelId));
        DtvDatabase.Channel channel = service.db.channel(channelId);
        info.setProperty("serviceType", String.valueOf(channel == null ? 0 : channel.serviceType));
        info.setProperty("length", "0");
        if (key != null) {
            info.setProperty("key", key);
        }
        if (!store(file, info)) {
            return -1;
        }
        recFile = file;
        recStart = SystemClock.uptimeMillis();
        recDuration = duration;
        recState = REC_RUNNING;
        if (duration > 0) {
            service.handler.postDelayed(recOverFix, duration * 1000L);
        }
        return 0;
    }

    private int recordStop() {
        if (recState == REC_IDLE) {
            return -1;
        }
        service.handler.removeCallbacks(recOverFix);
        if (recState == REC_RUNNING) {
            finishRecording();
        }
        recState = REC_IDLE;
        return 0;
    }

    private long recordedMs() {
        long ms = SystemClock.uptimeMillis() - recStart;
        return recDuration > 0 ? Math.min(ms, recDuration * 1000L) : ms;
    }

    private void finishRecording() {
        Properties info = load(recFile);
        if (info != null) {
            info.setProperty("length", String.valueOf(recordedMs()));
            store(recFile, info);
        }
    }

    // ---- playback of a recorded file

    private int playStart(Parcel req) {
        File file = new File(req.readString());
        String key = readKey(req);
        Properties info = load(file);
        if (info == null || (info.getProperty("key") != null && !info.getProperty("key").equals(key))) {
            return -1;
        }
        playFile = file;
        playInfo = info;
        playAudioIndex = 0;
        setPlay(0, 1);
        return 0;
    }

    /** Answers -1 and returns true when no recorded file plays. */
    private boolean notPlaying(Parcel reply) {
        return playFile == null && put(reply, -1);
    }

    private long playDuration() {
        if (recState == REC_RUNNING && playFile.equals(recFile)) {
            return recordedMs();
        }
        return Long.parseLong(playInfo.getProperty("length"));
    }

    private long playPos() {
        return playClock.position(playDuration());
    }

    /** Sets the position and speed; a finished recording played to its end (or back to its
     *  start) stops there with HI_SVR_EVT_PVR_PLAY_EOF (or _SOF). */
    private int setPlay(long pos, int speed) {
        playClock.set(pos, speed);
        service.handler.removeCallbacks(playEnd);
        boolean growing = recState == REC_RUNNING && playFile.equals(recFile);
        if (speed != 0 && !growing) {
            long to = speed > 0 ? playDuration() - pos : pos;
            service.handler.postDelayed(playEnd, to / Math.abs(speed));
        }
        return 0;
    }

    /** The trick mode value of a speed: 0 (none) at normal speed or paused. */
    private static int trickMode(PlayClock clock) {
        return clock.speed == 1 ? 0 : clock.speed;
    }

    private static int speedOf(int trickValue) {
        return trickValue == 0 ? 1 : trickValue;
    }

    private boolean playInfo(int sub, Parcel reply) {
        int channelId = Integer.parseInt(playInfo.getProperty("channel"));
        if (sub == 0) {
            put(reply, 0, 0, 0, (int) playDuration());
            reply.writeLong(playFile.length());
            reply.writeInt(Integer.parseInt(playInfo.getProperty("serviceType")));
        } else if (sub == 1) {
            put(reply, 0, 0, trickMode(playClock));
        } else if (sub == 3) {
            boolean radio = Integer.parseInt(playInfo.getProperty("serviceType")) != 1;
            put(reply, 0, 0, radio ? 0 : 1920, radio ? 0 : 1080);
        } else {
            put(reply, 0, channelId);
        }
        return true;
    }

    /** The recorded channel's audio streams: count, current, then pid, stream type, AD type, three
     *  unused ints, track mode, one unused int, language and text per stream. */
    private boolean playAudio(Parcel reply) {
        DtvDatabase.Channel channel = service.db.channel(Integer.parseInt(playInfo.getProperty("channel")));
        if (channel == null) return put(reply, 0, 0, 0);
        put(reply, 0, channel.audios.size(), playAudioIndex);
        for (int i = 0; i < channel.audios.size(); i++) {
            int[] audio = channel.audios.get(i);
            for (int v : new int[] {audio[1], audio[0], audio[2], 0, 0, 0, audio[3], 0}) reply.writeInt(v);
            reply.writeString(channel.audioLangs.get(i));
            reply.writeString(channel.audioLangs.get(i));
        }
        return true;
    }

    private int selectAudio(int index) {
        DtvDatabase.Channel channel = service.db.channel(Integer.parseInt(playInfo.getProperty("channel")));
        if (channel == null || index < 0 || index >= channel.audios.size()) return -1;
        playAudioIndex = index;
        return 0;
    }

    // ---- recorded files

    private int setUserData(String name, String data) {
        File file = new File(name);
        Properties info = load(file);
        if (info == null) {
            return -1;
        }
        info.setProperty("userData", data);
        return store(file, info) ? 0 : -1;
    }

    private boolean userData(String name, Parcel reply) {
        Properties info = load(new File(name));
        if (info == null || info.getProperty("userData") == null) {
            return put(reply, -1);
        }
        put(reply, 0);
        reply.writeString(info.getProperty("userData"));
        return true;
    }

    // ---- timeshift

    /** The live player's status: STOP while timeshift runs, whose own status 826 reports. */
    int liveStatus(int live) {
        return tsState == TS_NONE ? live : AVModule.STOP;
    }

    private int timeShiftStart(Parcel req) {
        int duration = req.readInt();
        req.readInt();
        String key = readKey(req);
        if (tsState != TS_NONE) {
            return -1;
        }
        tsStart = SystemClock.uptimeMillis();
        tsDuration = duration;
        tsKey = key;
        tsClock.set(0, 0);
        tsState = TS_WAIT;
        return 0;
    }

    private int timeShiftPlay(Parcel req) {
        String key = readKey(req);
        if (tsState == TS_NONE || (tsKey != null && !tsKey.equals(key))) {
            return -1;
        }
        tsClock.set(tsClock.position(tsRecordedMs()), 1);
        tsState = TS_PLAY;
        return 0;
    }

    private boolean timeShift(Parcel reply, int state, int speed) {
        if (tsState == TS_NONE) {
            return put(reply, -1);
        }
        tsClock.set(tsClock.position(tsRecordedMs()), speed);
        tsState = state;
        return put(reply, 0);
    }

    private long tsRecordedMs() {
        return SystemClock.uptimeMillis() - tsStart;
    }

    private long tsBegin() {
        return Math.max(0, tsRecordedMs() - tsDuration * 1000L);
    }

    // ---- helpers

    /** Reads the encryption part: flag, then type, key length and key chars; null when off. */
    private static String readKey(Parcel req) {
        if (req.dataAvail() < 4 || req.readInt() == 0) {
            return null;
        }
        req.readInt();
        int len = req.readInt();
        StringBuilder key = new StringBuilder();
        for (int i = 0; i < len; i++) {
            key.append((char) req.readInt());
        }
        return key.toString();
    }

    private static Properties load(File file) {
        if (!file.isFile()) {
            return null;
        }
        Properties info = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            info.load(in);
            return info.getProperty("channel") != null ? info : null;
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }

    private static boolean store(File file, Properties info) {
        try (OutputStream out = new FileOutputStream(file)) {
            info.store(out, "PVR recording");
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
