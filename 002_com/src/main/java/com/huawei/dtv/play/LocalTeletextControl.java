/*
 * Routes teletext requests to one of two executors depending on the control type fixed at
 * construction: type 2 (analog) goes to ATVCommandExecutor, and every other value, including the
 * default 1, goes to TtxCommandExecutor. Both executors are created regardless of type. The HbbTV
 * app and subtitle calls always use the Ttx executor, whatever the type.
 */
package com.huawei.dtv.play;

import android.util.Log;

import com.selnelor.dtv.network.service.TeletextComponent;
import com.selnelor.dtv.play.EnCMDCode;
import com.selnelor.dtv.play.EnTTXRegion;
import com.selnelor.dtv.play.TeletextControl;
import com.huawei.dtv.commandexecutor.ATVCommandExecutor;
import com.huawei.dtv.commandexecutor.TtxCommandExecutor;

public class LocalTeletextControl extends TeletextControl {

    public static final int ttxCtrlTypeDigtal = 1;
    public static final int ttxCtrlTypeAnalog = 2;

    private static final String TAG = "LocalTeletextControl";

    /**
     * Never changes after construction; each method compares it only against ttxCtrlTypeAnalog, so
     * a value such as 3 behaves exactly like ttxCtrlTypeDigtal.
     */
    private int mTtxCtrlType = ttxCtrlTypeDigtal;
    private TtxCommandExecutor mTtxCommandExecutor = null;
    private ATVCommandExecutor mATVCommandExecutor = null;

    public LocalTeletextControl(int ttxCtrlType) {
        Log.v(TAG, "LocalTeletextControl ttxCtrlType = " + ttxCtrlType);
        mTtxCtrlType = ttxCtrlType;
        this.mTtxCommandExecutor = new TtxCommandExecutor();
        mATVCommandExecutor = new ATVCommandExecutor();
    }

    @Override
    public TeletextComponent getCurrentTTX() {
        // The analog type answers null here without asking either executor.
        if (ttxCtrlTypeAnalog == mTtxCtrlType) {
            return null;
        }
        return mTtxCommandExecutor.ttxGetCurrentTeletext();

    }

    @Override
    public int setCommand(EnCMDCode cmd) {
        // A null command is rejected with -1 before either executor is called.
        if (cmd == null) {
            return -1;
        }
        if (ttxCtrlTypeAnalog == mTtxCtrlType) {
            return mATVCommandExecutor.atvSetTTXCommand(cmd);
        }
        return mTtxCommandExecutor.ttxSetCommand(cmd);

    }

    @Override
    public boolean isTTXVisible() {
        if (ttxCtrlTypeAnalog == mTtxCtrlType) {
            return mATVCommandExecutor.atvIsTTXVisible();
        }
        return mTtxCommandExecutor.ttxIsVisible();

    }

    @Override
    public boolean isTTXAvailable() {
        if (ttxCtrlTypeAnalog == mTtxCtrlType) {
            return mATVCommandExecutor.atvIsTTXAvailable();
        }
        return mTtxCommandExecutor.ttxIsAvailable();
    }

    @Override
    public int showTTX(boolean enable) {
        if (ttxCtrlTypeAnalog == mTtxCtrlType) {
            return mATVCommandExecutor.atvShowTTX(enable);
        }
        return mTtxCommandExecutor.ttxShow(enable);
    }

    @Override
    public int setTTXLanguage(String lang) {
        if (ttxCtrlTypeAnalog == mTtxCtrlType) {
            return mATVCommandExecutor.atvSetTTXLanguage(lang);
        }
        return mTtxCommandExecutor.ttxSetLang(lang);
    }

    @Override
    public String getTTXLanguage() {
        // The analog type reports an empty string rather than querying the ATV executor, even
        // though setTTXLanguage does forward to it.
        if (ttxCtrlTypeAnalog == mTtxCtrlType) {
            return "";
        }
        return mTtxCommandExecutor.ttxGetLang();

    }

    @Override
    public int setTTXRegion(EnTTXRegion region) {

        // Region set and get follow the same split, so a region set through one executor is read
        // back from that same executor.
        if (ttxCtrlTypeAnalog == mTtxCtrlType) {
            return mATVCommandExecutor.atvSetTTXRegion(region);
        }

        return mTtxCommandExecutor.setTTXRegion(region);

    }

    @Override
    public EnTTXRegion getTTXRegion() {

        if (ttxCtrlTypeAnalog == mTtxCtrlType) {
            return mATVCommandExecutor.atvGetTTXRegion();
        }

        return mTtxCommandExecutor.getTTXRegion();

    }

    /**
     * No type check from here on: these calls reach the Ttx executor even when the control was
     * built as analog.
     */
    @Override
    public int showHbbtvTtxApp(boolean enable) {
        return mTtxCommandExecutor.ttxHbbtvAppShow(enable);
    }

    @Override
    public boolean isHbbtvTtxAppVisible() {
        return mTtxCommandExecutor.ttxHbbtvAppIsVisible();
    }

    @Override
    public boolean isHbbtvTtxAppAvailable() {
        return mTtxCommandExecutor.ttxHbbtvAppIsAvailable();
    }

    @Override
    public int showSubtitle() {
        return mTtxCommandExecutor.ttxShowSubtitle();
    }

}
