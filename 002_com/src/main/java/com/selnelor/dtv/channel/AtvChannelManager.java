/*
 * Analog counterpart of ChannelManager: lookups and the default open channel come back as
 * AnalogChannel, new channels are made from a Multiplex, and lists are ChannelList objects,
 * optionally built from a ChannelFilter.
 */
package com.selnelor.dtv.channel;

import com.selnelor.dtv.network.Multiplex;

import java.util.List;

public abstract class AtvChannelManager
{
    public abstract AnalogChannel getChannelByID( int channelID );
    public abstract ChannelList getAllChannelList();
    public abstract ChannelList getChannelList(ChannelFilter filter);
    public abstract AnalogChannel createChannel(Multiplex multi);
    public abstract int deleteChannelByID( int channelID );
    public abstract int deleteAll();
    public abstract AnalogChannel getDefaultOpenChannel();
    public abstract List<ChannelList> getUseGroups();
    public abstract List<ChannelList> getUseFavGroups();
}
