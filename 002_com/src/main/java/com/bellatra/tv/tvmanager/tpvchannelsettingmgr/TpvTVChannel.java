/*
 * Wraps one broadcast channel for the TVManager interface, built either from a digital channel ID
 * (two-argument constructor) or from an analog program number (three-argument constructor). The
 * digital constructor looks up the DTV instance and the first player, then copies name, frequency,
 * service type, favorite and lock state from the channel manager into fields. The getters return
 * those copied values, not live ones. Block and favorite setters write through to the analog
 * channel API or to the digital Channel's tags. Program up, down and select go to the analog API
 * when input source 0 is active; otherwise select switches the digital player by list index.
 */
package com.bellatra.tv.tvmanager.tpvchannelsettingmgr;

import android.content.Context;
import android.util.Log;

import com.selnelor.android.tvapi.AtvChannel;
import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.android.tvapi.vo.TvChannelAttr;
import com.selnelor.android.tvapi.vo.TvProgram;
import com.selnelor.dtv.DTV;
import com.selnelor.dtv.channel.Channel;
import com.selnelor.dtv.channel.ChannelFilter;
import com.selnelor.dtv.channel.ChannelList;
import com.selnelor.dtv.channel.ChannelManager;
import com.selnelor.dtv.channel.EnFavTag;
import com.selnelor.dtv.channel.EnTagType;
import com.selnelor.dtv.network.service.EnServiceType;
import com.selnelor.dtv.play.Player;
import com.bellatra.tv.tvmanager.TVManager;
import com.bellatra.tv.tvmanager.tpvtvinputmgr.TpvTvInputMgr;

import java.util.ArrayList;
import java.util.List;

public class TpvTVChannel extends TVManager{
	
	/**
	 * Plugin URI passed to DTV.getInstance; TpvTvChannelSettingMgr uses the same string for its
	 * lookups.
	 */
	public static final String DTV_PLUGIN_NAME = "dtv-live://plugin.libhidtv_multiroom_plugin.libhi_dtvfrm_plugin.libhipvr_plugin";
	private TpvTvInputMgr inputMgr = null;
	private ChannelManager mChannelManager = null;
	private DTV mDTV = null;
	/**
	 * Holds the channel-manager ID for digital channels and the program number for analog ones.
	 */
	private int mChannelId = -1;
	/**
	 * Static, so the list fetched by any instance's selectProgram replaces the one held for every
	 * instance.
	 */
	private static ChannelList chList = null;
	private EnServiceType servicetype = null;
    
	/**
	 * Set only by the constructors, and it picks the branch in every ATV/DTV split below.
	 */
	private boolean isAtvType = false;
	private AtvChannel atvChannel = HitvManager.getInstance().getAtvChannel();
	private boolean bSkip = false;
	private boolean bBlock = false;
	private short favorite = 0;
	private boolean bScramble = false;
	private String servicename = null;
	/**
	 * For digital channels, updateChannelInfo sets this to the channel's position in the
	 * unfiltered list; for analog channels it is the program number.
	 */
	private int lcn = 0;
	private int frequency = 0;
	/**
	 * Copied from lcn for digital channels and read by TpvTvChannelSettingMgr.swapChannel; it
	 * stays 0 for analog channels.
	 */
	public int channellistIndex;
	
