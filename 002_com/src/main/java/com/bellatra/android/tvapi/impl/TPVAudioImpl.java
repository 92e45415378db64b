/*
 * Exposes a TV audio control interface as a process-wide singleton that forwards every request to
 * the shared HitvManager instance. Most methods send a fixed numeric command id through
 * excuteCommandGet, excuteCommandSet or excuteCommandGetStr, log the arguments and result, and
 * return the middleware's raw result unchanged. A few setters go through HitvManager's getAudio()
 * helper instead, and getAudioStreamInfo uses a Parcel round trip through invoke. Bass and treble
 * are the only values converted, via TPVMwUITool, between the UI scale and the stored scale.
 * Beyond the singleton and the native context read at construction, the class keeps no state, so
 * calls may come in any order.
 */
package com.bellatra.android.tvapi.impl;

import android.os.Parcel;

import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.android.tvapi.vo.AudioStreamInfo;
import com.bellatra.android.tvapi.TPVAudio;
import com.bellatra.android.tvapi.util.TPVMwLogTool;
import com.bellatra.android.tvapi.util.TPVMwUITool;

/**
 * Each override is a thin adapter: it builds the argument list, runs one middleware call, logs it,
 * and returns. Setters return the middleware status, where 0 is logged as success by retStatu.
 */
public class TPVAudioImpl extends TPVAudio {

    /**
     * Shared log tag for every TPVMwLogTool call in this class, so all audio traces can be
     * filtered together.
     */
    private static final String TAG = "TPVMW_AudioImpl";

    /**
     * Copied from HitvManager once, when the singleton is built, and not refreshed afterwards.
     */
    private long  mNativeContext;

    /**
     * Volatile is required for the double-checked locking in getInstance. Without it, another
     * thread could see a non-null reference before the constructor's writes are visible.
     */
    private static volatile TPVAudioImpl audioImplinstance = null;

    /**
     * The first null check skips the lock once the instance exists. The second check inside the
     * lock stops two threads that both saw null from each creating an instance.
     */
    public static TPVAudioImpl getInstance() {
        if (audioImplinstance == null) {
            synchronized (TPVAudioImpl.class) {
                if (audioImplinstance == null) {
                    audioImplinstance = new TPVAudioImpl();
                }
            }
        }
        return audioImplinstance;
    }

    /**
     * Private so that getInstance is the only way to construct the class. It needs HitvManager to
     * be reachable, because it reads the native context from it immediately.
     */
    private TPVAudioImpl() {

        mNativeContext = HitvManager.getInstance().getNativeContext();
    }

    /**
     * Builds the status suffix appended to setter logs. Only 0 counts as success. For example, ret
     * = -1 yields ", execute failed   ret = -1", and ret = 0 yields ", execute successed   ret =
     * 0".
     */
    private String retStatu(int ret) {
        return ", execute " + ((0 == ret) ? "successed" : "failed") + "   ret = "  + ret;
    }

    @Override
    public int setTPVVolumeKeyDown(boolean onoff) {
        // Booleans are sent to the middleware as 1 for true and 0 for false. The same encoding is
        // used by every boolean setter in this class.
        int ret = HitvManager.getInstance().excuteCommandSet(62495, onoff ? 1 : 0);
        TPVMwLogTool.i(TAG, "onoff:" + onoff + retStatu(ret));
        return ret;
    }

    @Override
    public boolean isEasyLinkEnable() {
        // The query passes an extra argument of 0. Only a result of exactly 1 means enabled, so
        // any other value, including an error code, reads as disabled.
        int ret = HitvManager.getInstance().excuteCommandGet(20480, 0);
        TPVMwLogTool.i(TAG, "isEasyLinkEnable: status:" + (1 == ret));
        return (1 == ret);
    }

    @Override
    public int setTPVArcAdjustVolumeStatus(boolean onoff) {
        int ret = HitvManager.getInstance().excuteCommandSet(62494, onoff ? 1 : 0);
        TPVMwLogTool.i(TAG, "onoff:" + onoff + retStatu(ret));
        return ret;
    }

    @Override
    public int getSoundModeType() {

        // The raw middleware value is returned without translation, so callers must interpret the
        // code themselves.
        int ret = HitvManager.getInstance().excuteCommandGet(62490);
        TPVMwLogTool.i(TAG, "getSoundModeType:" + ret);
        return ret;
    }

