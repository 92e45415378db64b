package com.selnelor.dtv.pc;

/**
 * The rating region table: its dimensions and their values.
 */
public abstract class RRTInfo {
    public abstract int GetRRTDimensionsNum();

    public abstract String getRRTDimensionName(int dimensionIndex);

    public abstract int getRRTDimensionTypeNum(int dimensionIndex);

    public abstract String getRRTDimensionValueName(int dimensionIndex, int typeIndex);
}
