package com.huawei.dtv.commandexecutor;

import android.os.Parcel;
import android.util.Log;

import com.selnelor.dtv.channel.Channel;
import com.selnelor.dtv.epg.EPGEvent;
import com.selnelor.dtv.epg.EPGEventFilter;
import com.selnelor.dtv.epg.EnRelevantType;
import com.selnelor.dtv.epg.IExtendedDescription;
import com.huawei.dtv.epg.LocalEPGEvent;
import com.huawei.dtv.epg.LocalExtendedDescription;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * Builds EPG requests for the DTV service and reads the replies. Reply fields must be read in
 * exactly the order the service writes them.
 */
public class EPGCommandExecutor extends CommandExecutor {

    private static final int INVALID_ID = -1;
    private static final int TAG_EPG_GET_BY_EVENT_ID = 0;
    private static final int TAG_EPG_GET_FOLLOW_EVENT = 1;
    private static final int TAG_EPG_GET_PRESENT_EVENT = 2;
    private CfgCommandExecutor mCfgCommandExecutor = null;
    private TimeCommandExecutor mTimeCommandExecutor = null;

    /**
     * the construction function.
     */
    public EPGCommandExecutor() {
        // Each instance creates its own config and time executors. They are used to read the
        // country code and to convert dates.
        super();
        mCfgCommandExecutor = new CfgCommandExecutor();
        mTimeCommandExecutor = new TimeCommandExecutor();
    }

    /**
     * start epg with the channel.
     * 
     * @param channelID a channel id
     * @return the command result.
     */
    public int epgStart(int channelID) {
        Log.d("HiDtvMediaPlayer", "startEpg(" + channelID + ")");
        return excuteCommand(66561, channelID);
    }

    /**
     * Set the preferred event language for the multi-language broadcast EPG.
     * 
     * @param firstEvtLang  a string of the first event language
     * @param secondEvtLang a string of the second event language, only logged
     * @return 0 success, otherwise failed.
     */
    public int epgSetLang(String firstEvtLang, String secondEvtLang) {
        Log.d("HiDtvMediaPlayer", "setEvtLang(" + firstEvtLang 
                                + " : " + secondEvtLang + ")");
        int ret = 0;
        Parcel p = Parcel.obtain();
        p.writeInterfaceToken("hisi.dtv.IDTVService");
        p.writeInt(1031);
        p.writeString(firstEvtLang);
        Parcel r = Parcel.obtain();
        invokeex(p, r);
        ret = r.readInt();

        if (ret != 0) {
            Log.e("HiDtvMediaPlayer", "setEvtLang fail, ret = " + ret);
        }

        p.recycle();
        r.recycle();
        return ret;
    }

    /**
     * get the present event.
     * 
     * @param channel a channel
     * @return an EPGEvent.
     */
    public EPGEvent epgGetPresentEvent(Channel channel) {
        Log.d("HiDtvMediaPlayer", 
               "epgGetPresentEvent(" + channel.getChannelID() + ")");
        return getEpgEvent(channel, TAG_EPG_GET_PRESENT_EVENT, INVALID_ID);
    }

    /**
     * get the follow event.
     * 
     * @param channel a channel
     * @return an EPGEvent
     */
    public EPGEvent epgGetFollowEvent(Channel channel) {
        Log.d("HiDtvMediaPlayer", 
               "getFollowEvent(" + channel.getChannelID() + ")");
        return getEpgEvent(channel, TAG_EPG_GET_FOLLOW_EVENT, INVALID_ID);
    }

    /**
     * GetEpgByEventID.
     * 
     * @param channel a channel
     * @param eventId an event id 
     * @return an EPGEvent
     */
    public EPGEvent epgGetEpgByEventID(Channel channel, int eventId) {
        return getEpgEvent(channel, TAG_EPG_GET_BY_EVENT_ID, eventId);
    }

