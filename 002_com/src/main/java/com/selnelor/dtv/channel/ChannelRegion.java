/*
 * Read-only region entry: a name plus the five values that ChannelManager.setRegionInfo takes.
 */
package com.selnelor.dtv.channel;

public abstract class ChannelRegion
{
    public abstract String getName();

    public abstract String getCountryCode();

    public abstract int getRegionDepth();

    public abstract int getPrc();

    public abstract int getSrc();

    public abstract int getTrc();
}
