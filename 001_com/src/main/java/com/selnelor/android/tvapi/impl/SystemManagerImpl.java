/*
 * Singleton facade for board-level TV control. It reads build properties with built-in fallbacks,
 * schedules power on and off by writing encoded system properties, rotates the screen, and drives
 * backlight, brightness, volume and HDMI source switching through HitvManager and
 * SourceManagerImpl. It also runs shell commands for screenshots, storage discovery and APK
 * installs, and sends messages to a local socket. The static context stored by getInstance is
 * shared by every instance method that uses mContext, so the last caller's context wins. The
 * rotation index written to persist.sys.rotation by setRotation is later read back by
 * getScreenWidth and getScreenHeight.
 */
package com.selnelor.android.tvapi.impl;

import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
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

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

/**
 * One shared instance holds fixed fallback values; all persistent state lives in system properties
 * or in the HitvManager and SourceManagerImpl back ends.
 */
public class SystemManagerImpl {
    String APIVersion = "Hi3751_553_V1_20190201";
    String APIAuthorInfo = "Name:SampleAuthor QQ:000000000";

    /**
     * Fallback values below are returned when the matching system property is unset, or returned
     * as they are when no property is consulted.
     */
    String androidModel = "HiDPTAndroid Hi3751V553";
    String runningMemory = "2GB";
    String internalStorageMemory = "8GB";
    String firmwareVersion = "24";
    String formattedKernelVersion = "unknow";
    String androidDisplay = "HiDPT/TL3751V553/TL3751V553:7.0/BOE/builduser02011352:eng/release-keys";
    /**
     * Landscape panel size; the getters swap these two when the stored rotation index is 1 or 3.
     */
    int screenWidth = 1920;
    int screenHeight = 1080;
    private static final String TAG = "SystemManagerImpl";

    private static final boolean DEBUG = true;

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile SystemManagerImpl SystemManagerImplInstance = null;
    /**
     * Static and overwritten by every getInstance call, so reboot, setVolume, the toPlayerHDMI
     * methods and exitSourcePlayer use whichever context was passed last.
     */
    private static Context mContext;

    public static SystemManagerImpl getInstance(Context context) {
        // Assigned before the null check so the context is refreshed even when the instance
        // already exists.
        mContext = context;
        if (SystemManagerImplInstance == null) {
            synchronized (SystemManagerImpl.class) {
                // Second check inside the lock stops two threads that both saw null from creating
                // two instances.
                if (SystemManagerImplInstance == null) {
                    SystemManagerImplInstance = new SystemManagerImpl();
                }
            }
        }
        if (DEBUG) {
            Log.d(TAG, "SystemManagerImpl  getInstance :" + SystemManagerImplInstance);
        }

        return SystemManagerImplInstance;
    }

    private SystemManagerImpl() {
    };

    /**
     * Alias of getInstance; it also replaces the stored context.
     */
    public static SystemManagerImpl create(Context context) {
        return getInstance(context);
    }

    public String getAPIVersion() {
        return APIVersion;
    }

    // ro.product.model
    public String getAndroidModel() {
        return SystemProperties.get("ro.product.model", androidModel);
    }

    // ro.build.version.release
    public String getAndroidVersion() {
        return SystemProperties.get("ro.build.version.release", "7.0");
    }

    // Running memory size
    public String getRunningMemory() {
        return runningMemory;
    }

    // Internal storage memory size
    public String getInternalStorageMemory() {
        return internalStorageMemory;
    }

    public String getFirmwareVersion() {
        // Returns the SDK level property, falling back to the firmwareVersion field ("24").
        return SystemProperties.get("ro.build.version.sdk", firmwareVersion);
    }

    /**
     * Never queries the kernel; returns the fixed field value.
     */
    public String getFormattedKernelVersion() {
        return formattedKernelVersion;
    }

    // Android system information
    public String getAndroidDisplay() {
        return SystemProperties.get("ro.build.fingerprint", androidDisplay);
    }

