package com.selnelor.android.tvapi;

import com.selnelor.android.tvapi.vo.ADCCalibrationInfo;
import com.selnelor.android.tvapi.vo.ADCGainOffsetScope;
import com.selnelor.android.tvapi.vo.AcmGainInfo;
import com.selnelor.android.tvapi.vo.ColorTempInfo;
import com.selnelor.android.tvapi.vo.DciGainInfo;
import com.selnelor.android.tvapi.vo.NLAPointInfo;
import com.selnelor.android.tvapi.vo.RectInfo;
import com.selnelor.android.tvapi.vo.SharpGainInfo;

/**
 * Provides the factory API defined for the TV.
 */
public abstract class Factory {

/***************************************************************
 **************************** ADC ******************************
 **************************************************************/
    /**
     * ADC calibration.
     *
     * @return
     *      see {@link com.selnelor.android.tvapi.constant.EnumAdcCalibrationResult EnumAdcCalibrationResult}
     */
    public abstract int autoCalibration();

    /**
     * Get ADC calibration information.
     *
     * @param type
     *      setting source type, included in {@link com.selnelor.android.tvapi.constant.EnumSourceType EnumSourceType}
     * @return
     *      see {@link com.selnelor.android.tvapi.vo.ADCCalibrationInfo ADCCalibrationInfo}
     */
    public abstract ADCCalibrationInfo getADCGainOffset(int type);

    /**
     * Set ADC gain offset.
     *
     * @param type
     *      setting source type, included in {@link com.selnelor.android.tvapi.constant.EnumSourceType EnumSourceType}
     * @param adcGainOffsetInfo
     *      see {@link com.selnelor.android.tvapi.vo.ADCCalibrationInfo ADCCalibrationInfo}
     * @return
     *      see {@link com.selnelor.android.tvapi.constant.EnumAdcCalibrationResult EnumAdcCalibrationResult}
     */
    public abstract int setADCGainOffset(int type, ADCCalibrationInfo adcGainOffsetInfo);

    /**
     * Get ADC gain offset scope.
     *
     * @return
     *      see {@link com.selnelor.android.tvapi.vo.ADCGainOffsetScope ADCGainOffsetScope}
     */
    public abstract ADCGainOffsetScope getADCGainOffsetScope();

    /**
     * Get current white balance.
     *
     * @param type
     *      see {@link com.selnelor.android.tvapi.constant.EnumColorTempType EnumColorTempType}
     * @return
     *      see {@link com.selnelor.android.tvapi.vo.ColorTempInfo ColorTempInfo}
     */
    public abstract ColorTempInfo getColorTemp(int type);

    /**
     * Set current white balance.
     *
     * @param type
     *      see {@link com.selnelor.android.tvapi.constant.EnumColorTempType EnumColorTempType}
     * @param tempInfo
     *      see {@link com.selnelor.android.tvapi.vo.ColorTempInfo ColorTempInfo}
     * @return
     *      operation result
     */
    public abstract int setColorTemp(int type, ColorTempInfo tempInfo);

    /**
     * Get NLA point informations.
     *
     * @param point
     *      get red/green/blue tpoint, specified by {@link com.selnelor.android.tvapi.constant.EnumNlaPoint EnumNlaPoint}
     * @return
     *      see {@link com.selnelor.android.tvapi.vo.NLAPointInfo NLAPointInfo}
     */
    public abstract NLAPointInfo getNLAPoint(int point);

    /**
     * Set NLA point informations.
     *
     * @param point
     *      set red/green/blue tpoint, specified by {@link com.selnelor.android.tvapi.constant.EnumNlaPoint EnumNlaPoint}
     * @param nlap
     *      see {@link com.selnelor.android.tvapi.vo.NLAPointInfo NLAPointInfo}
     * @return
     *      operation result
     */
    public abstract int setNLAPoint(int point, NLAPointInfo nlap);

    /**
     * Set NLA item.
     *
     * @param item
     *      set red/green/blue boundary, specified by {@link com.selnelor.android.tvapi.constant.EnumNLAItem EnumNLAItem}
     * @return
     *      operation result
     */
    public abstract int setNLAItem(int item);

    /**
     * Get NLA item, red/green/blue boundary.
     *
     * @return
     *      see {@link com.selnelor.android.tvapi.constant.EnumNLAItem EnumNLAItem}
     */
    public abstract int getNLAItem();

    /**
     * Get overscan parameter informations.
     *
     * @return
     *      see {@link com.selnelor.android.tvapi.vo.RectInfo RectInfo}
     */
    public abstract RectInfo getOverscan();

