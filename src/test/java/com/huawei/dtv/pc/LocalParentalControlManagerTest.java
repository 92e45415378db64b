/*
 * Checks parental control: locking a US TV rating or setting a lock age decides whether a channel
 * is blocked, and the regional RRT tables can be read, marked and reset. The ratings of channels 4
 * and 5 come from the backend's own data, and each setter is read back through its getter.
 */
package com.huawei.dtv.pc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selnelor.dtv.DTV;
import com.selnelor.dtv.pc.ParentalControlManager;
import com.selnelor.dtv.pc.ParentalControlManager.EnParentalContent;
import com.selnelor.dtv.pc.ParentalControlManager.EnRrtRegion;
import com.selnelor.dtv.pc.ParentalControlManager.EnUstvAllType;
import com.selnelor.dtv.pc.RRTInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocalParentalControlManagerTest {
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
    public void lockedRatingsAndLockAgeLockChannels() {
        ParentalControlManager pc = dtv.getParentalControlManager();
        // Locking TV-PG blocks only channels rated PG, so channel 5 stays free until the age lock.
        assertEquals(0, pc.setParentalRate(EnUstvAllType.USTV_PG, true));
        assertTrue(pc.getParentalRate(EnUstvAllType.USTV_PG));
        assertFalse(pc.getParentalRate(EnUstvAllType.USTV_14));
        // channel 4 is rated TV-PG, channel 5 TV-14 and age 8
        assertTrue(pc.getParentalStatus(4));
        assertFalse(pc.getParentalStatus(5));
        assertEquals(8, pc.getParental(5));
        assertEquals(EnParentalContent.PARENTAL_CONTENT_SEX_DRUG, pc.getParentalContent(5));
        // A lock age of 8 blocks channel 5, rated age 8, so the limit includes its own value.
        assertEquals(0, pc.setParentLockAge(8));
        assertEquals(8, pc.getParentLockAge());
        assertTrue(pc.getParentalStatus(5));
        // Unlocking TV-PG frees channel 4 again.
        assertEquals(0, pc.setParentalRate(EnUstvAllType.USTV_PG, false));
        assertFalse(pc.getParentalStatus(4));
    }

    @Test
    public void rrtDimensionsValuesAndReset() {
        ParentalControlManager pc = dtv.getParentalControlManager();
        RRTInfo rrt = pc.getRRT(EnRrtRegion.RRT_REGION_US);
        // The US table has 7 dimensions, and dimension 0 has 7 values, indexed 0 to 6.
        assertEquals(7, rrt.GetRRTDimensionsNum());
        assertEquals("Entire Audience", rrt.getRRTDimensionName(0));
        assertEquals(7, rrt.getRRTDimensionTypeNum(0));
        assertEquals("PG", rrt.getRRTDimensionValueName(0, 4));
        // Value index 7 is past the end and gives an empty string, not an exception.
        assertEquals("", rrt.getRRTDimensionValueName(0, 7));
        assertEquals(2, pc.getRRT(EnRrtRegion.RRT_REGION_CANADA).GetRRTDimensionsNum());
        // Marks value 4 ("PG") of dimension 0 as locked; resetRRT clears the mark.
        assertEquals(0, pc.setParentalRate(EnRrtRegion.RRT_REGION_US, 0, 4, true));
        assertTrue(pc.getParentalRate(EnRrtRegion.RRT_REGION_US, 0, 4));
        assertEquals(0, pc.resetRRT());
        assertFalse(pc.getParentalRate(EnRrtRegion.RRT_REGION_US, 0, 4));
    }
}
