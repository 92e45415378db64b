/*
 * Exposes the TV audio controls, such as sound mode, volumes, mute, SPDIF, ARC, subwoofer, Dolby
 * and AVC, through one lazily created object that hands every call to HitvManager. Most methods
 * make a single round trip: a setter sends a fixed integer command code plus its arguments through
 * excuteCommandSet and returns the status, and a getter sends its paired code through
 * excuteCommandGet and returns the raw value. The pre-scaler and AVC methods instead pack several
 * ints into a Parcel for HitvManager.invoke and unpack the reply in the same order. Nothing is
 * cached here, so each getter reflects the lower layer at call time, and every public method
 * writes one info log line.
 */
package com.selnelor.android.tvapi.impl;

import android.os.Parcel;
import android.util.Log;

import com.selnelor.android.tvapi.Audio;
import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.android.tvapi.vo.AVCInfo;
import com.selnelor.android.tvapi.vo.AudioPreScalerInfo;

/**
 * In every set/get pair below, the get code is one above the set code, for example setSoundMode
 * 8192 and getSoundMode 8193, or enableARC 8219 and isARCEnable 8220; isArcSupported 8218 and
 * setArcVolume 8221 have no partner.
 */
public class AudioImpl extends Audio {
    private static final String TAG = "HiMW@AudioImpl";
    private static final boolean DEBUG = false;
    private long mNativeContext;
    /**
     * Volatile so that a thread reading a non-null reference outside the lock also sees the fully
     * constructed object.
     */
    private static volatile AudioImpl audioImplinstance = null;

    /**
     * Double-checked locking: the outer test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from each building an instance.
     */
    public static AudioImpl getInstance() {
        if (null == audioImplinstance ) {
            synchronized (AudioImpl.class) {
                if (null == audioImplinstance ) {
                    audioImplinstance = new AudioImpl();
                }
            }
        }
        return audioImplinstance;
    }

    /**
     * Private so that getInstance is the only way in; it asks HitvManager for its native context,
     * so HitvManager must be obtainable by the first getInstance call.
     */
    private AudioImpl() {
        mNativeContext = HitvManager.getInstance().getNativeContext();
    }

    /**
     * Builds the status suffix for log lines, treating 0 as success and any other value as
     * failure; ret = -1 gives ", execute failed   ret = -1".
     */
    private String retStatu(int ret)
    {
        return new StringBuilder()
            .append(", execute ").append((0 == ret) ? "successed" : "failed")
            .append("   ret = ").append(ret)
            .toString();
    }

    @Override
    public int getSoundMode() {
        // The value comes back unchecked; no range test is made here, so whatever the lower layer
        // returns reaches the caller.
        int mode = HitvManager.getInstance().excuteCommandGet(8193);
        Log.i(TAG, "getSoundMode, mode:" + mode);
        return mode;
    }

    @Override
    public int setSoundMode(int mode) {
        int tmp = HitvManager.getInstance().excuteCommandSet(8192, mode);
        Log.i(TAG, "setSoundMode, mode:" + mode + retStatu(tmp));
        return tmp;
    }

    @Override
    public int getHangMode() {
        int mode = HitvManager.getInstance().excuteCommandGet(8195);
        Log.i(TAG, "getHangMode, mode:" + mode);
        return mode;
    }

    @Override
    public int setHangMode(int mode) {
        int tmp = HitvManager.getInstance().excuteCommandSet(8194, mode);
        Log.i(TAG, "setHangMode, mode:" + mode + retStatu(tmp));
        return tmp;
    }

    @Override
    public int getInputVolume() {
        int volume = HitvManager.getInstance().excuteCommandGet(8197);
        Log.i(TAG, "getInputVolume, volume:" + volume);
        return volume;
    }

    @Override
    public int setInputVolume(int volume) {
        int tmp = HitvManager.getInstance().excuteCommandSet(8196, volume);
        Log.i(TAG, "setInputVolume, volume:" + volume + retStatu(tmp));
        return tmp;
    }

    @Override
    public int getVolume(int type) {
        // The channel type goes with command 8199 as an extra argument, so each channel is read
        // separately.
        int volume = HitvManager.getInstance().excuteCommandGet(8199, type);
        Log.i(TAG, "getVolume, channel:" + type + ", volume:" + volume);
        return volume;
    }

    @Override
    public int setVolume(int type, int volume) {
        int tmp = HitvManager.getInstance().excuteCommandSet(8198, type, volume);
        Log.i(TAG, "setVolume, channel:" + type + ", volume:" + volume + retStatu(tmp));
        return tmp;
    }

