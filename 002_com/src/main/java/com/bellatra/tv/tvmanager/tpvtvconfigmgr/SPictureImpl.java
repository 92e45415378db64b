/*
 * Bridges TV settings code to the platform picture, PC-setting and customer-setting services. Most
 * getters and setters fetch the service from the HitvManager singleton on every call and forward
 * the value. Picture mode, colour temperature and aspect ratio are first remapped between UI
 * indices and driver codes, and the read side applies the inverse table. Backlight and dynamic
 * backlight changes are also announced as broadcast intents through the held Context. A few
 * methods work on a cached video parameter structure from the TV database types, indexed by the
 * current picture mode. VGA auto adjustment runs on a worker thread and reports through a status
 * field that callers poll.
 */
package com.bellatra.tv.tvmanager.tpvtvconfigmgr;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.selnelor.android.tpvtvapi.TPVPicture;
import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.android.tvapi.PCSetting;
import com.selnelor.android.tvapi.Picture;
import com.selnelor.android.tvapi.customer.CustomerSetImpl;
import com.selnelor.android.tvapi.vo.ColorTempInfo;
import com.bellatra.tv.tvmanager.tpvtvdatabasemgr.TpvTvDatabase;
import com.bellatra.tv.tvmanager.tpvtvdatabasemgr.TpvTvDatabase.EN_MS_PICTURE;
import com.bellatra.tv.tvmanager.tpvtvdatabasemgr.TpvTvDatabase.EN_MS_PIC_ADV;
import com.bellatra.tv.tvmanager.tpvtvdatabasemgr.TpvTvDatabase.EN_MS_VIDEOITEM;
import com.bellatra.tv.tvmanager.tpvtvdatabasemgr.TpvTvDatabase.T_MS_COLOR_TEMPEX_DATA;
import com.bellatra.tv.tvmanager.tpvtvdatabasemgr.TpvTvDatabase.T_MS_PICTURE;
import com.bellatra.tv.tvmanager.tpvtvdatabasemgr.TpvTvDatabaseMgr;
import com.bellatra.tv.tvmanager.tpvtvinputmgr.TpvTvInputMgr;

public class SPictureImpl {
    /**
     * Holds the instance most recently built by getPictureMgrInstance; each call there replaces
     * it, so it is not a shared singleton.
     */
    private static SPictureImpl pictureMgrImpl = null;
    private TpvTvDatabaseMgr databaseMgrImpl = null;
    /**
     * Per-picture-mode settings, read by indexing astPicture with the ordinal of ePicture;
     * ExecVideoItem, updateArc, getMpegNR, getPictureModeEnergyCost and
     * resetPictureVarUnderCurrentPicMode all go through it.
     */
    private TpvTvDatabase.T_MS_VIDEO videoPara = null;    //Current Video Para
    private TpvTvDatabase.T_MS_COLOR_TEMPEX m_stFactoryColorTempEx = null;
    /**
     * Auto adjustment status shared between the worker thread in startVgaAutoAdjustment and
     * callers of getVgaAutoAdjustment, hence volatile: 0 before any run, 0xFFFFFFFF (-1 as int)
     * while running, 1 on success, 2 on failure.
     */
    private volatile int vga_auto_adjustment_result = 0;
    private Context mContext = null;
    /**
     * Stays -1 when the one-argument constructor or factory is used.
     */
    private int mInputSourceID = -1;

    /**
     * Looked up again on every call rather than cached, so callers always reach whatever picture
     * object HitvManager currently returns.
     */
    public static Picture getPictureManager() {
        return HitvManager.getInstance().getPicture();
    }

    public static TPVPicture getTPVPictureManager() {
        Log.d("SPictureImpl", "Corwin getTPVPictureManager");
        return HitvManager.getInstance().getTPVPicture();
    }

    public static PCSetting getPCSettingManager() {
        return HitvManager.getInstance().getPCSetting();
    }

    /**
     * Builds a new instance on every call, each with its own reference to the database manager
     * singleton, and overwrites the static field.
     */
    public static SPictureImpl getPictureMgrInstance(Context context) {
        pictureMgrImpl = new SPictureImpl(context);
        return pictureMgrImpl;
    }

    public static SPictureImpl getPictureMgrInstance(Context context, int inputSource) {
        pictureMgrImpl = new SPictureImpl(context, inputSource);
        return pictureMgrImpl;
    }

    public  String getPQINIVersion(){
	Log.d("SPictureImpl", "Corwin getTPVPictureManager");
	return CustomerSetImpl.getInstance().getPQINIVersion();
    }


    private SPictureImpl(Context context) {
        mContext = context;
        databaseMgrImpl = TpvTvDatabaseMgr.getInstance(context);
    }

