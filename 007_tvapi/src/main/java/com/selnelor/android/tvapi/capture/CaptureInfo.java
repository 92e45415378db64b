/*
 * Holds mutable capture metadata (width, height, a physical address and a type code), each read
 * and set through a getter and setter pair with no checks.
 */
package com.selnelor.android.tvapi.capture;

public class CaptureInfo {

    private int width, height, phyaddr;

    private int type;

    public int gettype() {
        return this.type;
    }

    public void settype(int type) {
        this.type = type;

    }

	public int getW() {
		return this.width;
	}

	public void setW(int width) {
		this.width = width;

	}

	public int getH() {
		return this.height;
	}

	public void setH(int height) {
		this.height = height;

	}

	public int getphyaddr() {
		return this.phyaddr;
	}

	public void setphyaddr(int phyaddr) {
		this.phyaddr = phyaddr;

	}

	/**
	 * The printed form leaves out type.
	 */
	@Override
	public String toString() {
		return "CaptureInfo [width=" + width + ", height=" + height
				+ ", phyaddr=" + phyaddr + "]";
	}
	
	
}
