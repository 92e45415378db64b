/*
 * Editable channel attributes as getters, most paired with a setter that returns an int result;
 * favourite and edit tags use EnFavTag and EnTagType, the same types ChannelFilter filters on.
 */
package com.selnelor.dtv.channel;

import com.selnelor.dtv.play.EnAudioTrackMode;

import java.util.List;

public interface IChannelEdit
{
    public String getChannelName();
    public List<EnFavTag> getFavTag();
    public int getCaTag();

    public boolean getTag(EnTagType enTagType );
    public int getVolume();
    public EnAudioTrackMode getTrackMode();

    public int setChannelName(final String name );

    /**
     * Takes a list of favourite tags with one boolean for the whole list, unlike setTag, which
     * takes a single EnTagType.
     */
    public int setFavTag( List<EnFavTag> types, boolean tag );

    public int setTag(final EnTagType enTagType, final boolean tag );

    public int setVolume(final int volume );
    public int setTrackMode(final EnAudioTrackMode newMode );
    public int getRunningStatus();
    public int getStatusTag();
    public int setStatusTag(int newStatusTag);
    public int setSortTag(int newSortTag);
    public int getSortTag();
    }
