/*
 * Wraps an EPGCommandExecutor to answer EPG queries for a channel: starting EPG, setting event
 * languages, and fetching present, following, relevant, single or ranged events. Each public
 * method checks its arguments first and returns -1 or null without calling the executor when they
 * are invalid, such as a null channel or a negative channel ID. The time-range getEvents converts
 * second counts into Date and Calendar bounds on an EPGEventFilter, then pages through the
 * executor in batches of 1000, moving the filter start forward after each full batch.
 */
package com.huawei.dtv.epg;

import android.util.Log;

import com.selnelor.dtv.channel.Channel;
import com.selnelor.dtv.epg.EPG;
import com.selnelor.dtv.epg.EPGEvent;
import com.selnelor.dtv.epg.EPGEventFilter;
import com.selnelor.dtv.epg.EnRelevantType;
import com.huawei.dtv.commandexecutor.EPGCommandExecutor;
import com.huawei.dtv.network.si.LocalTimeManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Controls EPG information.
 */
public class LocalEPG extends EPG {
    private static final String TAG = "LocalEPG";
    /**
     * Batch size of 1000, the same number the time-range getEvents keeps in its local EnNumber and
     * names in its log.
     */
    private static final int ONETIME_OBTAINED_NUMBER = 1000;

    /**
     * Created once in the constructor and shared by all queries; startEpg still treats a null
     * executor as an error.
     */
    private EPGCommandExecutor mEPGCommandExecutor = null;

    /**
     * Construct LocalEPG.
     */
    public LocalEPG() {
        Log.d(TAG, "public LocalEPG(LocalDTV localDTV)");
        mEPGCommandExecutor = new EPGCommandExecutor();
    }

    /**
     * Set the primary and secondary event languages.
     */
    @Override
    public int setEventLang(String strFirstEvtLang, String strSecondEvtLang) {
        // Both languages must be non-null; either null returns -1 before the executor is called.
        if (strFirstEvtLang == null || strSecondEvtLang == null) {
            return -1;
        }
        return mEPGCommandExecutor.epgSetLang(strFirstEvtLang, strSecondEvtLang);
    }

    /**
     * Starts EPG module.
     */
    @Override
    public int startEpg(Channel channel) {
        if (channel == null || channel.getChannelID() < 0 || mEPGCommandExecutor == null) {
            return -1;
        }
        return mEPGCommandExecutor.epgStart(channel.getChannelID());
    }

