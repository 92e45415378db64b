/*
 * Checks the EPG manager against the DTV library under Robolectric, comparing its present,
 * following, listed and by-id events with each other and with the channel they belong to. A
 * channel is first played through the broadcast test's helper, and the manager's DTV side is then
 * initialised before any event query. The DTV instance for the shared plugin URI is released after
 * the test, so a later test connects afresh.
 */
package com.bellatra.tv.tvmanager.tpvtvepgmgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bellatra.tv.tvmanager.tpvtvbrdcastmgr.PlayingChannelTest;
import com.bellatra.tv.tvmanager.tpvtvscanmgr.TvScanManagerTest;
import com.selnelor.dtv.DTV;
import com.selnelor.dtv.channel.Channel;
import com.selnelor.dtv.channel.ChannelFilter;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TpvTvEpgMgrTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void releaseDtv() {
        // Uses the same plugin URI as the scan tests, so this releases the very instance that
        // playFirstChannel and the manager connected to.
        DTV.getInstance(TvScanManagerTest.PLUGIN).release();
    }

    @Test
    public void presentFollowingAndScheduledEvents() {
        PlayingChannelTest.playFirstChannel(app);
        Channel channel = DTV.getInstance(TvScanManagerTest.PLUGIN).getChannelManager()
                .getChannelList(new ChannelFilter()).getChannelByIndex(0);
        TpvTvEpgMgr epg = TpvTvEpgMgr.getInstance(app);
        // Runs after the channel is playing and before the first event query below.
        epg.initDTV();

        TpvEpgEvent present = epg.getPresentEvent(channel.getChannelNo());
        assertEquals(channel.getChannelID(), present.channelIndex);
        assertTrue(present.strEventName.length() > 0);
        TpvEpgEvent following = epg.getFollowingEvent(channel.getChannelNo());
        // The following event starts exactly where the present one ends, so the two lie back to
        // back in the schedule.
        assertEquals(present.endTime, following.startTime);

        List<TpvEpgEvent> events = epg.getEpgEventList(0, null, 5);
        assertEquals(5, events.size());
        TpvEpgEvent first = events.get(0);
        assertEquals(0, first.channelIndex);
        // The list does not begin with events already over: its first entry ends no earlier than
        // the moment the present event starts.
        assertFalse(first.endTime.before(present.startTime));
        TpvEpgEvent byId = epg.getEventByEventId(0, first.eventId);
        assertEquals(first.strEventName, byId.strEventName);
        // Start times are compared in whole seconds, so a small gap between the list and the by-id
        // lookup passes. For example, 1000 ms and 1999 ms both divide to 1.
        assertEquals(first.startTime.getTime() / 1000, byId.startTime.getTime() / 1000);
    }
}
