package com.huawei.dtv.channel;

import android.util.Log;

import com.selnelor.dtv.channel.AnalogChannel;
import com.selnelor.dtv.channel.EnFavTag;
import com.selnelor.dtv.channel.EnTagType;
import com.selnelor.dtv.epg.EPGEvent;
import com.selnelor.dtv.network.EnNetworkType;
import com.selnelor.dtv.network.Multiplex;
import com.selnelor.dtv.network.Network;
import com.selnelor.dtv.network.service.AudioComponent;
import com.selnelor.dtv.network.service.EnServiceType;
import com.selnelor.dtv.network.service.SubtitleComponent;
import com.selnelor.dtv.network.service.TeletextComponent;
import com.selnelor.dtv.play.EnAudioTrackMode;
import com.huawei.dtv.commandexecutor.ATVCommandExecutor;

import java.util.ArrayList;
import java.util.List;

/*
 * Represents an analog channel.
 */
public class LocalAnalogChannel extends AnalogChannel {
    
    /**
     * Log tag used by the constructor's verbose trace.
     */
    private static final String TAG = "LocalAnalogChannel";
    
    // Returned by operations that an analog channel does not support.
    private static final int INVALID_OPERATION = -2;
    
    /**
     * Local copy of the channel's stored fields. Getters read this node directly and never
     * re-query the executor, so a value changes only when a setter here writes it or a new node is
     * loaded.
     */
    private AtvChannelNode mAtvChannelNode = null;
    
    /**
     * Cached on first successful lookup. A null result is not cached, so the executor is asked
     * again on the next call.
     */
    private Multiplex mMultiplex = null;
    
    /**
     * Each channel instance creates its own executor rather than sharing one with the manager.
     */
    private ATVCommandExecutor mATVCommandExecutor = null;
    
    /**
     * The node is kept as passed, not copied. A null node makes every getter that reads it throw
     * NullPointerException.
     */
    public LocalAnalogChannel(AtvChannelNode atvChannelNode) {
        
        Log.v(TAG, "LocalAnalogChannel()");
        this.mAtvChannelNode = atvChannelNode;
        mATVCommandExecutor = new ATVCommandExecutor();
    }
    
    /**
     * Get all audio type,It supply for DVB.
     * 
     * @return audio component List.
     */
    @Override
    public List<AudioComponent> getAudioComponents() {
        // DVB-only queries return null here, not an empty list, so callers must null-check before
        // iterating.
        return null;
    }
    
    /**
     * Get the PID of the current audio.It supply for DVB.
     * 
     * @return PID of the audio(SUCCESS:PID,Exception:Exception type code)
     */
    @Override
    public int getAudioPID() {
        // Numeric DVB-only getters return INVALID_OPERATION (-2), so callers must not treat a
        // negative value as a real PID or index.
        return INVALID_OPERATION;
    }
    
    /**
     * Set the audio index by the audio type.
     * 
     * @param puAudioId The audio component id.
     * @return 0 SUCCESS,other Exception type code
     */
    
    @Override
    public int setAudioType(int puAudioId) {
        return INVALID_OPERATION;
    }
    
    /**
     * Get the index of current audio type.
     * 
     * @return the index of current audio type(SUCCESS:index,exception:Exception
     *         type code)
     */
    @Override
    public int getAudioType() {
        return INVALID_OPERATION;
    }
    
    /**
     * Get the multiplex where this channel belongs to.
     * 
     * @return Multiplex or null if not find
     */
    @Override
    public Multiplex getBelongMultiplexe() {
        if (null == mMultiplex) {
            // Once a multiplex is cached, later calls return it without asking the executor, even
            // if the current multiplex changes.
            mMultiplex = mATVCommandExecutor.atvGetCurrentMultiplexe();
        }
        return mMultiplex;
    }
    
    /**
     * Get the network where this channel belongs to.
     * 
     * @return Network or null if not find
     */
    @Override
    public Network getBelongNetwork() {
        
        // Same lazy lookup as getBelongMultiplexe; both methods share the cached multiplex.
        if (null == mMultiplex) {
            mMultiplex = mATVCommandExecutor.atvGetCurrentMultiplexe();
        }
        
        // The executor may report no current multiplex, and then there is no network to return.
        if (null == mMultiplex) {
            return null;
        }
        
        return mMultiplex.getBelongNetwork();
    }
    
