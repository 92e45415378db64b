/*
 * Lets the TV service push signal-status integers to a client in another process. A caller wraps a
 * binder with Stub.asInterface. Within the same process it gets the Stub object itself; otherwise
 * it gets a Proxy, which writes the interface token and the status into a parcel and sends
 * transaction 1 one-way. On the receiving side Stub.onTransact checks the token, reads the int
 * back and calls onSignalStatus. The write order in the Proxy must therefore match the read order
 * in the Stub.
 */
package com.selnelor.android.tv;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of an event client: the TV service calls it back with each signal status.
 */
public interface ITvEventClient extends IInterface {

    /** one-way call, the service does not wait for the client */
    public abstract void onSignalStatus(int status) throws RemoteException;

    public static abstract class Stub extends Binder implements ITvEventClient {
        private static final String DESCRIPTOR = "com.selnelor.android.tv.ITvEventClient";

        static final int TRANSACTION_onSignalStatus = 1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, so callers must check the result before calling through
         * it.
         */
        public static ITvEventClient asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if ((iin != null) && (iin instanceof ITvEventClient)) {
                return (ITvEventClient) iin;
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
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                // No reply is written because the proxy sends this call one-way with a null reply
                // parcel.
                case TRANSACTION_onSignalStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    int arg0 = data.readInt();
                    this.onSignalStatus(arg0);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements ITvEventClient {

            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onSignalStatus(int status) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(status);
                    // FLAG_ONEWAY makes transact return without waiting for the receiver, so an
                    // exception thrown in the client's onSignalStatus never reaches the caller.
                    mRemote.transact(Stub.TRANSACTION_onSignalStatus, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
