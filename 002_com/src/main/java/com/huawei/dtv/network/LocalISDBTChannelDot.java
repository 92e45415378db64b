package com.huawei.dtv.network;

import com.selnelor.dtv.hardware.EnModulation;
import com.selnelor.dtv.network.DVBTNetwork;
import com.selnelor.dtv.network.EnNetworkType;
import com.selnelor.dtv.network.Multiplex;

/**
 * LocalISDBTChannelDot.
 *
 */
public class LocalISDBTChannelDot extends DVBTChannelDotImpl {
    /**
     * constructor.
     *
     * @param parent parent
     */
    public LocalISDBTChannelDot(DVBTNetwork parent) {
        super(parent);
        TAG = "LocalISDBTChannelDot";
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
    public LocalISDBTChannelDot(DVBTNetwork parent, int Id, int nFreq, int nSymb,
                               EnModulation nQAM, Multiplex.EnVersionType enVer) {
        super(parent, Id, nFreq, nSymb, nQAM, enVer);
        TAG = "LocalISDBTChannelDot";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public EnNetworkType getNetworkType() {
        return EnNetworkType.ISDB_TER;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getName() {
        // The name is looked up by frequency under ISDB_TER, not by id.
        return mPMCommandExecutor.getTpName(EnNetworkType.ISDB_TER, mLocalFrequency);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean isIdAuthorized() {
        // Any id up to 16 passes, including negative ids, as for DVB-T, DTMB and DVB-C.
        return mLocalID <= 16;
    }
}
