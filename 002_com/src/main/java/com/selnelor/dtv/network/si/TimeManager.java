/*
 * Abstract clock control that reads and sets the current time as either a Date or a Calendar and
 * converts between an int count of seconds and a Date. It also exposes on/off switches with
 * matching flag getters for syncing time, time zone and daylight saving, along with TOT and TDT
 * setting status, sleep time and wakeup interval. Setters return an int status whose meaning is
 * left to subclasses.
 */
package com.selnelor.dtv.network.si;

import java.util.Calendar;
import java.util.Date;

public abstract class TimeManager {
	public abstract Date getTime();

	public abstract int setTime(Date date);

	public abstract Calendar getCalendarTime();

	public abstract int setCalendarTime(Calendar calendarTime);

	public abstract int getTimeZone();

	/**
	 * The parameter is named zoneSecond, so the offset is passed as a count of seconds.
	 */
	public abstract int setTimeZone(int zoneSecond);

	/**
	 * secondToDate and dateToSecond convert in opposite directions between an int second count and
	 * a Date.
	 */
	public abstract Date secondToDate(int second);

	public abstract int dateToSecond(Date date);

	public abstract int getSettingTOTStatus();

	public abstract int getSettingTDTStatus();

	public abstract int syncTime(boolean bEnable);

	public abstract boolean getSyncTimeFlag();

	public abstract int syncTimeZone(boolean bEnable);

	public abstract boolean getSyncTimeZoneFlag();

	public abstract int getSleepTime();

	public abstract int setWakeupInternal(int interval);

	public abstract int setTimeToSystem(boolean bSetTimeToSystem);

	public abstract int syncDaylight(boolean bEnable);

	public abstract boolean getSyncDaylightFlag();

	public abstract int setDaylight(boolean bEnable);

	public abstract boolean getDaylight();
}
