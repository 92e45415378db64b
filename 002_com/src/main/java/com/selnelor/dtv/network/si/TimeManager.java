package com.selnelor.dtv.network.si;

import java.util.Calendar;
import java.util.Date;

/**
 * Holds no state; all time values and every int result come from the subclass.
 */
public abstract class TimeManager {
	public abstract Date getTime();

	public abstract int setTime(Date paramDate);

	public abstract Calendar getCalendarTime();

	public abstract int setCalendarTime(Calendar paramCalendar);

	public abstract int getTimeZone();

	public abstract int setTimeZone(int paramInt);

	/**
	 * Seconds are passed as int, so secondToDate and dateToSecond cover only what a 32-bit signed
	 * int can hold.
	 */
	public abstract Date secondToDate(int paramInt);

	public abstract int dateToSecond(Date paramDate);

	public abstract int getSettingTOTStatus();

	public abstract int getSettingTDTStatus();

	public abstract int syncTime(boolean paramBoolean);

	public abstract boolean getSyncTimeFlag();

	public abstract int syncTimeZone(boolean paramBoolean);

	public abstract boolean getSyncTimeZoneFlag();

	public abstract int getSleepTime();

	public abstract int setWakeupInternal(int paramInt);

	public abstract int setTimeToSystem(boolean paramBoolean);

	public abstract int syncDaylight(boolean paramBoolean);

	public abstract boolean getSyncDaylightFlag();

	public abstract int setDaylight(boolean paramBoolean);

	public abstract boolean getDaylight();
}
