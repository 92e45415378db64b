package com.huawei.dtv.epg;

import com.selnelor.dtv.epg.EPGEvent;
import com.selnelor.dtv.epg.IExtendedDescription;
import com.huawei.dtv.HiDtvMediaPlayer;
import com.huawei.dtv.commandexecutor.EPGCommandExecutor;

import java.util.Calendar;
import java.util.Date;

/**
 * Child class of EPGEvent.
 */
public class LocalEPGEvent extends EPGEvent {
    /**
     * The channel and event IDs start at -1 until they are set. They are the keys for every
     * description and CRID query below.
     */
    private int mChannelId = -1;
    private int mEventId = -1;
    private boolean mFreeCA = false;
    private int mParentLockLevel = -1;
    private String mCountryCode = "";
    /**
     * Start and end default to the time the object was created. The calendars default to null.
     */
    private Date mStartTime = new Date();
    private Date mEndTime = new Date();
    private java.util.Calendar mStartCalendar = null;
    private java.util.Calendar mEndCalendar = null;
    /**
     * The duration is stored as given and is not derived from the start and end times. It stays -1
     * until set.
     */
    private int mDuration = -1;
    private String mEventName = "";
    private int mContentLevel1;
    private int mContentLevel2;
    private int mContentLevel3;
    private int mContentLevel4;
    private int mRunningStatus = 0;
    private boolean isBook = false;
    private HiDtvMediaPlayer mHiDtvMediaPlayer = null;
    /**
     * The UTC seconds are stored apart from mStartTime and mEndTime. Setting one does not update
     * the other.
     */
    private int mUtcStartTime = 0;
    private int mUtcEndTime = 0;
    private EPGCommandExecutor mEPGCommandExecutor = null;


    /**
     * Construct Method.
     *
     * @param hiDtvMediaPlayer Dtv instance.
     */
    public LocalEPGEvent(HiDtvMediaPlayer hiDtvMediaPlayer) {
        mHiDtvMediaPlayer = hiDtvMediaPlayer;
        mEPGCommandExecutor = new EPGCommandExecutor();
    }


    /**
     * Get Channel ID.
     */
    @Override
    public int getChannelId() {
        return mChannelId;
    }

    /**
     * Set Channel ID.
     */
    public void setChannelId(int iChID) {
        mChannelId = iChID;
    }

    /**
     * Get program's ID.
     */
    @Override
    public int getEventId() {
        return mEventId;
    }

    /**
     * Set program's ID.
     */
    public void setEventId(int iEvtID) {
        mEventId = iEvtID;
    }

    /**
     * Get Scramble status.
     */
    @Override
    public boolean isScramble() {
        // The event reads as scrambled unless FreeCA was set to true, so a newly built event
        // reports scrambled.
        if (mFreeCA) {
            return false;
        }
        return true;
    }

    /**
     * Set FreeCA status.
     */
    public void setFreeCA(boolean iFreeCA) {
        mFreeCA = iFreeCA;
    }

    /**
     * Get parent lock level.
     */
    @Override
    public int getParentLockLevel() {
        return mParentLockLevel;
    }

    /**
     * Set parent lock level.
     */
    public void setParentLockLevel(int iParentLockLevel) {
        mParentLockLevel = iParentLockLevel;
    }

    /**
     * Get parent country code.
     */
    @Override
    public String getParentCountryCode() {
        return mCountryCode;
    }

    /**
     * Set parent country code.
     */
    public void setParentCountryCode(String ParentCountryCode) {
        mCountryCode = ParentCountryCode;
    }

    /**
     * Get starting time of the program.
     */
    @Override
    public java.util.Date getStartTime() {
        // This returns the stored Date itself, so a caller that changes it also changes this
        // event.
        return mStartTime;
    }

    /**
     * Set starting time of the program.
     */
    public void setStartTime(java.util.Date startTimes) {
        mStartTime = startTimes;
    }

    /**
     * Get ending time of the program.
     */
    @Override
    public java.util.Date getEndTime() {
        return mEndTime;
    }

    /**
     * Set ending time of the program.
     */
    public void setEndTime(java.util.Date endTimes) {
        mEndTime = endTimes;
    }

    /**
     * Get start calendar.
     */
    @Override
    public java.util.Calendar getStartTimeCalendar() {
        return mStartCalendar;
    }