    /**
     * Set overscan parameter informations.
     *
     * @param rectinfo
     *      see {@link com.selnelor.android.tvapi.vo.RectInfo RectInfo}
     * @return
     *      operation result
     */
    public abstract int setOverscan(RectInfo rectinfo);

/***************************************************************
 ************************** Panel ******************************
 **************************************************************/
    /**
     * Get LVDS power status.
     *
     * @return
     *      on (true)
     *      off (false)
     */
    public abstract boolean isLvdsEnable();

    /**
     * Enable or disable LVDS power.
     *
     * @param tag
     *      open LVDS (true)
     *      close LVDS (false)
     * @return
     *      operation result
     */
    public abstract int enableLvds(boolean tag);

    /**
     * Get LVDS spread status.
     *
     * @return
     *      opened (true)
     *      closed (false)
     */
    public abstract boolean isLvdsSpreadEnable();

    /**
     * Enable or disable LVDS spread.
     *
     * @param tag
     *      open LVDS spread (true)
     *      close LVDS spread (false)
     * @return
     *      operation result
     */
    public abstract int enableLvdsSpread(boolean tag);

    /**
     * Get LVDS spread ratio.
     *
     * @return
     *      spread ratio
     */
    public abstract int getLvdsSpreadRatio();

    /**
     * Set LVDS spread ratio.
     *
     * @param ratio
     *      ratio value
     * @return
     *      operation result
     */
    public abstract int setLvdsSpreadRatio(int ratio);

    /**
     * Get LVDS spread frequency.
     *
     * @return
     *      spread frequency
     */
    public abstract int getLvdsSpreadFreq();

    /**
     * Set LVDS spread frequency.
     *
     * @param freq
     *      frequency
     * @return
     *      operation result
     */
    public abstract int setLvdsSpreadFreq(int freq);

    /**
     * Get LVDS DrvCurrent.
     *
     * @return
     *      DrvCurrent value
     */
    public abstract int getLvdsDrvCurrent();

    /**
     * Set LVDS DrvCurrent.
     *
     * @param drvCurrent
     *      DrvCurrent value
     * @return
     *      operation result
     */
    public abstract int setLvdsDrvCurrent(int drvCurrent);

    /**
     * Get LVDS ComVoltage.
     *
     * @return
     *      ComVoltage value
     */
    public abstract int getLvdsComVoltage();

    /**
     * Set LVDS ComVoltage.
     *
     * @param comVoltage
     *      ComVoltage value
     * @return
     *      operation result
     */
    public abstract int setLvdsComVoltage(int comVoltage);

    /**
     * Get LVDS bit mode.
     *
     * @return
     *      see {@link com.selnelor.android.tvapi.constant.EnumLvdsBitMode EnumLvdsBitMode}
     */
    public abstract int getLvdsBitMode();

    /**
     * Set LVDS bit mode.
     *
     * @param lvdsBitMode
     *      see {@link com.selnelor.android.tvapi.constant.EnumLvdsBitMode EnumLvdsBitMode}
     * @return
     *      operation result
     */
    public abstract int setLvdsBitMode(int lvdsBitMode);

    /**
     * Get LVDS map.
     *
     * @return
     *      see {@link com.selnelor.android.tvapi.constant.EnumLvdsMap EnumLvdsMap}
     */
    public abstract int getLvdsMap();

    /**
     * Set LVDS map.
     *
     * @param map
     *      see {@link com.selnelor.android.tvapi.constant.EnumLvdsMap EnumLvdsMap}
     * @return
     *      operation result
     */
    public abstract int setLvdsMap(int map);

    /**
     * Get LVDS swap.
     *
     * @return
     *      see {@link com.selnelor.android.tvapi.constant.EnumLvdsSwap EnumLvdsSwap}
     */
    public abstract int getLvdsSwap();

    /**
     * Set LVDS swap.
     *
     * @param swap
     *      see {@link com.selnelor.android.tvapi.constant.EnumLvdsSwap EnumLvdsSwap}
     * @return
     *      operation result
     */
    public abstract int setLvdsSwap(int swap);

    /**
     * Get Lvds input format.
     *
     * @return
     *      DE mode (1)
     *      syncmode (0)
     */
    public abstract int getLvdsFormat();

    /**
     * Set Lvds input format.
     *
     * @param type
     *      {@link com.selnelor.android.tvapi.constant.EnumLvdsMode EnumLvdsMode}
     * @return
     *      operation result
     */
    public abstract int setLvdsFormat(int type);

    /**
     * Reset lvdsSetting.
     *
     * @return
     *      {@link com.selnelor.android.tvapi.constant.EnumTuneResult EnumTuneResult}
     */
    public abstract int resetLvdsSetting();

    /**
     * Get DDR spread status.
     *
     * @return
     *      on (true)
     *      off (false)
     */
    public abstract boolean isDdrSpreadEnable();

