/*
 * Cable transponder for ATSC networks, built on DVBCChannelDotImpl with the network type fixed to
 * ATSC_CAB. Its name comes from the PM executor by network type and frequency. It allows only ID
 * 16 and accepts only symbol rates strictly above the inherited MIN_DATE_VALUE.
 */
package com.huawei.dtv.network;

import com.selnelor.dtv.hardware.EnModulation;
import com.selnelor.dtv.network.DVBCNetwork;
import com.selnelor.dtv.network.EnNetworkType;
import com.selnelor.dtv.network.Multiplex;

/**
 * LocalATSCCChannelDot.
 *
 */
public class LocalATSCCChannelDot extends DVBCChannelDotImpl {
    /**
     * constructor.
     *
     * @param parent parent
     */
    public LocalATSCCChannelDot(DVBCNetwork parent) {
        super(parent);
        TAG = "LocalATSCCChannelDot";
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
    public LocalATSCCChannelDot(DVBCNetwork parent, int Id, int nFreq, int nSymb,
                                EnModulation nQAM, Multiplex.EnVersionType enVer) {
        super(parent, Id, nFreq, nSymb, nQAM, enVer);
        TAG = "LocalATSCCChannelDot";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public EnNetworkType getNetworkType() {
        return EnNetworkType.ATSC_CAB;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getName() {
        // The name is looked up by network type and the stored frequency, so it follows any
        // frequency change.
        return mPMCommandExecutor.getTpName(EnNetworkType.ATSC_CAB, mLocalFrequency);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isIdAuthorized() {
        // Only ID 16 is authorized, which is narrower than the up-to-16 rule in
        // LocalDVBCChannelDot.
        return mLocalID == 16;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isSymbRateCanChange(int nSymbRate) {
        // The comparison is strict, so a rate equal to MIN_DATE_VALUE is refused here but accepted
        // by LocalDVBCChannelDot.
        return nSymbRate > MIN_DATE_VALUE;
    }
}