    /**
     * for the point processing.
     * 
     * @param channel  a channel
     * @param tag  the request type
     * @param eventId an event id
     * @return an EPGEvent
     */
    private EPGEvent getEpgEvent(Channel channel, int tag, int eventId) {
        int channelId = channel.getChannelID();
        EPGEvent epgEvent = null;
        Parcel p = null;
        Parcel r = null;

        p = Parcel.obtain();
        p.writeInterfaceToken("hisi.dtv.IDTVService");

        switch (tag) {
        case TAG_EPG_GET_BY_EVENT_ID:
            Log.d("HiDtvMediaPlayer", 
                   "GetEpgByEventID(" + channelId + "," + eventId + ")");
            p.writeInt(1027);
            p.writeInt(channelId);
            p.writeInt(eventId);
            break;
        case TAG_EPG_GET_FOLLOW_EVENT:
            Log.d("HiDtvMediaPlayer", 
                   "getFollowEvent(" + channelId + ")");
            p.writeInt(1026);
            p.writeInt(channelId);
            break;
        case TAG_EPG_GET_PRESENT_EVENT:
            Log.d("HiDtvMediaPlayer", 
                   "epgGetPresentEvent(" + channelId + ")");
            p.writeInt(1025);
            p.writeInt(channelId);
            break;
        default:
            break;
        }

        // Every event request ends with channelId and eventId, whatever the tag. For present and
        // follow requests, eventId is INVALID_ID (-1).
        p.writeInt(channelId);
        p.writeInt(eventId);

        r = Parcel.obtain();
        invokeex(p, r);
        int ret = r.readInt();

        // An event is built only on status 0. Any other status returns null.
        if (ret == 0) {
            epgEvent = new LocalEPGEvent(mHiDtvMediaPlayer);
            epgInitEvent((LocalEPGEvent) epgEvent, r);
        }

        p.recycle();
        r.recycle();
        
        // The country code is read from config, with "CHN" as the default. It is applied after the
        // parcels are recycled, so it never touches the reply.
        String strCountry = mCfgCommandExecutor.cfgGetString("au8CountryCode", "CHN");
        Log.d("HiDtvMediaPlayer", "strCountry = " + strCountry);
        
        if (null != epgEvent) {
            ((LocalEPGEvent) epgEvent).setParentCountryCode(strCountry);
        }

        return epgEvent;
    }

    /**
     * get EPGEvents according to filter, pos and reqNum.
     * 
     * @param filter an EPGEventFilter 
     * @param pos the start position
     * @param reqNum the number of request event
     * @return a list of EPGEvent
     */
    public List<EPGEvent> epgGetEPGEvents(EPGEventFilter filter, int pos, int reqNum) {
        Log.d("HiDtvMediaPlayer", "getEPGEvents(EPGEventFilter," + pos + "," + reqNum + ")");
        return getEPGEvents(filter, pos, reqNum, false);
    }

    /**
     * get UTC EPGEvents according to filter, pos and reqNum.
     * 
     * @param filter an EPGEventFilter 
     * @param pos the start position
     * @param reqNum the number of request event
     * @return a list of EPGEvent
     */
    public List<EPGEvent> epgGetUtcEPGEvents(EPGEventFilter filter, int pos, int reqNum) {
        Log.d("HiDtvMediaPlayer", "getUtcEPGEvents(EPGEventFilter," + pos + "," + reqNum + ")");
        return getEPGEvents(filter, pos, reqNum, true);
    }