    /**
     * Set DDR spread status.
     *
     * @param tag
     *      on (true)
     *      off (false)
     * @return
     *      operation result
     */
    public abstract int enableDdrSpread(boolean tag);

    /**
     * Get DDR spread ratio.
     *
     * @return
     *      spread ratio
     */
    public abstract int getDdrSpreadRatio();

    /**
     * Set DDR spread ratio.
     *
     * @param ratio
     *      ratio value
     * @return
     *      operation result
     */
    public abstract int setDdrSpreadRatio(int ratio);

    /**
     * Get DDR spread frequency.
     *
     * @return
     *      spread frequency
     */
    public abstract int getDdrSpreadFreq();

    /**
     * Set DDR spread frequency.
     *
     * @param freq
     *      frequency
     * @return
     *      operation result
     */
    public abstract int setDdrSpreadFreq(int freq);

    /**
     * For query the status of EMMC spread.
     *
     * @return
     *      on (true)
     *      off (false)
     */
    public abstract boolean isEmmcSpreadEnable();

    /**
     * For enable or disable EMMC spread.
     *
     * @param tag
     *      on (true)
     *      off (false)
     * @return
     *      operation result
     */
    public abstract int enableEmmcSpread(boolean tag);

    /**
     * For get EMMC spread ratio.
     *
     * @return
     *      spread ratio
     */
    public abstract int getEmmcSpreadRatio();

    /**
     * For set EMMC spread ratio.
     *
     * @param Ratio
     *      ratio value
     * @return
     *      operation result
     */
    public abstract int setEmmcSpreadRatio(int Ratio);

    /**
     * For get EMMC spread frequency.
     *
     * @return
     *      spread frequency
     */
    public abstract int getEmmcSpreadFreq();

    /**
     * For set EMMC spread frequency.
     *
     * @param freq
     *      frequency
     * @return
     *      operation result
     */
    public abstract int setEmmcSpreadFreq(int freq);

    /**
     * For get Gamma.
     *
     * @return
     *      gamma value
     */
    public abstract int getGamma();

    /**
     * For set Gamma.
     *
     * @param gamma
     *      gamma value
     * @return
     *      operation result
     */
    public abstract int setGamma(int gamma);

    /**
     * for get testPattern.
     *
     * @return
     *      see {@link com.selnelor.android.tvapi.constant.EnumPatternType EnumPatternType}
     */
    public abstract int getTestPattern();

    /**
     * for set testPattern.
     *
     * @param pattern
     *      see {@link com.selnelor.android.tvapi.constant.EnumPatternType EnumPatternType}
     * @return
     *      operation result
     */
    public abstract int setTestPattern(int pattern);

    /**
     * Enable the aging mode.
     *
     * @param tag
     *      open (true)
     *      close (false)
     * @return
     *      operation result
     */
    public abstract int enableAgingMode(boolean tag);

    /**
     * Query the status of aging mode.
     *
     * @return
     *      aging mode enable (true)
     *      aging mode disable (false)
     */
    public abstract boolean isAgingModeEnable();

    /**
     * Restore the NV data.
     *
     * @return
     *      operation result
     */
    public abstract int resetNVM();

    /**
     * Get the panel indexes.
     *
     * @return
     *      panel indexes
     */
    public abstract int[] getPanelIndex();

    /**
     * Get panel description.
     *
     * @return
     *      panel description string list
     */
    public abstract String[] getPanelDescription();

    /**
     * Set panel index.
     *
     * @param index
     *      panel index
     * @return
     *      operation result
     */
    public abstract int setPanelIndex(int index);

    /**
     * Get ATV IniChn.
     *
     * @return
     *      0 is no boot channel, other is iniChn
     */
    public abstract int getATVIniChn();

    /**
     * Set ATV's boot channel.
     *
     * @param iniChn
     *      0 is no boot channel, other is iniChn
     * @return
     *      operation result
     */
    public abstract int setATVIniChn(int iniChn);

    /**
     * Get Panel Flip-Mirror.
     *
     * @return
     *      see {@link com.selnelor.android.tvapi.constant.EnumPanelWindowFlipMirror EnumPanelWindowFlipMirror}
     */
    public abstract int getPanelFlipMirror();

    /**
     * Set Panel Flip-Mirror.
     *
     * @param ePanelWindowFlipMirror
     *      see {@link com.selnelor.android.tvapi.constant.EnumPanelWindowFlipMirror EnumPanelWindowFlipMirror}
     * @return
     *      operation result
     */
    public abstract int setPanelFlipMirror(int ePanelWindowFlipMirror);

    /**
     * Set window rotation.
     *
     * @param value
     *      see {@link com.selnelor.android.tvapi.constant.EnumRotationValue EnumRotationValue}
     * @return
     *      operation result
     */
    public abstract int setWindowRotation(int value);

