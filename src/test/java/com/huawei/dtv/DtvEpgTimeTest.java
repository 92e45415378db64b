/*
 * Checks the DTV library's time manager and EPG. The time side covers the broadcast time zone and
 * daylight flags, calendar time, and second-to-date conversions across daylight changes. The EPG
 * side covers present, following, listed and by-id events with their descriptions. Each test gets
 * the instance for the setup test's URI and releases it afterwards. Event times follow the current
 * clock, so the checks compare events with each other and with now, never with fixed times.
 */
package com.huawei.dtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.selnelor.dtv.DTV;
import com.selnelor.dtv.channel.Channel;
import com.selnelor.dtv.epg.EPG;
import com.selnelor.dtv.epg.EPGEvent;
import com.selnelor.dtv.epg.IExtendedDescription;
import com.selnelor.dtv.network.EnNetworkType;
import com.selnelor.dtv.network.si.TimeManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DtvEpgTimeTest {
    private DTV dtv;

    @Before
    public void setUp() {
        // Uses the setup test's URI, so every DTV test here gets the same instance configuration.
        dtv = DTV.getInstance(DtvSetupTest.URI);
    }

    @After
    public void tearDown() {
        dtv.release();
    }

    /**
     * Event ids in list order, so two listings can be compared by value.
     */
    private static List<Integer> ids(List<EPGEvent> events) {
        List<Integer> ids = new ArrayList<>();
        for (EPGEvent e : events) ids.add(e.getEventId());
        return ids;
    }

    @Test
    public void broadcastTimeZoneAndDaylight() {
        TimeManager time = dtv.getNetworkManager().getTimeManager();
        // The zone offset is in seconds, so 3600 is one hour. Each setter returns 0 on success.
        assertEquals(0, time.setTimeZone(3600));
        assertEquals(3600, time.getTimeZone());
        assertEquals(0, time.setDaylight(true));
        assertTrue(time.getDaylight());
        // The time is set in GMT+2 and read back to within the same ten-second bucket, since
        // milliseconds are divided by 10000. The returned calendar reports hour 20, the hour it
        // was set with.
        Calendar set = Calendar.getInstance(TimeZone.getTimeZone("GMT+02:00"));
        set.set(2026, Calendar.JUNE, 1, 20, 30, 0);
        assertEquals(0, time.setCalendarTime(set));
        Calendar got = time.getCalendarTime();
        assertEquals(set.getTimeInMillis() / 10000, got.getTimeInMillis() / 10000);
        assertEquals(20, got.get(Calendar.HOUR_OF_DAY));

        // the conversions EPG and book tasks use: seconds since 1970 and back
        Date now = new Date(System.currentTimeMillis() / 1000 * 1000);
        int seconds = time.dateToSecond(now);
        assertEquals(now.getTime() / 1000, seconds);
        assertEquals(now, time.secondToDate(seconds));
        // a winter and a summer date each take their own daylight offset, whatever the season now
        TimeZone zone = TimeZone.getDefault();
        // Switches the default zone to one with daylight saving. The finally block restores the
        // old default so later tests are not affected.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        try {
            // January and July give a winter and a summer offset, so both daylight cases are
            // covered.
            for (int month : new int[] {Calendar.JANUARY, Calendar.JULY}) {
                Calendar day = Calendar.getInstance();
                day.set(2026, month, 15, 12, 0, 0);
                day.set(Calendar.MILLISECOND, 0);
                int second = time.dateToSecond(day.getTime());
                assertEquals(day.getTimeInMillis() / 1000, second);
                assertEquals(day.getTime(), time.secondToDate(second));
            }
        } finally {
            TimeZone.setDefault(zone);
        }

        // syncTime(false) clears the time-sync flag while the zone-sync flag stays set. A wake-up
        // interval of 0 is refused with -1.
        assertEquals(0, time.syncTime(false));
        assertFalse(time.getSyncTimeFlag());
        assertTrue(time.getSyncTimeZoneFlag());
        assertEquals(-1, time.setWakeupInternal(0));
    }

    @Test
    public void presentFollowingEventsByTimeAndByIdWithDescriptions() {
        EPG epg = dtv.getEPG();
        // The channel sits on a new cable multiplex, and its event names start with the channel's
        // name.
        Channel channel = dtv.getChannelManager().createChannel(
                dtv.getNetworkManager().getNetworks(EnNetworkType.CABLE).get(0).createMultiplex());
        assertEquals(0, epg.startEpg(channel));
        assertEquals(0, epg.setEventLang("eng", "deu"));
        EPGEvent present = epg.getPresentEvent(channel);
        EPGEvent follow = epg.getFollowEvent(channel);
        assertTrue(present.getEventName().startsWith(channel.getChannelName()));
        // The present event carries running status 4.
        assertEquals(4, present.getRunningStatus());
        assertEquals(present.getEndTime(), follow.getStartTime());
        // The following event starts where the present one ends and has the next event id.
        assertEquals(present.getEventId() + 1, follow.getEventId());
        assertFalse(present.getStartTime().after(new Date()));

        // Half past the current hour, in seconds: 10:47 gives 10:30, because the value is floored
        // to the hour and 1800 is added. Four events fall in the three hours from there, and the
        // first is the present event.
        int halfPast = (int) (System.currentTimeMillis() / 1000 / 3600 * 3600 + 1800);
        List<EPGEvent> threeHours = epg.getEvents(channel, halfPast, 3 * 3600);
        assertEquals(4, threeHours.size());
        assertEquals(present.getEventId(), threeHours.get(0).getEventId());
        assertEquals(follow.getEventName(), epg.getEventById(channel, follow.getEventId()).getEventName());
        // No event has id 1, so the lookup returns null.
        assertNull(epg.getEventById(channel, 1));

        assertTrue(follow.getShortDescription().startsWith(follow.getEventName()));
        IExtendedDescription detail = follow.getExtendedDescription();
        assertTrue(detail.getDetailDescription().contains(channel.getChannelName()));
        // The extended description names the channel and holds two items.
        assertEquals(2, detail.getItemsContent().size());
    }

    @Test
    public void channelListsTheEventsTheEpgListsOverThreeHours() {
        Channel channel = dtv.getChannelManager().createChannel(
                dtv.getNetworkManager().getNetworks(EnNetworkType.CABLE).get(0).createMultiplex());
        // The current time in seconds. The EPG and the channel list the same ids in the same order
        // for the same three-hour window.
        int now = (int) (System.currentTimeMillis() / 1000);
        List<Integer> listed = ids(dtv.getEPG().getEvents(channel, now, 3 * 3600));
        assertTrue(listed.size() >= 3);
        assertEquals(listed, ids(channel.getEvents(now, 3 * 3600)));
    }
}
