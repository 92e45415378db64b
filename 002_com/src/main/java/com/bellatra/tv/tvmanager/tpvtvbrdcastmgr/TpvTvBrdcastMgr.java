/*
 * Controls TV channel changes, channel lock, skip, delete and swap tags, lock flags and digital
 * signal readings for both analog and digital input. Most channel changes are sent as broadcasts
 * for another component to carry out; only the DTV return path changes channels directly through
 * the player. Digital work uses the DTV plugin's channel manager, player and channel list, which
 * initDTV loads; getCurChannelServiceType and muteChannelVideoAudio call it themselves when no
 * player is set, while the other digital methods expect it to have run already. Analog work goes
 * through HitvManager's AtvChannel. Lock flags and the current digital channel ID are stored
 * through the settings content provider.
 */
package com.bellatra.tv.tvmanager.tpvtvbrdcastmgr;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.net.Uri;
import android.util.Log;

import com.selnelor.android.tvapi.AtvChannel;
import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.android.tvapi.customer.CustomerSetImpl;
import com.selnelor.android.tvapi.vo.TvProgram;
import com.selnelor.dtv.DTV;
import com.selnelor.dtv.channel.Channel;
import com.selnelor.dtv.channel.ChannelFilter;
import com.selnelor.dtv.channel.ChannelList;
import com.selnelor.dtv.channel.ChannelManager;
import com.selnelor.dtv.channel.EnTagType;
import com.selnelor.dtv.hardware.Tuner;
import com.selnelor.dtv.network.EnNetworkType;
import com.selnelor.dtv.network.Network;
import com.selnelor.dtv.network.NetworkManager;
import com.selnelor.dtv.network.service.EnServiceType;
import com.selnelor.dtv.play.Player;
import com.selnelor.dtv.play.PlayerManager;
import com.bellatra.tv.tvmanager.TVManager;
import com.bellatra.tv.tvmanager.tpvchannelsettingmgr.TpvTVChannel;
import com.bellatra.tv.tvmanager.tpvchannelsettingmgr.TpvTvChannelSettingMgr;
import com.bellatra.tv.tvmanager.tpvtvconfigmgr.SSoundImpl;
import com.bellatra.tv.tvmanager.tpvtvinputmgr.TpvTvInputMgr;

import java.util.ArrayList;
import java.util.List;

/**
 * One shared instance per process, built by getInstance; its DTV handles stay null until initDTV
 * runs on a digital input.
 */
public class TpvTvBrdcastMgr extends TVManager{
    private final static String TAG = "TpvTvBrdcastMgr";
    private final static String TPV_CHANNEL_CHANGE_ACTION = "com.bellatra.tv.changeChannel";
	/**
	 * Plugin descriptor passed to DTV.getInstance to reach the digital TV stack.
	 */
	public static final String 	DTV_PLUGIN_NAME  = "dtv-live://plugin.libhidtv_multiroom_plugin.libhi_dtvfrm_plugin.libhipvr_plugin";
    private ChannelManager mChannelManager = null;
    private PlayerManager playerManager;
    private DTV mDTV = null;
    private ChannelList mChannellist = null;
    private Player mPlayer = null;
	private TpvTvInputMgr  inputMgr = null;
	private TpvTvChannelSettingMgr channelMgr = null;
	private ArrayList<TpvTVChannel> programInfo = null;
    private static TpvTvBrdcastMgr instance = null;
	/**
	 * Index into mChannellist of the channel last reached by channelReturnForDTV; together with
	 * mPreviousChannelIndex it lets return toggle between two channels.
	 */
	int mChannelIndex = 0;
    int mPreviousChannelIndex = 0;
    private Context context;
	static int currentlcn = 0;

    /**
     * Private, so getInstance is the only way to build the manager.
     */
    private TpvTvBrdcastMgr(Context context){
        this.context = context;
		
    }
	
