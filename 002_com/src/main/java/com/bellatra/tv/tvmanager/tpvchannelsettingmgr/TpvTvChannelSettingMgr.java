/*
 * Lazily created singleton that builds lists of TpvTVChannel wrappers and answers channel queries
 * for whichever tuner the input manager reports. Most queries first check TpvTvInputMgr.isDTV or
 * isATV. They then either count analog programs through the analog channel API, numbering them
 * from 1, or fetch the full unfiltered digital list from the DTV channel manager. The static
 * chList keeps the last digital list built by getAllDTVChannellist or getAllChannellist.
 * getAllDTVName reads only that cached list, so one of those methods has to run first for it to
 * return names.
 */
package com.bellatra.tv.tvmanager.tpvchannelsettingmgr;

import android.content.Context;
import android.util.Log;

import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.dtv.DTV;
import com.selnelor.dtv.channel.ChannelFilter;
import com.selnelor.dtv.channel.ChannelList;
import com.selnelor.dtv.channel.ChannelManager;
import com.selnelor.dtv.network.DVBTChannelDot;
import com.selnelor.dtv.play.Player;
import com.bellatra.tv.tvmanager.TVManager;
import com.bellatra.tv.tvmanager.tpvtvbrdcastmgr.TpvTvBrdcastMgr;
import com.bellatra.tv.tvmanager.tpvtvinputmgr.TpvTvInputMgr;

import java.util.ArrayList;
import java.util.List;

public class TpvTvChannelSettingMgr  extends TVManager{
     public static final String DTV_PLUGIN_NAME = "dtv-live://plugin.libhidtv_multiroom_plugin.libhi_dtvfrm_plugin.libhipvr_plugin";  
	 /**
	  * Replaced on each full digital fetch and read by getAllDTVName.
	  */
	 private static ChannelList chList = null;
     private static TpvTvChannelSettingMgr instance;
     private static ChannelManager mChannelManager = null;
     private DTV mDTV = null;
     private List<ChannellistChangedListener> mChannelListenerList = new ArrayList<ChannellistChangedListener>();
     
     /**
      * The context from the first getInstance call; later calls get the same instance whatever
      * context they pass.
      */
     private   Context context;  
     public interface ChannellistChangedListener{  
         void onAppend();
         void onUpdate(); 
         void onDelete(); 
     }  
   
	 /**
	  * Creates the instance on the first call and returns that same instance afterwards.
	  */
	 public static TpvTvChannelSettingMgr getInstance(Context context)
	 {   
	 	if(instance == null){
	 		instance = new TpvTvChannelSettingMgr(context);
	 	}
	 	return instance;
	 }
	 private TpvTvChannelSettingMgr(Context context){
		 this.context = context;
		
	 }
	/**
	 * Fetches the digital list without checking the input source. Each wrapper it builds queries
	 * the channel manager again for its own details.
	 */
	public ArrayList<TpvTVChannel> getAllDTVChannellist(){

		 mDTV = DTV.getInstance(DTV_PLUGIN_NAME);
		 mChannelManager = mDTV.getChannelManager();
		 ArrayList<TpvTVChannel> chlist = null;
		 ChannelFilter allFilter = new ChannelFilter();
		 ChannelList allList = mChannelManager.getChannelList(allFilter);
		 Log.i("tvdbg","tvdbg test getAllDTVChannellist");
		 chList = allList;
		int length = allList.getChannelCount();
		chlist = new ArrayList<TpvTVChannel>();
		for (int index = 0; index < length; index++) {
			 TpvTVChannel ch = new TpvTVChannel(context, allList.getChannelByIndex(index).getChannelID());
			chlist.add(ch);
		}
		return chlist;
	}
	/*
	 * programmType: 0=ATV,1=DTV
	 */
	public ArrayList<TpvTVChannel> getAllChannellist(int programmType) {
		
		// The caller's programmType is overwritten here, so only the input manager's DTV state
		// decides which list is built.
		if(TpvTvInputMgr.getInstance(context).isDTV()==true){
			mDTV = DTV.getInstance(DTV_PLUGIN_NAME);
			mChannelManager = mDTV.getChannelManager();
			programmType = 1;
		}else{	
			programmType = 0;
		}
		
		ArrayList<TpvTVChannel> chlist = null;
		 switch (programmType) {
		 		case 0:
		 			int i = 0;
					chlist = new ArrayList<TpvTVChannel>();
					int progCount = HitvManager.getInstance().getAtvChannel().getAvailProgCount();
					// Analog program numbers run from 1 to the count, so a count of 3 gives
					// wrappers for 1, 2 and 3; a count of 0 gives an empty list.
					for (i = 1; i < progCount + 1; i++) {
						TpvTVChannel ch = new TpvTVChannel(context, i, 0);
						chlist.add(ch);
					}
			break;
	
			case 1:
					ChannelFilter allFilter = new ChannelFilter();
					ChannelList allList = mChannelManager.getChannelList(allFilter);
					Log.i("tvdbg","tvdbg test getAllChannellist");
					chList = allList;
					int length = allList.getChannelCount();
					chlist = new ArrayList<TpvTVChannel>();
					for (int index = 0; index < length; index++) {
						TpvTVChannel ch = new TpvTVChannel(context, allList.getChannelByIndex(index).getChannelID());
						chlist.add(ch);
					}	 			
					break;
			default:
				break;
	}
		 return chlist;
	}
	
