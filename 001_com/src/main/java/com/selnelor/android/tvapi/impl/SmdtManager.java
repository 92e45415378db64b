/*
 * A singleton facade over a display device's system controls. It reads and writes Android system
 * properties for build details, scheduled wake and standby times, rotation, panel state and auto
 * backlight. It runs shell commands through Runtime.exec for screenshots, boot logos, mount and
 * ifconfig parsing and package installs. Picture, audio and source work goes to HitvManager, and
 * sensor, relay and colour-brightness calls go to SerialImpl. getInstance stores the caller's
 * Context in a static field that reboot, volume, HDMI switching and broadcasts read, so it must
 * run before them. A static watchdog thread shares a counter with watchDogEnable and watchDogFeed
 * and reboots when the counter runs out.
 */
package com.selnelor.android.tvapi.impl;

import android.app.Instrumentation;
import android.content.ContentResolver;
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
import android.os.PowerManager;
import android.os.RemoteException;
import android.os.SystemProperties;
import android.util.Log;
import android.view.IWindowManager;
import android.view.KeyEvent;
import android.view.WindowManagerGlobal;

import com.selnelor.android.tvapi.HitvManager;
import com.cydetro.mooncell.serial.SerialImpl;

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
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SmdtManager {
    /**
     * Returned verbatim by smdtGetAPIVersion; the next fields are either returned as-is or used as
     * fallbacks when the matching system property is unset.
     */
    String APIVersion = "Hi3751_553_V1_20200307";
    String APIAuthorInfo = "Name:Sample Author QQ:100000000";
    String androidModel = "HiDPTAndroid Hi3751V553";
    String runningMemory = "2GB";
    String internalStorageMemory = "8GB";
    String firmwareVersion = "24";
    String formattedKernelVersion = "unknow";
    String androidDisplay = "HiDPT/TL3751V553/TL3751V553:7.0/BOE/builder02011352:eng/release-keys";
    /**
     * Nominal panel size in landscape; the screen size getters swap these two when the stored
     * rotation is portrait.
     */
    int screenWidth = 1920;
    int screenHeight = 1080;

    /**
     * Static and replaced on every getInstance call, so the context passed by the most recent
     * caller is the one used by smdtReboot, setVolume, the HDMI switchers and exitSourcePlayer; it
     * is null until getInstance has run once.
     */
    private static Context mContext;
    /**
     * volatile so the double-checked locking in getInstance cannot hand out a partly built
     * instance to another thread.
     */
    private static volatile SmdtManager SmdtManagerInstance = null;

    /**
     * @hide Returns the shared instance and remembers the given context.
     */

    public static SmdtManager getInstance(Context context) {
        // Assigned before the null check, so every call, not only the first, replaces the shared
        // context.
        mContext = context;
        if (SmdtManagerInstance == null) {
            synchronized (SmdtManager.class) {
                // Second check inside the lock stops two threads that both saw null from creating
                // two instances.
                if (SmdtManagerInstance == null) {
                    SmdtManagerInstance = new SmdtManager();
                }
            }
        }
        Log.d(TAG, "SmdtManager  getInstance :" + SmdtManagerInstance);
        return SmdtManagerInstance;
    }

    private SmdtManager() {
    }

    /**
     * @hide Same as {@link #getInstance(Context)}.
     */
    public static SmdtManager create(Context context) {
        return getInstance(context);
    }

    public String smdtGetAPIVersion() {
        return APIVersion;
    }

    public String getAndroidModel() {
        return SystemProperties.get("ro.product.model", androidModel);
    }

    public String getAndroidVersion() {
        return SystemProperties.get("ro.build.version.release", "7.0");
    }

    public String getRunningMemory() {
        return runningMemory;
    }

    public String getInternalStorageMemory() {
        return internalStorageMemory;
    }

    public String getFirmwareVersion() {
        return SystemProperties.get("ro.build.version.sdk", firmwareVersion);
    }

    public String getFormattedKernelVersion() {
        return formattedKernelVersion;
    }

    public String getAndroidDisplay() {
        return SystemProperties.get("ro.build.fingerprint", androidDisplay);
    }

    private static final String TAG = "SmdtManager";
    private static final boolean DEBUG = true;

    /**
     * Expects both times as "HH:mm" and enable as exactly "1" or "0"; anything else is logged and
     * nothing is written. A non-numeric part such as "ab:10" passes the length check and then
     * makes Integer.parseInt throw NumberFormatException to the caller.
     */
    public void smdtSetTimingSwitchMachine(String OffTime, String OnTime, String enable) {
        String[] str_OffTime = OffTime.split(":");
        String[] str_OnTime = OnTime.split(":");
        if (str_OffTime.length != 2 || str_OnTime.length != 2 || !(enable.equals("1") || enable.equals("0"))) {
            Log.e(TAG, "SystemManagerImpl 1 setTimingSwitchMachine :OffTime=" + OffTime + " OnTime=" + OnTime + " enable=" + enable);
            return;
        }
        Log.i(TAG, "SystemManagerImpl 0 setTimingSwitchMachine :OffTime=" + OffTime + " OnTime=" + OnTime + " enable=" + enable);

        // The clock is read once, so the on and off decisions below compare against the same
        // moment.
        Calendar c = Calendar.getInstance();
        int currentHour = c.get(Calendar.HOUR_OF_DAY);
        int currentMinute = c.get(Calendar.MINUTE);

        // An on time whose hour has already passed today is scheduled for tomorrow; for example at
        // 14:30 with OnTime "08:00", 14 > 8 picks tomorrow at 08:00. Setting DATE to day+1 lets
        // the lenient Calendar roll over the month and year, and MONTH is zero-based, hence the +1
        // before setPowerOn.
        if (currentHour > Integer.parseInt(str_OnTime[0])) { // if currentTime > ONtime
            if (DEBUG) Log.i(TAG, "SystemManagerImpl on currentHour:" + currentHour + " > setHour:" + Integer.parseInt(str_OnTime[0]));
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.DATE, cal.get(Calendar.DATE) + 1);
            setPowerOn(cal.get(Calendar.YEAR), (cal.get(Calendar.MONTH) + 1), cal.get(Calendar.DAY_OF_MONTH), Integer.parseInt(str_OnTime[0]), Integer.parseInt(str_OnTime[1]), Integer.parseInt(enable));
        } else if (currentHour == Integer.parseInt(str_OnTime[0])) { // same hour, compare minutes
            // Within the same hour only a strictly later current minute pushes the time to
            // tomorrow; at 08:00 exactly, OnTime "08:00" stays on today's date.
            if (currentMinute > Integer.parseInt(str_OnTime[1])) {
                if (DEBUG) Log.i(TAG, "SystemManagerImpl on currentHour:" + currentHour + " == setHour:" + Integer.parseInt(str_OnTime[0]));
                if (DEBUG) Log.i(TAG, "SystemManagerImpl on currentMinute:" + currentMinute + " > setMinute:" + Integer.parseInt(str_OnTime[1]));
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.DATE, cal.get(Calendar.DATE) + 1);
                setPowerOn(cal.get(Calendar.YEAR), (cal.get(Calendar.MONTH) + 1), cal.get(Calendar.DAY_OF_MONTH), Integer.parseInt(str_OnTime[0]), Integer.parseInt(str_OnTime[1]), Integer.parseInt(enable));
            } else {
                if (DEBUG) Log.i(TAG, "SystemManagerImpl on currentHour:" + currentHour + " == setHour:" + Integer.parseInt(str_OnTime[0]));
                if (DEBUG) Log.i(TAG, "SystemManagerImpl on currentMinute:" + currentMinute + " <= setMinute:" + Integer.parseInt(str_OnTime[1]));
                setPowerOn(c.get(Calendar.YEAR), (c.get(Calendar.MONTH) + 1), c.get(Calendar.DAY_OF_MONTH), Integer.parseInt(str_OnTime[0]), Integer.parseInt(str_OnTime[1]), Integer.parseInt(enable));
            }
        } else {
            // The on hour is still ahead today, so today's date is used.
            setPowerOn(c.get(Calendar.YEAR), (c.get(Calendar.MONTH) + 1), c.get(Calendar.DAY_OF_MONTH), Integer.parseInt(str_OnTime[0]), Integer.parseInt(str_OnTime[1]), Integer.parseInt(enable));
        }

        // if currentTime > OFFTime
        if (currentHour > Integer.parseInt(str_OffTime[0])) {
            // Same three-way rule as the power-on branch, applied to OffTime and written through
            // setPowerOff instead.
            if (DEBUG) Log.i(TAG, "SystemManagerImpl off currentHour:" + currentHour + " > setHour:" + Integer.parseInt(str_OffTime[0]));
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.DATE, cal.get(Calendar.DATE) + 1);
            setPowerOff(cal.get(Calendar.YEAR), (cal.get(Calendar.MONTH) + 1), cal.get(Calendar.DAY_OF_MONTH), Integer.parseInt(str_OffTime[0]), Integer.parseInt(str_OffTime[1]), Integer.parseInt(enable));
        } else if (currentHour == Integer.parseInt(str_OffTime[0])) {
            if (currentMinute > Integer.parseInt(str_OffTime[1])) {
                if (DEBUG) Log.i(TAG, "SystemManagerImpl off currentHour:" + currentHour + " == setHour:" + Integer.parseInt(str_OffTime[0]));
                if (DEBUG) Log.i(TAG, "SystemManagerImpl off currentMinute:" + currentMinute + " > setMinute:" + Integer.parseInt(str_OffTime[1]));
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.DATE, cal.get(Calendar.DATE) + 1);
                setPowerOff(cal.get(Calendar.YEAR), (cal.get(Calendar.MONTH) + 1), cal.get(Calendar.DAY_OF_MONTH), Integer.parseInt(str_OffTime[0]), Integer.parseInt(str_OffTime[1]), Integer.parseInt(enable));
            } else {
                if (DEBUG) Log.i(TAG, "SystemManagerImpl off currentHour:" + currentHour + " == setHour:" + Integer.parseInt(str_OffTime[0]));
                if (DEBUG) Log.i(TAG, "SystemManagerImpl off currentMinute:" + currentMinute + " <= setMinute:" + Integer.parseInt(str_OffTime[1]));
                setPowerOff(c.get(Calendar.YEAR), (c.get(Calendar.MONTH) + 1), c.get(Calendar.DAY_OF_MONTH), Integer.parseInt(str_OffTime[0]), Integer.parseInt(str_OffTime[1]), Integer.parseInt(enable));
            }
        } else {
            if (DEBUG) Log.i(TAG, "SystemManagerImpl off currentHour:" + currentHour + " < setHour:" + Integer.parseInt(str_OffTime[0]));
            setPowerOff(c.get(Calendar.YEAR), (c.get(Calendar.MONTH) + 1), c.get(Calendar.DAY_OF_MONTH), Integer.parseInt(str_OffTime[0]), Integer.parseInt(str_OffTime[1]), Integer.parseInt(enable));
        }
    }

    /**
     * Validates each field and returns silently on the first one out of range: year from 1970,
     * month 1 to 12, day 1 to 31 for every month, hour 0 to 23, minute 0 to 59. The stored value
     * is the enable flag digit followed by the year and zero-padded month, day, hour and minute.
     */
    public void setPowerOn(int year, int month, int dayOfMonth, int h, int m, int enable) {
        String str_year = year + "";
        String str_month = "";
        String str_dayOfMonth = "";
        String str_h = "";
        String str_m = "";
        Log.e(TAG, "SmdtManager 0 setPowerOn :year=" + year + " month=" + month + " dayOfMonth=" + dayOfMonth + " h=" + h + " m=" + m + " enable=" + enable);
        if (year < 1970) {
            return;
        }
        if (month <= 0 || month > 12) {
            return;
        }
        // Zero padding keeps every field two characters wide so the property can be read by
        // position; month 3 becomes "03".
        if (month < 10) {
            str_month = "0" + month;
        } else {
            str_month = month + "";
        }
        if (dayOfMonth <= 0 || dayOfMonth > 31) {
            return;
        }
        if (dayOfMonth < 10) {
            str_dayOfMonth = "0" + dayOfMonth;
        } else {
            str_dayOfMonth = dayOfMonth + "";
        }
        if (h < 0 || h >= 24) {
            return;
        }
        if (h < 10) {
            str_h = "0" + h;
        } else {
            str_h = h + "";
        }
        if (m < 0 || m >= 60) {
            return;
        }
        if (m < 10) {
            str_m = "0" + m;
        } else {
            str_m = m + "";
        }
        // A disabled schedule is still written, with a leading "0" instead of "1"; for example
        // month 3, day 5, 7:09 with enable 0 gives "0" + year + "03050709".
        if (enable == 1) {
            SystemProperties.set("persist.sys.wakeup", "1" + str_year + "" + str_month + "" + str_dayOfMonth + "" + str_h + "" + str_m);
        } else
            SystemProperties.set("persist.sys.wakeup", "0" + str_year + "" + str_month + "" + str_dayOfMonth + "" + str_h + "" + str_m);
        // Reads the property back so the log shows what was stored, not what was requested.
        Log.i(TAG, "Set persist.sys.wakeup = " + SystemProperties.get("persist.sys.wakeup", ""));
    }

    /**
     * Same checks and encoding as setPowerOn, but the result goes to persist.sys.standby.
     */
    public void setPowerOff(int year, int month, int dayOfMonth, int h, int m, int enable) {
        String str_year = year + "";
        String str_month = "";
        String str_dayOfMonth = "";
        String str_h = "";
        String str_m = "";
        Log.e(TAG, "SmdtManager 0 setPowerOff :year=" + year + " month=" + month + " dayOfMonth=" + dayOfMonth + " h=" + h + " m=" + m + " enable=" + enable);
        if (year < 1970) {
            return;
        }
        if (month <= 0 || month > 12) {
            return;
        }
        if (month < 10) {
            str_month = "0" + month;
        } else {
            str_month = month + "";
        }
        if (dayOfMonth <= 0 || dayOfMonth > 31) {
            return;
        }
        if (dayOfMonth < 10) {
            str_dayOfMonth = "0" + dayOfMonth;
        } else {
            str_dayOfMonth = dayOfMonth + "";
        }
        if (h < 0 || h >= 24) {
            return;
        }
        if (h < 10) {
            str_h = "0" + h;
        } else {
            str_h = h + "";
        }
        if (m < 0 || m >= 60) {
            return;
        }
        if (m < 10) {
            str_m = "0" + m;
        } else {
            str_m = m + "";
        }
        if (enable == 1) {
            SystemProperties.set("persist.sys.standby", "1" + str_year + "" + str_month + "" + str_dayOfMonth + "" + str_h + "" + str_m);
        } else {
            SystemProperties.set("persist.sys.standby", "0" + str_year + "" + str_month + "" + str_dayOfMonth + "" + str_h + "" + str_m);
        }
        Log.i(TAG, "Set persist.sys.standby = " + SystemProperties.get("persist.sys.standby", ""));
    }

    /**
     * A name that contains neither ".png" nor ".bmp" gets ".png" appended, so path "/sdcard/shots"
     * with name "a" becomes "/sdcard/shots/a.png". A null name takes the else branch and string
     * concatenation yields "/null". The context argument is not read.
     */
    public void smdtTakeScreenshot(String path, String name, Context contect) {
        try {
            if (name != null && !name.contains(".png") && !name.contains(".bmp")) {
                path += "/" + name + ".png";
            } else {
                path += "/" + name;
            }
            Log.i(TAG, "start takeScreenshot:" + path);
            // This directory is created and opened up whatever target path was given.
            File f = new File("/sdcard/screenshot");
            if (!f.exists()) {
                f.mkdirs();
            }
            Runtime.getRuntime().exec("chmod 777 " + "/sdcard/screenshot");
            // Commands are fed to a shell through its stdin and the method does not wait for the
            // process, so the image may not exist yet when this returns; the "finish" log only
            // means the commands were written.
            Process proc = Runtime.getRuntime().exec("sh");
            DataOutputStream dos = new DataOutputStream(proc.getOutputStream());
            String cmd = "cd /sdcard/" + "\n";
            dos.writeBytes(cmd);
            dos.flush();
            // shellQuote keeps a path with spaces or quotes as one argument to the capture tool.
            cmd = "sample_snap 1 " + shellQuote(path) + "\n";
            dos.writeBytes(cmd);
            dos.flush();
            // Closing stdin ends the shell's input after the two commands.
            dos.close();
            Log.i(TAG, "finish  takeScreenshot:" + path);
        } catch (Exception e) {
            Log.e(TAG, "acme takeScreenshot Exception:" + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Same capture path as smdtTakeScreenshot, but the file is always a .bmp under
     * /sdcard/screenshot named from the current epoch milliseconds, and failures are only printed.
     */
    public void screenShot() {
        try {
            File f = new File("/sdcard/screenshot");
            if (!f.exists()) {
                f.mkdirs();
            }
            Runtime.getRuntime().exec("chmod 777 " + "/sdcard/screenshot");
            String path = "/sdcard/screenshot/screenshot" + (new Date()).getTime() + ".bmp";
            Process proc = Runtime.getRuntime().exec("sh");
            DataOutputStream dos = new DataOutputStream(proc.getOutputStream());
            String cmd = "cd /sdcard/" + "\n";
            dos.writeBytes(cmd);
            dos.flush();
            cmd = "sample_snap 1 " + shellQuote(path) + "\n";
            dos.writeBytes(cmd);
            dos.flush();
            dos.close();
            Log.e(TAG, "acme ------------> 8  --> STOP  takeScreenshot");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Injects a power key press and release; the work runs on a new thread because
     * Instrumentation's synchronous key injection cannot be called from the main thread.
     * Exceptions are printed and not reported to the caller.
     */
    public void shutDown() {
        new Thread(
                new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Instrumentation inst = new Instrumentation();
                            inst.sendKeyDownUpSync(KeyEvent.KEYCODE_POWER);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

        ).start();
    }

    /**
     * Depends on the static context set by getInstance. Any exception from getting the service or
     * rebooting, including a null context, starts a thread that waits 2 s and calls this method
     * again, so failures keep retrying every 2 s, each retry on a fresh thread.
     */
    public static void smdtReboot(final String reason) {
        try {
            Log.i(TAG, "try smdtReboot(\"" + reason + "\")");
            PowerManager pm = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
            pm.reboot(reason);
        } catch (Exception e) {
            Log.i(TAG, "smdtReboot(\"" + reason + "\")  Exception: " + e.toString());
            e.printStackTrace();

            new Thread() {
                @Override
                public void run() {
                    try {
                        this.sleep(2000);
                    } catch (Exception e) {
                        Log.i(TAG, "smdtReboot(\"" + reason + "\")  Exception: " + e.toString());
                    }
                    Log.i(TAG, "had wait for 2s and try smdtReboot(\"" + reason + "\") agin now");
                    smdtReboot(reason);

                    // This anonymous Thread has no Runnable target, so Thread.run does nothing
                    // here.
                    super.run();
                }
            }.start();
        }
    }

    /**
     * Seconds left before the watchdog reboots; writes happen under the SmdtManager class lock,
     * and enable and feed reset it to 60.
     */
    static volatile int bone = 60;
    /**
     * Checked by the watchdog thread each tick; while false the counter is left alone.
     */
    static volatile boolean dogWorking = false;
    // Counts down once per second while enabled and reboots when the counter runs out.
    private static Thread thread = new Thread() {
        @Override
        public void run() {
            // The loop never exits, so once started the thread keeps ticking for the life of the
            // process.
            while (true) {
                try {
                    this.sleep(1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (dogWorking) {
                    int left;
                    synchronized (SmdtManager.class) {
                        // The decrement and read are done under the class lock so they cannot
                        // interleave with a reset from watchDogFeed.
                        left = --bone;
                    }
                    // After enabling, 60 reaches -1 on the 61st tick, about a minute later. With
                    // no feed the counter keeps dropping, so smdtReboot is called again on every
                    // following tick.
                    if (left < 0) {
                        smdtReboot("reboot");
                    }
                }
            }
        }
    };

    /**
     * Only the character '1' enables; any other character disables. Either way the counter is
     * reset to 60 and the shared thread is started on first use. The return value is always 1.
     */
    public static int watchDogEnable(char enable) {
        synchronized (SmdtManager.class) {
            bone = 60;
            if (enable == '1') {
                dogWorking = true;
            } else {
                dogWorking = false;
            }
            if (!thread.isAlive()) {
                thread.start();
            }
        }
        return 1;
    }

    /**
     * Resets the counter whether or not the watchdog is enabled; returns 1.
     */
    public int watchDogFeed() {
        synchronized (SmdtManager.class) {
            bone = 60;
        }
        return 1;
    }

    /**
     * Reads the volatile flag without taking the lock.
     */
    public static boolean isWatchDogEnable() {
        return dogWorking;
    }

    public void takeScreenshot(String path, String name, Context context) {
        smdtTakeScreenshot(path, name, context);
    }

    public Bitmap screenShot(Context context) {
        return null;
    }

    /**
     * Maps degree strings to rotation indexes 0 to 3; any other string, such as "45", is ignored
     * without error.
     */
    public void setRotation(String rotationDegree) {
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

    /**
     * Accepts an index 0 to 3 or a degree value of 90, 180 or 270. When persist.sys.screen_size is
     * "15.6", index 1 is turned into 3. Each case stores the rotation index that the screen size
     * getters read, picks the boot animation and boot logo for that angle, and then freezes window
     * rotation with the value as passed.
     */
    private static void setScreenRotation(int value) {
        // Set before the rotation-specific properties, whatever value arrives.
        SystemProperties.set("persist.sys.enablerotation", "1");
        IWindowManager wm = WindowManagerGlobal.getWindowManagerService();
        String screen_size = SystemProperties.get("persist.sys.screen_size", "32");
        if (screen_size.equals("15.6")) {
            if (value == 1)
                value = 3;
        }
        try {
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
            wm.freezeRotation(value, TAG);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the logo tool through sh -c with the path unquoted. Reading stdout to the end blocks
     * until the process closes its output, so setScreenRotation waits here before freezing
     * rotation.
     */
    private static void setLogo(String path) {
        try {
            String tmpcmd = "sample_pdm 2 " + path + " \n" + "ls;\n";
            String[] cmd = new String[]{"/system/bin/sh", "-c", tmpcmd};

            Runtime run = Runtime.getRuntime();
            Process proc = run.exec(cmd);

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

    /**
     * Rotation "1" or "3" means portrait, so the dimensions swap: with rotation 1 this returns
     * 1080 rather than 1920. The context argument is not read.
     */
    public int smdtGetScreenWidth(Context context) {
        if (SystemProperties.get("persist.sys.rotation", "0").equals("1") || SystemProperties.get("persist.sys.rotation", "0").equals("3"))
            return screenHeight;
        else
            return screenWidth;
    }

    /**
     * Mirror of smdtGetScreenWidth; with rotation 3 this returns 1920.
     */
    public int smdtGetScreenHeight(Context context) {
        if (SystemProperties.get("persist.sys.rotation", "0").equals("1") || SystemProperties.get("persist.sys.rotation", "0").equals("3"))
            return screenWidth;
        else
            return screenHeight;
    }

    /**
     * Status bar control is reported as unsupported with -1 and changes nothing.
     */
    public int smdtSetStatusBar(Context context, boolean enable) {
        return -1;
    }

    public int smdtGetStatusBar(Context context) {
        return 0;
    }

    /**
     * Sends the on value to HitvManager and records it in persist.sys.panel_status, which
     * smdtGetLcdLightStatus reads back.
     */
    public void smdtSetLcdBackLight(int on) {
        HitvManager.getInstance().excuteCommandSet(0x100E, on);
        SystemProperties.set("persist.sys.panel_status", on + "");
    }

    public boolean cus_setBackLight(boolean isOn) {
        // Returns true only when the command result is exactly 1; the property is written even
        // when it is not.
        int ret = HitvManager.getInstance().excuteCommandSet(0x100E, isOn ? 1 : 0);
        SystemProperties.set("persist.sys.panel_status", isOn ? "1" : "0");
        return (ret == 1);
    }

    /**
     * Any stored value other than "0", including an unset property, reads as on (1).
     */
    public int smdtGetLcdLightStatus() {
        if (SystemProperties.get("persist.sys.panel_status", "1").equals("0")) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Clamps to 0 to 100 before setting the picture backlight, so 150 becomes 100 and -5 becomes
     * 0; the resolver is not read.
     */
    public void setBrightness(ContentResolver resolver, int brightness) {
        if (brightness < 0) {
            brightness = 0;
        } else if (brightness > 100) {
            brightness = 100;
        }

        HitvManager.getInstance().getPicture().setBacklight(brightness);
    }

    /**
     * Acts only on an existing file named exactly "update.zip". It sends "upgrade <absolute path>"
     * through SocketClient and reads the response with readNetResponseSync, and only then
     * broadcasts ACTION_MASTER_CLEAR with the file path as the mount_point extra.
     */
    public void smdtInstallPackage(Context context, File file) {
        if (file == null || !file.exists() || !file.getName().equals("update.zip")) {
            return;
        }
        SocketClient socketClient = new SocketClient();
        socketClient.writeMess("upgrade " + file.getAbsolutePath());
        socketClient.readNetResponseSync();

        Intent intent = new Intent(Intent.ACTION_MASTER_CLEAR);
        intent.putExtra("mount_point", file.getAbsolutePath());
        context.sendBroadcast(intent);
    }

    /**
     * Internal storage is checked first; only when /mnt/sdcard/update.zip is missing does it look
     * on the first mounted removable path.
     */
    public void smdtRebootRecovery(Context context) {
        File file = new File("/mnt/sdcard/update.zip");
        if (file.exists()) {
            smdtInstallPackage(context, file);
        } else {
            file = new File(GetUDiskPath() + "/update.zip");
            if (file.exists()) {
                smdtInstallPackage(context, file);
            }
        }
    }

    /**
     * Returns the first listed mount point that exists on disk, or null. An empty mount listing
     * splits into one empty string, which fileIsExists rejects, so the result is null.
     */
    public String GetUDiskPath() {
        int i = 0;
        String[] USBPaths = getExternalStorageDirectory().split("\n");

        if (USBPaths.length > 0) {
            for (i = 0; i < USBPaths.length; i++) {
                String UDiskPath = USBPaths[i];
                if (SmdtManager.fileIsExists(UDiskPath)) {
                    return UDiskPath;
                }
            }
            return null;
        } else
            return null;

    }

    /**
     * Runs "mount" and keeps only lines that carry every one of the listed mount options. From
     * each kept line it takes the third space-separated field and ends it with a newline. The
     * result is a newline-separated list, or an empty string when nothing matches or the command
     * fails.
     */
    public String getExternalStorageDirectory() {
        String dir = new String();
        String cmd = "mount";
        Process proc = null;
        try {
            Runtime run = Runtime.getRuntime();
            proc = run.exec(cmd);
            InputStream is = proc.getInputStream();
            InputStreamReader isr = new InputStreamReader(is);
            BufferedReader br = new BufferedReader(isr);
            String line;
            while ((line = br.readLine()) != null) {
                if (line.contains("uid=") && line.contains("gid=") &&
                        line.contains("fmask=") && line.contains("dmask=") &&
                        line.contains("allow_utime=") && line.contains("codepage=") &&
                        line.contains("iocharset=")) {
                    String[] columns = line.split(" ");
                    if (columns != null && columns.length > 2) {
                        dir = dir.concat(columns[2] + '\n');
                    }
                }
            }
            br.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (proc != null) {
                // Destroying the process in finally ends the child even when reading fails
                // partway.
                proc.destroy();
            }
        }
        return dir;
    }

    /**
     * Returns false for a missing path and also when File construction throws; a null argument
     * makes new File throw NullPointerException, which is caught and reported as false.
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
     * Runs "pm install -r" on an existing path and waits for it to exit; the exit status is not
     * checked and a missing file does nothing. The context is not read.
     */
    public void smdtSilentInstall(String path, Context context) {
        File file = new File(path);
        if (file.exists()) {
            String cmd = "pm install -r " + path;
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

    public void silentInstall(String path) {
        smdtSilentInstall(path, null);
    }

    /**
     * Broadcasts ACTION_MASTER_CLEAR with no extras, unlike smdtInstallPackage, which adds
     * mount_point.
     */
    public void smdtSetRestoreSystem(Context context) {
        Intent intent = new Intent(Intent.ACTION_MASTER_CLEAR);
        context.sendBroadcast(intent);
    }

    /**
     * Parses ifconfig output: every line containing "eth0" is split on single spaces and field 3
     * is kept. Runs of spaces produce empty fields, so the chosen field depends on the exact
     * spacing. Each match is newline-terminated, and an empty string means no match or a failed
     * command.
     */
    public String smdtGetEthMacAddress() {
        String Mac = "";
        String cmd = "ifconfig";
        Process proc = null;
        try {
            Runtime run = Runtime.getRuntime();
            proc = run.exec(cmd);
            InputStream is = proc.getInputStream();
            InputStreamReader isr = new InputStreamReader(is);
            BufferedReader br = new BufferedReader(isr);
            String line;
            while ((line = br.readLine()) != null) {
                if (line.contains("eth0")) {
                    String[] columns = line.split(" ");
                    if (columns != null && columns.length > 3) {
                        Mac = Mac.concat(columns[3] + '\n');
                    }
                }
            }
            br.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (proc != null) {
                proc.destroy();
            }
        }

        return Mac;
    }

    /**
     * Prefers the saved static configuration for eth0 and otherwise asks SystemManagerImpl for the
     * interface's live IPv4 address. A null address from either source makes getHostAddress throw
     * NullPointerException.
     */
    public String smdtGetEthIPAddress(Context context) {
        EthernetManager mEthManager = (EthernetManager) context.getSystemService(Context.ETHERNET_SERVICE);
        StaticIpConfiguration saved = mEthManager.getConfiguration("eth0").getStaticIpConfiguration();
        InetAddress ipaddr = (saved == null) ? SystemManagerImpl.getInterfaceIPv4("eth0") : saved.getIpAddress().getAddress();
        return ipaddr.getHostAddress();
    }

    public void smdtSetEthIPAddress(Context context, String mIpaddr, String mMask, String mGw, String mDns) {
        DhcpInfo dhcpInfo = new DhcpInfo();
        InetAddress ipaddr = NetworkUtils.numericToInetAddress(mIpaddr);
        InetAddress getwayaddr = NetworkUtils.numericToInetAddress(mGw);
        InetAddress inetmask = NetworkUtils.numericToInetAddress(mMask);
        InetAddress idns = NetworkUtils.numericToInetAddress(mDns);
        dhcpInfo.ipAddress = NetworkUtils.inetAddressToInt((Inet4Address) ipaddr);
        dhcpInfo.gateway = NetworkUtils.inetAddressToInt((Inet4Address) getwayaddr);
        dhcpInfo.netmask = NetworkUtils.inetAddressToInt((Inet4Address) inetmask);
        dhcpInfo.dns1 = NetworkUtils.inetAddressToInt((Inet4Address) idns);
        EthernetManager mEthManager = (EthernetManager) context.getSystemService(Context.ETHERNET_SERVICE);
        mEthManager.setConfiguration("eth0", new IpConfiguration.Builder().setStaticIpConfiguration(
                new StaticIpConfiguration.Builder()
                        .setIpAddress(new LinkAddress(ipaddr, NetworkUtils.netmaskIntToPrefixLength(dhcpInfo.netmask)))
                        .setGateway(getwayaddr).setDnsServers(Arrays.asList(idns)).build()).build());
    }

    /**
     * Ignores the context and returns the same removable path as smdtGetUSBPath.
     */
    public String smdtGetSDcardPath(Context context) {
        return GetUDiskPath();
    }

    public String smdtGetUSBPath() {
        return GetUDiskPath();
    }

    public void unmountVolume(String path, boolean force, boolean removeEncryption) {

    }

    public int readHdmiState() {
        return CusExImpl.getInstance().cus_get_hdmi_curPortStatus();
    }

    private void startFileBrowser() {

    }

    /**
     * Writes the same value to HitvManager audio channels 9, 10 and 11 and to the music stream.
     * Flag 0 means no volume UI is shown. The value is not range-checked here, and the
     * AudioManager call depends on the static context.
     */
    public void setVolume(int value) {
        HitvManager.getInstance().getAudio().setVolume(11, value);
        HitvManager.getInstance().getAudio().setVolume(10, value);
        HitvManager.getInstance().getAudio().setVolume(9, value);
        AudioManager mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, value, 0);
    }

    /**
     * True when source id 9 is among the available sources; isHDMI2Avail to isHDMI4Avail test ids
     * 10, 11 and 12 the same way. The loop keeps scanning after a match, which does not change the
     * result.
     */
    public boolean isHDMI1Avail() {
        boolean b = false;
        ArrayList<Integer> list = HitvManager.getInstance().getSourceManager().getAvailSourceList();
        for (int i : list) {
            if (i == 9)
                b = true;
        }
        return b;
    }

    public boolean isHDMI2Avail() {
        boolean b = false;
        ArrayList<Integer> list = HitvManager.getInstance().getSourceManager().getAvailSourceList();
        for (int i : list) {
            if (i == 10)
                b = true;
        }
        return b;
    }

    public boolean isHDMI3Avail() {
        boolean b = false;
        ArrayList<Integer> list = HitvManager.getInstance().getSourceManager().getAvailSourceList();
        for (int i : list) {
            if (i == 11)
                b = true;
        }
        return b;
    }

    public boolean isHDMI4Avail() {
        boolean b = false;
        ArrayList<Integer> list = HitvManager.getInstance().getSourceManager().getAvailSourceList();
        for (int i : list) {
            if (i == 12)
                b = true;
        }
        return b;
    }

    /**
     * Deselects the current source on path 0 before selecting source 9, then brings the player
     * activity forward. NEW_TASK is needed because the stored context need not be an Activity. The
     * other toPlayerHDMI methods differ only in the source id.
     */
    public void toPlayerHDMI1() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setAction("android.intent.hisiaction.HisiATV");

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

    /**
     * Sends "language_" plus Locale.toString, for example "language_en_US" for Locale.US, without
     * waiting for any result.
     */
    public void setLanguage(Locale l) {
        sendMsgToSocket("language_" + l.toString());
    }

    /**
     * Each message gets its own thread because Android forbids network I/O on the main thread. The
     * message goes to localhost port 4500, then shutdownOutput marks its end; no reply is read and
     * connection errors are only printed.
     */
    private void sendMsgToSocket(final String msg) {
        new Thread(new Runnable() {
            Socket socket = null;
            OutputStream os = null;
            PrintWriter pw = null;

            @Override
            public void run() {
                try {
                    socket = new Socket("localhost", 4500);
                    os = socket.getOutputStream();
                    pw = new PrintWriter(os);
                    pw.write(msg);
                    pw.flush();
                    socket.shutdownOutput();
                } catch (UnknownHostException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // The writer, stream and socket are closed in that order, each guarded so one
                    // failure does not skip the rest.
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

    /**
     * Accepts years 1970 to 2037 with the usual month, day, hour and minute ranges, otherwise only
     * logs. The built command has the form "date -s yyyyMMdd.HHmmss" with seconds fixed at 00;
     * month 3, day 5, 7:09 gives "date -s <year>0305.070900". The context is not read.
     */
    public void setTime(Context context, int year, int month, int day, int hour, int minute) {
        String cmd = "";
        if (year >= 1970 && year <= 2037 && month <= 12 && month > 0 && day <= 31 && day > 0 && hour < 24 && hour >= 0 && minute < 60 && minute >= 0) {
            cmd = ("date -s " + year + "" + ((month < 10) ? ("0" + month) : ("" + month)) + ""
                    + ((day < 10) ? ("0" + day) : ("" + day)) + "." + ((hour < 10) ? ("0" + hour) : ("" + hour)) + ""
                    + ((minute < 10) ? ("0" + minute) : ("" + minute)) + "00");
            execSuCmd(cmd);
        } else {
            Log.e(TAG, "Time be set to (year>=1970 && year<=2037 && month<=12 && month>0 && day<=31 && day >0 && hour<24 && hour>=0 && minute<60 && minute>=0)");
        }
    }


    public int getSignalStatus() {
        return SourceManagerImpl.getInstance().getSignalStatus();
    }

    /**
     * Asks the source player to close through a broadcast on the stored context rather than by
     * stopping it directly.
     */
    public void exitSourcePlayer() {
        Intent intent = new Intent();
        intent.setAction("com.selnelor.tvui.exit");
        intent.setFlags(0x01000000);
        Log.i(TAG, "devuser exitSourcePlayer sendBroadcast");
        mContext.sendBroadcast(intent);
    }

    /**
     * Does not run the command itself; the text is handed to HitvManager as a string command and
     * executed there.
     */
    public void execSuCmd(String command) {
        HitvManager.getInstance().excuteCommandSetStr(61708, command);
    }

    /**
     * The destination is quoted so a path with spaces stays one redirect target.
     */
    public void smdtGetSystemLocat(String path) {
        execSuCmd("logcat > " + shellQuote(path));
    }

    /**
     * Wraps the argument in single quotes and rewrites each embedded quote as '\'', so it's
     * becomes 'it'\''s'. String.valueOf turns a null argument into 'null'.
     */
    private static String shellQuote(String arg) {
        return "'" + String.valueOf(arg).replace("'", "'\\''") + "'";
    }

    public int getEnvironmentBrightnessValue() {
        return SerialImpl.getInstance().nativeGetEnvironmentBrightnessValue();
    }

    public int getSmokeValue() {
        return SerialImpl.getInstance().nativeGetSmokeValue();
    }

    /**
     * Splits the 32-bit reading into four bytes, with index 0 the lowest byte, so 0x01020304
     * becomes {4, 3, 2, 1}. The top byte uses >>> so 0x80000000 gives 128 instead of a
     * sign-extended negative number.
     */
    public int[] getTemperatureValue() {
        int[] values = {0, 0, 0, 0};
        int value = SerialImpl.getInstance().nativeGetTemperatureValue();
        values[3] = (value & 0xff000000) >>> 24;
        values[2] = (value & 0x00ff0000) >> 16;
        values[1] = (value & 0x0000ff00) >> 8;
        values[0] = (value & 0x000000ff);
        return values;
    }

    /**
     * Same byte split as getTemperatureValue, applied to the humidity reading.
     */
    public int[] getHumidityValue() {
        int[] values = {0, 0, 0, 0};
        int value = SerialImpl.getInstance().nativeGetHumidityValue();
        values[3] = (value & 0xff000000) >>> 24;
        values[2] = (value & 0x00ff0000) >> 16;
        values[1] = (value & 0x0000ff00) >> 8;
        values[0] = (value & 0x000000ff);
        return values;
    }

    public int setRelaySwitch(int value) {
        return SerialImpl.getInstance().nativeSetRelaySwitch(value);
    }

    /**
     * Clamps to 0 to 100, sets the picture backlight, and then scales to 0 to 128 for the serial
     * side, so 100 gives 128, 50 gives 64 and 33 gives 42 through integer division. A colour
     * temperature outside 0 to 2 is sent as 0.
     */
    public int setPanelBrightness(int value) {
        if (value < 0) {
            value = 0;
        } else if (value > 100) {
            value = 100;
        }
        HitvManager.getInstance().getPicture().setBacklight(value);
        value = value * 128 / 100;
        int color = HitvManager.getInstance().getPicture().getColorTemp();
        if (color < 0 || color > 2) {
            color = 0;
        }
        return SerialImpl.getInstance().nativeSetColorBrightness(value, color);
    }

    /**
     * Stores the new colour temperature, then resends the current backlight scaled the same way as
     * setPanelBrightness; the colour is not range-checked here.
     */
    public int setColorTemp(int color) {
        HitvManager.getInstance().getPicture().setColorTemp(color);
        int value = HitvManager.getInstance().getPicture().getBacklight();
        value = value * 128 / 100;
        return SerialImpl.getInstance().nativeSetColorBrightness(value, color);
    }

    /**
     * Only records the flag in persist.sys.autobacklight; this class does not act on it.
     */
    public void autoBacklightEnable(boolean enable) {
        if (enable == true) {
            SystemProperties.set("persist.sys.autobacklight", "1");
        } else {
            SystemProperties.set("persist.sys.autobacklight", "0");
        }
    }

    /**
     * An unset property reads as false, and any stored value other than "0" reads as true.
     */
    public boolean getAutoBacklightEnable() {
        if (SystemProperties.get("persist.sys.autobacklight", "0").equals("0")) {
            return false;
        } else {
            return true;
        }
    }
}
