package com.selnelor.dtv.epg;

import com.selnelor.dtv.channel.Channel;

import java.util.List;

/**
 * Operations of EPG.
 */
public abstract class EPG {
    /**
     * Takes two language strings, and the second is named as the backup for the first.
     */
    public abstract int setEventLang(String topLang, String backupTopLang);

    public abstract int startEpg(Channel channel);

    /*Interface for getting EPG event*/
    /**
     * Get present event.
     *
     * @param channel The channel
     * @return The specified event.
     * @see #getFollowEvent(Channel) <br>
     * @see #getEvents(Channel, int, int) <br>
     * @see #getEvents(EPGEventFilter, int, int)<br>
     * @see #getEventById(Channel, int)<br>
     */
    public abstract EPGEvent getPresentEvent(Channel channel);

    /**
     * Get following event.
     *
     * @param channel The channel
     * @return The specified event.
     * @see #getPresentEvent(Channel)<br>
     * @see #getEvents(Channel, int, int)<br>
     * @see #getEvents(EPGEventFilter, int, int)<br>
     * @see #getEventById(Channel, int)<br>
     */
    public abstract EPGEvent getFollowEvent(Channel channel);

    /**
     * Get EPG events by specified channel and time range.
     *
     * @param channel The channel.
     * @param start   The start.
     * @param limit   The limit.
     * @return List of EPG events.
     * @see #getEvents(EPGEventFilter, int, int) <br>
     * @see #getPresentEvent(Channel)<br>
     * @see #getFollowEvent(Channel)<br>
     * @see #getEventById(Channel, int)<br>
     */
    public abstract List<EPGEvent> getEvents(Channel channel, int start, int limit);

    /**
     * Get EPG events by EPG event filter.
     *
     * @param filter The filter
     * @param start  The start
     * @param limit  The limit
     * @return The list of EPGEvent
     * @see #getEvents(Channel, int, int)<br>
     * @see #getPresentEvent(Channel)<br>
     * @see #getFollowEvent(Channel)<br>
     * @see #getEventById(Channel, int)<br>
     */
    public abstract List<EPGEvent> getEvents(EPGEventFilter filter, int start, int limit);

    /**
     * Takes the same filter, start and limit as getEvents(EPGEventFilter, int, int). EPGEvent
     * exposes its UTC start and end times as ints through getUtcStartTime and getUtcEndTime.
     */
    public abstract List<EPGEvent> getUtcEvents(EPGEventFilter filter, int start, int limit);

    /**
     * Get EPG event by event ID.
     *
     * @param channel The channel
     * @param idx     The index
     * @return EPG event.
     * @see #getEvents(EPGEventFilter, int, int)<br>
     * @see #getPresentEvent(Channel)<br>
     * @see #getFollowEvent(Channel)<br>
     * @see #getEvents(Channel, int, int)<br>
     */
    public abstract EPGEvent getEventById(Channel channel, int idx);

    /**
     * Get the events which have the specified relevance.
     *
     * @param type       The relevance type.
     * @param idx        The index.
     * @param eventList  The input events.
     * @param channel    The channel.
     * @param eventCount The event number.
     * @return The list of events, which satisfies the specified condition.
     */
    public abstract List<EPGEvent> getRelevantEvents(EnRelevantType type, int idx,
                                                     int eventList, Channel channel, int eventCount);
}
