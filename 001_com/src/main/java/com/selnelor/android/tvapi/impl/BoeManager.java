/*
 * Exposes device-level controls for a television board as one lazily created shared instance:
 * build and hardware info, scheduled power-on and standby, screen rotation and boot logo,
 * backlight, screenshots, reboot and shutdown, package install and factory reset, USB storage
 * lookup, and Ethernet addressing. Most operations either read or write Android system properties,
 * falling back to the hard-coded field values, or start shell processes and parse their output.
 * setTimingSwitchMachine feeds setPowerOn and setPowerOff with today's date, and setRotation turns
 * degrees into an index for setScreenRotation, which writes the persist.sys.rotation that
 * getScreenWidth and getScreenHeight read back. rebootRecovery finds update.zip through
 * GetUDiskPath, which splits getExternalStorageDirectory output and filters it with fileIsExists.
 * No method changes the instance's fields after construction.
 */
package com.selnelor.android.tvapi.impl;

import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.DhcpInfo;
import android.net.EthernetManager;
import android.net.IpConfiguration;
import android.net.LinkAddress;
import android.net.NetworkUtils;
import android.net.StaticIpConfiguration;
import android.os.RemoteException;
import android.os.SystemProperties;
import android.util.Log;
import android.view.IWindowManager;
import android.view.KeyEvent;
import android.view.WindowManagerGlobal;

import com.selnelor.android.tvapi.HitvManager;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

public class BoeManager {
    private static final boolean DEBUG = true;
    private static final String TAG = "SystemManagerImpl";

    /**
     * Defaults: the model, SDK-level and fingerprint getters return these only when the matching
     * ro.* property is unset, while the API version, memory sizes and kernel version are returned
     * as they stand.
     */
    String APIVersion = "Hi3751_553_V1_20190201";
    String APIAuthorInfo = "Name:ExampleDeveloper QQ:000000000";
    String androidModel = "HiDPTAndroid Hi3751V553";
    String runningMemory = "2GB";
    String internalStorageMemory = "8GB";
    String firmwareVersion = "24";
    String formattedKernelVersion = "unknow";
    String androidDisplay = "HiDPT/TL3751V553/TL3751V553:7.0/BOE/builder02011352:eng/release-keys";
    /**
     * Landscape panel size in pixels; the screen size getters swap the two when
     * persist.sys.rotation holds a quarter-turn index.
     */
    int screenWidth = 1920;
    int screenHeight = 1080;

    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    private volatile static BoeManager BoeManagerInstance = null;

    /**
     * The unsynchronized null test skips the lock once the instance exists; the second test inside
     * the lock stops two racing threads from both constructing one. The context is never used, so
     * every caller shares the same instance.
     */
    public static BoeManager getInstance(Context context) {
        if (BoeManagerInstance == null) {
            synchronized (BoeManager.class) {
                if (BoeManagerInstance == null) {
                    BoeManagerInstance = new BoeManager();
                }
            }
        }
        
        Log.d(TAG, "BoeManagerImpl  getInstance :" + BoeManagerInstance);

        return BoeManagerInstance;
    }

    /**
     * Same as getInstance; the context is ignored here as well.
     */
    public static BoeManager create(Context context) {

        return BoeManager.getInstance(context);

    }

    public String getAPIVersion() {
        return this.APIVersion;
    }
    
    public String getAndroidModel() {
        return SystemProperties.get("ro.product.model", this.androidModel);
    }

    public String getAndroidVersion() {
        // Falls back to the literal "7.0" rather than to a field when the property is unset.
        return SystemProperties.get("ro.build.version.release", "7.0");
    }

    public String getRunningMemory() {
        return this.runningMemory;
    }

    public String getInternalStorageMemory() {
        return this.internalStorageMemory;
    }

    public String getFirmwareVersion() {
        // Reads ro.build.version.sdk, so the result is the API level, "24" by default, not a build
        // number.
        return SystemProperties.get("ro.build.version.sdk", this.firmwareVersion);
    }

    public String getFormattedKernelVersion() {
        return this.formattedKernelVersion;
    }

    public String getAndroidDisplay() {
        return SystemProperties.get("ro.build.fingerprint", this.androidDisplay);
    }

