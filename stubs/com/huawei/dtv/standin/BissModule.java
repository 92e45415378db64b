package com.huawei.dtv.standin;

import static com.huawei.dtv.standin.Wire.put;

import android.os.Parcel;

import java.util.HashMap;
import java.util.Map;

/**
 * Part of the stand-in for the native "hi_dtvjni": BISS keys per channel (1622-1625). A key is 12
 * hex digits (BISS-1, type 1) or 16 (BISS-E, type 2); any other is refused. A channel without a key
 * cannot be enabled. Type and enable flag are answered in the status slot.
 */
public class BissModule extends DtvModule {
    private final Map<Integer, String> keys = new HashMap<>();
    private final Map<Integer, Boolean> enabled = new HashMap<>();

    public BissModule(DtvService service) {
        super(service);
    }

    @Override
    public boolean serve(int cmd, Parcel req, Parcel reply) {
        int channelId = req.readInt();
        switch (cmd) {
            case 1622:
                String key = req.readString();
                if (key == null || !key.matches("[0-9A-Fa-f]{12}|[0-9A-Fa-f]{16}")) return put(reply, -1);
                keys.put(channelId, key);
                return put(reply, 0);
            case 1623: return put(reply, !keys.containsKey(channelId) ? 0 : keys.get(channelId).length() == 12 ? 1 : 2);
            case 1624:
                if (!keys.containsKey(channelId)) return put(reply, -1);
                enabled.put(channelId, req.readInt() == 1);
                return put(reply, 0);
            case 1625: return put(reply, Boolean.TRUE.equals(enabled.get(channelId)) ? 1 : 0);
            default: return false;
        }
    }
}
