package com.huawei.dtv.network;

import com.selnelor.dtv.hardware.EnModulation;
import com.selnelor.dtv.network.DVBTNetwork;
import com.selnelor.dtv.network.EnNetworkType;
import com.selnelor.dtv.network.Multiplex;

/**
 * LocalATSCTChannelDot.
 *
 */
public class LocalATSCTChannelDot extends DVBTChannelDotImpl {
    /**
     * constructor.
     *
     * @param parent parent
     */
    public LocalATSCTChannelDot(DVBTNetwork parent) {
        super(parent);
        TAG = "LocalATSCTChannelDot";
    }

    /**
     * constructor.
     *
     * @param parent parent
     * @param Id Id
     * @param nFreq channel frequency
     * @param nSymb channel symbol rate
     * @param nQAM channel modulation
     * @param enVer channel version
     */
    public LocalATSCTChannelDot(DVBTNetwork parent, int Id,
                                int nFreq, int nSymb, EnModulation nQAM, Multiplex.EnVersionType enVer) {
        super(parent, Id, nFreq, nSymb, nQAM, enVer);
        TAG = "LocalATSCTChannelDot";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public EnNetworkType getNetworkType() {
        return EnNetworkType.ATSC_T;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public String getName() {
        // The name is looked up by frequency under ATSC_T, so TPs that share a frequency get the
        // same name.
        return mPMCommandExecutor.getTpName(EnNetworkType.ATSC_T, mLocalFrequency);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean isIdAuthorized() {
        // Only an id of exactly 16 is authorized. DTMB, DVB-T and DVB-C accept any id up to 16.
        return mLocalID == 16;
    }
}
