/*
 * Forwards source selection, source list, signal status and window requests from app code to the
 * ITvSource service that TvManager provides. Every public method logs its name, fetches the
 * service through getService, forwards the call and returns the service's result, with the failure
 * values the class comment lists. Arguments pass through unchanged except in two places: the
 * two-argument selectSource adds -1 as the channel, and setWindowRect copies the rectangle into an
 * HSRectInfo. The class keeps no state besides its singleton.
 */
package com.selnelor.android.tv;

import android.os.RemoteException;

import com.selnelor.android.tv.util.LogHelper;
import com.selnelor.android.tv.vo.HSRectInfo;
import com.selnelor.android.tvapi.vo.RectInfo;

/**
 * Client wrapper over ITvSource. Each call looks up the service again. With no service, int calls
 * return -1, list calls return null and isFullWindow returns false. A RemoteException is printed
 * and the same values are returned.
 */
public class TvSourceManager {
    private static final String TAG = "TvSourceManager";

    /**
     * Tv Source Manager Instance
     */
    volatile static TvSourceManager mInstance = null;

    /**
     * Get instance of the Tv Source Manager
     * @return the instance of the Tv Source Manager
     */
    public static TvSourceManager getInstance() {

        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check under the class lock keeps two racing threads from each building an
        // instance.
        if (mInstance == null) {
            synchronized (TvSourceManager.class) {
                if (mInstance == null) {
                    mInstance = new TvSourceManager();
                }
            }
        }

        return mInstance;
    }

    private TvSourceManager() {

    }

    /**
     * Goes through TvManager each time, so a call made while the service is unbound may block
     * while TvManager retries the bind; ITvSource itself comes from TvManager's cache.
     */
    private static ITvSource getService(){
        if(TvManager.getInstance() == null){
            return null;
        }
        return TvManager.getInstance().getTvSource();
    }

    public int getPreSourceId(){
        int nResult = 0;

        LogHelper.d(TAG, "getPreSourceId");

        try {
	  ITvSource service = getService();
	 if(service == null){
	            // The caller cannot tell this -1 apart from a -1 that the service itself returns.
	            return -1;
	 }
            nResult  = service.getPreSourceId();
        } catch (RemoteException e) {
            e.printStackTrace();
            nResult = -1;
        }

        return nResult;
    }

    public int selectSource(int source, int mainW){
        int nResult = 0;
        LogHelper.d(TAG, "selectSource source = " + source);
        try {
        	 ITvSource service = getService();
        	 if(service == null){
        	            return -1;
        	 }
            // The channel argument is fixed at -1, so selectSource(s, m) sends the same call as
            // selectSource(s, m, -1).
            nResult  = service.selectSource(source, mainW, -1);
        } catch (RemoteException e) {
            e.printStackTrace();
            nResult = -1;
        }
        return nResult;
    }

    public int selectSource(int source, int mainW, int atvChannel){
        int nResult = 0;
        LogHelper.d(TAG, "selectSource source = " + source + ", atvChannelId = " + atvChannel);
        try {
        	 ITvSource service = getService();
        	 if(service == null){
        	            return -1;
        	 }
            // Same path as the two-argument form, with atvChannel forwarded as given.
            nResult  = service.selectSource(source, mainW, atvChannel);
        } catch (RemoteException e) {
            e.printStackTrace();
            nResult = -1;
        }

        return nResult;
    }
    public int deselectSource(int source, boolean bDestroy){
        int nResult = 0;
        LogHelper.d(TAG, "deselectSource source = " + source);
        try {
        	 ITvSource service = getService();
        	 if(service == null){
        	            return -1;
        	 }
            // bDestroy is forwarded as given; the wrapper does not act on it.
            nResult  = service.deselectSource(source, bDestroy);
        } catch (RemoteException e) {
            e.printStackTrace();
            nResult = -1;
        }

        return nResult;
    }


    public int getCurSourceId(int mainW)
    {
        int nResult = 0;

        LogHelper.d(TAG, "getCurSourceId");

        try {
        	 ITvSource service = getService();
        	 if(service == null){
        	            return -1;
        	 }
             // mainW is passed through unchanged; the value given earlier to selectSource is not
             // remembered here.
             nResult  = service.getCurSourceId(mainW);
        } catch (RemoteException e) {
            e.printStackTrace();
            nResult = -1;
        }
        return nResult;
    }

    public int getSelectSourceId(){
        int nResult = 0;

        LogHelper.d(TAG, "getSelectSourceId");

        try {
        	 ITvSource service = getService();
        	 if(service == null){
        	            return -1;
        	 }
            nResult  = service.getSelectSourceId();
        } catch (RemoteException e) {
            e.printStackTrace();
            nResult = -1;
        }

        return nResult;
    }

