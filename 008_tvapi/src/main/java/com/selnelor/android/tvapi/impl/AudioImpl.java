/*
 * Implements the audio part of the TV API by turning each getter and setter into a numbered
 * command sent through the shared HitvManager singleton, then logging the value and the outcome.
 * Most calls go through excuteCommandGet or excuteCommandSet with up to three int arguments, and
 * booleans travel as 1 and 0. The calls that move several values at once (pre-scaler, AVC
 * attributes, stream info) build a Parcel whose first int is the command code, pass it to invoke,
 * and read the fields back from the reply in a fixed order. A set result of 0 is logged as
 * success.
 */
package com.selnelor.android.tvapi.impl;

import android.os.Parcel;

import com.selnelor.android.tvapi.Audio;
import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.android.tvapi.util.HiMwLogTool;
import com.selnelor.android.tvapi.vo.AVCInfo;
import com.selnelor.android.tvapi.vo.AudioPreScalerInfo;
import com.selnelor.android.tvapi.vo.AudioStreamInfo;

public class AudioImpl extends Audio {

    /**
     * Log tag passed to every HiMwLogTool call in this class.
     */
    private static final String TAG = "HiMW_AudioImpl";

    /**
     * Copied from HitvManager once, when the singleton is built in the private constructor.
     */
    private long mNativeContext;

    /**
     * volatile lets the unlocked check in getInstance see a fully constructed instance without
     * taking the lock on every call.
     */
    private static volatile AudioImpl audioImplinstance = null;

    /**
     * <p>
     * Title: getInstance
     * </p>
     * <p>
     * Description: get AudioImpl instance
     * </p>
     *
     * @return AudioImpl instance
     */
    public static AudioImpl getInstance() {
        // The first check skips locking once the instance exists; the second check inside the lock
        // stops two threads that both saw null from each building an instance.
        if (audioImplinstance == null) {
            synchronized (AudioImpl.class) {
                if (audioImplinstance == null) {
                    audioImplinstance = new AudioImpl();
                }
            }
        }
        // Logged on every call, not only when the instance is created.
        HiMwLogTool.debug(TAG, "AudioImpl  :" + audioImplinstance);
        return audioImplinstance;
    }

    /**
     * Private, so getInstance is the only way to get an AudioImpl; HitvManager must already be
     * reachable because its native context is read here.
     */
    private AudioImpl() {
        mNativeContext = HitvManager.getInstance().getNativeContext();
    }

    // Builds the result suffix appended to log lines.
    private String retStatu(int ret) {
        // Only 0 counts as success; for example ret = -1 yields ", execute failed   ret = -1",
        // which callers append directly to their own log text.
        String str = (0 == ret) ? "successed"
                : "failed";
        return ", execute " + str + "   ret = " + ret;
    }

    @Override
    public int getSoundMode() {
        // Getters pass only the command code and return the middleware's int as is, with no range
        // check here.
        int mode = HitvManager.getInstance().excuteCommandGet(
                8193);
        HiMwLogTool.info(TAG, "mode:" + mode);
        return mode;
    }

    @Override
    public int setSoundMode(int sndmode) {
        // Setters return the middleware status unchanged, and 0 means success, as retStatu reports
        // it.
        int ret = HitvManager.getInstance().excuteCommandSet(
                8192, sndmode);
        HiMwLogTool.info(TAG, "mode:" + sndmode + retStatu(ret));
        return ret;
    }

    @Override
    public int getHangMode() {
        int mode = HitvManager.getInstance().excuteCommandGet(
                8195);
        HiMwLogTool.info(TAG, "mode:" + mode);
        return mode;
    }

    @Override
    public int setHangMode(int hangmode) {
        int ret = HitvManager.getInstance().excuteCommandSet(
                8194, hangmode);
        HiMwLogTool.info(TAG, "mode:" + hangmode + retStatu(ret));
        return ret;
    }

    @Override
    public int getInputVolume() {
        int volume = HitvManager.getInstance().excuteCommandGet(
                8197);
        HiMwLogTool.info(TAG, "volume:" + volume);
        return volume;
    }

    @Override
    public int setInputVolume(int vol) {
        int ret = HitvManager.getInstance().excuteCommandSet(
                8196, vol);
        HiMwLogTool.info(TAG, "volume:" + vol + retStatu(ret));
        return ret;
    }

    @Override
    public int getVolume(int channel) {
        // The channel is the command's single argument, so one command code serves every channel.
        int volume = HitvManager.getInstance().excuteCommandGet(
                8199, channel);
        HiMwLogTool.info(TAG, "channel:" + channel + ", volume:" + volume);
        return volume;
    }

