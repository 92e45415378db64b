/*
 * Sends DTV control commands (preparation, memory release, DTV system, network type, video surface
 * and stack version) to the native service, either through the inherited command helpers or by
 * building a request Parcel by hand. Each hand-built request starts with the hisi.dtv.IDTVService
 * interface token and a command code, followed by its arguments. It goes out through invokeex, and
 * the reply Parcel is read status int first, then any payload, before both Parcels are recycled.
 * The display path chains two requests: commsetDisplay first asks for a window handle and then
 * sends it with the surface.
 */
package com.huawei.dtv.commandexecutor;

import android.os.Parcel;
import android.util.Log;
import android.view.Surface;

import com.selnelor.dtv.network.EnNetworkType;

public class CommonCommandExecutor extends CommandExecutor {

    private static final int TAG_PVR_GET_AUDIO = 1;
    private static final int HI_SVR_PVR_MAX_CIPHER_KEY_LEN = 128;
    
    
    /**
     *
     * prepare DTV.
     * @return 0,success; otherwise, failed.
     */
    public int commPrepareDTV() {
        Log.d("HiDtvMediaPlayer", "prepareDTV");
        return excuteCommand(257);
    }

    /**
     *
     * unprepare DTV.
     * @return 0,success; otherwise, failed.
     */
    public int commUnPrepareDTV() {
        Log.d("HiDtvMediaPlayer", "unPrepareDTV");
        return excuteCommand(258);
    }

    /**
     * release DTV memory.
     * @return 0,success; otherwise, failed.
     */
    public int commReleaseDTVMem() {
        Log.d("HiDtvMediaPlayer", "releaseDTVMem");
        return excuteCommand(265);
    }

    /**
     * resume DTV memory.
     * @return 0,success; otherwise, failed.
     */
    public int commResumeDTVMem() {
        Log.d("HiDtvMediaPlayer", "resumeDTVMem");
        return excuteCommand(266);
    }

    /**
     *
     * set DTV system.
     * @param dtvSystem en_dtv_system.
     * @return 0 success , other failure.
     */
    public int commSetDtvSystem(int dtvSystem) {
        Log.d("HiDtvMediaPlayer", "commSetDtvSystem dtvSystem " + dtvSystem);
        int ret = 0;
        // Both the request and reply Parcels come from the pool and must stay unrecycled until the
        // reply status has been read.
        Parcel p = Parcel.obtain();
        Parcel r = Parcel.obtain();
        p.writeInterfaceToken("hisi.dtv.IDTVService");
        p.writeInt(1);
        p.writeInt(dtvSystem);
        invokeex(p, r);

        ret = r.readInt();
        p.recycle();
        r.recycle();
        Log.d("HiDtvMediaPlayer", "commSetDtvSystem  ret:" + ret);
        return ret;
    }

    /**
     *
     * get DTV system.
     * @return EN_DTV_SYSTEM_E.
     */
    public int commGetDtvSystem() {
        int iRet = excuteCommandGetII(2);
        Log.d("HiDtvMediaPlayer", "commGetDtvSystem = " + iRet);

        // The getter reports -1 as failure, and that case is logged and mapped to 0, so callers
        // cannot tell a failed read from a system value of 0.
        if (iRet != -1) {
            return iRet;
        }
        Log.e("HiDtvMediaPlayer", "error commGetDtvSystem = " + iRet);
        return 0;
    }

    /**
     *
     * set the current network type.
     * @param networkType network type.
     * @return  0 success, otherwise failed.
     */
    public int commSetCurrentNetworkType(EnNetworkType networkType) {
        Log.d("HiDtvMediaPlayer", "setCurrentNetworkType type " + networkType);
        int ret = 0;
        Parcel p = Parcel.obtain();
        Parcel r = Parcel.obtain();
        p.writeInterfaceToken("hisi.dtv.IDTVService");
        p.writeInt(259);
        // The enum is sent as its numeric value, which commGetCurrentNetworkType turns back into
        // an enum with EnNetworkType.valueOf.
        p.writeInt(networkType.getValue());
        invokeex(p, r);

        ret = r.readInt();
        p.recycle();
        r.recycle();
        Log.d("HiDtvMediaPlayer", "setCurrentNetworkType  ret:" + ret);
        return ret;
    }


    /**
     *
     * get current network type.
     * @return the current network type.
     */
    public EnNetworkType commGetCurrentNetworkType() {
        int iRet = excuteCommandGetII(260);
        Log.d("HiDtvMediaPlayer", "CMD_PM_GetCurrentNetworkType = " + iRet);

        // -1 means the read failed; the fallback is EnNetworkType.valueOf(0) instead of returning
        // null directly.
        if (iRet != -1) {
            return EnNetworkType.valueOf(iRet);
        }
        Log.e("HiDtvMediaPlayer", "error CMD_PM_GetCurrentNetworkType = " + iRet);
        return EnNetworkType.valueOf(0);
    }

