package com.selnelor.android.tv;

import android.os.IBinder;
import android.os.RemoteException;

import org.robolectric.shadows.ShadowServiceManager;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the TV middleware's binder service "hitvservice" (the ITvService that TvManager
 * looks up). It keeps the source state that the calls send: the current source of each of the two
 * windows, the selected, boot and previous source, the source holders, the full-window flag and
 * the focus window. It keeps the event clients and sends them the signal status when a source is
 * selected, and answers the time of the last source change as "HH:mm". register() puts it in
 * place; do that before the first call.
 */
public class HiTvService extends ITvService.Stub {
    /** signal status values: 0 is a stable signal, as TpvTvInputMgr.isSignalStabled reads it */
    static final int SIGNAL_STABLE = 0;
    static final int SIGNAL_NONE = 1;
    static final int NO_SOURCE = -1;

    /** The device's inputs, ids 0..12 (HDMI1..4 are 9..12 as in tvapi). */
    private final int[] sourceList = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};
    /** The inputs that have a signal: the two tuners, HDMI1 and HDMI2. */
    private final int[] availSourceList = {0, 1, 9, 10};
    /** The device has a main and a sub window (picture in picture). */
    private final String[] attributes = {"pip"};

    private final int[] curSource = {NO_SOURCE, NO_SOURCE};
    private int selectSource = NO_SOURCE;
    private int preSource = NO_SOURCE;
    private int bootSource = 0;
    private String holder;
    private String preHolder;
    private boolean fullWindow;
    private int focusWindow;
    private long updateTime = System.currentTimeMillis();
    private final Map<IBinder, ITvEventClient> clients = new LinkedHashMap<>();

    public static HiTvService register() {
        HiTvService service = new HiTvService();
        ShadowServiceManager.addBinderService("hitvservice", ITvService.class, service);
        return service;
    }

    private static boolean contains(int[] list, int id) {
        return Arrays.stream(list).anyMatch(i -> i == id);
    }

    private final ITvSource source = new ITvSource.Stub() {
        public int selectSource(int inputType, int windowId, int enableNoSignalDisplay) throws RemoteException {
            if (windowId < 0 || windowId >= curSource.length || !contains(availSourceList, inputType)) {
                return TvSourceManager.RET_FAIL;
            }
            if (curSource[windowId] == inputType) {
                return TvSourceManager.RET_NO_CHANGE;
            }
            if (selectSource != NO_SOURCE) {
                preSource = selectSource;
            }
            curSource[windowId] = inputType;
            selectSource = inputType;
            updateTime = System.currentTimeMillis();
            for (ITvEventClient client : clients.values()) {
                client.onSignalStatus(SIGNAL_STABLE);
            }
            return TvSourceManager.RET_SUCCESS;
        }

        public int deselectSource(int inputType, boolean clearLastFrame) {
            int ret = TvSourceManager.RET_FAIL;
            for (int i = 0; i < curSource.length; i++) {
                if (curSource[i] == inputType) {
                    curSource[i] = NO_SOURCE;
                    updateTime = System.currentTimeMillis();
                    ret = TvSourceManager.RET_SUCCESS;
                }
            }
            return ret;
        }

        public int getCurSourceId(int windowId) {
            return windowId >= 0 && windowId < curSource.length ? curSource[windowId] : NO_SOURCE;
        }

        public int getSelectSourceId() {
            return selectSource;
        }

        public int setBootSource(int inputType) {
            if (!contains(sourceList, inputType)) {
                return TvSourceManager.RET_FAIL;
            }
            bootSource = inputType;
            return TvSourceManager.RET_SUCCESS;
        }

        public int getBootSource() {
            return bootSource;
        }

        public int[] getSourceList() {
            return sourceList.clone();
        }

        public int[] getAvailSourceList() {
            return availSourceList.clone();
        }

        public int getSignalStatus() {
            return curSource[focusWindow] == NO_SOURCE ? SIGNAL_NONE : SIGNAL_STABLE;
        }

        public int setFullWindow(boolean full) {
            fullWindow = full;
            return TvSourceManager.RET_SUCCESS;
        }

        public boolean isFullWindow() {
            return fullWindow;
        }

        public int setFocusWindow(int windowId) {
            if (windowId < 0 || windowId >= curSource.length) {
                return TvSourceManager.RET_FAIL;
            }
            focusWindow = windowId;
            return TvSourceManager.RET_SUCCESS;
        }

        public int getPreSourceId() {
            return preSource;
        }

        public void setSourceHolder(String key) {
            holder = key;
        }

        public String getCurSourceHolder() {
            return holder;
        }

        public int setPreSourceHolder(String key) {
            preHolder = key;
            return TvSourceManager.RET_SUCCESS;
        }

        public String getPreSourceHolder() {
            return preHolder;
        }

        public boolean isAttributeSupport(String attr) {
            return Arrays.asList(attributes).contains(attr);
        }

        /** The windows stop playing; the selected source stays, to be selected again. */
        public int suspend() {
            Arrays.fill(curSource, NO_SOURCE);
            return TvSourceManager.RET_SUCCESS;
        }
    };

    private final ITvListener listener = new ITvListener.Stub() {
        public void addClient(String name, ITvEventClient client) {
            clients.put(client.asBinder(), client);
        }

        public void removeClient(String name, ITvEventClient client) {
            clients.remove(client.asBinder());
        }
    };

    private final ITvTime time = new ITvTime.Stub() {
        public String getUpdateTime() {
            return new SimpleDateFormat("HH:mm").format(new Date(updateTime));
        }
    };

    public ITvSource getTvSource() {
        return source;
    }

    public ITvListener getTvListener() {
        return listener;
    }

    public ITvTime getTvTime() {
        return time;
    }
}