    private SPictureImpl(Context context, int inputSource) {
        mContext = context;
        databaseMgrImpl = TpvTvDatabaseMgr.getInstance(context);
        mInputSourceID = inputSource;
    }

    /* get & set picture variable */

    private static final int AMBI_LIGHT_ONOFF = 0x00;
    private static final int AMBI_MUSIC_ONOFF = 0x01;
    private static final int AMBI_L_DYNAMIC = 0x02;
    private static final int AMBI_L_BRIGHT = 0x03;
    private static final int AMBI_L_COLOUR = 0x04;
    private static final int AMBI_L_PALLETE = 0x05;
    private static final int AMBI_L_SAT = 0x06;

    /**
     * Writes subIndex into the entry for the current picture mode, chosen by the ordinal of
     * videoPara.ePicture, and returns true whatever the item. Backlight is stored and then
     * broadcast, while dynamic backlight is broadcast before it is stored. The natural motion and
     * 100Hz branches change nothing. For the light sensor only 0 (off) and 1 (low) are mapped, and
     * any other value leaves the field as it was.
     */
    private boolean ExecVideoItem(EN_MS_VIDEOITEM eIndex, short subIndex) {
        int idx = videoPara.ePicture.ordinal();

        if (eIndex.ordinal() == EN_MS_VIDEOITEM.MS_VIDEOITEM_NATURAL_MOTION.ordinal()) {

        } else if (eIndex.ordinal() == EN_MS_VIDEOITEM.MS_VIDEOITEM_100HZ_CLEAR_LCD.ordinal()) {

        } else if (eIndex.ordinal() == EN_MS_VIDEOITEM.MS_VIDEOITEM_GAMMA.ordinal()) {
            videoPara.astPicture[idx].eGamma = subIndex;
        } else if (eIndex.ordinal() == EN_MS_VIDEOITEM.MS_VIDEOITEM_BRIGHTNESS.ordinal()) {
            videoPara.astPicture[idx].brightness = subIndex;
        } else if (eIndex.ordinal() == EN_MS_VIDEOITEM.MS_VIDEOITEM_CONTRAST.ordinal()) {
            videoPara.astPicture[idx].contrast = subIndex;
        } else if (eIndex.ordinal() == EN_MS_VIDEOITEM.MS_VIDEOITEM_SATURATION.ordinal()) {
            videoPara.astPicture[idx].saturation = subIndex;
        } else if (eIndex.ordinal() == EN_MS_VIDEOITEM.MS_VIDEOITEM_SHARPNESS.ordinal()) {
            videoPara.astPicture[idx].sharpness = subIndex;
        } else if (eIndex.ordinal() == EN_MS_VIDEOITEM.MS_VIDEOITEM_HUE.ordinal()) {
            videoPara.astPicture[idx].hue = subIndex;
        } else if (eIndex.ordinal() == EN_MS_VIDEOITEM.MS_VIDEOITEM_BACKLIGHT.ordinal()) {
            videoPara.astPicture[idx].backlight = subIndex;
            broadCastBackLight(subIndex);
        } else if (eIndex.ordinal() == EN_MS_VIDEOITEM.MS_VIDEOITEM_PERFECT_CLEAR.ordinal()) {
            videoPara.astPicture[idx].ePerfectClear = subIndex;
        } else if (eIndex.ordinal() == EN_MS_VIDEOITEM.MS_VIDEOITEM_DYNAMIC_CONTRAST.ordinal()) {
            videoPara.astPicture[idx].eDynamicContrast = subIndex;
        } else if (eIndex.ordinal() == EN_MS_VIDEOITEM.MS_VIDEOITEM_DYNAMIC_BACKLIGHT.ordinal()) {
            broadCastDynamicBackLight(subIndex);
            videoPara.astPicture[idx].eDynamicBacklight = subIndex;
        } else if (eIndex.ordinal() == EN_MS_VIDEOITEM.MS_VIDEOITEM_LIGHT_SENSOR.ordinal()) {
            if (subIndex == 0) {
                videoPara.astPicture[idx].eAutoBrightnessSensor = EN_MS_PIC_ADV.MS_OFF;
            } else if (subIndex == 1) {
                videoPara.astPicture[idx].eAutoBrightnessSensor = EN_MS_PIC_ADV.MS_LOW;
            }
        }

        return true;
    }

