/*
 * Declares an abstract contract for factory-level hardware tuning. It has no fields or bodies, so
 * every value range, default and side effect comes from the subclass that implements it. Methods
 * are grouped by subsystem, and most come as a getter/setter pair or as an enable call with a
 * matching is-query. Setters and enable calls take the new value and return an int, while getters
 * return the current value. Calibration data travels as value objects (ADCCalibrationInfo,
 * ColorTempInfo, NLAPointInfo, RectInfo) keyed by a source or an offset int.
 */
package com.selnelor.android.tvapi;

import com.selnelor.android.tvapi.vo.ADCCalibrationInfo;
import com.selnelor.android.tvapi.vo.ColorTempInfo;
import com.selnelor.android.tvapi.vo.NLAPointInfo;
import com.selnelor.android.tvapi.vo.RectInfo;

public abstract class Factory {

	public abstract int autoCalibration();

	/**
	 * The src int selects which input's gain/offset is read. setADCGainOffset takes the same key,
	 * so a read-modify-write must pass the same src to both calls.
	 */
	public abstract ADCCalibrationInfo getADCGainOffset(int src);

	public abstract int setADCGainOffset(int src, ADCCalibrationInfo infoPtr);

	/**
	 * Colour temperature here is keyed by src alone, unlike the customer-extension colour calls
	 * that also take a profile mode.
	 */
	public abstract ColorTempInfo getColorTemp(int src);

	public abstract int setColorTemp(int src, ColorTempInfo infoPtr);

	/**
	 * NLA points are addressed by an int offset that getNLAPoint and setNLAPoint share. setNLAItem
	 * and getNLAItem instead carry one int that takes no offset.
	 */
	public abstract NLAPointInfo getNLAPoint(int offset);

	public abstract int setNLAPoint(int offset, NLAPointInfo infoPtr);

	public abstract int setNLAItem(int nlaEn);

	public abstract int getNLAItem();

	/**
	 * Overscan takes no source argument, so this contract exposes a single RectInfo rather than
	 * one per input.
	 */
	public abstract RectInfo getOverscan();

	public abstract int setOverscan(RectInfo infoPtr);

	public abstract boolean isLvdsEnable();

	public abstract int enableLvds(boolean enLvds);

	public abstract boolean isLvdsSpreadEnable();

	public abstract int enableLvdsSpread(boolean enLvdsSpread);

	public abstract int getLvdsSpreadRatio();

	public abstract int setLvdsSpreadRatio(int lvdsSpreadRatio);

	public abstract int getLvdsSpreadFreq();

	public abstract int setLvdsSpreadFreq(int lvdsSpreadFreq);

	public abstract int getLvdsDrvCurrent();

	public abstract int setLvdsDrvCurrent(int lvdsDrvCurrent);

	public abstract int getLvdsComVoltage();

	public abstract int setLvdsComVoltage(int lvdsComVoltage);

	public abstract boolean isDdrSpreadEnable();

	public abstract int enableDdrSpread(boolean enDdrSpread);

	public abstract int getDdrSpreadRatio();

	public abstract int setDdrSpreadRatio(int spreadRatio);

	public abstract int getDdrSpreadFreq();

	public abstract int setDdrSpreadFreq(int spreadFreq);

	public abstract int getGamma();

	public abstract int setGamma(int gamma);

	public abstract int getTestPattern();

	public abstract int setTestPattern(int pattern);

	public abstract int enableAgingMode(boolean enAgingMode);

	public abstract boolean isAgingModeEnable();

	public abstract int resetNVM();

	public abstract int getPanelIndex();

	/**
	 * Descriptions come back as a String array, separate from the int index that getPanelIndex and
	 * setPanelIndex exchange.
	 */
	public abstract String[] getPanelDescription();

	public abstract int setPanelIndex(int panelIdx);

	public abstract boolean isATVIniChnEnable();

	public abstract int enableATVIniChn(boolean enATVIniChn);

	public abstract int getPanelFlipMirror();

	public abstract int setPanelFlipMirror(int flipMirror);

	public abstract boolean isWdtEnable();

	public abstract int enableWdt(boolean enWdt);

	public abstract boolean isUartEnable();

