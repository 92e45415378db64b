package com.selnelor.android.tvapi;

import com.selnelor.android.tvapi.vo.TvProgram;

import java.util.ArrayList;

/**
 * @ingroup ATVChannel
 * @{ <!-- ATVChannel group -->
 * This module is the ATV channel module
 * @brief
 * This module is the ATV channel module
 */

public abstract class AtvChannel {


    /**
     * @fn  abstract public int getMaxTuneFreq();
     * @brief
     *  To Get max tune frequency.
     * @param[in]  void
     * @return max tune frequency
     * @attention none
     * @see
     *	none 
     */
    abstract public int getMaxTuneFreq();

    /**
     * @fn  abstract public int getMinTuneFreq();
     * @brief
     *  To Get min tune frequency.
     * @param[in]  void
     * @return min tune frequency
     * @attention none
     * @see
     *	none 
     */
    abstract public int getMinTuneFreq();

    /**
     * @fn  abstract public int autoScan();
     * @brief
     *  To Start Auto Scan.
     * @par Prototype:
     * @code 
     * abstract public int autoScan();
     * @endcode
     * @param[in] void
     * @return 0
     * @attention none
     * @see
     *	none 
     */
    abstract public int autoScan();

    /**
     * @fn  abstract public int autoScan(long min_freq, long max_freq);
     * @brief
     *  To Start Auto Scan.
     * @param[in]  min_freq: Range of start frequence
	 * @param[in]  max_freq: Range of end frequence
     * @return 0
     * @attention none
     * @see
     *	none 
     */
    abstract public int autoScan(long min_freq, long max_freq);

    
    /**
     * @fn  abstract public int manualScan(boolean isAutoSearch);
     * @brief
     *  To Start Manual Scan.
     * @param[in]  isAutoSearch: Manual scan
     * @return 0
     * @attention none
     * @see
     *	none 
     */
    abstract public int manualScan(boolean isAutoSearch);
	
	
	/**
     * @fn  abstract public int manualScan(long min_freq, long max_freq, boolean isAutoSearch);
     * @brief
     *  To Start manual scan.
     * @par Prototype:
     * @code 
     * abstract public int manualScan(long min_freq, long max_freq, boolean isAutoSearch);
     * @endcode
     * @param[in]  min_freq: Range of start frequence
	 * @param[in]  max_freq: Range of end frequence
	 * @param[in]  isAutoSearch: Manual scan
     * @return 0
     * @attention none
     * @see
     *	none 
     */
    abstract public int manualScan(long min_freq, long max_freq, boolean isAutoSearch);

 
	/**
     * @fn  abstract public int pauseScan();
     * @brief
     *  To Pause Scan.
     * @param[in]  void
     * @return 0
     * @attention none
     * @see
     *	none 
     */
    abstract public int pauseScan();

	
	/**
     * @fn  abstract public int resumeScan();
     * @brief
     *  resume Scan.
     * @param[in]  void
     * @return 0
     * @attention none
     * @see
     *	none 
     */
    abstract public int resumeScan();

	
	/**
     * @fn  abstract public int getScanStatus();
     * @brief
     *  To Get Scan Status.
     * @param[in]   void
     * @return 0
     * 
     * <TABLE>
     * <TR><TD>Return Value</TD>               <TD>Description</TD>       </TR>
     * <TR><TD>0</TD>        				   <TD>When success.</TD>     </TR>
     * </TABLE>
     * 
     * @attention  none
     * @see
     *	none 
     */
    abstract public int getScanStatus();

	 /**
     * @fn    abstract public int getCurrentFrequency();
     * @brief
     *  To Get Current Frequency.
     * @param[in]   void
     * @return 0
     * 
     * <TABLE>
     * <TR><TD>Return Value</TD>               <TD>Description</TD>       </TR>
     * <TR><TD>0</TD>        				   <TD>When success.</TD>     </TR>
     * </TABLE>
     * 
     * @attention  none
     * @see
     *	none 
     */
    abstract public int getCurrentFrequency();

	
	/**
     * @fn  abstract public int endManualScan();
     * @brief
     *  To End Manual Scan.
     * @param[in]  void
     * @return 0
     * @attention none
     * @see
     *	none 
     */
    abstract public int endManualScan();

