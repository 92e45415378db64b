/*
 * Keeps a CI+ operator profile's name, row id and network type in plain fields. Each getter
 * returns what its setter last stored.
 */
package com.huawei.dtv.play;

import com.selnelor.dtv.play.OpInfo;

/**
 * A CI+ operator profile.
 */
public class LocalOpInfo extends OpInfo {
    /**
     * Until a setter runs, getters return null for the name and 0 for the row id and network type.
     */
    private String mProfileName = null;
    private int mRowId = 0;
    private int mNetType = 0;

    @Override
    public String getProfileName() {
        return mProfileName;
    }

    @Override
    public void setProfileName(String profileName) {
        mProfileName = profileName;
    }

    @Override
    public int getRowId() {
        return mRowId;
    }

    @Override
    public void setRowId(int rowId) {
        mRowId = rowId;
    }

    @Override
    public int getNetType() {
        return mNetType;
    }

    @Override
    public void setNetType(int netType) {
        mNetType = netType;
    }
}
