/*
 * Presents one stored channel record (a ChannelNode) through the Channel API. Getters read node
 * fields directly. Most setters follow one pattern: check the range, back up the field, write the
 * new value into the node, push the whole node with PMCommandExecutor.editChannel, and restore the
 * backup if the call returns nonzero. EPG, subtitle, teletext, network-name and BISS requests are
 * passed to their command executors. getBelongMultiplexe and getBelongNetwork share a lazily
 * filled multiplex cache.
 */
package com.huawei.dtv.channel;

import android.util.Log;

import com.selnelor.dtv.channel.Channel;
import com.selnelor.dtv.channel.EnFavTag;
import com.selnelor.dtv.channel.EnTagType;
import com.selnelor.dtv.epg.EPGEvent;
import com.selnelor.dtv.epg.EPGEventFilter;
import com.selnelor.dtv.network.EnNetworkType;
import com.selnelor.dtv.network.Multiplex;
import com.selnelor.dtv.network.Network;
import com.selnelor.dtv.network.service.AudioComponent;
import com.selnelor.dtv.network.service.EnAudioType;
import com.selnelor.dtv.network.service.EnServiceType;
import com.selnelor.dtv.network.service.EnStreamType;
import com.selnelor.dtv.network.service.SubtitleComponent;
import com.selnelor.dtv.network.service.TeletextComponent;
import com.selnelor.dtv.network.si.TimeManager;
import com.selnelor.dtv.play.EnAudioTrackMode;
import com.huawei.dtv.commandexecutor.EPGCommandExecutor;
import com.huawei.dtv.commandexecutor.PMCommandExecutor;
import com.huawei.dtv.commandexecutor.SubtCommandExecutor;
import com.huawei.dtv.commandexecutor.TtxCommandExecutor;
import com.huawei.dtv.network.service.LocalAudioComponent;
import com.huawei.dtv.network.si.LocalTimeManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Writes go into the node object given to the constructor, so any other holder of that same node
 * reference sees every change, including values later rolled back.
 */
public class LocalChannel extends Channel {

    private final static String TAG = "LocalChannel";

    /**
     * Backing record for this channel; getters read it and setters mutate it in place before
     * handing it to editChannel.
     */
    private ChannelNode node;

    /**
     * Filled on the first successful call to getBelongMultiplexe or getBelongNetwork and never
     * cleared here, so setMultiplexe changes node.TPID but leaves this cached value as it is.
     */
    private Multiplex mMultiplex = null; // 所属TP

    /**
     * Converts second counts to Date and supplies the Calendar that getEvents copies into its EPG
     * filter.
     */
    private TimeManager mTimeManager = null; // 时间

    private SubtCommandExecutor mSubtCommandExecutor = null; // 字幕

    private TtxCommandExecutor mTtxCommandExecutor = null; // 电报

    private PMCommandExecutor mPMCommandExecutor = null;

    private EPGCommandExecutor mEPGCommandExecutor = null;

    /**
     * node must be non-null, since nearly every method dereferences it; each instance creates its
     * own time manager and executors.
     */
    public LocalChannel(ChannelNode node) {
        Log.v(TAG, "LocalChannel()");
        this.node = node;
        mTimeManager = new LocalTimeManager();
        mSubtCommandExecutor = new SubtCommandExecutor();
        mTtxCommandExecutor = new TtxCommandExecutor();
        mPMCommandExecutor = new PMCommandExecutor();
        mEPGCommandExecutor = new EPGCommandExecutor();
    }

