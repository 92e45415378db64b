package com.huawei.dtv.standin;

import android.os.Parcel;

/**
 * Part of the stand-in for the native "hi_dtvjni": the CI+ commands (4865-4891) go to the same
 * module in slot 0 as the CI ones, kept by CIModule.
 */
public class CIPlusModule extends DtvModule {
    public CIPlusModule(DtvService service) {
        super(service);
    }

    @Override
    public boolean serve(int cmd, Parcel in, Parcel out) {
        return service.module("CI").serve(cmd, in, out);
    }
}
