/*
 * Books tasks against a cable channel at 474000 built in setUp and checks what the stored task
 * holds, conflict detection, update, delete and clear. It also drives the Robolectric main looper
 * through simulated minutes so that a due task posts its arrival and end events and is then
 * removed. Start times come from the DTV time manager, so task offsets are relative to that clock.
 */
package com.huawei.dtv.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.selnelor.dtv.DTV;
import com.selnelor.dtv.book.BookManager;
import com.selnelor.dtv.book.BookTask;
import com.selnelor.dtv.book.EnTaskCycle;
import com.selnelor.dtv.book.EnTaskType;
import com.selnelor.dtv.channel.Channel;
import com.selnelor.dtv.message.DTVMessage;
import com.selnelor.dtv.message.IDTVListener;
import com.selnelor.dtv.network.DVBCChannelDot;
import com.selnelor.dtv.network.EnNetworkType;
import com.selnelor.dtv.network.Network;
import com.selnelor.dtv.util.PublicDefine;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocalBookManagerTest {
    private DTV dtv;
    private BookManager books;
    private Channel channel;

    @Before
    public void setUp() {
        dtv = DTV.getInstance("dtv-live://plugin.libhi_dtvfrm_plugin");
        books = dtv.getBookManager();
        Network cable = dtv.getNetworkManager().getNetworks(EnNetworkType.CABLE).get(0);
        DVBCChannelDot tp = (DVBCChannelDot) cable.createMultiplex();
        tp.setFrequency(474000);
        channel = dtv.getChannelManager().createChannel(tp);
    }

    @After
    public void tearDown() {
        dtv.release();
    }

    /**
     * Starts startInMinutes after the time manager's current time and converts minutes to seconds;
     * 10 minutes becomes a duration of 600.
     */
    private BookTask task(EnTaskType type, int startInMinutes, int minutes) {
        Calendar start = dtv.getNetworkManager().getTimeManager().getCalendarTime();
        start.add(Calendar.MINUTE, startInMinutes);
        BookTask task = books.createTask();
        task.setChannelId(channel.getChannelID());
        task.setEventId(0);
        task.setType(type);
        task.setCycle(EnTaskCycle.ONETIME);
        task.setStartDateCalendar(start);
        task.setDuration(minutes * 60);
        task.setName("News");
        return task;
    }

    @Test
    public void tasksAreBookedListedUpdatedAndDeleted() {
        BookTask record = task(EnTaskType.RECORD, 10, 10);
        int id = books.addTask(record);
        assertTrue(id > 0);
        BookTask booked = books.getTaskByID(id);
        assertEquals("News", booked.getName());
        assertEquals(EnTaskType.RECORD, booked.getType());
        assertEquals(600, booked.getDuration());
        // Compared in whole seconds so that any milliseconds dropped by the stored start time do
        // not fail the check.
        assertEquals(record.getStartDateCalendar().getTimeInMillis() / 1000,
                booked.getStartDateCalendar().getTimeInMillis() / 1000);
        // Programme name and LCN were never set on the task; the stored copy takes them from the
        // channel.
        assertEquals(channel.getChannelName(), booked.getProgName());
        assertEquals(channel.getLCN(), booked.getLcn());
        // A zero-length hint at +30 minutes overlaps nothing, so both tasks are stored.
        int hint = books.addTask(task(EnTaskType.HINT, 30, 0));
        assertEquals(2, books.getAllTasks().size());
        // The coming task is the one that starts earliest, the record at +10 minutes.
        assertEquals(id, books.getComingTask().getId());

        BookTask later = task(EnTaskType.RECORD, 15, 10);
        // The record at +15 for 10 minutes overlaps the one from +10 to +20, so it is reported as
        // a conflict and addTask returns the conflict code.
        assertEquals(id, books.findConflictTasks(later).get(0).getId());
        assertEquals(PublicDefine.BOOK_EVENT_CONFLICT_RET, books.addTask(later));
        // Cutting the first task to 300 seconds makes it end at +15, exactly when the later one
        // starts, which no longer counts as a conflict.
        booked.setDuration(300);
        assertEquals(0, books.updateTask(booked));
        assertNull(books.findConflictTasks(later));
        assertTrue(books.addTask(later) > 0);
        assertEquals(0, books.deleteTask(books.getTaskByID(hint)));
        assertEquals(2, books.getAllTasks().size());
        assertEquals(0, books.clearAllTasks());
        // With no tasks left the list is null rather than empty.
        assertNull(books.getAllTasks());
    }

    @Test
    public void dueTaskPostsArrivalAndEndThenGoes() {
        List<String> events = new ArrayList<>();
        IDTVListener listener = (what, arg1, arg2, obj) -> events.add(Integer.toHexString(what) + ":" + arg1);
        dtv.subScribeEvent(DTVMessage.HI_SVR_EVT_BOOK_TIME_ARRIVE, listener, 0);
        dtv.subScribeEvent(DTVMessage.HI_SVR_EVT_BOOK_TIME_END, listener, 0);
        // The play task starts after one minute and lasts two; idling one minute gives the arrival
        // event, and two more give the end event, after which the task is gone.
        int id = books.addTask(task(EnTaskType.PLAY, 1, 2));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        // Each entry is the message code in hex, a colon and the task ID passed in arg1.
        assertEquals(List.of("ba0003:" + id), events);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertEquals(List.of("ba0003:" + id, "ba0004:" + id), events);
        assertNull(books.getTaskByID(id));
    }
}