    @Override
    public int setVolume(int channel, int vol) {
        // After the command code, the arguments go in channel, then volume order.
        int ret = HitvManager.getInstance().excuteCommandSet(
                8198, channel, vol);
        HiMwLogTool.info(TAG, "channel:" + channel + ", volume:" + vol
                + retStatu(ret));
        return ret;
    }

    @Override
    public int setArcVolume(boolean up) {
        // The direction is sent as 1 for up and 0 for down.
        int ret = HitvManager.getInstance().excuteCommandSet(
                8221, up ? 1 : 0);
        HiMwLogTool.info(TAG, "up:" + up + ", " + retStatu(ret));
        return ret;
    }

    @Override
    public boolean getMute(int channel) {
        int mute = HitvManager.getInstance().excuteCommandGet(
                8207, channel);
        HiMwLogTool.info(TAG, "channel:" + channel + ", mute:" + (1 == mute));
        // Only a reply of exactly 1 counts as muted; 0, 2 or a negative status all give false.
        return (1 == mute) ? true : false;
    }

    @Override
    public int setUsrAudioMute(int source, boolean onoff) {
        // Sends only the source and the on/off flag; the log line below prints type 0 even though
        // no type is passed to this command.
        int ret = HitvManager.getInstance().excuteCommandSet(
                8257, source, onoff ? 1
                        : 0);
        HiMwLogTool.info(TAG, "source:" + source + ", mute:" + onoff + ", type:"
                        + 0 + retStatu(ret));
        return ret;
    }

    @Override
    public int setMute(int channel, boolean onoff) {
        // Same command as the three-argument setMute, with the type argument fixed at 0.
        int ret = HitvManager.getInstance().excuteCommandSet(
                8206, channel, onoff ? 1 : 0,
                0);
        HiMwLogTool.info(TAG, "channel:"+channel+", mute:"+onoff+", type:"+0+retStatu(ret));
        return ret;
    }

    @Override
    public int setMute(int channel, boolean onoff, int type) {
        int ret = HitvManager.getInstance().excuteCommandSet(
                8206, channel, onoff ? 1 : 0,
                type);
        HiMwLogTool.info(TAG, "channel:"+channel+", mute:"+onoff+", type:"+type+retStatu(ret));
        return ret;
    }

    @Override
    public int getStereoMode() {
        int resp = HitvManager.getInstance().excuteCommandGet(
                8201);
        HiMwLogTool.info(TAG, "mode:" + resp);
        return resp;
    }

    @Override
    public int setStereoMode(int stereo) {
        int ret = HitvManager.getInstance().excuteCommandSet(
                8200, stereo);
        HiMwLogTool.info(TAG, "mode:" + stereo + retStatu(ret));
        return ret;
    }

    @Override
    public int setAVsync(int ms) {
        // The delay in milliseconds is passed straight through, with no bounds check here.
        int ret = HitvManager.getInstance().excuteCommandSet(
                8202, ms);
        HiMwLogTool.info(TAG, "AVsync:" + ms + retStatu(ret));
        return ret;
    }