    /**
     * get EPGEvents according to filter, pos and reqNum.
     * 
     * @param filter an EPGEventFilter
     * @param pos the start position
     * @param reqNum the number of request event
     * @param isUtc a boolean of the utc
     * @return a list of EPGEvent
     */
    private List<EPGEvent> getEPGEvents(EPGEventFilter filter, int pos, int reqNum, boolean isUtc) {
        List<EPGEvent> al = null;
        Parcel p = null;
        Parcel r = null;
        LocalEPGEvent epgEvent = null;

        p = Parcel.obtain();
        p.writeInterfaceToken("hisi.dtv.IDTVService");
        if (isUtc) {
            p.writeInt(1039);
        }
        else {
            p.writeInt(1028);
        }

        // A filter with no channel sends -1 as the channel id.
        int channelId = -1;
        Channel channel = filter.getChannel();
        if (null != channel) {
            channelId = channel.getChannelID();
        }
        Log.d("HiDtvMediaPlayer", "channelId = " + channelId);

        p.writeInt(channelId);
        // The start date goes before the end date, and each is always six ints, so the request
        // layout stays fixed.
        setRequstDate(p, filter.getStartTimeCalendar(), filter.getStartTime());
        setRequstDate(p, filter.getEndTimeCalendar(), filter.getEndTime());
        p.writeInt(pos);
        p.writeInt(reqNum);

        r = Parcel.obtain();
        invokeex(p, r);

        int ret = r.readInt();
        int retNum = 0;

        if (ret == 0) {
            retNum = r.readInt();
            Log.d("HiDtvMediaPlayer", 
                   "retNum = " + retNum);

            // retNum 0 gives an empty list. A non-zero status gives null. A negative count also
            // gives null and skips the country-code loop below.
            if (retNum >= 0) {
                al = new ArrayList<EPGEvent>();
                for (int i = 0; i < retNum; i++) {
                    epgEvent = new LocalEPGEvent(mHiDtvMediaPlayer);
                    // UTC replies use a different per-event layout with a single int start time.
                    // The reader must match the command code sent above.
                    if (isUtc) {
                        epgInitUtcEvent(epgEvent, r);
                    }
                    else {
                        epgInitEvent(epgEvent, r);
                    }
                    al.add(epgEvent);
                }
            }
        }

        p.recycle();
        r.recycle();
        
        String strCountry = mCfgCommandExecutor.cfgGetString("au8CountryCode", "CHN");
        // This loop indexes al by retNum, so it relies on the list holding exactly retNum events.
        for (int i = 0; i < retNum; i++) {
            if (null != al 
                && al.get(i) instanceof LocalEPGEvent) {
                epgEvent = (LocalEPGEvent) al.get(i);
                
                if (null != epgEvent) {
                    epgEvent.setParentCountryCode(strCountry);
                }
            }
        }

        return al;
    }

    /**
     * Pack the java calendar date.
     * 
     * @param p a Parcel variable
     * @param cal a Calendar date
     * @param date a date
     */
    private void setRequstDate(Parcel p, Calendar cal,  Date date) {
        // A Calendar takes precedence over the Date when both are set.
        if (cal != null) {
            // The result is discarded. The call makes the Calendar recompute its time from any
            // pending field changes before the conversion.
            cal.getTime();
            
            TimeCommandExecutor.DtvDate dtvDate = mTimeCommandExecutor
                                                  .timeCalendar2DtvDate(cal);

            p.writeInt(dtvDate.mYear);
            p.writeInt(dtvDate.mMonth);
            p.writeInt(dtvDate.mDay);
            p.writeInt(dtvDate.mHour);
            p.writeInt(dtvDate.mMinute);
            p.writeInt(dtvDate.mSecond);

            Log.d("HiDtvMediaPlayer", 
                   "date " + dtvDate.mYear + "-" + dtvDate.mMonth + "-" + dtvDate.mDay + " " 
                                       + dtvDate.mHour + ":" + dtvDate.mMinute + ":" + dtvDate.mSecond + "");
        }
        else if (date != null) {
            TimeCommandExecutor.DtvDate dtvDate = mTimeCommandExecutor
                                                  .timeDate2DtvDate(date);

            p.writeInt(dtvDate.mYear);
            p.writeInt(dtvDate.mMonth);
            p.writeInt(dtvDate.mDay);
            p.writeInt(dtvDate.mHour);
            p.writeInt(dtvDate.mMinute);
            p.writeInt(dtvDate.mSecond);
        }
        else {
            // Six zeros stand in for a missing date so that the fields after it stay in place.
            p.writeInt(0);
            p.writeInt(0);
            p.writeInt(0);
            p.writeInt(0);
            p.writeInt(0);
            p.writeInt(0);
        }

    }