    @Override
    public List<AudioComponent> getAudioComponents() {
        // Returns null rather than an empty list when AudioNum is zero or negative, so callers
        // must check for null.
        List<AudioComponent> audioList = null;
        Log.d(TAG, "getAudioComponents channelName =" + getChannelName() + " AudioNum"
                + node.AudioNum);
        if (node.AudioNum > 0) {
            audioList = new ArrayList<AudioComponent>();
            // Assumes esidAudioStream holds at least AudioNum entries; each raw int (stream type,
            // AD type, track mode) is mapped through its enum's valueOf.
            for (int i = 0; i < node.AudioNum; i++) {
                LocalAudioComponent localAudioInfo = new LocalAudioComponent();
                localAudioInfo.setLanguageCode(node.esidAudioStream[i].szLangCode);
                localAudioInfo.setPID(node.esidAudioStream[i].Pid);
                localAudioInfo.setType(EnStreamType.valueOf(node.esidAudioStream[i].Type));
                localAudioInfo.setADType(EnAudioType.valueOf(node.esidAudioStream[i].AudioType));
                Log.d(TAG, "getAudioComponents channelName =" + getChannelName() + "AudioComponent ["
                        + i + "]:" + localAudioInfo);
                // The track mode is set after the log call, so the logged component does not yet
                // show it.
                localAudioInfo.setAudioTrackMode(EnAudioTrackMode
                        .valueOf(node.esidAudioStream[i].trackMode));
                audioList.add(localAudioInfo);
            }
        }
        return audioList;
    }

    @Override
    public int getAudioPID() {
        return node.AudPid;
    }

    @Override
    public int setAudioType(int audioType) {

        // Only 0..255 is accepted; anything else returns -1 without touching the node or calling
        // the executor.
        if ((audioType > 255) || (audioType < 0)) {
            return -1;
        }

        // Example of the rollback: AudType is 3 and the call asks for 4; if editChannel returns 1,
        // AudType goes back to 3 and 1 is returned, so the node still matches the stored record.
        int audioTypeBak = node.AudType;
        node.AudType = audioType;
        int ret = (mPMCommandExecutor.editChannel(node));
        if (ret != 0) {
            node.AudType = audioTypeBak;
        }
        return ret;

    }

    @Override
    public int getAudioType() {
        return node.AudType;
    }

    @Override
    public Multiplex getBelongMultiplexe() {
        Log.d(TAG, "getBelongMultiplexe channelID = " + node.channelID);
        // Resolves the transponder ID from the channel ID, stores it in node.TPID, then fetches
        // the multiplex; if that fetch gives null, the whole lookup repeats on the next call.
        if (mMultiplex == null) {
            node.TPID = mPMCommandExecutor.getTPIDByChannelID(node.channelID);
            mMultiplex = mPMCommandExecutor.getTPByID(node.TPID);
        }
        return mMultiplex;
    }

    @Override
    public Network getBelongNetwork() {
        Log.d(TAG, "getBelongNetwork channelID = " + node.channelID);
        // Same lookup and same cache as getBelongMultiplexe; a multiplex that cannot be found
        // yields a null network.
        if (mMultiplex == null) {
            node.TPID = mPMCommandExecutor.getTPIDByChannelID(node.channelID);
            mMultiplex = mPMCommandExecutor.getTPByID(node.TPID);
        }
        if (mMultiplex == null) {
            return null;
        } else {
            return mMultiplex.getBelongNetwork();
        }
    }

    @Override
    public int getChannelID() {
        return node.channelID;
    }

    @Override
    public String getChannelName() {
        return node.orignalServiceName;
    }

    @Override
    public int getCaTag() {
        // Raw CA mode value; isScramble treats any positive value as scrambled.
        return node.bCAMode;
    }

    @Override
    public int getRunningStatus() {
        Log.d(TAG, "getRunningStatus RunningStatus: " + node.runningStatus);
        return node.runningStatus;
    }

    @Override
    public int getStatusTag() {
        return node.puChannelStatus;
    }

    @Override
    public int setStatusTag(int puStatusFlag) {
        int puTempBak = node.puChannelStatus;
        node.puChannelStatus = puStatusFlag;
        int ret = (mPMCommandExecutor.editChannel(node));
        if (ret != 0) {
            node.puChannelStatus = puTempBak;
        }
        return ret;
    }

    @Override
    public int getChannelNo() {
        return node.LCN;
    }

    @Override
    public String getNetWorkName() {
        // Queried from the executor on every call; nothing is kept in the node.
        return mPMCommandExecutor.pmGetNetworkName(node.channelID);
    }

    @Override
    public EPGEvent getEventById(int eventID) {
        // A negative channel ID or event ID returns null without querying the EPG executor.
        if ((getChannelID() < 0) || (eventID < 0)) {
            Log.d(TAG, "getEpgEventByEventID:one or more parameter is invalid.");
            return null;
        }
        Log.d(TAG, "getEpgEventByEventID(ChannelID = " + getChannelID() + ",eventID = " + eventID
                + ")");
        return mEPGCommandExecutor.epgGetEpgByEventID(this, eventID);
    }