	public static AtvChannel getAtvChannelManager(){
		return HitvManager.getInstance().getAtvChannel();
	}

    /**
     * Lazy and unsynchronized: the first caller's context is kept and later contexts are ignored,
     * so calls from several threads at once could build two instances.
     */
    public static TpvTvBrdcastMgr getInstance(Context context){
        if(null == instance){
            instance = new TpvTvBrdcastMgr(context);
        }
		return instance;
    }
	
	/**
	 * The digital branch only runs while the input is DTV, so on an analog input mPlayer,
	 * mChannelManager and mChannellist stay as they were.
	 */
	public void initDTV(){
		// getCurChannelServiceType and muteChannelVideoAudio call this method again when mPlayer
		// is null.
		inputMgr = TpvTvInputMgr.getInstance(context);
		channelMgr = TpvTvChannelSettingMgr.getInstance(context);
		if(TpvTvInputMgr.getInstance(context).isDTV()){
			mDTV = DTV.getInstance(DTV_PLUGIN_NAME);
			mChannelManager  = mDTV.getChannelManager();
			playerManager = mDTV.getPlayerManager();
			
			// Reuses the first existing player so that a second player is not opened; a new one is
			// created only when the player list is empty, and mPlayer stays null if getPlayers
			// returns null.
			if(playerManager.getPlayers() != null){
				if( playerManager.getPlayers().size()>0){
					mPlayer = playerManager.getPlayers().get(0);
				}else{
					mPlayer = playerManager.createPlayer();
				}
			}
		
			// An empty ChannelFilter is passed, so the list is meant to hold every channel and
			// indexes used elsewhere refer to this whole list.
			mChannellist = mChannelManager.getChannelList(new ChannelFilter());
		}
	}

    /**
     * Only broadcasts a release request; mPlayer in this class is kept and still points at the old
     * player.
     */
    public void releaseDTVPlayerResource() {
		Intent   it =   new   Intent();   
		it.setAction("com.selnelor.dtv.releaseDTVPlayer");
		context.sendBroadcast(it);
		Log.d(TAG, "alexw test 20160128 : releaseDTVPlayerResource() -> send broadcast to releaseDTVPlayer");
    }
	

    /**
     * programCountType is not read; the channel number is broadcast as given, with
     * changeNextChannel false, and the method always reports success because it does not wait for
     * the receiver.
     */
    public boolean selectChannel(int chIndex,int programCountType) {
		Log.d(TAG, "bml selectChannel begin,send command to HitvPlayer do channel change.");
		Intent i = new Intent(TPV_CHANNEL_CHANGE_ACTION);
		i.putExtra("changetype", "byNumber");
		i.putExtra("changeNextChannel", false);
		i.putExtra("channelNumber", chIndex);
		context.sendBroadcast(i);
		return true;
    }
	
	/**
	 * UI numbers start at 1 and the broadcast number starts at 0, so UI channel 5 is sent as
	 * channelnum 4; programCountType is 0 for ATV, 1 for DTV and stays 0 for any other source.
	 */
	public void channelChangeByNumber(int UIChannelNum){
		int programCountType = 0;
		int channelNum = (UIChannelNum-1);
		if(TpvTvInputMgr.getInstance(context).isATV()){
			programCountType = 0;
		}
		else if(TpvTvInputMgr.getInstance(context).isDTV()){
			programCountType = 1;
		}
		Log.d(TAG, "alexw test : channelChangeByNumber() -> sendbroadcast to change channel, programCountType = " + programCountType + ", channelNum = " + channelNum);
		Intent  it =   new   Intent();   
		it.setAction("com.bellatra.xmic.CHANNELCHANGE");
		it.putExtra("name", "TpvtvFramwork.jar");
		it.putExtra("changetype", "channelnumber");
		it.putExtra("programcounttype", programCountType);
		it.putExtra("channelnum", channelNum);
		context.sendBroadcast(it); 
	}
	