    /**
     * get the event info.
     * 
     * @param epgEvent  a LocalEPGEvent variable
     * @param r a Parcel variable
     */
    private void epgInitEvent(LocalEPGEvent epgEvent, Parcel r) {
        // Reads one event in reply order. A missing or extra read shifts every later field and
        // every following event in the list.
        int channelId = r.readInt();
        epgEvent.setChannelId(channelId);

        int eventId = r.readInt();
        epgEvent.setEventId(eventId);
        
        // The six ints are read in argument order, because Java evaluates arguments left to right.
        TimeCommandExecutor.DtvDate dtvDate = new TimeCommandExecutor.DtvDate(r.readInt(),
                                                                            r.readInt(),
                                                                            r.readInt(),
                                                                            r.readInt(),
                                                                            r.readInt(),
                                                                            r.readInt());
        Calendar tmpCal = mTimeCommandExecutor.timeDtvDate2Calendar(dtvDate);
        epgEvent.setStartTimeCalendar(tmpCal);
        Log.d("HiDtvMediaPlayer", String.format(Locale.ROOT, "EPG = %d-%d-%d %d:%d:%d", dtvDate.mYear, dtvDate.mMonth,
            dtvDate.mDay, dtvDate.mHour, dtvDate.mMinute, dtvDate.mSecond));
        Date tmpDate = mTimeCommandExecutor.timeDtvDate2date(dtvDate);
        epgEvent.setStartTime(tmpDate);

        int durations = r.readInt();
        epgEvent.setDuration(durations);

        int freeCA = r.readInt();
        boolean tFreeCA = true;
        // A value of 0 maps to true and any other value maps to false.
        if (freeCA == 0) {
            tFreeCA = true;
        }
        else {
            tFreeCA = false;
        }
        epgEvent.setFreeCA(tFreeCA);

        int parentLockLevel = r.readInt();
        epgEvent.setParentLockLevel(parentLockLevel);

        int contentLevel1 = r.readInt();
        epgEvent.setContentLevel1(contentLevel1);

        int contentLevel2 = r.readInt();
        epgEvent.setContentLevel2(contentLevel2);

        int contentLevel3 = r.readInt();
        epgEvent.setContentLevel3(contentLevel3);

        int contentLevel4 = r.readInt();
        epgEvent.setContentLevel4(contentLevel4);

        String name = r.readString();
        // A null name leaves the name unset. A non-null name is stored trimmed.
        if (null != name) {
            epgEvent.setName(name.trim());
        }

        int runningStatus = r.readInt();
        epgEvent.setRunningStatus(runningStatus);

        Log.d("HiDtvMediaPlayer", "EPG = " + name);

        // The start calendar is cloned so that adding the duration does not move the start time.
        // For example, a start of 20:00:00 plus 5400 seconds gives an end of 21:30:00.
        Calendar tmpEndCal = (Calendar) tmpCal.clone();
        tmpEndCal.add(Calendar.SECOND, durations);
        epgEvent.setEndTimeCalendar(tmpEndCal);

        // The end Date is worked out through a seconds count, not from the end calendar, so the
        // two end values come from separate conversions.
        int tmpSeconds = mTimeCommandExecutor.timeDateToSecond(tmpDate, false) + durations;
        Date tmpEndDate = mTimeCommandExecutor.timeSecondToDate(tmpSeconds, true);
        epgEvent.setEndTime(tmpEndDate);

    }

