/*
 * Groups LumGain, HueGain and SatGain plus a Reserved slot as a mutable value object. Its setters
 * start with a capital S, so callers must use SetLumGain rather than setLumGain.
 */
package com.selnelor.android.tvapi.vo;

public class AcmGainInfo {
	private int LumGain;;
	private int HueGain;
	private int SatGain;
	private int Reserved;
	
	/**
	 * All four fields start at -1 until their Set methods store a value.
	 */
	public AcmGainInfo()	
	{
		LumGain = -1;
		HueGain = -1;
		SatGain = -1;
		Reserved = -1;
	}
	
	public int getLumGain() {
		return LumGain;
	}

	public void SetLumGain(int LumGain) {
		this.LumGain= LumGain;
	}

	public int getHueGain() {
		return HueGain;
	}

	public void SetHueGain(int HueGain) {
		this.HueGain = HueGain;
	}
	
	public int getSatGain() {
		return SatGain;
	}

	public void SetSatGain(int SatGain) {
		this.SatGain = SatGain;
	}
	
	public int getReserved() {
		return Reserved;
	}

	public void SetReserved(int Reserved) {
		this.Reserved = Reserved;
	}

	@Override
	public String toString() {
		return "AcmGainInfo [LumGain=" + LumGain + ", HueGain="
				+ HueGain + ", SatGain=" + SatGain + ", Reserved=" + Reserved + "]";
	}
	
}
