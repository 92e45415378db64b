/*
 * Sends Ginga commands to the DTV service as parcels. Each method writes the service interface
 * token, a command code and its arguments, then passes the request and reply through the inherited
 * invokeExGinga. It reads the first reply int as its result and recycles both parcels. The methods
 * keep no state of their own, and the shown code needs no particular call order.
 */
package com.huawei.dtv.commandexecutor;

import android.os.Parcel;
import android.util.Log;
import android.view.Surface;

public class GingaCommandExecutor extends CommandExecutor {
    public boolean gingaDispatchKey(int keyCode, boolean bPressed) {
        // The service receives the key state as an int: 1 for pressed, 0 for released.
        int pressedFlag = (bPressed?1:0);
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(4353);
        request.writeInt(keyCode);
        request.writeInt(pressedFlag);

        Parcel reply = Parcel.obtain();

        invokeExGinga(request, reply);
        int ret = reply.readInt();
        // Only a reply of exactly 1 counts as success; 0, a negative number or any other value
        // gives false.
        boolean bRet = ret == 1;
        request.recycle();
        reply.recycle();
        return bRet;
    }

    public int gingaInit() {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(4354);
        invokeExGinga(request, reply);
        int ret = reply.readInt();
        request.recycle();
        reply.recycle();
        return ret;
    }

    public int gingaDeinit() {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(4355);
        invokeExGinga(request, reply);
        int ret = reply.readInt();
        request.recycle();
        reply.recycle();
        return ret;
    }

    public int gingaSetGraphicSurface(Surface surface) {
        Log.d("HiDtvMediaPlayer", "SetGraphicSurface in");
        int ret = 0;
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        // A non-null surface is flattened into the request after its command code. A null surface
        // sends a different code with no payload, so null selects a separate command rather than
        // an empty surface.
        if (surface != null) {
            Log.d("HiDtvMediaPlayer", "SetGraphicSurface");
            request.writeInt(4358);
            surface.writeToParcel(request, 0);
            invokeExGinga(request, reply);
            ret = reply.readInt();
        } else {
            request.writeInt(4359);
            invokeExGinga(request, reply);
            ret = reply.readInt();
        }
        request.recycle();
        reply.recycle();
        return ret;
    }
}
