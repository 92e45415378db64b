/*
 * Declares the cross-process contract for controlling TV input sources and splits it into a
 * receiving side (Stub) and a sending side (Proxy) that talk over Binder. A caller gets an
 * ITvSource from asInterface. When the binder lives in the same process, that returns the local
 * Stub object; otherwise it wraps the binder in a Proxy. Each Proxy method writes the interface
 * token and its arguments into a Parcel, sends it under a fixed transaction code, and reads back
 * an exception header and the result. Stub.onTransact matches the code, checks the token, reads
 * the arguments in the same order, calls the subclass's implementation and writes the result. Both
 * sides must therefore agree on every code, argument order and value encoding, and booleans always
 * travel as ints.
 */
package com.selnelor.android.tv;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method throws RemoteException because a Proxy call crosses a process boundary where the
 * transport or the remote side can fail. A local Stub implementation is called directly, without
 * that round trip.
 */
public interface ITvSource extends IInterface {

    /**
     * All three arguments travel as plain ints in declared order. Any value of
     * enableNoSignalDisplay reaches the implementation unchanged, unlike the boolean parameters
     * elsewhere, which collapse to 0 or 1.
     */
    public abstract int selectSource(int inputType, int windowId, int enableNoSignalDisplay) throws RemoteException;

    /**
     * On the wire clearLastFrame becomes 1 or 0, and the receiving case treats any nonzero int as
     * true.
     */
    public abstract int deselectSource(int inputType, boolean clearLastFrame) throws RemoteException;
    
    public abstract int getCurSourceId(int windowId) throws RemoteException;

    public abstract int getSelectSourceId() throws RemoteException;

    public abstract int setBootSource(int inputType) throws RemoteException;

    public abstract int getBootSource() throws RemoteException;

    /**
     * A null array from the implementation reaches a Proxy caller as null, not as an empty array,
     * because Parcel writes null as a negative length and createIntArray turns that back into
     * null.
     */
    public abstract int[] getSourceList() throws RemoteException;

    public abstract int[] getAvailSourceList() throws RemoteException;

    public abstract int getSignalStatus() throws RemoteException;

    public abstract int setFullWindow(boolean fullWindow) throws RemoteException;

    public abstract boolean isFullWindow() throws RemoteException;

    public abstract int setFocusWindow(int windowId) throws RemoteException;

    public abstract int getPreSourceId() throws RemoteException;

    /** one-way call, no reply is sent back */
    public abstract void setSourceHolder(String key) throws RemoteException;

    /**
     * Can yield null, since writeString and readString carry a null String through as null.
     */
    public abstract String getCurSourceHolder() throws RemoteException;

    public abstract int setPreSourceHolder(String key) throws RemoteException;

    public abstract String getPreSourceHolder() throws RemoteException;

    /**
     * A null attr is passed through to the implementation as null.
     */
    public abstract boolean isAttributeSupport(String attr) throws RemoteException;

    /**
     * Unlike setSourceHolder, this is a two-way call, so the caller blocks until the int result
     * comes back.
     */
    public int suspend() throws RemoteException;

    /**
     * Subclasses supply the method bodies. The Stub binds them to this Binder object so incoming
     * transactions are routed to onTransact.
     */
    public static abstract class Stub extends Binder implements ITvSource {
        /**
         * Every Proxy request carries this value first, and enforceInterface checks it on arrival;
         * it is also the answer to INTERFACE_TRANSACTION. A Proxy and a Stub built with different
         * values reject each other's calls with a SecurityException.
         */
        private static final String DESCRIPTOR = "com.selnelor.android.tv.ITvSource";

        /**
         * Codes start at 1, the value of FIRST_CALL_TRANSACTION, and follow declaration order.
         * Renumbering breaks calls between processes that use different copies of this table.
         */
        static final int TRANSACTION_selectSource = 1;

        static final int TRANSACTION_deselectSource = 2;

        static final int TRANSACTION_getCurSourceId = 3;

        static final int TRANSACTION_getSelectSourceId = 4;

        static final int TRANSACTION_setBootSource = 5;

        static final int TRANSACTION_getBootSource = 6;

        static final int TRANSACTION_getSourceList = 7;

        static final int TRANSACTION_getAvailSourceList = 8;

        static final int TRANSACTION_getSignalStatus = 9;

        static final int TRANSACTION_setFullWindow = 10;

        static final int TRANSACTION_isFullWindow = 11;

        static final int TRANSACTION_setFocusWindow = 12;

        static final int TRANSACTION_getPreSourceId = 13;