    /**
     * Get window rotation.
     *
     * @return
     *      rotation
     */
    public abstract int getWindowRotation();

    /**
     * WDT is enable.
     *
     * @return
     *      wdt is enable (true)
     *      wdt is disable (false)
     */
    public abstract boolean isWdtEnable();

    /**
     * Open or close the wdt function.
     *
     * @param tag
     *       enable wdt (true)
     *       disabel wdt (false)
     * @return
     *       operation result
     */
    public abstract int enableWdt(boolean tag);

    /**
     * Set the wdt config time.
     *
     * @param time
     *      wdt config time
     * @return
     *      operation result
     */
    public abstract int setWdgTime(int time);

    /**
     * Get the wdt config time.
     *
     * @return
     *      wdt config time
     */
    public abstract int getWdgTime();

    /**
     * UART is enable.
     *
     * @return
     *      uart is enable (true)
     *      uart is disable (false)
     */
    public abstract boolean isUartEnable();

    /**
     * For reset uart status.
     *
     * @param tag
     *      uart disable (false)
     *      uart enable  (true)
     * @return
     *      operation result
     */
    public abstract int enableUart(boolean tag);

    /**
     * Get UART vga or ddc.
     *
     * @return
     *      see {@link com.selnelor.android.tvapi.constant.EnumUartVgaORDdcType EnumUartVgaORDdcType}
     */
    public abstract int getUartVgaDdcMode();

    /**
     * For set UART vga or ddc.
     *
     * @param eValue
     *      see {@link com.selnelor.android.tvapi.constant.EnumUartVgaORDdcType EnumUartVgaORDdcType}
     * @return
     *      operation result
     */
    public abstract int setUartVgaDdcMode(int eValue);

    /**
     * Set wol mode
     *
     * @param mode
     *      0 disable, 1 enable, others enable
     * @return
     *      operation result
     */
    public abstract int setWolMode(int mode);

    /**
     * Get wol mode
     *
     * @return
     *      0 or 1
     */
    public abstract int getWolMode();

    /**
     * Get the value of over modulation.
     *
     * @return
     *      over modulation
     */
    public abstract int getOverModulation();

    /**
     * Set overModulation value.
     *
     * @param value
     *       over modulation round
     * @return
     *       operation result
     */
    public abstract int setOverModulation(int value);

    /**
     * Get streams with carrier offset in MHz.
     *
     * @return
     *      carrier offset value
     */
    public abstract int getFrequencyOffset();

    /**
     * Set streams with carrier offset in MHz.
     *
     * @param value
     *      carrier offset value
     * @return
     *      operation result
     */
    public abstract int setFrequencyOffset(int value);

    /**
     * Get value of tuner bandwidth.
     *
     * @return
     *      get the bandwidth
     *          0: 5M Hz
     *          1: 6M Hz
     *          2: 7M Hz
     *          3: 8M Hz
     */
    public abstract int getTunerBandwidth();

    /**
     * Set bandwidth for Tuner.
     *
     * @param value
     *      the bandwidth
     *          0: 5M Hz
     *          1: 6M Hz
     *          2: 7M Hz
     *          3: 8M Hz
     * @return
     *      operation result
     */
    public abstract int setTunerBandwidth(int value);


    /**
     * Set noise reduction threshold.
     *
     * @param value
     *      noise reduction threshold
     *
     * @return
     *      operation result
     */
    public abstract int setNRThreshold(int value);

    /**
     *  Get the value of noise reduction threshold.
     *
     * @return
     *      get noise reduction threshold
     */
    public abstract int getNRThreshold();

    /**
     * Set AVC threshold.
     *
     * @param mode
     *      AVC threshold
     * @return
     *      operation result
     */
    public abstract int setAVCThreshold(int mode);

    /**
     * Get value of AVC threshold.
     *
     * @return
     *      AVC threshold
     */
    public abstract int getAVCThreshold();

    /**
     * Set current power on mode.
     *
     * @param mode
     *      see {@link com.selnelor.android.tvapi.constant.EnumPowerOnMode EnumPowerOnMode}
     * @return
     *      operation result
     */
    public abstract int setPoweronMode(int mode);

    /**
     * Get power on mode.
     *
     * @return
     *      see {@link com.selnelor.android.tvapi.constant.EnumPowerOnMode EnumPowerOnMode}
     */
    public abstract int getPoweronMode();

    /**
     * Enable or disable power on music function.
     *
     * @param tag
     *      enable power on music (true);
     *      disbale power on music (false);
     * @return
     *      operation result
     */
    public abstract int enablePowerMusic(boolean tag);

    /**
     * Query power on music status is enable or diable.
     *
     * @return
     *      is enable (true);
     *      is not enable (false);
     */
    public abstract boolean isPowerMusicEnable();

