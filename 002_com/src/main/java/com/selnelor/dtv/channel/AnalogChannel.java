/*
 * Analog variant of Channel adding AFT on/off and colour system, audio system and MTS mode
 * settings as raw ints, plus a separate getter for the original colour system.
 */
package com.selnelor.dtv.channel;

public abstract class  AnalogChannel extends Channel
{

    public abstract int enableAFT( boolean enable );
    public abstract boolean isAFTEnable();

    public abstract int setColorSystem(final int  clrSystem);

    public abstract int getColorSystem();

    public abstract int getOriginalColorSystem();

    public abstract int setAudioSystem(final int  audioSystem);

    public abstract int getAudioSystem();

    public abstract int setMtsMode(final int  mtsMode);

    public abstract int getMtsMode();
}
