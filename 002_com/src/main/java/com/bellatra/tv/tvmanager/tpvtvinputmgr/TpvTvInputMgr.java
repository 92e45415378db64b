package com.bellatra.tv.tvmanager.tpvtvinputmgr;

import android.content.Context;
import android.os.Parcel;
import android.util.Log;

import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.android.tvapi.Picture;
import com.selnelor.android.tvapi.SourceManager;
import com.selnelor.android.tvapi.customer.CustomerSetImpl;
import com.selnelor.android.tvapi.impl.SourceManagerImpl;
import com.selnelor.android.tvapi.listener.ITVListener;
import com.selnelor.android.tvapi.listener.TVMessage;
import com.selnelor.android.tvapi.vo.TimingInfo;
import com.selnelor.util.Constant;
import com.bellatra.tv.tvmanager.TVGeneralDefs;
import com.bellatra.tv.tvmanager.TVManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Facade over the HitvManager source and picture services. It uses the integer ids from
 * InputSourceMapping: 0 ATV, 1 DTV2, 2 DTV, 6 VGA, 9, HDMI_2, HDMI_3 and 12 for HDMI, and 13 and
 * 14 for storage.
 */
public class TpvTvInputMgr extends TVManager {

    private final String TAG = "TpvTvInputMgr";
    // constants
    // TV audio system define
    public final static int MONO          = 0;
    public final static int DUAL_A        = 1;
    public final static int DUAL_AB       = 2;
    public final static int DUAL_B        = 3;
    public final static int FORCED_MONO   = 4;
    public final static int G_STEREO      = 5;
    public final static int HIDEV_MONO    = 6;
    public final static int UNKNOWN       = 7;
    public final static int K_STEREO      = 8;
    public final static int LEFT_LEFT     = 9;
    public final static int LEFT_RIGHT    = 10;
    public final static int MONO_SAP      = 11;
    public final static int NICAM_DUAL_A  = 12;
    public final static int NICAM_DUAL_AB = 13;
    public final static int NICAM_DUAL_B  = 14;
    public final static int NICAM_MONO    = 15;
    public final static int NICAM_STEREO  = 16;
    public final static int RIGHT_RIGHT   = 17;
    public final static int STEREO_SAP    = 18;

    // aspect ratios 
    public final static int AspectRatios_ASPECT_RATIO_CINEMASCOPE = 0;
    public final static int AspectRatios_ASPECT_PANAVISION        = 1;

    //VideoMuteReason
    public static final int VideoMuteReason_BLANK_SWITCH_SOURCE  = 0;
    public static final int VideoMuteReason_BLANK_PARENTAL       = 1;
    public static final int VideoMuteReason_BLANK_CHANNEL_LOCK   = 2;
    public static final int VideoMuteReason_BLANK_RESIZE         = 3;
    public static final int VideoMuteReason_BLANK_NOT_SUPPORT    = 4;
    public static final int VideoMuteReason_BLANK_UPGRADE        = 5;

    //AudioMuteReason 
    public static final int AudioMuteReason_MUTE_SWITCH_SOURCE   = 0;
    public static final int AudioMuteReason_MUTE_BY_USER         = 1;
    public static final int AudioMuteReason_MUTE_PERMANENT       = 2;
    public static final int AudioMuteReason_MUTE_INTERNAL1       = 3;
    public static final int AudioMuteReason_MUTE_USER_SPEAKER    = 4;

    //Video Color Space 
    public static final int COLOR_SPACE_RGB   = 0x0;
    public static final int COLOR_SPACE_YUV   = 0x1;

    //Auto Adjust Attribute
    public static final int AutoAdjustAttribute_AUTO_PHASE                      = 0;
    public static final int AutoAdjustAttribute_AUTO_CLOCK                      = 1;
    public static final int AutoAdjustAttribute_AUTO_XY                         = 2;


    //HDMI Mode
    public static final int HDMI_MODE = 0x0;
    public static final int DVI_MODE   = 0x1;

