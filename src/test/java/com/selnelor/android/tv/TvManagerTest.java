/*
 * Tests the TV source, listener and time managers against the in-process service that
 * HiTvService.register installs, and against replacement service binders. The managers keep their
 * proxies in statics, so every test re-registers the service and then triggers the stored death
 * recipient, which makes the next call look the service up again. The fallback tests install a
 * service whose sub-services are null, mark the service as missing, or hand out sub-services whose
 * every transact throws DeadObjectException. Each then checks that the manager answers with its
 * failure value (RET_FAIL, empty arrays, "null", false, "--:--") and not an exception.
 */
package com.selnelor.android.tv;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;

import com.selnelor.android.tv.listener.OnTvEventListener;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TvManagerTest {
    /**
     * Taken from getInstance once per test; it still reaches the newly registered service because
     * the proxies it uses live in TvManager's statics.
     */
    private final TvSourceManager source = TvSourceManager.getInstance();

    @Before
    public void setUp() {
        // Registering first and restarting second means the next lookup finds this service,
        // whatever an earlier test installed.
        HiTvService.register();
        serviceRestarted();
    }

    /** TvManager keeps its proxies in statics: a new service takes over as after a service death. */
    private static void serviceRestarted() {
        ReflectionHelpers.<IBinder.DeathRecipient>getStaticField(TvManager.class, "sDeathRecipient").binderDied();
    }

    @Test
    public void sourceListAndAvailableSources() {
        // The service lists 13 sources but only these four are available; the tests below select
        // only these ids, and an id outside them fails.
        assertEquals(13, source.getSourceList().length);
        assertArrayEquals(new int[] {0, 1, 9, 10}, source.getAvailSourceList());
    }

    @Test
    public void switchSourceAndQueryCurrentSelectedPreviousAndBoot() {
        assertEquals(TvSourceManager.RET_SUCCESS, source.setBootSource(9));
        assertEquals(9, source.getBootSource());
        // Selecting 0 first gives the later switch to 9 a previous source to report.
        assertEquals(TvSourceManager.RET_SUCCESS, source.selectSource(0, 0));
        assertEquals(TvSourceManager.RET_SUCCESS, source.selectSource(9, 0, -1));
        // Selecting the source that is already current is reported as no change, not as success.
        assertEquals(TvSourceManager.RET_NO_CHANGE, source.selectSource(9, 0));
        // 11 is not an available source, so it fails and leaves 9 current.
        assertEquals(TvSourceManager.RET_FAIL, source.selectSource(11, 0));
        assertEquals(9, source.getCurSourceId(0));
        assertEquals(9, source.getSelectSourceId());
        assertEquals(0, source.getPreSourceId());
        assertEquals(TvSourceManager.RET_SUCCESS, source.deselectSource(9, true));
        // Deselecting leaves window 0 with no source at all.
        assertEquals(HiTvService.NO_SOURCE, source.getCurSourceId(0));
    }

    @Test
    public void signalStatusFollowsTheFocusWindow() {
        source.selectSource(10, 1);
        // The signal status is that of the focus window, which is not window 1 until
        // setFocusWindow(1) makes it so.
        assertEquals(HiTvService.SIGNAL_NONE, source.getSignalStatus());
        assertEquals(TvSourceManager.RET_SUCCESS, source.setFocusWindow(1));
        assertEquals(HiTvService.SIGNAL_STABLE, source.getSignalStatus());
        assertEquals(TvSourceManager.RET_SUCCESS, source.setFullWindow(true));
        assertTrue(source.isFullWindow());
    }

    @Test
    public void holdersAttributesSuspendAndSelectBackTag() {
        source.setSourceHolder("atv");
        // The current and previous holders are stored separately, so setting one leaves the other
        // as it was.
        assertEquals(TvSourceManager.RET_SUCCESS, source.setPreSourceHolder("hdmi"));
        assertEquals("atv", source.getSourceHolder());
        assertEquals("hdmi", source.getPreSourceHolder());
        assertTrue(source.isAttributeSupport("pip"));
        assertFalse(source.isAttributeSupport("3d"));
        source.selectSource(1, 0);
        assertEquals(TvSourceManager.RET_SUCCESS, source.suspend());
        // Suspending clears the current source of the window.
        assertEquals(HiTvService.NO_SOURCE, source.getCurSourceId(0));
        source.setSelectBackTag(true);
        assertTrue(source.getSelectBackTag());
        source.selectSource(0, 0);
        // A successful selectSource clears the select-back tag.
        assertFalse(source.getSelectBackTag());
    }

    @Test
    public void mediaOutDeviceIsKept() {
        Context context = RuntimeEnvironment.getApplication();
        // The media-out device is set and read through static calls that take a Context.
        assertEquals(TvSourceManager.RET_SUCCESS, TvSourceManager.setMediaOutDevice(2, context));
        assertEquals(2, TvSourceManager.getMediaOutDevice(context));
    }

    @Test
    public void signalEventsReachListenersUntilUnregistered() {
        List<Integer> events = new ArrayList<>();
        OnTvEventListener listener = events::add;
        TvListenerManager listeners = TvListenerManager.getInstance();
        listeners.registerOnTvEventListener(listener);
        source.selectSource(9, 0);
        // The event arrives without idling any looper, so the listener is called during
        // selectSource itself.
        assertEquals(List.of(HiTvService.SIGNAL_STABLE), events);
        listeners.unregisterOnTvEventListener(listener);
        source.selectSource(10, 0);
        // After unregistering, the next source change adds nothing.
        assertEquals(1, events.size());
    }

    @Test
    public void listenersRegisteredWhileTheServiceIsAwayGetEventsOnceItIsBack() {
        // A service whose source, listener and time sub-services are all null.
        ShadowServiceManager.addBinderService("hitvservice", ITvService.class, new ITvService.Stub() {
            public ITvSource getTvSource() { return null; }
            public ITvListener getTvListener() { return null; }
            public ITvTime getTvTime() { return null; }
        });
        serviceRestarted();
        List<Integer> events = new ArrayList<>();
        OnTvEventListener first = status -> events.add(status);
        OnTvEventListener second = status -> events.add(status);
        TvListenerManager listeners = TvListenerManager.getInstance();
        // This registration happens while the service has no listener sub-service.
        listeners.registerOnTvEventListener(first);
        HiTvService.register();
        serviceRestarted();
        listeners.registerOnTvEventListener(second);
        source.selectSource(9, 0);
        // One event per listener: the first listener, registered while the service was away, was
        // added to the service that came back.
        assertEquals(List.of(HiTvService.SIGNAL_STABLE, HiTvService.SIGNAL_STABLE), events);
        // Both listeners are removed so they stay out of the shared listener manager in later
        // tests.
        listeners.unregisterOnTvEventListener(first);
        listeners.unregisterOnTvEventListener(second);
    }

    @Test
    public void updateTimeIsTheLastSourceChange() {
        ShadowSystemClock.advanceBy(Duration.ofMinutes(90));
        source.selectSource(0, 0);
        String now = new SimpleDateFormat("HH:mm").format(new Date(ShadowSystem.currentTimeMillis()));
        // The update time is the shadow clock's time at the last successful source change,
        // formatted as HH:mm.
        assertEquals(now, TvTimeManager.getInstance().getUpdateTime());
    }

    @Test
    public void callsFallBackWhenTheServiceHasNoSubService() {
        ShadowServiceManager.addBinderService("hitvservice", ITvService.class, new ITvService.Stub() {
            public ITvSource getTvSource() { return null; }
            public ITvListener getTvListener() { return null; }
            public ITvTime getTvTime() { return null; }
        });
        serviceRestarted();
        source.setSelectBackTag(true);
        assertEquals(TvSourceManager.RET_FAIL, source.selectSource(9, 0));
        // Even a failed selectSource clears the select-back tag.
        assertFalse(source.getSelectBackTag());
        assertEquals(TvSourceManager.RET_FAIL, source.getCurSourceId(0));
        assertEquals(TvSourceManager.RET_FAIL, source.suspend());
        assertEquals(0, source.getSourceList().length);
        assertEquals("null", source.getSourceHolder());
        assertFalse(source.isAttributeSupport("pip"));
        // Without a time sub-service the update time is the placeholder "--:--".
        assertEquals("--:--", TvTimeManager.getInstance().getUpdateTime());
        OnTvEventListener listener = status -> { };
        // Registering and unregistering still report true when there is no listener sub-service.
        assertTrue(TvListenerManager.getInstance().registerOnTvEventListener(listener));
        assertTrue(TvListenerManager.getInstance().unregisterOnTvEventListener(listener));
    }

    @Test
    public void callsFallBackWhenTheServiceIsNotThere() {
        // The service is marked unavailable, so the lookup after the restart finds nothing.
        ShadowServiceManager.setServiceAvailability("hitvservice", false);
        serviceRestarted();
        assertEquals(TvSourceManager.RET_FAIL, source.selectSource(9, 0));
        assertEquals(0, source.getAvailSourceList().length);
        assertEquals("--:--", TvTimeManager.getInstance().getUpdateTime());
        OnTvEventListener listener = status -> { };
        assertTrue(TvListenerManager.getInstance().registerOnTvEventListener(listener));
        assertTrue(TvListenerManager.getInstance().unregisterOnTvEventListener(listener));
    }

    @Test
    public void callsFallBackWhenTheRemoteCallFails() {
        // A binder whose transact always throws DeadObjectException; every other method returns
        // null.
        IBinder dead = (IBinder) Proxy.newProxyInstance(IBinder.class.getClassLoader(), new Class<?>[] {IBinder.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("transact")) throw new DeadObjectException();
                    return null;
                });
        ShadowServiceManager.addBinderService("hitvservice", ITvService.class, new ITvService.Stub() {
            public ITvSource getTvSource() { return ITvSource.Stub.asInterface(dead); }
            public ITvListener getTvListener() { return ITvListener.Stub.asInterface(dead); }
            public ITvTime getTvTime() { return ITvTime.Stub.asInterface(dead); }
        });
        serviceRestarted();
        // int calls answer RET_FAIL after a failed call, as suspend does
        assertEquals(TvSourceManager.RET_FAIL, source.getCurSourceId(0));
        assertEquals(TvSourceManager.RET_FAIL, source.suspend());
        assertEquals(0, source.getAvailSourceList().length);
        // A failed string call answers "null", as when the sub-service is missing.
        assertEquals("null", source.getPreSourceHolder());
        assertFalse(source.isFullWindow());
        assertEquals("--:--", TvTimeManager.getInstance().getUpdateTime());
        OnTvEventListener listener = status -> { };
        TvListenerManager listeners = TvListenerManager.getInstance();
        assertTrue(listeners.registerOnTvEventListener(listener));
        assertTrue(listeners.unregisterOnTvEventListener(listener));
        // addClient failed, so no client was kept and the unregister had none to remove; once
        // the service is back, the next registration adds one.
        HiTvService.register();
        serviceRestarted();
        listeners.unregisterOnTvEventListener(listener);
    }
}
