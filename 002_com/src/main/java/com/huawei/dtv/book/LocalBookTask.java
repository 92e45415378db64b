/*
 * Holds one booking's fields in memory behind plain getters and setters; only setName and
 * setProgName alter or refuse their input. Ids and duration start at -1 and cycle and type at
 * UNKNOW, so an unfilled task is rejected by the manager's validation. The Date start is seeded
 * with the current broadcast time when that is available. The Date and Calendar start forms are
 * stored independently of each other.
 */
package com.huawei.dtv.book;

import com.selnelor.dtv.book.BookTask;
import com.selnelor.dtv.book.EnTaskCycle;
import com.selnelor.dtv.book.EnTaskType;
import com.selnelor.dtv.network.EnNetworkType;
import com.selnelor.dtv.network.si.TimeManager;
import com.huawei.dtv.commandexecutor.TimeCommandExecutor;

import java.util.Calendar;
import java.util.Date;

/**
 * <p>
 * 本地预约信息类，该类继承自 {@link com.selnelor.dtv.book.BookTask}， 具体功能的描述请查看
 * {@link com.selnelor.dtv.book.BookTask}。
 * </p>
 */
public class LocalBookTask extends BookTask {
    /**
     * setName cuts any name of this length or longer to exactly this many characters.
     */
    private static final int BOOKTASK_NAME_MAXLEN = 64;

    /**
     * Stays negative until assigned; deletes and updates refuse a task whose id is below zero.
     */
    private int mId = -1;
    private int mChannelId = -1;
    private int mEventId = -1;
    private int mDuration = -1;
    private Date mStartDate = null;
    /**
     * Left null by the constructor, so unless a caller sets it, the Date start form is the one
     * compared against the current time.
     */
    private Calendar mStartDateCalendar = null;

    private String mName = "";
    private EnTaskType mType = EnTaskType.UNKNOW;
    private EnTaskCycle mCycle = EnTaskCycle.UNKNOW;
    private boolean isEnabled = false;
    private boolean isAdjustByEvent = false;

    private TimeManager mTimeManager = null;

    private int mlcn = 0;
    private String mprogName = "";
    private EnNetworkType mNetworkType = EnNetworkType.NONE;

    public LocalBookTask() {

        // A fresh executor is used just to read the current broadcast date. If that yields null,
        // the system clock's current time is used instead, so mStartDate is never null right after
        // construction.
        TimeCommandExecutor tcm = new TimeCommandExecutor();
        this.mStartDate = tcm.timeGetDtvDate();
        if (null == mStartDate){
            this.mStartDate = new Date();
        }
    }

    @Override
    public int getChannelId() {
        return mChannelId;
    }

    @Override
    public EnTaskCycle getCycle() {
        return mCycle;
    }

    @Override
    public int getDuration() {
        return mDuration;
    }

    @Override
    public int getEventId() {
        return mEventId;
    }

    @Override
    public int getId() {
        return mId;
    }

    @Override
    public String getName() {
        return mName;
    }

    @Override
    public Date getStartDate() {
        return mStartDate;
    }

    @Override
    public EnTaskType getType() {
        return mType;
    }

    @Override
    public boolean isEnable() {
        return isEnabled;
    }

    @Override
    public void setId(int id) {
        mId = id;
    }

    @Override
    public void setChannelId(int channelId) {
        mChannelId = channelId;
    }

    @Override
    public void setCycle(EnTaskCycle cycle) {
        mCycle = cycle;
    }

    @Override
    public void setDuration(int duration) {
        mDuration = duration;
    }

    @Override
    public void setEnable(boolean enable) {
        isEnabled = enable;
    }

    @Override
    public void setEventId(int eventId) {
        mEventId = eventId;
    }

    @Override
    public boolean isAdjustByEvent()
    {
        return isAdjustByEvent;
    }

    @Override
    public void adjustByEvent(boolean enable)
    {
        isAdjustByEvent = enable;
    }

    @Override
    public void setName(String name) {
        // A null name is stored as null; a 70-character name is cut to its first 64 characters,
        // and a 63-character name is kept whole.
        if (null == name || name.length() < BOOKTASK_NAME_MAXLEN) {
            mName = name;
        }
        else {
            mName = name.substring(0, BOOKTASK_NAME_MAXLEN);
        }
    }

    @Override
    public void setStartDate(Date startDate) {
        mStartDate = startDate;
    }

    @Override
    public Calendar getStartDateCalendar() {
        return mStartDateCalendar;
    }

    @Override
    public void setStartDateCalendar(Calendar startCalendar) {
        mStartDateCalendar = startCalendar;
    }

    @Override
    public void setType(EnTaskType type) {
        mType = type;
    }

    @Override
    public void setLcn(int lcn) {
        mlcn = lcn;
    }

    @Override
    public int getLcn() {
        return mlcn;
    }

    @Override
    public void setProgName(String name) {
        // Null or empty names are ignored, leaving the previous program name, which starts as the
        // empty string.
        if (null == name || name.length() == 0) {
            return;
        } else {
            mprogName = name;
        }
    }

    @Override
    public String getProgName() {
        return mprogName;
    }

    @Override
    public void setSignalType(EnNetworkType enNetworkType) {
        mNetworkType = enNetworkType;
    }

    @Override
    public EnNetworkType getSignalType() {
        return mNetworkType;
    }
}
