/*
 * Mutable holder for a colour-temperature white balance setting: a gain and an offset for each of
 * red, green and blue. It can be filled in one call through the six-argument constructor or field
 * by field through the setters, and no value is range-checked.
 */
package com.selnelor.android.tvapi.vo;

/**
 * color temperature RGB W/B data structure in factory mode
 */
public class ColorTempInfo {
    private int rGain;
    private int gGain;
    private int bGain;
    private int rOffset;
    private int gOffset;
    private int bOffset;

    /**
     * Leaves every gain and offset at 0, so each one must be set before the object carries a real
     * setting.
     */
    public ColorTempInfo() {
    }

    /**
     * The argument order is the three gains as R, G, B, then the three offsets in the same order.
     * Swapping a gain and an offset compiles silently, because all six are int.
     */
    public ColorTempInfo(int rGain, int gGain, int bGain, int rOffset, int gOffset, int bOffset) {
        this.rGain = rGain;
        this.gGain = gGain;
        this.bGain = bGain;
        this.rOffset = rOffset;
        this.gOffset = gOffset;
        this.bOffset = bOffset;
    }

    public int getrGain() {
        return rGain;
    }

    public void setrGain(int rGain) {
        this.rGain = rGain;
    }

    public int getgGain() {
        return gGain;
    }

    public void setgGain(int gGain) {
        this.gGain = gGain;
    }

    public int getbGain() {
        return bGain;
    }

    public void setbGain(int bGain) {
        this.bGain = bGain;
    }

    public int getrOffset() {
        return rOffset;
    }

    public void setrOffset(int rOffset) {
        this.rOffset = rOffset;
    }

    public int getgOffset() {
        return gOffset;
    }

    public void setgOffset(int gOffset) {
        this.gOffset = gOffset;
    }

    public int getbOffset() {
        return bOffset;
    }

    public void setbOffset(int bOffset) {
        this.bOffset = bOffset;
    }

    @Override
    public String toString() {
       // Prints the six values in the same order the constructor takes them.
       return "ColorTempInfo [rGain=" + rGain + ", gGain=" + gGain +
            ", bGain=" + bGain + ", rOffset=" + rOffset + ", gOffset=" + gOffset + ", bOffset=" + bOffset + "]";
    }
}