    @Override
    public int getAVsync() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                8203);
        HiMwLogTool.info(TAG, "AVsync:" + ret);
        return ret;
    }

    @Override
    public int getSpeakerOutput() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                8205);
        HiMwLogTool.info(TAG, "output:" + ret);
        return ret;
    }

    @Override
    public int setSpeakerOutput(int output) {
        int ret = HitvManager.getInstance().excuteCommandSet(
                8204, output);
        HiMwLogTool.info(TAG, "output:" + output + retStatu(ret));
        return ret;
    }

    @Override
    public int enableSpdif(boolean onoff) {
        int ret = HitvManager.getInstance().excuteCommandSet(
                8210, onoff ? 1 : 0);
        HiMwLogTool.info(TAG, "enable:" + onoff + retStatu(ret));
        return ret;
    }

    @Override
    public boolean isSpdifEnable() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                8211);
        HiMwLogTool.info(TAG, "enable:" + (ret == 1));
        return (ret == 1) ? true : false;
    }

    @Override
    public int setSpdifMode(int spdifMode) {
        int ret = HitvManager.getInstance().excuteCommandSet(
                8212, spdifMode);
        HiMwLogTool.info(TAG, "mode:" + spdifMode + retStatu(ret));
        return ret;
    }

    @Override
    public int getSpdifMode() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                8213);
        HiMwLogTool.info(TAG, "mode:" + ret);
        return ret;
    }

    @Override
    public int enableARC(boolean onoff) {
        int ret = HitvManager.getInstance().excuteCommandSet(
                8219, onoff ? 1 : 0);
        HiMwLogTool.info(TAG, "enable:" + onoff + retStatu(ret));
        return ret;
    }

    @Override
    public boolean isARCEnable() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                8220);
        HiMwLogTool.info(TAG, "enable:" + (1 == ret));
        return (1 == ret) ? true : false;
    }

    @Override
    public int setARCMode(int arcMode) {
        int ret = HitvManager.getInstance().excuteCommandSet(
                8216, arcMode);
        HiMwLogTool.info(TAG, "mode:" + arcMode + retStatu(ret));
        return ret;
    }

    @Override
    public int getARCMode() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                8217);
        HiMwLogTool.info(TAG, "mode:" + ret);
        return ret;
    }

    @Override
    public boolean isArcSupported() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                8218);
        HiMwLogTool.info(TAG, "" + ((1 == ret)?"yes":"no"));
        // Reported as supported only when the reply is exactly 1.
        return (1 == ret)?true:false;
    }

    @Override
    public int enableSubWoofer(boolean onoff) {
        int ret = HitvManager.getInstance().excuteCommandSet(
                8222, onoff ? 1 : 0);
        HiMwLogTool.info(TAG, "enable:" + onoff + retStatu(ret));
        return ret;
    }

    @Override
    public boolean isSubWooferEnable() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                8223);
        HiMwLogTool.info(TAG, "enable:" + (1 == ret));
        return (1 == ret) ? true : false;
    }

    @Override
    public int setSubWooferVolume(int value) {
        int ret = HitvManager.getInstance().excuteCommandSet(
                8224, value);
        HiMwLogTool.info(TAG, "volume:" + value + retStatu(ret));
        return ret;
    }

    @Override
    public int getSubWooferVolume() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                8225);
        HiMwLogTool.info(TAG, "volume:" + ret);
        return ret;
    }


    @Override
    public int setPreScaler(int channel, AudioPreScalerInfo PreScaler) {
        // A null pre-scaler returns -1 before any Parcel is obtained, so nothing needs recycling
        // on that path.
        if(PreScaler == null)
        {
            return -1;
        }

        // Both parcels come from the Parcel pool and are recycled only after the log line has used
        // PreScaler.
        Parcel Request = Parcel.obtain();
        Parcel Reply = Parcel.obtain();
        // Request layout is the command code, then channel, integer gain and decimal gain; these
        // writes set that order.
        Request.writeInt(8226);
        Request.writeInt(channel);
        Request.writeInt(PreScaler.getIntegerGain());
        Request.writeInt(PreScaler.getDecimalGain());
        int ret = HitvManager.getInstance().invoke(Request, Reply);
        HiMwLogTool.info(TAG, "channel:" + channel + "  "+ PreScaler.toString() + retStatu(ret));
        Request.recycle();
        Reply.recycle();
        return ret;
    }

    @Override
    public AudioPreScalerInfo getPreScaler(int channel) {
        Parcel Request = Parcel.obtain();
        Parcel Reply = Parcel.obtain();
        Request.writeInt(8227);
        Request.writeInt(channel);
        int ret = HitvManager.getInstance().invoke(Request, Reply);
        // The reply is read whatever invoke returned; the object starts at 0, 0 and is overwritten
        // by the first two reply ints, integer gain before decimal gain.
        AudioPreScalerInfo PreScaler = new AudioPreScalerInfo(0, 0);
        PreScaler.setIntegerGain(Reply.readInt());
        PreScaler.setDecimalGain(Reply.readInt());
        HiMwLogTool.info(TAG, "" + PreScaler.toString()  + retStatu(ret));
        Request.recycle();
        Reply.recycle();
        return PreScaler;
    }

    @Override
    public int enableAmplifierMute(boolean bmute)
    {
        int ret = HitvManager.getInstance().excuteCommandSet(
                8228, bmute ? 1 : 0);
        HiMwLogTool.info(TAG, "mute:" + bmute + retStatu(ret));
        return ret;
    }

    @Override
    public boolean isAmplifierMute()
    {
        int ret = HitvManager.getInstance().excuteCommandGet(
                8229);
        HiMwLogTool.info(TAG, "mute:" + (1 == ret));
        return (1 == ret) ? true : false;
    }

    @Override
    public int setEffectParameter(int type, int value)
    {
        HiMwLogTool.info(TAG, "enter, type:" + type + ", value:" + value);
        // Logged once before the call with the inputs and once after with only the status.
        int ret = HitvManager.getInstance().excuteCommandSet(8230, type, value);
        HiMwLogTool.info(TAG, retStatu(ret));
        return ret;
    }

    @Override
    public int getEffectParameter(int type)
    {
        int ret = HitvManager.getInstance().excuteCommandGet(8231, type);
        HiMwLogTool.info(TAG, "type:" + type + ", value:" + ret);
        return ret;
    }

    @Override
    public int setAdvancedEffectParameter(int type, int value)
    {
        int ret = HitvManager.getInstance().excuteCommandSet(8232, type, value);
        HiMwLogTool.info(TAG, "type:" + type + ", value:" + value + retStatu(ret));
        return ret;
    }

    @Override
     public int getAdvancedEffectParameter(int type)
    {
        int ret = HitvManager.getInstance().excuteCommandGet(8233, type);
        HiMwLogTool.info(TAG, "type:" + type + ", value:" + ret);
        return ret;
    }

    @Override
    public int setAvcAttr(AVCInfo avcInfo)
    {
        // A null input returns -1 without reaching the middleware.
        if(avcInfo == null)
        {
            return -1;
        }

        Parcel Request = Parcel.obtain();
        Parcel Reply = Parcel.obtain();
        // Request layout is the command code, then attack time, release time, threshold level,
        // gain and limiter level, in that order.
        Request.writeInt(8236);
        Request.writeInt(avcInfo.getAttackTime());
        Request.writeInt(avcInfo.getReleaseTime());
        Request.writeInt(avcInfo.getThresholdLevel());
        Request.writeInt(avcInfo.getGain());
        Request.writeInt(avcInfo.getLimiterLevel());
        int ret = HitvManager.getInstance().invoke(Request, Reply);
        HiMwLogTool.info(TAG, "" + avcInfo + ret);
        Request.recycle();
        Reply.recycle();
        return ret;
    }

    @Override
    public AVCInfo getAvcAttr()
    {
        Parcel Request = Parcel.obtain();
        Parcel Reply = Parcel.obtain();
        Request.writeInt(8237);
        // Created before invoke so that the failure path below can still return an object rather
        // than null.
        AVCInfo AvcInfo = new AVCInfo();
        int ret = HitvManager.getInstance().invoke(Request, Reply);
        // On a non-zero status the reply is not read, and the caller gets the default-constructed
        // AVCInfo; both parcels are still recycled before returning.
        if(ret != 0)
        {
            HiMwLogTool.error(TAG, "invoke execute fail, ret:" + ret);
            Request.recycle();
            Reply.recycle();
            return AvcInfo;
        }
        // Reply fields are read in the same order the setter writes them.
        AvcInfo.setAttackTime(Reply.readInt());
        AvcInfo.setReleaseTime(Reply.readInt());
        AvcInfo.setThresholdLevel(Reply.readInt());
        AvcInfo.setGain(Reply.readInt());
        AvcInfo.setLimiterLevel(Reply.readInt());
        HiMwLogTool.info(TAG, AvcInfo.toString() + retStatu(ret));
        Request.recycle();
        Reply.recycle();
        return AvcInfo;
    }

    @Override
    public int setDolbyMode(int dolbymode) {
        int ret = HitvManager.getInstance().excuteCommandSet(
                8214, dolbymode);
        HiMwLogTool.info(TAG, "mode:" + dolbymode + retStatu(ret));
        return ret;
    }

    @Override
    public int getDolbyMode() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                8215);
        HiMwLogTool.info(TAG, "mode:" + ret);
        return ret;
    }

    @Override
    public int setAudioDev(int AudioDev) {
        int ret = HitvManager.getInstance().excuteCommandSet(
                8234, AudioDev);
        HiMwLogTool.info(TAG, "AudioDev:" + AudioDev + retStatu(ret));
        return ret;
    }

    @Override
    public int getAudioDev() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                8235);
        HiMwLogTool.info(TAG, "AudioDev:" + ret);
        return ret;
    }

    /**
     * <p>
     * Title: getAudioStreamInfo
     * </p>
     * <p>
     * Description: get audio stream info
     * </p>
     *
     * @return AudioStreamInfo instance
     */
    @Override
    public AudioStreamInfo getAudioStreamInfo() {
        Parcel Request = Parcel.obtain();
        Parcel Reply = Parcel.obtain();
        // Only the command code is sent; the reply is read as stream type, then value, whatever
        // status invoke returned.
        Request.writeInt(8256);
        int ret = HitvManager.getInstance().invoke(Request, Reply);
        AudioStreamInfo Info = new AudioStreamInfo();
        Info.setType(Reply.readInt());
        Info.setValue(Reply.readInt());
        HiMwLogTool.info(TAG, "" + Info.toString() + retStatu(ret));
        Request.recycle();
        Reply.recycle();
        return Info;
    }
}
