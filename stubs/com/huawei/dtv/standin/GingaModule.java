package com.huawei.dtv.standin;

import static com.huawei.dtv.standin.Wire.put;

import android.os.Parcel;

/**
 * Part of the stand-in for the native "hi_dtvjni": the Ginga middleware behind dtvInvokeGinga
 * (4353-4359). Once initialised and given a graphic surface, the running Ginga application takes
 * the keys dispatched to it (answer 1 in the status slot); otherwise keys are not taken (0).
 * Setting a surface before init is refused.
 */
public class GingaModule extends DtvModule {
    private boolean initialised;
    private boolean surface;

    public GingaModule(DtvService service) {
        super(service);
    }

    @Override
    public boolean serve(int cmd, Parcel req, Parcel reply) {
        switch (cmd) {
            case 4353: return put(reply, initialised && surface ? 1 : 0);
            case 4354: initialised = true; return put(reply, 0);
            case 4355: initialised = false; surface = false; return put(reply, 0);
            case 4358:
                if (!initialised) return put(reply, -1);
                surface = true;
                return put(reply, 0);
            case 4359: surface = false; return put(reply, 0);
            default: return false;
        }
    }
}