    /**
     * Set power on music number.
     *
     * @param musicNo
     *      music index
     * @return
     *      operation result
     */
    public abstract int setPowerMusicNo(int musicNo);

    /**
     * Get power on music number.
     *
     * @return
     *      current music index
     */
    public abstract int getPowerMusicNo();

    /**
     * Set power on music volume output.
     *
     * @param volVal
     *      music volume value
     * @return
     *      operation result
     */
    public abstract int setPowerMusicVol(int volVal);

    /**
     * Get power on music volume.
     *
     * @return
     *      music volume value
     */
    public abstract int getPowerMusicVol();

    /**
     * Enable the I2C function with the bus num.
     *
     * @param busNum
     *      init the i2c bus num
     * @param tag
     *      enable (true)
     *      disable (false)
     * @return
     *      operation result
     */
    public abstract int enableI2C(int busNum, boolean tag);

    /**
     * Get the I2C function status with the bus num.
     *
     * @param busNum
     *      set the i2c bus num
     * @return
     *      enable (true)
     *      disable (false)
     */
    public abstract boolean isI2CEnable(int busNum);

    /**
     * get suspend mode;
     *
     * @return
     *      0:standby, 1:suspend to ram, 2:suspend to disk
     */
    public abstract int getSuspendMode();
    /**
     * set suspend mode;
     *
     * @param suspendMode
     *      see {@link com.selnelor.android.tvapi.constant.EnumSuspendMode EnumSuspendMode}
     * @return
     *      operation result
     */
    public abstract int setSuspendMode(int suspendMode);


/***************************************************************
 **************************** Clk ******************************
 **************************************************************/
    /**
     * Query signal of VBO clk is enable or not.
     *
     * @return
     *      vbo clock signal companys not out (false)
     *      vbo clock signal companys out (true)
     */
    public abstract boolean isVBOClkEnable();

    /**
     * Enable vbo clock signal.
     *
     * @param enable
     *      open signal (true)
     *      close signal (false)
     * @return
     *      operation result
     */
    public abstract int enableVBOClk(boolean enable);

    /**
     * Query spread of VBO clk is enable or not.
     *
     * @return
     *      enable (true)
     *      disable (false)
     */
    public abstract boolean isVBOSpreadEnable();

    /**
     * Enable vbo clock signal spread.
     *
     * @param tag
     *      open signal (true)
     *      close signal (false)
     * @return
     *      operation result
     */
    public abstract int enableVBOSpread(boolean tag);

    /**
     * Get vbo clock signal spread ratio.
     *
     * @return
     *      the value of VBO spread ratio.
     */
    public abstract int getVBOSpreadRadio();

    /**
     * Set spread ratio of vbo clock signal.
     *
     * @param ratio
     *      ratio value
     * @return
     *      operation result
     */
    public abstract int setVBOSpreadRadio(int ratio);

    /**
     * Get vbo clock signal of frequency.
     *
     * @return
     *      vbo spread of frequency
     */
    public abstract int getVBOSpreadFreq();

    /**
     * Set frequency of clock signal.
     *
     * @param freq
     *      frequency
     * @return
     *      operation result
     */
    public abstract int setVBOSpreadFreq(int freq);

    /**
     * Get DrvCurrent of vbo.
     *
     * @return
     *      DrvCurrent
     */
    public abstract int getVBODrvCur();

    /**
     * Set DrvCurrent of vbo.
     *
     * @param DrvCurrent
     *      DrvCurrent of vbo
     * @return
     *      operation result
     */
    public abstract int setVBODrvCur(int DrvCurrent);

    /**
     * Get emphasis of vbo.
     *
     * @return
     *      value of emphasis
     */
    public abstract int getVBOEmphasis();

    /**
     * Set emphasis of vbo.
     *
     * @param nEmphasis
     *      set value of emphasis
     * @return
     *      operation result
     */
    public abstract int setVBOEmphasis(int nEmphasis);

    /**
     * Query is gmac clock signal enable or not.
     *
     * @return
     *      signal is enable (true)
     *      signal is disable (false)
     */
    public abstract boolean isGmacClkEnable();

    /**
     * Set gmac clock signal enable or disable.
     *
     * @param tag
     *      open gmac clock signal (true)
     *      close gmac clock signal (false)
     * @return
     *      operation result
     */
    public abstract int enableGmacClk(boolean tag);

    /**
     * Query is gmac spread enable or not.
     *
     * @return
     *      signal is enable (true)
     *      signal is disable (false)
     */
    public abstract boolean isGmacSpreadEnable();

    /**
     * Set gmac clock signal spread.
     *
     * @param tag
     *      open gmac clock signal (true)
     *      close gmac clock signal (false)
     * @return
     *      operation result
     */
    public abstract int enableGmacSpread(boolean tag);