	/*
	 * programmType: 0=ATV,1=DTV
	 */
	public int getChannelListCount(int programmType) {	
		// As in getAllChannellist, the argument is replaced by the current input state.
		if(TpvTvInputMgr.getInstance(context).isDTV()==true){
			mDTV = DTV.getInstance(DTV_PLUGIN_NAME);
			mChannelManager = mDTV.getChannelManager();
			programmType = 1;
		}else{	
			programmType = 0;
		}	
		int count = 0;
		switch (programmType)	{
			case 0:
					// The analog count comes from the analog API; the digital branch below
					// re-fetches the whole list just to count it.
					count = HitvManager.getInstance().getAtvChannel().getAvailProgCount();
				break;
			case 1:
	 			if (mDTV != null) {	
 					mDTV = DTV.getInstance(DTV_PLUGIN_NAME);
	 			}
	 			mChannelManager = mDTV.getChannelManager();
	 			ChannelFilter allFilter = new ChannelFilter();
	 			ChannelList allList = mChannelManager.getChannelList(allFilter);
	 			Log.i("tvdbg","tvdbg test getAllChannellist");
	 			count = allList.getChannelCount();
	 			
				break;
			default:
				break;
			}
		return count;
	}
	 /**
	  * Returns null on an analog input and an empty list when no digital list has been cached yet;
	  * otherwise it builds a wrapper for each cached entry to read its name.
	  */
	 public ArrayList<String> getAllDTVName() {
		 ArrayList<String> namelist = new ArrayList<String>();
		 int length =0;
		if(TpvTvInputMgr.getInstance(context).isDTV()==true){
			mDTV = DTV.getInstance(DTV_PLUGIN_NAME);
			mChannelManager = mDTV.getChannelManager();
			 
			if (null == chList) {
				 length = 0;
			} else {
				 length = chList.getChannelCount();
			}
			
			for (int index = 0; index < length; index++) {
				TpvTVChannel ch = new TpvTVChannel(context,chList.getChannelByIndex(index).getChannelID());
				namelist.add(ch.getServiceName());
			}
			return namelist;
		} else{	
			return null;
		}
	 }
	 /**
	  * Matches the broadcast manager's current LCN against each wrapper's list position plus 1.
	  * For example, the channel at position 4 matches a current LCN of 5. Returns null on analog
	  * input or when nothing matches.
	  */
	 public String getCurrProgramName(){
		 
			TpvTvChannelSettingMgr tvMgr = TpvTvChannelSettingMgr.getInstance(context);
			if(TpvTvInputMgr.getInstance(context).isATV()==true){
				return null;
			}else{
					List<TpvTVChannel> list = tvMgr.getAllChannellist(1);
					TpvTvBrdcastMgr brctMgr = TpvTvBrdcastMgr.getInstance(context);
					// initDTV runs before getCurChannelLcn is read.
					brctMgr.initDTV();
					int lcn = brctMgr.getCurChannelLcn();
					for (TpvTVChannel channel : list){
						if (channel.getLogicChannelNumber() + 1 == lcn){
							return channel.getServiceName();
						}
					}
				 return null;
			}
	 }
	 /**
	  * On analog input this reads the analog API's current frequency. On digital input it uses the
	  * current channel of the first player (creating a player if there is none) and casts its
	  * multiplex to DVBTChannelDot. The result is 0 when no channel or multiplex is available.
	  */
	 public int getCurrProgramFreq(){
		 int freq = 0;
		 TpvTvChannelSettingMgr.getInstance(context);		
		if(TpvTvInputMgr.getInstance(context).isATV()==true){
			 freq = HitvManager.getInstance().getAtvChannel().getCurrentFrequency();			
		}else{
					mDTV = DTV.getInstance(DTV_PLUGIN_NAME);
					DVBTChannelDot CurrentChannelMultiplex = null;
					Player mPlayer = null;
					if(mDTV.getPlayerManager().getPlayers().size()>0){
						 mPlayer = mDTV.getPlayerManager().getPlayers().get(0);
					}else{
						 mPlayer = mDTV.getPlayerManager().createPlayer(); 
					}
					if(mPlayer!=null && mPlayer.getCurrentChannel()!=null){
						CurrentChannelMultiplex = (DVBTChannelDot) mPlayer
								.getCurrentChannel().getBelongMultiplexe();
					}
					if (CurrentChannelMultiplex != null) {
						freq = CurrentChannelMultiplex.getFrequency(); 
					}
				}
		return freq;
	}
	 
