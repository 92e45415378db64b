/*
 * Connects the Ginga API to a GingaCommandExecutor, forwarding init, deinit, key dispatch and the
 * graphics surface. setGraphicSurface checks a supplied surface before passing it on.
 */
package com.huawei.dtv.play;

import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.selnelor.dtv.play.Ginga;
import com.huawei.dtv.commandexecutor.GingaCommandExecutor;

import java.util.List;

public class LocalGinga extends Ginga {

    private static final String TAG = "LocalGinga";

    private GingaCommandExecutor mGingaCommandExecutor = null;

    public LocalGinga() {
        Log.v(TAG, "LocalGinga");
        this.mGingaCommandExecutor = new GingaCommandExecutor();
    }

    @Override
    public int init() {
        return this.mGingaCommandExecutor.gingaInit();
    }

    @Override
    public int deinit() {
        return this.mGingaCommandExecutor.gingaDeinit();
    }

    /**
     * Returns the executor's verdict, passing the key code and press state unchanged.
     */
    @Override
    public boolean dispatchKey(int keyCode, boolean pressed) {
        return this.mGingaCommandExecutor.gingaDispatchKey(keyCode, pressed);
    }

    @Override
    public List<String> getAppList() {
        return null;
    }

    @Override
    public int startApp(String appName) {
        return 0;
    }

    /**
     * Three outcomes: a holder whose surface is valid sends that surface on and returns the
     * executor's result; a holder whose surface is not valid returns -1 without reaching the
     * executor; a null holder sends null to the executor, which the log describes as creating a
     * surface internally.
     */
    @Override
    public int setGraphicSurface(SurfaceHolder surfaceHolder) {
        if (surfaceHolder != null) {
            Surface surface = surfaceHolder.getSurface();
            Log.v(TAG, "setSurface holder=" + surfaceHolder + "  surface=" + surfaceHolder.getSurface());
            if (!surface.isValid()) {
                Log.v(TAG, "surface is invalid,ignore it.");
                return -1;
            }
            Log.v(TAG, "setSurface end");
            return this.mGingaCommandExecutor.gingaSetGraphicSurface(surface);
        } else {
            Log.v(TAG, "setSurface:surfaceHolder is null! Create surface inside.");
            return this.mGingaCommandExecutor.gingaSetGraphicSurface(null);
        }
    }

}
