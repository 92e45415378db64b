package com.huawei.dtv.standin;

import static com.huawei.dtv.standin.Wire.put;

import android.os.Parcel;

import com.selnelor.dtv.pc.ParentalControlManager;

import java.util.HashSet;
import java.util.Set;

/**
 * Part of the stand-in for the native "hi_dtvjni": parental control (4097-4112). It keeps the
 * locked ratings, the locked RRT values and the lock age. A channel's ratings come from the
 * broadcast; here they are derived from the channel id (US TV rating id % 7, MPAA and Canadian
 * English id % 8, Canadian French id % 7, DVB age 3 + id % 16 or none, content id % 8). A channel
 * is locked when one of its ratings is locked or its age reaches the lock age. The RRT of the US
 * and Canada has one dimension per rating scheme, valued by that scheme's ratings.
 */
public class PCModule extends DtvModule {
    private static final int SCHEME_MPAA = 0, SCHEME_USTV_ALL = 1, SCHEME_CAEN = 7, SCHEME_CAFR = 8;
    private static final String[] US_DIMENSIONS = {"Entire Audience", "Fantasy Violence", "Violence",
            "Sexual Situations", "Adult Language", "Sexually Suggestive Dialog", "MPAA"};
    private static final Class<?>[] US_VALUES = {ParentalControlManager.EnUstvAllType.class,
            ParentalControlManager.EnUstvFvType.class, ParentalControlManager.EnUstvVType.class,
            ParentalControlManager.EnUstvSType.class, ParentalControlManager.EnUstvLType.class,
            ParentalControlManager.EnUstvDType.class, ParentalControlManager.EnMpaaType.class};
    private static final String[] CA_DIMENSIONS = {"Canadian English", "Canadian French"};
    private static final Class<?>[] CA_VALUES = {ParentalControlManager.EnCaenType.class,
            ParentalControlManager.EnCafrType.class};

    private final Set<String> locked = new HashSet<>();
    private final Set<String> rrtLocked = new HashSet<>();
    private int lockAge;

    public PCModule(DtvService service) {
        super(service);
    }

    @Override
    public boolean serve(int cmd, Parcel req, Parcel reply) {
        switch (cmd) {
            case 4097: return put(reply, lock(locked, key(req, 2), req.readInt()));
            case 4098: return put(reply, 0, locked.contains(key(req, 2)) ? 1 : 0);
            case 4099: return channelRate(req.readInt(), reply);
            case 4100: rrtLocked.clear(); return put(reply, 0);
            case 4101: return put(reply, 0, dimensions(req.readInt()).length);
            case 4102: return dimensionName(req.readInt(), req.readInt(), reply);
            case 4103: return valueCount(req.readInt(), req.readInt(), reply);
            case 4104: return valueName(req.readInt(), req.readInt(), req.readInt(), reply);
            case 4105: return put(reply, lock(rrtLocked, key(req, 3), req.readInt()));
            case 4106: return put(reply, 0, rrtLocked.contains(key(req, 3)) ? 1 : 0);
            case 4107: return channelRrt(req.readInt(), req.readInt(), req.readInt(), reply);
            case 4108: return put(reply, 0, age(req.readInt()));
            case 4109: return put(reply, 0, req.readInt() % 8);
            case 4110: return put(reply, 0, isLocked(req.readInt()) ? 1 : 0);
            case 4111: lockAge = req.readInt(); return put(reply, 0);
            case 4112: return put(reply, 0, lockAge);
            default: return false;
        }
    }

    private static String key(Parcel req, int n) {
        StringBuilder key = new StringBuilder();
        for (int i = 0; i < n; i++) key.append(req.readInt()).append(':');
        return key.toString();
    }

    private static int lock(Set<String> set, String key, int lock) {
        if (lock == 1) {
            set.add(key);
        } else {
            set.remove(key);
        }
        return 0;
    }

    private static int age(int channelId) {
        return channelId % 16 == 0 ? 0 : 3 + channelId % 16;
    }

    private boolean isLocked(int id) {
        return locked.contains(SCHEME_USTV_ALL + ":" + id % 7 + ":") || locked.contains(SCHEME_MPAA + ":" + id % 8 + ":")
                || locked.contains(SCHEME_CAEN + ":" + id % 8 + ":") || locked.contains(SCHEME_CAFR + ":" + id % 7 + ":")
                || (lockAge > 0 && age(id) >= lockAge);
    }

    /** No status first: US TV rating, then its F, L, S, V, D flags, Canadian English, French, MPAA. */
    private boolean channelRate(int id, Parcel reply) {
        int flag = id / 7 % 2;
        return put(reply, id % 7, flag, flag, flag, flag, flag, id % 8, id % 7, id % 8);
    }

    /** No status first: the channel's value in the dimension. */
    private boolean channelRrt(int id, int region, int dimension, Parcel reply) {
        Class<?>[] values = values(region);
        return put(reply, dimension < values.length ? id % values[dimension].getEnumConstants().length : 0);
    }

    private static String[] dimensions(int region) {
        return region == 1 ? US_DIMENSIONS : region == 2 ? CA_DIMENSIONS : new String[0];
    }

    private static Class<?>[] values(int region) {
        return region == 1 ? US_VALUES : region == 2 ? CA_VALUES : new Class<?>[0];
    }

    private boolean dimensionName(int region, int dimension, Parcel reply) {
        String[] names = dimensions(region);
        if (dimension < 0 || dimension >= names.length) return put(reply, -1);
        put(reply, 0);
        reply.writeString(names[dimension]);
        return true;
    }

    private boolean valueCount(int region, int dimension, Parcel reply) {
        Class<?>[] values = values(region);
        if (dimension < 0 || dimension >= values.length) return put(reply, -1);
        return put(reply, 0, values[dimension].getEnumConstants().length);
    }

    private boolean valueName(int region, int dimension, int value, Parcel reply) {
        Class<?>[] values = values(region);
        if (dimension < 0 || dimension >= values.length
                || value < 0 || value >= values[dimension].getEnumConstants().length) {
            return put(reply, -1);
        }
        String name = values[dimension].getEnumConstants()[value].toString();
        put(reply, 0);
        reply.writeString(name.substring(name.indexOf('_') + 1));
        return true;
    }
}
