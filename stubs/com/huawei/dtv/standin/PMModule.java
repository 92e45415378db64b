/*
 * Answers program-management commands by id, reading arguments from the request parcel and
 * replying through ok, done or direct writes. Networks, multiplexes and channels live in
 * service.db, while group names, custom filters, the default channel, region and BISS keys stay in
 * this module. Groups hold no lists: channelsOfGroup rebuilds one from filter(group) on every
 * query, so moves and swaps within a group reorder the whole table. Deleted channels go to
 * service.trash with their table index for restore, and clearing, saving or restoring tables or
 * importing a database file empties that trash. FEModule's scan calls multiplex, setParams,
 * channelsOf and newChannel here.
 */
package com.huawei.dtv.standin;

import android.os.Parcel;

import com.huawei.dtv.standin.DtvDatabase.Channel;
import com.huawei.dtv.standin.DtvDatabase.Multiplex;
import com.huawei.dtv.standin.DtvDatabase.Network;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for native "hi_dtvjni" (see DtvService).
 * Program management: delivery systems, multiplexes, the channel table, its groups (filtered
 * views), edits, deletes, sort and moves, LCNs, regions, save/restore/import/export and BISS keys.
 * A group's channels are the table's channels, in table order, that pass its filter: a filter
 * keeps a service kind (1 TV, 2 radio, 3 other), drops channels carrying any of its edit-tag bits
 * (lock 1, hide 2, delete 4), keeps those sharing a favourite bit, free (1) or scrambled (2)
 * ones, a first letter, digit or name part, a signal type, delivery system or multiplex.
 * Fixed groups: 0 all, 1 TV, 2 radio, 3 data, 19 any favourite, 20..35 favourite 1..16, 36.. one
 * per satellite; other filters get groups from 336 on.
 */
public class PMModule extends DtvModule {
    /** Filter fields: base, tvRadio, editTag, CA, fav, signal, delivery, tuner, tp, network,
     *  ciType, ciOpRowId; then the strings firstChar, firstNumber, otherFirstChar, serviceName. */
    static class Filter {
        int[] ints = new int[12];
        String[] strings = new String[4];
        boolean nameFilter = true;

        boolean same(Filter f) {
            return Arrays.equals(ints, f.ints) && Arrays.equals(norm(strings), norm(f.strings))
                    && nameFilter == f.nameFilter;
        }

        private static String[] norm(String[] s) {
            String[] r = new String[s.length];
            for (int i = 0; i < s.length; i++) r[i] = s[i] == null ? "" : s[i];
            return r;
        }
    }

    private static final int FAV_GROUP = 19, SAT_GROUP = 36, CUSTOM_GROUP = 336, CUSTOM_END = 367;
    private final Map<Integer, Filter> customGroups = new HashMap<>();
    private final Map<Integer, String> groupNames = new HashMap<>();
    private int defaultChannel = -1, defaultGroup = -1, serviceMode;
    private final Map<Integer, Integer> lcnListChoice = new HashMap<>();
    private int[] region;
    private String favNetworkName;
    private final Map<Integer, String> bissKeys = new HashMap<>();
    private final Map<Integer, Boolean> bissEnabled = new HashMap<>();

    public PMModule(DtvService service) {
        super(service);
    }

    private DtvDatabase db() {
        return service.db;
    }