    /**
     * Set timing switch machine parameters for the current date.
     * 
     * @param OffTime
     *            Shutdown time. Format: 21:15
     * @param OnTime
     *            Boot time. Format: 21:15
     * @param enable
     *            :1 is enabled.
     */
    public void setTimingSwitchMachine(String OffTime, String OnTime, String enable) {

        // "21:15" splits into {"21","15"}; any string without exactly one colon fails the check
        // below.
        String[] str_OffTime = OffTime.split(":");
        String[] str_OnTime = OnTime.split(":");

        // Checks only the part counts and that enable is "1" or "0". Hour and minute ranges are
        // checked later by setPowerOn and setPowerOff, and a non-numeric part makes
        // Integer.parseInt throw NumberFormatException.
        if (str_OffTime.length != 2 || str_OnTime.length != 2 || !(enable.equals("1") || enable.equals("0"))) {
            if (DEBUG)
                Log.e(TAG, "SystemManagerImpl 1 setTimingSwitchMachine :OffTime=" + OffTime + " OnTime=" + OnTime
                        + " enable=" + enable);
            return;
        }

        if (DEBUG)
            Log.e(TAG, "SystemManagerImpl 0 setTimingSwitchMachine :OffTime=" + OffTime + " OnTime=" + OnTime
                    + " enable=" + enable);

        // Both schedules use today's date in the default time zone; Calendar.MONTH is zero-based,
        // hence the +1 below.
        Calendar calendar = Calendar.getInstance();

        if (DEBUG)
            Log.e(TAG, "SystemManagerImpl 0 setTimingSwitchMachine :calendar=" + OffTime + " OnTime=" + OnTime
                    + " enable=" + enable);

        // The boot time is written before the shutdown time. The two calls are independent, so if
        // one rejects its values the other can still be written.
        setPowerOn(calendar.get(Calendar.YEAR), (calendar.get(Calendar.MONTH) + 1), calendar.get(Calendar.DATE),
                Integer.parseInt(str_OnTime[0]), Integer.parseInt(str_OnTime[1]), Integer.parseInt(enable));
        setPowerOff(calendar.get(Calendar.YEAR), (calendar.get(Calendar.MONTH) + 1), calendar.get(Calendar.DATE),
                Integer.parseInt(str_OffTime[0]), Integer.parseInt(str_OffTime[1]), Integer.parseInt(enable));
    }

    /**
     * Set the time of the next boot.
     * 
     * @param year
     *            year
     * @param month
     *            month
     * @param dayOfMonth
     *            day
     * @param h
     *            Hour, 24-hour system
     * @param m
     *            Minutes
     * @param enable
     *            : 1-Enable
     */
    public void setPowerOn(int year, int month, int dayOfMonth, int h, int m, int enable) {
        // Each date and time field is range-checked and zero-padded to two digits; any
        // out-of-range field returns without writing anything.
        String mstr = "";
        String dstr = "";
        String hstr = "";
        String mmstr = "";
        if (DEBUG)
            Log.e(TAG, "SystemManagerImpl 0 setPowerOn :year=" + year + " month=" + month + " dayOfMonth=" + dayOfMonth
                    + " h=" + h + " m=" + m + " enable=" + enable);
        // The year is not padded, so a four-digit year yields a 13-character value.
        if (year < 1970)
            return;
        if (month > 12 || month <= 0)
            return;
        else if (month < 10) {
            mstr = "0" + month;
        } else
            mstr = "" + month;

        // The day is checked only against 1..31, not against the length of the given month.
        if (dayOfMonth > 31 || dayOfMonth <= 0)
            return;
        else if (dayOfMonth < 10) {
            dstr = "0" + dayOfMonth;
        } else
            dstr = "" + dayOfMonth;

        if (h >= 24 || h < 0)
            return;
        else if (h < 10) {
            hstr = "0" + h;
        } else
            hstr = "" + h;

        if (m >= 60 || m < 0)
            return;
        else if (m < 10) {
            mmstr = "0" + m;
        } else
            mmstr = "" + m;

        // Value layout is the enable flag, the year, then MMddHHmm. For example, month 3, day 5,
        // 7:30 with enable 1 gives "1" + year + "03050730".
        if (enable == 1) {
            SystemProperties.set("persist.sys.wakeup", "1" + year + mstr + dstr + hstr + mmstr);
        } else {
            SystemProperties.set("persist.sys.wakeup", "0" + year + mstr + dstr + hstr + mmstr);
        }
    }

