package com.huawei.dtv.standin;

import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;

import com.huawei.dtv.HiDtvMediaPlayer;

import java.io.IOException;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The plain DTV service that stands in for the one behind native "hi_dtvjni" (used by
 * ShadowHiDtvMediaPlayer): the shared state (configuration, delivery systems, multiplexes, the
 * channel table and its saved copy) and the dispatch of each command to the module of its area.
 * A command id's area is (id & 0xFFFF) >> 8 (the module bases of HiDtvMediaPlayer; ids 1 and 2
 * are Common); the module is the class com.huawei.dtv.standin.&lt;Area&gt;Module, made on first use
 * with this service as argument. Areas without such a class answer NOT_SUPPORT (-2).
 */
public class DtvService {
    static final String TOKEN = "hisi.dtv.IDTVService";
    private static final String[] AREAS = {"Common", "Common", "AV", "PVR", "EPG", "FE", "PM",
            "Book", "Cfg", "Time", "CI", "OTA", "Subt", "Ttx", "CC", "Test", "PC", "Ginga", null,
            "CIPlus"};

    private static DtvService sInstance;

    /** The service of the running application: each test starts with a fresh one. */
    public static synchronized DtvService get() {
        if (sInstance == null || sInstance.application != RuntimeEnvironment.getApplication()) {
            sInstance = new DtvService();
        }
        return sInstance;
    }

    /** Drops the whole service. */
    public static synchronized void reset() {
        sInstance = null;
    }

    private final Object application = RuntimeEnvironment.getApplication();
    private final Map<String, DtvModule> modules = new HashMap<>();
    /** The client's link (its weak reference and plugin uri) outlives a fresh service. */
    private static Object playerRef;
    public static String uri;
    /** Steps of long work (scans) run here, one message each, so pause and abort can cut in. */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public DtvDatabase db = new DtvDatabase();
    /** The copy kept by save (67108) and brought back by restore (67109). */
    public DtvDatabase saved;
    /** Channels deleted since the last save, with their place, for restore by id. */
    public final List<Object[]> trash = new ArrayList<>();

    /** Key/value configuration; the country is kept under COUNTRY_KEY. */
    public final Map<String, String> config = new HashMap<>();
    public static final String COUNTRY_KEY = "au8CountryCode";
    /** Current signal source and the last digital one (EnNetworkType values). */
    public int sourceType, lastDtvType;
    /** Input the tuner takes (1281), and the ATSC frequency table (1344: 1 STD, 2 HRC, 3 IRC, 4 auto). */
    public int antennaType, atscFreqTable = 4;

    private DtvService() {
        for (int type : new int[] {DtvDatabase.CABLE, DtvDatabase.TERRESTRIAL, DtvDatabase.DTMB,
                DtvDatabase.ISDB_TER, DtvDatabase.ATSC_T, DtvDatabase.ATSC_CAB}) {
            db.addNetwork(type, null);
        }
        saved = copy(db);
    }

    public static void setPlayerRef(Object ref) {
        playerRef = ref;
    }

    public int invoke(Parcel in, Parcel out) {
        in.setDataPosition(0);
        in.enforceInterface(TOKEN);
        int cmd = in.readInt();
        DtvModule module = module(cmd);
        if (module == null || !module.serve(cmd, in, out)) {
            out.writeInt(-2);
        }
        out.setDataPosition(0);
        return 0;
    }

    private DtvModule module(int cmd) {
        int area = (cmd & 0xFFFF) >> 8;
        String name = area < AREAS.length ? AREAS[area] : null;
        if (name == null) {
            return null;
        }
        if (!modules.containsKey(name)) {
            DtvModule module = null;
            try {
                module = (DtvModule) Class.forName(getClass().getPackage().getName() + "." + name
                        + "Module").getConstructor(DtvService.class).newInstance(this);
            } catch (ClassNotFoundException e) {
                // no module for this area yet
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            modules.put(name, module);
        }
        return modules.get(name);
    }

    /** The module of an area, e.g. module("FE"), for modules that work together. */
    public DtvModule module(String area) {
        for (int i = 0; i < AREAS.length; i++) {
            if (area.equals(AREAS[i])) {
                return module(i << 8);
            }
        }
        return null;
    }

    /** Posts an event to the client through postEventFromNative; dropped when none is set up. */
    public void post(int what, int arg1, int arg2, Object obj) {
        if (playerRef == null || ((Reference<?>) playerRef).get() == null) {
            return;
        }
        ReflectionHelpers.callStaticMethod(HiDtvMediaPlayer.class, "postEventFromNative",
                ClassParameter.from(Object.class, playerRef), ClassParameter.from(int.class, what),
                ClassParameter.from(int.class, arg1), ClassParameter.from(int.class, arg2),
                ClassParameter.from(int.class, 0), ClassParameter.from(Object.class, obj));
    }

    public String country() {
        String country = config.get(COUNTRY_KEY);
        return country == null ? "" : country;
    }

    public String name(DtvDatabase.Network network) {
        return network.name == null ? country() : network.name;
    }

    /** The first selected delivery system of a type, else the first of it; null if none. */
    public DtvDatabase.Network network(int type) {
        DtvDatabase.Network first = null;
        for (DtvDatabase.Network n : db.networks) {
            if (n.type == type && n.selected) return n;
            if (n.type == type && first == null) first = n;
        }
        return first;
    }

    public static DtvDatabase copy(DtvDatabase db) {
        try {
            return DtvDatabase.fromBytes(db.toBytes());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The device's preset frequency table of a network type, each entry in the layout of its
     * multiplexes: satellite (MHz, symbol rate, polarity), terrestrial kinds (kHz, bandwidth,
     * modulation), cable kinds (kHz, symbol rate, modulation). DVB-T and DTMB use the UHF/VHF
     * channel raster (entry i is RF channel i + 1), ATSC the North American one as shifted by
     * its frequency table.
     */
    public List<int[]> presets(int type) {
        List<int[]> list = new ArrayList<>();
        switch (type) {
            case DtvDatabase.SATELLITE:
                list.add(new int[] {10714, 22000, 0});
                list.add(new int[] {10744, 22000, 1});
                list.add(new int[] {11778, 27500, 1});
                list.add(new int[] {12188, 27500, 0});
                break;
            case DtvDatabase.TERRESTRIAL:
            case DtvDatabase.DTMB:
            case DtvDatabase.ISDB_TER:
                int[] low = {52500, 60500, 68500, 80000, 88000};
                for (int f : low) list.add(new int[] {f, 8000, 2});
                for (int f = 171000; f <= 219000; f += 8000) list.add(new int[] {f, 8000, 2});
                for (int f = 474000; f <= 866000; f += 8000) list.add(new int[] {f, 8000, 2});
                break;
            case DtvDatabase.ATSC_T:
            case DtvDatabase.ATSC_CAB:
                int shift = atscFreqTable == 2 ? -1250 : (atscFreqTable == 3 ? 12 : 0);
                int[] vhf = {57000, 63000, 69000, 79000, 85000};
                for (int f : vhf) list.add(new int[] {f + shift, 6000, 4});
                for (int f = 177000; f <= 213000; f += 6000) list.add(new int[] {f + shift, 6000, 4});
                for (int f = 473000; f <= 605000; f += 6000) list.add(new int[] {f + shift, 6000, 4});
                break;
            case DtvDatabase.CABLE:
                for (int f = 114000; f <= 858000; f += 8000) list.add(new int[] {f, 6875, 2});
                break;
            default:
                break;
        }
        return list;
    }
}