    @Override
    public boolean serve(int cmd, Parcel in, Parcel out) {
        switch (cmd) {
            // delivery systems
            case 67122: // CMD_PM_GET_DELIVER_SYSTEM_COUNT(type)
                return ok(out, networksOf(in.readInt()).size());
            case 67123: { // CMD_PM_GET_DELIVER_SYSTEM_LIST(type, pos, num)
                int type = in.readInt();
                List<Network> list = page(networksOf(type), in.readInt(), in.readInt());
                out.writeInt(0);
                out.writeInt(list.size());
                for (Network n : list) {
                    out.writeInt(n.id);
                    out.writeInt(n.tunerId);
                    out.writeInt(n.selected ? 1 : 0);
                    out.writeString(service.name(n));
                    if (type == DtvDatabase.SATELLITE) out.writeInt(n.longitude);
                }
                return true;
            }
            case 67121: { // CMD_PM_GET_DELIVERY_BY_ID(id)
                Network n = db().network(in.readInt());
                if (n == null) return done(out, false);
                ok(out, n.type, n.id, n.selected ? 1 : 0);
                out.writeString(service.name(n));
                if (n.type == DtvDatabase.SATELLITE) out.writeInt(n.longitude);
                return true;
            }
            case 67126: { // CMD_PM_SET_DELIVERY_EXTERN(type, id, [longitude], select, len, name)
                int type = in.readInt();
                Network n = db().network(in.readInt());
                if (n == null || n.type != type) return done(out, false);
                if (type == DtvDatabase.SATELLITE) n.longitude = in.readInt();
                n.selected = in.readInt() == 1;
                in.readInt();
                String name = in.readString();
                if (type == DtvDatabase.SATELLITE) n.name = name;
                return ok(out);
            }
            case 1600: { // CMD_PM_ADD_SATELLITE(0, name, 0 x7, 1, 0 x6, longitude, 0)
                in.readInt();
                String name = in.readString();
                for (int i = 0; i < 14; i++) in.readInt();
                Network n = db().addNetwork(DtvDatabase.SATELLITE, name);
                n.longitude = in.readInt();
                n.antenna[14] = n.longitude;
                return ok(out, n.id);
            }
            case 1601: { // CMD_PM_DEL_SATELLITE(id)
                Network n = db().network(in.readInt());
                if (n == null || n.type != DtvDatabase.SATELLITE) return done(out, false);
                removeNetwork(n);
                return ok(out);
            }
            case 1602: // CMD_PM_DEL_ALL_SATELLITE
                for (Network n : new ArrayList<>(networksOf(DtvDatabase.SATELLITE))) removeNetwork(n);
                return ok(out);
            case 1607: { // CMD_PM_GET_SATELLITE_ANTENNA_INFO(satId)
                Network n = db().network(in.readInt());
                if (n == null || n.type != DtvDatabase.SATELLITE) return done(out, false);
                return ok(out, n.antenna);
            }
            case 1608: { // CMD_PM_SET_SATELLITE_ANTENNA_INFO(satId, 16 ints)
                Network n = db().network(in.readInt());
                if (n == null || n.type != DtvDatabase.SATELLITE) return done(out, false);
                for (int i = 0; i < 16; i++) n.antenna[i] = in.readInt();
                n.longitude = n.antenna[14];
                return ok(out);
            }
            case 1536: { // (CMD_PM_BASE) motor type(deliverId, type)
                Network n = db().network(in.readInt());
                if (n == null) return done(out, false);
                n.antenna[13] = in.readInt();
                return ok(out);
            }
            // multiplexes
            case 1610: { // CMD_PM_SATELLITE_ADD_TP(deliverId, type, freq, a, b, c)
                Network n = db().network(in.readInt());
                int type = in.readInt();
                if (n == null || n.type != type) return done(out, false);
                Multiplex m = newMultiplex(n, in.readInt());
                setParams(m, in.readInt(), in.readInt(), in.readInt());
                return ok(out, m.id);
            }
            case 1611: // CMD_PM_GET_SATELLITE_TP_NUM(deliverId)
                return ok(out, multiplexesOf(in.readInt()).size());
            case 1612: { // CMD_PM_GET_SATELLITE_TP_LIST(deliverId, pos, num)
                List<Multiplex> list = page(multiplexesOf(in.readInt()), in.readInt(), in.readInt());
                ok(out, list.size());
                for (Multiplex m : list) {
                    out.writeInt(m.id);
                    out.writeInt(m.type);
                    out.writeInt(m.freq);
                    if (m.type == DtvDatabase.SATELLITE) {
                        out.writeInt(m.rate);
                        out.writeInt(m.polarity);
                        out.writeInt(0);
                    } else if (dvbt(m.type)) {
                        out.writeInt(m.bandwidth);
                        out.writeInt(m.modulation);
                        out.writeInt(m.version);
                    } else {
                        out.writeInt(m.rate);
                        out.writeInt(m.modulation);
                    }
                }
                return true;
            }
            case 1614: // CMD_PM_SET_SATELLITE_TP(tpId, type, freq, rate, pol or mod, 0)
            case 67127: { // CMD_PM_SET_TP(tpId, type, freq, bandwidth, mod, version)
                Multiplex m = db().multiplex(in.readInt());
                in.readInt();
                if (m == null) return done(out, false);
                m.freq = in.readInt();
                setParams(m, in.readInt(), in.readInt(), in.readInt());
                return ok(out);
            }
            case 1615: { // CMD_PM_DEL_SATELLITE_TP(tpId)
                Multiplex m = db().multiplex(in.readInt());
                if (m == null) return done(out, false);
                removeChannels(c -> c.tpId == m.id);
                db().multiplexes.remove(m);
                return ok(out);
            }
            case 67124: { // CMD_PM_GET_TP_BY_ID(tpId)
                Multiplex m = db().multiplex(in.readInt());
                if (m == null) return done(out, false);
                return ok(out, m.type, m.id, m.deliveryId, m.freq, m.rate, m.polarity, m.version,
                        m.bandwidth, m.modulation);
            }
            case 67125: { // CMD_PM_GET_TP_ID_BY_CHANNEL_ID(channelId)
                Channel c = db().channel(in.readInt());
                return c == null ? done(out, false) : ok(out, c.tpId);
            }
            case 67128: { // CMD_PM_GET_TP_NAME(type, freq)
                int type = in.readInt();
                int freq = in.readInt();
                List<int[]> presets = service.presets(type);
                String name = String.valueOf(freq);
                for (int i = 0; i < presets.size(); i++) {
                    if (presets.get(i)[0] == freq) name = "CH" + (i + 1);
                }
                out.writeInt(0);
                out.writeString(name);
                return true;
            }
            case 1586: // CMD_PM_GET_PRESET_FREQUENCY_NUM(type)
                return ok(out, service.presets(in.readInt()).size());
            case 1587: { // CMD_PM_GET_PRESET_FREQUENCY(type, pos, num)
                int type = in.readInt();
                List<int[]> list = page(service.presets(type), in.readInt(), in.readInt());
                ok(out, list.size());
                for (int[] p : list) {
                    out.writeInt(0);
                    out.writeInt(p[0]);
                    out.writeInt(p[1]);
                    out.writeInt(p[2]);
                    if (type == DtvDatabase.SATELLITE || dvbt(type)) out.writeInt(0);
                }
                return true;
            }
            // channels
            case 1541: { // CMD_PM_GET_CHANNEL_BY_ID(id)
                Channel c = db().channel(in.readInt());
                if (c == null) return done(out, false);
                out.writeInt(0);
                writeNode(out, c);
                return true;
            }
            case 67077: { // CMD_PM_GET_CHANNEL_EXTERN_BY_ID(id[, lang])
                Channel c = db().channel(in.readInt());
                if (c == null) return done(out, false);
                out.writeInt(0);
                writeExt(out, c);
                return true;
            }
            case 1542: { // CMD_PM_GET_CHANNEL_BY_LCN(lcn)
                int lcn = in.readInt();
                for (Channel c : db().channels) {
                    if (c.lcn == lcn) {
                        out.writeInt(0);
                        writeNode(out, c);
                        return true;
                    }
                }
                return done(out, false);
            }
            case 67073: { // CMD_PM_CREATE_CHANNEL(tpId)
                Multiplex m = db().multiplex(in.readInt());
                if (m == null) return done(out, false);
                Channel c = newChannel(m, channelsOf(m).size() + 1, 1, 0);
                out.writeInt(0);
                writeNode(out, c);
                return true;
            }
            case 67076: { // CMD_PM_GET_CHANNEL_NO(id): place in the table, from 1
                Channel c = db().channel(in.readInt());
                return c == null ? done(out, false) : ok(out, db().channels.indexOf(c) + 1);
            }
            case 67083: // CMD_PM_SET_CHANNEL_EXTERN
                return edit(in, out);
            case 1564: // CMD_PM_SET_CHANNEL_LCN(id, lcn)
            case 1566: { // CMD_PM_SELECT_CHANNEL_LCN(id, lcn): the others holding it move on
                Channel c = db().channel(in.readInt());
                int lcn = in.readInt();
                if (c == null || lcn < 0) return done(out, false);
                c.lcn = lcn;
                c.userLcnModifyFlag = 1;
                if (cmd == 1566) {
                    for (Channel o : db().channels) {
                        if (o != c && o.lcn == lcn) o.lcn = nextLcn();
                    }
                }
                return ok(out);
            }
            case 1553: { // CMD_PM_DEL_CHANNEL_BY_DI(id)
                int id = in.readInt();
                return done(out, removeChannels(c -> c.id == id) > 0);
            }
            case 1565: // CMD_PM_RESTORE_CHANNEL_BY_ID(id)
                return done(out, restore(in.readInt()));
            case 67079: { // CMD_PM_DEL_CHANNEL_BY_TAG(tag ordinal)
                int bit = 1 << in.readInt();
                removeChannels(c -> (c.editTag & bit) != 0);
                return ok(out);
            }
            case 67080: { // CMD_PM_DEL_CHANNEL_BY_NETWORK_ID(deliverId)
                int id = in.readInt();
                removeChannels(c -> c.deliveryId == id);
                return ok(out);
            }
            case 67081: { // CMD_PM_DEL_CHANNEL_BY_SIGNAL_TYPE(type)
                int type = in.readInt();
                removeChannels(c -> c.type == type);
                return ok(out);
            }
            case 67082: { // CMD_PM_DEL_CHANNEL_BY_TP_ID(tpId)
                int id = in.readInt();
                removeChannels(c -> c.tpId == id);
                return ok(out);
            }
            // tables
            case 67107: { // CMD_PM_CLEAR_TABLE(table: 0 all, 1 TP, 2 satellite, 3 programs)
                int table = in.readInt();
                if (table == 0 || table == 3) db().channels.clear();
                if (table == 0 || table == 1) {
                    db().multiplexes.clear();
                    db().channels.clear();
                }
                if (table == 0 || table == 2) {
                    for (Network n : new ArrayList<>(networksOf(DtvDatabase.SATELLITE))) removeNetwork(n);
                }
                service.trash.clear();
                return ok(out);
            }
            case 67108: { // CMD_PM_SAVE_TABLE(table, timeout)
                copyTables(in.readInt(), service.db, service.saved);
                service.trash.clear();
                return ok(out);
            }
            case 67109: // CMD_PM_RESTORE_TABLE(table)
                copyTables(in.readInt(), service.saved, service.db);
                service.trash.clear();
                return ok(out);
            case 1585: // CMD_PM_RECOVER_FROM_FLASH
                copyTables(0, service.saved, service.db);
                service.trash.clear();
                return ok(out);
            case 67104: // CMD_PM_EXPORT_DB_TO_FILE(len, path)
                in.readInt();
                try (FileOutputStream file = new FileOutputStream(in.readString())) {
                    file.write(service.db.toBytes());
                    return ok(out);
                } catch (IOException e) {
                    return done(out, false);
                }
            case 67105: // CMD_PM_IMPORT_DB_FROM_FILE(path)
                try {
                    service.db = DtvDatabase.fromBytes(Files.readAllBytes(new File(in.readString()).toPath()));
                    service.trash.clear();
                    return ok(out);
                } catch (IOException e) {
                    return done(out, false);
                }
            case 67106: // CMD_PM_IMPORT_DB_FROM_INI_FILE(type, path)
                return done(out, importIni(in.readInt(), in.readString()));
            // lists and groups
            case 1572: // CMD_PM_GET_CHANNEL_NUM(serverType, serverPos)
                return ok(out, channelsOfGroup(group(in.readInt(), in.readInt())).size());
            case 1573: { // CMD_PM_GET_CHANNEL_LIST(serverType, serverPos, pos, num)
                int group = group(in.readInt(), in.readInt());
                List<Channel> list = page(channelsOfGroup(group), in.readInt(), in.readInt());
                ok(out, list.size());
                for (Channel c : list) writeNode(out, c);
                return true;
            }
            case 67096: { // CMD_PM_GET_CHANNEL_LIST_EXTERN(group, pos, num, lang)
                int group = in.readInt();
                List<Channel> list = page(channelsOfGroup(group), in.readInt(), in.readInt());
                ok(out, list.size());
                for (Channel c : list) writeExt(out, c);
                return true;
            }
            case 1574: { // CMD_PM_GET_CHANNEL_INDEX_IN_LIST(serverType, serverPos, id)
                List<Channel> list = channelsOfGroup(group(in.readInt(), in.readInt()));
                Channel c = db().channel(in.readInt());
                return list.contains(c) ? ok(out, list.indexOf(c)) : done(out, false);
            }
            case 1561: { // CMD_PM_CHANNEL_MOVE_TO(serverType, serverPos, id, destIndex)
                List<Channel> list = channelsOfGroup(group(in.readInt(), in.readInt()));
                Channel c = db().channel(in.readInt());
                int dest = in.readInt();
                if (!list.contains(c) || dest < 0 || dest >= list.size()) return done(out, false);
                list.remove(c);
                db().channels.remove(c);
                int at = dest < list.size() ? db().channels.indexOf(list.get(dest))
                        : db().channels.indexOf(list.get(list.size() - 1)) + 1;
                db().channels.add(at, c);
                return ok(out);
            }
            case 1562: { // CMD_PM_CHANNEL_SWAP(serverType, serverPos, index1, index2)
                List<Channel> list = channelsOfGroup(group(in.readInt(), in.readInt()));
                int i1 = in.readInt();
                int i2 = in.readInt();
                if (i1 < 0 || i2 < 0 || i1 >= list.size() || i2 >= list.size()) return done(out, false);
                int p1 = db().channels.indexOf(list.get(i1));
                int p2 = db().channels.indexOf(list.get(i2));
                db().channels.set(p1, list.get(i2));
                db().channels.set(p2, list.get(i1));
                return ok(out);
            }
            case 1563: // CMD_PM_CHANNEL_SORT(sortType 0..4, ascending)
            case 67078: // CMD_PM_CHANNEL_SORT_EXTERN(sortType 5.., ascending)
                return done(out, sort(in.readInt(), in.readInt() == 1));
            case 67094: { // CMD_PM_GET_CHANNEL_GROUP(filter)
                Filter f = readFilter(in, true);
                int group = findGroup(f);
                if (group < 0) {
                    for (int g = CUSTOM_GROUP; g <= CUSTOM_END && group < 0; g++) {
                        if (!customGroups.containsKey(g)) group = g;
                    }
                    if (group < 0) return done(out, false);
                    customGroups.put(group, f);
                }
                return ok(out, group);
            }
            case 67090: { // CMD_PM_REBUILD_GROUP(group, filter)
                int group = in.readInt();
                Filter f = readFilter(in, false);
                if (filter(group) == null) return done(out, false);
                customGroups.put(group, f);
                return ok(out);
            }
            case 67091: { // CMD_PM_GET_GROUP_FILTER(group)
                Filter f = filter(in.readInt());
                if (f == null) return done(out, false);
                ok(out, f.ints);
                for (String s : f.strings) out.writeString(s);
                return true;
            }
            case 67092: // CMD_PM_REBUILD_ALL_GROUP: groups are worked out on each query
                return ok(out);
            case 67095: { // CMD_PM_GET_USE_GROUPS(0 satellite, 1 favourite, 2 common, 3 all)
                int use = in.readInt();
                List<Integer> groups = new ArrayList<>();
                if (use == 3) groups.add(0);
                if (use == 2 || use == 3) groups.addAll(Arrays.asList(1, 2, 3));
                if (use == 1 || use == 3) {
                    for (int g = FAV_GROUP + 1; g <= FAV_GROUP + 16; g++) groups.add(g);
                }
                if (use == 0 || use == 3) {
                    for (int i = 0; i < networksOf(DtvDatabase.SATELLITE).size(); i++) groups.add(SAT_GROUP + i);
                }
                groups.removeIf(g -> channelsOfGroup(g).isEmpty());
                ok(out, groups.size());
                for (int g : groups) out.writeInt(g);
                return true;
            }
            case 67088: { // CMD_PM_GET_CHANNEL_GROUP_NAME(group)
                int group = in.readInt();
                if (filter(group) == null) return done(out, false);
                out.writeInt(0);
                out.writeString(groupName(group));
                return true;
            }
            case 67089: { // CMD_PM_SET_CHANNEL_GROUP_NAME(group, name)
                int group = in.readInt();
                if (filter(group) == null) return done(out, false);
                groupNames.put(group, in.readString());
                return ok(out);
            }
            // default channel and mode
            case 67074: { // CMD_PM_SET_DEFAULT_OPEN_CHANNEL(id, group)
                int id = in.readInt();
                int group = in.readInt();
                if (db().channel(id) == null || filter(group) == null) return done(out, false);
                defaultChannel = id;
                defaultGroup = group;
                return ok(out);
            }
            case 1537: // CMD_PM_GET_LAST_CHANNEL_ID
                return db().channel(defaultChannel) == null ? done(out, false) : ok(out, defaultChannel);
            case 67093: // CMD_PM_GET_DEFAULT_OPEN_GROUP_TYPE
                return defaultGroup < 0 ? done(out, false) : ok(out, defaultGroup);
            case 1570: { // CMD_PM_SET_SERVICE_MODE(mode: 0 all, 1 TV, 2 radio, 3 data)
                int mode = in.readInt();
                if (mode < 0 || mode > 3) return done(out, false);
                serviceMode = mode;
                return ok(out);
            }
            case 1571: // CMD_PM_GET_SERVICE_MODE
                return ok(out, serviceMode);
            // LCN lists, conflicts and regions
            case 1575: { // CMD_PM_GET_LCN_LIST(freqIndex): one list per network on that multiplex
                Multiplex m = scannedMultiplex(in.readInt());
                if (m == null) return done(out, false);
                ok(out, 1);
                out.writeString(service.name(db().network(m.deliveryId)));
                return true;
            }
            case 1576: { // CMD_PM_SELECT_LCN_LIST(freqIndex, listIndex)
                int freqIndex = in.readInt();
                int list = in.readInt();
                if (scannedMultiplex(freqIndex) == null || list != 0) return done(out, false);
                lcnListChoice.put(freqIndex, list);
                return ok(out);
            }
            case 1577: // CMD_PM_GET_CONFLICT_LCN_NUM
                return ok(out, conflicts().size());
            case 1578: { // CMD_PM_GET_CONFLICT_LCN_PROG(groupIndex)
                int index = in.readInt();
                List<Integer> lcns = conflicts();
                if (index < 0 || index >= lcns.size()) return done(out, false);
                List<Integer> ids = new ArrayList<>();
                for (Channel c : db().channels) {
                    if (c.lcn == lcns.get(index)) ids.add(c.id);
                }
                ok(out, ids.size());
                for (int id : ids) out.writeInt(id);
                return true;
            }
            case 1626: { // CMD_PM_GET_REGION_LIST: one region per delivery system with channels
                List<Network> list = regions();
                ok(out, list.size());
                for (Network n : list) {
                    out.writeString(service.name(n));
                    out.writeString(service.country());
                    out.writeInt(1);
                    out.writeInt(n.id);
                    out.writeInt(0);
                    out.writeInt(0);
                }
                return true;
            }
            case 1627: { // CMD_PM_SET_REGION_INFO(country, depth, prc, src, trc)
                String country = in.readString();
                int[] r = {in.readInt(), in.readInt(), in.readInt(), in.readInt()};
                boolean known = false;
                for (Network n : regions()) known |= n.id == r[1] && country.equals(service.country());
                if (!known) return done(out, false);
                region = r;
                return ok(out);
            }
            case 1618: { // CMD_PM_GET_NETWORK_NAME(channelId)
                Channel c = db().channel(in.readInt());
                if (c == null || db().network(c.deliveryId) == null) return done(out, false);
                out.writeInt(0);
                out.writeString(service.name(db().network(c.deliveryId)));
                return true;
            }
            case 1621: // CMD_PM_SET_FAV_NETWORK_NAME(name)
                favNetworkName = in.readString();
                return ok(out);
            // BISS keys: the type (1 BISS-1, 2 BISS-E) and the enable flag come back as status
            case 1622: { // CMD_PM_SET_BISS_KEY(id, key)
                int id = in.readInt();
                String key = in.readString();
                if (db().channel(id) == null || key == null || !key.matches("[0-9A-Fa-f]{12}|[0-9A-Fa-f]{16}")) {
                    return done(out, false);
                }
                bissKeys.put(id, key);
                return ok(out);
            }
            case 1623: { // CMD_PM_GET_BISS_TYPE(id)
                String key = bissKeys.get(in.readInt());
                out.writeInt(key == null ? 0 : (key.length() == 12 ? 1 : 2));
                return true;
            }
            case 1624: { // CMD_PM_SET_BISS_KEY_ENABLE(id, enable)
                int id = in.readInt();
                if (!bissKeys.containsKey(id)) return done(out, false);
                bissEnabled.put(id, in.readInt() == 1);
                return ok(out);
            }
            case 1625: // CMD_PM_GET_BISS_KEY_ENABLE(id)
                out.writeInt(Boolean.TRUE.equals(bissEnabled.get(in.readInt())) ? 1 : 0);
                return true;
            default:
                return false;
        }
    }