    /**
     * Set Start calendar.
     */
    public void setStartTimeCalendar(java.util.Calendar startTimeCalendar) {
        mStartCalendar = startTimeCalendar;
    }

    /**
     * Get end calendar.
     */
    @Override
    public java.util.Calendar getEndTimeCalendar() {
        return mEndCalendar;
    }

    /**
     * Set end calendar.
     */
    public void setEndTimeCalendar(java.util.Calendar endTimeCalendar) {
        mEndCalendar = endTimeCalendar;
    }

    /**
     * Get duration.
     */
    @Override
    public int getDuration() {
        return mDuration;
    }

    /**
     * Set duration.
     */
    public void setDuration(int duration) {
        mDuration = duration;
    }

    /**
     * Get Event name.
     */
    @Override
    public String getEventName() {
        return mEventName;
    }

    /**
     * Set name.
     */
    public void setName(String Name) {
        mEventName = Name;
    }

    /**
     * Get content level 1.
     */
    @Override
    public int getContentLevel1() {
        return mContentLevel1;
    }

    /**
     * Set content level 1.
     */
    public void setContentLevel1(int contentLevel1) {
        mContentLevel1 = contentLevel1;
    }

    /**
     * Get content level 2.
     */
    @Override
    public int getContentLevel2() {
        return mContentLevel2;
    }

    /**
     * Set contentlevel 2.
     */
    public void setContentLevel2(int contentLevel2) {
        mContentLevel2 = contentLevel2;
    }

    /**
     * Set contentlevel 3.
     */
    public void setContentLevel3(int contentLevel3) {
        mContentLevel3 = contentLevel3;
    }

    /**
     * Get Content Level 3.
     */
    @Override
    public int getContentLevel3() {
        return mContentLevel3;
    }

    /**
     * Set Content Level 4.
     */
    public void setContentLevel4(int contentLevel4) {
        mContentLevel4 = contentLevel4;
    }

    /**
     * Get content level 4.
     */
    @Override
    public int getContentLevel4() {
        return mContentLevel4;
    }

    /**
     * Set running status.
     */
    public void setRunningStatus(int runningStatus) {
        mRunningStatus = runningStatus;
    }

    /**
     * Get running status.
     */
    @Override
    public int getRunningStatus() {
        return mRunningStatus;
    }

    /**
     * Get Short Descrption.
     */
    @Override
    public String getShortDescription() {
        // Each call sends a new query using the current IDs, and nothing is cached. Before the IDs
        // are set, the query uses -1.
        return mEPGCommandExecutor.epgGetShortDescription(mChannelId, mEventId);
    }

    /**
     * Get Extended Description.
     */
    @Override
    public IExtendedDescription getExtendedDescription() {
        // The extended description is fetched again on every call, keyed by the same two IDs.
        return mEPGCommandExecutor.epgGetDetailDescription(mChannelId, mEventId);
    }

    /**
     * Get Booked status.
     */
    @Override
    public boolean isBooked() {
        return isBook;
    }

    /**
     * Set booked status, true - booked, false - not booked.
     */
    @Override
    public void setBookedStatus(boolean Status) {
        // This sets only the local flag. No command is sent, and nothing else reads this flag.
        isBook = Status;
    }

    /**
     * Get the programme CRID of the event.
     */
    @Override
    public String getCridProgramme() {
        // The CRID is fetched on every call and is not stored in this object.
        return mEPGCommandExecutor.epgGetCridProgramme(mChannelId, mEventId);
    }

    /**
     * Get the series CRID of the event.
     */
    @Override
    public String getCridSeries() {
        return mEPGCommandExecutor.epgGetCridSeries(mChannelId, mEventId);
    }

    /**
     * Set the start time of the UTC.
     *
     * @param utcStartTime Start time of the set UTC.
     */
    public void setUtcStartTime(int utcStartTime) {
        mUtcStartTime = utcStartTime;
    }

    /**
     * Get the start time of the UTC.
     *
     * @return The start time of the UTC.
     */
    @Override
    public int getUtcStartTime() {
        return mUtcStartTime;
    }

    /**
     * Set the end time of the UTC.
     *
     * @param utcEndTime The end time of the UTC set.
     */
    public void setUtcEndTime(int utcEndTime) {
        mUtcEndTime = utcEndTime;
    }

    /**
     * Get the end time of the UTC.
     *
     * @return UTC end time.
     */
    @Override
    public int getUtcEndTime() {
        return mUtcEndTime;
    }
}
