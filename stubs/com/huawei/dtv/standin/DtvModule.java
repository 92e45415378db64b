package com.huawei.dtv.standin;

import android.os.Parcel;

/**
 * Part of the stand-in for native "hi_dtvjni" (see DtvService).
 * One area of the DTV service (the commands of one module base, see DtvService). A module is made
 * once per service with the service as its only argument, and keeps its own state in fields.
 */
public abstract class DtvModule {
    protected final DtvService service;

    protected DtvModule(DtvService service) {
        this.service = service;
    }

    /**
     * Serves command cmd: reads its arguments from in (placed after the command id) and writes the
     * status, then the payload, to out. Returns false for an id the module does not know, which
     * the service then answers with NOT_SUPPORT (-2).
     */
    public abstract boolean serve(int cmd, Parcel in, Parcel out);

    /** Writes status 0 and then the given ints. */
    protected static boolean ok(Parcel out, int... values) {
        out.writeInt(0);
        for (int v : values) {
            out.writeInt(v);
        }
        return true;
    }

    /** Writes status 0 when done, -1 (FAIL) otherwise. */
    protected static boolean done(Parcel out, boolean done) {
        out.writeInt(done ? 0 : -1);
        return true;
    }
}