    // ---- delivery systems and multiplexes

    public List<Network> networksOf(int type) {
        List<Network> list = new ArrayList<>();
        for (Network n : db().networks) {
            if (n.type == type) list.add(n);
        }
        return list;
    }

    List<Multiplex> multiplexesOf(int deliveryId) {
        List<Multiplex> list = new ArrayList<>();
        for (Multiplex m : db().multiplexes) {
            if (m.deliveryId == deliveryId) list.add(m);
        }
        return list;
    }

    private void removeNetwork(Network n) {
        removeChannels(c -> c.deliveryId == n.id);
        db().multiplexes.removeIf(m -> m.deliveryId == n.id);
        db().networks.remove(n);
    }

    /** The types whose multiplexes are listed with bandwidth, modulation and version. */
    static boolean dvbt(int type) {
        return type == DtvDatabase.TERRESTRIAL || type == DtvDatabase.DTMB || type == DtvDatabase.ISDB_TER;
    }

    Multiplex newMultiplex(Network n, int freq) {
        Multiplex m = new Multiplex();
        m.id = db().nextTpId++;
        m.deliveryId = n.id;
        m.type = n.type;
        m.freq = freq;
        db().multiplexes.add(m);
        return m;
    }

    /** The multiplex of a network on a frequency, made when there is none. */
    public Multiplex multiplex(Network n, int freq) {
        for (Multiplex m : multiplexesOf(n.id)) {
            if (m.freq == freq) return m;
        }
        return newMultiplex(n, freq);
    }

