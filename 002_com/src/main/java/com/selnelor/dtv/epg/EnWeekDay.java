package com.selnelor.dtv.epg;

/**
 * Days of the week.
 */
public enum EnWeekDay {
    SUNDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY
}