    @Override
    public List<EPGEvent> getEvents(int startTime, int duration) {
        ArrayList<EPGEvent> list = null;
        // Invalid input returns null, not an empty list, because list has not been created yet.
        if ((getChannelID() < 0) || (startTime < 0) || duration <= 0) {
            Log.d(TAG, "getEPGEvents:one or more parameter is invalid.");
            return list;
        }

        Log.d(TAG, "getEPGEvents(ChannelID = " + getChannelID() + ",startTime = " + startTime
                + ",duration = " + duration + ")");
        EPGEventFilter filter = new EPGEventFilter();
        filter.setChannel(this);

        // startTime and duration are seconds; for example startTime 1000 and duration 3600 give a
        // window from second 1000 to second 4600.
        Date startDates = mTimeManager.secondToDate(startTime);
        Log.d(TAG, "startDates = " + startDates.toString());
        filter.setStartTime(startDates);

        // The time manager may return no Calendar, in which case the filter gets only Date bounds;
        // the same Calendar object is later reset to each page's start.
        Calendar curCalendar = mTimeManager.getCalendarTime();
        if (null != curCalendar) {
            curCalendar.setTime(startDates);
            filter.setStartTimeCalendar(curCalendar);
        }

        int endTime = startTime + duration;
        Log.d(TAG, "endTime = " + endTime);
        Date endDates = mTimeManager.secondToDate(endTime);
        Log.d(TAG, "endDates = " + endDates.toString());
        filter.setEndTime(endDates);

        if (null != curCalendar) {
            // The end bound gets a clone so that later setTime calls on curCalendar, made for each
            // page's start, do not move the end.
            Calendar endCalendar = (Calendar) curCalendar.clone();
            endCalendar.setTime(endDates);
            filter.setEndTimeCalendar(endCalendar);
        }

        // Page size: a page with fewer than 1000 events ends the loop. For example, pages of 1000,
        // 1000 and 250 events return 2250 events.
        int oneTimeNumber = 1000;
        int i = 0;
        List<EPGEvent> secondaryList = null;

        list = new ArrayList<EPGEvent>();

        // Fetch events page by page until a short page or the end of the time window
        while (true) {
            Log.d(TAG, "i  = " + i);
            // i only counts pages for the log.
            int offset = 0;
            i++;
            Log.d(TAG, "offset = " + offset);
            secondaryList = mEPGCommandExecutor.epgGetEPGEvents(filter, offset, oneTimeNumber);
            // A null page ends the query and returns whatever earlier pages collected, possibly an
            // empty list.
            if (null == secondaryList) {
                return list;
            }

            list.addAll(secondaryList);

            int count = secondaryList.size();
            Log.d(TAG, "count = " + count);
            // Past this check count equals oneTimeNumber, so count - 1 is a valid index.
            if ((count >= 0) && (count < oneTimeNumber)) {
                Log.d(TAG, "(count >= 0) && (count < oneTimeNumber)");
                return list;
            }

            EPGEvent lastEvent = secondaryList.get(count - 1);
            if (null == lastEvent) {
                Log.d(TAG, "null == lastEvent");
                return list;
            }

            // The last event must have a non-null end time. The loop stops once that end falls
            // after the window end; an end exactly equal to it starts another page.
            Date endDate = lastEvent.getEndTime();
            Log.d(TAG, "endDate = " + endDate.toString());
            if (endDate.after(endDates)) {
                Log.d(TAG, "endDate.after(endDates)");
                return list;
            }

            // After a full page, the next query starts where the last returned event ends. The
            // offset stays at zero.
            filter.setStartTime(endDate);

            if (null != curCalendar) {
                curCalendar.setTime(endDate);
                filter.setStartTimeCalendar(curCalendar);
            }
        }

    }