	public void channelChangeByUpDown(boolean isChannelUp){
		// Starts as channelup, so false is the only value that sends channeldown.
		String changetype = "channelup";
		if(isChannelUp){
			changetype = "channelup";
		}
		else{
			changetype = "channeldown";
		}
		Log.v(TAG, "alexw test : channelChangeByUpDown() -> sendbroadcast to change channel.");
		Intent  it =   new   Intent();   
		it.setAction("com.bellatra.xmic.CHANNELCHANGE");
		it.putExtra("name", "TpvtvFramwork.jar");
		it.putExtra("changetype", changetype);
		context.sendBroadcast(it); 
	}
	
    public void selectChannelByLcn(int lcn, int programCountType) {
		switch(programCountType){
			default:
				break;
		}
	}
	
	/**
	 * Sends the channel index, LCN and service type together on the same change action, tagged
	 * with the name TvBrdMgr so a receiver can tell it apart from the other senders.
	 */
	private void UpdateChannelChangeService(int chIndex, int iLcn, int iServType){
		Intent srcIntent = new Intent();
		srcIntent.setAction("com.bellatra.xmic.CHANNELCHANGE");
		srcIntent.putExtra("name", "TvBrdMgr");
		srcIntent.putExtra("chIndex",chIndex);
		srcIntent.putExtra("lcn",iLcn);
		srcIntent.putExtra("servicetype",iServType);
		context.sendBroadcast(srcIntent);
		return;
	}

	public int selectChannelByName(String  chName)
	{
	   int    iRet = -1;
				 
		return   iRet;
	}

	/**
	 * Searches the list fetched with type 1, the same type getChannelLockStatus uses for DTV, for
	 * an exact, case-sensitive service-name match and broadcasts selection of the first match.
	 */
	public int ChangeChannelByName(String chName)
	{
		programInfo = null;
		int index = -1;
		// Overwrites the shared programInfo field, which getChannelLockStatus also overwrites.
		programInfo = channelMgr.getAllChannellist(1);
		System.out.println("scan for service name, length= " + programInfo.size());
		if(programInfo != null){
			for(index = 0; index < programInfo.size(); index++){
				System.out.println("programInfo.name= " + programInfo.get(index).getServiceName());
				if(chName.equals(programInfo.get(index).getServiceName())){
					System.out.println("scan for service name, index= " + index);
					selectChannel(index, 1);
					break;
				}
			}
		}
		// no channel with this name
		if(index == programInfo.size()){
			index = -1;
		}
		return index;
	}

	public void selectLastChannel() {}
	public void unlockChannelPlay() {}
		
		
		
	/**
	 * Input source 0 is treated as analog and answers with the ATV program number; every other
	 * source goes through the digital player and list, and inputMgr must already be set by
	 * initDTV.
	 */
	public int getCurChannelLcn() {
			int lcn = 1;
			if(inputMgr.getCurInputSource()==0){
				if(HitvManager.getInstance() != null){
					lcn = HitvManager.getInstance().getAtvChannel().getCurProgNumber();
				}
			}else{
			
				if(null == mPlayer){
					lcn = -1;
					return lcn;
				}
			
				Channel mChannel = mPlayer.getCurrentChannel();
				int totalChannelNumber = mChannellist.getChannelCount();
				if(null != mPlayer && null != mChannel && totalChannelNumber > 0){
					// The list position starts at 0 and the returned number at 1, so the channel
					// at position 0 gives 1; -1 means no player, no current channel or an empty
					// list.
					lcn = mChannellist.getPosByChannelID(mChannel.getChannelID())+1;
					Log.i(TAG,"cpd test" + " getCurChannelLcn...end lcn="+lcn );
				}
				else{
					lcn = -1;
				}
			}
			return lcn;
		}
		