    @Override
    public int getHdmiAudioType() {

        int ret = HitvManager.getInstance().excuteCommandGet(62491);
        TPVMwLogTool.i(TAG, "getHdmiAudioType:" + ret);
        return ret;
    }

    @Override
    public int getSndModeByUIIndex(int uiIndex) {

        // This lookup and getUIIndexBySndMode use separate command ids and convert in opposite
        // directions. Neither checks its result, so an unknown input returns whatever the
        // middleware reports.
        int ret = HitvManager.getInstance().excuteCommandGet(62466, uiIndex);
        TPVMwLogTool.i(TAG, "ui index:" + uiIndex + ", resultSndMode:" + ret);
        return ret;
    }

    @Override
    public int getUIIndexBySndMode(int soundMode) {

        int ret = HitvManager.getInstance().excuteCommandGet(62467, soundMode);
        TPVMwLogTool.i(TAG, "soundMode:" + soundMode + ", resultUIIndex:" + ret);
        return ret;
    }

    @Override
    public int getTPVVirtualSurround() {

        int ret = HitvManager.getInstance().excuteCommandGet(62488);
        TPVMwLogTool.i(TAG, "getTPVVirtualSurround:" + ret);
        return ret;
    }

    @Override
    public int setTPVVirtualSurround(int virtualSurroundEnable) {

        int ret = HitvManager.getInstance().excuteCommandSet(62489, virtualSurroundEnable);
        TPVMwLogTool.i(TAG, "DBvirtualSurroundEnable:" + virtualSurroundEnable + retStatu(ret));
        return ret;
    }

    @Override
    public int getTPVBass() {

        // The stored value is converted to the UI scale before returning. setTPVBass applies the
        // reverse conversion, so the two TPVMwUITool converters must stay inverse for a value to
        // round-trip between UI and storage.
        int dbBassValue = HitvManager.getInstance().excuteCommandGet(62468);
        int ret = TPVMwUITool.convertDBBass2UI(dbBassValue);
        TPVMwLogTool.i(TAG, "dbBassValue:" + dbBassValue + ", convertDBBass2UI:" + ret);
        return ret;
    }
    @Override
    public int setTPVBass(int bassValue) {

        // The conversion happens before sending. Both the UI value and the stored value are
        // logged, which lets a mismatch between the two scales be traced.
        int dbBassValue =TPVMwUITool.convertUIBass2DB(bassValue);
        int ret = HitvManager.getInstance().excuteCommandSet(62469, dbBassValue);
        TPVMwLogTool.i(TAG, "bassValue:" + bassValue + "dbBassValue:" + dbBassValue + retStatu(ret));
        return ret;
    }

    @Override
    public int getTPVTreble() {

        // Mirrors getTPVBass: the stored treble value is converted to the UI scale by TPVMwUITool
        // before it is returned and logged.
        int dbTrebleValue = HitvManager.getInstance().excuteCommandGet(62470);
        int ret = TPVMwUITool.convertDBTreble2UI(dbTrebleValue);
        TPVMwLogTool.i(TAG, "dbTrebleValue:" + dbTrebleValue + ", convertDBTreble2UI:" + ret);
        return ret;
    }
    @Override
    public int setTPVTreble(int trebleValue) {

        // The UI treble value is turned into its stored form first. The log shows both forms next
        // to the middleware status.
        int dbTrebleValue =TPVMwUITool.convertUITreble2DB(trebleValue);
        int ret = HitvManager.getInstance().excuteCommandSet(62471, dbTrebleValue);
        TPVMwLogTool.i(TAG, "trebleValue:" + trebleValue + "dbTrebleValue:" + dbTrebleValue  + retStatu(ret));
        return ret;
    }

    @Override
    public int getTPVBalance() {

        // Unlike bass and treble, balance passes through in both directions with no scale
        // conversion.
        int dbBalanceValue = HitvManager.getInstance().excuteCommandGet(62472);
        TPVMwLogTool.i(TAG, "dbBalanceValue:" + dbBalanceValue);
        return dbBalanceValue;
    }

    @Override
    public int setTPVBalance(int balanceValue) {

        int ret = HitvManager.getInstance().excuteCommandSet(62473, balanceValue);
        TPVMwLogTool.i(TAG, "balanceValue:" + balanceValue + retStatu(ret));
        return ret;
    }

