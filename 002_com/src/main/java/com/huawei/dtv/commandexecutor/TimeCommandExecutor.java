package com.huawei.dtv.commandexecutor;

import android.os.Parcel;
import android.util.Log;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * CommandExecutor to execute timer to set the system time. <br>
 */
public class TimeCommandExecutor extends CommandExecutor {
    /**
     * Date struct.
     *
     */
    public static class DtvDate {
        /**
         * Month is 1-based (January is 1), unlike Calendar and Date; the converters add or
         * subtract 1.
         */
        int mYear;
        int mMonth;
        int mDay;
        int mHour;
        int mMinute;
        int mSecond;

        public DtvDate(int paraYear, int paraMonth, int paraDay, int paraHour, int paraMinute
                , int paraSecond) {
           mYear = paraYear;
           mMonth = paraMonth;
           mDay = paraDay;
           mHour = paraHour;
           mMinute = paraMinute;
           mSecond = paraSecond;
        }
    }

    /**
     * @param zoneSecond convert Time Zone
     * @return the Updated time zone.
     */
    public TimeZone timeConvertTimeZone(int zoneSecond) {
        // Integer division truncates toward zero, so leftover seconds are dropped. For example,
        // 19800 gives 330 minutes and "GMT+05:30", and -12600 gives "GMT-03:30".
        int zoneMinutes = zoneSecond / 60;
        TimeZone timeZone = null;
        String strZone;

        strZone = "GMT";

        if (zoneMinutes > 0) {
            strZone += "+";
            strZone += String.format(Locale.ROOT, "%02d:%02d", zoneMinutes / 60, zoneMinutes % 60);
        } else if (zoneMinutes < 0) {
            // The sign is written separately and the magnitude is formatted, so both fields stay
            // non-negative.
            strZone += "-";
            strZone += String.format(Locale.ROOT, "%02d:%02d", (0 - zoneMinutes) / 60,
                    (0 - zoneMinutes) % 60);
        } else {
            // A zero offset falls through with the bare "GMT" ID, which still resolves to GMT.
            Log.e("HiDtvMediaPlayer", "invalid zone Minutes");
        }
        timeZone = TimeZone.getTimeZone(strZone);

        return timeZone;
    }

    /**
     * @return get time from dtv calendar
     */
    public Calendar timeGetDtvCalendar() {
        Calendar ca = null;
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(2305);

        Parcel reply = Parcel.obtain();
        invokeex(request, reply);
        if (reply.readInt() == 0) {
            // Java evaluates arguments left to right, so the six words fill year, month, day,
            // hour, minute and second in reply order. The month arrives 1-based.
            DtvDate dtvDate = new DtvDate(reply.readInt(), reply.readInt(), reply.readInt(),
                    reply.readInt(), reply.readInt(), reply.readInt());

            // The conversion makes two more service calls, for the DTV daylight and zone values.
            ca = timeDtvDate2Calendar(dtvDate);
        }
        request.recycle();
        reply.recycle();

        // Returns null when the service reports a failure.
        return ca;
    }

    /**
     * @param calendarTime set time for dtv calendar
     * @return 0 on success, -1 otherwise.
     */
    public int timeSetDtvCalendar(Calendar calendarTime) {
        // A null calendarTime returns -1 without calling the service.
        int ret = -1;
        if (calendarTime != null) {
            Parcel request = Parcel.obtain();
            request.writeInterfaceToken("hisi.dtv.IDTVService");
            request.writeInt(2306);
            request.writeInt(calendarTime.get(Calendar.YEAR));
            // Calendar.MONTH is zero-based, while the service takes 1-based months.
            request.writeInt(calendarTime.get(Calendar.MONTH) + 1);
            request.writeInt(calendarTime.get(Calendar.DAY_OF_MONTH));
            request.writeInt(calendarTime.get(Calendar.HOUR_OF_DAY));
            request.writeInt(calendarTime.get(Calendar.MINUTE));
            request.writeInt(calendarTime.get(Calendar.SECOND));
            // The two trailing zero words complete the eight-int date layout that timeSetTime and
            // timeDtvDateToSecond also send.
            request.writeInt(0);
            request.writeInt(0);
            Parcel reply = Parcel.obtain();
            invokeex(request, reply);
            if (reply.readInt() == 0) {
                ret = 0;
            }
            request.recycle();
            reply.recycle();
        }

        return ret;
    }