	/**
	 * Returns 40 for any analog input; for digital it maps TV to 1, RADIO to 2, TELETEXT to 10 and
	 * anything else, including no current channel, to 0.
	 */
	public int getCurChannelServiceType() {
			int iCurServType = 0;
			if(TpvTvInputMgr.getInstance(context).isATV()){
				iCurServType = 40;
			}
			else{
				EnServiceType ServiceType = EnServiceType.RESERVED_FOR_FUTURE;        
				Log.i("henry","===mPlayer="+mPlayer);
				Channel mChannel = null;
				if(null != mPlayer){
					mChannel = mPlayer.getCurrentChannel();
				}
				else{
					// Loads the DTV handles on first use; if the input is not DTV mPlayer stays
					// null and the result falls through to 0.
					initDTV();
					if(null != mPlayer){
						mChannel = mPlayer.getCurrentChannel();
					}
				}

				if(null != mPlayer && null != mChannel){
					ServiceType = mChannel.getServiceType();
				}
				Log.i("henry","ServiceType====="+ServiceType);
				switch(ServiceType){
					case TV:
						iCurServType = 1;
						break;
					case RADIO:
						iCurServType = 2;
						break;
					case TELETEXT:
						iCurServType = 10;
						break;
					default:
						iCurServType = 0;
						break;
				}
			}
			return iCurServType;
		}

	public boolean isCurrentProgramLocked() { return false;}
	public boolean isCurInputSourceDTV() { return false;}
    public boolean isCurInputSourceATV() { return false;}
   /**
    * byKey with changeNextChannel true asks the receiver for the next channel; channelDown sends
    * the same message with false.
    */
   public void channelUp() {
        Log.d(TAG, "bml channelUp begin,send command to HitvPlayer do channel change.");
		Intent i = new Intent(TPV_CHANNEL_CHANGE_ACTION);
		i.putExtra("changetype", "byKey");
		i.putExtra("changeNextChannel", true);
		context.sendBroadcast(i);
    }
    public void channelDown() {
        Log.d(TAG, "bml channelDown begin,send command to HitvPlayer do channel change.");
		Intent i = new Intent(TPV_CHANNEL_CHANGE_ACTION);
		i.putExtra("changetype", "byKey");
		i.putExtra("changeNextChannel", false);
		context.sendBroadcast(i);
    }
	
    /**
     * Swaps the stored current and previous indexes, then starts one below the old previous index
     * so that stepping forward lands on it: previous 7 and current 3 give mChannelIndex 6, next
     * index 7, and previous becomes 3. A hidden channel at 7 is skipped to the next visible one.
     */
    public void channelReturnForDTV() {
    	int  index = mPreviousChannelIndex;
    	mPreviousChannelIndex = mChannelIndex;
    	mChannelIndex          = index-1;
        changeFullScreenNextChannel( true) ;
    }
	public void channelReturnForATV() {
    	HitvManager.getInstance().getAtvChannel().progReturn();
 	}
    public void setAutoChannelUpdate(boolean auto) {}
    public void analogFineTune() {}
    public void exitAnalogFineTune() {}
    /**
     * Uses the DTMB network marked selected, the last one found if several are; with no selected
     * network the returned object keeps its default fields, and with no tuner the percentage is 0.
     * Needs mDTV set by initDTV.
     */
    public TpvTvSignalQuality getDigitalSignalQuality() {
	 	TpvTvSignalQuality tSignalQuality = new TpvTvSignalQuality();
		Network mCurrentScanNetwork = null;       
		NetworkManager networkManager = mDTV.getNetworkManager();        
		List<Network> lstTNetwork = networkManager.getNetworks(EnNetworkType.DTMB);          
		for(int i = 0;i<lstTNetwork.size();i++){            
			Network network = lstTNetwork.get(i);            
			if(network.isSelected()){                
				mCurrentScanNetwork = network;               
			}	       
		}		
		if(null != mCurrentScanNetwork){
			Tuner tuner = mCurrentScanNetwork.getTuner();				
			if(tuner == null){                
				tSignalQuality.percentage  = 0;           
			 }            
			 else{                
			 	tSignalQuality.percentage = tuner.getSignalQuality();            
			 }
			// Bit error values are not read from the tuner here and are always reported as 0.
			tSignalQuality.bitErrorLevel = 0; 
			tSignalQuality.bitErrorCount = 0;	
		} 
		
		return tSignalQuality;
		
	}
    /**
     * Returns -1 when no DTMB network is selected or it has no tuner, otherwise the tuner's own
     * strength value.
     */
    public int getDigitalSignalStrength() {
		Network mCurrentScanNetwork = null;        
		NetworkManager networkManager = mDTV.getNetworkManager();       
		List<Network> lstTNetwork = networkManager.getNetworks(EnNetworkType.DTMB);        
		for(int i = 0;i<lstTNetwork.size();i++){           
			Network network = lstTNetwork.get(i);          
			if(network.isSelected()){                
				mCurrentScanNetwork = network;            
			}		    
		}          

		Tuner tuner = null;         
		if(mCurrentScanNetwork != null){            		   
			tuner = mCurrentScanNetwork.getTuner();    
		}
		if(tuner == null){            
			return -1;         
		}else{             
			return tuner.getSignalStrength();         
		}
		
	}
    public ArrayList<Integer> getAllAnalogMultiSoundOp() {
		ArrayList<Integer> intList = new ArrayList<Integer>();
		return intList;
    }
	