    @Override
    public int setArcVolume(boolean up) {
        // The direction is sent as 1 for up and 0 for down; the call only nudges the level and has
        // no matching getter.
        int tmp = HitvManager.getInstance().excuteCommandSet(8221, up ? 1 : 0);
        Log.i(TAG, "set Arc Volume, up:" + up + ", " + retStatu(tmp));
        return tmp;
    }

    @Override
    public boolean getMute(int type) {
        int mute = HitvManager.getInstance().excuteCommandGet(8207, type);
        Log.i(TAG, "getMute, channel:" + type + ", mute:" + (1 == mute));
        // Only exactly 1 counts as muted; 0, 2 or a negative value all give false.
        return 1 == mute ? true : false;
    }

    @Override
    public int setMute(int type, boolean mute) {
        // A third argument of 0 is always sent after the mute flag and shows in the log as
        // "type:0".
        int tmp = HitvManager.getInstance().excuteCommandSet(8206, type, mute ? 1 : 0, 0);
        Log.i(TAG, "setMute, channel:" + type + ", mute:" + mute + ", type:" + 0 + retStatu(tmp));
        return tmp;
    }

    @Override
    public int getStereoMode() {
        int tmp = HitvManager.getInstance().excuteCommandGet(8201);
        Log.i(TAG, "getStereoMode, mode:" + tmp);
        return tmp;
    }

    @Override
    public int setStereoMode(int stereo) {
        int tmp = HitvManager.getInstance().excuteCommandSet(8200, stereo);
        Log.i(TAG, "setStereoMode, mode:" + stereo + retStatu(tmp));
        return tmp;
    }

    @Override
    public int setAVsync(int AVsync) {
        int tmp = HitvManager.getInstance().excuteCommandSet(8202, AVsync);
        Log.i(TAG, "setAVsync, AVsync:" + AVsync + retStatu(tmp));
        return tmp;
    }

    @Override
    public int getAVsync() {
        int AVsync = HitvManager.getInstance().excuteCommandGet(8203);
        Log.i(TAG, "getAVsync, AVsync:" + AVsync);
        return AVsync;
    }

    @Override
    public int getSpeakerOutput() {
        int output = HitvManager.getInstance().excuteCommandGet(8205);
        Log.i(TAG, "getSpeakerOutput, output:" + output);
        return output;
    }

    @Override
    public int setSpeakerOutput(int output) {
        int tmp = HitvManager.getInstance().excuteCommandSet(8204, output);
        Log.i(TAG, "setSpeakerOutput, output:" + output + retStatu(tmp));
        return tmp;
    }

    @Override
    public int setSPDIFOutputDelay(int delay) {
        int tmp = HitvManager.getInstance().excuteCommandSet(8208, delay);
        Log.i(TAG, "setSPDIFOutputDelay, delay:" + delay + "(ms)" + retStatu(tmp));
        return tmp;
    }

    @Override
    public int getSPDIFOutputDelay() {
        int delay = HitvManager.getInstance().excuteCommandGet(8209);
        Log.i(TAG, "getSPDIFOutputDelay, delay:" + delay + "(ms)");
        return delay;
    }

    @Override
    public int enableSpdif(boolean enable) {
        int tmp = HitvManager.getInstance().excuteCommandSet(8210, enable ? 1 : 0);
        Log.i(TAG, "enableSpdif, enable:" + enable + retStatu(tmp));
        return tmp;
    }

    @Override
    public boolean isSpdifEnable() {
        int enable = HitvManager.getInstance().excuteCommandGet(8211);
        // As with the other boolean getters, any value other than 1 reads as disabled.
        Log.i(TAG, "isSpdifEnable, enable:" + ((enable == 1) ? true : false));
        return (enable == 1) ? true : false;
    }

    @Override
    public int setDRCEnable(boolean enable){
        int tmp = HitvManager.getInstance().excuteCommandSet(8238, enable ? 1 : 0);
        Log.i(TAG, "setDRCEnable, enable:" + enable + retStatu(tmp));
        return tmp;
    }
    @Override
    public boolean getDRCEnable(){
        int enable = HitvManager.getInstance().excuteCommandGet(8239);
        Log.i(TAG, "getDRCEnable, enable:" + ((enable == 1) ? true : false));
        return (enable == 1) ? true : false;
    }

    @Override
    public int setSpdifMode(int mode) {
        int tmp = HitvManager.getInstance().excuteCommandSet(8212, mode);
        Log.i(TAG, "setSpdifMode, mode:" + mode + retStatu(tmp));
        return tmp;
    }

    @Override
    public int getSpdifMode() {
        int mode = HitvManager.getInstance().excuteCommandGet(8213);
        Log.i(TAG, "getSpdifMode, mode:" + mode);
        return mode;
    }

