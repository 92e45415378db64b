package com.huawei.dtv;

import android.os.Parcel;

import com.huawei.dtv.standin.DtvService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native library "hi_dtvjni" behind HiDtvMediaPlayer: its natives hand every
 * request to the plain DTV service of com.huawei.dtv.standin (DtvService), which reads the
 * interface token and command id, lets the module of the command's area answer (status first,
 * then the payload), rewinds the reply and posts events back through postEventFromNative.
 * dtvInvoke always returns 0, as any other value makes HiDtvMediaPlayer reconnect.
 */
@Implements(HiDtvMediaPlayer.class)
public class ShadowHiDtvMediaPlayer {

    @Implementation
    protected static void dtvInit() {
    }

    @Implementation
    protected void dtvSetup(Object playerRef) {
        DtvService.setPlayerRef(playerRef);
    }

    @Implementation
    protected void dtvSetPlugins(String uri) {
        if (uri == null || !uri.startsWith("dtv-live://")) {
            throw new IllegalArgumentException("no dtv-live:// plugin uri: " + uri);
        }
        DtvService.uri = uri;
    }

    @Implementation
    protected int dtvInvoke(Parcel request, Parcel reply) {
        return DtvService.get().invoke(request, reply);
    }

    @Implementation
    protected int dtvInvokeGinga(Parcel request, Parcel reply) {
        return DtvService.get().invoke(request, reply);
    }

    @Implementation
    public void dtvDisconnect() {
        DtvService.setPlayerRef(null);
    }
}
