/*
 * Mutable record of a wakeup mode, source and value, each 0 until set. The setters are spelled
 * with a capital S (SetWakeupMode, SetWakeupSource, SetWakeupValue) while the getters use a
 * lower-case get, so callers must use those exact names.
 */
package com.selnelor.android.tvapi.vo;

/**
 * what woke the TV up: mode, source and value
 */
public class Wakeup {
    private int WakeupMode;
    private int WakeupSource;
    private int WakeupValue;

    public int getWakeupMode() {
        return WakeupMode;
    }

    public void SetWakeupMode(int WakeupMode) {
        this.WakeupMode = WakeupMode;
    }

    public int getWakeupSource() {
        return WakeupSource;
    }

    public void SetWakeupSource(int WakeupSource) {
        this.WakeupSource = WakeupSource;
    }

    public int getWakeupValue() {
        return WakeupValue;
    }

    public void SetWakeupValue(int WakeupValue) {
        this.WakeupValue = WakeupValue;
    }

    @Override
    public String toString() {
        return "Wakeup [WakeupMode=" + WakeupMode + ", WakeupSource=" + WakeupSource
                + ", WakeupValue=" + WakeupValue + "]";
    }
}