    public void setCurAnalogMultiSound(int soundIndex) {}
    public int getCurAnalogMultiSound() {
 
	int curAtvAudio = -1;
	return curAtvAudio;
    }
    public ArrayList<TpvTvDigitalAudioLanguage> getAllDigitalAudioLangOp() {
		ArrayList<TpvTvDigitalAudioLanguage> tList = new ArrayList<TpvTvDigitalAudioLanguage>();
		return tList;
	 }
    public void setCurDigitalAudioLang(int audioIndex) {}
    public TpvTvDigitalAudioLanguage getCurDigitalAudioLang() {
	 TpvTvDigitalAudioLanguage tDigAudLang = new TpvTvDigitalAudioLanguage();
	 
	 return tDigAudLang;
	 }
	
	
	/**
	 * Callbacks for channel, audio, video, signal lock, transport stream and input events,
	 * registered through addBroadcastListener.
	 */
	public interface BroadcastListener {
			public abstract void onChannelUpdated();

			public abstract void onChannelSelected();

			public abstract void onChannelChange();
			
			public abstract void onChannelBlocked();

			public abstract void onAudioChange();

			public abstract void onVideoUpdate();

			public abstract void onDTVSignalLock();

			public abstract void onDTVSignalUnLock();
			
			public abstract void onATVSignalLock();

			public abstract void onATVSignalUnLock();
			
			public abstract void onTsChange();
			
			public abstract void onInputSelected();

	}
	
	
	/**
	 * Holds each registered listener once, compared by reference.
	 */
	private List<BroadcastListener> mBroadcastListenerList = new ArrayList<BroadcastListener>();
	
	/**
	 * The loop leaves index equal to the list size only when no entry is the same object, so
	 * adding a listener twice keeps one entry.
	 */
	public void addBroadcastListener(BroadcastListener listener) {
		int index = 0;
		for(index = 0;index < mBroadcastListenerList.size(); index++){
			BroadcastListener broadcastListener = mBroadcastListenerList.get(index);
			if(listener == broadcastListener){
				break;
			}
		}
		if(index == mBroadcastListenerList.size()){
			mBroadcastListenerList.add(listener);
		}
	}
	/**
	 * Removes only the first entry that is the same object; an unknown listener leaves the list
	 * unchanged.
	 */
	public void removeBroadcastListener(BroadcastListener listener) {
		int index = 0;
		for(index = 0;index < mBroadcastListenerList.size(); index++){
			BroadcastListener broadcastListener = mBroadcastListenerList.get(index);
			if(listener == broadcastListener){
				mBroadcastListenerList.remove(index);
				break;
			}
		}
	}
	