    /**
     * get the utc event.
     * 
     * @param epgEvent  a LocalEPGEvent variable
     * @param r a Parcel variable
     */
    private void epgInitUtcEvent(LocalEPGEvent epgEvent, Parcel r) {
        int channelId = r.readInt();
        epgEvent.setChannelId(channelId);

        int eventId = r.readInt();
        epgEvent.setEventId(eventId);

        int startTime = r.readInt();
        epgEvent.setUtcStartTime(startTime);

        int durations = r.readInt();
        epgEvent.setDuration(durations);

        int freeCA = r.readInt();
        boolean tFreeCA = true;
        if (freeCA == 0) {
            tFreeCA = true;
        }
        else {
            tFreeCA = false;
        }
        epgEvent.setFreeCA(tFreeCA);

        int parentLockLevel = r.readInt();
        epgEvent.setParentLockLevel(parentLockLevel);

        int contentLevel1 = r.readInt();
        epgEvent.setContentLevel1(contentLevel1);

        int contentLevel2 = r.readInt();
        epgEvent.setContentLevel2(contentLevel2);

        int contentLevel3 = r.readInt();
        epgEvent.setContentLevel3(contentLevel3);

        int contentLevel4 = r.readInt();
        epgEvent.setContentLevel4(contentLevel4);

        String name = r.readString();
        if (null != name) {
            epgEvent.setName(name.trim());
        }

        int runningStatus = r.readInt();
        epgEvent.setRunningStatus(runningStatus);

        Log.d("HiDtvMediaPlayer", "EPG = " + name);
        // The end is start plus duration in the same units. For example, a start of 1000 plus 3600
        // gives 4600.
        epgEvent.setUtcEndTime(startTime + durations);
    }

    /**
     *  get short description of the event.
     * 
     * @param channelId a channel ID
     * @param eventId an event ID
     * @return a short description of the event
     */
    public String epgGetShortDescription(int channelId, int eventId) {
        String shortDesc = null;
        Log.d("HiDtvMediaPlayer", "GetShortDescription(" + channelId + "," + eventId + ")");
        Parcel p = Parcel.obtain();

        p.writeInterfaceToken("hisi.dtv.IDTVService");
        p.writeInt(1029);
        p.writeInt(channelId);
        p.writeInt(eventId);

        Parcel r = Parcel.obtain();
        invokeex(p, r);

        int ret = r.readInt();

        // A null description is returned when the status is not 0.
        if (ret == 0) {
            shortDesc = r.readString();
        }
        p.recycle();
        r.recycle();
        return shortDesc;
    }

    /**
     * get detail description of the event.
     * 
     * @param channelId a channel ID
     * @param eventId an event ID
     * @return the detail description of the event
     */
    public IExtendedDescription epgGetDetailDescription(int channelId, int eventId) {
        LocalExtendedDescription info = null;

        Log.d("HiDtvMediaPlayer", "GetDetailDescription(" + channelId + "," + eventId + ")");
        Parcel p = Parcel.obtain();

        p.writeInterfaceToken("hisi.dtv.IDTVService");
        p.writeInt(1030);
        p.writeInt(channelId);
        p.writeInt(eventId);

        Parcel r = Parcel.obtain();
        invokeex(p, r);

        int ret = r.readInt();
        if (ret == 0) {
            info = new LocalExtendedDescription();
            int itemNum = r.readInt();
            Log.v("HiDtvMediaPlayer", "itemNum = " + itemNum);
            String description;
            String content;

            // With no items, the item map stays unset, but the detail description is still read
            // after it.
            if (itemNum > 0) {
                // LinkedHashMap keeps the items in reply order. Keys are "1", "2" and so on, and
                // each value is "description: content".
                HashMap<String, String> map = new LinkedHashMap<String, String>();
                for (int i = 0; i < itemNum; i++) {

                    description = r.readString();
                    content = r.readString();
                    String value = description + ": " + content;
                    String key = Integer.toString(i + 1);
                    Log.v("HiDtvMediaPlayer", "map.put(key = " + key + ",value = " + value + ")");
                    map.put(key, value);
                }
                info.setItemsContent(map);
            }

            String detailDescription = r.readString();
            Log.d("HiDtvMediaPlayer", 
                   "detailDescription = " + detailDescription);
            // info is non-null only on status 0, so a failed request returns null.
            info.setDetailDescription(detailDescription);
        }
        p.recycle();
        r.recycle();
        return info;
    }

