/*
 * Mutable value object pairing two int codes with an optional HdrMeta reference; the two-argument
 * constructor leaves MetaData null, so callers of getMetaData must allow for null, and setters
 * overwrite fields without checks.
 */
package com.selnelor.android.tvapi.vo;

public class HdrInfo {
    private int ColorSpace;
    private int GammaType;
    private HdrMeta MetaData;

    public HdrInfo(int ColorSpace, int GammaType) {
        this.ColorSpace = ColorSpace;
        this.GammaType = GammaType;
    }

    public HdrInfo(int ColorSpace, int GammaType, HdrMeta MetaData) {
        this.ColorSpace = ColorSpace;
        this.GammaType = GammaType;
        this.MetaData = MetaData;
    }

    public int getColorSpace() {
            return ColorSpace;
    }
    public void SetColorSpace(int ColorSpace) {
            this.ColorSpace = ColorSpace;
    }

    public int getGammaType() {
            return GammaType;
    }
    public void SetGammaType(int GammaType) {
            this.GammaType = GammaType;
    }

    public HdrMeta getMetaData() {
            return MetaData;
    }
    public void SetMetaData(HdrMeta MetaData) {
            this.MetaData = MetaData;
    }

    @Override
    public String toString() {
            // MetaData is left out of the text, so two objects that differ only in metadata print
            // identically, for example "HdrInfo [ColorSpace=1, GammaType=2]".
            return "HdrInfo [ColorSpace=" + ColorSpace + ", GammaType=" + GammaType + "]";
    }
}