    @Override
    public List<EnFavTag> getFavTag() {
        // FAV_ALL is added whenever favorTag is positive, on top of the individual tags found
        // below.
        List<EnFavTag> favTagList = new ArrayList<EnFavTag>();
        int favBit = 0;
        if (node.favorTag > 0) {
            favTagList.add(EnFavTag.FAV_ALL);
        }
        // Bit i maps to the enum constant at ordinal i + 1, which assumes FAV_ALL sits at ordinal
        // 0. For example, favorTag 5 (bits 0 and 2) yields FAV_ALL, values()[1] and values()[3].
        for (int i = 0; i < EnFavTag.FAV_16.ordinal(); i++) {
            favBit = 1 << i;
            int value = node.favorTag & favBit;
            if (value > 0) {
                favTagList.add(EnFavTag.values()[i + 1]);
            }
        }
        return favTagList;
    }

    @Override
    public EPGEvent getFollowEvent() {
        EPGEvent epgEvent = null;
        if (getChannelID() < 0) {
            Log.d(TAG, "getFollowingEPGEvent:channel parameter is invalid.");
            return epgEvent;
        }

        epgEvent = mEPGCommandExecutor.epgGetFollowEvent(this);
        Log.d(TAG, "getFollowingEPGEvent(ChannelID = " + getChannelID() + ")");
        return epgEvent;
    }

    @Override
    public int getLCN() {
        return node.LCN;
    }

    @Override
    public int getNetWorkID() {
        return node.origNetworkID;
    }

    @Override
    public String getNetWorkProviderName() {
        return null;
    }

    @Override
    public EnNetworkType getNetworkType() {
        Log.d(TAG, "getNetworkType = " + node.enNetworkType);
        return node.enNetworkType;
    }

    @Override
    public int getOrignalNetWorkID() {
        return node.origNetworkID;
    }

    /**
     * Same field as getChannelName; setChannelName changes both.
     */
    @Override
    public String getOrignalServiceName() {
        return node.orignalServiceName;
    }

    @Override
    public int getPCRPID() {
        return node.PcrPID;
    }

    @Override
    public EPGEvent getPresentEvent() {
        EPGEvent epgEvent = null;
        if (getChannelID() < 0) {
            Log.d(TAG, "getPresentEPGEvent:channel parameter is invalid.");
            return epgEvent;
        } else {
            Log.d(TAG, "epgGetPresentEvent(ChannelID = " + getChannelID() + ")");
            epgEvent = mEPGCommandExecutor.epgGetPresentEvent(this);
            return epgEvent;
        }
    }

    @Override
    public int getServiceID() {
        return node.serviceID;
    }

    @Override
    public EnServiceType getServiceType() {
        // The stored int is mapped through EnServiceType.valueOf.
        return EnServiceType.valueOf(node.serviceType);
    }

    @Override
    public List<SubtitleComponent> getSubtitleComponents() {
        // The executor call takes no channel argument, so the list is whatever the subtitle
        // executor currently reports.
        return mSubtCommandExecutor.subtGetList();
    }

    @Override
    public boolean getTag(EnTagType tag) {
        // Each tag owns the bit at its ordinal; for example, ordinal 2 tests mask 4.
        int valueTag = 1 << tag.ordinal();
        return (node.editTag & valueTag) > 0;
    }

    @Override
    public List<TeletextComponent> getTeletextComponents() {
        Log.d(TAG, "getTeletextList()");
        // As with subtitles, no channel is passed to the teletext executor.
        return mTtxCommandExecutor.ttxGetComponents();
    }

    @Override
    public int getTSID() {
        return node.TSID;
    }

    @Override
    public int getVideoPID() {
        return node.VidPid;
    }

    @Override
    public int setVideoType(int videoType) {
        // Same one-byte range and rollback as setAudioType.
        if ((videoType > 255) || (videoType < 0)) {
            return -1;
        }

        int videoTypeBak = node.VidType;
        node.VidType = videoType;
        int ret = (mPMCommandExecutor.editChannel(node));
        if (ret != 0) {
            node.VidType = videoTypeBak;
        }
        return ret;
    }

    @Override
    public int getVideoType() {
        return node.VidType;
    }

    @Override
    public int getParentLockLevel() {
        return node.parentalRating;
    }

    @Override
    public String getParentCountryCode() {
        return node.parentCountryCode;
    }

