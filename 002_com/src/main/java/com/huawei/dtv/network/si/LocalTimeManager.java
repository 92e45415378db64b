/*
 * Adapts the TimeManager contract to a TimeCommandExecutor that the constructor creates,
 * forwarding each call and returning the executor's result, with a few conversions on the way.
 * Time zones are in seconds on this side and in minutes on the executor side, so getTimeZone and
 * setTimeZone scale by 60. setWakeupInternal rejects non-positive intervals before reaching the
 * executor, and getDaylight turns the executor's integer into a boolean.
 */
package com.huawei.dtv.network.si;

import com.selnelor.dtv.network.si.TimeManager;
import com.huawei.dtv.commandexecutor.TimeCommandExecutor;

import java.util.Calendar;
import java.util.Date;

public class LocalTimeManager extends TimeManager {
    private TimeCommandExecutor mTimeCommandExecutor = null;
    public LocalTimeManager() {
        mTimeCommandExecutor = new TimeCommandExecutor();
    }

    @Override
    public Calendar getCalendarTime(){
        return mTimeCommandExecutor.timeGetDtvCalendar();
    }

    @Override
    public int setCalendarTime(Calendar calendarTime){
        return mTimeCommandExecutor.timeSetDtvCalendar(calendarTime);
    }

    @SuppressWarnings("deprecation")
    @Override
    public Date getTime() {
        return mTimeCommandExecutor.timeGetDtvDate();
    }

    @Override
    public int setTime(Date date){
        return mTimeCommandExecutor.timeSetTime(date);
    }

    @Override
    public int getSettingTOTStatus() {
        return mTimeCommandExecutor.timeGetTOTStatus();
    }

    @Override
    public int getSettingTDTStatus() {
        return mTimeCommandExecutor.timeGetTDTStatus();
    }

    /**
     * Converts the executor's minutes to seconds, e.g. 480 minutes becomes 28800 seconds.
     */
    @Override
    public int getTimeZone() {
        int minute = mTimeCommandExecutor.timeGetDtvTimeZone();
        return (minute*60);
    }

    /**
     * The two conversions pass different flags to the executor: true here and false in
     * dateToSecond.
     */
    @Override
    public Date secondToDate(int second) {
        return mTimeCommandExecutor.timeSecondToDate(second, true);
    }

    @Override
    public int dateToSecond(Date date) {
        return mTimeCommandExecutor.timeDateToSecond(date, false);
    }

    /**
     * Integer division truncates toward zero, so 3630 seconds is sent as 60 minutes and -5430
     * seconds as -90, dropping leftover seconds.
     */
    @Override
    public int setTimeZone(int zonesecond) {
        return mTimeCommandExecutor.timeSetDtvTimeZone(zonesecond/60);
    }

    @Override
    public int syncTime(boolean bEnable) {
        return mTimeCommandExecutor.timeSyncTime(bEnable);
    }

    @Override
    public boolean getSyncTimeFlag() {
        return mTimeCommandExecutor.timeGetSyncTimeFlag();
    }

    @Override
    public int syncTimeZone(boolean bEnable) {
        return mTimeCommandExecutor.timeSyncTimeZone(bEnable);
    }

    @Override
    public boolean getSyncTimeZoneFlag() {
        return mTimeCommandExecutor.timeGetSyncTimeZoneFlag();
    }

    @Override
    public int getSleepTime() {
        return mTimeCommandExecutor.timeGetSleepTime();
    }

    /**
     * Returns -1 for a zero or negative interval without calling the executor.
     */
    @Override
    public int setWakeupInternal(int interval) {
        if (interval <= 0 ) {
            return -1;
        }
        return mTimeCommandExecutor.timeSetWakeupInternal(interval);
    }

    @Override
    public int setTimeToSystem(boolean bSetTimeToSystem) {
        return mTimeCommandExecutor.timeSetTimeToSystem(bSetTimeToSystem);
    }

    @Override
    public int syncDaylight(boolean bEnable) {
        return mTimeCommandExecutor.timeSyncDaylight(bEnable);
    }

    @Override
    public boolean getSyncDaylightFlag() {
        return mTimeCommandExecutor.timeGetSyncDaylightFlag();
    }

    @Override
    public int setDaylight(boolean bEnable) {
        return mTimeCommandExecutor.timeSetDtvDaylight(bEnable);
    }

    /**
     * Only 0 maps to false; any other value, including a negative one, maps to true.
     */
    @Override
    public boolean getDaylight() {
        int daylight = mTimeCommandExecutor.timeGetDtvDaylight();
        if (daylight == 0) {
            return false;
        }
        return true;
    }
}