    /** Sets the parameters after the frequency, in the layout of the multiplex's type. */
    static void setParams(Multiplex m, int a, int b, int c) {
        if (m.type == DtvDatabase.SATELLITE) {
            m.rate = a;
            m.polarity = b;
        } else if (dvbt(m.type) || m.type == DtvDatabase.ATSC_T) {
            m.bandwidth = a;
            m.modulation = b;
            m.version = c;
        } else {
            m.rate = a;
            m.modulation = b;
        }
    }

    // ---- channels

    List<Channel> channelsOf(Multiplex m) {
        List<Channel> list = new ArrayList<>();
        for (Channel c : db().channels) {
            if (c.tpId == m.id) list.add(c);
        }
        return list;
    }

    int nextLcn() {
        int lcn = 0;
        for (Channel c : db().channels) lcn = Math.max(lcn, c.lcn);
        return lcn + 1;
    }

    /** A new channel at the end of the table with the next free LCN. */
    public Channel newChannel(Multiplex m, int serviceId, int serviceType, int caMode) {
        Channel c = new Channel();
        c.id = db().nextChannelId++;
        c.type = m.type;
        c.deliveryId = m.deliveryId;
        c.tpId = m.id;
        c.tsid = m.id;
        c.origNetworkId = m.deliveryId;
        c.serviceId = serviceId;
        c.serviceType = serviceType;
        c.caMode = caMode;
        c.lcn = nextLcn();
        c.sortTag = c.id;
        c.name = (serviceType == 1 ? (caMode == 0 ? "TV " : "Pay TV ") : "Radio ") + m.freq
                + (serviceId > 3 ? "-" + serviceId : "");
        c.pmtPid = 0x100 + serviceId;
        c.pcrPid = c.pmtPid + 1;
        c.vidPid = serviceType == 1 ? c.pmtPid + 1 : 0;
        c.audPid = c.pmtPid + 2;
        c.audios.add(new int[] {serviceType == 1 ? 3 : 4, c.audPid, 0, 0});
        c.audioLangs.add("eng");
        c.volume = 50;
        Broadcast.fill(c);
        db().channels.add(c);
        return c;
    }

