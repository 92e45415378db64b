/*
 * Declares the audio control contract for the TV: translation between UI index and sound mode,
 * tone and balance levels, feature switches, output delays, volume and mute for each channel, and
 * routing to SPDIF, ARC, headphone and other outputs. Every member is abstract and nearly all
 * return an int, so each implementing class decides what that int carries.
 * TPVTVManager.getTPVAudio hands callers the object returned by TPVAudioImpl.getInstance().
 */
package com.bellatra.android.tvapi;

public abstract class TPVAudio {
    /**
     * Pairs with getUIIndexBySndMode below as its reverse lookup, so a UI list position and a
     * sound mode code can be converted in both directions.
     */
    public abstract int getSndModeByUIIndex(int uIIndex);

    public abstract int getUIIndexBySndMode(int sndMode);

    public abstract int getTPVVirtualSurround();

    public abstract int setTPVVirtualSurround(int level);

    public abstract int getTPVBass();

    public abstract int setTPVBass(int level);

    public abstract int getTPVTreble();

    public abstract int setTPVTreble(int level);

    public abstract int getTPVBalance();

    public abstract int setTPVBalance(int level);

    public abstract int getTPVClearSound();

    public abstract int setTPVClearSound(int enable);

    public abstract int getTPVAutoVolume();

    public abstract int setTPVAutoVolume(int enable);

    public abstract int getTPVAudioOut();

    public abstract int setTPVAudioOut(int audioOut);

    /**
     * The three delay pairs take values named in milliseconds for the sink, MEMC and BT paths, and
     * the interface places no range on them.
     */
    public abstract int getSinkDelay();

    public abstract int setSinkDelay(int delayMs);

    public abstract int getMemcDelay();

    public abstract int setMemcDelay(int delayMs);

    public abstract int getBTDelay();

    public abstract int setBTDelay(int delayMs);

    public abstract String getTPVAQIniVersion();

    /**
     * Takes an output channel, the mute state and a mute type; TPVEnumSoundChannel and
     * TPVEnumSoundMute hold integer codes named for the first and third arguments.
     */
    public abstract int setTPVAudioMute(int channelType, boolean isMute, int muteType);

    public abstract int setTPVTrackMuteExceptUsb(boolean enable);
 
    public abstract int setTPVTrackMuteATV(boolean enable);
 
    public abstract int setTPVTrackMuteDTV(boolean enable);

    public abstract int setTPVTrackMuteBySource(int sourceType, boolean enable);

    public abstract int SetTPVFactoryModeStatus(boolean enable);

    public abstract int setTPVSpdifEnable(boolean enable);

    public abstract int setTPVArcEnable(boolean enable);

    public abstract int setTPVAmpEnable(boolean enable);

    public abstract int getTPVKeypadSound();

    public abstract int setTPVKeypadSound(int sound);

    public abstract int getTPVDigitalAudioOutputMode();

    public abstract int setTPVDigitalAudioOutputMode(int channelType);

    public abstract int getSoundModeType();

    public abstract int getHdmiAudioType();

    public abstract int setTPVArcAdjustVolumeStatus(boolean enable);

    public abstract boolean isEasyLinkEnable();

    public abstract int setTPVVolumeKeyDown(boolean enable);

    /**
     * Boot video state is read back as a boolean but is written through a setter that returns an
     * int.
     */
    public abstract boolean getBootvideoEnable();

    public abstract int setBootvideoEnable(boolean enable);

    public abstract int getHeadphoneOutputType();

    public abstract int setHeadphoneOutputType(int type);

    public abstract int getSoundMode();

    public abstract int setSoundMode(int mode);

    public abstract int getHangMode();

    public abstract int setHangMode(int value);

    /**
     * Volume and mute are kept per output channel, so each call names the channel it reads or
     * writes.
     */
    public abstract int getVolume(int channelType);

    public abstract int setVolume(int channelType, int vol);

    public abstract int setArcVolume(boolean bArcVolume);

    public abstract boolean getMute(int channelType);

    public abstract int setMute(int channelType, boolean mute);

    public abstract int setAVsync(int value);

    public abstract int getAVsync();

    public abstract int getSpeakerOutput();

    public abstract int setSpeakerOutput(int value);

    /**
     * SPDIF and ARC each have an on/off switch separate from their mode setter, and ARC also has
     * isArcSupported for checking availability.
     */
    public abstract int enableSpdif(boolean enable);

    public abstract boolean isSpdifEnable();

    public abstract int setSpdifMode(int mode);

    public abstract int getSpdifMode();

    public abstract int enableARC(boolean enable);

    public abstract boolean isARCEnable();

    public abstract int setARCMode(int mode);

    public abstract int getARCMode();

    public abstract boolean isArcSupported();

    public abstract int setAudioDev(int out);

    public abstract int getAudioDev();
}
