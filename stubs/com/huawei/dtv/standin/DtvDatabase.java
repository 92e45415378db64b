package com.huawei.dtv.standin;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for native "hi_dtvjni" (see DtvService).
 * The DTV service's database: delivery systems (networks), multiplexes (TPs) and the channel
 * table in its order. Save, restore, export and import copy it whole or by table.
 */
public class DtvDatabase implements Serializable {
    /** Wire values of the network types (EnNetworkType.getValue()). */
    public static final int CABLE = 1, SATELLITE = 2, TERRESTRIAL = 4, DTMB = 16, ISDB_TER = 32,
            ATSC_T = 64, ATSC_CAB = 128, RF = 256;

    /** Ids at or below 16 are the clients' unsaved multiplexes, so the service starts above. */
    public int nextTpId = 17;
    public int nextNetworkId = 1;
    public int nextChannelId = 1;
    public final List<Network> networks = new ArrayList<>();
    public final List<Multiplex> multiplexes = new ArrayList<>();
    public final List<Channel> channels = new ArrayList<>();

    /** A delivery system. A null name stands for the current country. */
    public static class Network implements Serializable {
        public int id, type, tunerId, longitude;
        public boolean selected;
        public String name;
        /** LNB type, low LO, high LO, band, SCR no, SCR freq, sat id, LNB power, 22k, tone burst,
         *  DiSEqC type, DiSEqC 1.0 port, DiSEqC 1.1 port, motor type, longitude, position. */
        public int[] antenna = new int[16];
    }

    /** A multiplex: frequency, then symbol rate or bandwidth, then modulation or polarity. */
    public static class Multiplex implements Serializable {
        public int id, deliveryId, type, freq, rate, bandwidth, modulation, polarity, version;
    }

    /** A channel, as the channel record and its extension carry it. */
    public static class Channel implements Serializable {
        public int id, type, tsid, caMode, lcn, editTag, tempFlag, usrModifyFlag, hdFlag, status,
                userLcnModifyFlag, favorTag, sortTag, origNetworkId, serviceId, serviceType,
                hasScheduleEpg, hasPfEpg, audPid, vidPid, pmtPid, pcrPid, vidType, audType,
                runningStatus, deliveryId, tpId, volume, audioChannel, audioIndex;
        public String name;
        /** Audio streams: type, pid, audio type, track mode; languages in audioLangs. */
        public final List<int[]> audios = new ArrayList<>();
        public final List<String> audioLangs = new ArrayList<>();
        /** Subtitle and teletext streams: type, pid; languages alongside. */
        public final List<int[]> subtitles = new ArrayList<>();
        public final List<String> subtitleLangs = new ArrayList<>();
        public final List<int[]> teletexts = new ArrayList<>();
        public final List<String> teletextLangs = new ArrayList<>();
    }

    public Network network(int id) {
        for (Network n : networks) {
            if (n.id == id) return n;
        }
        return null;
    }

    public Multiplex multiplex(int id) {
        for (Multiplex m : multiplexes) {
            if (m.id == id) return m;
        }
        return null;
    }

    public Channel channel(int id) {
        for (Channel c : channels) {
            if (c.id == id) return c;
        }
        return null;
    }

    public Network addNetwork(int type, String name) {
        Network n = new Network();
        n.id = nextNetworkId++;
        n.type = type;
        n.name = name;
        networks.add(n);
        return n;
    }

    /** A deep copy, also the form export writes. */
    public byte[] toBytes() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(this);
            out.close();
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static DtvDatabase fromBytes(byte[] data) throws IOException {
        try {
            return (DtvDatabase) new ObjectInputStream(new ByteArrayInputStream(data)).readObject();
        } catch (ClassNotFoundException | ClassCastException e) {
            throw new IOException(e);
        }
    }
}
