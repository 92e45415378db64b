/*
 * Lets a client register and unregister an ITvEventClient callback with the TV service under a
 * name, across processes. Both calls go through Proxy.call. It writes the interface token, the
 * name and the client's binder in that order, sends a blocking transaction and rethrows any
 * exception the service wrote into the reply. Stub.onTransact reads the same fields in the same
 * order and turns the binder back into an ITvEventClient with ITvEventClient.Stub.asInterface. It
 * then calls addClient or removeClient and writes a no-exception marker. Codes 1 and 2 must agree
 * on both sides.
 */
package com.selnelor.android.tv;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface through which event clients are added to and removed from the TV service,
 * each under a name.
 */
public interface ITvListener extends IInterface {

    public abstract void addClient(String name, ITvEventClient client) throws RemoteException;

    public abstract void removeClient(String name, ITvEventClient client) throws RemoteException;

    public static abstract class Stub extends Binder implements ITvListener {
        private static final String DESCRIPTOR = "com.selnelor.android.tv.ITvListener";

        static final int TRANSACTION_addClient = 1;

        static final int TRANSACTION_removeClient = 2;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static ITvListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if ((iin != null) && (iin instanceof ITvListener)) {
                return (ITvListener) iin;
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
                case TRANSACTION_addClient: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    // A null binder in the parcel becomes a null client here, since asInterface
                    // returns null for null.
                    ITvEventClient arg1 = ITvEventClient.Stub.asInterface(data.readStrongBinder());
                    this.addClient(arg0, arg1);
                    // The proxy calls readException on the reply, so this marker must be written
                    // even though the methods return nothing.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_removeClient: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    ITvEventClient arg1 = ITvEventClient.Stub.asInterface(data.readStrongBinder());
                    this.removeClient(arg0, arg1);
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements ITvListener {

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
             * Shared by both public methods, which differ only in the transaction code, so add and
             * remove use the same payload layout.
             */
            private void call(int code, String name, ITvEventClient client) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(name);
                    // A null client is sent as a null binder instead of failing, and reaches the
                    // service as a null ITvEventClient.
                    data.writeStrongBinder((client != null) ? client.asBinder() : null);
                    // Flags 0 make this a two-way call: the calling thread blocks until the
                    // service has run the method.
                    mRemote.transact(code, data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void addClient(String name, ITvEventClient client) throws RemoteException {
                call(Stub.TRANSACTION_addClient, name, client);
            }

            @Override
            public void removeClient(String name, ITvEventClient client) throws RemoteException {
                call(Stub.TRANSACTION_removeClient, name, client);
            }
        }
    }
}
