/*
 * Each setter stores its value under a fixed name and returns 0 whatever the value; because the
 * constructor fills every name from NAMES first, getOptionData keeps NAMES order, giving
 * "ImageMode=0;Bright=50;Contrast=50;…" after a reset.
 */
package com.selnelor.android.hidisplaysetting;

import java.util.LinkedHashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native library "displaysetting_jni": keeps the 12 display settings that
 * HiDisplaySetting sends, puts them back to their defaults on setDefaule and reports the current
 * ones as "name=value" pairs joined by ';' from getOptionData.
 */
@Implements(HiDisplaySetting.class)
public class ShadowHiDisplaySetting {
    static final String[] NAMES = {"ImageMode", "Bright", "Contrast", "Hue", "Saturation",
            "ColorTemperature", "DynamicContrast", "IntelligentColor", "Sharpness", "Denoise", "FilmMode"};
    static final int[] DEFAULTS = {0, 50, 50, 50, 50, 0, 0, 0, 50, 0, 0};

    private final Map<String, Integer> settings = new LinkedHashMap<>();

    public ShadowHiDisplaySetting() {
        setDefaule();
    }

    private int set(String name, int data) {
        settings.put(name, data);
        return 0;
    }

    @Implementation protected String getOptionData() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Integer> e : settings.entrySet()) {
            if (sb.length() > 0) sb.append(';');
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return sb.toString();
    }

    @Implementation protected int setDefaule() {
        for (int i = 0; i < NAMES.length; i++) settings.put(NAMES[i], DEFAULTS[i]);
        return 0;
    }

    @Implementation protected int setImageMode(int data) { return set("ImageMode", data); }
    @Implementation protected int setBright(int data) { return set("Bright", data); }
    @Implementation protected int setContrast(int data) { return set("Contrast", data); }
    @Implementation protected int setHue(int data) { return set("Hue", data); }
    @Implementation protected int setSaturation(int data) { return set("Saturation", data); }
    @Implementation protected int setColorTemperature(int data) { return set("ColorTemperature", data); }
    @Implementation protected int setDynamicContrast(int data) { return set("DynamicContrast", data); }
    @Implementation protected int setIntelligentColor(int data) { return set("IntelligentColor", data); }
    @Implementation protected int setSharpness(int data) { return set("Sharpness", data); }
    @Implementation protected int setDenoise(int data) { return set("Denoise", data); }
    @Implementation protected int setFilmMode(int data) { return set("FilmMode", data); }
}
