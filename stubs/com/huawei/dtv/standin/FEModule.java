package com.huawei.dtv.standin;

import android.os.Parcel;

import com.huawei.dtv.standin.DtvDatabase.Channel;
import com.huawei.dtv.standin.DtvDatabase.Multiplex;
import com.huawei.dtv.standin.DtvDatabase.Network;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for native "hi_dtvjni" (see DtvService).
 * Front end: the tuner (connect, lock, signal meters), satellite equipment and motor, and the
 * scans. A scan walks its frequencies one handler message each; on every frequency it finds three
 * services (free TV, scrambled TV, free radio, named after the frequency), keeps those the scan
 * filters let through as channels of that frequency's multiplex, and posts search begin, lock,
 * new program, frequency finish with the progress, and finish.
 */
public class FEModule extends DtvModule {
    static final int SRCH_BEGIN = 0xB80002, SRCH_LOCK_START = 0xB80003,
            SRCH_LOCK_STATUS = 0xB80004, SRCH_CUR_FREQ_INFO = 0xB80006,
            SRCH_CUR_SCHEDULE = 0xB80007, SRCH_ONE_FREQ_FINISH = 0xB80008,
            SRCH_FINISH = 0xB80009, SRCH_GET_PROG = 0xB8000A;

    /** The tuned multiplex: type, frequency, then its two parameters; null when disconnected. */
    private int[] tuned;
    private int terAntennaPower, longitude, motorPosition;
    private final Map<Integer, Integer> motorPositions = new HashMap<>();
    /** Last arguments of the satellite equipment commands, by command id. */
    private final Map<Integer, int[]> equipment = new HashMap<>();
    private int ftaFilter, tvRadioFilter;

    private Network scanNetwork;
    private List<int[]> scanFreqs = new ArrayList<>();
    /** Multiplexes scanned, those with services, services found, dropped by the filters, new on the last one. */
    private int scanIndex, scanRun, tpCount, serviceCount, dropCount, lastNew;
    private boolean scanning, paused;

    public FEModule(DtvService service) {
        super(service);
    }

    private PMModule pm() {
        return (PMModule) service.module("PM");
    }

