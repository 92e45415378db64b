/*
 * Manages scheduled (booked) tasks by sending numbered commands through invokeex or excuteCommand.
 * Each Parcel request starts with the interface token and a command code. Replies begin with a
 * status int, and 0 means the payload follows. bookWriteTaskData encodes tasks and bookInitData
 * decodes them; the order of their reads and writes defines the wire layout field by field. Start
 * times cross as seconds, converted with the shared TimeCommandExecutor using the DTV time zone
 * and daylight values. Methods that obtain Parcels recycle both before returning.
 */
package com.huawei.dtv.commandexecutor;

import android.os.Parcel;
import android.util.Log;

import com.selnelor.dtv.book.BookTask;
import com.selnelor.dtv.book.EnTaskCycle;
import com.selnelor.dtv.book.EnTaskType;
import com.selnelor.dtv.network.EnNetworkType;
import com.huawei.dtv.book.LocalBookTask;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BookCommandExecutor extends CommandExecutor {
    /**
     * Supplies the time zone, the daylight value and the conversions between seconds and Date used
     * when tasks are encoded and decoded.
     */
    private TimeCommandExecutor mTimeCommandExecutor = new TimeCommandExecutor();
        
    public List<BookTask> bookGetAllTasks() {
        Log.d("HiDtvMediaPlayer", "getAllTasks()");
        List<BookTask> list = null;
        list = new ArrayList<BookTask>();
        // One native query per type from 0 through 4, concatenated in that order. Callers get null
        // rather than an empty list when all five return nothing, so they must null-check.
        list.addAll(bookGetTasksByType(0));
        list.addAll(bookGetTasksByType(1));
        list.addAll(bookGetTasksByType(2));
        list.addAll(bookGetTasksByType(3));
        list.addAll(bookGetTasksByType(4));
        if(list.size() == 0) {
            return null;
        } else {
            return list;
        }
    }
    
    public int bookClearAllTasks() {
        Log.d("HiDtvMediaPlayer", "clearAllTasks()");
        // Sends the bare command code with no arguments and returns its status.
        return excuteCommand(1801);
    }
    
    public int bookAddTask(BookTask task) {
        // The task must be non-null, because its id is read for logging before anything is sent.
        Log.d("HiDtvMediaPlayer", "addTask(" + task.getId() + ")");
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(1797);
        bookWriteTaskData(request, task);
        invokeex(request, reply);
        int ret = -1;
        ret = reply.readInt();
        Log.d("HiDtvMediaPlayer", "ret = " + ret);
        // On status 0 the next int replaces the status and is returned. For example, a reply of 0
        // then 7 returns 7, while a reply of -1 returns -1 with nothing more read.
        if(ret == 0) {
            ret = reply.readInt();
        }
        Log.d("HiDtvMediaPlayer", "ret = " + ret);
        request.recycle();
        reply.recycle();
        return ret;
    }
    
    public int bookDeleteTask(BookTask task) {
        Log.d("HiDtvMediaPlayer", "deleteTask(" + task.getId() + ")");
        // Only the task's id is sent; all its other fields are ignored for deletion.
        return excuteCommand(1799, task.getId());
    }
    
    public BookTask bookGetTaskById(int id) {
        Log.d("HiDtvMediaPlayer", "getTaskById(" + id + ")");
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(1794);
        request.writeInt(id);
        int ret = -1;
        LocalBookTask task = null;
        invokeex(request, reply);
        ret = reply.readInt();
        Log.d("HiDtvMediaPlayer", "ret = " + ret);
        // A non-zero status leaves task null. Otherwise exactly one task is decoded from the rest
        // of the reply.
        if(ret == 0) {
            task = new LocalBookTask();
            bookInitData(task, reply);
        }
        request.recycle();
        reply.recycle();
        return (BookTask) task;
    }
    
    public int bookUpdateTask(BookTask task) {
        Log.d("HiDtvMediaPlayer", "updateTask(" + task.getId() + ")");
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        // Same request layout as bookAddTask under a different code. Only the status int is read
        // and returned.
        request.writeInt(1798);
        bookWriteTaskData(request, task);
        invokeex(request, reply);
        int ret = -1;
        ret = reply.readInt();
        Log.d("HiDtvMediaPlayer", "ret =" + ret);
        request.recycle();
        reply.recycle();
        return ret;
    }

    public BookTask bookGetComingTask() {
        Log.d("HiDtvMediaPlayer", "getComingTask()");
        LocalBookTask task = null;
        // Starting at Integer.MAX_VALUE lets any smaller interval win, but a task reporting
        // exactly MAX_VALUE is never chosen.
        int u32IntervalSecond = Integer.MAX_VALUE;
        // Queries indexes 0 to 4 and keeps the task with the smallest reported interval. The
        // comparison is strict, so a tie keeps the earlier index: intervals 120, none, 60, 60,
        // none select index 2. The result is null if no index answers with status 0.
        for (int i = 0; i < 5; i++) {
            Parcel request = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            request.writeInterfaceToken("hisi.dtv.IDTVService");
            request.writeInt(1802);
            request.writeInt(i);
            invokeex(request, reply);
            int ret = -1;
            ret = reply.readInt();
            Log.d("HiDtvMediaPlayer", "ret = " + ret);
            if (ret == 0) {
                int tmpInterval = reply.readInt();
                Log.d("HiDtvMediaPlayer", "tmpInterval = " + tmpInterval);
                LocalBookTask tmpTask = new LocalBookTask();
                bookInitData(tmpTask, reply);
                if (tmpInterval < u32IntervalSecond) {
                    Log.d("HiDtvMediaPlayer", "u32IntervalSecond = "
                            + u32IntervalSecond);
                    u32IntervalSecond = tmpInterval;
                    task = tmpTask;
                }
            }
            request.recycle();
            reply.recycle();
        }
        return (BookTask) task;
    }

    /**
     * 冲突预约列表 {@link BookTask}
     *
     * @param task 该参数为需要检测预约列表中是否有冲突的 {@link BookTask}。
     * 
     * @return 如果有冲突预约，返回 {@link BookTask} 列表，否则返回null。
     */
    public List<BookTask> bookFindConflictTasks(BookTask task) {
        Log.d("HiDtvMediaPlayer", "findConflictTasks()");
        int ret = -1;
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(1796);
        bookWriteTaskData(request, task);
        List<BookTask> list = null;
        invokeex(request, reply);
        ret = reply.readInt();
        Log.d("HiDtvMediaPlayer", "ret = " + ret);
        if(ret == 0) {
            // The reply carries only the ids of the conflicting tasks, and each is then loaded in
            // full with a separate bookGetTaskById call. An id that fails to load adds a null
            // entry. A non-zero status or a count of 0 or less leaves the result null.
            int num = reply.readInt();
            Log.d("HiDtvMediaPlayer", "num = " + num);
            if (num > 0) {
                list = new ArrayList<BookTask>();
                for (int i = 0; i < num; ++i) {
                    BookTask bookTask = new LocalBookTask();
                    int bookId = 0;
                    bookId = reply.readInt();
                    bookTask = bookGetTaskById(bookId);
                    list.add(bookTask);
                }
            }
        }
        request.recycle();
        reply.recycle();
        return list;
    }
    private void bookInitData(LocalBookTask task, Parcel reply) {
        // Reads one task in the exact field order of the reply. Each readInt advances the Parcel,
        // so values that are not stored, such as infoEs, progId, teweek and enable, must still be
        // read to keep later fields aligned. This lets bookGetTasksByType decode several tasks
        // back to back from one reply.
        int id = reply.readInt();
        task.setId(id);
        Log.d("HiDtvMediaPlayer", "id = " + id);
        int channelId = reply.readInt();
        task.setChannelId(channelId);
        Log.d("HiDtvMediaPlayer", "channelId = " + channelId);
        int infoEs = reply.readInt();
        int progId = reply.readInt();
        int type = reply.readInt();
        task.setType(EnTaskType.valueOf(type));
        Log.d("HiDtvMediaPlayer",
                "type = " + EnTaskType.valueOf(type));
        int cycle = reply.readInt();
        task.setCycle(EnTaskCycle.valueOf(cycle));
        Log.d("HiDtvMediaPlayer",
                "cycle = " + EnTaskCycle.valueOf(cycle));
        int teweek = reply.readInt();
        int eventId = reply.readInt();
        task.setEventId(eventId);
        Log.d("HiDtvMediaPlayer", "eventId = " + eventId);
        int startTime = reply.readInt();
        Calendar startCalendar = null;
        int zoneMinute = mTimeCommandExecutor.timeGetDtvTimeZone();
        // Offset in seconds is zone minutes × 60 plus the daylight value × 3600. For example, zone
        // 480 with daylight 1 gives 28800 + 3600 = 32400.
        int zoneSecond = zoneMinute * 60  + mTimeCommandExecutor.timeGetDtvDaylight()*3600;
        long startTimeMs = 0;
        startCalendar =
                Calendar.getInstance(mTimeCommandExecutor.timeConvertTimeZone(zoneSecond));
        // The seconds are widened to long before multiplying by 1000, because 3,000,000 s × 1000
        // already exceeds the int range.
        startTimeMs = ((long) startTime) * 1000;
        startCalendar.setTimeInMillis(startTimeMs);
        task.setStartDateCalendar(startCalendar);
        // Both a Calendar in the DTV zone and a Date from the time executor are kept.
        // bookWriteTaskData uses the Calendar when it is set.
        Date startDate = mTimeCommandExecutor.timeSecondToDate(startTime,false);
        task.setStartDate(startDate);
        Log.d("HiDtvMediaPlayer", "startDate = " + startDate.toString());
        Log.d("HiDtvMediaPlayer", "startTime = " + startTime);
        int durations = reply.readInt();
        task.setDuration(durations);
        Log.d("HiDtvMediaPlayer", "durations = " + durations);
        String name = reply.readString();
        task.setName(name);
        Log.d("HiDtvMediaPlayer", "name = " + name);
        int enable = reply.readInt();
        int lcn = reply.readInt();
        task.setLcn(lcn);
        String progName = reply.readString();
        task.setProgName(progName);
        EnNetworkType enNetworkType =
                EnNetworkType.valueOf(reply.readInt());
        task.setSignalType(enNetworkType);
        Log.d("HiDtvMediaPlayer", "book lcn = " + task.getLcn() + "prog name = "
                + task.getProgName() + " networkType = " + task.getSignalType());
        task.setEnable(true);
    }

    private void bookWriteTaskData(Parcel request, BookTask task) {
        
        // Writes id, channel id, a zero, an event-adjust flag, the type and cycle ordinals, a
        // weekday bit, event id, start seconds, duration, name and a trailing zero. Type and cycle
        // must be non-null for ordinal().
        request.writeInt(task.getId());
        Log.v("HiDtvMediaPlayer", "task.getId() = " + task.getId());
        request.writeInt(task.getChannelId());
        Log.v("HiDtvMediaPlayer", "task.getChannelId() = " + task.getChannelId());
        request.writeInt(0);
        // Task by event
        if (task.isAdjustByEvent()) {
            // this task needs adjusting by event
            request.writeInt(0x01);
        } else if (task.getType() == EnTaskType.STANDBY
                || task.getType() == EnTaskType.POWERON
                || task.getType() == EnTaskType.HINT) {
            // Standby, power-on and hint tasks get 0x03 only when isAdjustByEvent() is false,
            // because that test comes first and yields 0x01.
            request.writeInt(0x03);
        } else {
            request.writeInt(0x00);
        }

        // Ordinals are sent, so reordering the EnTaskType or EnTaskCycle constants changes the
        // values written.
        request.writeInt(task.getType().ordinal());
        Log.v("HiDtvMediaPlayer", "task.getType() = "
                + task.getType().ordinal());
        request.writeInt(task.getCycle().ordinal());
        Log.v("HiDtvMediaPlayer", "task.getCycle() = "
                + task.getCycle().ordinal());
        Date startDate = task.getStartDate();
        int startTimeSecond = 0;
        Calendar startCalendar = null;
        int weekBitMap = 0;
        startCalendar = task.getStartDateCalendar();
        // When the Calendar is set, it supplies both the epoch seconds, truncated by integer
        // division, and the weekday. Otherwise the Date is converted by the time executor and the
        // weekday comes from a Calendar in the default zone.
        if (startCalendar != null) {
            if (startCalendar != null) {
                startTimeSecond = (int) (startCalendar.getTimeInMillis() / 1000);
            }
            weekBitMap = startCalendar.get(Calendar.DAY_OF_WEEK);
        } else {
            startTimeSecond = mTimeCommandExecutor.timeDateToSecond(task.getStartDate(), true);
            Calendar cal = Calendar.getInstance();
            cal.setTime(startDate);
            weekBitMap = cal.get(Calendar.DAY_OF_WEEK);
        }
        // DAY_OF_WEEK runs from 1 to 7, so exactly one bit is set: 1 gives 0x01, 4 gives 0x08 and
        // 7 gives 0x40.
        request.writeInt(0x01 << (weekBitMap - 1));
        request.writeInt(task.getEventId());
        Log.v("HiDtvMediaPlayer", "task.getEventId() = " +  task.getEventId());
        request.writeInt(startTimeSecond);
        Log.d("HiDtvMediaPlayer", "startTimeSecond = " + startTimeSecond);
        request.writeInt(task.getDuration());
        Log.v("HiDtvMediaPlayer", "task.getDuration() = " + task.getDuration());
        request.writeString(task.getName());
        Log.v("HiDtvMediaPlayer", "task.getName() = " + task.getName());
        request.writeInt(0);
    }

    private List<BookTask> bookGetTasksByType(int type) {
        Log.d("HiDtvMediaPlayer", "bookGetTasksByType() : " + type);
        List<BookTask> list = null;
        // Starts empty and is returned even on failure, so a type with a non-zero status or no
        // tasks yields an empty list, never null.
        list = new ArrayList<BookTask>();

        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(1795);
        request.writeInt(type);
        int pagePos = 0;
        request.writeInt(pagePos);
        final int MAX_BOOK_TASK_NUM = 1000;
        // Sent as the page size. pagePos stays 0, so no later page is ever requested.
        request.writeInt(MAX_BOOK_TASK_NUM);
        Parcel reply = Parcel.obtain();
        invokeex(request, reply);
        int ret = -1;
        ret = reply.readInt();
        if (ret == 0) {
            int num = reply.readInt();
            Log.d("HiDtvMediaPlayer", "num = " + num);
            if (num > 0) {
                // Decodes num tasks one after another from the same reply, relying on bookInitData
                // to consume exactly one task's fields each time.
                for (int i = 0; i < num; ++i) {
                    LocalBookTask task = new LocalBookTask();
                    bookInitData(task, reply);
                    list.add((BookTask) task);
                }
            }
        }
        request.recycle();
        reply.recycle();
        return list;
    }
}