    /**
     * Get the events of a channel within a time range, fetched in batches of 1000.
     */
    @Override
    public List<EPGEvent> getEvents(Channel channel, int iStartTimeSec, int iDurationSec) {
        List<EPGEvent> listEvents = null;
        // Rejects a zero duration as well as negative values; invalid input yields null, not an
        // empty list.
        if (channel == null || channel.getChannelID() < 0 || iStartTimeSec < 0 || iDurationSec <= 0) {
            Log.d(TAG, "getEPGEvents:one or more parameter is invalid.");
            return listEvents;
        }
        Log.d(TAG, "getEPGEvents(ChannelID = " + channel.getChannelID() + ",startTime = " + iStartTimeSec
                + ",duration = " + iDurationSec + ")");
        EPGEventFilter stEPGEventFilter = new EPGEventFilter();
        stEPGEventFilter.setChannel(channel);
        LocalTimeManager localTimeManager = new LocalTimeManager();
        Date dateStartTime = localTimeManager.secondToDate(iStartTimeSec);
        Log.d(TAG, "startDate = " + dateStartTime.toString());
        stEPGEventFilter.setStartTime(dateStartTime);
        Date dateEndTime = null;
        /* get current dtv calendar firstly, then setStart/End calendarTime. */
        Calendar calCurrent = null;
        // The DTV calendar is cloned so setTime changes only this copy; if the time manager
        // returns null, no calendar bounds or end date are set on the filter and dateEndTime stays
        // null.
        Calendar calCurrentdtv = new LocalTimeManager().getCalendarTime();
        if (null != calCurrentdtv) {
            calCurrent = (Calendar) calCurrentdtv.clone();
        }
        if (null != calCurrent) {
            calCurrent.setTime(dateStartTime);
            stEPGEventFilter.setStartTimeCalendar(calCurrent);
            // For example, a start of 1000 s and a duration of 3600 s gives an end of 4600 s,
            // converted to a Date for the filter's end time.
            int iEndTime = iStartTimeSec + iDurationSec;
            Log.d(TAG, "endTime = " + iEndTime);
            LocalTimeManager localTimeManager2 = new LocalTimeManager();
            dateEndTime = localTimeManager2.secondToDate(iEndTime);
            Log.d(TAG, "endDate = " + dateEndTime.toString());
            stEPGEventFilter.setEndTime(dateEndTime);
            // A separate clone keeps the end bound from sharing one Calendar object with the start
            // bound just handed to the filter.
            Calendar calEndTime = (Calendar) calCurrent.clone();
            calEndTime.setTime(dateEndTime);
            stEPGEventFilter.setEndTimeCalendar(calEndTime);
        }
        ArrayList<EPGEvent> modellist = null;
        int iOffSet = 0;
        int EnBegNumber = 0;
        int EnNumber = 1000;
        int count = 0;
        modellist = new ArrayList<EPGEvent>();
        listEvents = null;
        // Events are fetched in batches of 1000, and every
        // batch is added to one list. The loop ends on a null batch, a short batch, a null last
        // event, or a last event ending after dateEndTime.
        for (int i = iOffSet;; i++) {
            Log.d(TAG, "i  = " + i);
            EnBegNumber = i * EnNumber;
            Log.d(TAG, "offset = " + EnBegNumber);
            listEvents = mEPGCommandExecutor.epgGetEPGEvents(stEPGEventFilter, EnBegNumber, EnNumber);
            if (listEvents == null) {
                break;
            }
            modellist.addAll(listEvents);
            count = listEvents.size();
            Log.d(TAG, "count = " + count);
            // A list size is never negative, so any batch smaller than 1000, including an empty
            // one, ends paging.
            if ((count >= 0) && (count < EnNumber)) {
                Log.d(TAG, "(count >= 0) && (count < ONETIME_OBTAINED_NUMBER)");
                break;
            }
            // Reached only with a full batch, so count - 1 indexes its last element.
            EPGEvent event = listEvents.get(count - 1);
            if (null == event) {
                Log.d(TAG, "null == lastEvent");
                // Returns everything gathered so far, this batch included, just as a break would.
                return modellist;
            }
            final Date lastEndDate = event.getEndTime();
            // The end check is skipped when dateEndTime is null, which happens when no DTV
            // calendar was available.
            if ((null != lastEndDate) && (null != dateEndTime)) {
                Log.d(TAG, "lastEndDate = " + lastEndDate.toString());
                if (lastEndDate.after(dateEndTime)) {
                    Log.d(TAG, "lastEndDate.after(endDate)");
                    break;
                }
            }
            if (null != calCurrent && (null != lastEndDate)) {
                // calCurrent stays fixed at the range start; the clone is the object moved to the
                // last event's end.
                Calendar tmpEndCalendar = (Calendar) calCurrent.clone();
                stEPGEventFilter.setStartTime(lastEndDate);
                // The filter start has moved, so the next batch is read from offset 0 again.
                i = iOffSet - 1;
                if (null != tmpEndCalendar) {
                    tmpEndCalendar.setTime(lastEndDate);
                    stEPGEventFilter.setStartTimeCalendar(tmpEndCalendar);
                }
            }
        }
        // Once paging has started the result is a non-null list, possibly empty; null comes only
        // from rejected arguments.
        return modellist;
    }

