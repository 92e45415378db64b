/*
 * Provides one shared manager that loads the TV JNI library, binds itself to the native layer, and
 * hands out the feature objects (audio, picture, source and so on), each from its own singleton.
 * Commands travel to native code as Parcel request/reply pairs through invoke; the excuteCommand
 * helpers write the command id first and then the arguments. Events come back through
 * postEventFromNative, which posts a Message to EventHandler on the looper picked at construction.
 * That handler then calls every listener registered for the event id in a map guarded by one lock.
 * getInstance must have run before native code posts events, because postEventFromNative reads the
 * static instance directly.
 */
package com.selnelor.android.tvapi;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.util.SparseArray;
import android.view.Surface;

import com.selnelor.android.tvapi.impl.AtvChannelImpl;
import com.selnelor.android.tvapi.impl.AudioImpl;
import com.selnelor.android.tvapi.impl.CusExImpl;
import com.selnelor.android.tvapi.impl.FactoryImpl;
import com.selnelor.android.tvapi.impl.HdmiCECImpl;
import com.selnelor.android.tvapi.impl.HdmiTxImpl;
import com.selnelor.android.tvapi.impl.PCSettingImpl;
import com.selnelor.android.tvapi.impl.PictureImpl;
import com.selnelor.android.tvapi.impl.SourceManagerImpl;
import com.selnelor.android.tvapi.impl.SystemSettingImpl;
import com.selnelor.android.tvapi.impl.Video3DImpl;
import com.selnelor.android.tvapi.listener.ITVListener;
import com.selnelor.android.tvapi.tpvimpl.TPVPictureImp;
import com.selnelor.android.tpvtvapi.TPVPicture;
import com.selnelor.android.tvapi.util.HiMwLogTool;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
*  This class defines the mehtod to create a HitvManager Object which is need
*  for application start up.
*/
public class HitvManager {

    public static final String TAG  = "HiMW_HitvManager";

    /**
     * Events with this id and HI_TV_EVT_TIF_CEC_MESSAGE are logged at verbose level rather than
     * info in postEventFromNative.
     */
    public final static int HI_TV_EVT_VOLUME_HDMIARC = 0x00070005;

    public static final int HI_TV_EVT_TIF_CEC_MESSAGE = 0x00080009;

    /**
     * Set once by getInstance and read by postEventFromNative and getHitvManagerValue.
     */
    private static HitvManager mHiTVManager = null;

    /**
     * Maps event id to its listeners in registration order. It is only read or changed while
     * mListenerMapLock is held.
     */
    private SparseArray<List<ITVListener>> mListnerMap = null;

    /**
     * Null only when no looper was found at construction; native events are then dropped with an
     * error log.
     */
    private EventHandler mEventHandler = null;
    
    /**
     * Static, so the one lock is shared by registration, unregistration and the dispatch snapshot.
     */
    private static ReentrantLock mListenerMapLock = new ReentrantLock();

    private native static final void native_init ();

    /**
     * Receives a weak reference to the manager, built in the constructor.
     */
    private native final void native_setup (Object hiTVService);
    /**
     * Request and reply Parcels are passed to native code as they stand; the int result is the
     * native status that invoke returns.
     */
    public final native int native_invoke (Parcel request, Parcel reply);
    public final native int native_setVideoDisplay (Surface surface);
    public final native int native_setTTXSurface (Surface surface);
    public final native int native_setCCSurface (Surface surface);
    public final native int native_clearVideoDisplay (Surface surface);
    /**
     * Only read from Java, through getNativeContext.
     */
    private long mNativeContext;
    static {
        // Runs once per class load, before any instance exists, so native_init has completed
        // before native_setup can be called.
        System.loadLibrary("hi_tv_jni");
        native_init();
    }

    /**
     * To create a HitvManager Object
     * @return a HitvManager Object
     */
    public static synchronized HitvManager getInstance(){
        if ( mHiTVManager == null) {
            mHiTVManager = new HitvManager();
        }

        return mHiTVManager;
    }

    /**
     * Runs on the looper given to it, so listener callbacks arrive on the thread that first
     * created the manager, or on the main thread.
     */
    private class EventHandler extends Handler {
        public EventHandler(HitvManager hiTVManager, Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            List<ITVListener> listenerList = null;
            // Takes a copy of the list under the lock and calls listeners outside it. A listener
            // may therefore register or unregister during a callback without changing the list
            // being iterated.
            mListenerMapLock.lock();
            try {
                List<ITVListener> registered = mListnerMap.get(msg.what);
                if (registered != null) {
                    listenerList = new ArrayList<ITVListener>(registered);
                }
            } finally {
                mListenerMapLock.unlock();
            }
            if (listenerList != null) {
                for (int i = 0; i < listenerList.size(); i++) {
                    // each listener reads the event's data from its start
                    if (msg.obj != null) {
                        ((Parcel) msg.obj).setDataPosition(0);
                    }
                    // Every listener gets the same Parcel object along with what, arg1 and arg2
                    // exactly as native code posted them.
                    listenerList.get(i).notifyMessage(msg.what, msg.arg1, msg.arg2, (Parcel)msg.obj);
                }
            }
        }
    }

