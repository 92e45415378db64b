/*
 * Validates booking tasks and passes them to a command executor, which does the actual add,
 * delete, update, lookup and conflict search. Each call that takes a task first checks it locally.
 * When that check fails, the call returns -2 (or null for lookups) and never reaches the executor;
 * otherwise it returns whatever the executor produces. The start-time checks read the current time
 * from a LocalTimeManager created in the constructor. createTask hands out LocalBookTask instances
 * for callers to fill in before adding them.
 */
package com.huawei.dtv.book;

import android.util.Log;

import com.selnelor.dtv.book.BookManager;
import com.selnelor.dtv.book.BookTask;
import com.selnelor.dtv.book.EnTaskCycle;
import com.selnelor.dtv.book.EnTaskType;
import com.selnelor.dtv.network.si.TimeManager;
import com.huawei.dtv.commandexecutor.BookCommandExecutor;
import com.huawei.dtv.network.si.LocalTimeManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * <p>
 * 预约管理类。对预约功能进行管理。该类继承自 {@link BookManager}，具体功能的描述请查看 {@link BookManager}。
 * </p>
 */
public class LocalBookManager extends BookManager {
    private static final String TAG = "LocalBookManager";
    /**
     * Returned by addTask, deleteTask and updateTask when local checks reject the task; the
     * executor is not called in that case.
     */
    private static int INVALID_PARAMETER_VALUE = -2;

    private TimeManager mTimeManager = null;
    private BookCommandExecutor mBookCommandExecutor = null;

    public LocalBookManager() {
        Log.v(TAG, "LocalBookManager()");
        // Both collaborators are created once here and reused by every call; the time manager is
        // only consulted during start-time validation.
        mTimeManager = new LocalTimeManager();
        mBookCommandExecutor = new BookCommandExecutor();
    }

    @Override
    public int addTask(BookTask task) {
        // Starts as the rejection code, so a task that fails isParameterValid returns -2 without
        // calling the executor.
        int ret = INVALID_PARAMETER_VALUE;
        if (isParameterValid(task)) {
            logTask("addTask", task);
            ret = mBookCommandExecutor.bookAddTask(task);
        }
        Log.v(TAG, "addTask:ret = " + ret);
        return ret;
    }

    @Override
    public int clearAllTasks() {
        int ret = mBookCommandExecutor.bookClearAllTasks();
        Log.v(TAG, "clearAllTasks:ret = " + ret);
        return ret;
    }

    @Override
    public BookTask createTask() {
        Log.v(TAG, "createTask()");
        // The returned task starts with negative ids and duration and with UNKNOW cycle and type,
        // so it fails isParameterValid until the caller sets those fields.
        return new LocalBookTask();
    }

    @Override
    public int deleteTask(BookTask task) {
        int ret = INVALID_PARAMETER_VALUE;
        // Deletion only needs an id and skips the full validation, so a task whose start time has
        // already passed can still be removed. A fresh task from createTask has id -1 and is
        // rejected until an id is assigned.
        if (null != task && task.getId() >= 0) {
            logTask("deleteTask", task);
            ret = mBookCommandExecutor.bookDeleteTask(task);
        }
        Log.v(TAG, "deleteTask:ret = " + ret);
        return ret;
    }

    /**
     *
     * 查找与指定预约相冲突的预约。
     *
     * @param task 指定的预约
     * @return 与指定预约相冲突的预约列表，参数无效时返回 null
     */
    @Override
    public List<BookTask> findConflictTasks(BookTask task) {
        // Stays null for an invalid task, so callers must tell that apart from whatever list the
        // executor returns for a valid one.
        List<BookTask> conflictTaskList = null;
        if (isParameterValid(task)) {
            logTask("findConflictTasks", task);
            conflictTaskList = mBookCommandExecutor.bookFindConflictTasks(task);
        }

        return conflictTaskList;
    }

    @Override
    public List<BookTask> getAllTasks() {
        Log.v(TAG, "getAllTasks()");
        return mBookCommandExecutor.bookGetAllTasks();
    }


    @Override
    public BookTask getComingTask() {
        Log.v(TAG, "getComingTask()");
        return mBookCommandExecutor.bookGetComingTask();
    }


    @Override
    public BookTask getTaskByID(int id) {
        Log.v(TAG, "getTaskByID(id = " + id + ")");
        BookTask task = null;
        // Negative ids are answered with null without asking the executor.
        if (id >= 0) {
            task = mBookCommandExecutor.bookGetTaskById(id);
        }

        return task;
    }

    /**
     *
     * 更新任务。
     *
     * @param task 新的任务
     */
    @Override
    public int updateTask(BookTask task) {
        int ret = INVALID_PARAMETER_VALUE;
        // Update requires both the full validation and an assigned id, so moving a task's start
        // into the past is refused, just as addTask refuses it.
        if (isParameterValid(task) && task.getId() >= 0) {
            logTask("updateTask", task);
            ret = mBookCommandExecutor.bookUpdateTask(task);
        }
        Log.v(TAG, "updateCycleTask:ret = " + ret);
        return ret;
    }