	public void playDtvCurrentProgram() {
	}
	
    /**
     * Only changes the channel when the computed index differs from the stored one, so a list of
     * one channel or a list where every other channel is hidden does not change anything.
     */
    private void changeFullScreenNextChannel(boolean isAdd) {

    int  nChannelIndex = getNextChannelIndex(mChannelIndex, isAdd);
		 if(nChannelIndex != mChannelIndex)
		 {
				 mChannelIndex = nChannelIndex;
				 if(mChannellist != null && mChannellist.getChannelByIndex(nChannelIndex) != null)
						 changeChannel(mChannellist.getChannelByIndex(nChannelIndex), nChannelIndex);
		 }
		 return;
 }
	/**
	 * Returns -1 without a list, and the count minus one for fewer than 2 channels (0 for one, -1
	 * for none); otherwise it steps up to totalNum times in the given direction and returns the
	 * first channel not tagged HIDE.
	 */
	public  int getNextChannelIndex(int nDefaultIndex, boolean isAdd) {

	int tempIndex = -1;
	if(null == mChannellist)
			return tempIndex;

	int totalNum = mChannellist.getChannelCount();
	if(totalNum < 2)
			return totalNum-1;

	//从当前可播放的节目索引开始，逐个计算新的播放索引（nDefaultIndex也可能是有问题的）
	tempIndex = nDefaultIndex;
	Channel tempChannel = null;
	int  nNexCalcValue = isAdd? 1 : -1;
	for(int i=0; i<totalNum; i++)
	{
			// Adding totalNum keeps the value positive before the modulo, so it wraps both ways:
			// with 5 channels, 4 up gives 0 and 0 down gives 4.
			tempIndex = (tempIndex + totalNum + nNexCalcValue) % totalNum;
			tempChannel = mChannellist.getChannelByIndex(tempIndex);
			if(null != tempChannel && !tempChannel.getTag(EnTagType.HIDE))
			{
					return tempIndex;
			}
	}

	//未找到播放索引
	return tempIndex;
	}
	
	/**
	 * Stores the channel ID in column dtvCurChannelId; the null selection applies the update to
	 * every row of SettingData, and a SQLException is logged instead of thrown.
	 */
	public void setDTVCurChanelId(int channelId){
		Log.d(TAG, "kelin@setDTVCurChanelId current channelId = " + channelId);
		ContentValues value = new ContentValues();  
        value.put("dtvCurChannelId", channelId);   // set it as a new channelId
        try{
			    context.getContentResolver().update(Uri.parse("content://com.bellatra.contentprovider/SettingData"), value, null, null);

        }catch(SQLException e){
            Log.e(TAG, "kelin@setDTVCurChanelId(): set database error!");
        }	
	}
	
	/**
	 * Saves the ID first, then tunes mPlayer, then records the channel as the default opened by
	 * the list's group type; mPlayer must not be null.
	 */
	private void changeChannel(Channel channel, int index) {

	if(null != channel) {

		int mChannelID = channel.getChannelID();	
		setDTVCurChanelId(mChannelID);
		ChannelList currentList = mChannellist;
		mPlayer.changeChannel(channel);
		mChannelManager.setDefaultOpenChannel(channel, currentList.getGroupType());
	}
  }
    
    /**
     * The same value goes to isdtvLock on a digital input and to isatvLock otherwise, updating
     * every row of SettingData.
     */
    public void setTVlockedflag(int istvLock){
   	   Log.d(TAG, "henry@setTVlockedflag   = " + istvLock);
       
       ContentValues value = new ContentValues();
	if(inputMgr.isDTV()){
		value.put("isdtvLock", istvLock);
	}else{
		value.put("isatvLock", istvLock);
	}
   	try{
   	        context.getContentResolver().update(Uri.parse("content://com.bellatra.contentprovider/SettingData"), value, null, null); 
   	}catch(SQLException e){
           Log.e(TAG, "henry@setTVlockedflag(): set database error!");
       }
    	  
      }
    
