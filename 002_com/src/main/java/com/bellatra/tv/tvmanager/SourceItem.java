/*
 * Mutable holder for one input source: its numeric value, whether a device is attached and the
 * device's name. These start as 0, false and null until their setters are called.
 */
package com.bellatra.tv.tvmanager;

public class SourceItem {
	private int mSourceValue;
	private boolean mHasDevice;
	private String mDeviceName;

	public int getSourceValue() {
		return mSourceValue;
	}

	public void setSourceValue(int mSourceValue) {
		this.mSourceValue = mSourceValue;
	}

	public boolean isHasDevice() {
		return mHasDevice;
	}

	public void setHasDevice(boolean mHasDevice) {
		this.mHasDevice = mHasDevice;
	}

	public String getDeviceName() {
		return mDeviceName;
	}

	public void setDeviceName(String mDeviceName) {
		this.mDeviceName = mDeviceName;
	}
}
