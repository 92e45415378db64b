package com.huawei.dtv.standin;

import android.os.Parcel;

/**
 * Teletext of the playing channel: available when it carries a teletext stream, shown and hidden,
 * the page shown (the initial page 100 after each start; page numbers typed as three digits,
 * next and previous page, subpage and magazine, index), the preferred language and the region.
 * The current page (3335) is known while teletext is shown; the language information (3340)
 * answers the initial page of the stream. No HbbTV teletext application is broadcast.
 */
public class TtxModule extends DtvModule {
    /** EnCMDCode values used. */
    private static final int KEY_9 = 9, PREVIOUS_PAGE = 10, NEXT_PAGE = 11, PREVIOUS_SUBPAGE = 12,
            NEXT_SUBPAGE = 13, PREVIOUS_MAGAZINE = 14, NEXT_MAGAZINE = 15, INDEX = 20, BUTT = 29;

    private boolean visible;
    private String lang = "";
    private int region;
    private int starts;
    private int page = Broadcast.TTX_INITIAL_PAGE, subpage, typed;

    public TtxModule(DtvService service) {
        super(service);
    }

    /** The playing channel if it carries teletext, with the page reset after each start; else null. */
    private DtvDatabase.Channel teletext() {
        AVModule av = (AVModule) service.module("AV");
        DtvDatabase.Channel c = av.playing();
        if (av.starts != starts) {
            starts = av.starts;
            visible = false;
            page = Broadcast.TTX_INITIAL_PAGE;
            subpage = 0;
            typed = 0;
        }
        return c == null || c.teletexts.isEmpty() ? null : c;
    }

    @Override
    public boolean serve(int cmd, Parcel in, Parcel out) {
        DtvDatabase.Channel c = teletext();
        switch (cmd) {
            case 3329: // CMD_TTX_SHOW
                if (c == null) return done(out, false);
                visible = true;
                return ok(out);
            case 3330: // CMD_TTX_HIDE
                visible = false;
                return ok(out);
            case 3331: // CMD_TTX_IS_SHOW
                return ok(out, visible ? 1 : 0);
            case 3332: // CMD_TTX_IS_AVAILABLE
                return ok(out, c == null ? 0 : 1);
            case 3333: // CMD_TTX_SET_LANGUAGE
                String newLang = in.readString();
                if (newLang == null) return done(out, false);
                lang = newLang;
                return ok(out);
            case 3334: // CMD_TTX_GET_LANGUAGE: the preferred one, else the stream's
                out.writeInt(0);
                out.writeString(!lang.isEmpty() || c == null ? lang : c.teletextLangs.get(0));
                return true;
            case 3335: // CMD_TTX_GET_CURRENT_PAGE: magazine, page, subpage
                return visible ? ok(out, page / 100, page % 100, subpage) : done(out, false);
            case 3340: // CMD_TTX_GET_LANG_INFO: initial page of the stream
                return c == null ? done(out, false)
                        : ok(out, Broadcast.TTX_INITIAL_PAGE / 100, Broadcast.TTX_INITIAL_PAGE % 100, 0);
            case 3337: // CMD_TTX_SET_COMMAND(EnCMDCode)
                int key = in.readInt();
                if (!visible || key < 0 || key >= BUTT) return done(out, false);
                command(key);
                return ok(out);
            case 3338: // CMD_TTX_SET_REGION(EnTTXRegion)
                int newRegion = in.readInt();
                if (newRegion < 0 || newRegion > 4) return done(out, false);
                region = newRegion;
                return ok(out);
            case 3339: // CMD_TTX_GET_REGION
                return ok(out, region);
            case 3341: // CMD_TTX_HBBTV_APP_SHOW
                return done(out, false);
            case 3342: // CMD_TTX_HBBTV_APP_HIDE
                return ok(out);
            case 3343: // CMD_TTX_HBBTV_APP_IS_SHOW
            case 3344: // CMD_TTX_HBBTV_APP_IS_AVAILABLE
                return ok(out, 0);
            case 3345: // CMD_TTX_SHOW_SUBTITLE
                return done(out, c != null);
            default:
                return false;
        }
    }

    private void command(int key) {
        if (key <= KEY_9) {
            typed = typed * 10 + key;
            if (typed >= 100) {
                if (typed <= 899) {
                    page = typed;
                    subpage = 0;
                }
                typed = 0;
            }
            return;
        }
        typed = 0;
        switch (key) {
            case PREVIOUS_PAGE:
            case NEXT_PAGE:
                page = (page - 100 + (key == NEXT_PAGE ? 1 : 799)) % 800 + 100;
                subpage = 0;
                break;
            case PREVIOUS_MAGAZINE:
            case NEXT_MAGAZINE:
                page = (page - 100 + (key == NEXT_MAGAZINE ? 100 : 700)) % 800 + 100;
                subpage = 0;
                break;
            case PREVIOUS_SUBPAGE:
                subpage = Math.max(0, subpage - 1);
                break;
            case NEXT_SUBPAGE:
                subpage++;
                break;
            case INDEX:
                page = Broadcast.TTX_INITIAL_PAGE;
                subpage = 0;
                break;
            default:
                // colour keys, hold, reveal, mix, zoom and the like change no page here
                break;
        }
    }
}