    private interface Match {
        boolean test(Channel c);
    }

    /** Removes the matching channels into the trash (restorable until save); returns how many. */
    private int removeChannels(Match match) {
        int count = 0;
        for (int i = 0; i < db().channels.size(); i++) {
            Channel c = db().channels.get(i);
            if (match.test(c)) {
                service.trash.add(new Object[] {i + count, c});
                db().channels.remove(i--);
                count++;
            }
        }
        return count;
    }

    private boolean restore(int id) {
        for (Object[] entry : service.trash) {
            Channel c = (Channel) entry[1];
            if (c.id == id) {
                service.trash.remove(entry);
                db().channels.add(Math.min((Integer) entry[0], db().channels.size()), c);
                return true;
            }
        }
        return false;
    }

    private boolean edit(Parcel in, Parcel out) {
        in.readString();
        Channel c = db().channel(in.readInt());
        if (c == null) return done(out, false);
        c.type = in.readInt();
        in.readInt();
        String name = in.readString();
        if (name != null && !name.isEmpty()) c.name = name;
        c.tsid = in.readInt();
        c.caMode = in.readInt();
        c.lcn = in.readInt();
        c.editTag = in.readInt() | in.readInt() << 1 | in.readInt() << 2 | in.readInt() << 3;
        c.tempFlag = in.readInt();
        c.usrModifyFlag = in.readInt();
        c.hdFlag = in.readInt();
        c.status = in.readInt();
        c.userLcnModifyFlag = in.readInt();
        c.favorTag = in.readInt();
        c.sortTag = in.readInt();
        c.origNetworkId = in.readInt();
        c.serviceId = in.readInt();
        c.serviceType = in.readInt();
        c.hasScheduleEpg = in.readInt();
        c.hasPfEpg = in.readInt();
        c.audPid = in.readInt();
        c.vidPid = in.readInt();
        c.pmtPid = in.readInt();
        c.pcrPid = in.readInt();
        c.vidType = in.readInt();
        c.audType = in.readInt();
        c.runningStatus = in.readInt();
        c.volume = in.readInt();
        c.audioChannel = in.readInt();
        return ok(out);
    }

