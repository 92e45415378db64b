package com.huawei.dtv.standin;

import android.os.Parcel;

import java.util.HashMap;
import java.util.Map;

/**
 * Closed captions: the standards the playing channel carries (Broadcast.closedCaptions), the
 * caption selected and whether it is shown, and the analog/digital selectors and font and
 * background settings (each getter id is its setter's + 1).
 */
public class CCModule extends DtvModule {
    private boolean visible;
    private int type, pos;
    private final Map<Integer, Integer> settings = new HashMap<>();

    public CCModule(DtvService service) {
        super(service);
    }

    private int standards() {
        DtvDatabase.Channel c = ((AVModule) service.module("AV")).playing();
        return c == null ? 0 : Broadcast.closedCaptions(c.type);
    }

    @Override
    public boolean serve(int cmd, Parcel in, Parcel out) {
        if (cmd >= 3589 && cmd <= 3608) {
            // CMD_CC_SET_* (odd) and CMD_CC_GET_* (even) of selectors, font and background
            if (cmd % 2 == 0) return ok(out, settings.getOrDefault(cmd - 1, 0));
            int value = in.readInt();
            if (value < 0) return done(out, false);
            settings.put(cmd, value);
            return ok(out);
        }
        switch (cmd) {
            case 69122: // CMD_CC_GET_CC_TYPE: mask of standards
                return ok(out, standards());
            case 69124: // CMD_CC_SHOW_CC(show, type, position)
                boolean show = in.readInt() == 1;
                int newType = in.readInt();
                int newPos = in.readInt();
                // positions: 608 CC1-4 and TEXT1-4 (1-8), 708 services 1-6, ARIB on (1); 0 is off
                int last = newType == 1 ? 8 : newType == 2 ? 6 : 1;
                if (Integer.bitCount(newType) != 1 || (standards() & newType) == 0 || newPos < 0
                        || newPos > last) {
                    return done(out, false);
                }
                type = newType;
                pos = newPos;
                visible = show && pos > 0;
                return ok(out);
            case 3585: // CMD_CC_SET_MODE(show)
                visible = in.readInt() == 1 && pos > 0;
                return ok(out);
            case 69121: // CMD_CC_GET_CURRENT_CC: type, position
                return type == 0 ? done(out, false) : ok(out, type, pos);
            case 69125: // CMD_CC_IS_CC_VISIBLE: answered in the status slot
                out.writeInt(visible && (standards() & type) != 0 ? 1 : 0);
                return true;
            default:
                return false;
        }
    }
}