    /**
     * Set the time of the next shutdown.
     * 
     * @param year
     *            year
     * @param month
     *            month
     * @param dayOfMonth
     *            day
     * @param h
     *            Hour, 24-hour system
     * @param m
     *            Minutes
     * @param enable
     *            : 1-Enable
     */
    public void setPowerOff(int year, int month, int dayOfMonth, int h, int m, int enable) {
        // Same validation and layout as setPowerOn, written to persist.sys.standby instead of
        // persist.sys.wakeup.
        String mstr = "";
        String dstr = "";
        String hstr = "";
        String mmstr = "";
        if (DEBUG)
            Log.e(TAG, "SystemManagerImpl 0 setPowerOff :year=" + year + " month=" + month + " dayOfMonth="
                    + dayOfMonth + " h=" + h + " m=" + m + " enable=" + enable);
        if (year < 1970)
            return;
        if (month > 12 || month <= 0)
            return;
        else if (month < 10) {
            mstr = "0" + month;
        } else
            mstr = "" + month;

        if (dayOfMonth > 31 || dayOfMonth <= 0)
            return;
        else if (dayOfMonth < 10) {
            dstr = "0" + dayOfMonth;
        } else
            dstr = "" + dayOfMonth;

        if (h >= 24 || h < 0)
            return;
        else if (h < 10) {
            hstr = "0" + h;
        } else
            hstr = "" + h;

        if (m >= 60 || m < 0)
            return;
        else if (m < 10) {
            mmstr = "0" + m;
        } else
            mmstr = "" + m;

        if (enable == 1) {
            SystemProperties.set("persist.sys.standby", "1" + year + mstr + dstr + hstr + mmstr);
        } else {
            SystemProperties.set("persist.sys.standby", "0" + year + mstr + dstr + hstr + mmstr);
        }
    }

    public void takeScreenshot(String path, String name, Context context) {
        SmdtManager.getInstance(context).smdtTakeScreenshot(path, name, context);
    }