    /**
     * Get the id of the current channel.
     * 
     * @return current channel Id
     */
    @Override
    public int getChannelID() {
        // The channel ID, channel number and LCN are all the same node value, iId.
        return this.mAtvChannelNode.iId;
    }
    
    /**
     * Get the name of the current channel.
     * 
     * @return current channel name
     */
    @Override
    public String getChannelName() {
        return this.mAtvChannelNode.strName;
    }
    
    /**
     * Get the CA tag of current channel.
     * 
     * @return the CA tag of current channel (1 Scramble, 0Free)[SUCCESS:CA
     *         flag,Exception:Exception type code]
     */
    @Override
    public int getCaTag() {
        return INVALID_OPERATION;
    }
    
    /**
     * Get the number of the current channel.
     * 
     * @return Channel Number
     */
    @Override
    public int getChannelNo() {
        return this.mAtvChannelNode.iId;
    }
    
    /**
     * Get the network name of the current channel.
     * 
     * @return always an empty string for analog channels
     */
    @Override
    public String getNetWorkName(){
        // An empty string is returned here, while getNetWorkProviderName returns null, so the two
        // need different checks.
        return "";
    }
    
    @Override
    public int getRunningStatus() {
        return INVALID_OPERATION;
    }
    
    /**
     * get the tag of the current channel(wether Scrambled ,wether encrypted).
     * 
     * @return the tag of the current channel[SUCCESS:Status tag.EX:Exception
     *         type code]
     */
    @Override
    public int getStatusTag() {
        return INVALID_OPERATION;
    }
    
    /**
     * set the tag of the current channel(wether Scrambled ,wether encrypted).
     * 
     * @param puStatusFlag The tag of the current channel
     * @return Status tag.EX:Exception type code
     */
    @Override
    public int setStatusTag(int puStatusFlag) {
        return INVALID_OPERATION;
    }
    
    /**
     * get the event by event Id of the current channel.
     * 
     * @param eventID
     *            event ID.
     * @return the event of specified event Id.[SUCCESS:Event information,
     *         Exception:null]
     */
    @Override
    public EPGEvent getEventById(int eventID) {
        return null;
    }
    
    /**
     * get all the events between StartTime and Duration.
     * 
     * @param startTime
     *            Start Time.
     * @param duration
     *            Duration.
     * @return the list of event[SUCCESS: Event list ,Exception:null].
     */
    @Override
    public List<EPGEvent> getEvents(int startTime, int duration) {
        return null;
    }
    
    /**
     * get the favorite tag of the current channel.
     * 
     * @return the favorite tag of the current channel.[SUCCESS:Favorite type
     *         list,Exception:null]
     */
    @Override
    public List<EnFavTag> getFavTag() {
        // A new list is built on each call. It is empty, never null, when the channel is not a
        // favorite.
        List<EnFavTag> favTagList = new ArrayList<EnFavTag>();
        if (this.mAtvChannelNode.bFavorite) {
            // now favorite group only has one.
            favTagList.add(EnFavTag.FAV_ALL);
        }
        // Changing the returned list does not change the channel; only setFavTag does.
        return favTagList;
    }
    
    /**
     * Get the follow event of the current channel.
     * 
     * @return [SUCCESS: Follow event information,Exception:null].
     */
    @Override
    public EPGEvent getFollowEvent() {
        return null;
    }
    
    /**
     * get the LCN of current channel.
     * 
     * @return the LCN of current channel, which is the channel Id
     */
    @Override
    public int getLCN() {
        return this.mAtvChannelNode.iId;
    }
    
    /**
     * ATSC:get the CHID of the current channel,NTSC:the current channel num.
     * 
     * @return [SUCCESS: Current channel ID,Exception:Exception type code]
     */
    @Override
    public int getNetWorkID() {
        return INVALID_OPERATION;
    }
    