    /**
     * Get events matching the filter.
     */
    @Override
    public List<EPGEvent> getEvents(EPGEventFilter epgEventFilter, int iStartNo, int iReqEvtCnt) {
        List<EPGEvent> epgEventList = null;
        // Rejected input returns null without calling the executor; otherwise the executor's list,
        // which may itself be null, is returned as is.
        if (epgEventFilter == null || iStartNo < 0 || iReqEvtCnt <= 0) {
            return epgEventList;
        }
        epgEventList = mEPGCommandExecutor.epgGetEPGEvents(epgEventFilter, iStartNo, iReqEvtCnt);
        return epgEventList;
    }

    /**
     * Get UTC events matching the filter.
     */
    @Override
    public List<EPGEvent> getUtcEvents(EPGEventFilter epgEventFilter, int iStartNo, int iReqEvtCnt) {
        // Same checks as the filter-based getEvents, but the request goes to epgGetUtcEPGEvents.
        List<EPGEvent> epgEventList = null;
        if (epgEventFilter == null || iStartNo < 0 || iReqEvtCnt <= 0) {
            return epgEventList;
        }
        epgEventList = mEPGCommandExecutor.epgGetUtcEPGEvents(epgEventFilter, iStartNo, iReqEvtCnt);
        return epgEventList;
    }

    /**
     * Get program information through event ID.
     */
    @Override
    public EPGEvent getEventById(Channel channel, int iEventID) {
        EPGEvent epgEvent = null;
        if (channel == null || channel.getChannelID() < 0 || iEventID < 0) {
            Log.d(TAG, "getEpgEventByEventID:one or more parameter is invalid.");
            return epgEvent;
        }
        Log.d(TAG, "getEpgEventByEventID(ChannelID = " + channel.getChannelID() + ",eventID = " + iEventID + ")");
        epgEvent = mEPGCommandExecutor.epgGetEpgByEventID(channel, iEventID);
        return epgEvent;
    }

    /**
     * Get relevant informations.
     */
    @Override
    public List<EPGEvent> getRelevantEvents(EnRelevantType enRelevantType, int offset,
                                            int number, Channel channel, int iEventID) {
        List<EPGEvent> epgEventList = null;
        // number must be positive and offset non-negative; enRelevantType is not checked and goes
        // to the executor as given.
        if (channel == null || channel.getChannelID() < 0 || iEventID < 0 || number <= 0 || offset < 0) {
            Log.d(TAG, "getRelevantEvents or more parameter is invalid.");
            return epgEventList;
        }
        Log.d(TAG, "getRelevantEvents(ChannelID = " + channel.getChannelID() + ",eventID = " + iEventID + ")");
        epgEventList = mEPGCommandExecutor.epgGetEPGRelevantEvents(enRelevantType, offset, number,
                channel, iEventID);
        return epgEventList;
    }

    /**
     * Get following event.
     */
    @Override
    public EPGEvent getFollowEvent(Channel channel) {
        EPGEvent epgEvent = null;
        if (channel == null || channel.getChannelID() < 0) {
            Log.d(TAG, "getFollowingEPGEvent:channel parameter is invalid.");
            return epgEvent;
        }
        Log.d(TAG, "getFollowingEPGEvent(ChannelID = " + channel.getChannelID() + ")");
        epgEvent = mEPGCommandExecutor.epgGetFollowEvent(channel);
        return epgEvent;
    }

    /**
     * Get present event.
     */
    @Override
    public EPGEvent getPresentEvent(Channel channel) {
        EPGEvent epgEvent = null;
        if (channel == null || channel.getChannelID() < 0) {
            Log.d(TAG, "getPresentEPGEvent:channel parameter is invalid.");
            return epgEvent;
        }
        Log.d(TAG, "getPresentEPGEvent(ChannelID = " + channel.getChannelID() + ")");
        epgEvent = mEPGCommandExecutor.epgGetPresentEvent(channel);
        return epgEvent;
    }

}