    /**
     * Runs the snapshot through a root shell and returns without waiting for it, so the file may
     * not exist yet when this returns. Every exception is only printed.
     */
    public void takeScreenshot() {
        try {
            File f = new File("/sdcard/screenshot");
            if (!f.exists()) {
                f.mkdirs();
            }

            // Fire-and-forget; the chmod process is not waited on.
            Runtime.getRuntime().exec("chmod 777 /sdcard/screenshot");

            // The name comes from the current epoch milliseconds, so each call normally produces a
            // new file, e.g. screenshot1700000000000.bmp.
            String fileName = "/sdcard/screenshot/screenshot" + new Date().getTime() + ".bmp";

            String command = "su";
            Runtime runtime = Runtime.getRuntime();
            Process proc = runtime.exec(command);

            DataOutputStream dos = new DataOutputStream(proc.getOutputStream());
            command = "cd /sdcard/\n";
            dos.writeBytes(command);
            dos.flush();
            command = "sample_snap 1 " + fileName + "\n";
            dos.writeBytes(command);
            dos.flush();
            // Closing stdin ends the shell's input after the two commands, letting it exit once
            // they finish.
            dos.close();

            Log.e(TAG, "talent ------------> 8  --> STOP  takeScreenshot");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as the no-argument takeScreenshot.
     */
    public void screenShot() {
        try {
            File f = new File("/sdcard/screenshot");
            if (!f.exists()) {
                f.mkdirs();
            }

            Runtime.getRuntime().exec("chmod 777 /sdcard/screenshot");

            String fileName = "/sdcard/screenshot/screenshot" + new Date().getTime() + ".bmp";

            String command = "su";
            Runtime runtime = Runtime.getRuntime();
            Process proc = runtime.exec(command);

            DataOutputStream dos = new DataOutputStream(proc.getOutputStream());
            command = "cd /sdcard/\n";
            dos.writeBytes(command);
            dos.flush();
            command = "sample_snap 1 " + fileName + "\n";
            dos.writeBytes(command);
            dos.flush();
            dos.close();

            Log.e(TAG, "talent ------------> 8  --> STOP  takeScreenshot");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always returns null; no bitmap is captured.
     */
    public Bitmap screenShot(Context context) {
        return null;
    }

    public void shutDown() {
        // Instrumentation's synchronous key methods refuse to run on the main thread, so the power
        // key press is sent from a new thread.
        new Thread(new Runnable() {

            @Override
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

    public void reboot(String reason) {
        try {
            // Uses the static context from the last getInstance call; failures are only printed.
            BoeManager.getInstance(mContext).reboot(reason);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stub: both watchdog methods return -1 without acting.
     */
    public int watchDogEnable(char enable) {

        return -1;
    }

    public int watchDogFeed() {
        return -1;
    }

    /**
     * rotation 0, 90, 180, 270.
     * 
     * <P>
     * Example:
     * 
     * setRotation("0")
     * 
     * 
     * @param rotationDegree
     *            rotation in degrees
     */
    public void setRotation(String rotationDegree) {
        // Maps degrees to rotation indexes 0..3; any other string, such as "45", is silently
        // ignored.
        if (rotationDegree.equals("0")) {
            setScreenRotation(0);
        } else if (rotationDegree.equals("90")) {
            setScreenRotation(1);
        } else if (rotationDegree.equals("180")) {
            setScreenRotation(2);
        } else if (rotationDegree.equals("270")) {
            setScreenRotation(3);
        }
    }

    private static void setScreenRotation(int value) {
        // Rotation is enabled before the boot assets and the window manager are updated.
        SystemProperties.set("persist.sys.enablerotation", "1");

        IWindowManager wm = WindowManagerGlobal.getWindowManagerService();
        String screen_size = SystemProperties.get("persist.sys.screen_size", "32");
        // On a panel whose persisted size is "15.6", index 1 is turned into 3, so
        // setRotation("90") selects the 270-degree assets and freeze value.
        if (screen_size.equals("15.6") && value == 1) {
            value = 3;
        }

        try {
            // Each branch accepts either the index or the matching degree value, then stores the
            // index in persist.sys.rotation for the width and height getters.
            if (value == 90 || value == 1) {
                SystemProperties.set("persist.sys.bootanimation", "/atv/bootvideo/bootanimation90.zip");
                SystemProperties.set("persist.sys.rotation", "1");
                setLogo("/atv/bootvideo/logo90.jpg");
            } else if (value == 0 || value == 0) {
                SystemProperties.set("persist.sys.bootanimation", "/atv/bootvideo/bootanimation.zip");
                SystemProperties.set("persist.sys.rotation", "0");
                setLogo("/atv/bootvideo/logo.jpg");
            } else if (value == 180 || value == 2) {
                SystemProperties.set("persist.sys.bootanimation", "/atv/bootvideo/bootanimation180.zip");
                SystemProperties.set("persist.sys.rotation", "2");
                setLogo("/atv/bootvideo/logo180.jpg");
            } else if (value == 270 || value == 3) {
                SystemProperties.set("persist.sys.bootanimation", "/atv/bootvideo/bootanimation270.zip");
                SystemProperties.set("persist.sys.rotation", "3");
                setLogo("/atv/bootvideo/logo270.jpg");
            }
            // Locks the display rotation to the value; a RemoteException from this call is only
            // printed, and the properties set above stay written.
            wm.freezeRotation(value, TAG);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs sample_pdm followed by ls in sh -c and reads stdout to end of stream, so it blocks
     * until the shell closes its output; each line is logged.
     */
    private static void setLogo(String path) {
        try {
            String tmpcmd = "sample_pdm 2 " + path + " " + "\n" + "ls;\n";
            String[] cmd = new String[] { "/system/bin/sh", "-c", tmpcmd };

            Runtime runtime = Runtime.getRuntime();

            Process proc = runtime.exec(cmd);
            InputStream is = proc.getInputStream();
            InputStreamReader isr = new InputStreamReader(is);
            BufferedReader br = new BufferedReader(isr);
            String line;
            while ((line = br.readLine()) != null) {
                Log.d("BluetoothIrService", line);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Width
    public int getScreenWidth(Context context) {
        // Indexes 1 and 3 are portrait, so width and height swap; with rotation "1" this returns
        // 1080. A missing property counts as "0".
        if (SystemProperties.get("persist.sys.rotation", "0").equals("1")
                || SystemProperties.get("persist.sys.rotation", "0").equals("3")) {
            return screenHeight;
        }

        return screenWidth;
    }

    // Height
    public int getScreenHeight(Context context) {
        if (SystemProperties.get("persist.sys.rotation", "0").equals("1")
                || SystemProperties.get("persist.sys.rotation", "0").equals("3")) {
            return screenWidth;
        }
        return screenHeight;
    }

    /**
     * set the status of statusbar; always returns -1.
     * 
     * @param context
     *            TVContext
     * @param enable
     *            true: enable, false: disable
     */
    public int setStatusBar(Context context, boolean enable) {
        return -1;
    }

    /**
     * get the status of statusbar; always returns -1.
     * 
     * 
     * @param context
     *            TVContext
     */
    public int getStatusBar(Context context) {
        return -1;
    }

    /**
     * Sets the backlight.
     * 
     * @param on
     *            1: backlight is opened ; 0: backlight is closed.
     */
    public void setLcdBackLight(int on) {
        // Sends command 4110 with the value unchanged, then stores it so getLcdLightStatus can
        // report it; the command result is ignored.
        HitvManager.getInstance().excuteCommandSet(4110, on);
        SystemProperties.set("persist.sys.panel_status", on + "");
    }
    
    
    
    public boolean cus_setBackLight(boolean isOn) {
        // Returns true only when the command returns 1, but the status property is written
        // whatever the result.
        int ret = HitvManager.getInstance().excuteCommandSet(4110, (isOn ? 1:0));
        SystemProperties.set("persist.sys.panel_status", isOn ? "1" : "0");
        return (ret == 1);//success return 1
    }

    public int getLcdLightStatus() {
        // Only an explicit "0" reports off; a missing or any other value reports 1.
        if (SystemProperties.get("persist.sys.panel_status", "1").equals("0")) {
            return 0;
        }
        return 1;
    }

    /**
     * Sets the brightness.
     * 
     * @param brightness
     *            Value range: 0-100.
     */
    public void setBrightness(int brightness) {
        // Clamps to 0..100, e.g. 150 becomes 100 and -5 becomes 0.
        if (brightness < 0) {
            brightness = 0;
        } else if (brightness > 100) {
            brightness = 100;
        }
        HitvManager.getInstance().getPicture().setBacklight(brightness);
    }

    /**
     * Starts a system upgrade from a file named "update.zip".
     * 
     * @param installPackageFile
     *            File
     */
    public void installPackage(Context context, File installPackageFile) {
        // Acts only on an existing file named exactly update.zip. It sends the upgrade command
        // over SocketClient, waits synchronously for the reply, then broadcasts MASTER_CLEAR with
        // the file path as mount_point; otherwise it does nothing.
        if (installPackageFile != null && installPackageFile.exists()
                && installPackageFile.getName().equals("update.zip")) {
            SocketClient socketClient = new SocketClient();
            socketClient.writeMess("upgrade " + installPackageFile.getAbsolutePath());
            socketClient.readNetResponseSync();
            Intent intent = new Intent("android.intent.action.MASTER_CLEAR");
            intent.putExtra("mount_point", installPackageFile.getAbsolutePath());
            context.sendBroadcast(intent);
        }
    }

    /**
     * Upgrades from update.zip on the sdcard or, failing that, on the U disk.
     * 
     * @param context
     *            TVContext
     */
    public void rebootRecovery(Context context) {
        // The internal sdcard package takes priority over removable storage.
        File f = new File("/mnt/sdcard/update.zip");
        if (f.exists()) {
            installPackage(context, f);
        } else {
            // If GetUDiskPath returns null, string concatenation gives "null/update.zip", which
            // does not exist, so nothing is installed.
            f = new File(GetUDiskPath() + "/update.zip");
            if (f.exists()) {
                installPackage(context, f);
            }
        }
    }

    /**
     * Get U disk path.
     * 
     */
    public String GetUDiskPath() {
        // Returns the first listed mount point that exists as a file or directory, or null when
        // none does.
        int i = 0;
        String UDiskPath;
        String USBPaths[] = getExternalStorageDirectory().split("\n");
        if (USBPaths.length <= 0) {
            return null;
        }
        for (i = 0; i < USBPaths.length; i++) {
            UDiskPath = USBPaths[i];
            if (fileIsExists(UDiskPath)) {
                return UDiskPath;
            }
        }
        return null;
    }

    /**
     * Scans mount output for lines carrying every one of the listed mount options and collects
     * each one's third space-separated field. The result is newline-separated, e.g. a line whose
     * third field is /mnt/a adds "/mnt/a\n". It is an empty string when nothing matches; on an I/O
     * error it is whatever was gathered before the error.
     */
    public String getExternalStorageDirectory() {
        String dir = new String();
        try {
            Runtime runtime = Runtime.getRuntime();
            Process proc = runtime.exec("mount");
            InputStream is = proc.getInputStream();
            InputStreamReader isr = new InputStreamReader(is);
            String line;
            BufferedReader br = new BufferedReader(isr);
            while ((line = br.readLine()) != null) {
                if (line.contains("uid=") && line.contains("gid=") && line.contains("fmask=")
                        && line.contains("dmask=") && line.contains("allow_utime=") && line.contains("codepage=")
                        && line.contains("iocharset=")) {
                    String columns[] = line.split(" ");
                    if (columns != null && columns.length > 2) {
                        dir = dir.concat(columns[2] + "\n");
                    }
                }
            }
            br.close();
            proc.destroy();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return dir;
    }

    /**
     * Check whether the file exists.
     * 
     * @param strFile
     *            string
     */
    public static boolean fileIsExists(String strFile) {
        // A null path makes the File constructor throw, which is caught and reported as false.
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
     * silent installation.
     * 
     * @param apkPath
     *            string
     */
    public void silentInstall(String apkPath, Context context) {
        // pm install -r replaces an existing install. waitFor blocks the caller until pm finishes,
        // and the exit code is not checked; a missing file does nothing.
        File apkFile = new File(apkPath);
        if (apkFile.exists()) {
            String[] order = new String[] { "pm", "install", "-r", apkPath };
            Process process = null;
            try {
                process = Runtime.getRuntime().exec(order);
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

    public void silentInstall(String apkPath) {
        // Passes a null context to the two-argument form.
        silentInstall(apkPath, null);
    }

    public void setRestoreSystem(Context context) {
        // Broadcasts MASTER_CLEAR with no extras, unlike installPackage, which adds mount_point.
        Intent intent = new Intent("android.intent.action.MASTER_CLEAR");
        context.sendBroadcast(intent);
    }

    /**
     * Get mac address.
     */
    public String getEthMacAddress() {

        // Takes the fourth field after splitting each eth0 line on single spaces, so the result
        // depends on ifconfig's exact spacing. Matches are newline-terminated, and the result is
        // an empty string if none is found.
        String Mac = "";
        try {
            Runtime runtime = Runtime.getRuntime();
            Process proc = runtime.exec("ifconfig");
            InputStream is = proc.getInputStream();
            InputStreamReader isr = new InputStreamReader(is);
            String line;
            BufferedReader br = new BufferedReader(isr);

            while ((line = br.readLine()) != null) {
                if (line.contains("eth0")) {
                    String columns[] = line.split(" ");
                    if (columns != null && columns.length > 3) {
                        Mac = Mac.concat(columns[3] + "\n");
                    }
                }
            }
            br.close();
            proc.destroy();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return Mac;
    }

    /**
     * Get current IP address.
     * 
     * @param context
     *            TVContext
     * 
     */
    public String getEthIPAddress(Context context) {
        EthernetManager mEthManager = (EthernetManager) context.getSystemService(Context.ETHERNET_SERVICE);
        StaticIpConfiguration saved = mEthManager.getConfiguration("eth0").getStaticIpConfiguration();
        InetAddress ipaddr = (saved == null) ? getInterfaceIPv4("eth0") : saved.getIpAddress().getAddress();
        return ipaddr.getHostAddress();
    }

    /**
     * Returns the first IPv4 address on the named interface, skipping IPv6 ones.
     */
    static InetAddress getInterfaceIPv4(String name) {
        try {
            NetworkInterface ni = NetworkInterface.getByName(name);
            if (ni != null) {
                for (InetAddress a : Collections.list(ni.getInetAddresses())) {
                    if (a instanceof Inet4Address) {
                        return a;
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        // Reached when the interface is absent, has no IPv4 address, or the lookup threw;
        // intToInetAddress(0) is 0.0.0.0.
        return NetworkUtils.intToInetAddress(0);
    }

    /**
     * Set net work ip address in static mode.
     * 
     * @param context
     * @param mIpaddr
     *            String
     * @param mMask
     *            String
     * @param mGw
     *            String
     * @param mDns
     *            String
     */
    public void setEthIPAddress(Context context, String mIpaddr, String mMask, String mGw, String mDns) {
        DhcpInfo dhcpInfo = new DhcpInfo();
        // Inputs must be numeric literals; these calls and the Inet4Address casts below throw on
        // malformed or IPv6 input before any configuration is written.
        InetAddress ipaddr = NetworkUtils.numericToInetAddress(mIpaddr);
        InetAddress getwayaddr = NetworkUtils.numericToInetAddress(mGw);
        InetAddress inetmask = NetworkUtils.numericToInetAddress(mMask);
        InetAddress idns = NetworkUtils.numericToInetAddress(mDns);

        dhcpInfo.ipAddress = NetworkUtils.inetAddressToInt((Inet4Address) ipaddr);
        dhcpInfo.gateway = NetworkUtils.inetAddressToInt((Inet4Address) getwayaddr);
        dhcpInfo.netmask = NetworkUtils.inetAddressToInt((Inet4Address) inetmask);
        dhcpInfo.dns1 = NetworkUtils.inetAddressToInt((Inet4Address) idns);

        EthernetManager mEthManager = (EthernetManager) context.getSystemService(Context.ETHERNET_SERVICE);
        // Replaces eth0's whole configuration with a static one holding a single DNS server.
        mEthManager.setConfiguration("eth0", new IpConfiguration.Builder().setStaticIpConfiguration(
                new StaticIpConfiguration.Builder()
                        .setIpAddress(new LinkAddress(ipaddr, NetworkUtils.netmaskIntToPrefixLength(dhcpInfo.netmask)))
                        .setGateway(getwayaddr).setDnsServers(Arrays.asList(idns)).build()).build());
    }

    /**
     * If there are multiple U disks, please return the first U disk path.
     * 
     * @param context
     *            TVContext
     */
    public String getSDcardPath(Context context) {
        // Returns the first removable mount point, not the internal sdcard.
        return GetUDiskPath();
    }

    /**
     * HDMI plug states.
     * 
     */
    public int readHdmiState() {
        return CusExImpl.getInstance().cus_get_hdmi_curPortStatus();
    }

    // Does nothing.
    private void startFileBrowser() {
    }

    /**
     * Set the volume.
     * 
     * @param value
     *            Volume value
     */
    public void setVolume(int value) {
        // The same value goes to three HitvManager audio channels and then to the Android music
        // stream, unchanged and unclamped.
        HitvManager.getInstance().getAudio().setVolume(11, value);
        HitvManager.getInstance().getAudio().setVolume(10, value);
        HitvManager.getInstance().getAudio().setVolume(9, value);
        // Uses the static context; flag 0 sets the music stream without showing the volume UI.
        AudioManager mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, value, 0);
    }

    public boolean isHDMI1Avail() {
        // HDMI1 to HDMI4 are tested as source ids 9 to 12 in the available source list; the loop
        // does not stop at the first match.
        ArrayList<Integer> list = HitvManager.getInstance().getSourceManager().getAvailSourceList();
        boolean b = false;
        for (Integer i : list) {
            if (i == 9) {
                b = true;
            }
        }

        return b;
    }

    public boolean isHDMI2Avail() {
        ArrayList<Integer> list = HitvManager.getInstance().getSourceManager().getAvailSourceList();
        boolean b = false;
        for (Integer i : list) {
            if (i == 10) {
                b = true;
            }
        }

        return b;
    }

    public boolean isHDMI3Avail() {
        ArrayList<Integer> list = HitvManager.getInstance().getSourceManager().getAvailSourceList();
        boolean b = false;
        for (Integer i : list) {
            if (i == 11) {
                b = true;
            }
        }

        return b;
    }

    public boolean isHDMI4Avail() {
        ArrayList<Integer> list = HitvManager.getInstance().getSourceManager().getAvailSourceList();
        boolean b = false;
        for (Integer i : list) {
            if (i == 12) {
                b = true;
            }
        }

        return b;
    }

    public void toPlayerHDMI1() {
        Intent intent = new Intent();

        // NEW_TASK lets the stored context, which need not be an activity, start the player;
        // REORDER_TO_FRONT brings an existing instance forward.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setAction("android.intent.hisiaction.HisiATV");
        // The current source, read as id 0 from SourceManagerImpl, is deselected before the new
        // one is selected, and the player is launched last.
        HitvManager.getInstance().getSourceManager().deselectSource(SourceManagerImpl.getInstance().getCurSourceId(0), true);
        HitvManager.getInstance().getSourceManager().selectSource(9, 0);
        mContext.startActivity(intent);
    }

    public void toPlayerHDMI2() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setAction("android.intent.hisiaction.HisiATV");
        HitvManager.getInstance().getSourceManager().deselectSource(SourceManagerImpl.getInstance().getCurSourceId(0), true);
        HitvManager.getInstance().getSourceManager().selectSource(10, 0);
        mContext.startActivity(intent);
    }

    public void toPlayerHDMI3() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setAction("android.intent.hisiaction.HisiATV");
        HitvManager.getInstance().getSourceManager().deselectSource(SourceManagerImpl.getInstance().getCurSourceId(0), true);
        HitvManager.getInstance().getSourceManager().selectSource(11, 0);
        mContext.startActivity(intent);
    }

    public void toPlayerHDMI4() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setAction("android.intent.hisiaction.HisiATV");
        HitvManager.getInstance().getSourceManager().deselectSource(SourceManagerImpl.getInstance().getCurSourceId(0), true);
        HitvManager.getInstance().getSourceManager().selectSource(12, 0);
        mContext.startActivity(intent);
    }

    // Set Language
    public void setLanguage(Locale l) {
        // Sends e.g. "language_en_US" for Locale.US; the locale change happens in whatever listens
        // on the socket.
        sendMsgToSocket("language" + "_" + l.toString());
    }

    /**
     * Fire-and-forget: each message gets its own thread and connection, no reply is read, and
     * failures are only printed.
     */
    private void sendMsgToSocket(final String msg) {

        new Thread(new Runnable() {
            Socket socket = null;
            OutputStream os = null;
            PrintWriter pw = null;

            @Override
            public void run() {
                try {
                    // Opened on the worker thread because Android forbids network I/O on the main
                    // thread.
                    socket = new Socket("localhost", 4500);
                    os = socket.getOutputStream();
                    pw = new PrintWriter(os);

                    pw.write(msg);
                    pw.flush();
                    // Half-closing the output marks the end of the message for the receiver before
                    // the streams are closed.
                    socket.shutdownOutput();

                } catch (UnknownHostException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (pw != null) {
                        try {
                            pw.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    if (os != null) {
                        try {
                            os.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                    if (socket != null) {
                        try {
                            socket.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }).start();
    }

    public int getSignalStatus() {
        return SourceManagerImpl.getInstance().getSignalStatus();
    }
    
    public void exitSourcePlayer() {
        Intent intent = new Intent ();
        intent.setAction("com.selnelor.tvui.exit");
        intent.setFlags(16777216);
        Log.i(TAG,"devuser exitSourcePlayer sendBroadcast");
        // Broadcast from the static context set by the last getInstance call.
        mContext.sendBroadcast(intent);
    }
}