    /**
     * Whatever item is passed, the switch only prints a message for an unlisted one, and the
     * method returns 80.
     */
    private short GetVideoItem(EN_MS_VIDEOITEM eIndex) {
        int idx = videoPara.ePicture.ordinal();
        short index = 0;

        switch (eIndex) {
            case MS_VIDEOITEM_BRIGHTNESS:
                break;

            case MS_VIDEOITEM_CONTRAST:
                break;

            case MS_VIDEOITEM_SATURATION:
                break;

            case MS_VIDEOITEM_SHARPNESS:
                break;

            case MS_VIDEOITEM_HUE:
                break;

            case MS_VIDEOITEM_BACKLIGHT:
                break;

            case MS_VIDEOITEM_PERFECT_CLEAR:
                break;

            case MS_VIDEOITEM_DYNAMIC_CONTRAST:
                break;

            case MS_VIDEOITEM_DYNAMIC_BACKLIGHT:
                break;

            case MS_VIDEOITEM_LIGHT_SENSOR:
                break;

            case MS_VIDEOITEM_NATURAL_MOTION:
                break;

            case MS_VIDEOITEM_100HZ_CLEAR_LCD:
                break;

            case MS_VIDEOITEM_GAMMA:
                break;

            default:
                System.out.println("Haven't this item internal error !!");
                break;
        }

        index = 80;
        return index;
    }

    /**
     * Gets current window's Brightness
     */
    public short getPictureBrightness() {
        // The driver's int is narrowed to short, so values outside the short range wrap.
        int val = 0;
        val = getPictureManager().getBrightness();
        return (short) val;
    }

    /** sets current window's Brightness */
    public boolean setPictureBrightness(int value) {
        getPictureManager().setBrightness(value);
        return true;
    }

    public short getPictureContrast() {
        return (short) getPictureManager().getContrast();
    }
    /**
     * Default user-mode values come from CustomerSetImpl, not from the picture manager.
     */
    public int getUserModeContrastDefault(){
	return CustomerSetImpl.getInstance().getUserModeContrastDefault();
    }
    public int getUserModeSaturationDefault(){
	return CustomerSetImpl.getInstance().getUserModeSaturationDefault();
    }


    public boolean setPictureContrast(int value) {
        getPictureManager().setContrast(value);
        return true;
    }

    public short getPictureColor() {
        int val = 0;
        val = getPictureManager().getSaturation();
        return (short) val;
    }

    public boolean setPictureColor(int value) {
        getPictureManager().setSaturation(value);
        return true;
    }

    public short getPictureSharpness() {
        int val = 0;
        val = getPictureManager().getSharpness();
        return (short) val;
    }

    public boolean setPictureSharpness(int value) {
        getPictureManager().setSharpness(value);
        return true;
    }

    public short getPictureBacklight() {
        int val = 0;
        val = getPictureManager().getBacklight();
        return (short) val;
    }

    /**
     * Applies the level and then broadcasts it with the BgColor action so listeners see the new
     * value.
     */
    public boolean setPictureBacklight(int value) {
        getPictureManager().setBacklight(value);
        broadCastBackLight(value);
        return true;
    }

    public void enableBacklight() {
        getPictureManager().enableBacklight(true);
    }

    public void disableBacklight() {
        getPictureManager().enableBacklight(false);
    }

    public boolean isBacklightEnable() {
        return getPictureManager().isBacklightEnable();
    }

    /**
     * Goes through the TPV picture manager and sends no broadcast, unlike setPictureBacklight.
     */
    public boolean setBacklightOnly(int value) {
	getTPVPictureManager().setBLOnly(value);
        return true;
    }

    public short getPictureDynamicBacklight() {
        return (short) getTPVPictureManager().getDbcMode();
    }

    /**
     * The broadcast goes out before the driver call, so receivers may act before the new mode is
     * applied.
     */
    public boolean setPictureDynamicBacklight(int value) {
        broadCastDynamicBackLight(value);
        getTPVPictureManager().setDbcMode(value);
        return true;
    }

    public short getSoftBlueMode() {
        return (short) getTPVPictureManager().getSoftBlueMode();
    }

    public boolean setSoftBlueMode(int value) {
	getTPVPictureManager().setSoftBlueMode(value);
        return true;
    }

    public boolean isGameModeEnable() {
	boolean value = getPictureManager().isGameModeEnable();
	Log.d("SPictureImpl", "Corwin isGameModeEnable = " + value);
        return value;
    }

    /**
     * Any non-zero value turns game mode on; only 0 turns it off.
     */
    public void enableGameMode(int val) {
        if(val == 0){
	    getPictureManager().enableGameMode(false);
	}else{
	    getPictureManager().enableGameMode(true);
	}
    }

    public short getLightSensorValue() {
        short ret = 0;
        return ret;
    }

    public short getPictureLightSensor() {
        return GetVideoItem(EN_MS_VIDEOITEM.MS_VIDEOITEM_LIGHT_SENSOR);
    }

    /**
     * Only 0 and 1 change the stored sensor mode; see ExecVideoItem.
     */
    public boolean setPictureLightSensor(int value) {
        return ExecVideoItem(EN_MS_VIDEOITEM.MS_VIDEOITEM_LIGHT_SENSOR, (short) value);
    }

    public boolean setNR(int value) {
        getPictureManager().setNR(value);
        return true;
    }

