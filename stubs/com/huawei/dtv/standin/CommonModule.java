package com.huawei.dtv.standin;

import android.os.Parcel;

/**
 * Part of the stand-in for native "hi_dtvjni" (see DtvService).
 * Common commands: DTV system, prepare and release, signal source, stack version, video surface.
 */
public class CommonModule extends DtvModule {
    private int dtvSystem;
    private boolean prepared, dbReleased, surfaceSet;
    private int windowHandle;

    public CommonModule(DtvService service) {
        super(service);
    }

    @Override
    public boolean serve(int cmd, Parcel in, Parcel out) {
        switch (cmd) {
            case 1: // CMD_COMM_SET_DTV_SYSTEM: 0 DVB, 1 ATSC
                int system = in.readInt();
                if (system != 0 && system != 1) return done(out, false);
                dtvSystem = system;
                return ok(out);
            case 2: // CMD_COMM_GET_DTV_SYSTEM
                return ok(out, dtvSystem);
            case 257: // CMD_COMM_PREPARE_DTV
                prepared = true;
                return ok(out);
            case 258: // CMD_COMM_UNPREPARE_DTV
                if (!prepared) return done(out, false);
                prepared = false;
                return ok(out);
            case 259: // CMD_COMM_SET_SOURCE_TYPE: the tuner follows the chosen source
                int type = in.readInt();
                if (Integer.bitCount(type) != 1 || type > DtvDatabase.RF) return done(out, false);
                service.sourceType = type;
                service.antennaType = type;
                if (type != DtvDatabase.RF) service.lastDtvType = type;
                return ok(out);
            case 260: // CMD_COMM_GET_SOURCE_TYPE
                return ok(out, service.sourceType);
            case 261: // CMD_COMM_GET_LAST_DTV_SOURCE_TYPE
                return ok(out, service.lastDtvType);
            case 264: // CMD_COMM_GET_STACK_VERSION
                out.writeInt(0);
                out.writeString("dtv stand-in 1.0" + (DtvService.uri == null ? "" : " " + DtvService.uri));
                return true;
            case 265: // CMD_COMM_RELEASE_DB
            case 266: // CMD_COMM_RESUME_DB
                if (dbReleased != (cmd == 266)) return done(out, false);
                dbReleased = cmd == 265;
                return ok(out);
            case 65793: // CMD_COMM_SET_SURFACE(width, height, surface)
                surfaceSet = true;
                return ok(out);
            case 65797: // CMD_COMM_CLEAR_SURFACE
                surfaceSet = false;
                return ok(out);
            case 65795: // CMD_COMM_GET_WIND_HANDLE: the handle is the reply's first int
                out.writeInt(surfaceSet ? ++windowHandle : 0);
                return true;
            case 65794: // CMD_COMM_SET_DISPLAY(handle, surface)
            case 65796: // CMD_COMM_CLEAR_DISPLAY(surface)
                return ok(out);
            default:
                return false;
        }
    }
}