	 /**
     * @fn  abstract public int exitScan();
     * @brief
     *  To Exit Scan.
     * @param[in]  void
     * @return 0
     * @attention none
     * @see
     *	none 
     */
    abstract public int exitScan();
	
	
	/**
     * @fn  abstract public int fineTune(long freq);
     * @brief
     *  To Set fine tune freq.
     * @param[in]  freq
     * @return 0
     * @attention none
     * @see
     *	none 
     */
    abstract public int fineTune(long freq);

    /**
     * @fn  abstract public int enableAFT(boolean enable);
     * @brief
     *  To Enable or disable AFT.
     * @param[in]  enable
     * @return 0
     * @attention none
     * @see
     *	none 
     */
    abstract public int enableAFT(boolean enable);
    

	/**
     * @fn  abstract public boolean isAFTEnable();
     * @brief
     *  To Get AFT status.
     * @param[in]  void
     * @return <TABLE>
     * <TR><TD>return value</TD>                <TD>description</TD>     </TR>
     * <TR><TD>true</TD>               		   <TD>AFT is enable</TD>    </TR>
     * <TR><TD>false</TD>               	       <TD>AFT is disable</TD>   </TR>
     * </TABLE>
     * @attention none
     * @see
     *	none 
     */
    abstract public boolean isAFTEnable();


    /**
     * @fn  abstract public ArrayList<TvProgram> getProgList();
     * @brief
     *  To Get Program List.
     * @param[in]  void
     * @return progList
     * @attention none
     * @see
     *	none 
     */
    abstract public ArrayList<TvProgram> getProgList();
	
    
    /**
     * @fn  abstract public int getCurProgNumber();
     * @brief
     *  To Get Current program number.
     * @param[in]  void
     * @return <TABLE>
     * <TR><TD>Return Value</TD>               <TD>Description</TD>         </TR>
     * <TR><TD>0</TD>        				   <TD>When success.</TD>       </TR>
     * <TR><TD>-1</TD>        				   <TD>When failure.</TD>       </TR>
     * </TABLE>
     * @attention none
     * @see
     *	none 
     */
    abstract public int getCurProgNumber();


	/**
     * @fn  abstract public TvProgram getProgInfo(int channelNum);
     * @brief
     *  To Get Program Information.
     * @param[in]  channelNum
     * @return TvProgram Info
     * @attention none
     * @see
     *	none 
     */
    abstract public TvProgram getProgInfo(int channelNum);

	
	/**
     * @fn  abstract public int getAvailProgCount();
     * @brief
     *  To Get available program count.
     * @param[in]  void
     * @return program count
     * @attention none
     * @see
     *	none 
     */
    abstract public int getAvailProgCount();


    /**
     * @fn  abstract public int enableChangeMode(boolean enable);
     * @brief
     *  Enable or disable "Change Mode"
     * @param[in]  enable 
     * @return 0
     * @attention   The function is used to enable or disable ATV ChangeMode
     * @see
     *	none 
     */
    abstract public int enableChangeMode(boolean enable);

    
    /**
     * @fn  abstract public boolean isChangeModeEnable();
     * @brief
     *  To Get ChangeMode status.
     * @param[in]  void
     * @return <TABLE>
     * <TR><TD>Return Value</TD>               <TD>Description</TD>         </TR>
     * <TR><TD>true</TD>       				   <TD>ATV ChangeMode Enable</TD>    </TR>
     * <TR><TD>false</TD>      				   <TD>ATV ChangeMode Disable</TD>    </TR>
     * </TABLE>
     * @attention none
     * @see
     *	none 
     */
    abstract public boolean isChangeModeEnable();

    
    /**
     * @fn  abstract public int selectProg(int channelNum);
     * @brief
     *  To select program by number.
     * @param[in]  channelNum
     * @return 0
     * @attention none
     * @see
     *	none 
     */
    abstract public int selectProg(int channelNum);


