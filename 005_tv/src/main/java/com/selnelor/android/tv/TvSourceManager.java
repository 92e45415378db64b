/*
 * Exposes the remote TV source service to app code as plain int, boolean, string and array
 * results. Every call resolves the ITvSource proxy afresh through TvManager, so once the service
 * dies and TvManager resets, the next call reconnects without any extra step. Failures never
 * surface as exceptions: a missing service or a RemoteException becomes RET_FAIL, false, an empty
 * array or the string "null", depending on the return type, while service results pass through
 * unchanged. The one piece of local state is the select-back flag, which selectSource clears and
 * callers set and read.
 */
package com.selnelor.android.tv;

import android.content.Context;
import android.os.RemoteException;

import com.selnelor.android.tv.util.LogHelper;

import java.util.Optional;

public class TvSourceManager {

    /**
     * No method here produces RET_NO_CHANGE by itself; it can only arrive as a value passed
     * through from the service.
     */
    public static final int RET_NO_CHANGE = 1;

    public static final int RET_SUCCESS = 0;

    public static final int RET_FAIL = -1;

    private static final String TAG = "TvSourceManager";

    private static volatile TvSourceManager sInstance = null;

    /**
     * Kept in the singleton rather than in the service; any selectSource call resets it to false,
     * so a caller that wants it true for a selection must set it after selecting.
     */
    private boolean mIsSelectBack = false;

    private TvSourceManager() {
    }

