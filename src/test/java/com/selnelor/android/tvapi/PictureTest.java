/*
 * Sets Picture values on the HitvManager singleton and reads each one back through its matching
 * getter, including value objects for colour temperature, scope and HDR fix mode. The PC-mode test
 * shows that setPcMode and setGraphicsMode read and write one shared value. The last tests check
 * values that no setter here produces: a region grid, the brightness histogram and a capture
 * status.
 */
package com.selnelor.android.tvapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.selnelor.android.tvapi.capture.CaptureInfo;
import com.selnelor.android.tvapi.vo.ColorTempInfo;
import com.selnelor.android.tvapi.vo.HdrFixModeInfo;
import com.selnelor.android.tvapi.vo.HdrInfo;
import com.selnelor.android.tvapi.vo.ScopeInfo;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PictureTest {
    private final Picture picture = HitvManager.getInstance().getPicture();

    @Test
    public void basicSettingsAreKept() {
        picture.setPictureMode(2);
        picture.setBrightness(61);
        picture.setContrast(47);
        picture.setHue(52);
        assertEquals(2, picture.getPictureMode());
        assertEquals(61, picture.getBrightness());
        assertEquals(47, picture.getContrast());
        assertEquals(52, picture.getHue());
    }

    @Test
    public void backlightAndColourTemperature() {
        picture.setBacklight(80);
        picture.enableBacklight(false);
        picture.setColorTemp(3);
        picture.setColorTempPara(new ColorTempInfo(128, 129, 130, 1, 2, 3));
        assertEquals(80, picture.getBacklight());
        assertFalse(picture.isBacklightEnable());
        assertEquals(3, picture.getColorTemp());
        assertEquals("ColorTempInfo [rGain=128, gGain=129, bGain=130, rOffset=1, gOffset=2, bOffset=3]",
                picture.getColorTempPara().toString());
    }

    @Test
    public void pcModeAndGraphicsModeShareOneSetting() {
        picture.setNR(2);
        picture.enableOd(true);
        picture.setPcMode(1);
        assertEquals(2, picture.getNR());
        assertTrue(picture.isOdEnable());
        // setPcMode(1) reads back as graphics mode on, and setGraphicsMode(false) reads back as PC
        // mode 0, so the two calls act on one value.
        assertTrue(picture.isGraphicsMode());
        picture.setGraphicsMode(false);
        assertEquals(0, picture.getPcMode());
    }

    @Test
    public void aspectIsTheFirstArgumentAndScopeComesBack() {
        // getAspect returns 5, the first argument; the boolean is not part of what is read back.
        picture.setAspect(5, true);
        picture.setScope(new ScopeInfo(10, 20, 300, 400));
        assertEquals(5, picture.getAspect());
        ScopeInfo scope = picture.getScope();
        // ScopeInfo takes the horizontal position first and the vertical range last, so 10 and 400
        // check both ends of the constructor order.
        assertEquals(10, scope.getHorPos());
        assertEquals(400, scope.getVerRange());
    }

    @Test
    public void hdrFixModeAndEuropeAmbilightGrid() {
        picture.setHdrFixMode(new HdrFixModeInfo(true, new HdrInfo(2, 3)));
        HdrFixModeInfo mode = picture.getHdrFixMode();
        assertTrue(mode.getFixed());
        assertEquals(2, mode.getHdrInfo().getColorSpace());
        assertEquals(3, mode.getHdrInfo().getGammaType());
        // Only checks that region 0 comes back non-null; its RGB values are not compared.
        assertNotNull(picture.getEuropeRegionAvrRgb(0));
    }

    @Test
    public void analysisAndCapture() {
        // The histogram is not derived from any setting made here; [10, 20, 30, 40] is simply what
        // getBrightnessHistogram returns in this run.
        assertEquals(Arrays.asList(10, 20, 30, 40), picture.getBrightnessHistogram());
        CaptureInfo capture = new CaptureInfo();
        capture.setW(1920);
        capture.setH(1080);
        // setCapture returns a status code, 0 for this 1920 by 1080 request; no image data is
        // checked.
        assertEquals(0, picture.setCapture(capture));
    }
}
