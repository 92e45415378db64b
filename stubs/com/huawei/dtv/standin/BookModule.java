package com.huawei.dtv.standin;

import static com.huawei.dtv.standin.Wire.put;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Part of the stand-in for the native "hi_dtvjni": the book table (1794-1802). Tasks keep what the
 * caller sent; a new one that starts in the past is refused with -3 (overdue) and one whose time
 * overlaps another's with -4 (conflict). When a task is due the stand-in posts
 * HI_SVR_EVT_BOOK_TIME_ARRIVE, and at its end HI_SVR_EVT_BOOK_TIME_END (arg1 the task id); a daily
 * or weekly task then moves on by a day or a week, any other is removed.
 */
public class BookModule extends DtvModule {
    static final int EVT_BOOK_TIME_ARRIVE = 0xBA0003, EVT_BOOK_TIME_END = 0xBA0004;
    static final int TYPE = 4, CYCLE = 5, START = 8, DURATION = 9;
    static final int CYCLE_DAILY = 1, CYCLE_WEEKLY = 2;

    /** A task as sent: id, channel, 0, flag, type, cycle, week mask, event, start, duration; name. */
    static class Task {
        final int[] f = new int[10];
        String name;
        Runnable arrive, end;
    }

    private final Map<Integer, Task> tasks = new TreeMap<>();
    private int nextId = 1;

    public BookModule(DtvService service) {
        super(service);
    }

    @Override
    public boolean serve(int cmd, Parcel req, Parcel reply) {
        switch (cmd) {
            case 1794: return writeTask(tasks.get(req.readInt()), reply, 0);
            case 1795: return tasksByType(req.readInt(), req.readInt(), req.readInt(), reply);
            case 1796: return conflicts(readTask(req), reply);
            case 1797: return add(readTask(req), reply);
            case 1798: return update(readTask(req), reply);
            case 1799: return put(reply, remove(tasks.get(req.readInt())));
            case 1801:
                for (Task task : new ArrayList<>(tasks.values())) remove(task);
                return put(reply, 0);
            case 1802: return coming(req.readInt(), reply);
            default: return false;
        }
    }

    private static Task readTask(Parcel req) {
        Task task = new Task();
        for (int i = 0; i < task.f.length; i++) task.f[i] = req.readInt();
        task.name = req.readString();
        return task;
    }

    private boolean add(Task task, Parcel reply) {
        int check = check(task);
        if (check != 0) return put(reply, check);
        task.f[0] = nextId++;
        tasks.put(task.f[0], task);
        schedule(task);
        return put(reply, 0, task.f[0]);
    }

    private boolean update(Task task, Parcel reply) {
        Task old = tasks.get(task.f[0]);
        if (old == null) return put(reply, -1);
        int check = check(task);
        if (check != 0) return put(reply, check);
        remove(old);
        tasks.put(task.f[0], task);
        schedule(task);
        return put(reply, 0);
    }

    private int check(Task task) {
        if (task.f[START] < now()) return -3;
        return findConflicts(task).isEmpty() ? 0 : -4;
    }

    private int remove(Task task) {
        if (task == null) return -1;
        tasks.remove(task.f[0]);
        service.handler.removeCallbacks(task.arrive);
        service.handler.removeCallbacks(task.end);
        return 0;
    }

    private List<Task> findConflicts(Task task) {
        List<Task> found = new ArrayList<>();
        for (Task other : tasks.values()) {
            if (other.f[0] != task.f[0] && task.f[START] < other.f[START] + Math.max(other.f[DURATION], 1)
                    && other.f[START] < task.f[START] + Math.max(task.f[DURATION], 1)) {
                found.add(other);
            }
        }
        return found;
    }

    private boolean conflicts(Task task, Parcel reply) {
        List<Task> found = findConflicts(task);
        put(reply, 0, found.size());
        for (Task other : found) reply.writeInt(other.f[0]);
        return true;
    }

    private boolean tasksByType(int type, int pos, int num, Parcel reply) {
        List<Task> found = new ArrayList<>();
        for (Task task : tasks.values()) {
            if (task.f[TYPE] == type) found.add(task);
        }
        found.sort((a, b) -> Integer.compare(a.f[START], b.f[START]));
        List<Task> page = found.subList(Math.min(pos, found.size()), Math.min(pos + num, found.size()));
        put(reply, 0, page.size());
        for (Task task : page) writeTask(task, reply, -1);
        return true;
    }

    private boolean coming(int type, Parcel reply) {
        Task next = null;
        for (Task task : tasks.values()) {
            if (task.f[TYPE] == type && task.f[START] >= now()
                    && (next == null || task.f[START] < next.f[START])) {
                next = task;
            }
        }
        if (next == null) return put(reply, -1);
        put(reply, 0, next.f[START] - now());
        return writeTask(next, reply, -1);
    }

    /** TASK: id, channel, infoEs, progId, type, cycle, week, event, start, duration, name, enable,
     *  lcn, channel name, signal type. With status >= 0 the status is written first. */
    private boolean writeTask(Task task, Parcel reply, int status) {
        if (task == null) return put(reply, -1);
        if (status >= 0) reply.writeInt(status);
        int[] f = task.f;
        put(reply, f[0], f[1], 0, 0, f[TYPE], f[CYCLE], f[6], f[7], f[START], f[DURATION]);
        reply.writeString(task.name);
        DtvDatabase.Channel channel = service.db.channel(f[1]);
        reply.writeInt(1);
        reply.writeInt(channel == null ? 0 : channel.lcn);
        reply.writeString(channel == null ? "" : channel.name);
        reply.writeInt(channel == null ? 0 : channel.type);
        return true;
    }

    /** Broadcast time now in UTC seconds, from the time module. */
    private int now() {
        return (int) ((TimeModule) service.module("Time")).utcSeconds();
    }

    private void schedule(Task task) {
        long inMs = (task.f[START] - now()) * 1000L;
        task.arrive = () -> service.post(EVT_BOOK_TIME_ARRIVE, task.f[0], task.f[TYPE], null);
        task.end = () -> {
            service.post(EVT_BOOK_TIME_END, task.f[0], task.f[TYPE], null);
            int step = task.f[CYCLE] == CYCLE_DAILY ? 86400 : task.f[CYCLE] == CYCLE_WEEKLY ? 7 * 86400 : 0;
            if (step == 0) {
                remove(task);
            } else {
                task.f[START] += step;
                schedule(task);
            }
        };
        service.handler.postDelayed(task.arrive, inMs);
        service.handler.postDelayed(task.end, inMs + task.f[DURATION] * 1000L);
    }
}