    /**
     * @param date :the Date of Set time
     * @return set time
     */
    public int timeSetTime(Date date) {
        long offset = 0;
        int ret = -1;
        if (date != null) {
            Parcel request = Parcel.obtain();
            request.writeInterfaceToken("hisi.dtv.IDTVService");
            request.writeInt(2306);
            Calendar ca = Calendar.getInstance();
            int dst = ca.get(Calendar.DST_OFFSET);
            int zone = ca.get(Calendar.ZONE_OFFSET);
            // The caller's Date is moved back in place by the current zone plus DST offset, in
            // milliseconds. The deprecated getters read the default zone, so at UTC+1 without DST,
            // 12:00 local is sent as 11:00.
            offset = zone + dst;
            date.setTime(date.getTime() - offset);

            ca.setTime(date);
            // getYear counts years since 1900 and getMonth is zero-based.
            request.writeInt(date.getYear() + 1900);
            request.writeInt(date.getMonth() + 1);
            request.writeInt(date.getDate());
            request.writeInt(date.getHours());
            request.writeInt(date.getMinutes());
            request.writeInt(date.getSeconds());
            request.writeInt(0);
            request.writeInt(0);
            Parcel reply = Parcel.obtain();
            invokeex(request, reply);
            if (reply.readInt() == 0) {
                ret = 0;
            }
            request.recycle();
            reply.recycle();
        }
        return ret;
    }

    /**
     * @return get date according to time dtv
     */
    public Date timeGetDtvDate()
    {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(2305);
        Parcel reply = Parcel.obtain();
        invokeex(request, reply);
        Date getDate = null;
        if (reply.readInt() == 0) {
            int year = reply.readInt();
            int month = reply.readInt();
            int day = reply.readInt();
            int hour = reply.readInt();
            int min = reply.readInt();
            int second = reply.readInt();
            // Date takes years since 1900 and a zero-based month, and reads the fields in the
            // default time zone. The result is null when the call fails.
            getDate = new Date(year - 1900, month - 1, day, hour, min, second);
        }
        request.recycle();
        reply.recycle();

        return getDate;
    }
    
    /**
     * @param iSecond :The time to be convert
     * @param withOffset :if it has the offset
     * @return the Data time
     */
    public Date timeSecondToDate(int iSecond, boolean withOffset)
    {
        int offset = 0;
        if (withOffset) {
            Calendar ca = Calendar.getInstance();
            ca.setTimeInMillis(iSecond * 1000L);
            int dst = ca.get(Calendar.DST_OFFSET);
            int zone = ca.get(Calendar.ZONE_OFFSET);
            // Calendar offsets are in milliseconds and are scaled to seconds, so at UTC+8 without
            // DST, 28800 is added. They are taken for iSecond, not for the current moment.
            offset = zone / 1000 + dst / 1000;
            iSecond += offset;
        }
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(2312);
        request.writeInt(iSecond);
        Parcel reply = Parcel.obtain();
        invokeex(request, reply);
        Date getDate = null;
        if (reply.readInt() == 0) {
            int year = reply.readInt();
            int month = reply.readInt();
            int day = reply.readInt();
            int hour = reply.readInt();
            int min = reply.readInt();
            int second = reply.readInt();
            // The two trailing words are not used but are read to consume the full reply layout.
            reply.readInt();
            reply.readInt();

            getDate = new Date(year - 1900, month - 1, day, hour, min, second);
        }
        request.recycle();
        reply.recycle();

        return getDate;
    }
    
    /**
     * @param dtvDate dtv Date to second
     * @return Second
     */
    public int timeDtvDateToSecond(DtvDate dtvDate)
    {
        // A null dtvDate throws NullPointerException. Returns 0 when the service fails, which
        // cannot be told apart from a real result of 0.
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(2311);
        request.writeInt(dtvDate.mYear);
        request.writeInt(dtvDate.mMonth);
        request.writeInt(dtvDate.mDay);
        request.writeInt(dtvDate.mHour);
        request.writeInt(dtvDate.mMinute);
        request.writeInt(dtvDate.mSecond);
        request.writeInt(0);
        request.writeInt(0);
        int second = 0;
        Parcel reply = Parcel.obtain();
        invokeex(request, reply);
        if (reply.readInt() == 0) {
            second = reply.readInt();
        }
        request.recycle();
        reply.recycle();
        return second;
    }
    