    public static TvSourceManager getInstance() {
        if (sInstance == null) {
            synchronized (TvSourceManager.class) {
                if (sInstance == null) {
                    sInstance = new TvSourceManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Looked up on every call instead of cached, because TvManager may have dropped its connection
     * after the service died; yields null while the service is unreachable.
     */
    private static ITvSource getService() {
        TvManager manager = TvManager.getInstance();
        return manager == null ? null : manager.getTvSource();
    }

    public int getPreSourceId() {
        // The value comes straight from the service, and -1 is returned both when the service is
        // unreachable and when the call fails.
        int i = RET_SUCCESS;
        LogHelper.debug("HiTvApp_Service_", TAG, "getPreSourceId");
        try {
            ITvSource service = getService();
            if (service == null) {
                i = RET_FAIL;
            } else {
                i = service.getPreSourceId();
            }
            return i;
        } catch (RemoteException e) {
            e.printStackTrace();
            return RET_FAIL;
        }
    }

    public int selectSource(int source, int displayWin) {
        int i = RET_SUCCESS;
        LogHelper.debug("HiTvApp_Service_", TAG, "selectSource source = " + source);
        try {
            ITvSource service = getService();
            // Cleared before the service check, so even a failed selection resets the select-back
            // flag.
            setSelectBackTag(false);
            if (service == null) {
                i = RET_FAIL;
            } else {
                // This overload always forwards -1 as the third argument; the three-argument
                // overload lets the caller supply a channel id instead.
                i = service.selectSource(source, displayWin, -1);
            }
            return i;
        } catch (RemoteException e) {
            e.printStackTrace();
            return RET_FAIL;
        }
    }

    public int selectSource(int source, int displayWindow, int channelId) {
        int i = RET_SUCCESS;
        LogHelper.debug("HiTvApp_Service_", TAG, "selectSource source = " + source + ", atvChannelId = " + channelId);
        try {
            ITvSource service = getService();
            setSelectBackTag(false);
            if (service == null) {
                i = RET_FAIL;
            } else {
                i = service.selectSource(source, displayWindow, channelId);
            }
            return i;
        } catch (RemoteException e) {
            e.printStackTrace();
            return RET_FAIL;
        }
    }

    public int deselectSource(int source, boolean bTTXCloseSubtitle) {
        int i = RET_SUCCESS;
        LogHelper.debug("HiTvApp_Service_", TAG, "deselectSource source = " + source);
        try {
            ITvSource service = getService();
            if (service == null) {
                i = RET_FAIL;
            } else {
                i = service.deselectSource(source, bTTXCloseSubtitle);
            }
            return i;
        } catch (RemoteException e) {
            e.printStackTrace();
            return RET_FAIL;
        }
    }

    public int getCurSourceId(int windowId) {
        int i = RET_SUCCESS;
        LogHelper.debug("HiTvApp_Service_", TAG, "getCurSourceId");
        try {
            ITvSource service = getService();
            if (service == null) {
                i = RET_FAIL;
            } else {
                i = service.getCurSourceId(windowId);
            }
            return i;
        } catch (RemoteException e) {
            e.printStackTrace();
            return RET_FAIL;
        }
    }

    public int getSelectSourceId() {
        int i = RET_SUCCESS;
        LogHelper.debug("HiTvApp_Service_", TAG, "getSelectSourceId");
        try {
            ITvSource service = getService();
            if (service == null) {
                i = RET_FAIL;
            } else {
                i = service.getSelectSourceId();
            }
            return i;
        } catch (RemoteException e) {
            e.printStackTrace();
            return RET_FAIL;
        }
    }

    public int setBootSource(int bootSource) {
        int i = RET_SUCCESS;
        LogHelper.debug("HiTvApp_Service_", TAG, "setBootSource source = " + bootSource);
        try {
            ITvSource service = getService();
            if (service == null) {
                i = RET_FAIL ;
            } else {
                i = service.setBootSource(bootSource);
            }
            return i;
        } catch (RemoteException e) {
            e.printStackTrace();
            return RET_FAIL;
        }
    }

    public int getBootSource() {
        int i = RET_SUCCESS;
        LogHelper.debug("HiTvApp_Service_", TAG, "getBootSource");
        try {
            ITvSource service = getService();
            if (service == null) {
                i = RET_FAIL;
            } else {
                i = service.getBootSource();
            }
            return i;
        } catch (RemoteException e) {
            e.printStackTrace();
            return RET_FAIL;
        }
    }

    public int[] getSourceList() {
        LogHelper.debug("HiTvApp_Service_", TAG, "getSourceList");
        try {
            ITvSource service = getService();
            // An empty array rather than null is returned on every local failure path, so an
            // unreachable service looks the same as an empty source list.
            return service == null ? new int[0] : service.getSourceList();
        } catch (RemoteException e) {
            e.printStackTrace();
            return new int[0];
        }
    }

    public int[] getAvailSourceList() {
        LogHelper.debug("HiTvApp_Service_", TAG, "getAvailSourceList");
        try {
            ITvSource service = getService();
            // Falls back to an empty array exactly like getSourceList, so an unreachable service
            // looks like one with no available sources.
            return service == null ? new int[0] : service.getAvailSourceList();
        } catch (RemoteException e) {
            e.printStackTrace();
            return new int[0];
        }
    }

    public int getSignalStatus() {
        int i = RET_SUCCESS;
        LogHelper.debug("HiTvApp_Service_", TAG, "getSignalStatus");
        try {
            ITvSource service = getService();
            if (service == null) {
                i = RET_FAIL;
            } else {
                i = service.getSignalStatus();
            }
            return i;
        } catch (RemoteException e) {
            e.printStackTrace();
            return RET_FAIL;
        }
    }

    public int setFullWindow(boolean isFullWindow) {
        int i = RET_SUCCESS;
        LogHelper.debug("HiTvApp_Service_", TAG, "setFullWindow isFullScreen" + isFullWindow);
        try {
            ITvSource service = getService();
            if (service == null) {
                i = RET_FAIL;
            } else {
                // Returns the service's status code; when the service is unreachable, both this
                // and isFullWindow fall back to their failure values instead of throwing.
                i = service.setFullWindow(isFullWindow);
            }
            return i;
        } catch (RemoteException e) {
            e.printStackTrace();
            return RET_FAIL;
        }
    }

    public boolean isFullWindow() {
        LogHelper.debug("HiTvApp_Service_", TAG, "isFullScreen");
        // Defaults to false, so an unreachable service reads as not full window rather than
        // raising an error.
        boolean fullWindow = false;
        try {
            ITvSource service = getService();
            if (service != null) {
                fullWindow = service.isFullWindow();
            }
            return fullWindow;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public int setFocusWindow(int windowId) {
        int i = RET_SUCCESS;
        LogHelper.debug("HiTvApp_Service_", TAG, "setFocusWindow");
        try {
            ITvSource service = getService();
            if (service == null) {
                i = RET_FAIL;
            } else {
                i = service.setFocusWindow(windowId);
            }
            return i;
        } catch (RemoteException e) {
            e.printStackTrace();
            return RET_FAIL;
        }
    }

    public void setSourceHolder(String holder) {
        LogHelper.debug("HiTvApp_Service_", TAG, "setSourceHolder holder = " + holder);
        try {
            ITvSource service = getService();
            if (service != null) {
                service.setSourceHolder(holder);
            } else {
                // With no return value, a missing service is only logged and the holder is not
                // recorded.
                LogHelper.error("HiTvApp_Service_", TAG, "setSourceHolder service is null");
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public String getSourceHolder() {
        LogHelper.debug("HiTvApp_Service_", TAG, "getSourceholder");
        try {
            // The Optional only replaces a null check. When the service is missing or the call
            // fails, the result is the literal four-character string "null", not a null reference,
            // so callers must compare against that text.
            Optional<ITvSource> service = Optional.ofNullable(getService());
            if (!service.isPresent()) {
                return "null";
            }
            return service.get().getCurSourceHolder();
        } catch (RemoteException e) {
            e.printStackTrace();
            return "null";
        }
    }

    public int setPreSourceHolder(String holder) {
        int i = RET_SUCCESS;
        LogHelper.debug("HiTvApp_Service_", TAG, "setPreSourceHolder holder = " + holder);
        try {
            ITvSource service = getService();
            if (service == null) {
                i = RET_FAIL;
            } else {
                i = service.setPreSourceHolder(holder);
            }
            return i;
        } catch (RemoteException e) {
            e.printStackTrace();
            return RET_FAIL;
        }
    }

    public String getPreSourceHolder() {
        LogHelper.debug("HiTvApp_Service_", TAG, "getPreSourceHolder");
        try {
            Optional<ITvSource> service = Optional.ofNullable(getService());
            if (!service.isPresent()) {
                return "null";
            }
            return service.get().getPreSourceHolder();
        } catch (RemoteException e) {
            e.printStackTrace();
            return "null";
        }
    }

    public boolean isAttributeSupport(String attr) {
        LogHelper.debug("HiTvApp_Service_", TAG, "isAttributeSupport");
        // An unreachable service or a failed call reports false, the same as an unsupported
        // attribute.
        boolean supported = false;
        try {
            ITvSource service = getService();
            if (service != null) {
                supported = service.isAttributeSupport(attr);
            }
            return supported;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public int suspend() {
        LogHelper.debug("HiTvApp_Service_", TAG, "suspend");
        try {
            ITvSource service = getService();
            // Any value the service returns is passed on as is; only a missing proxy or a
            // RemoteException is turned into RET_FAIL.
            return service == null ? RET_FAIL : service.suspend();
        } catch (RemoteException e) {
            e.printStackTrace();
            return RET_FAIL;
        }
    }

    /**
     * Purely local: the flag is never sent to the service and is a plain field, so it only has
     * meaning within this process and singleton.
     */
    public void setSelectBackTag(boolean selectBackTag) {
        mIsSelectBack = selectBackTag;
        LogHelper.debug("HiTvApp_Service_", TAG, "set SelectBack Tag = " + selectBackTag);
    }

    public boolean getSelectBackTag() {
        LogHelper.debug("HiTvApp_Service_", TAG, "get SelectBack Tag = " + mIsSelectBack);
        return mIsSelectBack;
    }

    public static int setMediaOutDevice(int outDevice, Context context) {
        // Audio output routing does not go through ITvSource; both static helpers delegate to
        // AudioInterfacePlatform with the caller's Context and need no getInstance call.
        return AudioInterfacePlatform.setMediaOutDevice(outDevice, context);
    }


    /**
     * Get the device for media.
     *
     * @param context application context
     * @return OutDevice The output device
     */
    public static int getMediaOutDevice(Context context) {
        return AudioInterfacePlatform.getMediaOutDevice(context);
    }
}
