package com.huawei.dtv.channel;

import com.selnelor.dtv.network.EnNetworkType;

/**
 * A digital channel as the DTV service sends it: the base record and its extension (volume and
 * track, audio, subtitle and teletext streams). The stream arrays are allocated and filled with
 * empty elements here, as the reply readers write into them in place.
 */
public class ChannelNode {
    /**
     * Most streams of each kind a channel holds.
     */
    public static final int MAX_ES_NUM = 32;

    public EnNetworkType enNetworkType;
    public int channelID;
    public String orignalServiceName;
    public int TSID;
    public int bCAMode;
    public int LCN;
    public int editTag;
    public int tempFlag;
    public int puChannelStatus;
    public int favorTag;
    public int sortTag;
    public int origNetworkID;
    public int serviceID;
    public int serviceType;
    public int hasScheduleEPG;
    public int hasPFEPG;
    public int AudPid;
    public int VidPid;
    public int PmtPid;
    public int PcrPID;
    public int VidType;
    public int AudType;
    public int runningStatus;
    public int deliveryID;
    public int TPID;
    public int parentalRating;
    public String parentCountryCode;

    public VolTrack volTrack = new VolTrack();
    public int AudioNum;
    public AudioStream[] esidAudioStream = new AudioStream[MAX_ES_NUM];
    public int SubtNum;
    public EsInfo[] esidSubtitleInfo = new EsInfo[MAX_ES_NUM];
    public int TTX_SubtNum;
    public EsInfo[] esidTeletext = new EsInfo[MAX_ES_NUM];

    public ChannelNode() {
        for (int i = 0; i < MAX_ES_NUM; i++) {
            esidAudioStream[i] = new AudioStream();
            esidSubtitleInfo[i] = new EsInfo();
            esidTeletext[i] = new EsInfo();
        }
    }

    /**
     * Volume and audio track of the channel.
     */
    public static class VolTrack {
        public int volume;
        public int audioChannel;
        public int audioIndex;
    }

    /**
     * A subtitle or teletext stream.
     */
    public static class EsInfo {
        public int Type;
        public int Pid;
        public String szLangCode;
    }

    /**
     * An audio stream.
     */
    public static class AudioStream extends EsInfo {
        public int AudioType;
        public int trackMode;
    }
}