	 public boolean deleteChannels(ArrayList<TpvTVChannel> tv) {
		 boolean bRet =true;
		 for (TpvTVChannel channel : tv) {
			 
		}
		return bRet;
	 }
	 
	 public boolean recallChannels(ArrayList<TpvTVChannel> tv) {
		 boolean bRet =true;
		 return bRet;
	 }
	 
	 public boolean deleteChannelsByDemodMode(int eMode) {
		 boolean bRet = true;
		 switch(eMode) {
		 	default:
		 		break;
		 }
		return bRet;
	 }
	 public ArrayList<TpvTVChannel> getChannellistByDemodMode(int eMode) {
		 ArrayList<TpvTVChannel> chlist = new ArrayList<TpvTVChannel>();
		 switch(eMode) {
		 	default:
			 	break;
		 }
		return chlist;
	 } 
	 /**
	  * Converts both wrappers to their channellistIndex values, the list positions set for digital
	  * channels, before delegating.
	  */
	 public void swapChannel(TpvTVChannel ch1,TpvTVChannel ch2) {
		 int ch1No = ch1.channellistIndex; 
		 int ch2No = ch2.channellistIndex;
		 swapChannel(ch1No,ch2No);
	 }
	 public void swapChannel(int ch1No,int ch2No) {
		 
	 }
	 /**
	  * Deletes only when the input is DTV, using the wrapper's channel ID; on analog input nothing
	  * happens.
	  */
	 public void deleteChannel(TpvTVChannel ch) {
		 if(TpvTvInputMgr.getInstance(context).isDTV()==true){
				mDTV = DTV.getInstance(DTV_PLUGIN_NAME);
				mChannelManager = mDTV.getChannelManager();
				mChannelManager.deleteChannelByID(ch.getChannelID());
		 }
		
	 }
	 public void deleteChannel(int chNo) {
		 // chNo is treated as a digital channel ID, because the two-argument constructor is used.
		 TpvTVChannel ch = new TpvTVChannel(context,chNo);	 
		 deleteChannel(ch);		
	 }
	 /**
	  * Compares by identity. The loop leaves i equal to the size only when no match was found, so
	  * each listener is added at most once.
	  */
	 public void addChannelChangedListener(ChannellistChangedListener listener) {
		 int i = 0;
		for ( i = 0;i < mChannelListenerList.size();i++) {
			ChannellistChangedListener channelListener = mChannelListenerList.get(i);
			if (listener == channelListener) {
				break;
			}
		}
		if(i == mChannelListenerList.size()) {
			mChannelListenerList.add(listener);
		}
	 }
	 /**
	  * Removes the first entry identical to the listener; an unknown listener leaves the list
	  * unchanged.
	  */
	 public void removeChannelChangedListener(ChannellistChangedListener listener) {
		int i = 0;
		for ( i = 0;i < mChannelListenerList.size();i++) {
			ChannellistChangedListener channelListener = mChannelListenerList.get(i);
			if (listener == channelListener) {
				mChannelListenerList.remove(i);
				break;
			}
		}
	 }
	 public boolean copyChannelListToUSB(String sourcePath,String targetPath) {
		return false;
	 }
	 public boolean restoreChannelListToTV(String sourcePath,String targetPath) {
		return false;
	 }
	 public boolean presetChannelList() {
		return false;
	 }
	 public int getChannelListVersion() {
		int version = 0;
		return version;
	 }
}
