package com.huawei.dtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selnelor.dtv.DTV;
import com.selnelor.dtv.network.si.TimeManager;

import java.util.Calendar;
import java.util.Date;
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
        dtv = DTV.getInstance(DtvSetupTest.URI);
    }

    @After
    public void tearDown() {
        dtv.release();
    }

    @Test
    public void broadcastTimeZoneAndDaylight() {
        TimeManager time = dtv.getNetworkManager().getTimeManager();
        assertEquals(0, time.setTimeZone(3600));
        assertEquals(3600, time.getTimeZone());
        assertEquals(0, time.setDaylight(true));
        assertTrue(time.getDaylight());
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

        assertEquals(0, time.syncTime(false));
        assertFalse(time.getSyncTimeFlag());
        assertTrue(time.getSyncTimeZoneFlag());
        assertEquals(-1, time.setWakeupInternal(0));
    }
}