    //Video signal status
    public static final int SIGNAL_STATUS_OK = 0x0;
    public static final int SIGNAL_STATUS_NO_SIGNAL  = 0x1;
    
    // Video scan type
    /// Progressive
    public static final int VIDEO_SCAN_PROGRESSIVE = 0x0; 
    /// Interlaced,
    public static final int VIDEO_SCAN_INTERLACED = 0x1; 


    // internal variables
    private static SourceManager HaistarSourceMgr;
    /**
     * Static, yet assigned in the private constructor, so these are set only once the singleton
     * has been built.
     */
    private static Picture HaistarPictureMgr;
    
    private static TpvTvInputMgr instance;
    private Context mContext;
    private boolean mIsScreenOn;
    
    
    private TpvTvInputMgr(Context context){
        mContext = context;
        HaistarSourceMgr = HitvManager.getInstance().getSourceManager();
        HaistarPictureMgr = HitvManager.getInstance().getPicture();        
        HitvManager.getInstance().registerListener(TVMessage.HI_TV_EVT_SIGNAL_STATUS, mSignalListener);
        HitvManager.getInstance().registerListener(TVMessage.HI_TV_EVT_SELECT_SOURCE_COMPLETE, mSignalListener);
        HitvManager.getInstance().registerListener(TVMessage.HI_TV_EVT_TIMMING_CHANGED, mSignalListener);
        HitvManager.getInstance().registerListener(TVMessage.HI_TV_EVT_CEC_SELECT_SOURCE, mSignalListener);
    }

    /**
     * Hands the middleware's signal, source and timing events on to NotifyInputSignalStatus.
     */
    private final ITVListener mSignalListener = new ITVListener() {
        public void notifyMessage(int what, int arg1, int arg2, Parcel parcel) {
            switch (what) {
                case TVMessage.HI_TV_EVT_SIGNAL_STATUS:
                    NotifyInputSignalStatus(parcel.readInt() == SIGNAL_STATUS_OK ? SIGNAL_LOCK_EVENT : SIGNAL_LOSS_EVENT);
                    break;
                case TVMessage.HI_TV_EVT_SELECT_SOURCE_COMPLETE:
                    NotifyInputSignalStatus(SIGNAL_INPUT_SWITCH);
                    break;
                case TVMessage.HI_TV_EVT_TIMMING_CHANGED:
                    NotifyInputSignalStatus(SIGNAL_VIDEO_INFO_UPDATE);
                    break;
                case TVMessage.HI_TV_EVT_CEC_SELECT_SOURCE:
                    NotifyInputSignalStatus(SIGNAL_AUTO_SWITCH);
                    break;
                default:
                    break;
            }
        }
    };
    
    /**
     * Lazily built singleton. Only the first caller's context is kept, and contexts passed later
     * are ignored.
     */
    public static TpvTvInputMgr getInstance(Context context){
        if( instance == null ){
            instance = new TpvTvInputMgr(context);
        }
        
        return instance;
    }
        

    /**
     * True for ids 0, 1 and 2, which are ATV, DTV2 and DTV.
     */
    public boolean isTVSource(){
        boolean bRet = false;
        int iSource = getCurInputSource();
        if(iSource == TVGeneralDefs.TpvInputSource_ATV || 
                iSource == TVGeneralDefs.TpvInputSource_DTV_1||
                iSource == TVGeneralDefs.TpvInputSource_DTV_2 ){
            bRet = true;
        }
        return bRet;
    }
    
    /**
     * Ids 2 and 1 are DTV and DTV2.
     */
    public boolean isDTV(){
        boolean bRet = false;
        int iSource = getCurInputSource();
        if( iSource == TVGeneralDefs.TpvInputSource_DTV_1||
            iSource == TVGeneralDefs.TpvInputSource_DTV_2 ){
            bRet = true;
        }
        return bRet;
    }

