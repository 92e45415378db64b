package com.huawei.dtv.standin;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * EPG events as a broadcast would carry them, derived plainly from each channel and the broadcast
 * clock (TimeModule): the schedule runs from the present event (the current hour) to a week after
 * it, one event per hour, whose id is its start in hours since 1970 and whose name is the channel's
 * and the start time. Present and following events, events by id, by time (local or UTC layout),
 * and short and detailed descriptions.
 */
public class EPGModule extends DtvModule {
    private static final int HOUR = 3600;
    private String lang = "";

    public EPGModule(DtvService service) {
        super(service);
    }

    private TimeModule time() {
        return (TimeModule) service.module("Time");
    }

    /** Event ids (start hours) of the schedule. */
    private long first() {
        return time().utcSeconds() / HOUR;
    }

    private long last() {
        return first() + 24 * 7;
    }

    private String hhmm(long utc) {
        long local = utc + time().localOffset();
        return String.format(Locale.ROOT, "%02d:%02d", local / HOUR % 24, local / 60 % 60);
    }

    private String name(DtvDatabase.Channel c, long id) {
        return c.name + " " + hhmm(id * HOUR);
    }

    /** One event: local layout (EPGCommandExecutor.epgInitEvent) or UTC layout. */
    private void event(Parcel out, DtvDatabase.Channel c, long id, boolean utc) {
        long start = id * HOUR;
        out.writeInt(c.id);
        out.writeInt((int) id);
        if (utc) {
            out.writeInt((int) start);
        } else {
            TimeModule.writeDate(out, start + time().localOffset());
        }
        long now = time().utcSeconds();
        int running = start <= now && now < start + HOUR ? 4 : 1;
        // duration, free CA (0) or scrambled, parental level, content levels 1-4 (movie or music)
        for (int v : new int[] {HOUR, c.caMode == 0 ? 0 : 1, 0, c.serviceType == Broadcast.TV ? 1 : 6,
                0, 0, 0}) {
            out.writeInt(v);
        }
        out.writeString(name(c, id));
        out.writeInt(running);
    }

    @Override
    public boolean serve(int cmd, Parcel in, Parcel out) {
        switch (cmd) {
            case 66561: // CMD_EPG_START(channel)
                return done(out, service.db.channel(in.readInt()) != null);
            case 1031: // CMD_EPG_SET_LANGUAGE_CODE
                lang = in.readString();
                return done(out, lang != null);
            case 1025: // CMD_EPG_GET_PRESENT_EVENT(channel, channel, -1)
            case 1026: // CMD_EPG_GET_FOLLOW_EVENT(channel, channel, -1)
            case 1027: // CMD_EPG_GET_BY_EVENT_ID(channel, event, channel, event)
                DtvDatabase.Channel c = service.db.channel(in.readInt());
                long id = time().utcSeconds() / HOUR + (cmd == 1026 ? 1 : 0);
                if (cmd == 1027) id = in.readInt();
                if (c == null || id < first() || id >= last()) return done(out, false);
                out.writeInt(0);
                event(out, c, id, false);
                return true;
            case 1028: // CMD_EPG_GET_EVENT_BY_TIME(channel, start, end, pos, num)
            case 1039: // CMD_EPG_GET_UTC_EVENT_BY_TIME, same request
                return events(in, out, cmd == 1039);
            case 1029: // CMD_EPG_GET_SHORT_DESC(channel, event)
            case 1030: // CMD_EPG_GET_DETAIL_DESC(channel, event): items (description, content), text
                c = service.db.channel(in.readInt());
                id = in.readInt();
                if (c == null || id < first() || id >= last()) return done(out, false);
                out.writeInt(0);
                String from = hhmm(id * HOUR), to = hhmm((id + 1) * HOUR);
                if (cmd == 1029) {
                    out.writeString(name(c, id) + ", " + from + "-" + to);
                    return true;
                }
                out.writeInt(2);
                out.writeString("Channel");
                out.writeString(c.name);
                out.writeString("Time");
                out.writeString(from + "-" + to);
                out.writeString(name(c, id) + " on " + c.name + " from " + from + " to " + to);
                return true;
            default:
                return false;
        }
    }

    /** Events that overlap [start, end) (local dates; none given: the whole schedule) from pos. */
    private boolean events(Parcel in, Parcel out, boolean utc) {
        int channelId = in.readInt();
        long start = TimeModule.readDate(in), end = TimeModule.readDate(in);
        int pos = in.readInt(), num = in.readInt();
        long from = start < 0 ? first() : Math.max(first(), (start - time().localOffset()) / HOUR);
        long to = end < 0 ? last() : Math.min(last(), (end - time().localOffset() + HOUR - 1) / HOUR);
        List<Object[]> found = new ArrayList<>();
        for (DtvDatabase.Channel c : service.db.channels) {
            if (channelId != -1 && c.id != channelId) continue;
            for (long id = from; id < to; id++) {
                found.add(new Object[] {c, id});
            }
        }
        if (channelId != -1 && service.db.channel(channelId) == null) return done(out, false);
        int n = Math.max(0, Math.min(num, found.size() - pos));
        ok(out, n);
        for (int i = pos; i < pos + n; i++) {
            event(out, (DtvDatabase.Channel) found.get(i)[0], (Long) found.get(i)[1], utc);
        }
        return true;
    }
}