    @Override
    public int getVolume() {
        // node.volTrack must be non-null for the volume and track-mode accessors.
        return node.volTrack.volume;
    }

    @Override
    public EnAudioTrackMode getTrackMode() {
        return EnAudioTrackMode.valueOf(node.volTrack.audioChannel);
    }

    @Override
    public boolean havePFEvent() {
        // Any positive count means the event table is present; zero or negative means it is not.
        return node.hasPFEPG > 0 ? true : false;
    }

    @Override
    public boolean haveScheduleEvent() {
        return node.hasScheduleEPG > 0 ? true : false;
    }

    @Override
    public boolean isScramble() {
        return node.bCAMode > 0 ? true : false;
    }

    @Override
    public int setAudioPID(int audioPID) {
        // Accepts 0..8191, the 13-bit MPEG transport stream PID range; anything else returns -1
        // untouched.
        if ((audioPID > 8191) || (audioPID < 0)) {
            return -1;
        }

        int audioPIDBak = node.AudPid;
        node.AudPid = audioPID;
        int ret = (mPMCommandExecutor.editChannel(node));
        if (ret != 0) {
            node.AudPid = audioPIDBak;
        }
        return ret;
    }

    @Override
    public int setChannelName(String name) {

        // Names must be 1 to 32 characters; a null, empty or longer name returns -1.
        if (null == name || 0 == name.length() || name.length() > 32) {
            return -1;
        }

        String nameBak = String.copyValueOf(node.orignalServiceName.toCharArray());

        node.orignalServiceName = String.copyValueOf(name.toCharArray());

        int ret = (mPMCommandExecutor.editChannel(node));
        if (ret != 0) {
            node.orignalServiceName = nameBak;
        } else {
            // 编辑成功更新名字
            ChannelNode channelNodeNew = mPMCommandExecutor.getChannelByID(node.channelID);
            if (channelNodeNew != null) {
                node.orignalServiceName = channelNodeNew.orignalServiceName;
            }
        }
        Log.d(TAG, "name " + node.orignalServiceName);
        return ret;
    }

    @Override
    public int setFavTag(List<EnFavTag> type, boolean enable) {
        // A null list returns -1; an empty list still calls editChannel, with favorTag unchanged.
        if (null == type) {
            return -1;
        }
        int favorTagBak = node.favorTag;

        for (int i = 0; i < type.size(); i++) {
            int valueTag = 0;
            if (type.get(i).equals(EnFavTag.FAV_ALL)) {
                // FAV_ALL covers the low 16 bits; any other tag maps to bit ordinal - 1, which
                // matches getFavTag. For example, disabling FAV_ALL clears bits 0 to 15.
                valueTag = 0xffff;
            } else {
                valueTag = 1 << (type.get(i).ordinal() - 1);
            }
            // All list entries are applied before the single editChannel call, so on failure the
            // original value is restored for the whole list at once.
            if (enable) {
                node.favorTag = node.favorTag | valueTag;
            } else {
                node.favorTag = node.favorTag & (~valueTag);
            }
            Log.v(TAG, "favorTag = " + node.favorTag);
        }
        int ret = (mPMCommandExecutor.editChannel(node));
        if (ret != 0) {
            node.favorTag = favorTagBak;
        }
        return ret;
    }

    @Override
    public int setMultiplexe(Multiplex multipexes) {

        int ret = 0;
        if (multipexes == null) {
            return -1;
        }
        // Only satellite multiplexes are accepted; any other network type returns -1 without
        // editing.
        if (multipexes.getNetworkType() == EnNetworkType.SATELLITE) {
            int tpBak = node.TPID;
            node.TPID = multipexes.getID();
            Log.v(TAG, "setMultiplexe TPID =" + node.TPID);
            ret = (mPMCommandExecutor.editChannel(node));
            if (ret != 0) {
                node.TPID = tpBak;
            }
            return ret;
        }
        return -1;
    }

    @Override
    public int setPCRPID(int pcrPID) {

        if ((pcrPID > 8191) || (pcrPID < 0)) {
            return -1;
        }

        int pcrPIDBak = node.PcrPID;
        node.PcrPID = pcrPID;
        int ret = (mPMCommandExecutor.editChannel(node));
        if (ret != 0) {
            node.PcrPID = pcrPIDBak;
        }
        return ret;
    }

