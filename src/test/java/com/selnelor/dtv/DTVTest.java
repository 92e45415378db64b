/*
 * Checks that DTV.getInstance refuses a URI whose scheme is not dtv-live and then builds a single
 * LocalDTV that later calls with the same URI share.
 */
package com.selnelor.dtv;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.huawei.dtv.LocalDTV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DTVTest {
    private static final String URI =
            "dtv-live://plugin.libhidtv_multiroom_plugin.libhi_dtvfrm_plugin.libhipvr_plugin";

    /** Other tests in the same run may have built the shared LocalDTV already. */
    @Before
    public void forgetSharedDTV() {
        // With the field cleared, the first getInstance call after the rejected one must build the
        // instance that assertSame then compares.
        ReflectionHelpers.setStaticField(LocalDTV.class, "sInstance", null);
    }

    @Test
    public void getInstanceRejectsAnotherSchemeThenBuildsOneLocalDTV() {
        try {
            DTV.getInstance("http://plugin.libhi_dtvfrm_plugin");
            fail("a URI without dtv-live:// must be rejected");
        } catch (IllegalArgumentException expected) {
        }
        DTV dtv = DTV.getInstance(URI);
        assertTrue(dtv instanceof LocalDTV);
        // A second call with the same URI must return the very same object, not a new one.
        assertSame(dtv, DTV.getInstance(URI));
        dtv.release();
    }
}