    /**
     * get the provider name of current channel's network.
     * 
     * @return always null for analog channels
     */
    @Override
    public String getNetWorkProviderName() {
        return null;
    }
    
    /**
     * Get the network type of the current channel.
     * 
     * @return the network type of the current channel.
     */
    @Override
    public EnNetworkType getNetworkType() {
        // Analog channels always report the RF network type.
        return EnNetworkType.RF;
    }
    
    /**
     * Get the original network ID of the current channel.
     * 
     * @return [SUCCESS: network id,Exception:Exception type code]
     */
    @Override
    public int getOrignalNetWorkID() {
        return INVALID_OPERATION;
    }
    
    /**
     * get the original service name.
     * 
     * @return [SUCCESS: Service Name, Exception: null]
     */
    @Override
    public String getOrignalServiceName() {
        return null;
    }
    
    /**
     * get the PCR pid of the current channel.
     * 
     * @return [SUCCESS: PCR pid,Exception:Exception type code]
     */
    @Override
    public int getPCRPID() {
        return INVALID_OPERATION;
    }
    
    /**
     * get the present or following event of the current channel.
     * 
     * @return [SUCCESS: Running now event,Exception: null]
     */
    @Override
    public EPGEvent getPresentEvent() {
        return null;
    }
    
    /**
     * Get the service ID of this current channel.
     * 
     * @return Service Id, or an exception type code
     */
    @Override
    public int getServiceID() {
        return INVALID_OPERATION;
    }
    
    /**
     * get the list of service type of the current channel or the service Id is
     * valid.
     * 
     * @return [SUCCESS: Service type,Exception: null]
     */
    @Override
    public EnServiceType getServiceType() {
        return null;
    }
    
    /**
     * Get all subtitle type. It supply for DVB.
     * 
     * @return subtitle component List.
     */
    @Override
    public List<SubtitleComponent> getSubtitleComponents() {
        return null;
    }
    
    /**
     * get the wether the channel skiped(skip,lock).
     * 
     * @param puTagType the tag type to query
     * @return whether the tag is set; false for unsupported tag types
     */
    @Override
    public boolean getTag(EnTagType puTagType) {
        // HIDE is stored as the node's skip flag. Only HIDE and LOCK are kept, and every other tag
        // reads as false.
        if (puTagType == EnTagType.HIDE) {
            return this.mAtvChannelNode.bSkip;
        }
        else if (puTagType == EnTagType.LOCK) {
            return this.mAtvChannelNode.bLock;
        }
        else {
            return false;
        }
    }
    
    /**
     * Get all teletext type. It supply for DVB.
     * 
     * @return teletext component List
     */
    @Override
    public List<TeletextComponent> getTeletextComponents() {
        return null;
    }
    
    /**
     * Get the transport stream ID of the curret channel.
     * 
     * @return transport stream ID, or an exception type code
     */
    @Override
    public int getTSID() {
        return INVALID_OPERATION;
    }
    
    /**
     * Get the PID of the current video.It supply for DVB.
     * 
     * @return PID of the video[SUCCESS:VIDEO PID,Exception:Exception type code]
     */
    @Override
    public int getVideoPID() {
        return INVALID_OPERATION;
    }
    
    /**
     * Set the video index by the video type.
     * 
     * @param videoType The video type.
     * @return [Success:0,Exception:Exception type code]
     */
    @Override
    public int setVideoType(int videoType) {
        return INVALID_OPERATION;
    }
    
    /**
     * Get the index of current video type.
     * 
     * @return the index of current video type(SUCCESS:type,exception:Exception
     *         type code)
     */
    @Override
    public int getVideoType() {
        return INVALID_OPERATION;
    }
    
    /**
     * Get the level used for parental programs of the current channel.
     * 
     * @return parental lock level[SUCCESS: lock level,Exception: Exception type
     *         code]
     */
    @Override
    public int getParentLockLevel() {
        return INVALID_OPERATION;
    }
    
    /**
     * Get the country code used for parental programs.
     * 
     * @return country code[SUCCESS: ISO3166 code,Exception: null]
     */
    @Override
    public String getParentCountryCode() {
        return null;
    }
    