	 private static final String TAG = "TpvTVChannel";
	 public  TpvTVChannel(Context context,int chId){
		 mChannelId = chId;
		 isAtvType = false;
		 inputMgr = TpvTvInputMgr.getInstance(context);
		 mDTV = DTV.getInstance(DTV_PLUGIN_NAME);
		 mChannelManager = mDTV.getChannelManager();
		 Log.i(TAG, "tvdbg TpvTVChannel.............");
		 // Reuses the first existing player so that several wrappers share it, and creates one
		 // only when the player manager has none.
		 if(mDTV.getPlayerManager().getPlayers().size()>0){
			 mPlayer = mDTV.getPlayerManager().getPlayers().get(0);
		 }else{
			 mPlayer = mDTV.getPlayerManager().createPlayer(); 
		 }
		 // Must run after mChannelManager is set, because it queries the channel by mChannelId.
		 updateChannelInfo();
	 }
	 /**
	  * The Type value is not read; picking this overload is what marks the channel analog. Only
	  * favorite and lock are loaded, so name, frequency and service type keep their defaults of
	  * null, 0 and null.
	  */
	 public  TpvTVChannel(Context context,int chId,int Type){
		 mChannelId = chId;
		 isAtvType = true;
		 lcn = chId;
		 inputMgr = TpvTvInputMgr.getInstance(context);
		 TvProgram proinfo =	HitvManager.getInstance().getAtvChannel().getProgInfo(chId);
		 TvChannelAttr channelAttr = proinfo.getStChannelAttr();
			// Favorite is stored as 0 or 1 in a short, and isFavorite tests it against 0.
			if(channelAttr.isbFavorite()){
				favorite = 1;
			}else{
				favorite = 0;
			}
			 bBlock = channelAttr.isbLock();
			
	 }
	@Override
	public int getChannelID() {
		return mChannelId;
	}

	/**
	 * If no channel matches mChannelId, every field keeps its default and lcn stays -1 from
	 * nothing, i.e. 0.
	 */
	private boolean updateChannelInfo()
	{
	  boolean ret = false;
	  Channel proInfo = getProgramInfo();
	  if(null!= proInfo){
		  ChannelFilter filter = new ChannelFilter();
		  // position of the channel in the full channel list
		  lcn = mChannelManager.getChannelList(filter).getPosByChannelID(mChannelId);
		  channellistIndex = lcn;
		  // A channel without a multiplex leaves frequency at 0.
		  if (proInfo.getBelongMultiplexe() != null) {
			  frequency = proInfo.getBelongMultiplexe().getFrequency();
		  }
		  servicename = proInfo.getChannelName();
		  List<EnFavTag> btgs = proInfo.getFavTag();
		  servicetype = proInfo.getServiceType();
		  // Any favorite tag at all, not only FAV_1, counts as favorite.
		  if(btgs==null || btgs.isEmpty()){
			  favorite = 0;
		  }else{
			  favorite = 1;
		  }
		  bBlock = proInfo.getTag(EnTagType.LOCK);
	}
	  return ret;
	  }

	public   boolean isDtv(){
		if(!isAtvType){
			return true;
		}
		return false;
	}

	@Override
	public boolean isAnalog() {
		if(isAtvType){
			return true;
		}
		return false;
	}

	@Override
	public boolean isRadio() {
		if (EnServiceType.getRadioServiceTypes().contains(servicetype)) {
			return true;
        } else {
        	return false;
        }
	}

	@Override
	public boolean isData() {
		return false;
	}

	@Override
	public boolean isSkip() {
		return bSkip;
	}

	@Override
	public void setSkip(boolean bSkip) {
		
	}

	@Override
	public boolean isBlocked() {
		return bBlock;
	}

	@Override
	public void setBlock(boolean bBlock) {
		 // On the analog path the analog API locks program mChannelId; on the digital path the
		 // cached flag is updated even when the channel lookup returns null.
		 if(isAtvType){
			atvChannel.enableLock(mChannelId, bBlock);
			this.bBlock = bBlock;
		}else{
			Channel channel = mChannelManager.getChannelByID(mChannelId);
			this.bBlock = bBlock;
			if (channel != null) {
				channel.setTag(EnTagType.LOCK, bBlock);
			}
		 }
	}
	@Override
	public void setTempUnblock(boolean UnBlock) {
		// The flag is passed unchanged as the mute state for the channel-lock reason of the input
		// manager.
		inputMgr.setVideoMute(TpvTvInputMgr.VideoMuteReason_BLANK_CHANNEL_LOCK, UnBlock);
	}