    /**
     * For gmac spread ratio.
     *
     * @return
     *      the value of gmac spread ratio.
     */
    public abstract int getGmacSpreadRadio();

    /**
     * For set gmac spread ratio.
     *
     * @param Ratio
     *      gmac clock signal spread ratio
     * @return
     *      operation result
     */
    public abstract int setGmacSpreadRadio(int Ratio);

    /**
     * Get frequency of gmac spread.
     *
     * @return
     *      gmac spread of frequency
     */
    public abstract int getGmacSpreadFreq();

    /**
     *  Set frequency of gmac spread.
     *
     * @param freq
     *      frequency
     * @return
     *      operation result
     */
    public abstract int setGmacSpreadFreq(int freq);

    /**
     * Get gmac DrvCurrent.
     *
     * @return
     *      gmac driver current
     */
    public abstract int getGmacDrvCur();

    /**
     * Set driver current of gmac.
     *
     * @param DrvCurrent
     *      driver current of gmac
     * @return
     *      operation result
     */
    public abstract int setGmacDrvCur(int DrvCurrent);

    /**
     * Query is usb3 spread or not.
     *
     * @return
     *      usb3 spread is enable (true)
     *      usb3 spread is disable (false)
     */
    public abstract boolean isUSB3SpreadEnable();

    /**
     * Set usb3 spread enable or not.
     *
     * @param tag
     *      open usb3 spread (true);
     *      close usb3 spread (false);
     * @return
     *      operation result
     */
    public abstract int enableUSB3Spread(boolean tag);

    /**
     * For USB3 signal spread ratio.
     *
     * @return
     *      the value of usb3 Spread Radio.
     */
    public abstract int getUSB3SpreadRadio();

    /**
     * For set USB3 signal spread ratio.
     *
     * @param Ratio
     *      usb3 clock signal spread ratio
     * @return
     *      operation result
     */
    public abstract int setUSB3SpreadRadio(int Ratio);

    /**
     * For get usb3 spread frequency.
     *
     * @return
     *      usb3 spread of frequency
     */
    public abstract int getUSB3SpreadFreq();

    /**
     *  For set usb3 spread frequency.
     *
     * @param freq
     *      frequency
     * @return
     *      operation result
     */
    public abstract int setUSB3SpreadFreq(int freq);

    /**
     * Get usb3 DrvCurrent.
     *
     * @return
     *      usb3 driver current
     */
    public abstract int getUSB3DrvCur();

    /**
     * Set driver current of usb3.
     *
     * @param DrvCurrent
     *      driver current of usb3
     * @return
     *      operation result
     */
    public abstract int setUSB3DrvCur(int DrvCurrent);

    /**
     * Query clock signal is enable or disable.
     *
     * @return
     *      clock signal disable (true)
     *      clock signal enable (false)
     */
    public abstract boolean isPLLEnable();

    /**
     * Open or close clock signal.
     *
     * @param tag
     *      close clock signal (true)
     *      open clock signal (false)
     * @return
     *      operation result
     */
    public abstract int enablePLL(boolean tag);

    /**
     * Query port clock signal which connect conditional card.
     *
     * @return
     *      enable (true)
     *      disable (false)
     */
    public abstract boolean isCiClkEnable();

    /**
     * Open or close port clock signal which connect conditional card.
     *
     * @param tag
     *      open clock signal (true)
     *      close clock signal (false)
     * @return
     *      operation result
     */
    public abstract int enableCiClk(boolean tag);

    /**
     * Query vdac single is enable or not.
     *
     * @return
     *       vdac clock signal disable (false)
     *       vdac clock signal enable (true)
     */
    public abstract boolean isVDACEnable();

    /**
     * Open or close vdac clock signal.
     *
     * @param tag
     *      open clock signal (true)
     *      close clock signal (false)
     * @return
     *      operation result
     */
    public abstract int enableVDAC(boolean tag);

/***************************************************************
 ************************** Others *****************************
 **************************************************************/
    /**
     * enable aef part clock.
     *
     * @param bEnable
     *      enable aef part clock (true)
     * @return
     *      operation result
     */
    public abstract int enableAef(boolean bEnable);

    /**
     * Get EDID type
     *
     * @return
     *      see {@link com.selnelor.android.tvapi.constant.EnumEdidVersion EnumEdidVersion}
     */
    public abstract int getEDIDType();

    /**
     * Set EDID type
     *
     * @return
     *      operation result
     */
    public abstract int setEDIDType(int edidType);

    /**
     * Set Uart Data
     *
     * @param pUartCmd
     *      uartcmd which used to control the panel
     * @param len
     *      length of the uartcmd
     *
     * @return
     *      operation result
     */
    public abstract int setUartData(byte[] pUartCmd, int len);

