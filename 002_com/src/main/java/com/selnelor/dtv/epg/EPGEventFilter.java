/*
 * Holds the optional criteria passed to EPG.getEvents and EPG.getUtcEvents: content level,
 * weekday, start and end time, and channel. Setters store each value as given, with no checks, and
 * Date and Calendar times are kept in separate fields, so setting one leaves the other unchanged.
 */
package com.selnelor.dtv.epg;

import com.selnelor.dtv.channel.Channel;

import java.util.Calendar;
import java.util.Date;

/**
 * EPG  filters.
 */
public class EPGEventFilter {
    /**
     * -1 means no content level is set; the content codes listed on EPGEvent start at 0.
     */
    private int mContentLevel = -1;
    private EnWeekDay mWeekday = null;
    private Date mStartTime = null;
    private Date mEndTime = null;
    private Calendar mStartCalendar = null;
    private Calendar mEndCalendar = null;
    private Channel mChannel = null;

    public int getContentLevel() {
        return this.mContentLevel;
    }

    public void setContentLevel(int contentLevel) {
        this.mContentLevel = contentLevel;
    }

    public EnWeekDay getWeekday() {
        return this.mWeekday;
    }

    public void setWeekday(EnWeekDay weekday) {
        this.mWeekday = weekday;
    }

    public Date getStartTime() {
        return this.mStartTime;
    }

    /**
     * Stores the caller's Date reference, so later changes to that Date show through this filter.
     */
    public void setStartTime(Date mStartTime) {
        this.mStartTime = mStartTime;
    }

    public Date getEndTime() {
        return this.mEndTime;
    }

    public void setEndTime(Date mEndTime) {
        this.mEndTime = mEndTime;
    }

    public Calendar getStartTimeCalendar() {
        return this.mStartCalendar;
    }

    public void setStartTimeCalendar(Calendar mStartCalendar) {
        this.mStartCalendar = mStartCalendar;
    }

    public Calendar getEndTimeCalendar() {
        return this.mEndCalendar;
    }

    public void setEndTimeCalendar(Calendar mEndCalendar) {
        this.mEndCalendar = mEndCalendar;
    }

    public Channel getChannel() {
        return this.mChannel;
    }

    public void setChannel(Channel mChannel) {
        this.mChannel = mChannel;
    }
}
