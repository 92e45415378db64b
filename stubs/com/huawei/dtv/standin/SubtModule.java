package com.huawei.dtv.standin;

import android.os.Parcel;

/**
 * Subtitles of the playing channel: the list, the one selected (on each start the first in
 * the preferred languages, hard of hearing ones when that is preferred, else none), show and hide,
 * preferred languages and the hard-of-hearing preference.
 */
public class SubtModule extends DtvModule {
    private final String[] langs = {"", ""};
    private boolean visible = true, hoh;
    private int starts;
    private int current = -1;

    public SubtModule(DtvService service) {
        super(service);
    }

    /** The playing channel, with the subtitle chosen again after each start; null if none. */
    private DtvDatabase.Channel playing() {
        AVModule av = (AVModule) service.module("AV");
        DtvDatabase.Channel c = av.playing();
        if (c != null && av.starts != starts) {
            starts = av.starts;
            current = preferred(c, langs[0]);
            if (current < 0) current = preferred(c, langs[1]);
        }
        return c;
    }

    private int preferred(DtvDatabase.Channel c, String lang) {
        for (int i = 0; i < c.subtitles.size(); i++) {
            if (c.subtitleLangs.get(i).equals(lang) && (c.subtitles.get(i)[0] & 1) == (hoh ? 1 : 0)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean serve(int cmd, Parcel in, Parcel out) {
        switch (cmd) {
            case 3073: // CMD_SUBT_SET_MODE(show)
                visible = in.readInt() == 1;
                return ok(out);
            case 3074: // CMD_SUBT_GET_MODE
                return ok(out, visible && playing() != null && current >= 0 ? 1 : 0);
            case 3075: // CMD_SUBT_GET_LIST: count, current, per subtitle type, 3 language chars, 0, 0, HD
                DtvDatabase.Channel c = playing();
                if (c == null) return done(out, false);
                ok(out, c.subtitles.size(), current);
                for (int i = 0; i < c.subtitles.size(); i++) {
                    String lang = c.subtitleLangs.get(i);
                    for (int v : new int[] {c.subtitles.get(i)[0], lang.charAt(0), lang.charAt(1),
                            lang.charAt(2), 0, 0, c.hdFlag}) {
                        out.writeInt(v);
                    }
                }
                return true;
            case 3076: // CMD_SUBT_SWITCH(index)
                int index = in.readInt();
                c = playing();
                if (c == null || index < 0 || index >= c.subtitles.size()) return done(out, false);
                current = index;
                visible = true;
                return ok(out);
            case 3078: // CMD_SUBT_SET_LANG(index, language)
                int which = in.readInt();
                String lang = in.readString();
                if ((which != 0 && which != 1) || lang == null) return done(out, false);
                langs[which] = lang;
                return ok(out);
            case 3079: // CMD_SUBT_SET_HOH_PREFERRED
                hoh = in.readInt() == 1;
                return ok(out);
            case 3080: // CMD_SUBT_GET_HOH_PREFERRED
                return ok(out, hoh ? 1 : 0);
            default:
                return false;
        }
    }
}