    @Override
	public boolean getTVlockedflag(){
	Log.w(TAG, "getTVlockedflag");
	int isatvlock = 0;
	int isdtvlock = 0;
        Cursor cursor = context.getContentResolver().query(Uri.parse("content://com.bellatra.contentprovider/SettingData"), null, null, null, null);
        if(cursor != null){
            cursor.moveToFirst();
            
            try{
		        isatvlock = cursor.getInt(cursor.getColumnIndex("isatvLock"));
			isdtvlock = cursor.getInt(cursor.getColumnIndex("isdtvLock"));
            }catch(Exception e){
                Log.e(TAG, "henry@getTVlockedflag(): Invalid database format!");
            }
            cursor.close();
        }

	Log.d(TAG, "henry@getATVlockedflag = " + isatvlock);
	Log.d(TAG, "henry@getDTVlockedflag = " + isdtvlock);
	if(isatvlock ==0 && isdtvlock ==0){
		
		return false;
	}else{
   		 
		return true;
	}
	}

	@Override
	public boolean getChannelLockStatus() {
	    programInfo = null;
	    boolean lock_flag = false;
	    if (inputMgr.isDTV()) {
	        programInfo = channelMgr.getAllChannellist(1);
	    } else {
	        programInfo = channelMgr.getAllChannellist(0);
	    }

	    if (programInfo != null) {
	        for (int i = 0; i < programInfo.size(); i++) {
	            if (programInfo.get(i).isBlocked()) {
	                return true;
	            }
	        }
	    }

	    return lock_flag;
	}
	
    /*
      *chnum: channel number
      *tag: EnTagType.LOCK    LockTag
      *enable can be false and true
      */

    public int setChannelLockTag(int chnum,EnTagType tag,boolean enable) {
		int ret = 0;
		if(inputMgr.isDTV()){
			Channel mChannel =  mChannellist.getChannelByIndex(chnum);
			if(null != mChannel) {
				ret=mChannel.setTag(tag,enable);
				mChannelManager.save();
				chnum  = mChannel.getChannelID();
			}
		}else{
			ret = getAtvChannelManager().enableLock(chnum, enable);
		}

		Intent intentList=new Intent("com.bellatra.intent.action.pwddialog");
      	intentList.putExtra("chnum", chnum);
      	intentList.putExtra("lockflag",enable);
      	context.sendBroadcast(intentList);
		return ret;
    }
	
	//tag:EnTagType.LOCK   LockTag
	public boolean getChannelLockTag(int chnum,EnTagType tag) {
		boolean hasChildLock= false;

		if(inputMgr.isDTV()){
			Channel mChannel = mPlayer.getCurrentChannel();
			if(null != mChannel) {
				hasChildLock =mChannel.getTag(tag);
			}

		}else{
			TvProgram proinfo =  getAtvChannelManager().getProgInfo(chnum);
   			hasChildLock = proinfo.getStChannelAttr().isbLock();
		}
		return hasChildLock;
	}

    /*SkipTag*/
	public int setChannelSkipTag(int chnum,EnTagType tag,boolean enable)  {
		int ret = 0;
		if(inputMgr.isDTV()){
			Channel mChannel =  mChannellist.getChannelByIndex(chnum);
			Log.v(TAG,"qztest====setChannelSkipTag=======chnum="+chnum);
			Log.v(TAG,"qztest====setChannelSkipTag========"+mChannel);
			if(null != mChannel) {
				ret=mChannel.setTag(tag,enable);
				mChannelManager.save();
				chnum  = mChannel.getChannelID();
			}
		}else{
			ret = getAtvChannelManager().skip(chnum, enable);
		}
		return ret;
    }


