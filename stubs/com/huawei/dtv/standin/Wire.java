package com.huawei.dtv.standin;

import android.os.Parcel;

/**
 * Part of the stand-in for native "hi_dtvjni" (see DtvService): reply writing for the modules
 * whose answers are not all "status 0 then values".
 */
final class Wire {
    private Wire() {
    }

    /** Writes the ints as given, the first being the status (or the value in the status slot). */
    static boolean put(Parcel out, int... values) {
        for (int v : values) {
            out.writeInt(v);
        }
        return true;
    }
}
