package com.bellatra.tv.tvmanager.tpvtvdatabasemgr;

/**
 * Record types of the user settings database (user_setting.db) that TpvTvDatabaseMgr reads and
 * writes. Callers change the public fields and hand the record back to be stored.
 */
public class TpvTvDatabase {
    /** UI order of the digital audio output modes: PCM 0, RAW 1, AUTO 2. */
    public enum EN_SPDIF_MODE {
        SPDIF_MODE_PCM,
        SPDIF_MODE_RAW,
        SPDIF_MODE_AUTO
    }

    /** The sound modes in the order of TPVEnumSoundMode. */
    public enum EN_SOUND_MODE {
        SOUND_MODE_STANDARD,
        SOUND_MODE_NEWS,
        SOUND_MODE_MUSIC,
        SOUND_MODE_MOVIE,
        SOUND_MODE_SPORTS,
        SOUND_MODE_USER,
        SOUND_MODE_4K,
        SOUND_MODE_DESK,
        SOUND_MODE_HANK,
        SOUND_MODE_NIGHT,
        SOUND_MODE_AUTO
    }

    public enum EN_ON_OFF {
        OFF,
        ON
    }

    /** Row of tbl_SystemSetting. The int flags are 0 off, 1 on. */
    public static class MS_USER_SYSTEM_SETTING {
        public int bGestureControl;
        public int bGestureList;
        public int bGestureInit;
        public int bFreezeControl;
        public int bVoiceControl;
        public int bVoiceList;
        public int bVoicePrompt;
        public int bCurTvServiceType;
        public int bDlnaDmr;
        public int bDlnaDmp;
        public int bDlnaDms;
        public int uAutoSwitchOff;
        public int uSleepTimer;
        public int bScreenEdge;
        public int bHdmiCecRc;
        public int bVolumeBarVisible;
        public int bTvMount;
        public int bSleepDetection;
        public int bHdmiArc;
        public int bHdmiEdidVersion;
        public int u8Gamma;
        public String tvName;
        public EN_ON_OFF myRemote = EN_ON_OFF.OFF;
        public EN_ON_OFF wifiMirrcast = EN_ON_OFF.OFF;
    }

    /** Row of tbl_SoundSetting. */
    public static class MS_USER_SOUND_SETTING {
        public EN_SOUND_MODE SoundMode = EN_SOUND_MODE.SOUND_MODE_STANDARD;
        public boolean bNoneIMusic;
        public EN_SOUND_MODE PreKtvSoundMode = EN_SOUND_MODE.SOUND_MODE_STANDARD;
    }

    /**
     * The setting of one sound mode. Its values live in the audio device, so the record holds
     * none here.
     */
    public static class SoundModeSeting {
    }

    /** The factory burn-in setting; the callers read no value of it. */
    public static class FactoryBurnIn {
    }
}
