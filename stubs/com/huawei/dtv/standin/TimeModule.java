package com.huawei.dtv.standin;

import android.os.Parcel;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Broadcast time: a clock that runs with the machine's from the offset last set, the zone in
 * minutes, daylight saving in hours, the sync flags, and the conversions between dates and
 * seconds that EPG and book tasks use. Dates the service sends and takes are local broadcast time
 * (UTC + zone + daylight); the conversions 2311/2312 work in UTC.
 */
public class TimeModule extends DtvModule {
    private long offsetMillis;
    private int zoneMinutes, daylight, wakeupInterval;
    private int syncTime = 1, syncZone = 1, syncDaylight = 1;

    public TimeModule(DtvService service) {
        super(service);
    }

    /** The machine's clock (Robolectric turns System.currentTimeMillis here into its own). */
    private static long millis() {
        return new Date().getTime();
    }

    /** Broadcast time now, in UTC seconds. */
    public long utcSeconds() {
        return (millis() + offsetMillis) / 1000;
    }

    /** Seconds that local broadcast time is ahead of UTC. */
    public int localOffset() {
        return zoneMinutes * 60 + daylight * 3600;
    }

    static Calendar utc(long seconds) {
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        cal.setTimeInMillis(seconds * 1000);
        return cal;
    }

    /** Writes year, month (1-12), day, hour, minute, second of seconds taken as UTC. */
    public static void writeDate(Parcel out, long seconds) {
        Calendar cal = utc(seconds);
        out.writeInt(cal.get(Calendar.YEAR));
        out.writeInt(cal.get(Calendar.MONTH) + 1);
        out.writeInt(cal.get(Calendar.DAY_OF_MONTH));
        out.writeInt(cal.get(Calendar.HOUR_OF_DAY));
        out.writeInt(cal.get(Calendar.MINUTE));
        out.writeInt(cal.get(Calendar.SECOND));
    }

    /** Reads the six date ints as UTC; a date of all zeros (none given) reads as -1. */
    public static long readDate(Parcel in) {
        int y = in.readInt(), mo = in.readInt(), d = in.readInt();
        int h = in.readInt(), mi = in.readInt(), s = in.readInt();
        if (y == 0 && mo == 0 && d == 0) return -1;
        Calendar cal = utc(0);
        cal.set(y, mo - 1, d, h, mi, s);
        return cal.getTimeInMillis() / 1000;
    }

    @Override
    public boolean serve(int cmd, Parcel in, Parcel out) {
        switch (cmd) {
            case 2305: // CMD_TMCTL_GET_DATE_TIME
                out.writeInt(0);
                writeDate(out, utcSeconds() + localOffset());
                return true;
            case 2306: // CMD_TMCTL_SET_DATE_TIME(date, 0, 0)
                long local = readDate(in);
                if (local < 0) return done(out, false);
                offsetMillis = (local - localOffset()) * 1000 - millis();
                return ok(out);
            case 2307: // CMD_TMCTL_GET_TIME_ZONE (minutes)
                return ok(out, zoneMinutes);
            case 2308: // CMD_TMCTL_SET_TIME_ZONE
                int zone = in.readInt();
                if (zone < -720 || zone > 840) return done(out, false);
                zoneMinutes = zone;
                return ok(out, 0);
            case 2309: // CMD_TMCTL_GET_DAYLIGHT_SAVING (hours)
                return ok(out, daylight);
            case 2310: // CMD_TMCTL_SET_DAYLIGHT_SAVING
                daylight = in.readInt();
                return ok(out);
            case 2311: // CMD_TMCTL_DATETIME_TO_SECOND(date, 0, 0)
                return ok(out, (int) readDate(in));
            case 2312: // CMD_TMCTL_SECOND_TO_DATETIME(seconds): date, week day, 0
                int seconds = in.readInt();
                out.writeInt(0);
                writeDate(out, seconds);
                out.writeInt(utc(seconds).get(Calendar.DAY_OF_WEEK) - 1);
                out.writeInt(0);
                return true;
            case 2313: // CMD_TMCTL_AUTO_SYNC_TIME_FROM_DTV
                syncTime = in.readInt();
                return ok(out);
            case 2314: // CMD_TMCTL_AUTO_SYNC_TIMEZONE_FROM_DTV
                syncZone = in.readInt();
                return ok(out);
            case 2320: // CMD_TMCTL_AUTO_SYNC_DAYLIGHT_FLAG
                syncDaylight = in.readInt();
                return ok(out);
            case 2317: // CMD_TMCTL_GET_AUTO_SYNC_TIME_FLAG
                return ok(out, syncTime);
            case 2318: // CMD_TMCTL_GET_AUTO_SYNC_TIMEZONE_FLAG
                return ok(out, syncZone);
            case 2319: // CMD_TMCTL_GET_AUTO_SYNC_DAYLIGHT_FLAG
                return ok(out, syncDaylight);
            case 2315: // CMD_TMCTL_GET_CUR_SLEEP_DURATION: the service never sleeps here
                return ok(out, 0);
            case 2316: // CMD_TMCTL_SET_WAKEUP_INTERVAL
                wakeupInterval = in.readInt();
                return ok(out, wakeupInterval);
            case 67844: // CMD_TMCTL_SET_TIME_TO_SYSTEM
                return ok(out);
            default:
                return false;
        }
    }
}
