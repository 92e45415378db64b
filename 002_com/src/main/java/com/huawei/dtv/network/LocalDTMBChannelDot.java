package com.huawei.dtv.network;

import com.selnelor.dtv.hardware.EnModulation;
import com.selnelor.dtv.network.DVBTNetwork;
import com.selnelor.dtv.network.EnNetworkType;
import com.selnelor.dtv.network.Multiplex;

/**
 * LocalDTMBChannelDot.
 *
 */
public class LocalDTMBChannelDot extends DVBTChannelDotImpl {
    /**
     * constructor.
     *
     * @param parent parent
     */
    public LocalDTMBChannelDot(DVBTNetwork parent) {
        super(parent);
        TAG = "LocalDTMBChannelDot";
    }

    /**
     * constructor.
     *
     * @param parent               parent
     * @param Id                   Id
     * @param nFreq                nFreq
     * @param nSymb                nSymb
     * @param nQAM                 nQAM
     * @param enVer                enVer
     */
    public LocalDTMBChannelDot(DVBTNetwork parent, int Id, int nFreq, int nSymb,
                               EnModulation nQAM, Multiplex.EnVersionType enVer) {
        super(parent, Id, nFreq, nSymb, nQAM, enVer);
        TAG = "LocalDTMBChannelDot";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public EnNetworkType getNetworkType() {
        return EnNetworkType.DTMB;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getName() {
        // The name is looked up by frequency under DTMB, not by id.
        return mPMCommandExecutor.getTpName(EnNetworkType.DTMB, mLocalFrequency);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean isIdAuthorized() {
        // Any id up to 16 passes, including negative ids such as -1.
        return mLocalID <= 16;
    }
}
