/*
 * Wraps the native ledserial library in one lazily created instance; the constructor passes the
 * serial device path to nativeInit_Serial, and later native calls go through that object.
 * Brightness and colour forward to their native setters, while volume is handled in Java through
 * AudioManager.
 */
package com.cydetro.mooncell.serial;

import android.content.Context;
import android.media.AudioManager;

public class SerialImpl {
    private static SerialImpl serialImpl;

    /**
     * Checks the field outside and again inside the class lock, so the first callers create one
     * instance between them and later calls skip the lock.
     */
    public static SerialImpl getInstance() {
        if (serialImpl == null) {
            synchronized (SerialImpl.class) {
                if (serialImpl == null) {
                    serialImpl = new SerialImpl();
                }
            }
        }

        return serialImpl;
    }

    public void setBrightness(int brightness) {
        nativeSetBrightness(brightness);
    }

    public void setVolume(Context context , int volume) {
        AudioManager mAudioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
        // 101 and 102 are step commands rather than levels: each moves the music stream one step
        // down or up, with flags 0 so no volume UI is shown.
        if (101 == volume) {
           mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, 0);
        } else if (102 == volume) {
            mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, 0);
        } else {
            int maxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // Any other value is read as a percentage of the stream maximum and truncated by
            // integer division; with 50 and a maximum of 15, 50*15/100 gives 7.
            volume = volume * maxVolume / 100;
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume , AudioManager.FLAG_ALLOW_RINGER_MODES);
        }
    }

    public void setColor(int color) {
        nativeSetColor(color);
    }

    public native void nativeInit_Serial(String devName);
    public native void nativeSerial_Write(int data);
    public native int nativeSerial_Read();
    public native int nativeLEDCommand(int blinkCommand);
    public native int nativeSetBrightness(int brightness);
    public native int nativeSetColorBrightness(int colorValue, int brightness);
    public native int nativeSetColor(int colorValue);
    public native int nativeSetSource(int mode);
    public native int nativeGetEnvironmentBrightnessValue();
    public native int nativeGetSmokeValue();
    public native int nativeGetTemperatureValue();
    public native int nativeGetHumidityValue();
    public native int nativeSetRelaySwitch(int data);

    /**
     * Private so instances come only from getInstance; native serial init runs once per instance,
     * on this device path.
     */
    private SerialImpl() {
        nativeInit_Serial("/dev/ttyAMA2");
    }
    static {
        // Runs at class initialisation, before getInstance can build an instance and call
        // nativeInit_Serial, so the native methods are bound by then.
        System.loadLibrary("ledserial");
    }
}
