/*
 * Reads DTV program-guide (EPG) data through the selnelor DTV library and converts library events
 * into TpvEpgEvent objects for callers that address channels by index or number. A single shared
 * instance is created with a Context, and initDTV must run first: it fills the time manager,
 * channel manager, EPG handle, the channel list used for index lookups and the current DTV list
 * and channel. getEpgEventList builds a time window from the time manager's clock, queries the
 * EPG, filters out events that have already ended and converts the rest. The present/following,
 * by-id and description methods each resolve a channel and read one event from it.
 */
package com.bellatra.tv.tvmanager.tpvtvepgmgr;

import android.app.AlarmManager;
import android.content.Context;
import android.text.format.Time;
import android.util.Log;

import com.selnelor.dtv.DTV;
import com.selnelor.dtv.channel.Channel;
import com.selnelor.dtv.channel.ChannelFilter;
import com.selnelor.dtv.channel.ChannelList;
import com.selnelor.dtv.channel.ChannelManager;
import com.selnelor.dtv.channel.EnTVRadioFilter;
import com.selnelor.dtv.epg.EPG;
import com.selnelor.dtv.epg.EPGEvent;
import com.selnelor.dtv.epg.EPGEventFilter;
import com.selnelor.dtv.epg.EnWeekDay;
import com.selnelor.dtv.network.si.TimeManager;
import com.selnelor.dtv.play.Player;
import com.selnelor.dtv.play.PlayerManager;
import com.bellatra.tv.tvmanager.TVGeneralDefs;
import com.bellatra.tv.tvmanager.TVManager;
import com.bellatra.tv.tvmanager.tpvtvinputmgr.TpvTvInputMgr;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TpvTvEpgMgr extends TVManager
{

    private static final String TAG = "TpvTvEpgMgr";

    // dtv信息
    private static final String DTV_PLUGIN_NAME = "dtv-live://plugin.libhidtv_multiroom_plugin.libhi_dtvfrm_plugin.libhipvr_plugin";

    /**
     * Shared instance; it keeps the Context from the first getInstance call, and Contexts passed
     * to later calls are ignored.
     */
    private static TpvTvEpgMgr instance = null;

    private DTV mDTV;

    private TimeManager mTimeManager;

    private ChannelManager mChannelManager;

    private PlayerManager mPlayerManager = null;

    private Player mPlayer = null;

    private EPG mEPG = null;

    // List...
    private List<ChannelList> mChannelGroupList = null;

    /**
     * Channel list used for index-based lookups in getEpgEventList, getEventByEventId and both
     * description methods; initDTV sets it to the first use group if it is still null.
     */
    public ChannelList mCurrentChannelList = null;

    /**
     * Day shift passed to getDateByOffset; at 0 the window is anchored at the time manager's
     * current time.
     */
    private static final int DAY_OFF_SET = 0;

    /**
     * Current DTV list and channel, used by getCurrentListBySrcId to check whether the channel
     * still belongs to the list.
     */
    private ChannelList mCurDtvList = null;

    private Channel mCurDtvChn = null;

    private ChannelList mCurAtvList = null;

    private TpvTvInputMgr inputMgr = null;

    private AlarmManager mAlarmManager = null;

    private static final int WEEKDAY_OFFSET_SEVENTH = 7;

    /**
     * 86,400,000 ms, the length of one day in milliseconds.
     */
    private static final long ONE_DAY_MILLS = 1 * 24 * 60
            * 60 * 1000;

    private Context mContext = null;

    public static TpvTvEpgMgr getInstance(Context context) {
        if (null == instance) {
            instance = new TpvTvEpgMgr(context);
        }
        return instance;
    }

    /**
     * Does nothing unless the input manager reports a DTV source, so every field it sets stays
     * null otherwise. Each lazily filled field is only assigned while null, so a repeat call keeps
     * earlier selections and only fills the gaps.
     */
    public void initDTV() {
        if (!TpvTvInputMgr.getInstance(mContext).isDTV())
            return;
        inputMgr = TpvTvInputMgr.getInstance(mContext);

        mDTV = DTV.getInstance(DTV_PLUGIN_NAME);

        mTimeManager = mDTV.getNetworkManager().getTimeManager();

        if (mChannelManager == null)
            mChannelManager = mDTV.getChannelManager();

        if (null != mChannelManager) {
            mChannelGroupList = mChannelManager.getUseGroups();
        }

        // Prefer the list for the default open group type; if that yields nothing, fall back to a
        // list filtered by the current TV/radio service type mode.
        if (null == mCurDtvList) {
            int grouptype = mChannelManager.getDefaultOpenGroupType();
            mCurDtvList = mChannelManager.getChannelListByGroupType(grouptype);
        }

        if (null == mCurDtvList) {
            ChannelFilter allFilter = new ChannelFilter();
            EnTVRadioFilter currentFilter = mChannelManager
                    .getChannelServiceTypeMode();
            allFilter.setGroupType(currentFilter);
            mCurDtvList = mChannelManager.getChannelList(allFilter);
        }

        // Prefer the default open channel; otherwise take index 0 of the list chosen above.
        if (null == mCurDtvChn) {
            mCurDtvChn = mChannelManager.getDefaultOpenChannel();
        }

        if (null == mCurDtvChn) {
            mCurDtvChn = mCurDtvList.getChannelByIndex(0);
        }

        // epg
        mEPG = mDTV.getEPG();

        Locale l = Locale.getDefault();
        l.getLanguage();

        if (null == mCurrentChannelList) {
            if (mChannelGroupList != null && mChannelGroupList.size() > 0) {
                mCurrentChannelList = mChannelGroupList.get(0);
            }
        }

    }

    private TpvTvEpgMgr(Context context) {
        mContext = context;
    }

    public List<TpvEpgEvent> getOneDayScheduleEvent(int channelIndex,
            Date datetime) {
        return null;
    }

    /**
     * Returns an empty list, never null, when no channel list is set or the EPG returns nothing.
     * maxCount is passed to the EPG as the count limit, with the offset fixed at 0.
     */
    public List<TpvEpgEvent> getEpgEventList(
            int channelNumber, Time baseTime, int maxCount) {
        int s32InitHours = 0;
        int s32InitMinutes = 0;
        int s32InitSeconds = 0;

        List<TpvEpgEvent> list = new ArrayList<TpvEpgEvent>();
        ArrayList<EPGEvent> epgEvents;
        if (mCurrentChannelList != null) {
            Channel mChannel = mCurrentChannelList
                    .getChannelByIndex(channelNumber);
            EPGEventFilter filter = new EPGEventFilter();
            filter.setChannel(mChannel);

            // The window starts one day before now: with the clock at day D 15:30, the start is
            // D-1 15:30.
            Calendar startCalendar = getDateByOffset(DAY_OFF_SET);
            // 从前一天开始取epg
            startCalendar.add(Calendar.DATE, -1);
            filter.setStartTimeCalendar(startCalendar);

            Calendar EndCalendar = getDateByOffset(DAY_OFF_SET);
            // The end is nine days ahead, truncated to midnight, so for day D 15:30 it becomes D+9
            // 00:00:00 in the default zone.
            EndCalendar.add(Calendar.DATE, 9);
            // getTime returns a separate Date, so the truncated value has to be written back with
            // setTime for the filter to see it.
            Date endDate = EndCalendar.getTime();
            endDate.setHours(0);
            endDate.setMinutes(0);
            endDate.setSeconds(0);
            EndCalendar.setTime(endDate);
            filter.setEndTimeCalendar(EndCalendar);
            Log.d(TAG,
                    " getEpgEventList:channelNum:" + channelNumber
                            + " channel:" + mChannel.getChannelID()
                            + " startDate:"
                            + startCalendar.getTime().toString()
                            + " endDate:" + EndCalendar.getTime().toString());
            epgEvents = (ArrayList<EPGEvent>) mEPG.getEvents(filter, 0, maxCount);

            if (null != epgEvents && !epgEvents.isEmpty()) {
                Log.d(TAG, " getEpgEventList: list2:" + epgEvents.size());
                // Events that finished before now are dropped here, even though the query window
                // reaches back a day.
                ArrayList<EPGEvent> currentList = getCurrentEventList(epgEvents);

                Log.d(TAG, " getEpgEventList: currentList:" + currentList.size());
                if (currentList.size() > 0) {
                    for (EPGEvent v : currentList) {
                        list.add(convertEpgEvent(v, channelNumber));
                    }
                }
            }

        }
        return list;
    }

    /**
     * Returns null for a null event. The channel index stored is the caller's index, not the
     * library channel id, and both times go through epgTimeSetTimeZone.
     */
    private TpvEpgEvent convertEpgEvent(EPGEvent v, int channelNumber) {
        if (null == v) {
            return null;
        }

        // Todo: 确定所有epg time的时区，是否需要setTimeZone
        TpvEpgEvent tpvEv = new TpvEpgEvent();
        tpvEv.eventId = v.getEventId();
        tpvEv.channelIndex = channelNumber;
        Date formStart = epgTimeSetTimeZone(v.getStartTimeCalendar(),
                v.getStartTime());
        tpvEv.startTime = formStart;
        Date formEnd = epgTimeSetTimeZone(v.getEndTimeCalendar(), v.getEndTime());
        tpvEv.endTime = formEnd;
        tpvEv.duration = v.getDuration();
        tpvEv.strEventName = v.getEventName();

        return tpvEv;
    }

    /**
     * Without a time manager it returns the local clock with no offset applied. Otherwise the time
     * manager's calendar, or the local clock if that is null, is shifted by whole days: an offset
     * of 1 adds 86,400,000 ms. The product is computed as long, so large offsets do not wrap at
     * int range.
     */
    public Calendar getDateByOffset(int dayOffSet) {
        if (mTimeManager == null)
            return Calendar.getInstance();
        Calendar ca = mTimeManager.getCalendarTime();
        if (null == ca) {
            ca = Calendar.getInstance();
        }
        // 1day offset
        long dateOffsetMills = dayOffSet * (ONE_DAY_MILLS);
        long dateMills = ca.getTimeInMillis() + dateOffsetMills;
        ca.setTimeInMillis(dateMills);

        return ca;
    }

    /**
     * When a calendar is present, its instant is returned in place of the Date; with a null
     * calendar the Date is returned as given. Both values are logged, so originDate must be
     * non-null.
     */
    private Date epgTimeSetTimeZone(Calendar originCal, Date originDate) {
        Date formDate = originDate;
        Log.v(TAG, "alex before set timeZone get date "
                + formDate + " seconds:" + (formDate.getTime() / 1000));

        if (null != originCal) {
            originCal.setTimeZone(originCal.getTimeZone());
            formDate = originCal.getTime();
        }

        Log.v(TAG, "alex after set timeZone get date "
                + formDate + " seconds:" + (formDate.getTime() / 1000));

        return formDate;
    }

    /**
     * Keeps, in input order, every event starting at or after now, plus the running event whose
     * start is before now and whose end is after now. An event ending exactly at now is dropped.
     * Null events, and null start or end times, are skipped. Now comes from the time manager,
     * falling back to the local clock.
     */
    private ArrayList<EPGEvent> getCurrentEventList(
            ArrayList<EPGEvent> list) {
        int size = list.size();
        ArrayList<EPGEvent> currentList = new ArrayList<EPGEvent>();

        Date currentDate = mTimeManager.getTime();
        if (currentDate == null) {
            currentDate = new Date();
        }
        for (int i = 0; i < size; i++) {
            EPGEvent event = list.get(i);
            if (null == event) {
                continue;
            }
            Date startDate = event.getStartTime();
            if (null == startDate) {
                continue;
            }
            if ((false == startDate.before(currentDate))) {
                currentList.add(event);
            } else {
                Date endDate = event.getEndTime();
                if (null == endDate) {
                    continue;
                }
                if ((true == startDate.before(currentDate))
                        && (true == currentDate.before(endDate))) {
                    currentList.add(event);
                }
            }
        }
        return currentList;
    }

    /**
     * Maps a zero-based index onto EnWeekDay by declaration order, returning null when the index
     * is negative or past the last constant.
     */
    private EnWeekDay getEnWeekDay(int weekday) {
        EnWeekDay[] enWeekDays;
        enWeekDays = EnWeekDay.values();
        EnWeekDay enWeekDay = null;

        if (weekday < 0 || weekday >= enWeekDays.length) {
            return null;
        } else {
            enWeekDay = enWeekDays[weekday];
            Log.i(TAG, "enWeekDay = " + enWeekDay.toString());
            return enWeekDay;
        }
    }

    /**
     * Unlike the index-based methods, this resolves the channel by channel number through the
     * channel manager. The result's channelIndex holds the event's channel id, and the times are
     * copied without epgTimeSetTimeZone.
     */
    public TpvEpgEvent getPresentEvent(int channelIndex) {
        TpvEpgEvent ev = new TpvEpgEvent();
        // 当前节目信息
        Channel mChannel = mChannelManager.getChannelByNo(channelIndex);
        EPGEvent epgevent = mEPG.getPresentEvent(mChannel);

        Log.d(TAG, "bko getPresentEvent epgevent.starttime:"
                + epgevent.getStartTime());
        Log.d(TAG, "bko getPresentEvent epgevent.getEndTime:"
                + epgevent.getEndTime());
        ev.channelIndex = epgevent.getChannelId();
        ev.channelName = null;
        ev.startTime = epgevent.getStartTime();
        ev.endTime = epgevent.getEndTime();
        ev.duration = epgevent.getDuration();
        ev.strEventName = epgevent.getEventName();
        ev.description = epgevent.getShortDescription();
        ev.videoFormat = null;

        return ev;
    }

    /**
     * Same lookup and field copy as getPresentEvent, but it reads the event after the present one.
     */
    public TpvEpgEvent getFollowingEvent(int channelIndex) {

        TpvEpgEvent ev = new TpvEpgEvent();
        // 下一个节目信息
        Channel mChannel = mChannelManager.getChannelByNo(channelIndex);

        EPGEvent epgevent = mEPG.getFollowEvent(mChannel);
        ev.channelIndex = epgevent.getChannelId();
        ev.channelName = null;
        ev.startTime = epgevent.getStartTime();
        ev.endTime = epgevent.getEndTime();
        ev.duration = epgevent.getDuration();
        ev.strEventName = epgevent.getEventName();
        ev.description = epgevent.getShortDescription();
        ev.videoFormat = null;

        return ev;
    }

    /**
     * If either the list or the channel is unset, the list is returned as it stands. When the
     * channel is not found in the list, the first use group replaces the current list; if the use
     * groups are null or empty, the list is kept.
     */
    public ChannelList getCurrentListBySrcId(int sourceID) {
        int pos = -1;
        if (null != mCurDtvList && null != mCurDtvChn) {
            pos = mCurDtvList.getPosByChannelID(mCurDtvChn.getChannelID());
        } else {
            return mCurDtvList;
        }

        if (pos < 0) {
            List<ChannelList> tmpUseGroup = mChannelManager.getUseGroups();
            if (null != tmpUseGroup) {
                if (0 == tmpUseGroup.size()) {
                    return mCurDtvList;
                }
                mCurDtvList = tmpUseGroup.get(0);
            }
        }

        return mCurDtvList;

    }

    /**
     * Returns an empty TpvEpgEvent, not null, when there is no channel list, no channel at that
     * index or no event with that id, so callers must check its fields.
     */
    public TpvEpgEvent getEventByEventId(int index, int eventId) {
        TpvEpgEvent tpvEv = new TpvEpgEvent();
        Channel mChannel = null;
        if (mCurrentChannelList != null) {
            mChannel = mCurrentChannelList.getChannelByIndex(index);
        }

        if (mChannel != null) {
            EPGEvent epgevent = mEPG.getEventById(mChannel, eventId);
            if (epgevent != null) {
                tpvEv.channelIndex = index;
                tpvEv.channelName = null;
                Date formStart = epgTimeSetTimeZone(
                        epgevent.getStartTimeCalendar(), epgevent.getStartTime());
                tpvEv.startTime = formStart;
                Date formEnd = epgTimeSetTimeZone(
                        epgevent.getEndTimeCalendar(), epgevent.getEndTime());
                tpvEv.endTime = formEnd;
                tpvEv.duration = epgevent.getDuration();
                tpvEv.strEventName = epgevent.getEventName();
                tpvEv.description = epgevent.getShortDescription();
                tpvEv.videoFormat = null;
            }
        }
        return tpvEv;
    }

    public String getEventDescription(int eventId) {

        return null;
    }

    public String getEventExtDescription(int eventId) {
        return null;
    }

    public final int getEpgEventOffsetTime(Time utcTime, boolean isStartTime) {

        return 0;
    }

    public String getDescription(boolean isPresent) {
        String str = "";
        return str;

    }

    /**
     * Reads the channel's present event, not an event chosen by startTime. Ordinal 0 selects the
     * short description and 1 the extended detail text; any other type gives "".
     */
    public String getEventDescriptor(short serviceType, int serviceNumber,
            Date startTime, TVGeneralDefs.EpgDescriptionType descrType) {
        String descr = "";
        Channel mchannel = null;
        mchannel = mCurrentChannelList.getChannelByIndex(serviceNumber);
        EPGEvent mEPGEvent;
        if (mchannel != null) {
            mEPGEvent = mchannel.getPresentEvent();
            if (mEPGEvent != null) {
                try {
                    // 0: short description, 1: extended description
                    switch (descrType.ordinal()) {
                        case 0:
                            return mEPGEvent.getShortDescription();
                        case 1:
                            return mEPGEvent.getExtendedDescription()
                                    .getDetailDescription();
                        default:
                            return descr;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
        return descr;

    }

    /**
     * Same selection as getEventDescriptor, but the event is looked up on the channel by id, so it
     * can describe events other than the present one.
     */
    public String getEventDescriptorbyid(short serviceType, int serviceNumber,
            int id, TVGeneralDefs.EpgDescriptionType descrType) {
        String descr = "";
        Channel mchannel = null;
        mchannel = mCurrentChannelList.getChannelByIndex(serviceNumber);
        EPGEvent mEPGEvent;
        if (mchannel != null) {
            mEPGEvent = mchannel.getEventById(id);
            if (mEPGEvent != null) {
                try {
                    // 0: short description, 1: extended description
                    switch (descrType.ordinal()) {
                        case 0:
                            return mEPGEvent.getShortDescription();
                        case 1:
                            return mEPGEvent.getExtendedDescription()
                                    .getDetailDescription();
                        default:
                            return descr;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
        return descr;
    }

}