    /**
     * @param date: the date
     * @param isWithOffset if it has the offset
     * @return the date according DtvDate
     */
    public int timeDateToSecond(Date date, boolean isWithOffset)
    {
        if (date == null) {
            return 0;
        }
        Calendar ca = Calendar.getInstance();
        // The zone and DST offsets are read for date, not for the current moment.
        ca.setTime(date);
        int dst = ca.get(Calendar.DST_OFFSET);

        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(2311);
        request.writeInt(date.getYear() + 1900);
        request.writeInt(date.getMonth() + 1);
        request.writeInt(date.getDate());
        request.writeInt(date.getHours());
        request.writeInt(date.getMinutes());
        request.writeInt(date.getSeconds());
        request.writeInt(0);
        request.writeInt(0);
        int second = 0;
        Parcel reply = Parcel.obtain();
        invokeex(request, reply);
        int zone = ca.get(Calendar.ZONE_OFFSET);
        if (reply.readInt() == 0) {
            second = reply.readInt();
            int offset = zone / 1000 + dst / 1000;
            // Without the offset flag, the local zone and DST seconds are taken off: at UTC+2
            // without DST, the result is 7200 less.
            if (!isWithOffset) {
                second = second - offset;
            }
        }
        request.recycle();
        reply.recycle();
        return second;
    }
    
    /**
     * @return A private API to return time status to check the TOT
     */
    public int timeGetTOTStatus()
    {
        return excuteCommand(2318);
    }
    
    /**
     * @return A private API to return time status to check the sleeptime
     */
    public int timeGetSleepTime()
    {
        Log.d("HiDtvMediaPlayer", "getIsSyncedTime");
        return excuteCommandGetII(2315);
    }

    /**
     * @param interval: set wake up interval
     * @return Set the wake-up time.
     */
    public int timeSetWakeupInternal(int interval)
    {
        Log.d("HiDtvMediaPlayer", "getIsSyncedTime");
        return excuteCommandGetII(2316, interval);
    }

    /**
     * @return A private API to return time status to check the TDT
     */
    public int timeGetTDTStatus()
    {
        int ret = excuteCommand(2317);
        return ret;
    }
    
    /**
     * @param zoneminute set time zone,this zoneMinutes
     * is the relative difference of GMT.the format is -780(GMT-13),0(GMT),
     * 120(GMT+2). It is similar to GMT+0:00, but the character string
     * is not in tune with GMT+0:00
     * @return Set the DTV time zone.the time zone is Relative to the GMT (min).
     */
    public int timeSetDtvTimeZone(int zoneminute)
    {
        int ret = -1;

        ret = excuteCommandGetII(2308, zoneminute);

        return ret;
    }
    
    /**
     * @return Get the DTV time zone
     */
    public int timeGetDtvTimeZone()
    {
        int ret = 0;
        ret = excuteCommandGetII(2307);
        return ret;
    }

    /**
     * @return get dtv day light
     */
    public int timeGetDtvDaylight() {
        int ret = -1;
        ret = excuteCommandGetII(2309);
        return ret;
    }

    /**
     * @param bEnable daylight
     * @return Set dtv day light: false is forbiddance, true is enable.
     */
    public int timeSetDtvDaylight(boolean bEnable) {
        return excuteCommand(2310, bEnable ? 1 : 0);
    }

    /**
     * @param bEnable bEnable
     * @return  true: Enable sync time with dvb. false: disable
     */
    public int timeSyncTime(boolean bEnable) {
        return excuteCommand(2313, bEnable ? 1 : 0);
    }

    /**
     * @return true,the time sync is used base dvb, if it is false,it is not
     */
    public boolean timeGetSyncTimeFlag(){
        return (excuteCommandGetII(2317) == 1) ? true : false;
    }

    /**
     * @param bEnable bEnable time zone
     * @return  true: Enable sync time zone with dvb. false: disable
     */
    public int timeSyncTimeZone(boolean bEnable) {
        return excuteCommand(2314, bEnable ? 1 : 0);
    }