	@Override
	public boolean isFavorite() {
		return (0!=favorite) ? true : false;
	}

	@Override
	public void setFavorite(boolean favorite) {
		// Analog favorites are keyed by lcn, which equals the program number; digital favorites
		// add or remove only the FAV_1 tag.
		if(true==favorite){
			if(isAtvType){
				HitvManager.getInstance().getAtvChannel().favorite(lcn, true);
			}else{
				
				Channel mFavoriteChannel = mChannelManager.getChannelByID(mChannelId);
	    		List<EnFavTag> favTagsToAdd = new ArrayList<EnFavTag>();
	            favTagsToAdd.add(EnFavTag.FAV_1);
	            if (mFavoriteChannel != null) {
	            	mFavoriteChannel.setFavTag(favTagsToAdd,true);
	            }
			}
		}else {
			if(isAtvType){
				HitvManager.getInstance().getAtvChannel().favorite(lcn, false);
			}else{
				
				Channel mFavoriteChannel = mChannelManager.getChannelByID(mChannelId);
	    		List<EnFavTag> favTagsToAdd = new ArrayList<EnFavTag>();
	            favTagsToAdd.add(EnFavTag.FAV_1);
	            if (mFavoriteChannel != null) {
	            	mFavoriteChannel.setFavTag(favTagsToAdd,false);
	            }
			}
		}
	}

	@Override
	public boolean isScrambled() {
		return bScramble;
	}

	@Override
	public String getServiceName() {
		return servicename;
	}

	@Override
	public void setServiceName(String serviceName) {
		
	}

	@Override
	public int getServiceType() {
		// Maps to fixed codes: 40 for any analog channel, 1 for a TV service type, 2 for a radio
		// service type, and 0 for anything else, including a digital channel whose type was never
		// loaded.
		int serviceType = 0;
		if (isAtvType) {
			serviceType =  40;
		} else if (EnServiceType.getTVServiceTypes().contains(servicetype)) {
			serviceType =  1;
        } else if (EnServiceType.getRadioServiceTypes().contains(servicetype)) {
        	serviceType =  2;
        } else {
        	serviceType =  0;
        }
		return serviceType;
	}

	@Override
	public int getLogicChannelNumber() {
		Log.i("TpvTVChannel", "tvdbg test getLogicChannelNumber");
		return lcn;
	}

	@Override
	public void setAudioSystem(int iAudioSystem) {
		
	}

	@Override
	public int getAudioSystem() {
		int iAudioSystem =0;
		return iAudioSystem;
	}

	@Override
	public void setColorSystem(int color_system_enum) {
		
	}

	@Override
	public int getColorSystem() {
		int iColorSystem =-1;
		return iColorSystem;
	}
	private Player mPlayer=null;
	private Channel getProgramInfo(){
		Channel proInfo = null;
		 proInfo = mChannelManager.getChannelByID(mChannelId);
		return proInfo;
	}
	@Override
	public int getFrequency() {
		return frequency;
	}

	@Override
	public boolean isSameAsInputSource(int eInput) {
		 boolean ret = false;
		 switch(eInput){
		 	default:
		 		break;
		 }
		return ret ;
	}
	@Override
	public void programDown() {
		// Only input source 0 moves the analog program; on other sources the call does nothing.
		if (inputMgr.getCurInputSource() == 0) {
			atvChannel.progDown();
		}
	}
	@Override
	public void programUp() {
		if(inputMgr.getCurInputSource() == 0){
			atvChannel.progUp();
		}
	}
	@Override
	public void selectProgram(int progNo) {
		if(inputMgr.getCurInputSource() == 0){
			atvChannel.selectProg(progNo);
		}else{
			// progNo is used as an index into the full unfiltered digital list, which is fetched
			// again on every call.
			ChannelFilter allFilter = new ChannelFilter();
			chList = mChannelManager.getChannelList(allFilter);
			Channel ch = chList.getChannelByIndex(progNo);
			mPlayer.changeChannel(ch);
		}
	}
}