    /**
     * @fn  abstract public int selectProg();
     * @brief
     *  To select program by current program number.
     * @param[in]  void
     * @return 0
     * @attention none
     * @see
     *	none 
     */
    abstract public int selectProg();

	
    /**
     * @fn   abstract public int progReturn();
     * @brief
     *  To Select program return.
     * @param[in]  void
     * @return 0
     * @attention none
     * @see
     *	none 
     */
    abstract public int progReturn();

	
	/**
     * @fn   abstract public int progUp();
     * @brief
     *  To Select program up.
     * @param[in]  void
     * @return 0
     * @attention none
     * @see
     *	none 
     */
    abstract public int progUp();

	
	/**
     * @fn   abstract public int progDown();
     * @brief
     *  To Select program down.
     * @param[in]  void
     * @return 0
     * @attention none
     * @see
     *	none 
     */
    abstract public int progDown();
	
 
    /**
     * @fn  abstract public int setColorSystem(int index);
     * @brief
     *  To Set ATV Color Index
     * @param[in]  index
     * @return 0
     * @attention   The function is used to Set ATV Color Index
     * @see
     *	none 
     */
    abstract public int setColorSystem(int index);


    /**
     * @fn  abstract public int getColorSystem();
     * @brief
     *  To Get ATV Color Index
     * @param[in]  void 
     * @return Color Index
     * <TABLE>
     * <TR><TD>Return Value</TD>               <TD>Description</TD>       </TR>
     * <TR><TD>-1</TD>        				   <TD>When failure.</TD>     </TR>
     * <TR><TD>>=0</TD>       			       <TD>When Success.</TD>       </TR>
     * </TABLE>
     * @attention none
     * @see
     *	none 
     */
    abstract public int getColorSystem();

    
    /**
     * @fn  abstract public int setAudioSystem(int index);
     * @brief
     *  To Set Audio System
     * @param[in]  index
     * @return 0
     * @attention   The function is used to Set Audio System
     * @see
     *	none 
     */
    abstract public int setAudioSystem(int index);

    
    /**
     * @fn  abstract public int getAudioSystem();
     * @brief
     *  To Get Audio System
     * @param[in]  void 
     * @return
     * <TABLE>
     * <TR><TD>Return Value</TD>               <TD>Description</TD>       </TR>
     * <TR><TD>-1</TD>        				   <TD>When failure.</TD>     </TR>
     * <TR><TD>>=0</TD>       			       <TD>When Success.</TD>       </TR>
     * </TABLE>
     * @attention none
     * @see
     *	none 
     */
    abstract public int getAudioSystem();


    /**
     * @fn  abstract public int getCurBand(long freq);
     * @brief
     *  To get current band.
     * @param[in]  freq
     * @return band
     * @attention none
     * @see
     *	none 
     */
    abstract public int getCurBand(long freq);


    /**
     * @fn  abstract public int getVolOffset(int channelNum);
     * @brief
     *  To get Volume  Offset.
     * @param[in]  channelNum
     * @return Offset
     * @attention none
     * @see
     *	none 
     */
    abstract public int getVolOffset(int channelNum);


    /**
     * @fn  abstract public int setVolOffset(int channelNum, int offset);
     * @brief
     *  To set Volume  Offset.
     * @param[in]  channelNum  offset
     * @return 0
     * @attention none
     * @see
     *	none 
     */
    abstract public int setVolOffset(int channelNum, int offset);

    
    /**
     * @fn  abstract public int favorite(int channelNum, boolean add);
     * @brief
     *  Add/Remove favorite program.
     * @param[in]  channelNum add
     * @return 0
     * @attention none
     * @see
     *	none 
     */
    abstract public int favorite(int channelNum, boolean add);


    /**
     * @fn  abstract public int delete(int channelNum);
     * @brief
     *  Delete a program.
     * @param[in]  channelNum
     * @return 0
     * @attention none
     * @see
     *	none 
     */
    abstract public int delete(int channelNum);


    /**
     * @fn  abstract public int skip(int channelNum, boolean skip);
     * @brief
     *  Skip a program.
     * @param[in]  channelNum skip
     * @return 0
     * @attention none
     * @see
     *	none 
     */
    abstract public int skip(int channelNum, boolean skip);


    /**
     * @fn  abstract public int enableLock(int channelNum, boolean lock);
     * @brief
     *  Lock or unlock a program.
     * @param[in]  channelNum lock
     * @return 0
     * @attention none
     * @see
     *	none 
     */
    abstract public int enableLock(int channelNum, boolean lock);


