package com.huawei.dtv.standin;

import android.os.Parcel;

/**
 * Part of the stand-in for native "hi_dtvjni" (see DtvService).
 * Configuration: country, area code, language, blue screen and the key/value store. The country
 * is the store's "au8CountryCode"; restoring the defaults empties the store.
 */
public class CfgModule extends DtvModule {
    private String lang = "eng";
    private int areaCode;
    private boolean screenBlue;

    public CfgModule(DtvService service) {
        super(service);
    }

    @Override
    public boolean serve(int cmd, Parcel in, Parcel out) {
        switch (cmd) {
            case 2049: // CMD_CFG_GET_COUNTRY_CODE
                out.writeInt(0);
                out.writeString(service.country());
                return true;
            case 2050: // CMD_CFG_SET_COUNTRY_CODE
                String country = in.readString();
                if (country == null || country.isEmpty()) return done(out, false);
                service.config.put(DtvService.COUNTRY_KEY, country);
                return ok(out);
            case 2051: // CMD_CFG_GET_AREA_CODE
                return ok(out, areaCode);
            case 2052: // CMD_CFG_SET_AREA_CODE
                areaCode = in.readInt();
                return ok(out);
            case 2053: // CMD_CFG_GET_STRING_VALUE(key, default)
                String key = in.readString();
                String def = in.readString();
                out.writeInt(0);
                out.writeString(service.config.containsKey(key) ? service.config.get(key) : def);
                return true;
            case 2054: // CMD_CFG_SET_STRING_VALUE(key, value)
                service.config.put(in.readString(), in.readString());
                return ok(out);
            case 2055: // CMD_CFG_GET_INT_VALUE(key, default)
                String intKey = in.readString();
                int intDef = in.readInt();
                try {
                    String value = service.config.get(intKey);
                    return ok(out, value == null ? intDef : Integer.parseInt(value));
                } catch (NumberFormatException e) {
                    return done(out, false);
                }
            case 2056: // CMD_CFG_SET_INT_VALUE(key, value)
                service.config.put(in.readString(), String.valueOf(in.readInt()));
                return ok(out);
            case 2057: // CMD_CFG_SET_LANG
                String newLang = in.readString();
                if (newLang == null || newLang.isEmpty()) return done(out, false);
                lang = newLang;
                return ok(out);
            case 2058: // CMD_CFG_GET_LANG
                out.writeInt(0);
                out.writeString(lang);
                return true;
            case 2059: // CMD_CFG_SET_SCREENBLUE_ENABLE
                screenBlue = in.readInt() == 1;
                return ok(out);
            case 2060: // CMD_CFG_GET_SCREENBLUE_ENABLE
                return ok(out, screenBlue ? 1 : 0);
            case 67585: // CMD_CFG_RESTORE_DEFAULT_CONFIG
                service.config.clear();
                return ok(out);
            default:
                return false;
        }
    }
}
