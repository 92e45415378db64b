package com.selnelor.android.tvapi;

import com.selnelor.android.tvapi.vo.AVCInfo;
import com.selnelor.android.tvapi.vo.AudioPreScalerInfo;
import com.selnelor.android.tvapi.vo.AudioStreamInfo;

/**
 * Provide the audio API defined for the TV.
 */
public abstract class Audio {

    /**
     * Get audio sound mode.
     *
     * @return
     *      See {@link com.selnelor.android.tvapi.constant.EnumSoundMode EnumSoundMode}.
     */
    public abstract int getSoundMode();

    /**
     * Set audio sound mode.
     *
     * @param mode
     *      See {@link com.selnelor.android.tvapi.constant.EnumSoundMode EnumSoundMode}.
     * @return
     *      operation result
     */
    public abstract int setSoundMode(int mode);

    /**
     * Get Audio Hang mode.
     *
     * @return
     *      0 audio play hang disable
     *      1 audio play hang enable
     */
    public abstract int getHangMode();

    /**
     * Set Audio Hang mode.
     *
     * @param mode
     *      0:disable audio play hang
     *      1:enable audio play hang
     * @return
     *      operation result
     */
    public abstract int setHangMode(int mode);

    /**
     * Get the input volume.
     *
     * @return
     *      current volume
     */
    public abstract int getInputVolume();

    /**
     * Set input volume.
     *
     * @param volume
     *      set input volume
     * @return
     *      operation result
     */
    public abstract int setInputVolume(int volume);

    /**
     * Get the specified video stream volume.
     *
     * @param videoStream
     *      registered video stream
     * @return
     *      current volume
     */
    public abstract int getVolume(int videoStream);

    /**
     * Set the volume of the specified video stream.
     *
     * @param videoStream
     *      registered video stream
     * @param volume
     *      set volume
     * @return
     *      operation result
     */
    public abstract int setVolume(int videoStream, int volume);

    /**
     * Set arc port volume.
     *
     * @return
     *      operation result
     */
    public abstract int setArcVolume(boolean up);

    /**
     * Get the mute status of the specified the video stream.
     *
     * @param videoStream
     *      registered video stream
     * @return
     *      mute (true)
     *      unmute (false)
     */
    public abstract boolean getMute(int videoStream);

    /**
     * Set the specified video stream mute.
     *
     * @param videoStream
     *      registered video stream
     * @param tag
     *      not cache mute (true)
     *      cache mute (false)
     * @return
     *      operation result
     */
    public abstract int setMute(int videoStream, boolean tag);

    /**
     * Set the specified video stream mute.
     *
     * @param videoStream
     *      registered video stream
     * @param tag
     *      not cache mute (true)
     *      cache mute (false)
     * @return
     *      operation result
     */
    public abstract int setMute(int videoStream, boolean tag, int pts);

    /**
     * Set the specified video stream mute by user.
     *
     * @param videoStream
     *      registered video stream
     * @param tag
     *      not cache mute (true)
     *      cache mute (false)
     * @return
     *      operation result
     */
    public abstract int setUsrAudioMute(int videoStream, boolean tag);

    /**
     * Get stereo mode.
     *
     * @return
     *      {@link com.selnelor.android.tvapi.constant.EnumStereoMode EnumStereoMode}
     */
    public abstract int getStereoMode();

    /**
     * Set stereo mode.
     *
     * @param TypeMode
     *      {@link com.selnelor.android.tvapi.constant.EnumStereoMode EnumStereoMode}
     * @return
     *      operation result
     */
    public abstract int setStereoMode(int TypeMode);

    /**
     * Set audio pre delay.
     *
     * @param delay
     *      delay time
     * @return
     *      operation result
     */
    public abstract int setAVsync(int delay);

    /**
     * Get audio pre delay.
     *
     * @return
     *      delay time
     */
    public abstract int getAVsync();


    /**
     * Get audio selected speaker.
     *
     * @return
     *      {@link com.selnelor.android.tvapi.constant.EnumAmpDeviceOutType EnumAmpDeviceOutType}
     */
    public abstract int getSpeakerOutput();


    /**
     * Set audio speaker.
     *
     * @param channel
     *      selected speaker
     * @return
     *      operation result
     * @see com.selnelor.android.tvapi.constant.EnumAmpDeviceOutType EnumAmpDeviceOutType
     */
    public abstract int setSpeakerOutput(int channel);

    /**
     * Enable SPDIF output.
     *
     * @return
     *      operation result
     */
    public abstract int enableSpdif(boolean tag);

    /**
     * Get Spdif is enable or not.
     *
     * @return
     *      spdif output is enable (true)
     *      spdif output is not enable (false)
     */
    public abstract boolean isSpdifEnable();


    /**
     * Set the mode of SPDIF output mode.
     *
     * @return
     *      operation result
     */
    public abstract int setSpdifMode(int mode);

    /**
     * Get mode of SPDIF output mode.
     *
     * @return
     *      SPDIF output mode
     */
    public abstract int getSpdifMode();

    /**
     * Enable ARC channel.
     *
     * @return
     *      operation result
     */
    public abstract int enableARC(boolean tag);

    /**
     * Get whether the ARC channel is enabled.
     *
     * @return
     *      enabled (true)
     *      disabled (false)
     */
    public abstract boolean isARCEnable();

    /**
     * Set the codec mode of the ARC channel.
     *
     * @return
     *      operation result
     */
    public abstract int setARCMode(int mode);

    /**
     * Get the codec mode set for the ARC channel.
     *
     * @return
     *      see {@link com.selnelor.android.tvapi.constant.EnumArcOutType EnumArcOutType}
     */
    public abstract int getARCMode();

