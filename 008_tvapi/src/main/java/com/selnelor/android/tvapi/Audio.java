package com.selnelor.android.tvapi;

/**
 * @ingroup Audio
 * @{ <!-- Audio group -->
 * This module is the Audio module
 * @brief
 *
 */

public abstract class Audio {

    /**
     * @fn  abstract public int getSoundMode();
     * @brief
     *  To Get Sound Mode
     * @param[in]  void
     * @return <TABLE>
     * <TR><TD>Return Value</TD>            <TD>Description</TD>       </TR>
     * <TR><TD>SOUND_MODE_MUTE</TD>         <TD>MUTE</TD>             </TR>
     * <TR><TD>SOUND_MODE_STD</TD>          <TD>STANARD MODE</TD>     </TR>
     * <TR><TD>SOUND_MODE_MUSIC</TD>        <TD>MUSIC MODE</TD>       </TR>
     * <TR><TD>SOUND_MODE_MOVIE</TD>        <TD>MOVIE MODE</TD>       </TR>
     * <TR><TD>SOUND_MODE_SPORTS</TD>       <TD>SPORTS MODE</TD>      </TR>
     * <TR><TD>SOUND_MODE_USER</TD>         <TD>USER MODE</TD>        </TR>
     * </TABLE>
     * @attention none
     * @see
     *	none 
     */
    abstract public int getSoundMode();

    
    /**
     * @fn  abstract public int setSoundMode(int soundMode);
     * @brief
     *  To Set Sound Mode
     * @param[in]  soundMode
     * @return 0
     * <TABLE>
     * <TR><TD>SOUND_MODE_MUTE</TD>          <TD>MUTE</TD>             </TR>
     * <TR><TD>SOUND_MODE_STD</TD>           <TD>STANARD MODE</TD>     </TR>
     * <TR><TD>SOUND_MODE_MUSIC</TD>         <TD>MUSIC MODE</TD>       </TR>
     * <TR><TD>SOUND_MODE_MOVIE</TD>         <TD>MOVIE MODE</TD>       </TR>
     * <TR><TD>SOUND_MODE_SPORTS</TD>        <TD>SPORTS MODE</TD>      </TR>
     * <TR><TD>SOUND_MODE_USER</TD>          <TD>USER MODE</TD>        </TR>
     * </TABLE>
     * @attention   none
     * @see
     *	none 
     */
    abstract public int setSoundMode(int soundMode);

    
    /**
     * @fn  abstract public int getHangMode();
     * @brief
     *  To Get Hang Mode
     * @param[in]  void 
     * @return AudioOutHangMode
     * <TABLE>
     * <TR><TD>60/48</TD>                    <TD>60/48</TD>              </TR>
     * <TR><TD>50/32</TD>                    <TD>50/32</TD>    			 </TR>
     * </TABLE>
     * @attention none
     * @see
     *	none 
     */
    abstract public int getHangMode();

    
    /**
     * @fn  abstract public int setHangMode(int hangMode);
     * @brief
     *  To Set Hang Mode
     * @param[in]  hangMode
     * @return 0
     * <TABLE>
     * <TR><TD>60/48</TD>                    <TD>60/48</TD>              </TR>
     * <TR><TD>50/32</TD>                    <TD>50/32</TD>    			 </TR>
     * </TABLE>
     * @attention none
     * @see
     *	none 
     */
    abstract public int setHangMode(int hangMode);
    
    
    /**
     * @fn  abstract public int getInputVolume();
     * @brief
     *  To Get Input Volume.
     * @param[in]   void
     * @return AudioVolume
     * @attention none
     * @see
     *	none 
     */
    abstract public int getInputVolume();
    
    
    /**
     * @fn  abstract public int setInputVolume(int volume);
     * @brief
     *  To Set the Input Volume.
     * @param[in]   Volume
     * @return 0
     * @attention  none
     * @see
     *	none 
     */
    abstract public int setInputVolume(int volume);
    

