/*
 * Defines a one-method Binder contract that fetches a String from a remote service, with a Stub
 * for the serving side and a Proxy for callers. asInterface picks the local object when the binder
 * is in the same process and a Proxy otherwise, and both sides must agree on transaction code 1
 * and on DESCRIPTOR as the interface token.
 */
package com.selnelor.android.tv;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ITvTime extends IInterface {

    public abstract String getUpdateTime() throws RemoteException;

    public static abstract class Stub extends Binder implements ITvTime {
        private static final String DESCRIPTOR = "com.selnelor.android.tv.ITvTime";

        static final int TRANSACTION_getUpdateTime = 1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder; otherwise it builds a new Proxy on each call unless a
         * local implementation is registered under DESCRIPTOR.
         */
        public static ITvTime asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if ((iin != null) && (iin instanceof ITvTime)) {
                return (ITvTime) iin;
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
                case TRANSACTION_getUpdateTime: {
                    // This check throws if the caller's token differs from DESCRIPTOR.
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getUpdateTime();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
            }
            // Any other code goes to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements ITvTime {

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
            public String getUpdateTime() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Blocking call; the reply holds the exception header, then the String.
                    mRemote.transact(Stub.TRANSACTION_getUpdateTime, data, _reply, 0);
                    _reply.readException();
                    // Can be null if the implementation returned null.
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
                return _result;
            }

        }
    }
}