    private void logTask(String function, BookTask task) {
        Log.v(TAG, function + "(task:ID = " + task.getId() + ",name = "
                + task.getName() + ",channelID = " + task.getChannelId()
                + ",eventID = " + task.getEventId() + ")");
    }

    /**
     * 判断该预约参数是否有效
     * @param task 预约
     * @return true  该预约参数有效
     *         false 该预约参数无效
     */
    private boolean isParameterValid(BookTask task) {
        if (null == task){
            Log.e(TAG, "Task is null.");
            return false;
        } else {
            // The checks run in a fixed order and stop at the first failure, logging only that
            // reason; zero values for duration, event id and channel id pass.
            if (task.getDuration() < 0) {
                Log.e(TAG, "Task duration < 0. duration = "+task.getDuration());
                return false;
            }

            if (task.getEventId() < 0) {
                Log.e(TAG, "Task getEventId < 0. getEventId = "+task.getEventId());
                return false;
            }

            if (task.getChannelId() < 0) {
                Log.e(TAG,
                      "Task getChannelId < 0. getChannelId = " + task.getChannelId());
                return false;
            }

            // Both null and UNKNOW are rejected, which covers the defaults a new LocalBookTask
            // carries.
            if (task.getCycle() == null || task.getCycle() == EnTaskCycle.UNKNOW) {
                Log.e(TAG, "Task getCycle type error");
                return false;
            }

            if (task.getType() == null || task.getType() == EnTaskType.UNKNOW) {
                Log.e(TAG, "Task getType type error");
                return false;
            }

            // 时间合法性检查，预约时间不能早于当前时间
            if (task.getStartDate() == null && task.getStartDateCalendar() == null) {
                Log.e(TAG, "getStartDate and getStartDateCalendar cannot be null in the same time.");
                return false;
            } else {
                // If the time manager cannot supply the current time, the past-time check is
                // skipped entirely and the task is accepted.
                Calendar  currentCal = mTimeManager.getCalendarTime();
                if (null != currentCal) {
                    // The calendar form takes precedence: when both start forms are set, only the
                    // calendar is compared and getStartDate is ignored.
                    if (task.getStartDateCalendar() != null) {
                        // A compareTo result below zero means the start lies strictly before now,
                        // so a start equal to the current instant passes.
                        if (task.getStartDateCalendar().compareTo(currentCal) < 0) {
                            Log.e(TAG,
                                  String.format(Locale.ROOT,"Current time : %d-%d-%d %02d:%02d:%02d",
                                                currentCal.get(Calendar.YEAR),
                                                currentCal.get(Calendar.MONTH) + 1,
                                                currentCal.get(Calendar.DATE),
                                                currentCal.get(Calendar.HOUR_OF_DAY),
                                                currentCal.get(Calendar.MINUTE),
                                                currentCal.get(Calendar.SECOND)));

                            Log.e(TAG,
                                  String.format(Locale.ROOT,"To book time : %d-%d-%d %02d:%02d:%02d",
                                                task.getStartDateCalendar().get(Calendar.YEAR),
                                                task.getStartDateCalendar().get(Calendar.MONTH) + 1,
                                                task.getStartDateCalendar().get(Calendar.DATE),
                                                task.getStartDateCalendar().get(Calendar.HOUR_OF_DAY),
                                                task.getStartDateCalendar().get(Calendar.MINUTE),
                                                task.getStartDateCalendar().get(Calendar.SECOND)));
                            Log.e(TAG, "Book time invalid.");
                            return false;
                        }
                    } else {
                        // Reached only when the calendar form is null, so the earlier check
                        // guarantees getStartDate is non-null here.
                        Date currentDate = mTimeManager.getTime();
                        if (null != currentDate) {
                            // Shifts the current time back by the time-zone value multiplied by
                            // 1000 before comparing; for example, a value of 3600 moves it back
                            // 3,600,000 ms, one hour. This adjusted Date is also what gets logged
                            // below.
                            long millsecond = currentDate.getTime() - 1000 * (long)mTimeManager.getTimeZone();
                            currentDate.setTime(millsecond);

                            // before is strict, so a start exactly equal to the adjusted current
                            // time is accepted.
                            if (task.getStartDate().before(currentDate)) {
                                SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                Log.e(TAG, "Current time ." + time.format(currentDate));
                                Log.e(TAG, "To book time ." + time.format(task.getStartDate()));
                                Log.e(TAG, "Book time invalid.");
                                return false;
                            }
                        }
                    }
                }
            }
        }

        return true;
    }
}