    public boolean isATV(){
        boolean bRet = false;
        int iSource = getCurInputSource();
        if( iSource == TVGeneralDefs.TpvInputSource_ATV){
            bRet = true;
        }
        return bRet;
    }

    /**
     * True only when the current source is one of the four HDMI ids and the platform reports DVI
     * mode. Every other source gives false without asking about DVI.
     */
    public boolean isDVISignalMode() {
        boolean val = false;
        boolean value =false;

        if (null != HitvManager.getInstance()) {
            // Each comparison queries the current source again, so one call can log up to four
            // getCurInputSource lines.
            if ((getCurInputSource() == TVGeneralDefs.TpvInputSource_HDMI_1
                    || getCurInputSource() == TVGeneralDefs.TpvInputSource_HDMI_2
                    || getCurInputSource() == TVGeneralDefs.TpvInputSource_HDMI_3
                    || getCurInputSource() == TVGeneralDefs.TpvInputSource_HDMI_4)) {
                val = true;
            }
        }
        if (val) {
            if (SourceManagerImpl.getInstance().isDVIMode()) {
                value = true;
            }
            else {
                value = false;
            }
        }
        return value;
    }
    
    

    public boolean isVGASource(){
        boolean  value=false;
        if (null != HitvManager.getInstance()) {
            // Id 6 is VGA. This asks HaistarSourceMgr directly, with the same argument 0 that
            // getCurInputSource passes.
            if (HaistarSourceMgr.getCurSourceId(0) == TVGeneralDefs.TpvInputSource_PC_1) {
                value = true;
            }
        }
        return value;
    }   
    
    /**
     * Ids 13 and 14 are STORAGE and STORAGE2.
     */
    public boolean isStorageSource(){
        boolean bRet = false;
        int iSource = getSelectedInputSource();
        if ( iSource == TVGeneralDefs.TpvInputSource_Storage
            || iSource == TVGeneralDefs.TpvInputSource_Storage_2) {
            bRet = true;
        }
        return bRet;
    }

    /**
     * @brief get all active input sources.
     * @param[in]
     * @retval An arraylist of input source which are active. see InputSourceType
     * @see InputSourceType
    */    
    public ArrayList<Integer> getAllActiveInputSource(){
        // The result holds positions in allSource whose entry is positive, not the entries
        // themselves. For example, a source list of [0, 5, 3] gives [1, 2].
        final ArrayList<Integer> availableSource = new ArrayList<Integer>();

        final ArrayList<Integer> allSource = getAllInputSource();
        for (int i = 0; i < allSource.size(); ++i) {
            if (allSource.get(i) > 0) {
                availableSource.add(i);
            }
        }
        return availableSource;
    }

    /**
     * @brief get all input source.
     * @param[in]
     * @retval An arraylist of input source. see InputSourceType 
     * @see InputSourceType
    */
    public ArrayList<Integer> getAllInputSource(){
        // Entries are copied into a new list, so a caller changing the result does not change the
        // list the platform returned.
        final ArrayList<Integer> intList = new ArrayList<Integer>();        
        final ArrayList<Integer> tInputArray = HaistarSourceMgr.getSourceList();
        for (int i = 0; i < tInputArray.size(); ++i) {
            intList.add(tInputArray.get(i));
        }
        return intList;
        
    }
    
    /**
     * @brief deselect input source.
     * @param[in] inputSource : the input source to be deselected. see InputSourceType 
     * @param[in] displayBlueScreen : display blue screen or not. 
     * @retval None
     * @see InputSourceType
     */
    public void deselectInputSource(int inputSource, boolean displayBlueScreen){
        HaistarSourceMgr.deselectSource(inputSource, displayBlueScreen);
    }
    
    /**
     * @brief select input source.
     * @param[in] inputSource : the input source to be selected. see InputSourceType 
     * @retval 
     *true  : successfully
     *false : failed
     * @see InputSourceType 
     */     
    public boolean selectInputSource(int inputSource){
        return (HaistarSourceMgr.selectSource(inputSource, 0) == 0);
    }

