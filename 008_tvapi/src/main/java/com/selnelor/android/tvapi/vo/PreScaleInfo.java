/*
 * Mutable holder for the two int parts of one scale value, read and written separately with no
 * checks; both parts start at 0 until their setters are called.
 */
package com.selnelor.android.tvapi.vo;

public class PreScaleInfo {
    private int Integer;
    private int Decimal;

    public int getInteger() {
            return Integer;
    }
    public void SetInteger(int Integer) {
            this.Integer = Integer;
    }

    public int getDecimal() {
            return Decimal;
    }
    public void SetDecimal(int Decimal) {
            this.Decimal = Decimal;
    }

    @Override
    public String toString() {
            return "PreScaleInfo [Integer=" + Integer + ", Decimal=" + Decimal + "]";
    }
}