    @Override
    public int setTag(EnTagType tag, boolean enable) {

        // A null tag returns -1; the mask is the same one getTag tests.
        if (tag == null) {
            return -1;
        }
        int editTagBak = node.editTag;
        int valueTag = 1 << tag.ordinal();
        if (enable) {
            node.editTag = node.editTag | valueTag;
        } else {
            node.editTag = node.editTag & (~valueTag);
        }
        Log.v(TAG, "setTag editTag = " + node.editTag + " enable = " + enable);
        int ret = (mPMCommandExecutor.editChannel(node));
        if (ret != 0) {
            node.editTag = editTagBak;
        }
        return ret;
    }

    @Override
    public int setVideoPID(int videoPID) {
        if ((videoPID > 8191) || (videoPID < 0)) {
            return -1;
        }

        int videoPIDBak = node.VidPid;
        node.VidPid = videoPID;
        int ret = (mPMCommandExecutor.editChannel(node));
        if (ret != 0) {
            node.VidPid = videoPIDBak;
        }
        return ret;
    }

    @Override
    public int setVolume(int volume) {
        // Volume must be 0..100.
        if ((volume > 100) || (volume < 0)) {
            return -1;
        }

        int channelVolumeBak = node.volTrack.volume;
        node.volTrack.volume = volume;
        int ret = (mPMCommandExecutor.editChannel(node));
        if (ret != 0) {
            node.volTrack.volume = channelVolumeBak;
        }
        return ret;
    }

    @Override
    public int setTrackMode(EnAudioTrackMode trackMode) {

        if (null == trackMode) {
            return -1;
        }

        int channelTrackBack = node.volTrack.audioChannel;
        // Stores the enum's int value, which getTrackMode turns back through
        // EnAudioTrackMode.valueOf.
        node.volTrack.audioChannel = trackMode.getValue();
        int ret = (mPMCommandExecutor.editChannel(node));
        if (ret != 0) {
            node.volTrack.audioChannel = channelTrackBack;
        }
        return ret;
    }

    @Override
    public int setLCN(int channelLCN) {

        int chnLCNBack = node.LCN;
        node.LCN = channelLCN;
        // Uses setChannelLcn with the channel ID instead of editChannel, with the same rollback on
        // a nonzero result; no range check is applied.
        int ret = (mPMCommandExecutor.setChannelLcn(node.channelID, channelLCN));
        if (ret != 0) {
            node.LCN = chnLCNBack;
        }
        return ret;
    }

    @Override
    public int selectLCN(int channelLCN) {
        int chnLCNBack = node.LCN;
        node.LCN = channelLCN;
        // Same shape as setLCN but calls selectChannelLcn.
        int ret = (mPMCommandExecutor.selectChannelLcn(node.channelID, channelLCN));
        if (ret != 0) {
            node.LCN = chnLCNBack;
        }
        return ret;
    }

    @Override
    public int setSortTag(int sortIndex) {
        int chnSortTag = node.sortTag;
        node.sortTag = sortIndex;
        // The sort index is stored unchecked and persisted through editChannel.
        int ret = (mPMCommandExecutor.editChannel(node));
        if (ret != 0) {
            node.sortTag = chnSortTag;
        }
        return ret;
    }

    @Override
    public int getSortTag() {
        return node.sortTag;
    }

    @Override
    public int getBissType() {
        // The BISS methods talk to the executor by channel ID only and neither read nor change
        // node fields.
        return mPMCommandExecutor.getBissType(node.channelID);
    }

    @Override
    public int setBissKey(String key) {
        // A null or empty key returns -1; any other key is passed on unchanged.
        if (null == key || 0 == key.length()) {
            return -1;
        }
        return mPMCommandExecutor.setBissKey(node.channelID, key);
    }

    @Override
    public int setBissKeyEnable(boolean enable) {
        return mPMCommandExecutor.setBissKeyEnable(node.channelID, enable);
    }

    @Override
    public boolean isBissKeyEnable() {
        return mPMCommandExecutor.isBissKeyEnable(node.channelID);
    }
}