    public int setBootSource(int source){
        int nResult = 0;
        LogHelper.d(TAG, "setBootSource source = " + source);

        try {
        	 ITvSource service = getService();
        	 if(service == null){
        	            return -1;
        	 }
            // The value is only forwarded; getBootSource reads it back from the service, not from
            // this class.
            nResult  = service.setBootSource(source);
        } catch (RemoteException e) {
            e.printStackTrace();
            nResult = -1;
        }

        return nResult;
    }

    public int getBootSource() {
        int nResult = 0;

        LogHelper.d(TAG, "getBootSource");

        try {
        	 ITvSource service = getService();
        	 if(service == null){
        	            return -1;
        	 }
            nResult  = service.getBootSource();
        } catch (RemoteException e) {
            e.printStackTrace();
            nResult = -1;
        }

        return nResult;
    }


    public int[] getSourceList(){
        LogHelper.d(TAG, "getSourceList");
        try {
        	 ITvSource service = getService();
        	 if(service == null){
        	     return null;
        	 }
             // The array is returned as the service sent it; callers must check for null before
             // iterating, and an empty array is distinct from the null failure value.
             return service.getSourceList();
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }


    public int[] getAvailSourceList(){
        LogHelper.d(TAG, "getAvailSourceList");
        try {
        	 ITvSource service = getService();
        	 if(service == null){
        	     return null;
        	 }
             // Returned as received; this wrapper does no filtering against getSourceList.
             return service.getAvailSourceList();
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }
    public int getSignalStatus(){
        int nResult = 0;

        LogHelper.d(TAG, "getSignalStatus");

        try {
        	 ITvSource service = getService();
        	 if(service == null){
        	            return -1;
        	 }
            // This polls the current status; pushed changes arrive instead through
            // TvListenerManager and OnTvEventListener.
            nResult  = service.getSignalStatus();
        } catch (RemoteException e) {
            e.printStackTrace();
            nResult = -1;
        }
        return nResult;

    }


    public int setWindowRect(RectInfo rect,int mainW){
        int ret = 0;
        LogHelper.d(TAG, "setWindowRect");
        try {
        	 ITvSource service = getService();
        	 // The fields are copied one by one into the HSRectInfo that the service takes. rect
        	 // must be non-null, because a NullPointerException here is not caught, and the copy
        	 // is made even when no service is found.
        	 HSRectInfo info = new HSRectInfo();
        	 info.setX(rect.getX());
        	 info.setY(rect.getY());
        	 info.setW(rect.getW());
        	 info.setH(rect.getH());
        	 if(service == null){
        	      // -1 here means no service; a remote failure also gives -1.
        	      ret = -1 ;
        	 }else{
                 ret  = service.setWindowRect(info,mainW);
        	 }
        } catch (RemoteException e) {
            e.printStackTrace();
            ret = -1;
        }

        return ret;
    }

    public int setFullWindow(boolean isFullScreen){
        int nResult = 0;
        LogHelper.d(TAG, "setFullWindow isFullScreen" + isFullScreen);
        try {
        	 ITvSource service = getService();
        	 if(service == null){
        	            return -1;
        	 }
            // isFullScreen is forwarded as given; isFullWindow reads the state back from the
            // service.
            nResult  = service.setFullWindow(isFullScreen);
        } catch (RemoteException e) {
            e.printStackTrace();
            nResult = -1;
        }
        return nResult;
    }

    public boolean isFullWindow(){
        boolean isFullScreen = false;
        LogHelper.d(TAG, "isFullScreen");
        try {
        	 ITvSource service = getService();
        	 if(service == null){
        	     return false;
        	 }
            // On a RemoteException isFullScreen keeps its false default, so false may mean either
            // a windowed state or a failed call.
            isFullScreen = service.isFullWindow();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return isFullScreen;
    }

    public int setFocusWindow(int nMainWindow){
        int nResult = 0;
        LogHelper.d(TAG, "setFocusWindow");
        try {
        	 ITvSource service = getService();
        	 if(service == null){
        	            return -1;
        	}
            nResult  = service.setFocusWindow(nMainWindow);
        } catch (RemoteException e) {
            e.printStackTrace();
            nResult = -1;
        }
        return nResult;
    }

    //tv stream source holder
    public int setSourceHolder(String holderString){
        int nResult = 0;
        // The whole holder string goes into the debug log before the call.
        LogHelper.d(TAG, "setSourceHolder holder = " + holderString);
        try {
	     ITvSource service = getService();
	        	 if(service == null){
	        	      return -1;
	        	 }
	        	 // A null holderString is passed to the service as is; the wrapper does not check
	        	 // it.
	        	 nResult  = service.setSourceHolder(holderString);
        } catch (RemoteException e) {
            e.printStackTrace();
            nResult = -1;
        }
        return nResult;
    }

}
