/*
 * Checks event subscription on the DTV instance for the frame plugin URI. Listeners subscribed to
 * CI menu events are called in subscription order once the main looper runs, and unsubscribing by
 * listener or by id stops them. The inject and fake-frontend hooks return 0 on success or -1. Each
 * listener records its name, the event id in hex and arg1 as one string.
 */
package com.huawei.dtv;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.selnelor.dtv.DTV;
import com.selnelor.dtv.message.DTVMessage;
import com.selnelor.dtv.message.IDTVListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DtvEventsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private DTV dtv;
    private final List<String> got = new ArrayList<>();

    @Before
    public void setUp() {
        dtv = DTV.getInstance("dtv-live://plugin.libhi_dtvfrm_plugin");
    }

    @After
    public void tearDown() {
        dtv.release();
    }

    private IDTVListener listener(String name) {
        // Recording "name:hex id:arg1" lets one list show the call order across both listeners.
        return (what, arg1, arg2, obj) -> got.add(name + ":" + Integer.toHexString(what) + ":" + arg1);
    }

    @Test
    public void subscribedListenersGetTheirEventsUntilUnsubscribed() {
        IDTVListener first = listener("first");
        IDTVListener second = listener("second");
        dtv.subScribeEvent(DTVMessage.HI_SVR_EVT_CI_MMI_DATA_READY, first, 0);
        dtv.subScribeEvent(DTVMessage.HI_SVR_EVT_CI_MMI_DATA_READY, second, 0);
        dtv.subScribeEvent(DTVMessage.HI_SVR_EVT_CI_MMI_CLOSE, first, 0);
        // an analog id that the TV middleware never sends is kept without registering there
        dtv.subScribeEvent(DTVMessage.HI_ATV_EVT_DTS_TYPE_CHANGED, first, 0);
        // Entering the CI main menu raises data-ready with arg1 1, and closing it raises close
        // with arg1 4. Both reach the listeners only once the main looper is idled.
        dtv.getCiManager().ciEnterMainMenu();
        dtv.getCiManager().ciCloseMenu();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("first:be0007:1", "second:be0007:1", "first:be0009:4"), got);
        // Removing first from data-ready leaves second subscribed. Removing close by id alone
        // drops every close listener. So only second's entry is added, giving four entries in all.
        dtv.unSubScribeEvent(DTVMessage.HI_SVR_EVT_CI_MMI_DATA_READY, first);
        dtv.getCiManager().ciEnterMainMenu();
        dtv.unSubScribeEvent(DTVMessage.HI_SVR_EVT_CI_MMI_CLOSE);
        dtv.getCiManager().ciCloseMenu();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("second:be0007:1", got.get(got.size() - 1));
        assertEquals(4, got.size());
    }

    @Test
    public void injectAndFakeFrontendHooks() throws Exception {
        File stream = folder.newFile("stream.ts");
        // A missing file makes the start fail with -1, and stopping with no inject running also
        // gives -1. With a real file, both calls return 0.
        assertEquals(-1, dtv.startInject(new File(folder.getRoot(), "none.ts").getPath()));
        assertEquals(-1, dtv.stopInject());
        assertEquals(0, dtv.startInject(stream.getPath()));
        assertEquals(0, dtv.stopInject());
        assertEquals(0, dtv.setFeFakeMode(true));
    }
}