    /** The channel record (NODE) of notes/dtv.md 4.3. */
    public static void writeNode(Parcel out, Channel c) {
        out.writeInt(c.type);
        out.writeInt(c.id);
        out.writeString(c.name);
        for (int v : new int[] {c.tsid, c.caMode, c.lcn, c.editTag & 1, c.editTag >> 1 & 1,
                c.editTag >> 2 & 1, c.editTag >> 3 & 1, c.tempFlag, c.usrModifyFlag, c.hdFlag,
                c.status, c.userLcnModifyFlag, c.favorTag, c.sortTag, c.origNetworkId, c.serviceId,
                c.serviceType, c.hasScheduleEpg, c.hasPfEpg, c.audPid, c.vidPid, c.pmtPid, c.pcrPid,
                c.vidType, c.audType, c.runningStatus}) {
            out.writeInt(v);
        }
    }

    /** The channel extension (EXT) of notes/dtv.md 4.3. */
    public static void writeExt(Parcel out, Channel c) {
        out.writeInt(c.deliveryId);
        out.writeInt(c.tpId);
        out.writeString(c.name);
        out.writeInt(c.volume);
        out.writeInt(c.audioChannel);
        out.writeInt(c.audioIndex);
        out.writeInt(c.audios.size());
        for (int i = 0; i < c.audios.size(); i++) {
            for (int v : c.audios.get(i)) out.writeInt(v);
            out.writeString(c.audioLangs.get(i));
        }
        writeStreams(out, c.subtitles, c.subtitleLangs);
        writeStreams(out, c.teletexts, c.teletextLangs);
    }

