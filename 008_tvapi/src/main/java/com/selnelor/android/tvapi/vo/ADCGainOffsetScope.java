/*
 * Holds lower and upper bounds for ADC gain and offset. They are filled through setters and can be
 * read back only through toString, since there are no getters. Nothing checks that a minimum stays
 * at or below its maximum, and all four start at 0.
 */
package com.selnelor.android.tvapi.vo;

/**
 * range of the ADC gain and offset in factory mode
 */
public class ADCGainOffsetScope {
    private int gainMin;
    private int gainMax;
    private int offsetMin;
    private int offsetMax;

    public void setGainMin(int gainMin) {
        this.gainMin = gainMin;
    }

    public void setGainMax(int gainMax) {
        this.gainMax = gainMax;
    }

    public void setOffsetMin(int offsetMin) {
        this.offsetMin = offsetMin;
    }

    public void setOffsetMax(int offsetMax) {
        this.offsetMax = offsetMax;
    }

    @Override
    public String toString() {
        return "ADCGainOffsetScope [gainMin=" + gainMin + ", gainMax=" + gainMax
                + ", offsetMin=" + offsetMin + ", offsetMax=" + offsetMax + "]";
    }
}
