/*
 * Abstract booked task holding its target channel and event, start time, duration, task type,
 * repeat cycle, enabled flag, LCN, programme name and signal type, each as a getter and setter
 * pair with no logic of its own.
 */
package com.selnelor.dtv.book;

import com.selnelor.dtv.network.EnNetworkType;

import java.util.Calendar;
import java.util.Date;

/**
 * 预定类
 */
public abstract class BookTask
{
    public abstract int getId();
    public abstract void setId( int id );

    public abstract int getChannelId();
    public abstract void setChannelId( int chId );

    public abstract int getEventId();
    public abstract void setEventId( int eventId );

    public abstract boolean isAdjustByEvent();
    /**
     * Setter for the flag that isAdjustByEvent reads; unlike the other pairs it does not follow
     * the setX naming.
     */
    public abstract void adjustByEvent( boolean isAjusEvent );

    public abstract String getName();
    public abstract void setName( String name );

    public abstract Date getStartDate();
    public abstract void setStartDate( Date date );

    /**
     * A second accessor pair for the start time, taking and returning Calendar rather than Date.
     */
    public abstract Calendar getStartDateCalendar();
    public abstract void setStartDateCalendar( Calendar date );

    public abstract int getDuration();
    public abstract void setDuration( int duration );

    public abstract EnTaskType getType();
    public abstract void setType( EnTaskType type);

    public abstract EnTaskCycle getCycle();
    public abstract void setCycle( EnTaskCycle cycle );

    public abstract void setEnable( boolean enable );
    public abstract boolean isEnable();

    public abstract void setLcn( int lcn );
    public abstract int getLcn();

    public abstract void setProgName( String name );
    public abstract String getProgName();

    public abstract void setSignalType( EnNetworkType type );
    public abstract EnNetworkType getSignalType();
}