    /**
     * Prefers the calling thread's looper and falls back to the main looper. Calling getInstance
     * first from a plain worker thread therefore routes all events to the main thread.
     */
    private HitvManager() {        
        Looper looper;        
        if ((looper = Looper.myLooper()) != null) {            
            mEventHandler = new EventHandler(this, looper);        
        } else if ((looper = Looper.getMainLooper()) != null) {            
            mEventHandler = new EventHandler(this, looper);        
        } else {            
            mEventHandler = null;        
        }        
        // Native setup happens before the listener map exists, so native code must not post an
        // event before this constructor returns.
        native_setup(new WeakReference<HitvManager>(this));
        mListnerMap = new SparseArray<List<ITVListener>>();
    }

    /**
     * To get HitvManager object
     * @return A HitvManager object
     */
    public static HitvManager getHitvManagerValue() {
        // Returns null until getInstance has run once. It is not synchronized.
        return mHiTVManager;
    }

    /**
     * To register a listener for a specific event.
     * @param iTVListener
     */
    public void registerListener(int eventId, ITVListener iTVListener) {
        // Duplicates are kept: registering the same listener twice for id 7 puts two entries in
        // the list, so it is notified twice per event.
        List<ITVListener> listnerList = null;
        // The lookup and both kinds of add are done under the lock.
        mListenerMapLock.lock();
        try {
            listnerList = mListnerMap.get(eventId);
            if(null != listnerList) {
                listnerList.add(iTVListener);
            }else {
                listnerList = new ArrayList<ITVListener>();
                listnerList.add(iTVListener);
                mListnerMap.append(eventId, listnerList);
            }
        } finally {
            mListenerMapLock.unlock();
        }
    }

    /**
     * To unregister the listener
     * @param iTVListener
     */
    public void unregisterListener(int eventId, ITVListener iTVListener) {
        List<ITVListener> listnerList = null;
        mListenerMapLock.lock();
        try {
            listnerList = mListnerMap.get(eventId);
            // List.remove(Object) drops only the first matching entry. After a double
            // registration, one unregister leaves one entry, and an emptied list stays in the map.
            if(listnerList != null && listnerList.contains(iTVListener)) {
                listnerList.remove(iTVListener);
            }
        } finally {
            mListenerMapLock.unlock();
        }
    }

    public long getNativeContext() {
        return mNativeContext;
    }

    /**
     * To get the Video3D Object.
     * @return the Video3D Object
     */
    public Video3D getVideo3D() {       
        // This getter and those below each delegate to an implementation's own getInstance;
        // nothing is cached in this manager.
        return Video3DImpl.getInstance();
    }

    /**
     * To get the Audio Object.
     * @return the Audio Object
     */
    public Audio getAudio() {       
        return AudioImpl.getInstance();
    }

    /**
     * To get the Factory Object.
     * @return the Factory Object
     */
    public Factory getFactory() {
        return FactoryImpl.getInstance();
    }

    /**
     * To get Hdmi consumer electronics control service object
     * @return Hdmi consumer electronics control service object
     */
    public HdmiCEC getHdmiCEC() {
        return HdmiCECImpl.getInstance();
    };

    /**
     * To get PCSetting Object.
     * @return The PCSetting Object.
     */
    public PCSetting getPCSetting() {
        return PCSettingImpl.getInstance();
    }

    /**
     * To get Picture Object
     * @return The Picture Object
     */
    public Picture getPicture() {
        return PictureImpl.getInstance();
    }

    /**
     * To get the SourceManager Object
     * @return The SourceManager Object
     */
    public SourceManager getSourceManager() {
        return SourceManagerImpl.getInstance();
    }

    /**
     * To get SystemSetting Object
     * @return The SystemSetting Object
     */
    public SystemSetting getSystemSetting() {
        return SystemSettingImpl.getInstance();
    }

    /**
     * To get the AtvChannel Object
     * @return the AtvChannel Object
     */
    public AtvChannel getAtvChannel() {
        return AtvChannelImpl.getInstance();
    }

    /**
     * To get the HdmiTx Object
     * @return the HdmiTx Object
     */
    public HdmiTx getHdmiTx() {
        return HdmiTxImpl.getInstance();
    }

    /**
     * To get the CusEx Object
     * @return the CusEx Object
     */
    public CusEx getCusEx() {
        return CusExImpl.getInstance();
    }

