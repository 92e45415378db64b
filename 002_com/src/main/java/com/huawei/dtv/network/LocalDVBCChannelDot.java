/*
 * Cable transponder for DVB-C networks, built on DVBCChannelDotImpl with the network type fixed to
 * CABLE. Its display name comes from the PM executor by network type and frequency. It authorizes
 * any ID up to 16 and accepts symbol rates from the inherited MIN_DATE_VALUE upward.
 */
package com.huawei.dtv.network;

import com.selnelor.dtv.hardware.EnModulation;
import com.selnelor.dtv.network.DVBCNetwork;
import com.selnelor.dtv.network.EnNetworkType;
import com.selnelor.dtv.network.Multiplex;

/**
 * LocalDVBCChannelDot.
 *
 *
 */
public class LocalDVBCChannelDot extends DVBCChannelDotImpl {
    /**
     * constructor.
     *
     * @param parent parentNetwork
     */
    public LocalDVBCChannelDot(DVBCNetwork parent) {
        super(parent);
        TAG = "LocalDVBCChannelDot";
    }

    /**
     * constructor.
     *
     * @param parent               parentNetwork
     * @param Id                   Id
     * @param nFreq                nFreq
     * @param nSymb                nSymb
     * @param nQAM                 nQAM
     * @param enVer                enVer
     */
    public LocalDVBCChannelDot(DVBCNetwork parent, int Id, int nFreq, int nSymb,
                               EnModulation nQAM, Multiplex.EnVersionType enVer) {
        super(parent, Id, nFreq, nSymb, nQAM, enVer);
        TAG = "LocalDVBCChannelDot";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public EnNetworkType getNetworkType() {
        return EnNetworkType.CABLE;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getName() {
        // The name is looked up by network type and the stored frequency, so it follows any
        // frequency change.
        return mPMCommandExecutor.getTpName(EnNetworkType.CABLE, mLocalFrequency);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isIdAuthorized() {
        // Any ID up to 16 passes, including negative IDs; for example 3 and 16 pass and 17 fails.
        return mLocalID <= 16;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isSymbRateCanChange(int nSymbRate) {
        // The comparison includes the boundary, so a rate equal to MIN_DATE_VALUE is accepted.
        return nSymbRate >= MIN_DATE_VALUE;
    }
}