    /**
     * @fn  abstract public int getVolume(int sndChannel);
     * @brief
     *  To Get a Sound Channel Volume.
     * @param[in]   sndChannel
     * @return AudioVolume
     * @attention none
     * @see
     *	none 
     */
    abstract public int getVolume(int sndChannel);

    
    /**
     * @fn  abstract public int setVolume(int sndChannel, int volume);
     * @brief
     *  To Set a Sound Channel Volume.
     * @param[in]   sndChannel volume
     * @return 0
     * @attention  none
     * @see
     *	none 
     */
    abstract public int setVolume(int sndChannel, int volume);

    
    /**
     * @fn  abstract public boolean getMute(int sndChannel);
     * @brief
     *  To Get a Sound Channel Mute Status.
     * @param[in]   sndChannel
     * @return <TABLE>
     * <TR><TD>Return Value</TD>              <TD>Description</TD>              </TR>
     * <TR><TD>true</TD>                     <TD>MUTE YES</TD>             </TR>
     * <TR><TD>false</TD>                     <TD>MUTE NO</TD>             </TR>
     * </TABLE>
     * @see
     *	none 
     */
    abstract public boolean getMute(int sndChannel);

    
    /**
     * @fn  abstract public int setMute(int sndChannel, boolean mute);
     * @brief
     *  To Set a Sound Channel Mute.
     * @param[in]   sndChannel mute
     * @return 0
     * @attention  none
     * @see
     *	none 
     */
    abstract public int setMute(int sndChannel, boolean mute);

    
    /**
     * @fn  abstract public int getStereoMode();
     * @brief
     *  To Get Audio Stereo Mode.
     * @param[in]  void
     * @return <TABLE>
     * <TR><TD>Return Value</TD>        <TD>Description</TD>       </TR>
     * <TR><TD>SOUND_STEREO_MONO</TD>             <TD>MONO</TD>             </TR>
     * <TR><TD>SOUND_STEREO_STEREO</TD>           <TD>STEREO</TD>             </TR>
     * <TR><TD>SOUND_STEREO_SAP</TD>             <TD>SAP</TD>             </TR>
     * </TABLE>
     * @attention none
     * @see
     *	none 
     */
    abstract public int getStereoMode();

    
    /**
     * @fn  abstract public int setStereoMode(int stereoMode);
     * @brief
     *  To Set Audio Stereo Mode.
     * @param[in]  stereoMode
     * @return 0
     * <TABLE>
     * <TR><TD>SOUND_STEREO_MONO</TD>             <TD>MONO</TD>             </TR>
     * <TR><TD>SOUND_STEREO_STEREO</TD>           <TD>STEREO</TD>             </TR>
     * <TR><TD>SOUND_STEREO_SAP</TD>             <TD>SAP</TD>             </TR>
     * </TABLE>
     * @attention none
     * @see
     *	none 
     */
    abstract public int setStereoMode(int stereoMode);

    
    /**
     * @fn  abstract public int setAVsync(int offset);
     * @brief
     *  To Set AV Sync.
     * @param[in]  offset
     * @return  0
     * @attention none
     * @see
     *	none 
     */
    abstract public int setAVsync(int offset);

    
    /**
     * @fn  abstract public int getAVsync();
     * @brief
     *  To Get AV Sync.
     * @param[in]   void
     * @return AVSync
     * @attention none
     * @see
     *	none 
     */
    abstract public int getAVsync();

    
    /**
     * @fn  abstract public int getSpeakerOutput();
     * @brief
     *  To Get Speaker Buffer Mode.
     * @param[in]  void
     * @return <TABLE>
     * <TR><TD>Return Value</TD>        <TD>Description</TD>       </TR>
     * <TR><TD>0</TD>             		<TD>PCM</TD>             </TR>
     * <TR><TD>1</TD>             		<TD>AUTO</TD>             </TR>
     * </TABLE>
     * @attention none
     * @see
     *	none 
     */
    abstract public int getSpeakerOutput();

    
    /**
     * @fn  abstract public int setSpeakerOutput(int outputMode);
     * @brief
     *  To Set Speaker Buffer Mode.
     * @param[in]  outputMode
     * @return 0
     * <TABLE>
     * <TR><TD>Return Value</TD>        <TD>Description</TD>       </TR>
     * <TR><TD>0</TD>             		<TD>PCM</TD>             </TR>
     * <TR><TD>1</TD>             		<TD>AUTO</TD>             </TR>
     * </TABLE>
     * @attention none
     * @see
     *	none 
     */
    abstract public int setSpeakerOutput(int outputMode);

    
    /**
     * @fn  abstract public int getSPDIFOutput();
     * @brief
     *  To Get SPDIF Buffer Mode.
     * @param[in]   void
     * @return <TABLE>
     * <TR><TD>Return Value</TD>        <TD>Description</TD>       </TR>
     * <TR><TD>0</TD>             		<TD>PCM</TD>             </TR>
     * <TR><TD>1</TD>             		<TD>AUTO</TD>             </TR>
     * </TABLE>
     * @attention none
     * @see
     *	none 
     */
    abstract public int getSPDIFOutput();

    
    /**
     * @fn  abstract public int setSPDIFOutput(int outputMode);
     * @brief
     *  To Set SPDIF Buffer Mode.
     * @param[in]   outputMode
     * @return 0
     * <TABLE>
     * <TR><TD>Return Value</TD>        <TD>Description</TD>       </TR>
     * <TR><TD>0</TD>             		<TD>PCM</TD>             </TR>
     * <TR><TD>1</TD>             		<TD>AUTO</TD>             </TR>
     * </TABLE>
     * @attention none
     * @see
     *	none 
     */
    abstract public int setSPDIFOutput(int outputMode);

    
    /**
     * @fn  abstract public int setSPDIFOutputDelay(int delay);
     * @brief
     *  To Set SPDIF Output Delay.
     * @param[in]  delay 
     * @return 0
     * @attention  none
     * @see
     *	none 
     */
    abstract public int setSPDIFOutputDelay( int delay);

    
    /**
     * @fn  abstract public int getSPDIFOutputDelay();
     * @brief
     *  To Get SPDIF Output Delay.
     * @param[in]  void 
     * @return <TABLE>
     * <TR><TD>Return Value</TD>              	<TD>Description</TD>              </TR>
     * <TR><TD>>=0</TD>                     <TD>Delay</TD>             </TR>
     * <TR><TD>-1</TD>                     <TD>When Error</TD>             </TR>
     * </TABLE>
     * @attention none
     * @see
     *	none 
     */
    abstract public int getSPDIFOutputDelay();

    
    /**
     * @fn  abstract public int enableARC(boolean enable);
     * @brief
     *  To Enable ARC.
     * @param[in]  enable 
     * @return 0
     * @attention none
     * @see
     *	none 
     */
    abstract public int enableARC(boolean enable);
    
    
    /**
     * @fn  abstract public boolean isARCEnable();
     * @brief
     *  To Get if ARC Is Enable.
     * @param[in]  void 
     * @return  <TABLE>
     * <TR><TD>Return Value</TD>    <TD>Description</TD>               </TR>
     * <TR><TD>true</TD>        	<TD> </TD>             </TR>
     * <TR><TD>false</TD>         	<TD> </TD>             </TR>
     * </TABLE>
     * @attention none
     * @see
     *	none 
     */
    abstract public boolean isARCEnable();
    
    
    /**
    * @fn  abstract public int setARCMode(int mode);
    * @brief
    *  To Set Passthrouth Mode.
    * @param[in]   mode
    * @return 0
    * <TABLE>
    * <TR><TD>Return Value</TD>    			<TD>Description</TD>       </TR>
    * <TR><TD>PASSTHROUGH_MODE_SPDIF</TD>           <TD>SPDIF</TD>             </TR>
    * <TR><TD>PASSTHROUGH_MODE_HDMI</TD>           	<TD>HDMI</TD>             </TR>
    * <TR><TD>PASSTHROUGH_MODE_AUTO</TD>           <TD>AUTO</TD>             </TR>
    * </TABLE>
    * @attention none
    * @see
    *	none 
    */
    abstract public int setARCMode(int mode);

    	
    /**
     * @fn  abstract public int getARCMode();
     * @brief
     *  To Get Passthrouth Mode.
     * @param[in]  void 
     * @return <TABLE>
     * <TR><TD>Return Value</TD>    			<TD>Description</TD>       </TR>
     * <TR><TD>PASSTHROUGH_MODE_SPDIF</TD>           <TD>SPDIF</TD>             </TR>
     * <TR><TD>PASSTHROUGH_MODE_HDMI</TD>           	<TD>HDMI</TD>             </TR>
     * <TR><TD>PASSTHROUGH_MODE_AUTO</TD>           <TD>AUTO</TD>             </TR>
     * </TABLE>
     * @attention none
     * @see
     *	none 
     */
    abstract public int getARCMode();
    