    @Override
    public int getTPVKeypadSound() {

        int keypadSoundValue = HitvManager.getInstance().excuteCommandGet(62484);
        TPVMwLogTool.i(TAG, "keypadSoundValue:" + keypadSoundValue);
        return keypadSoundValue;
    }

    @Override
    public int setTPVKeypadSound(int keypadSoundValue) {

        int ret = HitvManager.getInstance().excuteCommandSet(62485, keypadSoundValue);
        TPVMwLogTool.i(TAG, "keypadSoundValue:" + keypadSoundValue + retStatu(ret));
        return ret;
    }

    @Override
    public String getTPVAQIniVersion() {

        // This is the only string query here. If the middleware returns null, Java string
        // concatenation logs it as "null", and the null itself is returned to the caller.
        String ret = HitvManager.getInstance().excuteCommandGetStr(62480);
        TPVMwLogTool.i(TAG, "getTPVAQIniVersion:" + ret);
        return ret;
    }

    @Override
    public int setTPVAudioMute(int soundChannel, boolean onoff, int muteType) {

        // Sends three arguments in a fixed order: channel, the on/off flag as 1 or 0, then the
        // caller's mute type. setMute uses a different command and fixes the type at 0.
        int ret = HitvManager.getInstance().excuteCommandSet(62483, soundChannel, onoff ? 1 : 0, muteType);
        TPVMwLogTool.i(TAG, "soundChannel:" + soundChannel + ", onoff:" + onoff + ", muteType:"+ muteType  + retStatu(ret));
        return ret;
    }

    @Override
    public int setTPVTrackMuteExceptUsb(boolean onoff) {

        int ret = HitvManager.getInstance().excuteCommandSet(62496, onoff ? 1 : 0);
        TPVMwLogTool.i(TAG, "onoff:" + onoff + retStatu(ret));
        return ret;
    }

    @Override
    public int setTPVTrackMuteBySource(int source, boolean onoff) {

        // The source id goes first, followed by the flag, and that order must match the command's
        // expected layout.
        int ret = HitvManager.getInstance().excuteCommandSet(62502, source, onoff ? 1 : 0);
        TPVMwLogTool.i(TAG, "source:" + source + ", onoff:" + onoff + retStatu(ret));
        return ret;
    }

    @Override
    public int setTPVTrackMuteATV(boolean onoff) {

        int ret = HitvManager.getInstance().excuteCommandSet(62497, onoff ? 1 : 0);
        TPVMwLogTool.i(TAG, "onoff:" + onoff + retStatu(ret));
        return ret;
    }

    @Override
    public int setTPVTrackMuteDTV(boolean onoff) {

        int ret = HitvManager.getInstance().excuteCommandSet(62498, onoff ? 1 : 0);
        TPVMwLogTool.i(TAG, "onoff:" + onoff + retStatu(ret));
        return ret;
    }

    @Override
    public int SetTPVFactoryModeStatus(boolean onoff) {

        int ret = HitvManager.getInstance().excuteCommandSet(62499, onoff ? 1 : 0);
        TPVMwLogTool.i(TAG, "onoff:" + onoff + retStatu(ret));
        return ret;
    }

    @Override
    public int getTPVAudioOut() {

        int ret = HitvManager.getInstance().excuteCommandGet(62481);
        TPVMwLogTool.i(TAG, "audioOutput:" + ret);
        return ret;
    }

    @Override
    public int setTPVAudioOut(int audioOutput) {

        int ret = HitvManager.getInstance().excuteCommandSet(62482, audioOutput);
        TPVMwLogTool.i(TAG, "audioOutput:" + audioOutput + retStatu(ret));
        return ret;
    }

    @Override
    public int setTPVSpdifEnable(boolean onoff) {

        // Goes through the getAudio() helper rather than a command id. enableSpdif reaches the
        // middleware through a command id instead, and both return the raw status.
        int ret = HitvManager.getInstance().getAudio().enableSpdif(onoff);
        TPVMwLogTool.i(TAG, "onoff:" + onoff + retStatu(ret));
        return ret;
    }

    @Override
    public int setTPVArcEnable(boolean onoff) {

        // Like setTPVSpdifEnable, this call is routed through the getAudio() helper rather than a
        // command id. enableARC is the command-id route.
        int ret = HitvManager.getInstance().getAudio().enableARC(onoff);
        TPVMwLogTool.i(TAG, "onoff:" + onoff + retStatu(ret));
        return ret;
    }

