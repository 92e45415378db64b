/*
 * Holds one closed caption track's language code, caption data type and position value, each
 * stored and read back unchanged through the ClosedCaptionComponent overrides.
 */
package com.huawei.dtv.network.service;

import com.selnelor.dtv.network.service.ClosedCaptionComponent;
import com.selnelor.dtv.network.service.EnClosedCaptionType;

public class LocalClosedCaptionComponent extends ClosedCaptionComponent {
    private int mPosition = 0;
    private String mLanguageCode = null;
    /**
     * CC608 stays the data type until setDataType replaces it.
     */
    private EnClosedCaptionType mCCType = EnClosedCaptionType.CC608;

    public void setLanguageCode(String strLanguageCode) {
        this.mLanguageCode = strLanguageCode;
    }

    @Override
    public String getLanguageCode() {
        return mLanguageCode;
    }

    @Override
    public void setDataType(EnClosedCaptionType enCCType) {
        this.mCCType = enCCType;
    }

    @Override
    public EnClosedCaptionType getDataType() {
        return this.mCCType;
    }

    @Override
    public void setCurrentPosition(int nPose) {
        this.mPosition = nPose;
    }

    @Override
    public int getCurrentPosition() {
        return mPosition;
    }

    @Override
    public String toString() {
        // Reports only the data type behind a leading comma, e.g. ", mCCType = CC608" for a fresh
        // instance.
        String strInfo = "";

        strInfo += ", mCCType = " + getDataType();
        return strInfo;
    }
}
