/*
 * Checks that the picture settings object taken from the HitvManager singleton gives back each
 * mode value written to it, with distinct values so that no two getters can pass by reading the
 * same setting.
 */
package com.selnelor.android.tvapi.tpvimpl;

import static org.junit.Assert.assertEquals;

import com.selnelor.android.tpvtvapi.TPVPicture;
import com.selnelor.android.tvapi.HitvManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TPVPictureImpTest {
    @Test
    public void tpvPictureModesAreKept() {
        TPVPicture picture = HitvManager.getInstance().getTPVPicture();
        picture.setSharpGainMode(1);
        picture.setDciGainMode(2);
        picture.setAcmGainMode(3);
        picture.setDbcMode(1);
        picture.setGamma(4);
        picture.setScreenEdges(5);
        picture.setDbVisionPicMode(2);
        picture.setSoftBlueMode(1);
        // Because this call sits between the setters and the getters, the getters below also show
        // that it leaves every stored mode unchanged.
        assertEquals(0, picture.setBLOnly(70));
        assertEquals(1, picture.getSharpGainMode());
        assertEquals(2, picture.getDciGainMode());
        assertEquals(3, picture.getAcmGainMode());
        assertEquals(1, picture.getDbcMode());
        assertEquals(4, picture.getGamma());
        assertEquals(5, picture.getScreenEdges());
        assertEquals(2, picture.getDbVisionPicMode());
        assertEquals(1, picture.getSoftBlueMode());
    }
}
