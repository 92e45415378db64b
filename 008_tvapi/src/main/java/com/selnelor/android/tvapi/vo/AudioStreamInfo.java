/*
 * Mutable pair of a stream type and a value, both 0 until set. toString prints them for logging.
 */
package com.selnelor.android.tvapi.vo;

/**
 * type and value of the current audio stream
 */
public class AudioStreamInfo {
    private int type;
    private int value;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "AudioStreamInfo [type=" + type + ", value=" + value + "]";
    }
}