    /**
     * Get Uart Data
     *
     * @param pUartCmd
     *      buffer receiving the uart data
     * @param len
     *      size of the buffer in byte
     * @return
     *      operation result
     */
    public abstract int getUartData(byte[] pUartCmd, int len);

    /**
     * Set ethernet MAC address.
     *
     * @return
     *      operation result
     */
    public abstract int setMacAddress(String macAddress);

    /**
     * Get ethernet MAC address.
     *
     * @return
     *      current mac address
     */
    public abstract String getMacAddress();

    /**
     * Set Acm gain.
     *
     * @return
     *      operation result
     */
    public abstract int setAcmGain(AcmGainInfo pParam);

    /**
     * Get Acm gained info.
     *
     * @return
     *      see {@link com.selnelor.android.tvapi.vo.AcmGainInfo AcmGainInfo}
     */
    public abstract AcmGainInfo getAcmGain();

    /**
     * Set Bri gain.
     *
     * @return
     *      operation result
     */
    public abstract int setBriGain(int sourceType, int gain);

    /**
     * Get Bri gain.
     *
     * @return
     *      gain value
     */
    public abstract int getBriGain(int sourceType);

    /**
     * Set CTI gain.
     *
     * @return
     *      operation result
     */
    public abstract int setCtiGain(int sourceType, int gain);

    /**
     * Get CTI gain.
     *
     * @return
     *      gain value
     */
    public abstract int getCtiGain(int sourceType);

    /**
     * Set DCI gain.
     *
     * @return
     *      operation result
     */
    public abstract int setDciGain(DciGainInfo pParam);

    /**
     * Get DCI gained info
     *
     * @return
     *      see {@link com.selnelor.android.tvapi.vo.DciGainInfo DciGainInfo}
     */
    public abstract DciGainInfo getDciGain();

    /**
     * Set Hue gain.
     *
     * @return
     *      operation result
     */
    public abstract int setHueGain(int sourceType, int gain);

    /**
     * Get Hue gain.
     *
     * @return
     *      gain value
     */
    public abstract int getHueGain(int sourceType);

    /**
     * Set NR gain.
     *
     * @return
     *      operation result
     */
    public abstract int setNrGain(int sourceType, int gain);

    /**
     * Get NR gain.
     *
     * @return
     *      gain value
     */
    public abstract int getNrGain(int sourceType);

    /**
     * Set Sat gain.
     *
     * @return
     *      operation result
     */
    public abstract int setSatGain(int sourceType, int gain);

    /**
     * Get Sat gain.
     *
     * @return
     *      gain value
     */
    public abstract int getSatGain(int sourceType);

    /**
     * Set Sharpness gain.
     *
     * @return
     *      operation result
     */
    public abstract int setSharpGain(SharpGainInfo pParam);

    /**
     * Get Sharpness gained info.
     *
     * @return
     *      see {@link com.selnelor.android.tvapi.vo.SharpGainInfo SharpGainInfo}
     */
    public abstract SharpGainInfo getSharpGain();

    /**
     * Get mplus mode.
     *
     * @return
     *      see {@link com.selnelor.android.tvapi.constant.EnumMplusMode EnumMplusMode}
     */
    public abstract int getMplusMode();

    /**
     * Set mplus mode.
     *
     * @param mode
     *      see {@link com.selnelor.android.tvapi.constant.EnumMplusMode EnumMplusMode}
     * @return
     *      operation result
     */
    public abstract int setMplusMode(int mode);

    /**
     * Upgrade other external chip.
     *
     * @param type
     *      see {@link com.selnelor.android.tvapi.constant.EnumChipType EnumChipType}
     * @param fromPath
     *      upgrade binary file absolute path
     * @param length
     *      upgrade chip data buffer length
     * @return
     *      operation result
     */
    public abstract int upgradeExtChip(int type, String fromPath, int length);

    /**
     * Set panel COM voltage.
     *
     * @param voltage
     *      the voltage to be set
     * @return
     *      operation result
     */
    public abstract int setPanelComVoltage(int voltage);

    /**
     * Get panel COM voltage range.
     *
     * @return
     *       int[0]:low range
     *       int[1]:high range
     */
    public abstract int[] GetPanelComVoltageRange();

    /**
     * Get Panel COM voltage.
     *
     * @return
     *      panel com voltage
     */
    public abstract int getPanelComVoltage();

    /**
     * Set panel drv current.
     *
     * @param value
     *      the value to be set
     * @return
     *      operation result
     */
    public abstract int setPanelDrvCurrent(int value);
    /**
     * Get panel drv current range.
     *
     * @return
     *      int[0]:low range
     *      int[1]:high range
     */
    public abstract int[] GetPanelDrvCurrentRange();

