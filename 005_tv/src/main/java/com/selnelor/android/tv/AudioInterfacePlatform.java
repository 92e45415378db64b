package com.selnelor.android.tv;

import android.content.Context;
import android.provider.Settings;

/**
 * The media output device of the platform, kept as a system setting that the platform's audio
 * side reads. The device is 0 until one is set.
 */
public class AudioInterfacePlatform {
    private static final String MEDIA_OUT_DEVICE = "media_out_device";

    /**
     * @return TvSourceManager.RET_SUCCESS, or RET_FAIL when the setting can't be written
     */
    public static int setMediaOutDevice(int outDevice, Context context) {
        boolean written = Settings.System.putInt(context.getContentResolver(), MEDIA_OUT_DEVICE, outDevice);
        return written ? TvSourceManager.RET_SUCCESS : TvSourceManager.RET_FAIL;
    }

    public static int getMediaOutDevice(Context context) {
        return Settings.System.getInt(context.getContentResolver(), MEDIA_OUT_DEVICE, 0);
    }
}
