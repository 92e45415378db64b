/*
 * Carries five integer settings (attack time, release time, threshold level, gain and limiter
 * level) as a mutable value object, with a plain getter and setter for each field and a toString
 * that prints all five on one line.
 */
package com.selnelor.android.tvapi.vo;

public class AVCInfo {
	private int attackTime;
	private int releaseTime;
	private int thresholdLevel;
	private int gain;
	private int limiterLevel;
	/**
	 * Every field starts at -1 and keeps it until its setter runs, so a field still at -1 was
	 * never set unless -1 itself was stored. Setters accept any int with no range check.
	 */
	public AVCInfo()
	{	
		attackTime = -1;
		releaseTime = -1;
		thresholdLevel = -1;
		gain  = -1;
		limiterLevel = -1;
	}
	public int getAttackTime() {
		return attackTime;
	}

	public void setAttackTime(int time) {
		this.attackTime = time;
	}

	public int getReleaseTime() {
		return releaseTime;
	}

	public void setReleaseTime(int time) {
		this.releaseTime = time;
	}

	public int getThresholdLevel() {
		return thresholdLevel;
	}

	public void setThresholdLevel(int level) {
		this.thresholdLevel = level;
	}
	
	public int getGain() {
		return gain;
	}

	public void setGain(int gain) {
		this.gain = gain;
	}
	
	public int getLimiterLevel() {
		return limiterLevel;
	}

	public void setLimiterLevel(int level) {
		this.limiterLevel = level;
	}

	@Override
	public String toString() {
		return "AVCInfo [attrckTime=" + attackTime + ", releaseTime="
				+ releaseTime + ", thresholdLevel=" + thresholdLevel
				+ ", gain=" + gain + ", limiterLevel=" + limiterLevel + "]";
	}
}
