/*
 * Exercises the raw command paths and the event dispatch of the HitvManager singleton. Integer and
 * string values written with a set command come back from the paired get command, and a parcel
 * request returns 0. Listeners registered under one id receive only the events raised while they
 * are registered.
 */
package com.selnelor.android.tvapi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Parcel;

import com.selnelor.android.tvapi.listener.ITVListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HitvManagerTest {
    private final HitvManager tv = HitvManager.getInstance();

    @Test
    public void rawCommandsReachTheMiddleware() {
        assertEquals(0, tv.excuteCommandSet(8198, 1, 35));
        assertEquals(35, tv.excuteCommandGet(8199, 1));
        assertEquals(0, tv.excuteCommandSetStr(0xF105, "00:11:22:33:44:55"));
        assertEquals("00:11:22:33:44:55", tv.excuteCommandGetStr(0xF106));
        tv.getPicture().getPQModule(5);
        assertEquals(1, tv.getPicture().getRealColorSystem());

        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(28676);
        request.writeInt(7);
        // The request parcel carries a command id and then one argument; a status of 0 is
        // expected, with nothing left to read in the reply.
        assertEquals(0, tv.invoke(request, reply));
        assertEquals(0, reply.dataAvail());
    }

    @Test
    public void eventsReachOnlyRegisteredListeners() {
        List<Integer> sources = new ArrayList<>();
        ITVListener listener = (what, arg1, arg2, parcel) -> sources.add(parcel.readInt());
        ITVListener second = (what, arg1, arg2, parcel) -> sources.add(parcel.readInt());
        tv.registerListener(65543, listener);
        tv.registerListener(65543, second);
        tv.getSourceManager().selectSource(4, 0);
        // idle() runs the callbacks posted to the main looper, so both listeners record source 4
        // before the first is removed; only the second then records 1, which gives [4, 4, 1].
        shadowOf(Looper.getMainLooper()).idle();
        tv.unregisterListener(65543, listener);
        tv.getSourceManager().selectSource(1, 0);
        shadowOf(Looper.getMainLooper()).idle();
        tv.unregisterListener(65543, second);
        assertEquals(Arrays.asList(4, 4, 1), sources);
    }
}