        /**
         * The Proxy sends this code with FLAG_ONEWAY, so its handler must not write into reply.
         */
        static final int TRANSACTION_setSourceHolder = 14;

        static final int TRANSACTION_getCurSourceHolder = 15;

        static final int TRANSACTION_setPreSourceHolder = 16;

        static final int TRANSACTION_getPreSourceHolder = 17;

        static final int TRANSACTION_isAttributeSupport = 18;

        /**
         * This is the highest code in use, so a new method would take 20 and leave the existing
         * numbers unchanged.
         */
        static final int TRANSACTION_suspend = 19;


        /**
         * attachInterface records this object under DESCRIPTOR, so a queryLocalInterface call in
         * the same process returns this instance rather than a proxy.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local implementation when queryLocalInterface
         * matches DESCRIPTOR, and otherwise a new Proxy on each call. The local path skips
         * parceling entirely, so arguments and results are passed by reference there.
         */
        public static ITvSource asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if ((iin != null) && (iin instanceof ITvSource)) {
                return (ITvSource) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            // Each case reads its arguments in exactly the order the matching Proxy method wrote
            // them. Returning true tells Binder that the code was handled.
            switch (code) {
                // This is the framework's descriptor query and carries no interface token, so it
                // is answered without enforceInterface.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_selectSource: {
                    // enforceInterface consumes the token written by writeInterfaceToken and
                    // throws on a mismatch, so the reads that follow start at the first argument.
                    data.enforceInterface(DESCRIPTOR);
                    int arg0 = data.readInt();
                    int arg1 = data.readInt();
                    int arg2 = data.readInt();
                    int _result = this.selectSource(arg0, arg1, arg2);
                    // The no-exception header must come before the result because the Proxy calls
                    // readException before it reads the int.
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_deselectSource: {
                    data.enforceInterface(DESCRIPTOR);
                    int arg0 = data.readInt();
                    // Any nonzero int counts as true, so 1, 2 and -1 all request clearing; only 0
                    // gives false.
                    boolean arg1 = (0 != data.readInt()) ? true : false;
                    int _result = this.deselectSource(arg0, arg1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getCurSourceId: {
                    data.enforceInterface(DESCRIPTOR);
                    int arg0 = data.readInt();
                    int _result = this.getCurSourceId(arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getSelectSourceId: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getSelectSourceId();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setBootSource: {
                    data.enforceInterface(DESCRIPTOR);
                    int arg0 = data.readInt();
                    int _result = this.setBootSource(arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getBootSource: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getBootSource();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getSourceList: {
                    data.enforceInterface(DESCRIPTOR);
                    int[] _result = this.getSourceList();
                    reply.writeNoException();
                    // writeIntArray writes the length and then the elements, or -1 for a null
                    // array.
                    reply.writeIntArray(_result);
                    return true;
                }
                case TRANSACTION_getAvailSourceList: {
                    data.enforceInterface(DESCRIPTOR);
                    int[] _result = this.getAvailSourceList();
                    reply.writeNoException();
                    reply.writeIntArray(_result);
                    return true;
                }
                case TRANSACTION_getSignalStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getSignalStatus();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setFullWindow: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean arg0 = (0 != data.readInt()) ? true : false;
                    int _result = this.setFullWindow(arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_isFullWindow: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isFullWindow();
                    reply.writeNoException();
                    // The boolean result is sent as 1 or 0 and decoded on the Proxy side with a
                    // nonzero test.
                    reply.writeInt((_result) ? 1 : 0);
                    return true;
                }
                case TRANSACTION_setFocusWindow: {
                    data.enforceInterface(DESCRIPTOR);
                    int arg0 = data.readInt();
                    int _result = this.setFocusWindow(arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getPreSourceId: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getPreSourceId();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setSourceHolder: {
                    data.enforceInterface(DESCRIPTOR);
                    // readString gives null if the caller wrote null.
                    String arg0 = data.readString();
                    // This case writes no header or result because the request arrives one-way
                    // with nothing waiting on the reply, so an exception from setSourceHolder is
                    // not reported to the caller.
                    this.setSourceHolder(arg0);
                    return true;
                }
                case TRANSACTION_getCurSourceHolder: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getCurSourceHolder();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_setPreSourceHolder: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    int _result = this.setPreSourceHolder(arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getPreSourceHolder: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getPreSourceHolder();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_isAttributeSupport: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    boolean _result = this.isAttributeSupport(arg0);
                    reply.writeNoException();
                    reply.writeInt((_result) ? 1 : 0);
                    return true;
                }
                case TRANSACTION_suspend: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = this.suspend();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
            }
            // Codes not listed here, including framework codes such as dump, get Binder's default
            // handling, which returns false for codes it does not know.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements ITvSource {

            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder, so passing this proxy back across Binder sends the
                // original object rather than a wrapper.
                return mRemote;
            }

            /**
             * Not part of ITvSource; it reports the same descriptor the Stub checks.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public int selectSource(int inputType, int windowId, int enableNoSignalDisplay) throws RemoteException {
                // Parcels come from a pool through obtain and are handed back with recycle in
                // finally, so they are released even when transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(inputType);
                    data.writeInt(windowId);
                    data.writeInt(enableNoSignalDisplay);
                    // Flags of 0 make this a blocking call, so the thread waits until the Stub has
                    // written the reply.
                    mRemote.transact(Stub.TRANSACTION_selectSource, data, _reply, 0);
                    // readException rethrows any exception the remote side recorded. Without it,
                    // the header would be read as the int result.
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public int deselectSource(int inputType, boolean clearLastFrame) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(inputType);
                    // Encoded as 1 or 0 to match the nonzero test in the Stub's case.
                    data.writeInt((clearLastFrame) ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_deselectSource, data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public int getCurSourceId(int windowId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(windowId);
                    // windowId is the only argument after the token and is read back as the single
                    // int in the getCurSourceId case.
                    mRemote.transact(Stub.TRANSACTION_getCurSourceId, data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public int getSelectSourceId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Only the interface token is sent, because the Stub's case reads no
                    // arguments.
                    mRemote.transact(Stub.TRANSACTION_getSelectSourceId, data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public int setBootSource(int sourceId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Written as the single int the setBootSource case reads before calling the
                    // implementation.
                    data.writeInt(sourceId);
                    mRemote.transact(Stub.TRANSACTION_setBootSource, data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public int getBootSource() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getBootSource, data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public int[] getSourceList() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int[] _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getSourceList, data, _reply, 0);
                    _reply.readException();
                    // createIntArray reads the length first, so a -1 length from the Stub produces
                    // null here.
                    _result = _reply.createIntArray();
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public int[] getAvailSourceList() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int[] _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getAvailSourceList, data, _reply, 0);
                    _reply.readException();
                    // Decoded like getSourceList: a length prefix, then the elements, with null
                    // preserved.
                    _result = _reply.createIntArray();
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public int getSignalStatus() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getSignalStatus, data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public int setFullWindow(boolean fullWindow) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The boolean is sent as 1 or 0 for the setFullWindow case to decode.
                    data.writeInt((fullWindow) ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_setFullWindow, data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isFullWindow() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isFullWindow, data, _reply, 0);
                    _reply.readException();
                    // The reply int is decoded with a nonzero test to mirror the 1 or 0 the Stub
                    // writes.
                    _result = (0 != _reply.readInt()) ? true : false;
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public int setFocusWindow(int windowId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(windowId);
                    mRemote.transact(Stub.TRANSACTION_setFocusWindow, data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public int getPreSourceId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getPreSourceId, data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public void setSourceHolder(String key) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(key);
                    // The null reply and FLAG_ONEWAY make transact return once the request is
                    // queued, without waiting for setSourceHolder to run, so remote failures never
                    // reach this caller.
                    mRemote.transact(Stub.TRANSACTION_setSourceHolder, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // Only the request Parcel was obtained here, so it is the only one recycled.
                    data.recycle();
                }
            }

            @Override
            public String getCurSourceHolder() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getCurSourceHolder, data, _reply, 0);
                    _reply.readException();
                    // Can return null when the implementation returned null.
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public int setPreSourceHolder(String key) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null key is written and read back on the Stub side as null.
                    data.writeString(key);
                    mRemote.transact(Stub.TRANSACTION_setPreSourceHolder, data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public String getPreSourceHolder() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getPreSourceHolder, data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isAttributeSupport(String key) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(key);
                    mRemote.transact(Stub.TRANSACTION_isAttributeSupport, data, _reply, 0);
                    _reply.readException();
                    // Decoded with the same nonzero test used by isFullWindow.
                    _result = (0 != _reply.readInt()) ? true : false;
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public int suspend() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A blocking call with flags 0, unlike the one-way setSourceHolder.
                    mRemote.transact(Stub.TRANSACTION_suspend, data, _reply, 0);
                    _reply.readException();
                    // The int is read only after readException, in the order the Stub wrote the
                    // header and result.
                    result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
                return result;
            }
        }
    }
}