    /**
     * get EPG relevant events.
     * 
     * @param enType the EPG relevant type
     * @param offset the request event start position
     * @param number the number of event
     * @param channel a channel
     * @param eventID an event ID
     * @return a List of EPGEvent
     */
    public List<EPGEvent> epgGetEPGRelevantEvents(EnRelevantType enType, int offset, 
                                                     int number, Channel channel, 
                                                     int  eventID) {
        List<EPGEvent> al = null;
        Parcel p = Parcel.obtain();
        p.writeInterfaceToken("hisi.dtv.IDTVService");
        p.writeInt(1035);
        // The enum ordinal is sent, so the declaration order of EnRelevantType must match the
        // numbering the service expects.
        p.writeInt(enType.ordinal());
        p.writeInt(channel.getChannelID());
        p.writeInt(eventID);
        p.writeInt(offset);
        p.writeInt(number);
        Parcel r = Parcel.obtain();
        invokeex(p, r);
        // Relevant events are parsed with the non-UTC per-event layout.
        al = getEPGEventsFromReply(r);

        p.recycle();
        r.recycle();
        return al;
    }

    /**
     * unpack the event data, then get EPGEvents from the parcel.
     * 
     * @param r a Parcel variable
     * @return a list of event
     */
    private List<EPGEvent> getEPGEventsFromReply(Parcel r) {
        List<EPGEvent> al = null;
        LocalEPGEvent epgEvent = null;
        int ret = r.readInt();
        int retNum = 0;

        // Same rules as getEPGEvents: status 0 with a count of 0 gives an empty list, and anything
        // else gives null.
        if (ret == 0) {
            retNum = r.readInt();
            Log.d("HiDtvMediaPlayer", 
                   "retNum = " + retNum);

            if (retNum >= 0) {
                al = new ArrayList<EPGEvent>();
                for (int i = 0; i < retNum; i++) {
                    epgEvent = new LocalEPGEvent(mHiDtvMediaPlayer);
                    epgInitEvent(epgEvent, r);
                    al.add(epgEvent);
                }
            }
        }
        // The country code is read even when the request failed. The loop then does nothing
        // because retNum stays 0.
        String strCountry = mCfgCommandExecutor.cfgGetString("au8CountryCode", "CHN");
        for (int i = 0; i < retNum; i++) {
            if (null != al 
                && al.get(i) instanceof LocalEPGEvent) {
                epgEvent = (LocalEPGEvent) al.get(i);
                
                if (null != epgEvent) {
                    epgEvent.setParentCountryCode(strCountry);
                }
            }
        }
        return al;
    }

    /**
     * get CRID location of the program string.
     * 
     * @param channelId a channel ID
     * @param eventId an event ID
     * @return the crid string 
     */
    public String epgGetCridProgramme(int channelId, int eventId) {
        String cridProgram = null;
        Log.d("HiDtvMediaPlayer", 
               "epgGetCridProgramme(" + channelId + "," + eventId + ")");
        Parcel p = Parcel.obtain();

        p.writeInterfaceToken("hisi.dtv.IDTVService");
        p.writeInt(1036);
        p.writeInt(channelId);
        p.writeInt(eventId);

        Parcel r = Parcel.obtain();
        invokeex(p, r);

        int ret = r.readInt();

        // A null CRID is returned when the status is not 0.
        if (ret == 0) {
            cridProgram = r.readString();
        }

        p.recycle();
        r.recycle();
        return cridProgram;
    }

    /**
     * get CRID location series string.
     * 
     * @param channelId a channel ID
     * @param eventId an event ID
     * @return the CRID string
     */
    public String epgGetCridSeries(int channelId, int eventId) {
        String cridSeries = null;
        Log.d("HiDtvMediaPlayer", "epgGetCridSeries(" + channelId + "," + eventId + ")");
        Parcel p = Parcel.obtain();

        p.writeInterfaceToken("hisi.dtv.IDTVService");
        p.writeInt(1037);
        p.writeInt(channelId);
        p.writeInt(eventId);

        Parcel r = Parcel.obtain();
        invokeex(p, r);

        int ret = r.readInt();

        if (ret == 0) {
            cridSeries = r.readString();
        }

        p.recycle();
        r.recycle();
        return cridSeries;
    }

}
