package com.huawei.dtv.standin;

/**
 * What a broadcast carries for a service and no call sends, derived plainly from the service:
 * its type gives the streams, its service id their PIDs, its network the closed-caption
 * standards.
 */
public final class Broadcast {
    public static final int TV = 1;
    /** Stream types MPEG-2 audio and AC-3; audio type 1 is audio description. */
    public static final int MPEG2_AUDIO = 4, AC3 = 0x81, AUDIO_DESCRIPTION = 1;
    /** Teletext type of the initial page, and that page. */
    public static final int TTX_INITIAL = 1, TTX_INITIAL_PAGE = 100;

    private Broadcast() {
    }

    /**
     * Adds to the audio track the channel was made with what a TV service carries besides: a
     * German AC-3 track, an English audio description, English, English hard-of-hearing and
     * German subtitles and an English teletext. Their PIDs follow from the service id.
     */
    public static void fill(DtvDatabase.Channel c) {
        if (c.serviceType != TV) return;
        int pid = 0x1000 + 0x10 * (c.serviceId & 0xFF);
        c.audios.add(new int[] {AC3, pid + 1, 0, 0});
        c.audioLangs.add("deu");
        c.audios.add(new int[] {MPEG2_AUDIO, pid + 2, AUDIO_DESCRIPTION, 0});
        c.audioLangs.add("eng");
        // subtitle types: 0 normal, 1 hard of hearing
        c.subtitles.add(new int[] {0, pid + 3});
        c.subtitleLangs.add("eng");
        c.subtitles.add(new int[] {1, pid + 4});
        c.subtitleLangs.add("eng");
        c.subtitles.add(new int[] {0, pid + 5});
        c.subtitleLangs.add("deu");
        c.teletexts.add(new int[] {TTX_INITIAL, pid + 6});
        c.teletextLangs.add("eng");
    }

    /** Caption standards (1 EIA-608, 2 EIA-708, 4 ARIB) of a network type: ATSC and ISDB-T. */
    public static int closedCaptions(int networkType) {
        if (networkType == DtvDatabase.ATSC_T || networkType == DtvDatabase.ATSC_CAB) return 1 | 2;
        return networkType == DtvDatabase.ISDB_TER ? 4 : 0;
    }
}
