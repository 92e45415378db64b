/*
 * Keeps three values fixed at construction, in the order passed. toString prints them as a
 * bracketed list; for example, 1, 2, 3 gives "DimStrengthInfo [1, 2, 3]".
 */
package com.selnelor.android.tvapi.vo;

/**
 * dynamic backlight strength, three values in reply order
 */
public class DimStrengthInfo {
    private int strength0;
    private int strength1;
    private int strength2;

    public DimStrengthInfo(int strength0, int strength1, int strength2) {
        this.strength0 = strength0;
        this.strength1 = strength1;
        this.strength2 = strength2;
    }

    @Override
    public String toString() {
        return "DimStrengthInfo [" + strength0 + ", " + strength1 + ", " + strength2 + "]";
    }
}