    /**
     * @brief select last input source.
     * @param[in] None
     *
     * @retval
     *true  : successfully
     *false : failed
     *
     * @see InputSourceType
     */     
    public boolean selectLastInputSource(){
        boolean ret = false;
        
        return ret;
    }
    


    /**
     * @brief set last used source.
     * @param[in] lastsrc : last used source to be set. see InputSourceType
     *
     * @retval
     * @see InputSourceType
     */ 
    public void setLastInputSource(int lastsrc){
        // getLastInputSource reads back from the same CustomerSetImpl store.
        CustomerSetImpl.getInstance().setLastInputSource(lastsrc);
    }
    

    /**
     * @brief get last used source.
     * @param[in] None
     *
     * @retval InputSourceType : last used source . see InputSourceType 
     *
     * @see InputSourceType
     */     
    public int  getLastInputSource(){
        return CustomerSetImpl.getInstance().getLastInputSource();
    }
    
    /**
     * @brief get current input source.
     * @param[in] None
     *
     * @retval InputSourceType : current input source . see InputSourceType 
     *
     * @see InputSourceType
     */      
    public int getCurInputSource(){
        int ret = 0;
       // The argument 0 matches the one used by isVGASource and getSelectedInputSource.
       ret = SourceManagerImpl.getInstance().getCurSourceId(0);
       Log.d(TAG," getCurInputSource="+ret);
       return ret;
    }   

    /**
     * Reads the platform's current source, not the value stored by setSelectedInputSource.
     */
    public int getSelectedInputSource(){
        int ret = 0;
       ret = SourceManagerImpl.getInstance().getCurSourceId(0);
       Log.d(TAG," getCurInputSource="+ret);
       return ret;
    } 
    
    public void setSelectedInputSource(int selectedsrc){
        CustomerSetImpl.getInstance().setSelectedInputSource(selectedsrc);
    }

    /**
     * @brief Get Customer User Define Source Name
     * @param[in] None
     *
     * @retval String ex:"DTV" 
     *
     * @see InputSourceType
     */     
    public String getOriginalSourceName(int inputSource){
        String ret = "";
        
        // Unknown ids map to E_INPUT_SOURCE_NONE, so the name is never empty. For example, 9 gives
        // "E_INPUT_SOURCE_HDMI".
        Constant.EnumInputSource source = InputSourceMapping.mapMStarSource(inputSource);  
        ret = source.name();
        return ret;
    }

    /**
     * @brief Freeze current source.
     * @param[in] bFreeze : freeze or not.
     *
     * @retval None
     * @see InputSourceType
     */     
    public boolean freezeInputSource(boolean bFreeze){
        Log.e(TAG,"freezeInputSource not implement yet!!");
        return false;
    }

    /**
     * @brief Set Auto switch flag
     * @param[in] bAutoSwitch : set flag.
     * 
     * @attention 
     *
     * @retval None
     * @see
     */      
    public boolean setAutoSwitch(boolean bAutoSwitch){
        Log.e(TAG,"setAutoSwitch not implement yet!!");
        return false;
    }

    /**
     * @brief Set VideoOverScan border data 
     * @param[in] inputSource : input source, left, top, right, bottom.
     * @retval None
     *
     * @see
     */ 
     public void setVideoOverScan(int inputSource, int left, int top, int right, int bottom){
    }     

    /**
     * @brief Mute Video image
     * @param[in] reason : see VideoMuteReason, bMute : mute or not
     * 
     * @attention 
     *
     * @retval None
     * @see
     */      
    public void setVideoMute(int reason, boolean bMute){
        // reason is not used. bMute is passed unchanged to enableBacklight.
        HaistarPictureMgr.enableBacklight(bMute);
    }

    public boolean getBlueScreen()
    {
        Log.i(TAG,"getBlueScreen, ret="+mIsScreenOn );
        return mIsScreenOn;
    }
    