    @Override
    public int enableARC(boolean enable) {
        int tmp = HitvManager.getInstance().excuteCommandSet(8219, enable ? 1 : 0);
        Log.i(TAG, "enableARC, enable:" + enable + retStatu(tmp));
        return tmp;
    }

    @Override
    public boolean isARCEnable() {
        int enable = HitvManager.getInstance().excuteCommandGet(8220);
        Log.i(TAG, "isARCEnable, enable:" + ((1 == enable) ? true : false));
        return (1 == enable) ? true : false;
    }

    @Override
    public int setARCMode(int mode) {
        int tmp = HitvManager.getInstance().excuteCommandSet(8216, mode);
        Log.i(TAG, "setARCMode, mode:" + mode + retStatu(tmp));
        return tmp;
    }

    @Override
    public int getARCMode() {
        int mode = HitvManager.getInstance().excuteCommandGet(8217);
        Log.i(TAG, "getARCMode, mode:" + mode);
        return mode;
    }

    @Override
    public boolean isArcSupported() {
        // Read-only query with no setter code; supported only when the lower layer returns exactly
        // 1.
        int supported = HitvManager.getInstance().excuteCommandGet(8218);
        Log.i(TAG, "isArcSupported, " + ((1 == supported) ? "yes" : "no"));
        return (1 == supported) ? true : false;
    }

    @Override
    public int enableSubWoofer(boolean enable) {
        int tmp = HitvManager.getInstance().excuteCommandSet(8222, enable ? 1 : 0);
        Log.i(TAG, "enableSubWoofer, enable:" + enable + retStatu(tmp));
        return tmp;
    }

    @Override
    public boolean isSubWooferEnable() {
        int enable = HitvManager.getInstance().excuteCommandGet(8223);
        Log.i(TAG, "isSubWooferEnable, enable:" + ((1 == enable) ? true : false));
        return (1 == enable) ? true : false;
    }

    @Override
    public int setSubWooferVolume(int value) {
        int tmp = HitvManager.getInstance().excuteCommandSet(8224, value);
        Log.i(TAG, "setSubWooferVolume, volume:" + value + retStatu(tmp));
        return tmp;
    }

    @Override
    public int getSubWooferVolume() {
        int volume = HitvManager.getInstance().excuteCommandGet(8225);
        Log.i(TAG, "getSubWooferVolume, volume:" + volume);
        return volume;
    }

    @Override
    public int setPreScaler(int type, AudioPreScalerInfo gain) {
        // Both parcels come from the Parcel pool and go back through recycle once invoke has
        // returned.
        Parcel p_in  = Parcel.obtain();
        Parcel p_out = Parcel.obtain();

        // Layout is command code, channel type, integer part, decimal part; the reader consumes
        // these positionally, so the order cannot change without changing the receiving side.
        p_in.writeInt(8226);
        p_in.writeInt(type);
        p_in.writeInt(gain.getIntegerGain());
        p_in.writeInt(gain.getDecimalGain());
        // The invoke status is what the caller receives, not the content of p_out.
        int tmp = HitvManager.getInstance().invoke(p_in, p_out);
        Log.i(TAG, "setPreScaler, channel:" + type + "  " + gain.toString() + retStatu(tmp));
        p_in.recycle();
        p_out.recycle();
        return tmp;
    }

    @Override
    public AudioPreScalerInfo getPreScaler(int type) {
        Parcel p_in  = Parcel.obtain();
        Parcel p_out = Parcel.obtain();

        p_in.writeInt(8227);
        p_in.writeInt(type);
        int tmp = HitvManager.getInstance().invoke(p_in, p_out);
        // Starts at 0 and 0, then takes the integer part and then the decimal part in the same
        // order that setPreScaler writes them.
        AudioPreScalerInfo gain = new AudioPreScalerInfo(0, 0);
        gain.setIntegerGain(p_out.readInt());
        gain.setDecimalGain(p_out.readInt());

        // The invoke status only reaches the log; the caller gets the gain object whether the call
        // succeeded or not.
        Log.i(TAG, "getPreScaler, " + gain.toString() + retStatu(tmp));
        p_in.recycle();
        p_out.recycle();
        return gain;
    }

    @Override
    public int enableAmplifierMute(boolean mute) {
        int tmp = HitvManager.getInstance().excuteCommandSet(8228, mute ? 1 : 0);
        Log.i(TAG, "enableAmplifierMute, mute:" + mute + retStatu(tmp));
        return tmp;
    }

