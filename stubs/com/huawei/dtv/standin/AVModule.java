package com.huawei.dtv.standin;

import android.os.Parcel;

import com.selnelor.dtv.message.DTVMessage;

/**
 * The live player: play resources, the playing channel and its status, the audio tracks of the
 * playing channel and the one selected, track mode, preferred languages, mute, volume, audio
 * description, video window, show and freeze, resolution and Dolby information. A start posts
 * HI_SVR_EVT_AV_PLAY_SUCCESS (arg1 the channel) or HI_SVR_EVT_AV_PLAY_FAILURE, a stop
 * HI_SVR_EVT_AV_STOP.
 */
public class AVModule extends DtvModule {
    /** EnPlayStatus ordinals. */
    static final int IDLE = 0, LIVEPLAY = 1, STOP = 2, RELEASEPLAYRESOURCE = 5;

    private boolean released;
    private int status = IDLE;
    private int channelId = -1;
    private int audioIndex, trackMode, stopMode, volume = 50;
    private String[] audioLangs = {"", ""};
    private boolean mute, videoShown = true, frozen;
    /** Audio description enable, to another port, balance. */
    private final int[] ad = {0, 0, 15};
    /** x, y, width, height. */
    private final int[] window = {0, 0, 1920, 1080};

    public AVModule(DtvService service) {
        super(service);
    }

    /** Starts so far, for the modules that choose again on each start. */
    int starts;

    /** The channel being played live, or null. */
    public DtvDatabase.Channel playing() {
        return status == LIVEPLAY ? service.db.channel(channelId) : null;
    }

    @Override
    public boolean serve(int cmd, Parcel in, Parcel out) {
        switch (cmd) {
            case 513: // CMD_AV_OPEN
                released = false;
                status = IDLE;
                return ok(out);
            case 514: // CMD_AV_CLOSE
                released = true;
                status = RELEASEPLAYRESOURCE;
                return ok(out);
            case 515: // CMD_AV_START(channel, 1)
                return start(in.readInt(), out);
            case 66049: // CMD_AV_STOP_BY_TYPE(EnStopType): the video stops either way
                in.readInt();
                if (status == LIVEPLAY) {
                    status = STOP;
                    service.post(DTVMessage.HI_SVR_EVT_AV_STOP, channelId, 0, null);
                }
                return ok(out);
            case 517: // CMD_AV_SET_AUDIO_LANGUAGE(first, second)
                audioLangs = new String[] {in.readString(), in.readString()};
                return ok(out);
            case 519: // CMD_AV_GET_MUTI_AUDIO_INFO
                return audioList(out);
            case 520: // CMD_AV_CHANGE_AUDIO_TRACK(index)
                int index = in.readInt();
                DtvDatabase.Channel c = playing();
                if (c == null || index < 0 || index >= c.audios.size()) return done(out, false);
                audioIndex = index;
                return ok(out);
            case 521: // CMD_AV_SET_AUDIO_TRACK_MODE
                trackMode = in.readInt();
                return ok(out);
            case 522: // CMD_AV_GET_AUDIO_TRACK_MODE
                return ok(out, trackMode);
            case 523: // CMD_AV_SET_WINDOW_SIZE(x, y, width, height)
                for (int i = 0; i < 4; i++) {
                    window[i] = in.readInt();
                }
                return ok(out);
            case 535: // CMD_AV_GET_WINDOW_SIZE(player)
                return ok(out, window);
            case 524: // CMD_AV_SHOW_VIDEO
                videoShown = in.readInt() == 1;
                return ok(out);
            case 525: // CMD_AV_FREEZE_VIDEO
                frozen = in.readInt() == 1;
                return ok(out);
            case 526: // CMD_AV_SET_MUTE
                mute = in.readInt() == 1;
                return ok(out);
            case 527: // CMD_AV_GET_MUTE
                return ok(out, mute ? 1 : 0);
            case 528: // CMD_AV_SET_STOP_MODE
                stopMode = in.readInt();
                return ok(out);
            case 529: // CMD_AV_GET_STOP_MODE
                return ok(out, stopMode);
            case 530: // CMD_AV_GET_AD_ATTR
                return ok(out, ad);
            case 531: // CMD_AV_SET_AD_ATTR(enable, to another port, balance)
                for (int i = 0; i < 3; i++) {
                    ad[i] = in.readInt();
                }
                return ok(out);
            case 532: // CMD_AV_GET_AV_STATUS(sub)
                return status(in.readInt(), out);
            case 534: // CMD_AV_GET_DRA_RAW_CHANNEL: no DRA track is broadcast, so none
                return ok(out, 0);
            case 538: // CMD_AV_SET_VOLUME
                int v = in.readInt();
                if (v < 0 || v > 100) return done(out, false);
                volume = v;
                return ok(out);
            case 539: // CMD_AV_GET_VOLUME
                return ok(out, volume);
            case 540: // CMD_AV_GET_VID_RESOLUTION_SUPPORTED
                return ok(out, 1);
            case 533: // CMD_AV_EWS_ACTION_CONTROL
            case 541: // CMD_AV_SWITCH_TO_BARKER_CHANNEL_FRE
                return ok(out);
            default:
                return false;
        }
    }

