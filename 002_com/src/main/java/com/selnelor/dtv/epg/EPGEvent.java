package com.selnelor.dtv.epg;

import java.util.Calendar;
import java.util.Date;

/**
 * EPG  information
 */
public abstract class EPGEvent {

    public abstract int getChannelId();

    public abstract int getEventId();

    public abstract boolean isScramble();

    /**
     * The lock level is an int, with its country given separately by getParentCountryCode.
     */
    public abstract int getParentLockLevel();

    public abstract String getParentCountryCode();

    public abstract Date getStartTime();

    public abstract Date getEndTime();

    public abstract Calendar getStartTimeCalendar();

    public abstract Calendar getEndTimeCalendar();

    public abstract int getDuration();

    public abstract String getEventName();

    /*
     * <br> 0x0 undefined content
     * <br> 0x1 movie/drama (general)
     * <br> 0x2 news/current affairs (general)
     * <br> 0x3 show/game show (general)
     * <br> 0x4 sports (general)
     * <br> 0x5 children's/youth programmes (general)
     * <br> 0x6 music/ballet/dance (general)
     * <br> 0x7 arts/culture (without music, general)
     * <br> 0x8 social/political issues/economics (general)
     * <br> 0x9 education/science/factual topics (general)
     * <br> 0xa leisure hobbies (general)
     * <br> 0x10~0x13 movie/drama (detail)
     * <br> 0x14~0x15 news/current affairs (detail)
     * <br> 0x16~0x1b show/game show (detail)
     * <br> 0x20~0x22 sports (detail)
     * <br> 0x30~0x31 music/ballet/dance (detail)
     * <br> 0x50~0x53 leisure hobbies (detail)
     */
    public abstract int getContentLevel1();

    /**
     * Levels 2 to 4 also return plain ints. The code table above getContentLevel1 lists values for
     * level 1 only.
     */
    public abstract int getContentLevel2();

    public abstract int getContentLevel3();

    public abstract int getContentLevel4();

    public abstract int getRunningStatus();

    public abstract String getShortDescription();

    /**
     * Get the extended event description.
     *
     * @return The extended event description.
     * @see IExtendedDescription
     */
    public abstract IExtendedDescription getExtendedDescription();

    /**
     * Is booked.
     *
     * @return Booked return true,other return false.
     */
    public abstract boolean isBooked();

    /**
     * Set book status.
     *
     * @param bBooked The booked status.
     * @see #isBooked() <br>
     */
    public abstract void setBookedStatus(boolean bBooked);

    /**
     * Get CRID program(Content Reference IDentifier - Programme CRID).
     *
     * @return CRID information.
     */
    public abstract String getCridProgramme();

    /**
     * This is the series counterpart of getCridProgramme and is also returned as a String.
     */
    public abstract String getCridSeries();

    /**
     * UTC start and end times are ints, kept apart from the Date and Calendar getters above.
     */
    public abstract int getUtcStartTime();

    public abstract int getUtcEndTime();
}