    /**
     * Times are "HH:MM"; both must split on ':' into exactly two parts and enable must be "1" or
     * "0", otherwise the call only logs and returns. The parts are not checked as numbers here, so
     * Integer.parseInt throws NumberFormatException for text such as "ab:cd", while range checks
     * happen in setPowerOn and setPowerOff.
     */
    public void setTimingSwitchMachine(String OffTime, String OnTime,
            String enable) {
        String str_OffTime[] = OffTime.split(":");
        String str_OnTime[] = OnTime.split(":");

        if (str_OffTime.length != 2 || str_OnTime.length != 2
                || !(enable.equals("1") || enable.equals("0"))) {
            Log.e(TAG, "SystemManagerImpl 1 setTimingSwitchMachine :OffTime="
                    + OffTime + " OnTime=" + OnTime + " enable=" + enable);
            return;
        }

        Log.e(TAG, "SystemManagerImpl 0 setTimingSwitchMachine :OffTime="
                + OffTime + " OnTime=" + OnTime + " enable=" + enable);
        // Both schedules use today's date in the default time zone; only hour and minute come from
        // the arguments. Calendar.MONTH counts from zero, hence the +1 below.
        Calendar calendar = Calendar.getInstance();

        Log.e(TAG, "SystemManagerImpl 0 setTimingSwitchMachine :calendar="
                + OffTime + " OnTime=" + OnTime + " enable=" + enable);

        this.setPowerOn(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH),
                Integer.parseInt(str_OnTime[0]), Integer.parseInt(str_OnTime[1]), Integer.parseInt(enable));
        this.setPowerOff(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH),
                Integer.parseInt(str_OffTime[0]),
                Integer.parseInt(str_OffTime[1]), Integer.parseInt(enable));
    }

    /**
     * Each field is range-checked, then zero-padded to two digits; any value out of range returns
     * silently without writing the property. The day is only bounded to 1..31, whatever the month.
     */
    public void setPowerOn(int year, int month, int dayOfMonth, int h, int m,
            int enable) {
        String monthStr = "", dayOfMonthStr = "", hStr = "", mStr = "";

        Log.e(TAG, "SystemManagerImpl setPowerOn :year=" + year + " month="
                + month + " dayOfMonth=" + dayOfMonth + " h=" + h + " m=" + m
                + " enable=" + enable);
        if (year < 1970) {
            return;
        }

        if (month <= 0 || month > 12) {
            return;
        }

        if (month < 10) {
            monthStr = "0" + month;
        } else {
            monthStr = "" + month;
        }

        if (dayOfMonth <= 0 || dayOfMonth > 31) {
            return;
        }

        if (dayOfMonth < 10) {
            dayOfMonthStr = "0" + dayOfMonth;
        } else {
            dayOfMonthStr = "" + dayOfMonth;
        }

        if (h < 0 || h >= 24) {
            return;
        }

        if (h < 10) {
            hStr = "0" + h;
        } else {
            hStr = "" + h;
        }

        if (m < 0 || m >= 60) {
            return;
        }

        if (m < 10) {
            mStr = "0" + m;
        } else {
            mStr = "" + m;
        }

        // The stored value is the enable digit followed by yyyyMMddHHmm; for example month 3, day
        // 9, h 7, m 5 with enable 1 give "1" + year + "03090705", thirteen characters for a
        // four-digit year.
        if (enable == 1) {
            SystemProperties.set("persist.sys.wakeup",
                    "1" + year + "" + monthStr + "" + dayOfMonthStr + "" + hStr
                            + "" + mStr);
        } else {
            SystemProperties.set("persist.sys.wakeup",
                    "0" + year + "" + monthStr + "" + dayOfMonthStr + "" + hStr
                            + "" + mStr);
        }

    }

    /**
     * Same checks and string layout as setPowerOn, but the result goes to persist.sys.standby.
     */
    public void setPowerOff(int year, int month, int dayOfMonth, int h, int m,
            int enable) {
        String monthStr = "", dayOfMonthStr = "", hStr = "", mStr = "";

        Log.e(TAG, "SystemManagerImpl setPowerOff :year=" + year + " month="
                + month + " dayOfMonth=" + dayOfMonth + " h=" + h + " m=" + m
                + " enable=" + enable);
        if (year < 1970) {
            return;
        }

        if (month <= 0 || month > 12) {
            return;
        }

        if (month < 10) {
            monthStr = "0" + month;
        } else {
            monthStr = "" + month;
        }

        if (dayOfMonth <= 0 || dayOfMonth > 31) {
            return;
        }

        if (dayOfMonth < 10) {
            dayOfMonthStr = "0" + dayOfMonth;
        } else {
            dayOfMonthStr = "" + dayOfMonth;
        }

        if (h < 0 || h >= 24) {
            return;
        }

        if (h < 10) {
            hStr = "0" + h;
        } else {
            hStr = "" + h;
        }

        if (m < 0 || m >= 60) {
            return;
        }

        if (m < 10) {
            mStr = "0" + m;
        } else {
            mStr = "" + m;
        }

        if (enable == 1) {
            SystemProperties.set("persist.sys.standby",
                    "1" + year + "" + monthStr + "" + dayOfMonthStr + "" + hStr
                            + "" + mStr);
        } else {
            SystemProperties.set("persist.sys.standby",
                    "0" + year + "" + monthStr + "" + dayOfMonthStr + "" + hStr
                            + "" + mStr);
        }
    }

    /* Not supported on this platform; does nothing. */
    public void takeScreenshot(String path,String name,Context context) {
       
    }
    
    /* Not supported on this platform; always returns null. */
    public Bitmap screenShot(Context context) {
        return null;
    }
    
    /**
     * Asks a root shell to run sample_snap, writing a .bmp named with the current epoch
     * milliseconds under /sdcard/screenshot. The commands go to su's standard input and closing
     * the stream ends that input; the method does not wait for the process, so the file may not
     * exist yet when it returns. Any exception is printed and swallowed.
     */
    public void takeScreenshot() {
        try {
            File f = new File("/sdcard/screenshot");
            if (!f.exists()) {
                f.mkdirs();
            }

            Runtime.getRuntime().exec("chmod 777 /sdcard/screenshot");

            String path = "/sdcard/screenshot/screenshot" + new Date().getTime() + ".bmp";
            String command = "su";
            Runtime runtime = Runtime.getRuntime();

            Process proc = runtime.exec(command);

            DataOutputStream dos = new DataOutputStream(proc.getOutputStream());

            String command1 = "cd /sdcard/\n";
            dos.writeBytes(command1);
            dos.flush();

            String command2 = "sample_snap 1 " + path + "\n";
            dos.writeBytes(command2);
            dos.flush();

            dos.close();

            Log.e(TAG, "talent ------------> 8  --> STOP  takeScreenshot");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Same steps as takeScreenshot(); the path and log text are identical.
     */
    public void screenShot() {
        try {
            File f = new File("/sdcard/screenshot");
            if (!f.exists()) {
                f.mkdirs();
            }

            Runtime.getRuntime().exec("chmod 777 /sdcard/screenshot");

            String path = "/sdcard/screenshot/screenshot" + new Date().getTime() + ".bmp";
            String command = "su";
            Runtime runtime = Runtime.getRuntime();

            Process proc = runtime.exec(command);

            DataOutputStream dos = new DataOutputStream(proc.getOutputStream());

            String command1 = "cd /sdcard/\n";
            dos.writeBytes(command1);
            dos.flush();

            String command2 = "sample_snap 1 " + path + "\n";
            dos.writeBytes(command2);
            dos.flush();

            dos.close();

            Log.e(TAG, "talent ------------> 8  --> STOP  takeScreenshot");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shuts down by injecting a power key press. It runs on a new thread because
     * Instrumentation.sendKeyDownUpSync refuses to run on the main application thread; the caller
     * returns at once.
     */
    public void shutDown() {
        new Thread(new Runnable() {
            public void run() {
                try {
                    Instrumentation inst = new Instrumentation();
                    inst.sendKeyDownUpSync(KeyEvent.KEYCODE_POWER);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * The trimmed reason is passed as reboot's single argument; null or blank runs plain reboot.
     * The array form of exec skips word splitting, so a reason with spaces stays one argument.
     */
    public void reboot(String reason) {
        try {
            if (reason == null || reason.trim().isEmpty()) {
                Runtime.getRuntime().exec(new String[] { "reboot" });
            } else {
                Runtime.getRuntime().exec(new String[] { "reboot", reason.trim() });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Watchdog control is not implemented: both methods return -1 whatever the input.
     */
    public int watchDogEnable(char enable) {
        return -1;
    }
    
    public int watchDogFeed() {
        return -1;
    }

    /* Rotation Degree:90,180,270; Landscape:0 */
    public void setRotation(String rotationDegree) {
        // Degrees map to a quarter-turn index, e.g. "90" gives 1. Any other string such as "45" is
        // ignored, and a null argument throws NullPointerException.
        if (rotationDegree.equals("0"))
            setScreenRotation(0);
        else if (rotationDegree.equals("90"))
            setScreenRotation(1);
        else if (rotationDegree.equals("180"))
            setScreenRotation(2);
        else if (rotationDegree.equals("270"))
            setScreenRotation(3);
    }

    /**
     * Sets rotation enabled, then stores the boot animation, the logo and persist.sys.rotation as
     * a quarter-turn index 0..3, then freezes the window manager at value, which must be that index
     * (freezeRotation refuses degrees).
     */
    private static void setScreenRotation(int value) {

        SystemProperties.set("persist.sys.enablerotation", "1");
        IWindowManager wm = WindowManagerGlobal.getWindowManagerService();
        // On a panel whose screen_size property is "15.6", index 1 becomes 3, so a 90-degree
        // request gets the 270-degree boot assets, property and freeze; the default "32" applies
        // when the property is unset.
        String screen_size = SystemProperties.get("persist.sys.screen_size", "32");
        if (screen_size.equals("15.6") && value == 1) {
            value = 3;
        }

        try {
            // Each branch accepts either degrees or the index, though setRotation only ever passes
            // an index.
            if ((value == 90) || (value == 1)) {
                SystemProperties.set("persist.sys.bootanimation",
                        "/atv/bootvideo/bootanimation90.zip");
                SystemProperties.set("persist.sys.rotation", "1");
                setLogo("/atv/bootvideo/logo90.jpg");
            } else if ((value == 0) || (value == 0)) {
                SystemProperties
                        .set("persist.sys.bootanimation", "/atv/bootvideo/bootanimation.zip");
                SystemProperties.set("persist.sys.rotation", "0");
                setLogo("/atv/bootvideo/logo.jpg");
            } else if ((value == 180) || (value == 2)) {
                SystemProperties.set("persist.sys.bootanimation",
                        "/atv/bootvideo/bootanimation180.zip");
                SystemProperties.set("persist.sys.rotation", "2");
                setLogo("/atv/bootvideo/logo180.jpg");
            } else if ((value == 270) || (value == 3)) {
                SystemProperties.set("persist.sys.bootanimation",
                        "/atv/bootvideo/bootanimation270.zip");
                SystemProperties.set("persist.sys.rotation", "3");
                setLogo("/atv/bootvideo/logo270.jpg");
            }
            // Reached even when no branch matched, in which case value is passed through
            // unchanged.
            wm.freezeRotation(value, TAG);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs sample_pdm through sh -c to write the image, followed by ls, and logs each output line
     * under the tag shown. Reading standard output to its end blocks until the shell closes it.
     */
    private static void setLogo(String path) {
        try {

            String tmpcmd = "sample_pdm 2 " + path + " \n" + "ls;\n";

            final String[] cmd = {
                    "/system/bin/sh", "-c", tmpcmd
            };
            Runtime runtime = Runtime.getRuntime();
            Process proc = runtime.exec(cmd);
            java.io.InputStream is = proc.getInputStream();
            java.io.InputStreamReader isr = new java.io.InputStreamReader(is);
            java.io.BufferedReader br = new java.io.BufferedReader(isr);

            String line;

            while ((line = br.readLine()) != null) {
                Log.d("BluetoothIrService", line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Width and height swap only when persist.sys.rotation holds the quarter-turn index "1" or "3"
     * (90 or 270 degrees), as setRotation writes it.
     */
    public int getScreenWidth(Context context) {
        if (SystemProperties.get("persist.sys.rotation", "0").equals("1")
                || SystemProperties.get("persist.sys.rotation", "0").equals("3"))
            return this.screenHeight;
        return this.screenWidth;
    }

    /**
     * Mirror of getScreenWidth: indices "1" and "3" swap the stored sizes, any other value keeps
     * landscape.
     */
    public int getScreenHeight(Context context) {
        if (SystemProperties.get("persist.sys.rotation", "0").equals("1")
                || SystemProperties.get("persist.sys.rotation", "0").equals("3"))
            return this.screenWidth;
        return this.screenHeight;
    }

    /**
     * Status bar control is not implemented: both methods return -1.
     */
    public int setStatusBar(Context context, boolean enable) {
        return -1;
    }

    public int getStatusBar(Context context) {
        return -1;
    }

    /**
     * 0 sends panel_off and 1 sends panel_on to a plain sh; any other value sends nothing, though
     * the shell is still started and closed. The read loop logs output and ends when sh exits
     * after its input closes.
     */
    public void setLcdBackLight(int on) {

        try {
            Process process = Runtime.getRuntime().exec("sh");
            DataOutputStream dos = new DataOutputStream(process.getOutputStream());
            if (on == 0) {
                dos.writeBytes("panel_off\n");
            } else if (on == 1) {
                dos.writeBytes("panel_on\n");
            }
            dos.flush();
            dos.close();
            DataInputStream dis = new DataInputStream(process.getInputStream());
            String k = "";
            while ((k = dis.readLine()) != null) {
                Log.i("SystemManagerImpl", k);
            }
            dis.close();
        } catch (IOException e1) {
            e1.printStackTrace();
        }

    }

    /**
     * Any value other than "0", including an unset property, reports on (1); this class reads the
     * property but never writes it.
     */
    public int getLcdLightStatus() {
        String panel_status = SystemProperties.get("persist.sys.panel_status", "1");
        if (panel_status.equals("0"))
            return 0;
        else
            return 1;
    }

    /**
     * Clamped to 0..100 before being handed to HitvManager's picture object, e.g. 150 becomes 100
     * and -5 becomes 0.
     */
    public void setBrightness(int brightnessInt) {
        if (brightnessInt < 0) {
            brightnessInt = 0;
        } else if (brightnessInt > 100) {
            brightnessInt = 100;
        }

        HitvManager.getInstance().getPicture().setBacklight(brightnessInt);
    }

    public void installPackage(Context context, File file) {

        // Only a file named exactly update.zip is handled; any other name is ignored without a
        // log. The "upgrade <absolute path>" message goes through SocketClient and
        // readNetResponseSync is called before MASTER_CLEAR is broadcast with the path as
        // mount_point.
        if (file != null && file.exists() && file.getName().equals("update.zip")) {
            SocketClient socketClient = new SocketClient();
            socketClient.writeMess("upgrade " + file.getAbsolutePath());
            socketClient.readNetResponseSync();
            Intent intent = new Intent("android.intent.action.MASTER_CLEAR");
            intent.putExtra("mount_point", file.getAbsolutePath());
            context.sendBroadcast(intent);
        }
    }

    /**
     * /mnt/sdcard is tried first, then the first USB mount found. If GetUDiskPath returns null,
     * the path becomes "null/update.zip", which normally does not exist, so nothing is installed.
     */
    public void rebootRecovery(Context context) {

        File file = new File("/mnt/sdcard/update.zip");
        if (file.exists()) {
            installPackage(context, file);
        } else {
            file = new File(GetUDiskPath() + "/update.zip");
            if (file.exists()) {
                installPackage(context, file);
            }
        }

    }

    public String GetUDiskPath() {
        String UDiskPath = null;
        // The input is newline-separated mount points; split drops the trailing empty string. With
        // no matching mounts the input is "", split yields one empty string, and new File("") does
        // not exist, so null is returned.
        String[] USBPaths = getExternalStorageDirectory().split("\n");

        if (USBPaths.length <= 0) {
            return null;
        }

        // The first existing path wins, in the order the mount output lists them.
        for (int i = 0; i < USBPaths.length; i++) {
            UDiskPath = USBPaths[i];

            if (fileIsExists(UDiskPath))
                return UDiskPath;
        }

        return null;
    }

    public String getExternalStorageDirectory() {

        String dir = new String();
        Process proc = null;
        try {
            Runtime runtime = Runtime.getRuntime();
            proc = runtime.exec("mount");
            java.io.InputStream is = proc.getInputStream();
            java.io.InputStreamReader isr = new java.io.InputStreamReader(is);
            java.io.BufferedReader br = new java.io.BufferedReader(isr);

            String line;
            // A line is kept only if its options contain all seven listed keys; its third
            // space-separated column (index 2) is appended with a trailing newline. Returns ""
            // when no line matches or the command fails.
            while ((line = br.readLine()) != null) {
                if (line != null) {
                    if (line.contains("uid=") && line.contains("gid=")
                            && line.contains("fmask=") && line.contains("dmask=")
                            && line.contains("allow_utime=") && line.contains("codepage=")
                            && line.contains("iocharset=")) {
                        String[] columns = line.split(" ");
                        if (columns != null && columns.length > 2) {
                            dir = dir.concat(columns[2] + "\n");
                        }
                    }
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // destroy runs in finally so the mount process is ended after parsing or after an I/O
            // error.
            if (proc != null) {
                proc.destroy();
            }
        }
        return dir;
    }

    /**
     * Returns false for a missing path and for any exception; new File(null) throws
     * NullPointerException, which is caught, so a null path also gives false.
     */
    public static boolean fileIsExists(String strFile) {
        try {
            File f = new File(strFile);
            if (!f.exists()) {
                return false;
            }

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * pm install -r replaces an existing install of the package; waitFor blocks until pm ends, but
     * its exit status is not checked. A missing file does nothing, and the context is not used.
     */
    public void silentInstall(String path, Context context) {

        File file = new File(path);
        if (file.exists()) {
            String[] cmd = { "pm", "install", "-r", path };
            Process process = null;
            try {
                process = Runtime.getRuntime().exec(cmd);
                process.waitFor();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (process != null) {
                    process.destroy();
                }
            }
        }
    }

    /**
     * Passing null is harmless because the two-argument form never touches the context.
     */
    public void silentInstall(String path) {
        this.silentInstall(path, null);
    }

    /**
     * Broadcasts MASTER_CLEAR with no extras, unlike installPackage, which adds mount_point.
     */
    public void setRestoreSystem(Context context) {

        Intent intent = new Intent("android.intent.action.MASTER_CLEAR");
        context.sendBroadcast(intent);

    }

    /**
     * Each ifconfig line containing "eth0" adds its fourth space-separated token (index 3) plus a
     * newline. Repeated spaces yield empty tokens, so which word lands at index 3 depends on the
     * exact spacing; the result is "" when nothing matches.
     */
    public String getEthMacAddress() {
        String Mac = "";
        Process proc = null;
        try {
            Runtime runtime = Runtime.getRuntime();
            proc = runtime.exec("ifconfig");
            java.io.InputStream is = proc.getInputStream();
            java.io.InputStreamReader isr = new java.io.InputStreamReader(is);
            java.io.BufferedReader br = new java.io.BufferedReader(isr);

            String line;
            while ((line = br.readLine()) != null) {
                if (line != null && line.contains("eth0")) {
                    String[] columns = line.split(" ");
                    if (columns != null && columns.length > 3) {
                        Mac = Mac.concat(columns[3] + "\n");
                    }
                }

            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (proc != null) {
                proc.destroy();
            }
        }
        return Mac;
    }

    public String getEthIPAddress(Context context) {

        EthernetManager mEthManager = (EthernetManager) context
                .getSystemService(Context.ETHERNET_SERVICE);
        InetAddress ipaddr;

        // The saved static address of eth0; with none saved (DHCP), the address eth0 holds now.
        StaticIpConfiguration saved = mEthManager.getConfiguration("eth0").getStaticIpConfiguration();
        ipaddr = (saved == null) ? SystemManagerImpl.getInterfaceIPv4("eth0") : saved.getIpAddress().getAddress();

        return ipaddr.getHostAddress();
    }

    public void setEthIPAddress(Context context, String mIpaddr, String mMask,
                                String mGw, String mDns) {

        DhcpInfo dhcpInfo = new DhcpInfo();
        InetAddress ipaddr, getwayaddr, inetmask, idns;

        ipaddr = NetworkUtils.numericToInetAddress(mIpaddr);
        getwayaddr = NetworkUtils.numericToInetAddress(mGw);
        inetmask = NetworkUtils.numericToInetAddress(mMask);
        idns = NetworkUtils.numericToInetAddress(mDns);

        dhcpInfo.ipAddress = NetworkUtils.inetAddressToInt((Inet4Address) ipaddr);
        dhcpInfo.gateway = NetworkUtils.inetAddressToInt((Inet4Address) getwayaddr);
        dhcpInfo.netmask = NetworkUtils.inetAddressToInt((Inet4Address) inetmask);
        dhcpInfo.dns1 = NetworkUtils.inetAddressToInt((Inet4Address) idns);

        EthernetManager mEthManager = (EthernetManager) context
                .getSystemService(Context.ETHERNET_SERVICE);
        // The new eth0 configuration carries only the static settings built here; the address gets
        // the prefix length derived above.
        mEthManager.setConfiguration("eth0", new IpConfiguration.Builder().setStaticIpConfiguration(
                new StaticIpConfiguration.Builder()
                        .setIpAddress(new LinkAddress(ipaddr, NetworkUtils.netmaskIntToPrefixLength(dhcpInfo.netmask)))
                        .setGateway(getwayaddr).setDnsServers(Arrays.asList(idns)).build()).build());

    }

    /**
     * Returns the first USB mount from GetUDiskPath, or null, not the internal /sdcard; the
     * context is unused.
     */
    public String getSDcardPath(Context context) {
        return GetUDiskPath();
    }
   
}