    /**
     * Get whether the ARC channel is supported or not.
     *
     * @return
     *      ARC is supported(true)
     *      ARC is not supported(false)
     */
    public abstract boolean isArcSupported();


    /**
     * Set SubWoofer enabled.
     *
     * @param tag
     *      open (true)
     *      close (false)
     * @return
     *      see {@link com.selnelor.android.tvapi.constant.EnumTuneResult EnumTuneResult}
     */
    public abstract int enableSubWoofer(boolean tag);

    /**
     * Get SubWoofer enabled or not.
     *
     * @return
     *      open(true)
     *      close(false)
     */
    public abstract boolean isSubWooferEnable();

    /**
     * Set the Sub Woofer volume.
     *
     * @param volume
     *      See {@link com.selnelor.android.tvapi.constant.EnumSubWooferVolume EnumSubWooferVolume}
     * @return
     *      operation result
     */
    public abstract int setSubWooferVolume(int volume);

    /**
     * Get the Sub Woofer volume.
     *
     * @return
     *      see {@link com.selnelor.android.tvapi.constant.EnumSubWooferVolume EnumSubWooferVolume}
     */
    public abstract int getSubWooferVolume();

    /**
     * Set the pre-scaler.
     *
     * @param prescalerType
     *      see {@link com.selnelor.android.tvapi.constant.EnumAvSourceType EnumAvSourceType}
     * @param pPreScalerGain
     *      see {@link com.selnelor.android.tvapi.vo.AudioPreScalerInfo AudioPreScalerInfo}
     * @return
     *      operation result
     */
    public abstract int setPreScaler(int prescalerType, AudioPreScalerInfo pPreScalerGain);

    /**
     * Get the pre-scaler.
     *
     * @param prescalerType
     *      see {@link com.selnelor.android.tvapi.constant.EnumAvSourceType EnumAvSourceType}
     * @return
     *      see {@link com.selnelor.android.tvapi.vo.AudioPreScalerInfo AudioPreScalerInfo}
     */
    public abstract AudioPreScalerInfo getPreScaler(int prescalerType);

    /**
     * Enable the amplifier mute mode.
     *
     * @param bEnable
     *      enable (true)
     *      disable (false)
     * @return
     *      operation result
     */
    public abstract int enableAmplifierMute(boolean bEnable);

    /**
     * Get is the amplifier mute.
     *
     * @return
     *      Amplifier is Mute (true)
     *      Amplifier is not Mute (false)
     */
    public abstract boolean isAmplifierMute();

    /**
     * Set the sound effect parameter.
     *
     * @param effectParameter
     *      see {@link com.selnelor.android.tvapi.constant.EnumAudioEffectParameter EnumAudioEffectParameter}
     * @param value
     *      effect value
     * @return
     *      operation result
     */
    public abstract int setEffectParameter(int effectParameter, int value);

    /**
     * Get the sound effect parameter.
     *
     * @param effectParameter
     *      see {@link com.selnelor.android.tvapi.constant.EnumAudioEffectParameter EnumAudioEffectParameter}
     * @return
     *      effect value
     */
    public abstract int getEffectParameter(int effectParameter);

    /**
     * Set advanced sound effect.
     *
     * @param type
     *      see {@link com.selnelor.android.tvapi.constant.EnumAudioAdvancedEffectParameter
     *          EnumAudioAdvancedEffectParameter}
     * @param value
     *      effect value
     * @return
     *      operation result
     */
    public abstract int setAdvancedEffectParameter(int type, int value);

    /**
     * Get the current advanced effect.
     *
     * @param type
     *      see {@link com.selnelor.android.tvapi.constant.EnumAudioAdvancedEffectParameter
     *          EnumAudioAdvancedEffectParameter}
     * @return
     *      effect value
     */
    public abstract int getAdvancedEffectParameter(int type);

    /**
     * Set the Dolby mode.
     *
     * @param EnumDolbyMode
     *      {@link com.selnelor.android.tvapi.constant.EnumDolbyMode EnumDolbyMode}
     * @return
     *      operation result
     */
    public abstract int setDolbyMode(int EnumDolbyMode);

    /**
     * Get the Dolby mode.
     *
     * @return
     *      {@link com.selnelor.android.tvapi.constant.EnumDolbyMode EnumDolbyMode}
     */
    public abstract int getDolbyMode();

    /**
     * Set audio device.
     *
     * @param audioDev
     *      {@link com.selnelor.android.tvapi.constant.EnumAudioDev EnumAudioDev}
     * @return
     *      operation result
     */
    public abstract int setAudioDev(int audioDev);

    /**
     * Get the output information of the audio device.
     *
     * @return
     *      {@link com.selnelor.android.tvapi.constant.EnumAudioDev EnumAudioDev}
     */
    public abstract int getAudioDev();

    /**
     * Set the AVC mode parameter.
     *
     * @param attr
     *      see {@link com.selnelor.android.tvapi.vo.AVCInfo AVCInfo}
     * @return
     *      operation result
     */
    public abstract int setAvcAttr(AVCInfo attr);

    /**
     * Get the AVC mode parameter.
     *
     * @return
     *      see {@link com.selnelor.android.tvapi.vo.AVCInfo AVCInfo}
     */
    public abstract AVCInfo getAvcAttr();

    /**
     * Get the audio stream information.
     *
     * @return
     *      see {@link com.selnelor.android.tvapi.vo.AudioStreamInfo AudioStreamInfo}
     */
    public abstract AudioStreamInfo getAudioStreamInfo();

}