    private static void writeStreams(Parcel out, List<int[]> streams, List<String> langs) {
        out.writeInt(streams.size());
        for (int i = 0; i < streams.size(); i++) {
            out.writeInt(streams.get(i)[0]);
            out.writeInt(streams.get(i)[1]);
            out.writeString(langs.get(i));
        }
    }

    private boolean sort(int type, boolean ascending) {
        Comparator<Channel> order;
        switch (type) {
            case 0: order = Comparator.comparingInt(c -> c.lcn); break;
            case 1: order = Comparator.comparing(c -> c.name, String.CASE_INSENSITIVE_ORDER); break;
            case 3: order = Comparator.comparingInt(c -> c.tpId); break;
            case 5: order = Comparator.comparingInt(c -> c.sortTag); break;
            case 6: order = Comparator.comparingInt(c -> c.caMode == 0 ? 0 : 1); break;
            case 7: order = Comparator.comparingInt(c -> c.editTag & 1); break;
            case 8: order = Comparator.<Channel>comparingInt(c -> c.serviceId).thenComparingInt(c -> c.tsid); break;
            default: return false;
        }
        db().channels.sort(ascending ? order : order.reversed());
        return true;
    }

    private void copyTables(int table, DtvDatabase from, DtvDatabase to) {
        DtvDatabase copy = DtvService.copy(from);
        if (table == 0 || table == 2) {
            to.networks.clear();
            to.networks.addAll(copy.networks);
            to.nextNetworkId = copy.nextNetworkId;
        }
        if (table == 0 || table == 1) {
            to.multiplexes.clear();
            to.multiplexes.addAll(copy.multiplexes);
            to.nextTpId = copy.nextTpId;
        }
        if (table == 0 || table == 3) {
            to.channels.clear();
            to.channels.addAll(copy.channels);
            to.nextChannelId = copy.nextChannelId;
        }
    }

