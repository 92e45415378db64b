/*
 * Holds low, middle and high gain levels plus a Reserved field as a mutable value object, with
 * Set-prefixed setters and a toString that prints all four.
 */
package com.selnelor.android.tvapi.vo;

public class DciGainInfo {
	private int LowGain;
	private int MiddleGain;
	private int HighGain;
	private int Reserved;
	
	/**
	 * Each field is -1 until set, so -1 marks a gain that was never filled in unless -1 was passed
	 * to its setter.
	 */
	public DciGainInfo()	
	{
		LowGain = -1;
		MiddleGain = -1;
		HighGain = -1;
		Reserved = -1;
	}
	
	public int getLowGain() {
		return LowGain;
	}

	public void SetLowGain(int LowGain) {
		this.LowGain = LowGain;
	}

	public int getMiddleGain() {
		return MiddleGain;
	}

	public void SetMiddleGain(int MiddleGain) {
		this.MiddleGain = MiddleGain;
	}
	
	public int getHighGain() {
		return HighGain;
	}

	public void SetHighGain(int HighGain) {
		this.HighGain = HighGain;
	}
	
	public int getReserved() {
		return Reserved;
	}

	public void SetReserved(int Reserved) {
		this.Reserved = Reserved;
	}

	@Override
	public String toString() {
		return "DciGainInfo [LowGain=" + LowGain + ", MiddleGain="
				+ MiddleGain + ", HighGain=" + HighGain + ", Reserved=" + Reserved + "]";
	}
	
}