    /**
     * @brief Set the screen color if no input source is selected
     * @param[in] reason : reason describe the color is set for what (switch source, no factory setting, etc);
     *            isOn : true means to show blue screen
     * 
     * @retval :BOOL - TRUE for success, FALSE for failure 
     *
     * @see
     */     
    public boolean setBlueScreen(int reason, boolean isOn){
    	boolean ret = false;
        Log.i(TAG,"setBlueScreen, reason="+reason+" isOn="+isOn );
        
        return ret;
    }

    /**
     * @brief Mute Audio
     * @param[in] reason : see AudioMuteReason , bMute : mute or not
     * 
     * @attention 
     *
     * @retval None
     * @see
     */     
    public void setAudioMute(int reason, boolean bMute){

    }

    public boolean getIsMutedEnable(int reason){
        boolean bRet=false;
    
        return bRet;
    }
    
    public void setDisplayWindowRect(int left, int top, int right, int bottom){
        
    }

    /**
     * Non-static inner class, so an instance needs an enclosing TpvTvInputMgr.
     * getVideoCroppingInformation returns all four rates as 0.
     */
    public class VideoCropInformation {
        /// left 
        public int leftCropRate; 
        /// right
        public int rightCropRate; 
        /// top 
        public int topCropRate; 
        /// bottom 
        public int bottomCropRate; 
    }

    /**
     * @brief get video cropping infomation
     * @param[in] None
     *
     * @retval VideoCroppingInformation : structure of video cropping informtaion
     *
     * @see VideoCroppingInformation
     */   
    public VideoCropInformation getVideoCroppingInformation(){
        VideoCropInformation VCInfo = new VideoCropInformation();
        return VCInfo;
    }

    /**
     * @brief set video cropping infomation
     * @param[in] vcInfo : structure of video cropping informtaion
     *
     * @retval None
     *
     * @see VideoCroppingInformation
     */   
    public void setVideoCroppingInformation(VideoCropInformation vcInfo){
    }
    
    /**
     * Non-static inner class. getVideoInformation fills only width, height, frameRate and
     * isProgressive, and the other fields keep 0 or false.
     */
    public class VideoInformation {
        public int eVideoFormat;   
        public int width;
        public int height;
        // interlace or not
        public boolean isProgressive;
        public int aspectRatio;
    	public int scanType;
        public int frameRate;
        public int colorSpace;
        public boolean isHD;
        public boolean isWideScreen;
        public boolean is3D;
    }

    /**
     * @brief get video infomation. MUST be called after STATUS_LOCK event occurred.
     * @param[in] None
     *
     * @retval VideoInformation
     *
     * @see VideoInformation
     */   
    public VideoInformation getVideoInformation(){
        VideoInformation VInfo = new VideoInformation();
        // The timing info is used without a null check, which is why the doc requires a prior
        // STATUS_LOCK event.
        TimingInfo info = HitvManager.getInstance().getSourceManager().getTimingInfo();
        
        VInfo.width = info.getiWidth();
        VInfo.frameRate = info.getiFrame();
        VInfo.height = info.getiHeight();
        // isProgressive is the inverse of the platform's interlace flag. For example, a 1080i
        // timing gives false.
        if (info.isbInterlace()) {
            VInfo.isProgressive = false;
        }
        else {
            VInfo.isProgressive = true;
        }        

        return VInfo;
    }

    /**
     * Returns VIDEO_SCAN_INTERLACED (1) or VIDEO_SCAN_PROGRESSIVE (0) from the same interlace flag
     * that getVideoInformation uses.
     */
    public int getisVideoInfoScanType() {
        int value;
        value=0;
        TimingInfo info = HitvManager.getInstance().getSourceManager().getTimingInfo();
        if (info.isbInterlace()) {
            value = VIDEO_SCAN_INTERLACED;
        }
        else {
            value = VIDEO_SCAN_PROGRESSIVE;
        }
        return value;
    }