    @Override
    public boolean isAmplifierMute() {
        int mute = HitvManager.getInstance().excuteCommandGet(8229);
        Log.i(TAG, "isAmplifierMute, mute:" + ((1 == mute) ? true : false));
        return (1 == mute) ? true : false;
    }

    @Override
    public int setEffectParameter(int type, int volume) {
        // Arguments are logged before the call and the status after it, so the two appear as
        // separate lines.
        Log.i(TAG, "setEffectParameter enter, type:" + type + ", volume:" + volume);
        int tmp = HitvManager.getInstance().excuteCommandSet(8230, type, volume);
        Log.i(TAG, "setEffectParameter" + retStatu(tmp));
        return tmp;
    }
    
    @Override
    public int getEffectParameter(int type) {
        // The effect type selects which parameter is read, using the same type values passed to
        // setEffectParameter.
        int volume = HitvManager.getInstance().excuteCommandGet(8231, type);
        Log.i(TAG, "getEffectParameter, type:" + type + ", volume:" + volume);
        return volume;
    }
    
    @Override
    public int setAdvancedEffectParameter(int type, int volume) {
        int tmp = HitvManager.getInstance().excuteCommandSet(8232, type, volume);
        Log.i(TAG, "setAdvancedEffectParameter, type:" + type + ", volume:" + volume + retStatu(tmp));
        return tmp;
    }
    
    @Override
    public int getAdvancedEffectParameter(int type) {
        int volume = HitvManager.getInstance().excuteCommandGet(8233, type);
        Log.i(TAG, "getAdvancedEffectParameter, type:" + type + ", volume:" + volume);
        return volume;
    }

    @Override
    public int setAvcAttr(AVCInfo Avcinfo) {
        Parcel p_in  = Parcel.obtain();
        Parcel p_out = Parcel.obtain();

        // Five values follow the code in a fixed order: attack time, release time, threshold
        // level, gain, limiter level; getAvcAttr reads them back in this same order.
        p_in.writeInt(8236);
        p_in.writeInt(Avcinfo.getAttackTime());
        p_in.writeInt(Avcinfo.getReleaseTime());
        p_in.writeInt(Avcinfo.getThresholdLevel());
        p_in.writeInt(Avcinfo.getGain());
        p_in.writeInt(Avcinfo.getLimiterLevel());
        int tmp = HitvManager.getInstance().invoke(p_in, p_out);
        Log.i(TAG, "setAvcAttr, " + Avcinfo + tmp);
        p_in.recycle();
        p_out.recycle();
        return tmp;
    }

    @Override
    public AVCInfo getAvcAttr() {
        Parcel p_in  = Parcel.obtain();
        Parcel p_out = Parcel.obtain();

        p_in.writeInt(8237);
        // Only the command code is sent; the reply in p_out carries the five AVC values.
        int ret = HitvManager.getInstance().invoke(p_in, p_out);
        // Fields are filled in strictly the order setAvcAttr writes them, so swapping two reads
        // would silently put values in the wrong fields.
        AVCInfo Avc = new AVCInfo();
        Avc.setAttackTime(p_out.readInt());
        Avc.setReleaseTime(p_out.readInt());
        Avc.setThresholdLevel(p_out.readInt());
        Avc.setGain(p_out.readInt());
        Avc.setLimiterLevel(p_out.readInt());

        // As with getPreScaler, the status appears only in the log and the object is returned
        // regardless.
        Log.i(TAG, "getAvcAttr, " + Avc.toString() + retStatu(ret));
        p_in.recycle();
        p_out.recycle();
        return Avc;
    }

    @Override
    public int setDolbyMode(int mode)
    {
        // Mode is passed through unchecked; getDolbyMode reads it back with code 8215.
        int tmp = HitvManager.getInstance().excuteCommandSet(8214, mode);
        Log.i(TAG, "setDolbyMode, mode:" + mode + retStatu(tmp));
        return tmp;
    }

    @Override
    public int getDolbyMode()
    {
        int mode = HitvManager.getInstance().excuteCommandGet(8215);
        Log.i(TAG, "getDolbyMode, mode:" + mode);
        return mode;
    }

    @Override
    public int setAudioDev(int AudioDev) {
        // The device value goes out as is under code 8234, and getAudioDev reads it back with
        // 8235.
        int tmp = HitvManager.getInstance().excuteCommandSet(8234, AudioDev);
        Log.i(TAG, "setAudioDev, AudioDev:" + AudioDev + retStatu(tmp));
        return tmp;
    }

    @Override
    public int getAudioDev() {
        int AudioDev = HitvManager.getInstance().excuteCommandGet(8235);
        Log.i(TAG, "getAudioDev, AudioDev:" + AudioDev);
        return AudioDev;
    }
}
