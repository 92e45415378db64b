package com.selnelor.dtv.record;

/**
 * Encryption of a PVR recording: the cipher type (8 means none) and its key.
 */
public class PVREncryption {
    private int mPvrEncryptionType;
    private String mPvrKey;

    public PVREncryption(int pvrEncryptionType, String pvrKey) {
        mPvrEncryptionType = pvrEncryptionType;
        mPvrKey = pvrKey;
    }

    public int getPvrEncryptionType() {
        return mPvrEncryptionType;
    }

    public String getPvrKey() {
        return mPvrKey;
    }
}