    /**
     * get last dtv network type.
     *
     * @return en_network_type_E type
     */
    public EnNetworkType commGetLastDTVNetworkType() {
        int iRet = excuteCommandGetII(261);
        Log.d("HiDtvMediaPlayer", "getLastDTVNetworkType = " + iRet);
        // This is the same -1 check as commGetCurrentNetworkType, but the failure is not logged.
        if (iRet != -1) {
            return EnNetworkType.valueOf(iRet);
        }
        return EnNetworkType.valueOf(0);
    }

    /**
     * on wake up.
     *
     * @return 0,success; otherwise, failed.
     */
    public int commOnWakeup() {
        Log.d("HiDtvMediaPlayer", "dtv commOnWakeup");
        // Answers success without sending any command to the service.
        return 0;
    }

    /**
     *
     * set network, not supported; always returns -1.
     */
    public int commSetNetwork(int id, int type) {
        Log.d("HiDtvMediaPlayer", "setNetwork  id:" + id + "type" + type);
        Log.e("HiDtvMediaPlayer", "dtv not use this fun, please use other cmd");
        return -1;
    }

    /**
     *
     * set setSurface.
     */
    public int commSetSurface(Surface surface,int width,int height) {
		int ret = 0;
     	Log.d("HiDtvMediaPlayer", "setSurface in");  
     	Parcel p = Parcel.obtain();
     	Parcel r = Parcel.obtain();
        p.writeInterfaceToken("hisi.dtv.IDTVService");
        // With a surface, the request carries width, height and the flattened surface; without
        // one, a different command code is sent with no arguments. Both branches read the status
        // int as the result.
        if(surface != null){
        	Log.d("HiDtvMediaPlayer", "setSurface");
			p.writeInt(65793);
        	p.writeInt(width);
        	p.writeInt(height);
	        surface.writeToParcel(p, 0);
			invokeex(p, r);
			ret = r.readInt();
		}else{
			p.writeInt(65797);
			invokeex(p, r);
			ret = r.readInt();
		}
		p.recycle();
		r.recycle();
		return ret;		
    }

	/**
     *
     * get wind handle.
     */
	private int commgetWindHandle(){
	 	int hwind = 0;
     	Log.d("HiDtvMediaPlayer", "getWindHandle");
     	Parcel p = Parcel.obtain();
     	Parcel r = Parcel.obtain();
        p.writeInterfaceToken("hisi.dtv.IDTVService");
		// The reply's first int is taken as the window handle itself, not as a status.
		p.writeInt(65795);
		invokeex(p, r);
		hwind= r.readInt();
		p.recycle();
		r.recycle();	
		return hwind;
	}

    /**
     *
     * set setDisplay.
     */
	public int commsetDisplay(Surface surface)
	{
		int ret = 0;
		Log.d("HiDtvMediaPlayer", "setDisplay in");  
		// The handle is fetched before this request is built, because it is written right after
		// the command code.
		int hwind = commgetWindHandle();
		Parcel p = Parcel.obtain();
     	Parcel r = Parcel.obtain();
        p.writeInterfaceToken("hisi.dtv.IDTVService");
        if(surface != null){
			Log.d("HiDtvMediaPlayer", "setDisplay");
        	p.writeInt(65794);
        	p.writeInt(hwind);
        	surface.writeToParcel(p, 0);
			invokeex(p, r);
			ret = r.readInt();
        }else{
			// With no surface, nothing is sent and 0 is returned.
			Log.d("HiDtvMediaPlayer", "setDisplay no surface");
		}	 
		p.recycle();
		r.recycle();	
		return ret;
    }

    /**
     *
     * clear setSurface.
     */
    public int commClearDisplay(Surface surface) {
        Log.d("HiDtvMediaPlayer", "clear");
        Parcel p = Parcel.obtain();
		Parcel r = Parcel.obtain();

		p.writeInterfaceToken("hisi.dtv.IDTVService");
		p.writeInt(65796);
		
		surface.writeToParcel(p, 0);
		
		// The reply is never read, so this method returns 0 whatever the service answers.
		invokeex(p, r);
		p.recycle();
		r.recycle();	

        return 0;
    }

	/**
     *
     * get iStack version.
     */
	public String commGetStackVersion()
	{
		String strVersion = "";
		Log.d("HiDtvMediaPlayer", "getStackVersion");
		Parcel p = Parcel.obtain();
		Parcel r = Parcel.obtain();
		int ret = 0;
		p.writeInterfaceToken("hisi.dtv.IDTVService");
		p.writeInt(264);
		invokeex(p, r);
		ret = r.readInt();
		// The version string follows the status only on success; on any other status the empty
		// string is returned.
		if(ret==0)
		{
			strVersion= r.readString();
		}
		p.recycle();
		r.recycle();	
		return strVersion;
	}
    
}