    @Override
    public int setTPVAmpEnable(boolean onoff) {

        // Passes onoff unchanged to enableAmplifierMute on the audio helper and returns that
        // call's status.
        int ret = HitvManager.getInstance().getAudio().enableAmplifierMute(onoff);
        TPVMwLogTool.i(TAG, "onoff:" + onoff + retStatu(ret));
        return ret;
    }

    @Override
    public int setSinkDelay(int delayValue) {

        // Sink delay uses a pair of command ids, one to set and one to get. The value is sent and
        // returned as is, and no unit or range is enforced here.
        int ret = HitvManager.getInstance().excuteCommandSet(37024, delayValue);
        TPVMwLogTool.i(TAG, "delayValue:" + delayValue + retStatu(ret));
        return ret;
    }

    @Override
    public int getSinkDelay() {

        int ret = HitvManager.getInstance().excuteCommandGet(37025);
        TPVMwLogTool.i(TAG, "delayValue:" + ret);
        return ret;
    }

    @Override
    public int getMemcDelay() {

        int ret = HitvManager.getInstance().excuteCommandGet(4188);
        TPVMwLogTool.i(TAG, "delayValue:" + ret);
        return ret;
    }

    @Override
    public int setMemcDelay(int delayValue) {

        // As with the sink and Bluetooth delays, this setter passes delayValue through unchecked
        // and returns the middleware status.
        int ret = HitvManager.getInstance().excuteCommandSet(4187, delayValue);
        TPVMwLogTool.i(TAG, "delayValue:" + delayValue + retStatu(ret));
        return ret;
    }

    @Override
    public int getBTDelay() {

        int ret = HitvManager.getInstance().excuteCommandGet(62492);
        TPVMwLogTool.i(TAG, "getBTDelay:" + ret);
        return ret;
    }

    @Override
    public int setBTDelay(int delayValue) {

        // Bluetooth delay is written unchanged. getBTDelay reads it back through its own command
        // id.
        int ret = HitvManager.getInstance().excuteCommandSet(62493, delayValue);
        TPVMwLogTool.i(TAG, "delayValue:" + delayValue + retStatu(ret));
        return ret;
    }

    @Override
    public int getHeadphoneOutputType() {

        int ret = HitvManager.getInstance().excuteCommandGet(62503);
        TPVMwLogTool.i(TAG, "getHeadphoneOutputType:" + ret);
        return ret;
    }

    @Override
    public int setHeadphoneOutputType(int type) {

        // The headphone output type is an integer code passed straight through.
        // getHeadphoneOutputType returns the same kind of raw code.
        int ret = HitvManager.getInstance().excuteCommandSet(62504,type);
        TPVMwLogTool.i(TAG, "type:" + type + retStatu(ret));
        return ret;
    }

    @Override
    public boolean getBootvideoEnable() {

        // Only a result of exactly 1 means enabled. Errors and any other value map to false.
        int ret = HitvManager.getInstance().excuteCommandGet(62500);
        TPVMwLogTool.i(TAG, "getBootvideoEnable:" + (1 == ret));
        return (1 == ret);
    }

    @Override
    public int setBootvideoEnable(boolean onoff) {

        int ret = HitvManager.getInstance().excuteCommandSet(62501,onoff ? 1 : 0);
        TPVMwLogTool.i(TAG, "onoff:" + onoff + retStatu(ret));
        return ret;
    }

    @Override
    public int getSoundMode() {

        int ret = HitvManager.getInstance().excuteCommandGet(8193);
        TPVMwLogTool.i(TAG, "mode:" + ret);
        return ret;
    }

    @Override
    public int setSoundMode(int sndmode) {

        // Sound mode is written and read through a pair of command ids separate from the UI-index
        // lookups. The mode value is not translated here.
        int ret = HitvManager.getInstance().excuteCommandSet(8192,sndmode);
        TPVMwLogTool.i(TAG, "mode:" + sndmode + retStatu(ret));
        return ret;
    }

    @Override
    public int getTPVClearSound() {

        int ret = HitvManager.getInstance().excuteCommandGet(62474);
        TPVMwLogTool.i(TAG, "clearSound:" + ret);
        return ret;
    }

    @Override
    public int setTPVClearSound(int clearSound) {

        int ret = HitvManager.getInstance().excuteCommandSet(62475,clearSound);
        TPVMwLogTool.i(TAG, "clearSound:" + clearSound + retStatu(ret));
        return ret;
    }

