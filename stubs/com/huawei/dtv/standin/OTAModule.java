package com.huawei.dtv.standin;

import static com.huawei.dtv.standin.Wire.put;

import android.os.Parcel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Properties;

/**
 * Part of the stand-in for the native "hi_dtvjni": OTA through SSU (2817-2820). While it monitors,
 * the broadcast carries the next software version of the model the caller gave: the stand-in posts
 * HI_SVR_EVT_SSU_UPDATE (arg1 that version). A download then reports its progress once a second
 * with HI_SVR_EVT_SSU_DOWNLOAD_SCHEDULE (arg1 percent), writes the image (here a properties file
 * naming OUI, hardware and software) at the given path and posts HI_SVR_EVT_SSU_DOWNLOAD_FINISH.
 */
public class OTAModule extends DtvModule {
    static final int EVT_SSU_UPDATE = 0x8B0002, EVT_SSU_DOWNLOAD_SCHEDULE = 0x8B0004;
    static final int EVT_SSU_DOWNLOAD_ERROR = 0x8B0005, EVT_SSU_DOWNLOAD_FINISH = 0x8B0006;
    static final int STEPS = 4;

    private int[] monitored;
    private File download;
    private int step;
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            step++;
            service.post(EVT_SSU_DOWNLOAD_SCHEDULE, 100 * step / STEPS, 0, null);
            if (step < STEPS) {
                service.handler.postDelayed(this, 1000);
            } else {
                service.post(writeImage() ? EVT_SSU_DOWNLOAD_FINISH : EVT_SSU_DOWNLOAD_ERROR, 0, 0, null);
                download = null;
            }
        }
    };

    public OTAModule(DtvService service) {
        super(service);
    }

    @Override
    public boolean serve(int cmd, Parcel req, Parcel reply) {
        switch (cmd) {
            case 2817:
                monitored = new int[5];
                for (int i = 0; i < 5; i++) monitored[i] = req.readInt();
                service.post(EVT_SSU_UPDATE, monitored[4] + 1, 0, null);
                return put(reply, 0);
            case 2818:
                stopDownload();
                monitored = null;
                return put(reply, 0);
            case 2819: return put(reply, startDownload(new File(req.readString())));
            case 2820: return put(reply, stopDownload());
            default: return false;
        }
    }

    private int startDownload(File file) {
        if (monitored == null || download != null || !file.getAbsoluteFile().getParentFile().isDirectory()) {
            return -1;
        }
        download = file;
        step = 0;
        service.handler.postDelayed(progress, 1000);
        return 0;
    }

    private int stopDownload() {
        if (download == null) {
            return -1;
        }
        service.handler.removeCallbacks(progress);
        download = null;
        return 0;
    }

    private boolean writeImage() {
        Properties image = new Properties();
        String[] names = {"oui", "hwModel", "hwVersion", "swModel", "swVersion"};
        for (int i = 0; i < names.length; i++) {
            image.setProperty(names[i], String.valueOf(monitored[i] + (i == 4 ? 1 : 0)));
        }
        try (OutputStream out = new FileOutputStream(download)) {
            image.store(out, "SSU image");
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
