/*
 * Represents one channel of an RF network as a frequency tied to its parent network. The frequency
 * is held locally, and the display name is looked up from the PM executor on each call.
 */
package com.huawei.dtv.network;

import com.selnelor.dtv.network.EnNetworkType;
import com.selnelor.dtv.network.Multiplex;
import com.selnelor.dtv.network.Network;
import com.selnelor.dtv.network.RFChannelDot;
import com.selnelor.dtv.network.RFNetwork;
import com.huawei.dtv.commandexecutor.PMCommandExecutor;

public class LocalRFChannelDot extends RFChannelDot {
    private static final String TAG = "LocalRFChannelDot";
    private RFNetwork mLocalParentNetwork=null;
    private int mLocalID = 0;
    /**
     * Stays -1 until a frequency is given to the constructor or through setFrequency.
     */
    private int mLocalFrequency=-1;
    private int MIN_DATE_VALUE=0;
    private PMCommandExecutor mPMCommandExecutor=null;


    public LocalRFChannelDot(RFNetwork parent) {
        mLocalParentNetwork = parent;
        mPMCommandExecutor = new PMCommandExecutor();
    }

    public LocalRFChannelDot(RFNetwork parent,int nFreq) {
        mLocalParentNetwork = parent;
        mLocalFrequency = nFreq;
        mPMCommandExecutor = new PMCommandExecutor();
    }

    public Network getBelongNetwork() {
        return mLocalParentNetwork;
    }

    public int getID() {
        return mLocalID;
    }

    public int getFrequency() {
        return mLocalFrequency;
    }

    public int setFrequency(int nFreq) {
        mLocalFrequency = nFreq;
        return 0;
    }

    public Multiplex.EnVersionType getVersion() {
        return null;
    }

    public int setVersion(Multiplex.EnVersionType enVer) {
        return -2;
    }

    public EnNetworkType getNetworkType() {
        return EnNetworkType.RF;
    }

    public String getName() {
        // The name is queried again on every call using the current frequency, so it follows any
        // setFrequency change.
        return mPMCommandExecutor.getTpName(
                EnNetworkType.RF, mLocalFrequency);
    }
}