    public int getNR() {
        return getPictureManager().getNR();
    }

    public boolean setMpegNR(int value) {
        return true;
    }
    /**
     * Two-level lookup: the current picture mode selects its colour temperature entry, whose
     * ordinal then indexes eNRMode to find the MPEG noise reduction level, returned as an ordinal.
     */
    public int getMpegNR() {
        int idx = videoPara.ePicture.ordinal();
        idx = videoPara.astPicture[idx].eColorTemp.ordinal();
        return videoPara.eNRMode[idx].eMPEG_NR.ordinal();
    }

    /**
     * UI and driver codes 0 and 1 are swapped and every other value passes through unchanged. The
     * table is its own inverse, so setColorTempMode uses the same mapping: driver 0 reads back as
     * UI 1.
     */
    public int getColorTempMode() {
        int tmpVal = 0;
        int value = getPictureManager().getColorTemp();
        switch(value)
        {
            case 0:
		tmpVal = 1;
		break;
	    case 1:
		tmpVal = 0;
		break;
	    default:
		tmpVal = value;
        }
        return tmpVal;
    }

    private boolean applyColorTempMode(int value) {
        return true;
    }

    /**
     * Same swap as getColorTempMode: UI 1 goes to the driver as 0, UI 0 as 1, and e.g. 3 stays 3.
     */
    public boolean setColorTempMode(int value) {
        int tmpVal = 0;
        switch(value)
        {
            case 0:
		tmpVal = 1;
		break;
	    case 1:
		tmpVal = 0;
		break;
	    default:
		tmpVal = value;
        }
        getPictureManager().setColorTemp(tmpVal);
        return true;
    }

    /**
     * Passes the raw driver aspect code with no UI mapping, unlike setAspectRatioValue.
     */
    public boolean setVideoArc(int value) {
        getPictureManager().setAspect(value,false);
        return true;
    }

    public int getVideoArc() {
        return getPictureManager().getAspect();
    }

    /**
     * Inverse of setAspectRatioValue's table: driver 8 gives UI 0, 2 gives 1, 4 gives 2, 6 gives
     * 3, 1 gives 4, 11 gives 5 and 0 gives 6. Driver codes 3 and 5 both read back as UI 7, and
     * unlisted codes pass through as is.
     */
    public int getAspectRatioValue() {
        int tmpVal = 0;
        int value = getPictureManager().getAspect();
        switch(value)
        {
            case 1:
                tmpVal = 4;
                break;
            case 2:
                tmpVal = 1;
                break;
            case 0:
                tmpVal = 6;
		break;
	    case 8:
                tmpVal = 0;
                break;
            case 3:
                tmpVal = 7;
		break;
	    case 5:
                tmpVal = 7;
                break;
            case 6:
                tmpVal = 3;
                break;
            case 4:
                tmpVal = 2;
		break;
	    case 11:
                tmpVal = 5;
		break;
	    default:
		tmpVal = value;
        }
        return tmpVal;
    }
    
    /**
     * True only when the customer layer reports exactly 1; every other value, including negatives,
     * gives false.
     */
    public boolean isHdmiSignalMode() {
	int val = CustomerSetImpl.getInstance().getHdmiSignalMode();
	if(val == 1){
	   return true;
	}else{
	   return false;
	}
    }
    public int isHdmiProgressiveMode(){
	int val = CustomerSetImpl.getInstance().IsHdmiFormatProgressive();
        Log.d("SPictureImpl", "pdn test isHdmiProgressiveMode val = " + val);
	return val;
    }

    public boolean isHdmiPCSignalMode() {
	boolean value = getPictureManager().isGraphicsMode();
        Log.d("SPictureImpl", "Tave>>> isHdmiPCSignalMode = " + value);
        return value;
    }
    /**
     * Any non-zero value enables graphics (PC) mode.
     */
    public void setHDMIPCSignalMode(int val) {
	if(val == 0){
	    getPictureManager().setGraphicsMode(false);
	}else{
	    getPictureManager().setGraphicsMode(true);
	}
    }

    /**
     * Converts the int to the database ARC enum by ordinal, so a value outside the enum's range
     * throws ArrayIndexOutOfBoundsException. The result is only stored in videoPara; nothing is
     * sent to the driver.
     */
    public boolean updateArc(int value) {
        TpvTvDatabase.MAPI_VIDEO_ARC_Type eArcIdx = TpvTvDatabase.MAPI_VIDEO_ARC_Type.values()[value];
        videoPara.enARCType = eArcIdx;
        return true;
    }

