package com.huawei.dtv.standin;

import android.os.Parcel;

import java.io.File;

/**
 * Part of the stand-in for the native "hi_dtvjni": the test hooks (3841-3843). A transport stream
 * file can be injected in place of the tuner's input while it exists. The stand-in's frontend
 * locks on whatever it is tuned to, as a fake one does, so the fake frontend mode is acknowledged
 * and changes nothing.
 */
public class TestModule extends DtvModule {
    /** The file being injected, null when none. */
    private File injecting;

    public TestModule(DtvService service) {
        super(service);
    }

    @Override
    public boolean serve(int cmd, Parcel in, Parcel out) {
        switch (cmd) {
            case 3841:
                String path = in.readString();
                injecting = path != null && new File(path).isFile() ? new File(path) : null;
                return done(out, injecting != null);
            case 3842:
                boolean was = injecting != null;
                injecting = null;
                return done(out, was);
            case 3843:
                return ok(out);
            default:
                return false;
        }
    }
}