    @Override
    public int getTPVAutoVolume() {

        int ret = HitvManager.getInstance().excuteCommandGet(62476);
        TPVMwLogTool.i(TAG, "autoVolume:" + ret);
        return ret;
    }

    @Override
    public int setTPVAutoVolume(int autoVolume) {

        int ret = HitvManager.getInstance().excuteCommandSet(62477,autoVolume);
        TPVMwLogTool.i(TAG, "autoVolume:" + autoVolume + retStatu(ret));
        return ret;
    }

    @Override
    public int getTPVDigitalAudioOutputMode() {

        int ret = HitvManager.getInstance().excuteCommandGet(62486);
        TPVMwLogTool.i(TAG, "digitalAudioOutputModeValue:" + ret);
        return ret;
    }

    @Override
    public int setTPVDigitalAudioOutputMode(int digitalAudioOutputModeValue) {

        int ret = HitvManager.getInstance().excuteCommandSet(62487,digitalAudioOutputModeValue);
        TPVMwLogTool.i(TAG, "digitalAudioOutputModeValue:" + digitalAudioOutputModeValue + retStatu(ret));
        return ret;
    }

    @Override
    public int getHangMode() {

        int ret = HitvManager.getInstance().excuteCommandGet(62478);
        TPVMwLogTool.i(TAG, "mode:" + ret);
        return ret;
    }

    @Override
    public int setHangMode(int hangmode) {

        int ret = HitvManager.getInstance().excuteCommandSet(62479,hangmode);
        TPVMwLogTool.i(TAG, "mode:" + hangmode + retStatu(ret));
        return ret;
    }

    @Override
    public int getVolume(int channel) {

        // The channel argument selects which output's volume is read. The result is returned
        // without range checking.
        int ret = HitvManager.getInstance().excuteCommandGet(8199,channel);
        TPVMwLogTool.i(TAG, "channel:" + channel + ", volume:" + ret);
        return ret;
    }

    @Override
    public int setVolume(int channel, int vol) {

        // The channel is sent before the volume, and that order must match the command's argument
        // layout.
        int ret = HitvManager.getInstance().excuteCommandSet(8198,channel,vol);
        TPVMwLogTool.i(TAG, "channel:" + channel + ", volume:" + vol  + retStatu(ret));
        return ret;
    }

    @Override
    public int setArcVolume(boolean up) {

        // A single call sends one step: 1 for up, 0 for down. The log adds an extra ", " before
        // the status text.
        int ret = HitvManager.getInstance().excuteCommandSet(8221,up ? 1 : 0);
        TPVMwLogTool.i(TAG, "up:" + up + ", "  + retStatu(ret));
        return ret;
    }

    @Override
    public boolean getMute(int channel) {

        // Per-channel mute state: only 1 counts as muted, so an error code reads as unmuted.
        int ret = HitvManager.getInstance().excuteCommandGet(8207,channel);
        TPVMwLogTool.i(TAG, "channel:" + channel + ", mute:" + (1 == ret));
        return (1 == ret);
    }

    @Override
    public int setMute(int channel, boolean onoff) {

        // The mute type is fixed at 0 here. Callers that need another type use setTPVAudioMute.
        int muteType = 0;
        int ret = HitvManager.getInstance().excuteCommandSet(8206,channel, onoff ? 1 : 0, muteType);
        TPVMwLogTool.i(TAG, "channel:" + channel + ", mute:" + onoff + ", type:" + muteType  + retStatu(ret));
        return ret;
    }

    @Override
    public int setAVsync(int ms) {

        // The value is passed through as is, and no range check is done before sending.
        int ret = HitvManager.getInstance().excuteCommandSet(8202,ms);
        TPVMwLogTool.i(TAG, "AVsync:" + ms + retStatu(ret));
        return ret;
    }

    @Override
    public int getAVsync() {

        int ret = HitvManager.getInstance().excuteCommandGet(8203);
        TPVMwLogTool.i(TAG, "AVsync:" + ret);
        return ret;
    }

    @Override
    public int getSpeakerOutput() {

        int ret = HitvManager.getInstance().excuteCommandGet(8205);
        TPVMwLogTool.i(TAG, "output:" + ret);
        return ret;
    }

