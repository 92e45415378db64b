package com.huawei.dtv.standin;

import static com.huawei.dtv.standin.Wire.put;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Part of the stand-in for the native "hi_dtvjni": a CI+ module in slot 0 behind the CI (2561-2578)
 * and CI+ (4865-4891) commands. Its MMI is a menu of three items per level, named by their path
 * ("Item 1", "Item 1.2"); opening an item of the second level asks for a 4-digit PIN (an
 * enquiry, blind) whose answer returns to the menu. Each operator search adds an operator profile
 * named after its row id for the current signal type. Menu changes post the CI MMI events.
 */
public class CIModule extends DtvModule {
    static final int EVT_MMI_DATA_READY = 0xBE0007, EVT_MMI_ENQ = 0xBE0008, EVT_MMI_CLOSE = 0xBE0009;
    static final int EVT_POWER_DOWN_OK = 0xBE000B, EVT_OP_REFRESH_FINISH = 0xBE0016;
    static final int MMI_MENU = 1, MMI_ENQ = 3, MMI_CLOSE = 4;
    static final int ITEMS = 3, PIN_LENGTH = 4;

    private boolean open;
    private final List<Integer> path = new ArrayList<>();
    private boolean enquiry;
    private boolean ciPlus;
    private final Map<Integer, String[]> operators = new TreeMap<>();
    private int nextRowId = 1;

    public CIModule(DtvService service) {
        super(service);
    }

    @Override
    public boolean serve(int cmd, Parcel req, Parcel reply) {
        switch (cmd) {
            case 2561: return put(reply, 0, 1);
            case 2562: case 4866: return put(reply, enterMain());
            case 2563: case 4867: return put(reply, enterSub(req.readInt()));
            case 2564: return put(reply, open ? 1 : 0);
            case 2565: return text(reply, title(), true);
            case 2566: return text(reply, "Slot 0", true);
            case 2567: return text(reply, "Select an item", true);
            case 2568: case 4872: return put(reply, 0, open && !enquiry ? ITEMS : 0);
            case 2569: case 4873: return itemText(req.readInt(), reply);
            case 2570: return put(reply, 0, !open ? MMI_CLOSE : enquiry ? MMI_ENQ : MMI_MENU);
            case 2571: case 4868: return put(reply, back());
            case 2572: case 4869: return put(reply, close());
            case 2573: case 4878: return text(reply, enquiry ? "Enter the PIN for " + title() : "", false);
            case 2574: case 4880: return put(reply, 0, enquiry ? PIN_LENGTH : 0);
            case 2575: case 4879: return put(reply, 0, enquiry ? 1 : 0);
            case 2576: case 4877: return put(reply, answer(req.readString()));
            case 2577: return put(reply, 0, 0);
            case 2578: case 4887: case 4889: return put(reply, 0);
            case 4865: ciPlus = true; return put(reply, 0);
            case 4870: return text(reply, title(), false);
            case 4871: return text(reply, "Slot 0", false);
            case 4874: return text(reply, "Select an item", false);
            case 4875: return req.readInt() == 0 ? text(reply, "CI+ module", false) : put(reply, -1);
            case 4876: service.post(EVT_POWER_DOWN_OK, 0, 0, null); return put(reply, 0);
            case 4881: return put(reply, 0, 0);
            case 4882: return put(reply, 0, 1, 1);
            case 4883: return put(reply, 0, operators.size());
            case 4884: return operatorList(req.readInt(), req.readInt(), reply);
            case 4885: return put(reply, search());
            case 4886: return put(reply, operators.containsKey(req.readInt()) ? 0 : -1);
            case 4888: return put(reply, operators.remove(req.readInt()) != null ? 0 : -1);
            case 4890: return put(reply, close());
            case 4891: return put(reply, ciPlus ? 1 : 0);
            default: return false;
        }
    }

    private int enterMain() {
        open = true;
        enquiry = false;
        path.clear();
        service.post(EVT_MMI_DATA_READY, MMI_MENU, 0, null);
        return 0;
    }

    private int enterSub(int index) {
        if (!open || enquiry || index < 0 || index >= ITEMS) return -1;
        path.add(index);
        enquiry = path.size() == 2;
        service.post(enquiry ? EVT_MMI_ENQ : EVT_MMI_DATA_READY, enquiry ? MMI_ENQ : MMI_MENU, 0, null);
        return 0;
    }

    private int back() {
        if (!open) return -1;
        if (path.isEmpty()) return close();
        path.remove(path.size() - 1);
        enquiry = false;
        service.post(EVT_MMI_DATA_READY, MMI_MENU, 0, null);
        return 0;
    }

    private int close() {
        if (open) service.post(EVT_MMI_CLOSE, MMI_CLOSE, 0, null);
        open = false;
        enquiry = false;
        path.clear();
        return 0;
    }

    private int answer(String pin) {
        if (!enquiry || pin == null || pin.length() != PIN_LENGTH) return -1;
        return back();
    }

    private String title() {
        return path.isEmpty() ? "Main menu" : name(path.size(), path.get(path.size() - 1));
    }

    private String name(int depth, int index) {
        StringBuilder name = new StringBuilder("Item ");
        for (int i = 0; i < depth - 1; i++) name.append(path.get(i) + 1).append('.');
        return name.append(index + 1).toString();
    }

    private boolean itemText(int index, Parcel reply) {
        if (!open || enquiry || index < 0 || index >= ITEMS) return put(reply, -1);
        return text(reply, name(path.size() + 1, index), false);
    }

    /** Status, then for CI the text length before the text. */
    private boolean text(Parcel reply, String text, boolean withLength) {
        put(reply, 0);
        if (withLength) reply.writeInt(text.length());
        reply.writeString(text);
        return true;
    }

    private int search() {
        int rowId = nextRowId++;
        operators.put(rowId, new String[] {String.valueOf(service.sourceType), "Operator " + rowId});
        service.post(EVT_OP_REFRESH_FINISH, operators.size(), 0, null);
        return 0;
    }

    private boolean operatorList(int start, int num, Parcel reply) {
        List<Integer> ids = new ArrayList<>(operators.keySet());
        List<Integer> page = ids.subList(Math.min(start, ids.size()), Math.min(start + num, ids.size()));
        put(reply, 0, page.size());
        for (int rowId : page) {
            reply.writeInt(Integer.parseInt(operators.get(rowId)[0]));
            reply.writeInt(rowId);
            reply.writeString(operators.get(rowId)[1]);
        }
        return true;
    }
}