    /** An ini file of "name=frequency" lines: each a TV channel on that frequency's multiplex. */
    private boolean importIni(int type, String path) {
        Network n = service.network(type);
        if (n == null || path == null) return false;
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] parts = line.split("=");
                if (parts.length != 2 || line.trim().startsWith("[")) continue;
                Multiplex m = multiplex(n, Integer.parseInt(parts[1].trim()));
                newChannel(m, channelsOf(m).size() + 1, 1, 0).name = parts[0].trim();
            }
            return true;
        } catch (IOException | NumberFormatException e) {
            return false;
        }
    }

    // ---- groups

    /** The group of a (server type, position) pair, the reverse of conv2ServerType/Pos. */
    private static int group(int serverType, int pos) {
        switch (serverType) {
            case 6: return 0;
            case 4: return 2;
            case 5: return 3;
            case 1: return FAV_GROUP + pos;
            case 2: return SAT_GROUP + pos;
            case 3: return CUSTOM_GROUP + pos;
            case 7: return 368 + pos;
            default: return 1;
        }
    }

    /** The filter of a group, null when there is no such group. */
    private Filter filter(int group) {
        if (customGroups.containsKey(group)) return customGroups.get(group);
        Filter f = new Filter();
        if (group >= 1 && group <= 3) {
            f.ints[1] = group;
        } else if (group == FAV_GROUP) {
            f.ints[4] = 0xFFFF;
        } else if (group > FAV_GROUP && group <= FAV_GROUP + 16) {
            f.ints[4] = 1 << (group - FAV_GROUP - 1);
        } else if (group >= SAT_GROUP && group < CUSTOM_GROUP) {
            List<Network> sats = networksOf(DtvDatabase.SATELLITE);
            if (group - SAT_GROUP >= sats.size()) return null;
            f.ints[5] = DtvDatabase.SATELLITE;
            f.ints[6] = sats.get(group - SAT_GROUP).id;
        } else if (group != 0) {
            return null;
        }
        return f;
    }

    private int findGroup(Filter f) {
        for (int g : customGroups.keySet()) {
            if (customGroups.get(g).same(f)) return g;
        }
        int sats = networksOf(DtvDatabase.SATELLITE).size();
        for (int g = 0; g < SAT_GROUP + sats; g++) {
            Filter fixed = filter(g);
            if (fixed != null && (g < 4 || g >= FAV_GROUP) && fixed.same(f)) return g;
        }
        return -1;
    }

    private String groupName(int group) {
        if (groupNames.containsKey(group)) return groupNames.get(group);
        if (group == 0) return "All";
        if (group <= 3) return new String[] {"TV", "Radio", "Data"}[group - 1];
        if (group == FAV_GROUP) return "Fav";
        if (group <= FAV_GROUP + 16) return "Fav " + (group - FAV_GROUP);
        if (group < CUSTOM_GROUP) return service.name(networksOf(DtvDatabase.SATELLITE).get(group - SAT_GROUP));
        return "Group " + (group - CUSTOM_GROUP + 1);
    }

    private static Filter readFilter(Parcel in, boolean withNameFlag) {
        Filter f = new Filter();
        for (int i = 0; i < 5; i++) f.ints[i] = in.readInt();
        for (int i = 0; i < 4; i++) f.strings[i] = in.readString();
        for (int i = 5; i < 10; i++) f.ints[i] = in.readInt();
        if (withNameFlag) {
            f.nameFilter = in.readInt() == 1;
        } else {
            f.ints[10] = in.readInt();
            f.ints[11] = in.readInt();
        }
        return f;
    }

    public List<Channel> channelsOfGroup(int group) {
        List<Channel> list = new ArrayList<>();
        Filter f = filter(group);
        if (f == null) return list;
        Filter base = f.ints[0] > 0 && f.ints[0] != group ? filter(f.ints[0]) : null;
        for (Channel c : db().channels) {
            if (passes(f, c) && (base == null || passes(base, c))) list.add(c);
        }
        return list;
    }

    static boolean passes(Filter f, Channel c) {
        int[] v = f.ints;
        boolean radio = c.serviceType == 2 || c.serviceType == 7 || c.serviceType == 10;
        if (v[1] == 1 && c.serviceType != 1) return false;
        if (v[1] == 2 && !radio) return false;
        if (v[1] == 3 && (c.serviceType == 1 || radio)) return false;
        if ((c.editTag & v[2]) != 0) return false;
        if (v[3] == 1 && c.caMode != 0 || v[3] == 2 && c.caMode == 0) return false;
        if (v[4] != 0 && (c.favorTag & v[4]) == 0) return false;
        if (v[5] != 0 && c.type != v[5]) return false;
        if (v[6] > 0 && c.deliveryId != v[6]) return false;
        if (v[8] > 0 && c.tpId != v[8]) return false;
        if (v[9] > 0 && c.origNetworkId != v[9]) return false;
        if (v[10] == 1 && c.caMode != 0 || v[10] > 1 && c.caMode == 0) return false;
        if (f.nameFilter) {
            String name = c.name == null ? "" : c.name;
            for (int i = 0; i < 3; i++) {
                String s = f.strings[i];
                if (s != null && !s.isEmpty() && !name.toLowerCase().startsWith(s.toLowerCase())) return false;
            }
            String part = f.strings[3];
            if (part != null && !part.isEmpty() && !name.toLowerCase().contains(part.toLowerCase())) return false;
        }
        return true;
    }

    // ---- LCN and regions

    private List<Integer> conflicts() {
        Map<Integer, Integer> counts = new HashMap<>();
        List<Integer> lcns = new ArrayList<>();
        for (Channel c : db().channels) {
            if (c.lcn > 0 && counts.merge(c.lcn, 1, Integer::sum) == 2) lcns.add(c.lcn);
        }
        return lcns;
    }

    /** The freqIndex-th multiplex that holds channels, in table order. */
    private Multiplex scannedMultiplex(int freqIndex) {
        List<Multiplex> list = new ArrayList<>();
        for (Channel c : db().channels) {
            Multiplex m = db().multiplex(c.tpId);
            if (m != null && !list.contains(m)) list.add(m);
        }
        return freqIndex >= 0 && freqIndex < list.size() ? list.get(freqIndex) : null;
    }

    private List<Network> regions() {
        List<Network> list = new ArrayList<>();
        for (Channel c : db().channels) {
            Network n = db().network(c.deliveryId);
            if (n != null && !list.contains(n)) list.add(n);
        }
        return list;
    }

    static <T> List<T> page(List<T> list, int pos, int num) {
        if (pos < 0 || num <= 0 || pos >= list.size()) return new ArrayList<>();
        return new ArrayList<>(list.subList(pos, Math.min(list.size(), pos + num)));
    }
}