    /**
     * Returned by getScreenInformation with width and height left at 0.
     */
    public class ScreenInformation {
        public int width;
        public int height;
    }

    /**
     * @brief get panel screen infomation
     * @param[in] None
     *
     * @retval ScreenInformation
     *
     * @see ScreenInformation
     */     
    public ScreenInformation getScreenInformation(){
        ScreenInformation ScreenInfo = new ScreenInformation();
        
        return ScreenInfo;
    }

    /**
     * Returned by getAudioInformation with eAUdioFormat left at 0.
     */
    public class AudioInformation {
        public int eAUdioFormat;
    }

    /**
     * @brief get audio infomation. MUST be called after STATUS_LOCK event occurred.
     * @param[in] None
     *
     * @retval AudioInformation
     *
     * @see AudioInformation
     */    
    public AudioInformation getAudioInformation(){
        AudioInformation AudInfo = new AudioInformation();
        return AudInfo;
    }
    
    /**
     * @brief get current audio sound system. MUST be called after STATUS_LOCK event occurred.
     * @param[in] None
     *
     * @retval OriginalAudioType
     *
     * @see
     */    
    public int getSoundFormat(){
        // 7 is the UNKNOWN audio system constant.
        int ret = UNKNOWN;//unknown
        return ret;
    }

    /**
     * @brief get analog color system. MUST be called after STATUS_LOCK event occurred.
     * @param[in] None
     *
     * @retval int
     *
     * @see
     */        
    public int getAnalogColorSystem(){
    	int iRet=-1;

        return iRet;
    }
    public void setAutoAdjust(int adjustAttribute){

    }


    /**
     * @brief Get HDMI mode.
     * @param[in] 
     * @retval 
     * HDMI_MODE  : 0x0
     * DVI_MODE    : 0x1
     *@see
     */  
    public int getHDMIMode(){
        // 0x0 is HDMI_MODE.
        int ret = HDMI_MODE;
        return ret;
    }

    
    /**
     * @brief Start audio
     * @param[in] None
     *
     * @retval None
     * @see
     */   
    public boolean startAudio(){
        return true;
    }
     
    public boolean stopAudio(){
        return true;
    }
    
    
    public boolean startVideo(){
        return true;
    }
     
    public boolean stopVideo(){
        return true;
    }

    /**
     * @brief get signal status.
     * @param[in]
     * @retval
     *signal ok  : 0
     *no signal   : 1
     * @see 
     */    
    public int getSignalStatus(){
        // 0 is SIGNAL_STATUS_OK.
        int iStatus = SIGNAL_STATUS_OK;
        return iStatus;
    }

    /**
     * @brief Block the input source
     * @param[in] input source and block flag
     *
     * @retval None
     * @see
     */   
    public void setInputBlocked(int inputSource, boolean bBlock){
    }

    /**
     * @brief Select the sub input source
     * @param[in] sub input source
     *
     * @retval TRUE : successfully
     * @retval FALSE: failed
     * @see
     */   
    public boolean selectSubInputSource(int inputSource){
        boolean ret = false;
        return ret;
    }

    /**
     * @brief get current sub input source
     * @param[in] None
     *
     * @retval InputSourceType : returned current sub input source, -1 means unknown
     * @see
     */   
    public int getCurSubInputSource(){
        int sub = -1;
        return sub;
    }

    /**
     * @brief set sub display window rect
     * @param[in] left, top, right, bottom
     *
     * @retval None
     *
     * @see
     */                
    public void setSubDisplayWinRect(int left, int top, int right, int bottom){
    }

    public boolean isHdmiSignalMode(){
        return false;
    }   
    
    public boolean isSignalStabled(){
        // Only platform status 0 counts as stable. Any other value gives false.
        if(HaistarSourceMgr.getSignalStatus() == 0)
            return true;

        return false;
    }  