    /**
     * Maps UI aspect indices 0 to 6 to driver codes 8, 2, 4, 6, 1, 11 and 0. Index 7 depends on
     * the input: storage sources get 5 and others get 3, and both read back as 7. Unlisted values
     * are sent unchanged.
     */
    public void setAspectRatioValue(int value) {
        int tmpVal = 0;
        switch(value)
        {
            case 0:
                tmpVal = 8;
                break;
            case 1:
                tmpVal = 2;
                break;
            case 2:
                tmpVal = 4;
		break;
	    case 3:
                tmpVal = 6;
                break;
            case 4:
                tmpVal = 1;
		break;
	    case 5:
                tmpVal = 11;
                break;
            case 6:
                tmpVal = 0;
		break;
	    case 7:
		if (TpvTvInputMgr.getInstance(mContext).isStorageSource()) {
                    tmpVal = 5;
		}else{
                    tmpVal = 3;
		}
                break;
            default:
                tmpVal = value;
        }
	Log.d("SPictureImpl", "marla@setAspectRatioValue UiValue = " + value + " FuncValue = " +tmpVal );
        getPictureManager().setAspect(tmpVal,false);
    }

    /**
     * Screen edges are reset to 0 before the arc code is chosen. UI values 0 to 6 map to 4, 2, 5,
     * 10, 8, 1 and 0, and anything else falls back to 0.
     */
    public void setAspectRatioApi(int value) {
	getTPVPictureManager().setScreenEdges(0);
        switch(value)
        {
            case 0:
                setVideoArcApi(4);
                break;
            case 1:
		setVideoArcApi(2);
                break;
            case 2:
		setVideoArcApi(5);
                break;
            case 3:
		setVideoArcApi(10);
                break;
            case 4:
		setVideoArcApi(8);
                break;
            case 5:
		setVideoArcApi(1);
                break;
            case 6:
		setVideoArcApi(0);
                break;
            default:
		setVideoArcApi(0);
                break;
        }
    }

    public boolean setVideoArcApi(int value) {
        return true;
    }

    public boolean setDolbyVisionPictureMode(int value) {
        return true;
    }
    /**
     * UI modes 0 to 6 become driver modes 4, 5, 0, 2, 1, 6 and 3, the exact inverse of
     * getPictureMode. The dynamic backlight level is read after the mode switch and reapplied,
     * which also rebroadcasts it. A BgColor intent without a value extra then tells listeners to
     * refresh.
     */
    public boolean setPictureMode(int value) {
        int tmpVal = 0;
        switch (value)
        {
            case 0:
                tmpVal = 4;
                break;
            case 1:
                tmpVal = 5;
                break;
            case 2:
                tmpVal = 0;
                break;
            case 3:
                tmpVal = 2;
                break;
            case 4:
                tmpVal = 1;
                break;
            case 5:
                tmpVal = 6;
                break;
            case 6:
                tmpVal = 3;
                break;
            default:
                tmpVal = value;
		break;
        }
        getPictureManager().setPictureMode(tmpVal);
	short DBCMode = getPictureDynamicBacklight();
        setPictureDynamicBacklight(DBCMode);
        Intent intent = new Intent("com.xmic.BgColor.FunctionFlag");
        mContext.sendBroadcast(intent);
        return true;
    }


    /**
     * Uses the same UI-to-driver table as setPictureMode but sends the result to CustomerSetImpl,
     * and sends no broadcasts and does no dynamic backlight reapply.
     */
    public boolean setDTVPictureMode(int value) {
	int tmpVal = 0;
	switch (value) 
	{
		case 0:
			tmpVal = 4;
			break;
		case 1:
			tmpVal = 5;
			break;
		case 2:
			tmpVal = 0;
			break;
		case 3:
			tmpVal = 2;
			break;
		case 4:
			tmpVal = 1;
			break;
		case 5:
			tmpVal = 6;
			break;
		case 6:
			tmpVal = 3;
			break;
		default:
			tmpVal = value;
			break;
	}
	CustomerSetImpl.getInstance().setDTVPictureMode(tmpVal);
	return true;
    }

 
    public boolean setDTVBrightness(int value) {
        CustomerSetImpl.getInstance().setDTVBrightness(value);
        return true;
    }

    public boolean setDTVContrast(int value) {
        CustomerSetImpl.getInstance().setDTVContrast(value);
        return true;
    }

    public boolean setDTVSaturation(int value) {
        CustomerSetImpl.getInstance().setDTVSaturation(value);
        return true;
    }

    public boolean setDTVSharpness(int value) {
        CustomerSetImpl.getInstance().setDTVSharpness(value);
        return true;
    }

    public int getDTVUserModeSaturationDefault(){
        return CustomerSetImpl.getInstance().getDTVUserModeSaturationDefault();
    }
    public int getDTVUserModeContrastDefault(){
        return CustomerSetImpl.getInstance().getDTVUserModeContrastDefault();
    }
    public boolean isTpvDolbyVision(){
        return true;
    }

