package com.cydetro.mooncell.serial;

import java.util.ArrayDeque;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native library "ledserial" (the LED and sensor board on the serial line): keeps
 * the device opened, the LED colour, brightness, colour-and-brightness pair, blink command and
 * source mode, and the relay state that SerialImpl sends. The serial line is looped back: the
 * bytes written are read back in order, -1 when none is left. The sensor values (environment
 * light, smoke, temperature, humidity) are the board's readings, set by a test.
 */
@Implements(SerialImpl.class)
public class ShadowSerialImpl {
    public String device;
    public int color = -1;
    public int brightness = -1;
    public int[] colorBrightness;
    public int ledCommand = -1;
    public int source = -1;
    public int relay = -1;
    public final ArrayDeque<Integer> line = new ArrayDeque<>();
    public int light, smoke, temperature, humidity;

    @Implementation protected void nativeInit_Serial(String devName) { device = devName; }
    @Implementation protected void nativeSerial_Write(int data) { line.add(data & 0xff); }
    @Implementation protected int nativeSerial_Read() { return line.isEmpty() ? -1 : line.poll(); }
    @Implementation protected int nativeLEDCommand(int blinkCommand) { ledCommand = blinkCommand; return 0; }
    @Implementation protected int nativeSetBrightness(int value) { brightness = value; return 0; }
    @Implementation protected int nativeSetColor(int colorValue) { color = colorValue; return 0; }
    @Implementation protected int nativeSetSource(int mode) { source = mode; return 0; }
    @Implementation protected int nativeSetRelaySwitch(int data) { relay = data; return 0; }
    @Implementation protected int nativeGetEnvironmentBrightnessValue() { return light; }
    @Implementation protected int nativeGetSmokeValue() { return smoke; }
    @Implementation protected int nativeGetTemperatureValue() { return temperature; }
    @Implementation protected int nativeGetHumidityValue() { return humidity; }

    @Implementation protected int nativeSetColorBrightness(int colorValue, int value) {
        colorBrightness = new int[] {colorValue, value};
        return 0;
    }
}
