/*
 * Forwards each Ad setting (enable flag, balance, routing to some port) to an AVCommandExecutor,
 * tagging every call with the player ID fixed at construction so one instance controls one player.
 */
package com.huawei.dtv.play;

import com.selnelor.dtv.play.AdControl;
import com.huawei.dtv.commandexecutor.AVCommandExecutor;

public class LocalAdControl extends AdControl {

    /**
     * The -1 is only the field initializer; the constructor always overwrites it, and nothing
     * changes it afterwards.
     */
    private int mPlayerID = -1;

    private AVCommandExecutor mAVCommandExecutor = null;

    public LocalAdControl(int playerID) {
        mPlayerID = playerID;
        mAVCommandExecutor = new AVCommandExecutor();
    }

    @Override
    public int setAdEnable(boolean enabled) {
        return mAVCommandExecutor.avSetAdEnable(mPlayerID, enabled);
    }

    @Override
    public boolean isAdEnable() {
        return mAVCommandExecutor.avIsAdEnable(mPlayerID);
    }

    @Override
    public int setAdBalance(int adBalance) {
        return mAVCommandExecutor.avSetAdBalance(mPlayerID, adBalance);
    }

    @Override
    public int getAdBalance() {
        return mAVCommandExecutor.avGetAdBalance(mPlayerID);
    }

    @Override
    public int setAdToSomePort(boolean enabled) {
        return mAVCommandExecutor.avSetAdToSomePort(mPlayerID, enabled);
    }

    @Override
    public boolean isAdToSomePort() {
        return mAVCommandExecutor.avIsAdToSomePort(mPlayerID);
    }
}