    public int getDolbyVisionPictureMode() {
        return 0;
    }

    /**
     * Inverse of setPictureMode's table: e.g. driver mode 0 reads back as UI 2 and driver 4 as UI
     * 0. Codes outside 0 to 6 are returned unchanged.
     */
    public int getPictureMode() {
        int tmpVal = 0;
        int value = getPictureManager().getPictureMode();
        switch (value)
        {
            case 0:
                tmpVal = 2;
                break;
            case 1:
		tmpVal = 4;
		break;
	    case 2:
		tmpVal = 3;
		break;
	    case 3:
		tmpVal = 6;
		break;
	    case 4:
		tmpVal = 0;
		break;
	    case 5:
		tmpVal = 1;
		break;
	    case 6:
		tmpVal = 5;
		break;
	    default:
		tmpVal = value;
        }
        return tmpVal;
    }

    /**
     * Scales the current mode's backlight by two factors of 10 or less and divides by 100 with
     * integer truncation. Dynamic backlight 0 keeps a factor of 10, and any other value gives 9. A
     * sensor ordinal of 0 keeps 10, and any other gives 6. Example: backlight 75 with both
     * features on gives 75*9*6/100 = 4050/100 = 40.
     */
    public int getPictureModeEnergyCost() {
        int picModeIndex = videoPara.ePicture.ordinal();
        int coefDynamicBacklight = 10;
        int coefLightSensor = 10;

        switch (videoPara.astPicture[picModeIndex].eDynamicBacklight) {
        case 0:
            coefDynamicBacklight = 10;
            break;

        case 1:
        default:

            coefDynamicBacklight = 9;
            break;
        }

        switch (videoPara.astPicture[picModeIndex].eAutoBrightnessSensor.ordinal()) {
        case 0:
            coefLightSensor = 10;
            break;

        case 1:
        default:

            coefLightSensor = 6;
            break;
        }

        // The product is computed in int before dividing, so the truncation happens only once at
        // the end.
        return (videoPara.astPicture[picModeIndex].backlight * coefDynamicBacklight * coefLightSensor) / 100;
    }

    /**
     * Sets the color correction (ACM gain) mode
     */
    public boolean setColorCorrection(int value) {
	getTPVPictureManager().setAcmGainMode(value);
        return true;
    }

    public int getColorCorrection() {
        return getTPVPictureManager().getAcmGainMode();
    }


    /**
     * Gets the edge enhancement (sharpness gain) mode
     */
    public int getEdgeEnhancement() {
	Log.d("SPictureImpl", "Corwin getSharpGainMode");
        return getTPVPictureManager().getSharpGainMode();
    }

    /**
     * Sets the edge enhancement (sharpness gain) mode
     */
    public boolean setEdgeEnhancement(int value) {
	getTPVPictureManager().setSharpGainMode(value);
        return true;
    }

    /**
     * Gets the Adaptive Contrast (DCI gain) mode
     */
    public int getAdaptiveContrast() {
        return getTPVPictureManager().getDciGainMode();
    }

    /**
     * Sets the Adaptive Contrast (DCI gain) mode
     */
    public boolean setAdaptiveContrast(int value) {
	getTPVPictureManager().setDciGainMode(value);
        return true;
    }

    /**
     * The value goes straight to the MEMC level with no remapping.
     */
    public boolean setNaturalMotion(int val) {
	Log.i("SPictureImpl", "Tave>>>SPictureImpl setNaturalMotion()");
        getPictureManager().setMEMCLevel(val);
        return true;
    }

    public int getNaturalMotion() {
	Log.i("SPictureImpl", "Tave>>>SPictureImpl getNaturalMotion()");
        return getPictureManager().getMEMCLevel();
    }

    private boolean callAPINaturalMotion(int val) {
        boolean ret = false;
        Log.i("SPictureImpl", "setNaturalMotion(), empty func. val=" + val);
        return ret;
    }

    public boolean setMemcDemoMode(int mode) {
        boolean ret = false;
        return ret;
    }

    /**
     * Returns the customer layer's result code unchanged.
     */
    public int setMemcUpgrade(int mode) {
	Log.i("SPictureImpl", "Tave>>>setMemcUpgrade(" + mode + ")");
	return CustomerSetImpl.getInstance().setTpvUpgradeMemc(mode);
    }

    public boolean setAnalogNrLevel(int level) {
        boolean ret = false;
        return ret;
    }

    public boolean setDigitalNrLevel(int level) {
        boolean ret = false;
        return ret;
    }

    private void callAPIClearLCD(int val) {
        Log.i("SPictureImpl", "callAPIClearLCD(), empty func.");
    }

    public void setClearLCD(int value) {

    }

    public int getClearLCD() {
        return 0;
    }

    public void setMfc(int val) {

    }

