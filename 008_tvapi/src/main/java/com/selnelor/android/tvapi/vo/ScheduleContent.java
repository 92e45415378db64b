/*
 * Mutable value object describing one scheduled entry as five int fields, all set together by the
 * only constructor and changeable afterwards one at a time through setters that store any int
 * unchecked.
 */
package com.selnelor.android.tvapi.vo;

public class ScheduleContent {
    private int Event;
    private int Hour;
    private int Min;
    private int Attribute;
    private int Day;

    /**
     * There is no no-argument constructor, so every instance must be built with all five values,
     * passed in the order event, hour, min, attribute, day.
     */
    public ScheduleContent(int event, int hour, int min, int attribute, int day) {
            Event = event;
            Hour = hour;
            Min = min;
            Attribute = attribute;
            Day = day;
    }

    public int getEvent() {
            return Event;
    }
    public void setEvent(int val) {
            Event = val;
    }

    public int getHour() {
            return Hour;
    }
    public void setHour(int val) {
            Hour = val;
    }

    public int getMin() {
            return Min;
    }
    public void setMin(int val) {
            Min = val;
    }

    public int getAttribute() {
            return Attribute;
    }
    public void setAttribute(int val) {
            Attribute = val;
    }

    public int getDay() {
            return Day;
    }
    public void setDay(int val) {
            Day = val;
    }

    @Override
    public String toString() {
            return "ScheduleContent [Event=" + Event + ", Hour=" + Hour + ", Min=" + Min + ", Attribute="
                            + Attribute + ", Day=" + Day + "]";
    }
}
