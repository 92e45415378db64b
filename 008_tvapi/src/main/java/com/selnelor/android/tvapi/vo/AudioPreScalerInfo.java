/*
 * Carries a pre-scaler gain split into an integer field and a decimal field, set in the
 * constructor and changeable later. The two parts stay separate ints; nothing here combines them
 * into one number, and toString prints both.
 */
package com.selnelor.android.tvapi.vo;

/**
 * audio pre scaler gain: integer part and decimal part
 */
public class AudioPreScalerInfo {
    private int integerGain;
    private int decimalGain;

    public AudioPreScalerInfo(int integerGain, int decimalGain) {
        this.integerGain = integerGain;
        this.decimalGain = decimalGain;
    }

    public int getIntegerGain() {
        return integerGain;
    }

    public void setIntegerGain(int integerGain) {
        this.integerGain = integerGain;
    }

    public int getDecimalGain() {
        return decimalGain;
    }

    public void setDecimalGain(int decimalGain) {
        this.decimalGain = decimalGain;
    }

    @Override
    public String toString() {
        return "AudioPreScalerInfo [integerGain=" + integerGain + ", decimalGain=" + decimalGain + "]";
    }
}
