package com.bellatra.tv.tvmanager.tpvtvepgmgr;

import java.util.Date;

/**
 * Plain holder for one EPG event as the TV manager hands it out; callers set fields directly.
 */
public class TpvEpgEvent {
    public int eventId;
    public int channelIndex;
    public String channelName;
    public Date startTime;
    public Date endTime;
    public int duration;
    public String strEventName;
    public String description;
    public String videoFormat;
}