	public abstract int enableUart(boolean enUart);

	public abstract int getOverModulation();

	public abstract int setOverModulation(int overModulation);

	public abstract int getFrequencyOffset();

	public abstract int setFrequencyOffset(int frequencyOffset);

	public abstract int getTunerBandwidth();

	public abstract int setTunerBandwidth(int tunerBandwidth);

	public abstract int setNRThreshold(int NRThreshold);

	public abstract int getNRThreshold();

	public abstract int setAVCThreshold(int AVCThreshold);

	public abstract int getAVCThreshold();

	public abstract int setPoweronMode(int poweronMode);

	public abstract int getPoweronMode();

	public abstract int enablePowerMusic(boolean enPowerMusic);

	public abstract boolean isPowerMusicEnable();

	public abstract int setPowerMusicNo(int powerMusicNo);

	public abstract int getPowerMusicNo();

	public abstract int setPowerMusicVol(int powerMusicVolume);

	public abstract int getPowerMusicVol();

	/**
	 * I2C enable and query both take the bID first, so the flag is kept per id. This differs from
	 * the other enable calls, which take only the flag.
	 */
	public abstract int enableI2C(int bID, boolean enI2C);

	public abstract boolean isI2CEnable(int bID);

	public abstract int getSuspendMode();

	public abstract int setSuspendMode(int mode);

	/**
	 * VBO, Gmac and USB3 repeat one shape: a spread enable flag plus int ratio, frequency and
	 * drive-current get/set pairs. VBO and Gmac also have a clock flag, and VBO adds emphasis.
	 */
	public abstract boolean isVBOClkEnable();

	public abstract int enableVBOClk(boolean enclk);

	public abstract boolean isVBOSpreadEnable();

	public abstract int enableVBOSpread(boolean enspd);

	public abstract int getVBOSpreadRadio();

	public abstract int setVBOSpreadRadio(int ratio);

	public abstract int getVBOSpreadFreq();

	public abstract int setVBOSpreadFreq(int freq);

	public abstract int getVBODrvCur();

	public abstract int setVBODrvCur(int current);

	public abstract int getVBOEmphasis();

	public abstract int setVBOEmphasis(int emphasis);

	public abstract boolean isGmacClkEnable();

	public abstract int enableGmacClk(boolean enclk);

	public abstract boolean isGmacSpreadEnable();

	public abstract int enableGmacSpread(boolean enspd);

	public abstract int getGmacSpreadRadio();

	public abstract int setGmacSpreadRadio(int ratio);

	public abstract int getGmacSpreadFreq();

	public abstract int setGmacSpreadFreq(int freq);

	public abstract int getGmacDrvCur();

	public abstract int setGmacDrvCur(int current);

	public abstract boolean isUSB3SpreadEnable();

	public abstract int enableUSB3Spread(boolean enspd);

	public abstract int getUSB3SpreadRadio();

	public abstract int setUSB3SpreadRadio(int ratio);

	public abstract int getUSB3SpreadFreq();

	public abstract int setUSB3SpreadFreq(int freq);

	public abstract int getUSB3DrvCur();

	public abstract int setUSB3DrvCur(int current);

	public abstract boolean isPLLEnable();

	public abstract int enablePLL(boolean enPLL);

	public abstract boolean isCiClkEnable();

	public abstract int enableCiClk(boolean enclk);

	public abstract boolean isVDACEnable();

	public abstract int enableVDAC(boolean enVdac);

	public abstract int enableAef(boolean enAef);

	public abstract int getEDIDType();

	public abstract int setEDIDType(int edidtype);

	/**
	 * The caller supplies the buffer and a separate len for both setUartData and getUartData.
	 * Nothing here ties len to data.length, so the caller must keep the two consistent.
	 */
	public abstract int setUartData(byte[] data, int len);

	public abstract int getUartData(byte[] data, int len);

	public abstract int shellExcute(String cmd);

	public abstract int setPwmOffset(int pwmOffset);

	public abstract int getPwmOffset();
	
	/**
	 * The MAC address goes in and comes out as a String, and this contract imposes no format on
	 * it.
	 */
	public abstract int setMacAddress(String macAddr);
	public abstract String getMacAddress();
};