    /**
     * @fn  abstract public boolean isArcSupported();
     * @brief
     *  To Get if ARC Is Supported.
     * @param[in]  void
     * @return  <TABLE>
     * <TR><TD>Return Value</TD>    			<TD>Description</TD>    	   </TR>
     * <TR><TD>true</TD>           				<TD>Supported</TD> </TR>
     * <TR><TD>false</TD>           			<TD>Not Supported</TD>             </TR>
     * </TABLE>
     * @attention none
     * @see
     *	none 
     */
    abstract public boolean isArcSupported();

    
    /**
     * @fn  abstract public int enableSubWoofer(boolean enable);
     * @brief
     *  To Enable Sub WooFer.
     * @param[in]  enable 
     * @return 0
     * @see
     *	none 
     */
    abstract public int enableSubWoofer(boolean enable);
    
    
    /**
     * @fn  abstract public boolean isSubWooferEnable();
     * @brief
     *  To Get if Sub WooFer Is Enable.
     * @param[in]  void 
     * @return 
     * <TABLE>
     * <TR><TD>Return Value</TD>    			<TD>Description</TD>       </TR>
     * <TR><TD>true</TD>           				<TD></TD>             </TR>
     * <TR><TD>false</TD>           			<TD></TD>             </TR>
     * </TABLE>
     * @attention  none
     * @see
     *	none 
     */
    abstract public boolean isSubWooferEnable();
    
    
    /**
     * @fn  abstract public int setSubWooferVolume(int volume);
     * @brief
     *  To Set Sub WooFer Volume.
     * @param[in]  volume 
     * @return 0
     * @attention none
     * @see
     *	none 
     */
    abstract public int setSubWooferVolume(int volume);
   
    
    /**
     * @fn  abstract public int getSubWooferVolume();
     * @brief
     *  To Get Sub WooFer Volume.
     * @param[in]  void  
     * @return <TABLE>
     * <TR><TD>Return Value</TD>              	<TD>Description</TD>              </TR>
     * <TR><TD>>=0</TD>                     <TD>Volume</TD>             </TR>
     * <TR><TD>-1</TD>                     <TD>When fail</TD>             </TR>
     * </TABLE>
     * @attention  none
     * @see
     *	none 
     */
    abstract public int getSubWooferVolume();
    
    
    /**
     * @fn  abstract public int enableAmplifierMute(boolean mute);
     * @brief
     *  To enable Amplifier Mute.
     * @param[in]  mute 
     * @return  0
     * @attention none
     * @see
     *	none 
     */
    abstract public int enableAmplifierMute(boolean mute);

    	
    /**
     * @fn  abstract public boolean isAmplifierMute();
     * @brief
     *  To Get If Amplifier Is Muted.
     * @param[in]  void  
     * @return 
     * <TABLE>
     * <TR><TD>Return Value</TD>  				<TD>Description</TD>       </TR>
     * <TR><TD>true</TD>           				<TD></TD>             </TR>
     * <TR><TD>false</TD>           			<TD></TD>             </TR>
     * </TABLE>
     * @attention  none
     * @see
     *	none 
     */
    abstract public boolean isAmplifierMute();

    
    /**
     * @fn  abstract public int setEffectParameter(int effectParmType, int parameterValue);
     * @brief
     *  To Set EffectParameter.
     * @param[in]  effectParmType parameterValue 
     * @return 0
     * @attention none
     * @see
     *	none 
     */
    abstract public int setEffectParameter(int effectParmType, int parameterValue);
    
    	
    /**
     * @fn  abstract public int getEffectParameter(int effectParmType);
     * @brief
     *  To Get EffectParameter.
     * @param[in]  effectParmType 
     * @return <TABLE>
     * <TR><TD>Return Value</TD>                <TD>Description</TD>              </TR>
     * <TR><TD>>=0</TD>       					<TD>Parameter value</TD>             </TR>
     * <TR><TD><0</TD>         					<TD>Error</TD>             </TR>
     * </TABLE>
     * @attention none
     * @see
     *	none 
     */
    abstract public int getEffectParameter(int effectParmType);

    
    /**
     * @fn  abstract public int setAdvancedEffectParameter(int effectParmType, int parameterValue);
     * @brief
     *  To Set Advanced EffectParameter.
     * @param[in]   effectParmType parameterValue 
     * @return 0
     * <TABLE>
     * <TR><TD>Return Value</TD>                <TD>Description</TD>              </TR>
     * <TR><TD>0</TD>       					<TD>SUCCESS</TD>             </TR>
     * <TR><TD>-1</TD>         					<TD>FAILURE</TD>             </TR>
     * </TABLE>
     * @attention none
     * @see
     *	none 
     */
    abstract public int setAdvancedEffectParameter(int effectParmType, int parameterValue);
 
    
    /**
     * @fn  abstract public int getAdvancedEffectParameter(int effectParmType);
     * @brief
     *  To Get Advanced EffectParameter.
     * @param[in]  effectParmType 
     * @return <TABLE>
     * <TR><TD>Return Value</TD>                <TD>Description</TD>              </TR>
     * <TR><TD>>=0</TD>       					<TD>Parameter value</TD>             </TR>
     * <TR><TD><0</TD>         					<TD>FAILURE</TD>             </TR>
     * </TABLE>
     * @attention  none
     * @see
     *	none 
     */
    abstract public int getAdvancedEffectParameter(int effectParmType);
    
    
    /**
    * @fn  abstract public int setDolbyMode(int dolbyMode);
    * @brief
    *  To Set Dolby Mode.
    * @param[in]  dolbyMode
    * <TABLE>
    * <TR><TD>Value</TD>     			<TD>Description</TD>       </TR>
    * <TR><TD>AUDIO_DOLBY_MODE_PCM</TD>           <TD></TD>             </TR>
    * <TR><TD>AUDIO_DOLBY_MODE_RAW</TD>           <TD></TD>             </TR>
    * <TR><TD>AUDIO_DOLBY_MODE_MAT</TD>           <TD></TD>             </TR>
    * </TABLE>
    * @return 0
    * @attention none
    * @see
    *	none 
    */
    abstract public int setDolbyMode(int dolbyMode);
    
    
    /**
     * @fn  abstract public int getDolbyMode();
     * @brief
     *  To Get Dolby Mode.
     * @param[in]  void  
     * @return <TABLE>
     * <TR><TD>Return Value</TD>    			<TD>Description</TD>       </TR>
     * <TR><TD>AUDIO_DOLBY_MODE_PCM</TD>           <TD></TD>             </TR>
     * <TR><TD>AUDIO_DOLBY_MODE_RAW</TD>           <TD></TD>             </TR>
     * <TR><TD>AUDIO_DOLBY_MODE_MAT</TD>			<TD></TD>             </TR>
     * </TABLE>
     * @attention none
     * @see
     *	none 
     */
    abstract public int getDolbyMode();

};
/** @} */  /** <!-- ==== Audio Group end ==== */