    @Override
    public boolean serve(int cmd, Parcel in, Parcel out) {
        switch (cmd) {
            case 1281: // CMD_FE_SET_ANTENNA_TYPE(type)
                service.antennaType = in.readInt();
                return ok(out);
            case 1282: // CMD_FE_GET_ANTENNA_TYPE(tuner)
                return ok(out, tuned != null ? tuned[0] : service.antennaType);
            case 1285: { // CMD_FE_SET_CONNECT_PARAM(tuner, satId, type, freq, a, b, version)
                in.readInt();
                in.readInt();
                int type = in.readInt();
                if (in.dataAvail() < 16) return done(out, false);
                tuned = new int[] {type, in.readInt(), in.readInt(), in.readInt()};
                return done(out, tuned[1] > 0);
            }
            case 1286: // CMD_FE_DISCONNECT([tuner])
                tuned = null;
                return ok(out);
            case 1294: // CMD_FE_GET_MODULATION
                return tuned == null || tuned[0] == DtvDatabase.SATELLITE ? done(out, false) : ok(out, tuned[3]);
            case 1295: // CMD_FE_GET_LOCK_STATUS(tuner): 3 locked, 0 not
                return ok(out, tuned != null ? 3 : 0);
            case 1296: // CMD_FE_GET_SIGNAL_QUALITY(tuner)
            case 1297: // CMD_FE_GET_SIGNAL_STRENGTH(tuner)
                return ok(out, strength());
            case 1298: // CMD_FE_GET_SIGNAL_SNR(tuner)
                return ok(out, strength() / 3);
            case 1299: // CMD_FE_GET_SIGNAL_BER: mantissa, fraction, exponent
                return tuned == null ? ok(out, 0, 0, 0) : ok(out, 1, 0, -strength() / 10);
            case 66817: // CMD_FE_GET_CONNECT_PARAM
                return tuned == null ? done(out, false) : ok(out, tuned);
            case 1300: // CMD_FE_GET_TER_ANTENNA_POWER: the value is the reply's first int
                out.writeInt(terAntennaPower);
                return true;
            case 1301: // CMD_FE_SET_TER_ANTENNA_POWER(choice)
                terAntennaPower = in.readInt();
                return ok(out);
            case 1315: // CMD_FE_SET_LOCAL_COORDINATE(longitude, latitude), kept as the motor reads them
                longitude = in.readInt();
                service.config.put("u32LocalLongitude", String.valueOf(longitude));
                service.config.put("u32LocalLatitude", String.valueOf(in.readInt()));
                return ok(out);
            case 1321: // CMD_FE_MOVE_MOTOR(tuner, west, moveType)
                in.readInt();
                motorPosition += in.readInt() == 1 ? -1 : 1;
                return ok(out);
            case 1323: // CMD_FE_RESET_MOTOR(tuner)
                motorPosition = 0;
                return ok(out);
            case 1325: // CMD_FE_STORE_SAT_POSITION(tuner, position)
                in.readInt();
                motorPositions.put(in.readInt(), motorPosition);
                return ok(out);
            case 1326: { // CMD_FE_GOTO_SAT_POSITION(tuner, position)
                in.readInt();
                Integer position = motorPositions.get(in.readInt());
                if (position == null) return done(out, false);
                motorPosition = position;
                return ok(out);
            }
            case 1327: // CMD_FE_CAL_USA_LS_ANGLE(tuner, satellite longitude): from the local one
                in.readInt();
                return ok(out, in.readInt() - longitude);
            case 1328: // CMD_FE_GOTO_USA_LS_ANGLE(tuner, angle)
                in.readInt();
                motorPosition = in.readInt();
                return ok(out);
            case 1283: case 1312: case 1316: case 1317: case 1318: case 1319: case 1320:
            case 1322: case 1324: case 1329: case 1330: { // LNB, DiSEqC, 22k, tone burst, motor
                int[] args = new int[in.dataAvail() / 4];
                for (int i = 0; i < args.length; i++) args[i] = in.readInt();
                equipment.put(cmd, args);
                return ok(out);
            }
            case 1344: { // CMD_FE_SET_FREQUENCY_TABLE(1 STD, 2 HRC, 3 IRC, 4 auto)
                int table = in.readInt();
                if (table < 1 || table > 4) return done(out, false);
                service.atscFreqTable = table;
                return ok(out);
            }
            case 1356: // CMD_FE_SET_SCAN_ATTR(fta, tvRadio)
                ftaFilter = in.readInt();
                tvRadioFilter = in.readInt();
                return ok(out);
            case 1348: // CMD_FE_AOTO_SCAN
            case 1360: // CMD_FE_AUTO_SCAN_FIRST(nit, sdt)
                return done(out, scan(service.network(service.antennaType),
                        service.presets(service.antennaType)));
            case 1350: // CMD_FE_MANUAL_SCAN, on the tuned multiplex
            case 1359: // CMD_FE_SDT_SCAN
            case 1351: { // CMD_FE_NIT_SCAN: the tuned one, then the network's other frequencies
                if (tuned == null) return done(out, false);
                List<int[]> freqs = new ArrayList<>();
                freqs.add(new int[] {tuned[1], tuned[2], tuned[3], 0});
                if (cmd == 1351) {
                    for (int[] p : service.presets(tuned[0])) {
                        if (p[0] != tuned[1]) freqs.add(p);
                    }
                }
                return done(out, scan(service.network(tuned[0]), freqs));
            }
            case 1352: { // CMD_FE_SATELLITE_MANUAL_SCAN(tuner, deliverId, nit, fta, tv, type, [isdb], n, ...)
                in.readInt();
                Network n = service.db.network(in.readInt());
                in.readInt();
                ftaFilter = in.readInt();
                tvRadioFilter = in.readInt();
                int type = in.readInt();
                if (type == DtvDatabase.ISDB_TER) in.readInt();
                List<int[]> freqs = new ArrayList<>();
                for (int count = in.readInt(); count > 0; count--) {
                    in.readInt();
                    if (type == DtvDatabase.SATELLITE) in.readInt();
                    freqs.add(new int[] {in.readInt(), in.readInt(), in.readInt(), in.readInt()});
                }
                return done(out, n != null && n.type == type && scan(n, freqs));
            }
            case 1358: { // CMD_FE_MULTI_FREQUENCY_SCAN(n, n x (type, freq, bandwidth))
                List<int[]> freqs = new ArrayList<>();
                int type = service.antennaType;
                for (int count = in.readInt(); count > 0; count--) {
                    type = in.readInt();
                    freqs.add(new int[] {in.readInt(), in.readInt(), 2, 0});
                }
                return done(out, scan(service.network(type), freqs));
            }
            case 1349: { // CMD_FE_STEP_SCAN(type, start, rate, mod, version, end, step / 1000)
                int type = in.readInt();
                int start = in.readInt();
                int rate = in.readInt();
                int mod = in.readInt();
                in.readInt();
                int end = in.readInt();
                int step = in.readInt() * 1000;
                if (step <= 0 || start > end) return done(out, false);
                List<int[]> freqs = new ArrayList<>();
                for (int f = start; f <= end; f += step) freqs.add(new int[] {f, rate, mod, 0});
                return done(out, scan(service.network(type), freqs));
            }
            case 1353: { // CMD_FE_SATELLITE_BLIND_SCAN(tuner, satId, nit, fta, tv)
                in.readInt();
                Network n = service.db.network(in.readInt());
                in.readInt();
                ftaFilter = in.readInt();
                tvRadioFilter = in.readInt();
                return done(out, n != null && n.type == DtvDatabase.SATELLITE
                        && scan(n, service.presets(DtvDatabase.SATELLITE)));
            }
            case 1354: // CMD_FE_ABORT_SCAN([sync])
                scanning = false;
                return ok(out);
            case 66818: // CMD_FE_PAUSE_SEARCH
                if (!scanning || paused) return done(out, false);
                paused = true;
                return ok(out);
            case 66819: // CMD_FE_RESUME_SEARCH
                if (!scanning || !paused) return done(out, false);
                paused = false;
                next(scanRun);
                return ok(out);
            case 66820: // CMD_FE_GET_SCAN_PROGRESS
                return ok(out, progress());
            case 66821: // CMD_FE_GET_SCAN_INFO, in the order LocalScanStatus.setData takes it
                return ok(out, scanIndex, tpCount, serviceCount, dropCount, lastNew);
            default:
                return false;
        }
    }

