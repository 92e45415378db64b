/*
 * Keeps an LtiGain value and three peak ratios (hPeakRatio, vPeakRatio and dPeakRatio) as a
 * mutable value object. Getters use a lower-case get and setters a capital Set, for example
 * gethPeakRatio and SethPeakRatio.
 */
package com.selnelor.android.tvapi.vo;

public class SharpGainInfo {
	private int LtiGain;
	private int hPeakRatio;
	private int vPeakRatio;
	private int dPeakRatio;
	
	/**
	 * The four fields start at -1 and keep that value until the matching Set method replaces it.
	 */
	public SharpGainInfo()	
	{
		LtiGain = -1;
		hPeakRatio = -1;
		vPeakRatio = -1;
		dPeakRatio = -1;
	}
	
	public int getLtiGain() {
		return LtiGain;
	}

	public void SetLtiGain(int LtiGain) {
		this.LtiGain= LtiGain;
	}

	public int gethPeakRatio() {
		return hPeakRatio;
	}

	public void SethPeakRatio(int hPeakRatio) {
		this.hPeakRatio = hPeakRatio;
	}
	
	public int getvPeakRatio() {
		return vPeakRatio;
	}

	public void SetvPeakRatio(int vPeakRatio) {
		this.vPeakRatio = vPeakRatio;
	}
	
	public int getdPeakRatio() {
		return dPeakRatio;
	}

	public void SetdPeakRatio(int dPeakRatio) {
		this.dPeakRatio = dPeakRatio;
	}

	@Override
	public String toString() {
		return "SharpGainInfo [LtiGain=" + LtiGain + ", hPeakRatio="
				+ hPeakRatio + ", vPeakRatio=" + vPeakRatio + ", dPeakRatio=" + dPeakRatio + "]";
	}
	
}