    /**
     * Get panel drv current.
     *
     * @return
     *      panel drv current
     */
    public abstract int getPanelDrvCurrent();

    /**
     * Set panel emphasis.
     *
     * @param nEmphasis
     *      the value to be set
     * @return
     *      operation result
     */
    public abstract int setPanelEmphasis(int nEmphasis);

    /**
     * Get panel emphasis range.
     *
     * @return
     *      int[0]:low range
     *      int[1]:high range
     */
    public abstract int[] GetPanelEmphasisRange();

    /**
     * Get panel emphasis.
     *
     * @return
     *      panel emphasis
     */
    public abstract int getPanelEmphasis();

    /**
     * Set panel spread ratio.
     *
     * @param value
     *      the value to be set
     * @return
     *      operation result
     */
    public abstract int setPanelSpreadRatio(int value);

    /**
     * Get panel spread ratio range.
     *
     * @return
     *      int[0]:low range
     *      int[1]:high range
     */
    public abstract int[] GetPanelSpreadRatioRange();

    /**
     * Get panel spread ratio.
     *
     * @return
     *      panel spread ratio
     */
    public abstract int getPanelSpreadRatio();

    /**
     * Set panel spread freq.
     *
     * @param nValue
     *      the value to be set
     * @return
     *      operation result
     */
    public abstract int setPanelSpreadFreq(int nValue);

    /**
     * Get panel spread freq range.
     *
     * @return
     *      int[0]:low range
     *      int[1]:high range
     */
    public abstract int[] GetPanelSpreadFreqRange();

    /**
     * Get panel spread freq.
     *
     * @return
     *      panel spread freq
     */
    public abstract int getPanelSpreadFreq();

    /**
     * Enable panel spread.
     *
     * @param tag
     *      open (true)
     *      close (false)
     * @return
     *       {@link com.selnelor.android.tvapi.constant.EnumCommonError EnumCommonError}
     */
    public abstract int enablePanelSpread(boolean tag);

    /**
     * Get Whether the panel is spread.
     *
     * @return
     *      panel is spread(true)
     *      panel is not spread(false)
     */
    public abstract boolean isPanelSpreadEnable();

    /**
     * Get panel Interface Type(normal,vbyone).
     *
     * @return
     *      LVDS/VBYONE
     */
    public abstract int GetPanelIntfType();


    /**
     * Get panel bin version info.
     *
     * @return
     *      version information
     */
    public abstract String getPanelBinVersionInfo();

    /**
     * Set AudioOutputDelay.
     *
     * @param eSourceType
     *      Audio source type
     * @param nDelayMs
     *      delay time
     * @return
     *      operation result
     */
    public abstract int setAudioOutputDelay(int eSourceType, int nDelayMs);

    /**
     * Get AudioOutputDelay.
     *
     * @return
     *      delay time
     */
    public abstract int getAudioOutputDelay(int eSourceType);

    /**
     * Enable TVD pedestal.
     *
     * @param tag
     *      on (true)
     *      off (false)
     * @return
     *      operation result
     */
    public abstract int enableTvdPedestal(boolean tag);

    /**
     * Get the TVD pedestal is enable or not.
     *
     * @return
     *      the TVD pedestal is on(true)
     *      the TVD pedestal is off(false)
     */
    public abstract boolean isTvdPedestalEnable();

    /**
     * Set audio sink delay time, include digital sink.
     *
     * @param delayMilliSec
     *      audio sink delay time
     * @return
     *      operation result
     */
    public abstract int setSinkDelay(int delayMilliSec);

    /**
     * Get audio sink delay time, include digital sink.
     *
     * @return
     *      sink delay time
     */
    public abstract int getSinkDelay();

    /**
     * Start or stop recording log.
     *
     * @param tag
     *      recording log (true)
     *      stop recording log (false)
     * @return
     *      operation result
     */
    public abstract int enableLogRecord(boolean tag);

    /**
     * Check whether is recording log or not.
     *
     * @return
     *      recording log (true)
     *      stop recording log (false)
     */
    public abstract boolean isLogRecordable();

    /**
     * Start USB speed test.
     *
     * @param usbPath
     *      usb driver path
     * @return
     *      0 started
     *      others not started
     */
    public abstract int startUsbSpeedTest(String usbPath);

    /**
     * Set TPV OOBE mode.
     *
     * @param onoff
     *      OOBE mode on (true) or off (false)
     * @return
     *      operation result
     */
    public abstract int setTpvOOBEMode(boolean onoff);

    /**
     * Check whether TPV OOBE mode is on.
     *
     * @return
     *      on (true)
     *      off (false)
     */
    public abstract boolean getTpvOOBEMode();

}
