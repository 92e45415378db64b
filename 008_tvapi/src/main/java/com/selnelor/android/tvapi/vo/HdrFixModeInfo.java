/*
 * Pairs a fixed flag with an HdrInfo reference, both set once in the constructor and never
 * changed. toString prints only the flag and leaves out the HdrInfo.
 */
package com.selnelor.android.tvapi.vo;

/**
 * hdr fixed decode and encode mode
 */
public class HdrFixModeInfo {
    private boolean fixed;
    private HdrInfo hdrInfo;

    public HdrFixModeInfo(boolean fixed, HdrInfo hdrInfo) {
        this.fixed = fixed;
        this.hdrInfo = hdrInfo;
    }

    public boolean getFixed() {
        return fixed;
    }

    public HdrInfo getHdrInfo() {
        return hdrInfo;
    }

    @Override
    public String toString() {
        return "HdrFixModeInfo [fixed=" + fixed + "]";
    }
}
