/*
 * Mutable holder for a real-time-clock reading split into seven int fields, from year down to
 * second, plus a separate week field. The setters store any value as given: there are no range
 * checks, and nothing checks that the week field agrees with the date fields.
 */
package com.selnelor.android.tvapi.vo;

/**
 * RTC Time data structure
 */
public class CusRtcTime {
    /**
     * Each field starts at 0 until it is set, so a fresh instance holds no valid date.
     */
    private int iRtcYear;
    private int iRtcMonth;
    private int iRtcDate;
    private int iRtcWeek;
    private int iRtcHour;
    private int iRtcMinute;
    private int iRtcSec;

    /**
     * The accessor names drop the field's leading i, so getRtcYear reads iRtcYear.
     */
    public int getRtcYear() {
        return iRtcYear;
    }

    public void setRtcYear(int iRtcYear) {
        this.iRtcYear = iRtcYear;
    }

    public int getRtcMonth() {
        return iRtcMonth;
    }

    public void setRtcMonth(int iRtcMonth) {
        this.iRtcMonth = iRtcMonth;
    }

    public int getRtcDate() {
        return iRtcDate;
    }

    public void setRtcDate(int iRtcDate) {
        this.iRtcDate = iRtcDate;
    }

    public int getRtcWeek() {
        return iRtcWeek;
    }

    public void setRtcWeek(int iRtcWeek) {
        this.iRtcWeek = iRtcWeek;
    }

    public int getRtcHour() {
        return iRtcHour;
    }

    public void setRtcHour(int iRtcHour) {
        this.iRtcHour = iRtcHour;
    }

    public int getRtcMinute() {
        return iRtcMinute;
    }

    public void setRtcMinute(int iRtcMinute) {
        this.iRtcMinute = iRtcMinute;
    }

    public int getRtcSec() {
        return iRtcSec;
    }

    public void setRtcSec(int iRtcSec) {
        this.iRtcSec = iRtcSec;
    }

    @Override
    public String toString() {
        // Uses the raw field names with their i prefix, not the accessor names.
        return "CusRtcTime [iRtcYear=" + iRtcYear + ", iRtcMonth=" + iRtcMonth + ", iRtcDate="
                    + iRtcDate + ", iRtcWeek=" + iRtcWeek + ", iRtcHour=" + iRtcHour
                    + ", iRtcMinute=" + iRtcMinute + ", iRtcSec=" + iRtcSec + "]";
    }
}