    /**
     * @return true, the time zone sync is used base dvb, if it is false,it is not
     */
    public boolean timeGetSyncTimeZoneFlag() {
        return (excuteCommandGetII(2318) == 1) ? true : false;
    }

    /**
     * @param bSetTimeToSystem is Set Time To System
     * @return  true: time is needed to update to system. false: is not
     */
    public int timeSetTimeToSystem(boolean bSetTimeToSystem) {
        return excuteCommand(0x10904, bSetTimeToSystem ? 1 : 0);
    }

    /**
     * @param bEnable true: Enable sync daylight with dvb. false: disable
     * @return  time daylight to driver for test
     */
    public int timeSyncDaylight(boolean bEnable) {
        return excuteCommand(2320, bEnable ? 1 : 0);
    }

    /**
     * @return if it is true, the time daylight to driver for service.false is not
     */
    public boolean timeGetSyncDaylightFlag() {
        return (excuteCommandGetII(2319) == 1) ? true : false;
    }

    /**
     * @param paraCalendar timestamp to DAtA object
     * @return the Data
     */
    public DtvDate timeCalendar2DtvDate(Calendar paraCalendar) {
        Log.d("HiDtvMediaPlayer", "timeCalendar2DtvDate()");
        DtvDate retDtvDate = null;

        // Fields are read from a copy, so the caller's Calendar is left as is. They are taken in
        // that Calendar's own zone without any shift. A null argument throws NullPointerException.
        Calendar tmpCalendar = (Calendar) paraCalendar.clone();

        int zoneMinute = timeGetDtvTimeZone();
        int zoneSecond = zoneMinute * 60;

        retDtvDate = new DtvDate(tmpCalendar.get(Calendar.YEAR),
                tmpCalendar.get(Calendar.MONTH) + 1,
                tmpCalendar.get(Calendar.DATE),
                tmpCalendar.get(Calendar.HOUR_OF_DAY),
                tmpCalendar.get(Calendar.MINUTE),
                tmpCalendar.get(Calendar.SECOND));

        return retDtvDate;
    }

    /**
     * @param paraDTVdate DTV to DAtA object
     * @return the Data of CALENDAR
     */
    public Calendar timeDtvDate2Calendar(DtvDate paraDTVdate) {
        Calendar ca = null;
        // The daylight value is scaled as hours and added to the zone minutes. A zone of 60 with
        // daylight 1 gives 7200 seconds and "GMT+02:00"; both zero give GMT.
        int daylightSecond = timeGetDtvDaylight() * 60 * 60;
        int zoneMinute = timeGetDtvTimeZone();
        int zoneSecond = zoneMinute * 60;
        ca = Calendar.getInstance(timeConvertTimeZone(zoneSecond + daylightSecond));
        // The month goes back to zero-based for Calendar.set.
        ca.set(paraDTVdate.mYear, paraDTVdate.mMonth - 1, paraDTVdate.mDay,
                paraDTVdate.mHour, paraDTVdate.mMinute, paraDTVdate.mSecond);
        return ca;
    }

    /**
     * @param myDate convert java Date to DtvDate
     * @return a fixed placeholder date
     */
    public DtvDate timeDate2DtvDate(Date myDate) {
        Log.e("HiDtvMediaPlayer", "timeDate2DtvDate() should not be used.");
        // Always returns 2000-01-01 00:00:00, whatever myDate holds.
        DtvDate retDtvDate = new DtvDate(2000, 1, 1, 0, 0, 0);
        return retDtvDate;
    }

    /**
     * @param dtvDate convert DtvDate to java Date
     * @return the Object of DATE
     */
    public Date timeDtvDate2date(DtvDate dtvDate) {
        Log.e("HiDtvMediaPlayer", "timeDtvDate2date() should not be used.");
        Date retDate;
        // The fields are read in the default time zone. A null dtvDate throws
        // NullPointerException.
        retDate = new Date(dtvDate.mYear - 1900, dtvDate.mMonth - 1, dtvDate.mDay,
                dtvDate.mHour, dtvDate.mMinute, dtvDate.mSecond);
        Log.d("HiDtvMediaPlayer", "retDate = " + retDate.toString());
        return  retDate;
    }
}