    public int getMfc() {
        int ret = GetVideoItem(EN_MS_VIDEOITEM.MS_VIDEOITEM_100HZ_CLEAR_LCD);
        Log.i("SPictureImpl", "getMfc(), ret=" + ret);
        return ret;
    }

    /**
     * Gamma is read and written through the TPV picture manager.
     */
    public void setGamma(int val) {
        getTPVPictureManager().setGamma(val);
    }

    public int getGamma() {
	return getTPVPictureManager().getGamma();	
    }

    /**
     * Read-modify-write: fetches the current ColorTempInfo so any fields other than the six gains
     * and offsets keep their driver values, then writes the whole object back.
     */
    private void setColorTempPara(T_MS_COLOR_TEMPEX_DATA stColorTemp) {
	ColorTempInfo colorTmpInfo = getPictureManager().getColorTempPara();
	colorTmpInfo.setrGain(stColorTemp.redgain);
	colorTmpInfo.setgGain(stColorTemp.greengain);
	colorTmpInfo.setbGain(stColorTemp.bluegain);
	colorTmpInfo.setrOffset(stColorTemp.redoffset);
	colorTmpInfo.setgOffset(stColorTemp.greenoffset);
	colorTmpInfo.setbOffset(stColorTemp.blueoffset);
	getPictureManager().setColorTempPara(colorTmpInfo);
    }

    /**
     * Copies the driver values into the database type. The constructor arguments must stay in the
     * order red, green and blue gain, then red, green and blue offset.
     */
    private T_MS_COLOR_TEMPEX_DATA getColorTempPara() {
	ColorTempInfo colorTmpInfo = getPictureManager().getColorTempPara();
	T_MS_COLOR_TEMPEX_DATA colorInfo ;
	colorInfo = new  T_MS_COLOR_TEMPEX_DATA(
				colorTmpInfo.getrGain(), 
				colorTmpInfo.getgGain(), 
				colorTmpInfo.getbGain(),
				colorTmpInfo.getrOffset(), 
				colorTmpInfo.getgOffset(), 
				colorTmpInfo.getbOffset());
	return colorInfo;
    }

    public int sourceTypeSelect() {
        int sourceIndex = -1;

        return sourceIndex;
    }

    /**
     * The user colour temperature gains and offsets below are read and written through
     * CustomerSetImpl, not through the picture manager.
     */
    public int getRedGain() {
        return CustomerSetImpl.getInstance().getColorTempUserRGain();
    }

    public boolean setRedGain(int value) {
	CustomerSetImpl.getInstance().setColorTempUserRGain(value);
        return true;
    }

    public int getGreenGain() {
        // The green gain is fetched twice, once for the log and once for the return, so two reads
        // can differ if it changes in between.
        Log.d("SPictureImpl", " Hisi gGain = " + CustomerSetImpl.getInstance().getColorTempUserGGain());
	return CustomerSetImpl.getInstance().getColorTempUserGGain();
    }

    public boolean setGreenGain(int value) {
	CustomerSetImpl.getInstance().setColorTempUserGGain(value);
        return true;
    }

    public int getBlueGain() {
        return CustomerSetImpl.getInstance().getColorTempUserBGain();
    }

    public boolean setBlueGain(int value) {
	CustomerSetImpl.getInstance().setColorTempUserBGain(value);
        return true;
    }

    public int getRedOffset() {
        return CustomerSetImpl.getInstance().getColorTempUserROffset();
    }

    public boolean setRedOffset(int value) {
	CustomerSetImpl.getInstance().setColorTempUserROffset(value);
        return true;
    }

    public int getGreenOffset() {
        return CustomerSetImpl.getInstance().getColorTempUserGOffset();
    }

    public boolean setGreenOffset(int value) {
        CustomerSetImpl.getInstance().setColorTempUserGOffset(value);
        return true;
    }

    public int getBlueOffset() {
        return CustomerSetImpl.getInstance().getColorTempUserBOffset();
    }

    public boolean setBlueOffset(int value) {
	CustomerSetImpl.getInstance().setColorTempUserBOffset(value);
        return true;
    }

    
    
    /* get & set vga correlation variable */
    public boolean setVgaHPos(int val) {
        int ret = -1;
        ret = getPCSettingManager().setHPosition(val);
        if (ret == -1) {
            return false;
        }
        return true;
    }

    public int getVgaHPos() {
        return getPCSettingManager().getHPosition();
    }

    public boolean setVgaVPos(int val) {
        int ret = -1;
        ret = getPCSettingManager().setVPosition(val);
        if (ret == -1) {
            return false;
        }
        return true;
    }

    public int getVgaVPos() {
        return getPCSettingManager().getVPosition();
    }

    public boolean setVgaClock(int val) {
        int ret = -1;
        ret = getPCSettingManager().setClock(val);
        if (ret == -1) {
            return false;
        }
        return true;
    }