    /**
     * Get the Volume value of the current chanel.
     * 
     * @return volume[SUCCESS: volume value,Exception: Exception type code].
     */
    @Override
    public int getVolume() {
        return INVALID_OPERATION;
    }
    
    /**
     * get the audio track mode.
     * 
     * @return Track Mode[SUCCESS: Track mode,Exception:null].
     */
    @Override
    public EnAudioTrackMode getTrackMode() {
        return null;
    }
    
    /**
     * check wether have present following event
     * 
     * @return [TRUE: have PF event,FALSE:not have]
     */
    @Override
    public boolean havePFEvent() {
        return false;
    }
    
    /**
     * check wether have schedule event.
     * 
     * @return [TRUE: SUCCESS,FALSE:FAILED]
     */
    @Override
    public boolean haveScheduleEvent() {
        return false;
    }
    
    /**
     * check the current channel wtether is Scrambled by conditional access
     * system.
     * 
     * @return [TRUE: SUCCESS,FALSE:FAILED]
     */
    @Override
    public boolean isScramble() {
        return false;
    }
    
     /**
     * set AudioPID.
     * 
     * @param puAudioPID
     *            The audio pid to be set.
     * @return [Success:0,Exception:Exception type code]
     */
    @Override
    public int setAudioPID(int puAudioPID) {
        return INVALID_OPERATION;
    }
    
    /**
     * set the name of current channel.
     * 
     * @param name
     *            channel name
     * @return [SUCCESS:0,Exception: Exception type code]
     */
    @Override
    public int setChannelName(String name) {
        // The node name is set before the command runs and stays set whatever the command returns.
        // The command's result is passed back to the caller.
        this.mAtvChannelNode.strName = name;
        return mATVCommandExecutor.atvRename(this.mAtvChannelNode.iId, name);
    }
    
    /**
     * set favorite tag of current channel.
     * 
     * @param puFavTagType
     *            current favorite tag type
     * @param puChecked
     *            current favorite tag check
     * @return [SUCCESS: 0,Exception:Exception type code]
     */
    @Override
    public int setFavTag(List<EnFavTag> puFavTagType, boolean puChecked) {
        // now favorite group has only one.
        this.mAtvChannelNode.bFavorite = puChecked;
        // The node flag is already changed at this point, so getFavTag reflects puChecked even if
        // this command returns non-zero.
        return mATVCommandExecutor.atvFavorite(this.mAtvChannelNode.iId,
                puChecked);
    }
    
    /**
     * set the MultipleMode of current channel.
     * 
     * @param multipexes
     *            the Multiplex of current channel
     * @return [SUCCESS: 0,Exception: Exception type code]
     */
    @Override
    public int setMultiplexe(Multiplex multipexes) {
        return INVALID_OPERATION;
    }
    
    /**
     * Setting PCR pid for the current channel.
     * 
     * @param puPCRPID
     *            The PCR PID.
     * @return [SUCCESS:0,Exception:Exception type code.]
     */
    @Override
    public int setPCRPID(int puPCRPID) {
        return INVALID_OPERATION;
    }
    
    /**
     * set the tag of current channel.
     * 
     * @param puTagType
     *            Tag type to be set
     * @param puChecked
     *            check value of the type to be set
     * @return [SUCCESS: 0,Exception: Exception type code]
     */
    @Override
    public int setTag(EnTagType puTagType, boolean puChecked) {
        // HIDE and LOCK each update the node first, then issue the matching command. Other tag
        // types return INVALID_OPERATION and leave the node unchanged.
        if (puTagType == EnTagType.HIDE) {
            this.mAtvChannelNode.bSkip = puChecked;
            return mATVCommandExecutor.atvSkip(this.mAtvChannelNode.iId,
                    puChecked);
        }
        else if (puTagType == EnTagType.LOCK) {
            this.mAtvChannelNode.bLock = puChecked;
            return mATVCommandExecutor.atvLock(this.mAtvChannelNode.iId,
                    puChecked);
        }
        else {
            return INVALID_OPERATION;
        }
    }
    