    private int strength() {
        if (tuned == null) return 0;
        int mhz = tuned[0] == DtvDatabase.SATELLITE ? tuned[1] : tuned[1] / 1000;
        return 60 + (mhz / 8) % 40;
    }

    private int progress() {
        return scanFreqs.isEmpty() ? 0 : scanIndex * 100 / scanFreqs.size();
    }

    /** Starts a scan of the frequencies (frequency and parameters) on a delivery system. */
    private boolean scan(Network network, List<int[]> freqs) {
        if (network == null || freqs.isEmpty()) {
            return false;
        }
        scanNetwork = network;
        scanFreqs = freqs;
        scanIndex = tpCount = serviceCount = dropCount = lastNew = 0;
        scanning = true;
        paused = false;
        service.post(SRCH_BEGIN, freqs.size(), network.id, null);
        next(++scanRun);
        return true;
    }

    private void next(int run) {
        service.handler.post(() -> step(run));
    }

    private void step(int run) {
        if (!scanning || paused || run != scanRun) {
            return;
        }
        if (scanIndex == scanFreqs.size()) {
            scanning = false;
            service.post(SRCH_FINISH, serviceCount, tpCount, null);
            return;
        }
        int[] f = scanFreqs.get(scanIndex);
        Multiplex m = pm().multiplex(scanNetwork, f[0]);
        PMModule.setParams(m, f[1], f[2], f.length > 3 ? f[3] : 0);
        service.post(SRCH_LOCK_START, f[0], m.id, null);
        service.post(SRCH_LOCK_STATUS, 1, f[0], null);
        service.post(SRCH_CUR_FREQ_INFO, f[0], m.id, null);
        int found = 0;
        lastNew = 0;
        int[][] services = {{1, 1, 0}, {2, 1, 1}, {3, 2, 0}};
        for (int[] s : services) {
            boolean tv = s[1] == 1;
            if (ftaFilter == 1 && s[2] != 0 || ftaFilter == 2 && s[2] == 0
                    || tvRadioFilter == 1 && !tv || tvRadioFilter == 2 && tv || tvRadioFilter == 3) {
                dropCount++;
                continue;
            }
            Channel c = null;
            for (Channel old : pm().channelsOf(m)) {
                if (old.serviceId == s[0]) c = old;
            }
            if (c == null) {
                c = pm().newChannel(m, s[0], s[1], s[2]);
                lastNew++;
            }
            found++;
            service.post(SRCH_GET_PROG, c.id, s[1], null);
        }
        if (found > 0) tpCount++;
        serviceCount += found;
        scanIndex++;
        service.post(SRCH_ONE_FREQ_FINISH, f[0], found, null);
        service.post(SRCH_CUR_SCHEDULE, progress(), f[0], null);
        next(run);
    }
}