    public int getVgaClock() {
        return getPCSettingManager().getClock();
    }

    public boolean setVgaPhase(int val) {
        int ret = -1;
        ret = getPCSettingManager().setPhase(val);
        if (ret == -1) {
            return false;
        }
        return true;
    }

    public int getVgaPhase() {
        return getPCSettingManager().getPhase();
    }

    /**
     * Sets the status to in-progress before the thread starts, so a poll right after this call
     * never sees a stale 1 or 2. Returns true at once, not the outcome of the adjustment.
     */
    private boolean startVgaAutoAdjustment() {
        Log.v("VGA_AA", "enter into VGA_AUTO_ADJUST");
        vga_auto_adjustment_result = 0xFFFFFFFF;
        new Thread(new Runnable() {
            public void run() {
                boolean autotune_flag = false;
                System.out.println("start run");

                int ret = getPCSettingManager().autoAdjust();
		
                // autoAdjust signals failure only with -1; any other return counts as success.
                if (ret == -1) {
                    autotune_flag = false;// fail
                } else {
                    autotune_flag = true;// ok;
                }
                // The status is published only after this one-second pause, so pollers still see
                // in-progress until it ends. An interruption is printed and the result is still
                // published.
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (autotune_flag == true) {
                    Log.d("SPictureImpl", "VGA auto adjustment finish");
                    vga_auto_adjustment_result = 1; // finish
                } else {
                    Log.d("SPictureImpl", "VGA auto adjustment fail");
                    vga_auto_adjustment_result = 2;// fail
                }
            }
        }).start();
        return true;
    }

    /**
     * The argument is ignored; every call starts a new adjustment thread.
     */
    public boolean setVgaAutoAdjustment(int val) {
        return startVgaAutoAdjustment();
    }

    public int getVgaAutoAdjustment() {
        return vga_auto_adjustment_result;
    }

    /**
     * Queries the database default for the personal picture mode under key 0x02. The values are
     * packed as backlight, contrast, brightness, saturation, sharpness and hue, and callers depend
     * on that index order.
     */
    public short[] getPictureModePersonalDefault() {
        T_MS_PICTURE picModeSetting = databaseMgrImpl.queryDefaultPicModeSetting(0x02,
                EN_MS_PICTURE.PICTURE_PERSONAL);

        short[] result = new short[6];
        result[0] = picModeSetting.backlight;
        result[1] = picModeSetting.contrast;
        result[2] = picModeSetting.brightness;
        result[3] = picModeSetting.saturation;
        result[4] = picModeSetting.sharpness;
        result[5] = picModeSetting.hue;

        return result;
    }

    /**
     * Blocks the calling thread for about 600 ms before reapplying the mode. The ePicture ordinal
     * then goes through setPictureMode's UI-to-driver table, e.g. ordinal 2 is sent to the driver
     * as mode 0.
     */
    public void resetPictureVarUnderCurrentPicMode() {
        int currentPicMode = videoPara.ePicture.ordinal();

        sleepXXXms(300);
        sleepXXXms(300);
        setPictureMode(currentPicMode);
    }

    /**
     * Interruption is printed and swallowed, so the sleep may end early without the caller
     * knowing.
     */
    private void sleepXXXms(int time) {
        try {
            Thread.sleep(time);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }


    public boolean setAmbilightDynamic (int iValue) {
        boolean bRet = false;
        return bRet;
    }

    public int getAmbilightDynamic () {
        int value = -1;
        return value;
    }

    public boolean setAmbilightOnOff (int onoff) {
        boolean bRet = false;
        return bRet;
    }

    public int getAmbilightOnOff () {
        int value = -1;
        return value;
    }

    /**
     * Goes to HitvManager directly rather than through getPictureManager, with the same result.
     */
    public int getavrbrightness() {
        return HitvManager.getInstance().getPicture().getAvrBrightness();
    }

    /**
     * Sends an implicit broadcast with the dynamic backlight action and the level in the
     * DynamicBacklight extra.
     */
    private void broadCastDynamicBackLight(int value) {
        Intent intent = new Intent("com.xmic.DynamicBacklight.FunctionFlag");
        intent.putExtra("DynamicBacklight", value);
        mContext.sendBroadcast(intent);
    }

    /**
     * Sends the BgColor action with the level in the BgColorValue extra. The broadcast sent from
     * setPictureMode uses the same action without this extra.
     */
    private void broadCastBackLight(int value) {
        Intent intent = new Intent("com.xmic.BgColor.FunctionFlag");
        intent.putExtra("BgColorValue", value);
        mContext.sendBroadcast(intent);
    }
    public int getHdrType(){
	return getPictureManager().getHdrType();
    }
    private static final String TAG = "SPictureImpl";
}