	/**
	 * Unlike getChannelLockTag, the digital branch reads the channel at index chnum instead of the
	 * playing channel, and gives false when that index has no channel.
	 */
	public boolean getChannelSkipTag(int chnum,EnTagType tag) {
		boolean hasChildskip= false;
		
		if(inputMgr.isDTV()){
			Channel mChannel = mChannellist.getChannelByIndex(chnum);
			Log.v(TAG,"qztest====getChannelSkipTag=======chnum="+chnum);
			Log.v(TAG,"qztest====getChannelSkipTag=======tag="+tag);

			if(null != mChannel) {
				hasChildskip=mChannel.getTag(tag);
				Log.v(TAG,"qztest====getChannelSkipTag=======mChannel="+mChannel.getChannelID());
			}
			
		}else{
			TvProgram proinfo =  getAtvChannelManager().getProgInfo(chnum);
			hasChildskip = proinfo.getStChannelAttr().isbSkip();
		}
		Log.v(TAG,"qztest====getChannelSkipTag=======hasChildskip="+hasChildskip);
		return hasChildskip;
	}
	
	/*deletetag*/
    public int setChannelDeleteTag(int chnum,EnTagType tag,boolean enable) {
		int ret = 0;
		if(inputMgr.isDTV()){
			Channel mChannel = mChannellist.getChannelByIndex(chnum);
			Log.v(TAG,"qztest====setChannelDeleteTag=======chnum="+chnum);
			Log.v(TAG,"qztest====setChannelDeleteTag=======tag="+tag);
			Log.v(TAG,"qztest====setChannelDeleteTag=======enable="+enable);


			if(null != mChannel) {
				Log.v(TAG,"qztest====setChannelDeleteTag=======mChannel="+mChannel.getChannelID());
				ret=mChannel.setTag(tag,enable);
				mChannelManager.delChannelByTag(tag);
				mChannelManager.save();
			}
		}else{
			ret = getAtvChannelManager().delete(chnum);
		}

		return ret;

    }

	/**
	 * Swaps two entries in the digital list, then saves, or in the analog program table; only a
	 * status of 0 counts as success, and the digital list is saved whatever the swap returned.
	 */
	public boolean setChannelSwapTag(int  CurrentID,  int  nextID)  {
		int hasSwapSuccess =  -1;
		boolean ret = false;

		Log.v(TAG,"qztest=====setChannelSwapTag=====CurrentID="+CurrentID);
		Log.v(TAG,"qztest=====setChannelSwapTag=====nextID="+nextID);

		if(inputMgr.isDTV()){
			hasSwapSuccess  = mChannellist.swap(CurrentID,nextID);
			Log.v(TAG,"qztest==========hasSwapSuccess="+hasSwapSuccess);
			mChannelManager.save();

		}else{
				hasSwapSuccess  = getAtvChannelManager().swap(CurrentID,nextID);
		}
		ret = (hasSwapSuccess == 0);

		return ret;	
		
    }
	
	public int muteVideoAudio(int mute){
		return CustomerSetImpl.getInstance().muteVideoAudio(mute);
	}
	public int muteSignalAudio(int mute){
		return SSoundImpl.getSoundMgrInstance(context).muteSignalAudio(mute);
	}
	/**
	 * mute 1 means lock and any other value unlocks. Digital freezes or resumes video and mutes
	 * audio, loading the player first if needed; analog passes the lock state to setLockEnable
	 * with category 2.
	 */
	public int muteChannelVideoAudio(int mute){
		int ret = -1;
		boolean isLock = false;
		if(mute == 1){
			isLock = true;
		}else{
			isLock = false;
		}

		if(inputMgr.isDTV()){
			if(mPlayer == null){
				initDTV();
			}
			mPlayer.freezeVideo(isLock);

			ret = CustomerSetImpl.getInstance().muteSignalAudio(mute);
		}else{
			ret  = HitvManager.getInstance().getSystemSetting().setLockEnable(2, isLock);

		}
		return ret;

	}
	
	

 }
