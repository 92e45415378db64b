/*
 * Mutable record of a date and time split into seven int fields, each with its own getter and
 * setter that store values unchecked, so no field is validated against calendar ranges or against
 * the others.
 */
package com.selnelor.android.tvapi.vo;

public class RtcDateTime {

    private int SEC;
    private int MIN;
    private int HOUR;
    private int MDAY;
    private int WDAY;
    private int MON;
    private int YEAR;

    public int getSec() {
            return SEC;
    }
    public void setSec(int val) {
            SEC = val;
    }
    public int getMin() {
            return MIN;
    }
    public void setMin(int val) {
            MIN = val;
    }

    public int getHour() {
            return HOUR;
    }
    public void setHour(int val) {
            HOUR = val;
    }

    public int getMday() {
            return MDAY;
    }
    public void setMday(int val) {
            MDAY = val;
    }

    public int getWday() {
            return WDAY;
    }
    public void setWday(int val) {
            WDAY = val;
    }

    public int getMon() {
            return MON;
    }
    public void setMon(int val) {
            MON = val;
    }

    public int getYear() {
            return YEAR;
    }
    public void setYear(int val) {
            YEAR = val;
    }

    @Override
    public String toString() {
            // WDAY is printed last, after YEAR, rather than in declaration order; a fresh object
            // shows every value as 0.
            return "RtcDateTime [SEC=" + SEC + ", MIN=" + MIN + ", HOUR=" + HOUR + ", MDAY=" + MDAY
                            + ", MON=" + MON + ", YEAR=" + YEAR + ", WDAY=" + WDAY + "]";
    }
}