    private boolean start(int id, Parcel out) {
        DtvDatabase.Channel c = service.db.channel(id);
        if (released || c == null) {
            service.post(DTVMessage.HI_SVR_EVT_AV_PLAY_FAILURE, id, 0, null);
            return done(out, false);
        }
        channelId = id;
        status = LIVEPLAY;
        starts++;
        frozen = false;
        int first = track(c, audioLangs[0]);
        audioIndex = first >= 0 ? first : Math.max(0, track(c, audioLangs[1]));
        service.post(DTVMessage.HI_SVR_EVT_AV_PLAY_SUCCESS, id, 0, null);
        return ok(out);
    }

    /** The first track in that language that is not audio description, else -1. */
    private static int track(DtvDatabase.Channel c, String lang) {
        for (int i = 0; i < c.audios.size(); i++) {
            if (c.audios.get(i)[2] != Broadcast.AUDIO_DESCRIPTION && c.audioLangs.get(i).equals(lang)) {
                return i;
            }
        }
        return -1;
    }

    /** count, current, per track: pid, stream type, AD type, 3 unused, track mode, unused, lang, text. */
    private boolean audioList(Parcel out) {
        DtvDatabase.Channel c = playing();
        if (c == null) return done(out, false);
        ok(out, c.audios.size(), audioIndex);
        for (int i = 0; i < c.audios.size(); i++) {
            int[] a = c.audios.get(i);
            for (int v : new int[] {a[1], a[0], a[2], 0, 0, 0, trackMode, 0}) out.writeInt(v);
            String lang = c.audioLangs.get(i);
            out.writeString(lang);
            out.writeString(a[2] == Broadcast.AUDIO_DESCRIPTION ? lang + " audio description" : lang);
        }
        return true;
    }

    /** 0 status, 1 fps/width/height, 2 channel, 3 Dolby stream type/acmod, 4 video playing. */
    private boolean status(int sub, Parcel out) {
        DtvDatabase.Channel c = playing();
        boolean video = c != null && c.serviceType == Broadcast.TV;
        switch (sub) {
            case 0:
                return ok(out, ((PVRModule) service.module("PVR")).liveStatus(status));
            case 1:
                if (!video) return ok(out, 0, 0, 0);
                return c.hdFlag == 0 ? ok(out, 25, 720, 576) : ok(out, 25, 1920, 1080);
            case 2:
                return ok(out, channelId);
            case 3:
                boolean dolby = c != null && c.audios.get(audioIndex)[0] == Broadcast.AC3;
                // stream type and acmod 2 (2/0 stereo) of a Dolby track, zeros without one
                return dolby ? ok(out, Broadcast.AC3, 2) : ok(out, 0, 0);
            case 4:
                return ok(out, video && videoShown && !frozen ? 1 : 0);
            default:
                return done(out, false);
        }
    }
}
