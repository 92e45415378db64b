package com.huawei.dtv.channel;

import android.util.Log;

import com.selnelor.dtv.channel.AnalogChannel;
import com.selnelor.dtv.channel.AtvChannelManager;
import com.selnelor.dtv.channel.ChannelFilter;
import com.selnelor.dtv.channel.ChannelList;
import com.selnelor.dtv.channel.EnFavTag;
import com.selnelor.dtv.network.Multiplex;
import com.huawei.dtv.commandexecutor.ATVCommandExecutor;

import java.util.ArrayList;
import java.util.List;

/**
 * This class manages the analog channel list.
 */
public class LocalAtvChannelManager extends AtvChannelManager {
    
    private static final String TAG = "LocalAtvChannelManager";
    
    /**
     * Group ID passed to every LocalChannelList built here, so the full list and the favorite list
     * are both drawn from this group.
     */
    private static final int ATV_GROUP = 0x174;
    
    private ATVCommandExecutor mATVCommandExecutor = null;
    
    public LocalAtvChannelManager() {
        Log.v(TAG, "LcoalChannelManager()");
        mATVCommandExecutor = new ATVCommandExecutor();
    }
    
    /**
     * create a new channel.
     * 
     * @param multiplex A aim multiplex
     * @return Analog channel.
     */
    @Override
    public AnalogChannel createChannel(Multiplex multiplex) {
        // The multiplex argument is not read. The new node is built locally and nothing is sent to
        // the executor, so the channel is not stored by this call.
        AtvChannelNode chNode = new AtvChannelNode();
        AnalogChannel analogChannel = new LocalAnalogChannel(chNode);
        return analogChannel;
    }
    
    /**
     * Delete all the analog channels.
     * 
     * @return [SUCCESS:0,Exception: Exception type code]
     */
    @Override
    public int deleteAll() {
        return mATVCommandExecutor.atvDeleteAll();
    }
    
    /**
     * Delete the specified channel.
     * 
     * @param channelID The Id of the channel to be deleted.
     * @return [SUCCESS:0,Exception:Exception type code]
     */
    @Override
    public int deleteChannelByID(int channelID) {
        return mATVCommandExecutor.atvDelete(channelID);
    }
    
    /**
     * Get the list of all analog channels.
     * 
     * @return the list of all analog channels.
     */
    @Override
    public ChannelList getAllChannelList() {
        // An empty filter lists every channel in the group.
        ChannelFilter filter = new ChannelFilter();
        ChannelList atvChannelList = new LocalChannelList(ATV_GROUP, filter);
        // The full list is named "AV". Lists from getChannelList get no name here.
        atvChannelList.setListName("AV");
        return atvChannelList;
    }

    /**
     * get channel list by filter.
     * 
     * @param puFilter The channel filter.
     * @return the channel list got by the specific filter.
     */
    @Override
    public ChannelList getChannelList(ChannelFilter puFilter) {
        return new LocalChannelList(ATV_GROUP, puFilter);
    }

    /**
     * Get the analog channel by channelID.
     * 
     * @param channelID Channel Id
     * @return the analog channel, or null if not found.
     */
    @Override
    public AnalogChannel getChannelByID(int channelID) {
        
        // Each call queries the executor and wraps a new channel object, so two calls with the
        // same ID return distinct instances.
        AtvChannelNode atvChannelNode = mATVCommandExecutor.atvGetProgInfo(channelID);
        
        if (atvChannelNode != null) {
            return new LocalAnalogChannel(atvChannelNode);
        }
        
        // Null when the executor has no program with this ID.
        return null;
    }
    
    /**
     * Get the channel to be opened by default.
     * 
     * @return the channel to be opened by default, or null if not found.
     */
    @Override
    public AnalogChannel getDefaultOpenChannel() {
        // The default channel is the executor's current program. If that ID is unknown, the result
        // is null.
        int defaultOpenNumber = mATVCommandExecutor.atvGetCurrentProgId();
    
        return getChannelByID(defaultOpenNumber);
    }

    /**
     * get the channel lists in use.
     * 
     * @return the list of all channels, followed by the favorite list if not empty.
     */
    @Override
    public List<ChannelList> getUseGroups() {
        // The full list is always at index 0. The favorite list, when present, is always at index
        // 1.
        List<ChannelList> list = new ArrayList<ChannelList>();
    
        // add all channel group
        ChannelList allCannelList = this.getAllChannelList();
        list.add(allCannelList);
    
        // add fav channel group.
        ChannelFilter filter = new ChannelFilter();
        List<EnFavTag> favTypes = new ArrayList<EnFavTag>();
        // FAV_ALL matches the single favorite flag kept per channel, as set by setFavTag.
        favTypes.add(EnFavTag.FAV_ALL);
        filter.setFavType(favTypes);
        ChannelList favChannelList = this.getChannelList(filter);

        // add fav group to use list if not empty.
        if (favChannelList.getChannelCount() != 0) {
            favChannelList.setListName("Fav");
            list.add(favChannelList);
        }
    
        return list;
    }

    /**
     * get the favorite channel lists in use.
     * 
     * @return the favorite list if not empty, otherwise an empty list.
     */
    @Override
    public List<ChannelList> getUseFavGroups() {
        // A new list is returned on each call. It is empty, not null, when no channel is a
        // favorite.
        List<ChannelList> list = new ArrayList<ChannelList>();
    
        // add fav group to fav list if not empty.
        ChannelFilter favChannelFilter = new ChannelFilter();
        List<EnFavTag> favTypes = new ArrayList<EnFavTag>();
        favTypes.add(EnFavTag.FAV_ALL);
        favChannelFilter.setFavType(favTypes);
        ChannelList favChannelList = this.getChannelList(favChannelFilter);
        if (favChannelList.getChannelCount() != 0) {
            favChannelList.setListName("Fav");
            list.add(favChannelList);
        }
    
        return list;
    }
}
