/*
 * Hands a client the three sub-service interfaces of the TV service through one binder: source,
 * listener registry and time. Each Proxy getter sends an empty call with its own transaction code
 * (1, 2 or 3) through the shared call helper. It then wraps the returned binder with the matching
 * Stub.asInterface. On the service side Stub.onTransact runs the getter, writes the no-exception
 * marker and then the result's binder, or null. A client gets each sub-service from here and then
 * talks to that binder directly.
 */
package com.selnelor.android.tv;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the "hitvservice" service. It hands out the three sub-services, each as a
 * binder of its own.
 */
public interface ITvService extends IInterface {

    public abstract ITvSource getTvSource() throws RemoteException;

    public abstract ITvListener getTvListener() throws RemoteException;

    public abstract ITvTime getTvTime() throws RemoteException;

    public static abstract class Stub extends Binder implements ITvService {
        private static final String DESCRIPTOR = "com.selnelor.android.tv.ITvService";

        static final int TRANSACTION_getTvSource = 1;

        static final int TRANSACTION_getTvListener = 2;

        static final int TRANSACTION_getTvTime = 3;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static ITvService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if ((iin != null) && (iin instanceof ITvService)) {
                return (ITvService) iin;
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
                case TRANSACTION_getTvSource: {
                    data.enforceInterface(DESCRIPTOR);
                    ITvSource _result = this.getTvSource();
                    // The marker must come before the binder, because the proxy reads the
                    // exception header first and the binder second.
                    reply.writeNoException();
                    // A null result travels as a null binder, which the proxy turns back into a
                    // null interface, so callers of the getters must handle null.
                    reply.writeStrongBinder((_result != null) ? _result.asBinder() : null);
                    return true;
                }
                case TRANSACTION_getTvListener: {
                    data.enforceInterface(DESCRIPTOR);
                    ITvListener _result = this.getTvListener();
                    reply.writeNoException();
                    reply.writeStrongBinder((_result != null) ? _result.asBinder() : null);
                    return true;
                }
                case TRANSACTION_getTvTime: {
                    data.enforceInterface(DESCRIPTOR);
                    ITvTime _result = this.getTvTime();
                    reply.writeNoException();
                    reply.writeStrongBinder((_result != null) ? _result.asBinder() : null);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements ITvService {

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

            /**
             * Sends a call without arguments and returns the binder of the reply, null when the
             * service has none.
             */
            private IBinder call(int code) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                IBinder _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(code, data, _reply, 0);
                    // Rethrows an exception written by the service before the binder is read, so
                    // _result is assigned only on success.
                    _reply.readException();
                    _result = _reply.readStrongBinder();
                } finally {
                    // Both parcels go back to the pool even when transact or readException throws;
                    // the binder was read out beforehand, so it can still be returned.
                    _reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public ITvSource getTvSource() throws RemoteException {
                // If the service has no source interface, asInterface receives null and this
                // getter returns null.
                return ITvSource.Stub.asInterface(call(Stub.TRANSACTION_getTvSource));
            }

            @Override
            public ITvListener getTvListener() throws RemoteException {
                return ITvListener.Stub.asInterface(call(Stub.TRANSACTION_getTvListener));
            }

            @Override
            public ITvTime getTvTime() throws RemoteException {
                return ITvTime.Stub.asInterface(call(Stub.TRANSACTION_getTvTime));
            }
        }
    }
}
