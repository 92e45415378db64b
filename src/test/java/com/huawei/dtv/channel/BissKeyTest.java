/*
 * Checks BISS keys on a new cable channel at 474000. A channel with no key reports type 0 and
 * cannot be enabled, a five-character key is refused, a twelve-character key gives type 1 and a
 * sixteen-character key gives type 2. Setting a key leaves it disabled until setBissKeyEnable is
 * called.
 */
package com.huawei.dtv.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selnelor.dtv.DTV;
import com.selnelor.dtv.channel.Channel;
import com.selnelor.dtv.network.DVBCChannelDot;
import com.selnelor.dtv.network.EnNetworkType;
import com.selnelor.dtv.network.Network;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BissKeyTest {
    private DTV dtv;

    @Before
    public void setUp() {
        dtv = DTV.getInstance("dtv-live://plugin.libhi_dtvfrm_plugin");
    }

    @After
    public void tearDown() {
        dtv.release();
    }

    @Test
    public void bissKeysAreSetByTypeAndEnabled() {
        Network cable = dtv.getNetworkManager().getNetworks(EnNetworkType.CABLE).get(0);
        DVBCChannelDot tp = (DVBCChannelDot) cable.createMultiplex();
        tp.setFrequency(474000);
        Channel channel = dtv.getChannelManager().createChannel(tp);
        assertEquals(0, channel.getBissType());
        assertEquals(-1, channel.setBissKeyEnable(true));
        assertEquals(-1, channel.setBissKey("12345"));
        assertEquals(0, channel.setBissKey("0123456789AB"));
        assertEquals(1, channel.getBissType());
        assertEquals(0, channel.setBissKey("0123456789ABCDEF"));
        assertEquals(2, channel.getBissType());
        assertFalse(channel.isBissKeyEnable());
        assertEquals(0, channel.setBissKeyEnable(true));
        assertTrue(channel.isBissKeyEnable());
    }
}
