/*
 * Switches TV input sources and reports which sources have something attached. A static list of
 * candidate sources is chosen once, at class load, from the scaler system property. getSourceItems
 * walks that list and marks each entry using system properties, HDMI CEC devices and the
 * platform's available-source list. changeSource maps a requested source to the value the
 * source-change service receives, sets related properties and starts that service.
 */
package com.bellatra.tv.tvmanager;

import android.content.Context;
import android.content.Intent;
import android.os.SystemProperties;
import android.util.Log;

import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.android.tvapi.impl.SourceManagerImpl;
import com.selnelor.android.tvapi.vo.HdmiCecDeviceInfo;

import java.util.ArrayList;
import java.util.List;

public class TpvTvSourceManager {

    private static String TAG = TpvTvSourceManager.class.getName();

    /**
     * Filled once by the static block below and read by getSourceItems; it is private and assigned
     * nowhere else.
     */
    private static int[] sourceItems = null;

    static {
        // The first scaler name gets seven sources, without HDMI_3. The second name and any other
        // value, including a missing property, get the same eight-entry list.
        String ScalerIC_Name = SystemProperties.get("ro.build.TPV.SCALER");
        if (ScalerIC_Name != null && "Hi3751V351".equals(ScalerIC_Name)) {
            sourceItems = new int[] { TVGeneralDefs.TpvInputSource_ATV, TVGeneralDefs.TpvInputSource_DTV_1,
                    TVGeneralDefs.TpvInputSource_DLNA, TVGeneralDefs.TpvInputSource_USB, TVGeneralDefs.TpvInputSource_HDMI_1,
                    TVGeneralDefs.TpvInputSource_HDMI_2, TVGeneralDefs.TpvInputSource_CVBS_1, // for hi3751v351 bd.
                    };
        } else if (ScalerIC_Name != null && "Hi3751V560".equals(ScalerIC_Name)) {
            sourceItems = new int[] { TVGeneralDefs.TpvInputSource_ATV, TVGeneralDefs.TpvInputSource_DTV_1,
                    TVGeneralDefs.TpvInputSource_DLNA, TVGeneralDefs.TpvInputSource_USB, TVGeneralDefs.TpvInputSource_HDMI_1,
                    TVGeneralDefs.TpvInputSource_HDMI_2, TVGeneralDefs.TpvInputSource_HDMI_3,
                    TVGeneralDefs.TpvInputSource_CVBS_1, };
        } else {
            sourceItems = new int[] { TVGeneralDefs.TpvInputSource_ATV, TVGeneralDefs.TpvInputSource_DTV_1,
                    TVGeneralDefs.TpvInputSource_DLNA, TVGeneralDefs.TpvInputSource_USB, TVGeneralDefs.TpvInputSource_HDMI_1,
                    TVGeneralDefs.TpvInputSource_HDMI_2, TVGeneralDefs.TpvInputSource_HDMI_3,
                    TVGeneralDefs.TpvInputSource_CVBS_1, };
        }
    }

    /**
     * Storage, launcher, USB and DLNA requests are all sent as Storage. Only Storage and launcher
     * set isgotolauncher to true, and USB is told apart from DLNA by writing sys.tpv.toDLNA as 0
     * or 1. For example, a USB request becomes Storage with toDLNA 0 and isgotolauncher false.
     */
    public static void changeSource(Context context, int source, String from) {

        Log.i(TAG, " source:" + source + " from:" + from);

        Intent intent = new Intent();
        intent.setAction("com.xmic.sourcechangeservice.SourceChangeService");
        intent.setPackage("com.xmic.sourcechangeservice");
        intent.putExtra("name", from);
        intent.putExtra("event_type", 1);

        // 104, 105 and 106 are all mapped onto the launcher source 13
        boolean isgotolauncher = false;
        // This check runs before any remapping, so here only a Storage request made directly sets
        // the flag.
        if (source == TVGeneralDefs.TpvInputSource_Storage) {
            isgotolauncher = true;
        }
        if (source == TVGeneralDefs.TpvInputSource_LAUNCHER) {
            source = TVGeneralDefs.TpvInputSource_Storage;
            isgotolauncher = true;
        }
        if (source == TVGeneralDefs.TpvInputSource_USB) {
            source = TVGeneralDefs.TpvInputSource_Storage;
            SystemProperties.set("sys.tpv.toDLNA", "0");
        }
        if (source == TVGeneralDefs.TpvInputSource_DLNA) {
            source = TVGeneralDefs.TpvInputSource_Storage;
            SystemProperties.set("sys.tpv.toDLNA", "1");
        }
        // The source is sent as a String extra, not an int.
        intent.putExtra("source", "" + source);

        if (isgotolauncher) {
            intent.putExtra("isgotolauncher", "true");
        } else {
            intent.putExtra("isgotolauncher", "false");
        }

        // Resuming TV playback is turned off for any request that ended up as Storage and turned
        // on for every other source.
        if(source == TVGeneralDefs.TpvInputSource_Storage){
            Log.d(TAG, "*******devtest set false******");
            SystemProperties.set("persist.sys.str.resumetvplay", "false");
        }else{
            Log.d(TAG, "*******devtest set true******");
            SystemProperties.set("persist.sys.str.resumetvplay", "true");
        }
        

        context.startService(intent);
    }

    /**
     * Each check after the first can only raise hasDevice to true. A USB or DLNA entry left false
     * by its property can still become true through a CEC device on that port or an entry in the
     * available list. Only the first matching CEC device supplies the OSD name.
     */
    public static List<SourceItem> getSourceItems() {

        SourceManagerImpl sourceManager = SourceManagerImpl.getInstance();
        ArrayList<Integer> mAvailableSourceList = sourceManager.getAvailSourceList();

        List<HdmiCecDeviceInfo> deviceInfos = HitvManager.getInstance().getHdmiCEC().getDeviceList();

        List<SourceItem> list = new ArrayList<SourceItem>();
        for (int item : sourceItems) {
            SourceItem sourceItem = new SourceItem();
            sourceItem.setSourceValue(item);

            if (item == TVGeneralDefs.TpvInputSource_USB) {
                sourceItem.setHasDevice("true".equals(SystemProperties.get("usbdevice.port.ui", "false")));
            }
            if (item == TVGeneralDefs.TpvInputSource_DLNA) {
                sourceItem.setHasDevice(!"0".equals(SystemProperties.get("sys.tpv.dlna.device.num", "0")));
            }
            for (HdmiCecDeviceInfo info : deviceInfos) {
                if (info.getHdmiDevPort() == item) {
                    sourceItem.setHasDevice(true);
                    sourceItem.setDeviceName(info.getosdName());
                    break;
                }
            }
            for (Integer source : mAvailableSourceList) {
                // Comparing an Integer with an int unboxes the Integer, so values are compared,
                // not references.
                if (source == item) {
                    sourceItem.setHasDevice(true);
                    break;
                }
            }
            list.add(sourceItem);
        }

        return list;
    }

    /**
     * Asks the platform source manager for the current source, passing 0 as the argument.
     */
    public static int getCurSource() {

        SourceManagerImpl sourceManager = SourceManagerImpl.getInstance();
        int currentSource = sourceManager.getCurSourceId(0);
        return currentSource;
    }

    /**
     * Sends a broadcast instead of starting a service. It carries only the caller's label under
     * name, with no source number.
     */
    public static void switchToLastSource(Context c, String source) {
        Intent i = new Intent();
        i.setAction("com.bellatra.xmic.SWITCHTOLASTSOURCE");
        i.putExtra("name", source);
        c.sendBroadcast(i);
        Log.e(TAG, "switchLastSource " + source);
    }

}
