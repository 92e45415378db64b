package example;

import android.graphics.Bitmap;

import com.selnelor.android.HiAniUtil;
import com.selnelor.android.hidisplaysetting.HiDisplaySetting;
import com.selnelor.android.tv.HiTvService;
import com.selnelor.android.tv.TvSourceManager;

import java.util.Arrays;
import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.android.tvapi.customer.CustomerSetImpl;
import com.bellatra.android.tvapi.TPVTVManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's example: the library's entry points with the stand-ins of stubs/ in place (run
 * under Robolectric, which plays Android), a few jobs called and what they returned printed.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() throws Exception {
        HiDisplaySetting display = new HiDisplaySetting();
        System.out.println("SetDisplayBright(70) -> " + display.SetDisplayBright(70));
        System.out.println("GetDisplayOptionData() -> " + display.GetDisplayOptionData());
        System.out.println("HiAniUtil.calcBitmapRect(1920, 1080, 1280, 720) -> "
                + HiAniUtil.calcBitmapRect(1920, 1080, 1280, 720));
        HiTvService.register();
        System.out.println("TvSourceManager.getAvailSourceList() -> "
                + Arrays.toString(TvSourceManager.getInstance().getAvailSourceList()));
        HitvManager tv = HitvManager.getInstance();
        System.out.println("getAudio().setVolume(0, 30) -> " + tv.getAudio().setVolume(0, 30)
                + ", getVolume(0) -> " + tv.getAudio().getVolume(0));
        System.out.println("getSourceManager().getSourceList() -> " + tv.getSourceManager().getSourceList());
        CustomerSetImpl customer = CustomerSetImpl.getInstance();
        System.out.println("CustomerSetImpl setSleepTimer(3) -> " + customer.setSleepTimer(3)
                + ", getSleepTimer() -> " + customer.getSleepTimer());
        System.out.println("TPVTVManager getTPVModelName() -> " + TPVTVManager.getInstance().getTPVModelName());
    }
}