    @Override
    public int setSpeakerOutput(int output) {

        int ret = HitvManager.getInstance().excuteCommandSet(8204,output);
        TPVMwLogTool.i(TAG, "output:" + output + retStatu(ret));
        return ret;
    }

    @Override
    public int enableSpdif(boolean onoff) {

        int ret = HitvManager.getInstance().excuteCommandSet(8210,onoff ? 1 : 0);
        TPVMwLogTool.i(TAG, "enable:" + onoff + retStatu(ret));
        return ret;
    }

    @Override
    public boolean isSpdifEnable() {

        // The comparison is written as ret == 1 rather than 1 == ret, but it means the same thing:
        // only 1 reports enabled.
        int ret = HitvManager.getInstance().excuteCommandGet(8211);
        TPVMwLogTool.i(TAG, "enable:" + (ret == 1));
        return (ret == 1);
    }

    @Override
    public int setSpdifMode(int spdifMode) {

        int ret = HitvManager.getInstance().excuteCommandSet(8212,spdifMode);
        TPVMwLogTool.i(TAG, "mode:" + spdifMode + retStatu(ret));
        return ret;
    }

    @Override
    public int getSpdifMode() {

        int ret = HitvManager.getInstance().excuteCommandGet(8213);
        TPVMwLogTool.i(TAG, "mode:" + ret);
        return ret;
    }

    @Override
    public int enableARC(boolean onoff) {

        // Uses a command id to enable ARC, which is a separate route from setTPVArcEnable and its
        // audio helper.
        int ret = HitvManager.getInstance().excuteCommandSet(8219,onoff ? 1 : 0);
        TPVMwLogTool.i(TAG, "enable:" + onoff + retStatu(ret));
        return ret;
    }

    @Override
    public boolean isARCEnable() {

        int ret = HitvManager.getInstance().excuteCommandGet(8220);
        TPVMwLogTool.i(TAG, "enable:" + (1 == ret));
        return (1 == ret);
    }

    @Override
    public int setARCMode(int arcMode) {

        int ret = HitvManager.getInstance().excuteCommandSet(8216,arcMode);
        TPVMwLogTool.i(TAG, "mode:" + arcMode + retStatu(ret));
        return ret;
    }

    @Override
    public int getARCMode() {

        int ret = HitvManager.getInstance().excuteCommandGet(8217);
        TPVMwLogTool.i(TAG, "mode:" + ret);
        return ret;
    }

    @Override
    public boolean isArcSupported() {

        // Support is reported as true only for a result of 1. The log prints "yes" or "no" with an
        // empty prefix.
        int ret = HitvManager.getInstance().excuteCommandGet(8218);
        TPVMwLogTool.i(TAG, "" + ( (1 == ret) ? "yes" : "no"));
        return (1 == ret);
    }

    @Override
    public int setAudioDev(int AudioDev) {

        int ret = HitvManager.getInstance().excuteCommandSet(8234,AudioDev);
        TPVMwLogTool.i(TAG, "AudioDev:" + AudioDev + retStatu(ret));
        return ret;
    }

    @Override
    public int getAudioDev() {

        int ret = HitvManager.getInstance().excuteCommandGet(8235);
        TPVMwLogTool.i(TAG, "AudioDev:" + ret);
        return ret;
    }

    /**
     * Performs a raw Parcel request and reply through HitvManager.invoke and packs the two
     * returned ints into a new AudioStreamInfo. Because it has no override annotation, it is an
     * addition beyond the overridden interface methods.
     */
    public AudioStreamInfo getAudioStreamInfo(){
        Parcel in = Parcel.obtain();
        Parcel out = Parcel.obtain();
        // The command id is written as the first and only int of the request.
        in.writeInt(8256);
        int ret = HitvManager.getInstance().invoke(in, out);

        AudioStreamInfo audioStreamInfo = new AudioStreamInfo();
        // Reads proceed in order through the reply: type first, then value. Swapping the two lines
        // would swap the fields.
        audioStreamInfo.setType(out.readInt());
        audioStreamInfo.setValue(out.readInt());

        // The result of invoke is only logged through retStatu. It does not decide whether the
        // reply fields are read.
        TPVMwLogTool.i(TAG, "" + audioStreamInfo.toString() + retStatu(ret));

        // Both parcels go back to the pool only after all reads, since reading a recycled parcel
        // is invalid.
        in.recycle();
        out.recycle();
        return audioStreamInfo;
    }
}
