/*
 * Mutable value object holding three int color components; each setter stores any int as given,
 * with no range check, and every field reads 0 until set.
 */
package com.selnelor.android.tvapi.vo;

public class ColorInfo {
    private int red;
    private int green;
    private int blue;

    public int getRedValue() {
        return red;
    }
    public void SetRedValue(int RedValue) {
        this.red = RedValue;
    }

    public int getGreenValue() {
        return green;
    }
    public void SetGreenValue(int GreenValue) {
        this.green = GreenValue;
    }

    public int getBlueValue() {
        return blue;
    }
    public void SetBlueValue(int BlueValue) {
        this.blue = BlueValue;
    }

    @Override
    public String toString() {
        // With all fields unset this returns "ColorInfo [red=0, green=0, blue=0]".
        return "ColorInfo [red=" + red + ", green=" + green + ", blue=" + blue + "]";
    }
}
