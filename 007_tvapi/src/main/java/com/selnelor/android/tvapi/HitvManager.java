/*
 * Connects Java callers to the native library hi_tv_jni in both directions: commands go out as
 * Parcels through native_invoke, and events come back in through postEventFromNative. One lazily
 * created instance holds the native context, a Handler bound to a Looper, and a map from event
 * type to listener lists. postEventFromNative wraps each event in a Message whose what is the
 * event type, and the handler then calls notifyMessage on each listener registered for that type,
 * on the Looper's thread. The excuteCommand helpers write a command id and its arguments into a
 * request Parcel, call native code, and return either the status or one value read from the reply.
 * The get accessors hand out the feature objects returned by each Impl class's getInstance.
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
import com.selnelor.android.tvapi.util.HiMwLogTool;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

public class HitvManager {
    public static final String TAG = "HiMW_HitvManager";

    static {
        // The library must be loaded and native_init must run before any other native method is
        // called, so both happen once, when the class is initialised; if loading fails, the class
        // cannot be used.
        System.loadLibrary("hi_tv_jni");
        native_init();
    }
    /**
     * Events of these two types are logged at verbose level instead of info level in
     * postEventFromNative; they are delivered to listeners the same way as every other type.
     */
    public static final int HI_TV_EVT_VOLUME_HDMIARC = 458757;
    public static final int HI_TV_EVT_TIF_CEC_MESSAGE = 524297;

    /**
     * Set only by getInstance; postEventFromNative reads this static field, not its reference
     * argument, to find the handler.
     */
    private static HitvManager hitvManager = null;
    /**
     * Written and read by native code; on the Java side it is only returned through
     * getNativeContext.
     */
    private long mNativeContext; // accessed by native methods
    /**
     * Null only when the constructing thread has no Looper and there is no main Looper; in that
     * case postEventFromNative logs an error and drops each event.
     */
    private EventHandler mEventHandler;
    /**
     * Keyed by event type. Each value is a CopyOnWriteArrayList created by the first registration
     * for that type, and it stays in the map after its last listener is removed.
     */
    private SparseArray<List<ITVListener> > mListnerMap;
    /**
     * Held while registerListener looks up or appends the list for an event type, and while the
     * handler looks up a list.
     */
    private static ReentrantLock listenerMapLock = new ReentrantLock();
    /**
     * @hide
     */
    public final native int native_invoke(Parcel request, Parcel reply);
    private static final native void native_init();
    private final native void native_setup(Object tvif_this);
    /**
     * Synchronized so that concurrent first calls create only one instance; the thread that makes
     * the first call also decides which Looper delivers events (see the constructor).
     */
    public static synchronized HitvManager getInstance() {

        if (hitvManager == null) {
            hitvManager = new HitvManager();
        }
        return hitvManager;
    }
    /**
     * Returns the instance without creating it, so the result is null until getInstance has run
     * once.
     */
    public static HitvManager getHitvManagerValue() {
        return hitvManager;
    }
    /**
     * Runs on the Looper chosen in the constructor, so every listener callback happens on that
     * thread, one message at a time, in the order the messages were posted.
     */
    private class EventHandler extends Handler {
        public EventHandler(HitvManager m, Looper looper) {
            super(looper);

        }

        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {

            List<ITVListener> listenerList;
            // The lock covers only the lookup, and the loop below runs without it. This works
            // because the iterator of a CopyOnWriteArrayList walks a snapshot, so a listener added
            // or removed during dispatch takes effect from the next message on.
            listenerMapLock.lock();
            try {
                listenerList = mListnerMap.get(msg.what);
            } finally {
                listenerMapLock.unlock();
            }
            if (listenerList != null) {
                for (ITVListener listener : listenerList) {
                    // obj is cast to Parcel, so every message handled here must carry a Parcel or
                    // null; postEventFromNative passes its Parcel argument through unchanged.
                    listener.notifyMessage(msg.what, msg.arg1, msg.arg2, (Parcel)msg.obj);
                }
            }
        }
    }

    private HitvManager() {
        Looper looper = null;
        // The creating thread's Looper is used first; a thread without one falls back to the main
        // Looper, and listeners then run on the main thread.
        if ((looper = Looper.myLooper()) != null) {
            mEventHandler = new EventHandler(this, looper);
        } else if ((looper = Looper.getMainLooper()) != null) {
            mEventHandler = new EventHandler(this, looper);
        } else {
            mEventHandler = null;
        }
        // Native code receives only a weak reference, so it does not keep this manager alive; the
        // listener map is created after this call.
        native_setup(new WeakReference<HitvManager>(this));
        mListnerMap = new SparseArray<List<ITVListener> >();

    }

    /**
     * Adds to the list instead of replacing it. Example: registerListener(7, A) creates [A], and
     * registerListener(7, B) then gives [A, B], which are notified in that order. Registering A
     * again makes [A, B, A], and A is then notified twice for each event.
     */
    public void registerListener(int eventType, ITVListener listener) {
        listenerMapLock.lock();
        try {
            List  <ITVListener> listenerList = mListnerMap.get(eventType);
            if (listenerList != null) {
                listenerList.add(listener);
            } else {
                List <ITVListener> tempListenerList = new CopyOnWriteArrayList <ITVListener>();
                tempListenerList.add(listener);
                mListnerMap.append(eventType, tempListenerList);
            }
        } finally {
            listenerMapLock.unlock();
        }
    }
    /**
     * Removes one occurrence only, so a listener registered twice remains once; an event type or
     * listener that is not in the map is ignored.
     */
    public void unregisterListener(int eventType, ITVListener listener) {

        List  <ITVListener> listenerList = null;
        listenerList = mListnerMap.get(eventType);
        if (listenerList != null && listenerList.contains(listener) == true) {
            listenerList.remove(listener);
        }
    }
    public long getNativeContext() {
        return this.mNativeContext;
    }
    /**
     * Each accessor returns whatever the matching Impl class's getInstance returns; it uses no
     * state of this manager.
     */
    public Video3D getVideo3D()
    {
        return Video3DImpl.getInstance();
    }

    public Audio getAudio()
    {
        return AudioImpl.getInstance();
    }
    public Factory getFactory()
    {
        return FactoryImpl.getInstance();
    }
    public HdmiCEC getHdmiCEC()
    {
        return HdmiCECImpl.getInstance();
    }
    public PCSetting getPCSetting()
    {
        return PCSettingImpl.getInstance();
    }
    public Picture getPicture()
    {
        return PictureImpl.getInstance();
    }
    public SourceManager getSourceManager()
    {
        return SourceManagerImpl.getInstance();
    }
    public SystemSetting getSystemSetting()
    {
        return SystemSettingImpl.getInstance();
    }
    public AtvChannel getAtvChannel()
    {
        return AtvChannelImpl.getInstance();
    }
    public HdmiTx getHdmiTx()
    {
        return HdmiTxImpl.getInstance();
    }
    public CusEx getCusEx()
    {
        return CusExImpl.getInstance();
    }
    /**
     * Maps one native event onto a Message: what is the event type, arg1 and arg2 are the two
     * ints, and obj is the Parcel. sendMessage only queues the message, so this method returns
     * before any listener runs.
     */
    private static void postEventFromNative(Object hitv_ref, int eventType, int paraly, int paraly1, Parcel obj) {
        if (hitvManager.mEventHandler != null) {
            HiMwLogTool.info(TAG, "postEventFromNative begin, what=" + eventType);
            Message m = hitvManager.mEventHandler.obtainMessage(eventType, paraly, paraly1, obj);
            hitvManager.mEventHandler.sendMessage(m);
            // The event type is logged in hexadecimal after posting; only the log level depends on
            // the type.
            if (eventType == HI_TV_EVT_VOLUME_HDMIARC || eventType == HI_TV_EVT_TIF_CEC_MESSAGE) {
                HiMwLogTool.verbose(TAG, "postEventFromNative: sendMessage what=" + Integer.toHexString(eventType));
            } else {
                HiMwLogTool.info(TAG, "postEventFromNative: sendMessage what=" + Integer.toHexString(eventType));
            }
        } else {
            HiMwLogTool.error(TAG, "postEventFromNative:mEventHandler is null.");
        }
    }
    /**
     * Every excuteCommand helper calls native code through this method and receives the int that
     * native_invoke returns.
     */
    public final int invoke(Parcel request, Parcel reply) {
        return native_invoke (request, reply);
    }

    /**
     * @hide
     */

    public int excuteCommandSet(int command) {
        // All the helpers use the same layout: the command id first, then the arguments in
        // parameter order, which the native side must read in the same order. Both Parcels are
        // recycled before the method returns; here the reply is discarded and only the native
        // return code is passed back.
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(command);
        int ret = this.invoke(request, reply);
        request.recycle();
        reply.recycle();
        return ret;
    }
    /**
     * @hide
     */

    public int excuteCommandSet(int command,int value1) {

        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(command);
        request.writeInt(value1);
        int ret = this.invoke(request, reply);
        request.recycle();
        reply.recycle();
        return ret;
    }
    /**
     * @hide
     */

    public int excuteCommandSet(int command,int value1, int value2) {

        // Example: excuteCommandSet(c, 1, 2) sends the ints c, 1 and 2, in that order.
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(command);
        request.writeInt(value1);
        request.writeInt(value2);
        int ret = this.invoke(request, reply);
        request.recycle();
        reply.recycle();
        return ret;
    }
    /**
     * @hide
     */

    public int excuteCommandSet(int command,int value1, int value2, int value3) {

        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(command);
        request.writeInt(value1);
        request.writeInt(value2);
        request.writeInt(value3);
        int ret = this.invoke(request, reply);
        request.recycle();
        reply.recycle();
        return ret;
    }
    /**
     * @hide
     */

    public int excuteCommandSetStr(int command,String value1) {

        // The string follows the command id; a null value1 is written as a null string.
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(command);
        request.writeString(value1);
        int ret = this.invoke(request, reply);
        request.recycle();
        reply.recycle();
        return ret;
    }
    /**
     * @hide
     */

    public int excuteCommandGet(int command) {

        // The return code of invoke is not used; the result is the first int in the reply, which
        // is read before the Parcels are recycled.
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(command);
        this.invoke(request, reply);
        int result = reply.readInt();
        request.recycle();
        reply.recycle();

        return result;

    }
    /**
     * @hide
     */

    public int excuteCommandGet(int command,int value1) {

        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(command);
        request.writeInt(value1);
        this.invoke(request, reply);
        int result = reply.readInt();
        request.recycle();
        reply.recycle();

        return result;

    }
    /**
     * @hide
     */

    public int excuteCommandGet(int command,int value1, int value2) {

        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(command);
        request.writeInt(value1);
        request.writeInt(value2);
        this.invoke(request, reply);
        int result = reply.readInt();
        request.recycle();
        reply.recycle();

        return result;

    }
    /**
     * @hide
     */

    public String excuteCommandGetStr(int command) {
        // Returned unchanged when invoke gives -1; any other return code, including other negative
        // values, leads to reading the reply string.
        String strRtn = "";

        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(command);
        int ret = this.invoke(request, reply);
        if (ret != -1) {
            strRtn = reply.readString();
        }
        request.recycle();
        reply.recycle();

        return strRtn;

    }
    /**
     * @hide
     */

    public boolean excuteCommandGetScreenShot(int command, int h, int w, String path,int delay) {

        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(command);
        request.writeInt(h);
        request.writeInt(w);
        request.writeString(path);
        request.writeInt(delay);
        // Calls getInstance() instead of this; both refer to the singleton when this object came
        // from getInstance. h is written before w, following the parameter order.
        int ret = getInstance().invoke(request, reply);
        request.recycle();
        reply.recycle();
        // Only a native return of exactly 1 counts as success; 0, -1 and every other value give
        // false.
        if (ret == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Passes the Surface to native code for video output; the returned int is the native status.
     */
    public final native int native_setVideoDisplay(Surface surface);
    /**
     * @hide
     */
    public final native int native_setTTXSurface(Surface surface);
    /**
     * @hide
     */
    public final native int native_setCCSurface(Surface surface);

    /**
     * Native counterpart of native_setVideoDisplay and takes the same kind of Surface; the
     * returned int comes from native code.
     */
    public final native int native_clearVideoDisplay(Surface surface);

}