    /**
     * Set the VideoPID.
     * 
     * @param puVideoPID
     *            The video pid to be set.
     * @return [Success:0,Exception:Exception type code]
     */
    @Override
    public int setVideoPID(int puVideoPID) {
        return INVALID_OPERATION;
    }
    
    /**
     * set the Volume value of the current channel.
     * 
     * @param puVol
     *            volume value
     * @return [SUCCESS: 0 ,Exception: Exception type code]
     */
    @Override
    public int setVolume(int puVol) {
        return INVALID_OPERATION;
    }
    
    /**
     * set the audio track mode.
     * 
     * @param puTrackMode
     *            the track mode to be set.
     * @return [SUCCESS: 0 ,Exception: Exception type code]
     */
    @Override
    public int setTrackMode(EnAudioTrackMode puTrackMode) {
        return INVALID_OPERATION;
    }
    
    /**
     * set the LCN of current channel.
     * 
     * @param puLCN
     *            the LCN to be set.
     * @return [SUCCESS: 0 ,Exception: Exception type code]
     */
    @Override
    public int setLCN(int puLCN) {
        return INVALID_OPERATION;
    }
    
    /**
     * select the LCN of current channel.
     * 
     * @param puLCN
     *            the LCN to be selected.
     * @return [SUCCESS: 0 ,Exception: Exception type code]
     */
    @Override
    public int selectLCN(int puLCN) {
        return INVALID_OPERATION;
    }
    
    @Override
    public int enableAFT(boolean enable) {
        // This command carries no channel ID, and it does not update bAft. isAFTEnable keeps
        // returning the node's loaded value.
        return mATVCommandExecutor.atvEnableAFT(enable);
    }
    
    @Override
    public boolean isAFTEnable() {
        // This reads the node, not the executor, so it may differ from a value just passed to
        // enableAFT.
        return this.mAtvChannelNode.bAft;
    }
    
    @Override
    public int setColorSystem(int system) {
        // Both the set and get go through the executor, so getColorSystem reflects a successful
        // set without reloading the node.
        return mATVCommandExecutor.atvSetColorSystem(system);
    }
    
    @Override
    public int getColorSystem() {
        return mATVCommandExecutor.atvGetColorSystem();
    }
    
    @Override
    public int getOriginalColorSystem() {
        return mATVCommandExecutor.atvGetOriginalColorSystem();
    }
    
    @Override
    public int setAudioSystem(int system) {
        // iAudioSys in the node is not updated here, so getAudioSystem keeps returning the loaded
        // value.
        return mATVCommandExecutor.atvSetAudioSystem(system);
    }
    
    @Override
    public int getAudioSystem() {
        return this.mAtvChannelNode.iAudioSys;
    }
    
    @Override
    public int setMtsMode(int system) {
        // iMtsMode in the node is not updated here, so getMtsMode keeps returning the loaded
        // value.
        return mATVCommandExecutor.atvSetMtsMode(system);
    }
    
    @Override
    public int getMtsMode() {
        return this.mAtvChannelNode.iMtsMode;
    }

    @Override
    public int setSortTag(int sortIndex) {
        // restore the previous sort tag if the command fails
        int chnSortTag = mAtvChannelNode.sortTag;
        // The node holds the new tag while the command runs. For example, with sortTag 3,
        // setSortTag(5) returning -1 leaves sortTag at 3 and returns -1.
        mAtvChannelNode.sortTag = sortIndex;
        int ret = mATVCommandExecutor.atvSetSortTag(mAtvChannelNode.iId, sortIndex);
        // Only 0 counts as success. Any other result, including a positive one, restores the
        // previous tag.
        if (ret != 0) {
            mAtvChannelNode.sortTag = chnSortTag;
        }
        return ret;
    }

    @Override
    public int getSortTag() {
        return mAtvChannelNode.sortTag;
    }

    @Override
    public int getBissType() {
        // BISS calls do nothing on an analog channel. The type and setters always return 0, and
        // isBissKeyEnable always returns false.
        return 0;
    }

    @Override
    public int setBissKey(String bisKey) {
        return 0;
    }

    @Override
    public int setBissKeyEnable(boolean enable) {
        return 0;
    }

    @Override
    public boolean isBissKeyEnable() {
        return false;
    }
}
