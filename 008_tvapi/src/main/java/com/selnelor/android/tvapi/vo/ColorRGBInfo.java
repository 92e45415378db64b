/*
 * Holds a red, green and blue triple given at construction, and the setters change single channels
 * afterwards. No range is enforced, and the values can be read only through toString, since there
 * are no getters.
 */
package com.selnelor.android.tvapi.vo;

/**
 * red, green and blue value of a pixel or region
 */
public class ColorRGBInfo {
    private int red;
    private int green;
    private int blue;

    public ColorRGBInfo(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public void setRed(int red) {
        this.red = red;
    }

    public void setGreen(int green) {
        this.green = green;
    }

    public void setBlue(int blue) {
        this.blue = blue;
    }

    @Override
    public String toString() {
        return "ColorRGBInfo [red=" + red + ", green=" + green + ", blue=" + blue + "]";
    }
}