    /**
     * To get the TPVPicture Object
     * @return the TPVPicture Object
     */
    public TPVPicture getTPVPicture() {
        return TPVPictureImp.getInstance();
    }

    /**
     * The hiTVRef argument is not consulted; the static instance is used instead. The posted
     * Message carries the event id as what, the two ints as arg1 and arg2, and the Parcel as obj.
     */
    private static void postEventFromNative(Object hiTVRef,
            int what, int arg1, int arg2, Parcel obj) {
        if (mHiTVManager.mEventHandler != null) {
            HiMwLogTool.info(TAG, "postEventFromNative begin, what=" + what);
            Message mesg = mHiTVManager.mEventHandler.obtainMessage(what, arg1, arg2, obj);
            mHiTVManager.mEventHandler.sendMessage(mesg);
            // If you want to see, please set value to verbose.
            if ( what != HI_TV_EVT_VOLUME_HDMIARC && what != HI_TV_EVT_TIF_CEC_MESSAGE) {
                HiMwLogTool.info(TAG, "postEventFromNative: sendMessage what="
                        + Integer.toHexString(what));
            } else {
                HiMwLogTool.verbose(TAG, "postEventFromNative: sendMessage what="
                        + Integer.toHexString(what));                
            }
        } else {
            HiMwLogTool.error(TAG, "postEventFromNative:mEventHandler is null.");
        }
    }

    public final int invoke(Parcel request, Parcel reply) {
        return native_invoke(request, reply);
    }

    /**
     * Parcel layout is the command id followed by the arguments in order: excuteCommandSet(5, 1,
     * 2) writes 5, 1, 2. The native status is returned, the reply is ignored, and both Parcels are
     * recycled after the call.
     */
    public int excuteCommandSet(int cmd) {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(cmd);
        int ret = invoke(request, reply);
        request.recycle();
        reply.recycle();
        return ret;
    }

    public int excuteCommandSet(int cmd, int value1) {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(cmd);
        request.writeInt(value1);
        int ret = invoke(request, reply);
        request.recycle();
        reply.recycle();
        return ret;
    }

    public int excuteCommandSet(int cmd, int value1, int value2) {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(cmd);
        request.writeInt(value1);
        request.writeInt(value2);
        int ret = invoke(request, reply);
        request.recycle();
        reply.recycle();
        return ret;
    }

    public int excuteCommandSet(int cmd, int value1, int value2, int value3) {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(cmd);
        request.writeInt(value1);
        request.writeInt(value2);
        request.writeInt(value3);
        int ret = invoke(request, reply);
        request.recycle();
        reply.recycle();
        return ret;
    }

    /**
     * Writes the command id followed by the string.
     */
    public int excuteCommandSetStr(int cmd, String value) {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(cmd);
        request.writeString(value);
        int ret = invoke(request, reply);
        request.recycle();
        reply.recycle();
        return ret;
    }

    /**
     * The native status is overwritten by the first int read from the reply, so the caller sees
     * the reply value rather than the status.
     */
    public int excuteCommandGet(int cmd) {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(cmd);
        int ret = invoke(request, reply);
        ret = reply.readInt();
        request.recycle();
        reply.recycle();
        return ret;
    }

    public int excuteCommandGet(int cmd, int value1) {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(cmd);
        request.writeInt(value1);
        int ret = invoke(request, reply);
        ret = reply.readInt();
        request.recycle();
        reply.recycle();
        return ret;
    }

    public int excuteCommandGet(int cmd, int value1, int value2) {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(cmd);
        request.writeInt(value1);
        request.writeInt(value2);
        int ret = invoke(request, reply);
        ret = reply.readInt();
        request.recycle();
        reply.recycle();
        return ret;
    }

    /**
     * Returns the empty string when the status is -1; otherwise it returns the string read from
     * the reply.
     */
    public String excuteCommandGetStr(int cmd) {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(cmd);
        int ret = invoke(request, reply);
        String mString = "";
        if (ret != -1 ) {
            mString = reply.readString();
        }
        request.recycle();
        reply.recycle();
        return mString;
    }

    /**
     * Parcel layout is cmd, revertColor, screenMode, filename, encodeFileType. The call goes
     * through getInstance(), not this object.
     */
    public boolean excuteCommandGetScreenShot(int cmd, int revertColor, int screenMode,
            String filename, int encodeFileType) {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(cmd);
        request.writeInt(revertColor);
        request.writeInt(screenMode);
        request.writeString(filename);
        request.writeInt(encodeFileType);
        int ret = getInstance().invoke(request, reply);
        request.recycle();
        reply.recycle();
        // Only a status of exactly 1 means success; 0, -1 or any other value gives false.
        if (ret == 1) {
            return true;
        } else {
            return false;
        }
    }
}