    /**
     * @fn  abstract public boolean isLockEnable(int channelNum);
     * @brief
     *  To Get if Lock is enable.
     * @param[in]  channelNum
     * @return <TABLE>
     * <TR><TD>Return Value</TD>               <TD>Description</TD>         </TR>
     * <TR><TD>true</TD>       				   <TD>When lock</TD>    </TR>
     * <TR><TD>false</TD>      				   <TD>When unlock</TD>    </TR>
     * </TABLE>
     * @attention none
     * @see
     *	none 
     */
    abstract public boolean isLockEnable(int channelNum);

    
    /**
     * @fn  abstract public int rename(int channelNum, String chnName);
     * @brief
     *  To Rename a program.
     * @param[in]  channelNum name
     * @return 0
     * @attention none
     * @see
     *	none 
     */
    abstract public int rename(int channelNum, String chnName);


    /**
     * @fn  abstract public int swap(int srcChnNum, int desChnNum);
     * @brief
     *  To Swap two program position.
     * @param[in]  srcChnNum desChnNum
     * @return 0
     * @attention none
     * @see
     *	none 
     */
    abstract public int swap(int srcChnNum, int desChnNum);


    /**
     * @fn  abstract public int clearAll();
     * @brief
     *  To Clear all programs.
     * @param[in]  void
     * @return  0
     * @attention none
     * @see
     *	none 
     */
    abstract public int clearAll();

    
    /**
     * @fn  abstract public int setMtsMode(int mode);
     * @brief
     *  To Set MTS Mode.
     * @param[in]  mode 
     * @return 0
     * @attention none
     * @see
     *	none 
     */
    abstract public int setMtsMode(int mode);


    /**
     * @fn  abstract public int getMtsMode();
     * @brief
     *  To Get MTS Mode.
     * @param[in]  void 
     * @return <TABLE>
     * <TR><TD>Return Value</TD>               <TD>Description</TD>       </TR>
     * <TR><TD>0</TD>        				   <TD>Mute</TD>  	  		  </TR>
     * <TR><TD>1</TD>        				   <TD>MONO Mute</TD>  	   <TR>
     * <TR><TD>2</TD>        				   <TD>MONO</TD>  	  		   <TR>
     * <TR><TD>3</TD>        				   <TD>STEREO</TD>  	  	   <TR>
     * <TR><TD>4</TD>        				   <TD>SAP</TD>  	  		   <TR>
     * <TR><TD>5</TD>        				   <TD>MONO Mute</TD>  	   <TR>
     * <TR><TD>6</TD>        				   <TD>MONO+SAP</TD>  	   <TR>
     * <TR><TD>7</TD>        				   <TD>FM STEREO Mute</TD> <TR>
     * <TR><TD>8</TD>        				   <TD>SAP Mute</TD>  	   <TR>
     * </TABLE>
     * @attention none
     * @see
     *	none 
     */
    abstract public int getMtsMode();

    
    /**
     * @fn  abstract public ArrayList<Integer> getMtsModeList();
     * @brief
     *  To Get MTS Mode List.
     * @param[in]  void 
     * @return MtsModeList
     * <TABLE>
     * <TR><TD>Return Value</TD>               <TD>Description</TD>       </TR>
     * <TR><TD>0</TD>        				   <TD>Mute</TD>  	  		  </TR>
     * <TR><TD>1</TD>        				   <TD>MONO Mute</TD>  	   <TR>
     * <TR><TD>2</TD>        				   <TD>MONO</TD>  	  		   <TR>
     * <TR><TD>3</TD>        				   <TD>STEREO</TD>  	  	   <TR>
     * <TR><TD>4</TD>        				   <TD>SAP</TD>  	  		   <TR>
     * <TR><TD>5</TD>        				   <TD>MONO Mute</TD>  	   <TR>
     * <TR><TD>6</TD>        				   <TD>MONO+SAP</TD>  	   <TR>
     * <TR><TD>7</TD>        				   <TD>FM STEREO Mute</TD> <TR>
     * <TR><TD>8</TD>        				   <TD>SAP Mute</TD>  	   <TR>
     * </TABLE>
     * @attention none
     * @see
     *	none 
     */
    abstract public ArrayList<Integer> getMtsModeList();

}
/** @} */  /** <!-- ==== ATVChannel Group end ==== */