    /**
     * Callbacks run on the thread that calls NotifyInputSignalStatus, one listener after another.
     */
    public static interface OnInputSignalStatusListener
    {       
        public void onSignalLoss();
        public void onSignalLock();
        public void onVideoUpdate();
        public void onInputSwitch();
        public void onCecAutoSwitch();
    }       

    /**
     * Event codes understood by NotifyInputSignalStatus. Each one maps to exactly one listener
     * callback.
     */
    private static final int SIGNAL_LOSS_EVENT      = 0;
    private static final int SIGNAL_LOCK_EVENT      = 1;
    private static final int SIGNAL_VIDEO_INFO_UPDATE = 2;
    private static final int SIGNAL_INPUT_SWITCH = 3;
    private static final int SIGNAL_AUTO_SWITCH = 4;
    
    /**
     * Static, so the listener list is shared by every caller and outlives any single registration.
     * It is created on the first add.
     */
    private static List<OnInputSignalStatusListener>    mInputSingalListenerList = null;

    
    /**
     * Listeners are matched by identity (==), not equals. Adding the same object again leaves the
     * list unchanged.
     */
    public void AddOnInputSignalStatusListener(OnInputSignalStatusListener OnSignalStatusListener){
        int i;
        
        if(mInputSingalListenerList==null)
            mInputSingalListenerList = new ArrayList<OnInputSignalStatusListener>();

        // ensure only one listener is registered to the list
        for( i=0;i<mInputSingalListenerList.size();++i){
            OnInputSignalStatusListener InputListener = mInputSingalListenerList.get(i);
            
            if(OnSignalStatusListener == InputListener)
                break; 
        }

        // The loop reached the end without a break, so the listener is not yet registered.
        if(i==mInputSingalListenerList.size())
            mInputSingalListenerList.add(OnSignalStatusListener);
    }
    /**
     * Removes only the first identity match. With no list, or a listener that was never added,
     * nothing happens.
     */
    public void RemoveOnInputSignalStatusListener(OnInputSignalStatusListener OnSignalStatusListener){
        int i;

        if(mInputSingalListenerList==null)
            return;
                
        for( i=0;i<mInputSingalListenerList.size();++i){
            OnInputSignalStatusListener InputListener = mInputSingalListenerList.get(i);

            if(OnSignalStatusListener == InputListener){
                mInputSingalListenerList.remove(i);
                break;
            }
        }
    }   
    
    /**
     * Listeners are called in registration order by walking the live list by index. A listener
     * that adds or removes listeners during its callback changes which ones this pass reaches.
     */
    public void NotifyInputSignalStatus(int iEvent){
        int i;
        
        if( mInputSingalListenerList != null ) {
            // Codes outside 0 to 4 reach the default branch and notify no one.
            switch(iEvent)
            {
                case SIGNAL_LOSS_EVENT:
                {
                    for (i = 0; i < mInputSingalListenerList.size(); i++)
                    {
                        mInputSingalListenerList.get(i).onSignalLoss();
                    }   
                    break;
                }
                case SIGNAL_LOCK_EVENT:
                {
                    for (i = 0; i < mInputSingalListenerList.size(); i++)
                    {
                        mInputSingalListenerList.get(i).onSignalLock();
                    }   
                    break;
                }                
                case SIGNAL_VIDEO_INFO_UPDATE:
                {
                    for (i = 0; i < mInputSingalListenerList.size(); i++)
                    {
                        mInputSingalListenerList.get(i).onVideoUpdate();
                    }
                    break;
                }
                case SIGNAL_INPUT_SWITCH:
                {
                    for (i = 0; i < mInputSingalListenerList.size(); i++)
                    {
                        mInputSingalListenerList.get(i).onInputSwitch();
                    }
                    break;
                }
                case SIGNAL_AUTO_SWITCH:
                {
                    for (i = 0; i < mInputSingalListenerList.size(); i++)
                    {
                        mInputSingalListenerList.get(i).onCecAutoSwitch();
                    }
                    break;
                }
                
                default:
                    break;
            }
        }
    }       



    
}
