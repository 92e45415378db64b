/*
 * Exposes display picture settings to Java by forwarding each public method to a matching private
 * native method in the displaysetting_jni library, which the static initializer loads when the
 * class is initialized. Each setter passes its int argument unchanged and returns the native int
 * result, and GetDisplayOptionData returns the native string. No state is kept on the Java side,
 * so calls need no order beyond the library loading first.
 */
package com.selnelor.android.hidisplaysetting;

public class HiDisplaySetting {
    native private String getOptionData();

    native private int setImageMode(int data);

    native private int setDefaule();

    native private int setBright(int data);

    native private int setContrast(int data);

    native private int setHue(int data);

    native private int setSaturation(int data);

    native private int setColorTemperature(int data);

    native private int setDynamicContrast(int data);

    native private int setIntelligentColor(int data);

    native private int setSharpness(int data);

    native private int setDenoise(int data);

    native private int setFilmMode(int data);

    public String GetDisplayOptionData() {
        return getOptionData();
    }

    public int SetDisplayImageMode(int data) {
        return setImageMode(data);
    }

    /**
     * Unlike the other setters it takes no value and calls native setDefaule.
     */
    public int SetDisplayDefault() {
        return setDefaule();
    }

    public int SetDisplayBright(int data) {
        return setBright(data);
    }

    public int SetDisplayContrast(int data) {
        return setContrast(data);
    }

    public int SetDisplayHue(int data) {
        return setHue(data);
    }

    public int SetDisplaySaturation(int data) {
        return setSaturation(data);
    }

    public int SetDisplayColorTemperature(int data) {
        return setColorTemperature(data);
    }

    public int SetDisplayDynamicContrast(int data) {
        return setDynamicContrast(data);
    }

    public int SetDisplayIntelligentColor(int data) {
        return setIntelligentColor(data);
    }

    public int SetDisplaySharpness(int data) {
        return setSharpness(data);
    }

    public int SetDisplayDenoise(int data) {
        return setDenoise(data);
    }

    public int SetDisplayFilmMode(int data) {
        return setFilmMode(data);
    }

    static {
        // Runs once at class initialization; if the library cannot be found, loadLibrary throws
        // UnsatisfiedLinkError and no native method can be called.
        System.loadLibrary("displaysetting_jni");
    }

}
