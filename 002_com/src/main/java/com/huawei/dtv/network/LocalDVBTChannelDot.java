/*
 * Terrestrial DVB-T transponder built on DVBTChannelDotImpl with the network type fixed to
 * TERRESTRIAL. Its name comes from the PM executor by network type and stored frequency. It
 * authorizes any ID up to 16.
 */
package com.huawei.dtv.network;

import com.selnelor.dtv.hardware.EnModulation;
import com.selnelor.dtv.network.DVBTNetwork;
import com.selnelor.dtv.network.EnNetworkType;
import com.selnelor.dtv.network.Multiplex;

/**
 * LocalDVBTChannelDot.
 *
 */
public class LocalDVBTChannelDot extends DVBTChannelDotImpl {
    /**
     * constructor.
     *
     * @param parent parent
     */
    public LocalDVBTChannelDot(DVBTNetwork parent) {
        super(parent);
        TAG = "LocalDVBTChannelDot";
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
    public LocalDVBTChannelDot(DVBTNetwork parent, int Id, int nFreq, int nSymb,
                               EnModulation nQAM, Multiplex.EnVersionType enVer) {
        super(parent, Id, nFreq, nSymb, nQAM, enVer);
        TAG = "LocalDVBTChannelDot";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public EnNetworkType getNetworkType() {
        return EnNetworkType.TERRESTRIAL;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getName() {
        // The name is looked up by network type and the stored frequency, so it follows any
        // frequency change.
        return mPMCommandExecutor.getTpName(EnNetworkType.TERRESTRIAL, mLocalFrequency);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean isIdAuthorized() {
        // Any ID up to 16 passes, including negative IDs; for example 0 and 16 pass and 17 fails.
        return mLocalID <= 16;
    }
}
