/*
 * Tests the BoeManager, SmdtManager and SystemManagerImpl facades on jobs that run shell commands,
 * set system properties or use Android services. Shell commands resolve to the scripts in
 * stubs/bin, which the setup requires to be first on PATH. Those scripts keep their state under
 * STATE, which is wiped before each test, and append every call to calls.log. Jobs that finish
 * after their call returns are awaited by polling that log or an expected file, every 10 ms for up
 * to 500 rounds. Tests that need a socket daemon or a system service set up a LoopbackDaemon,
 * WindowManagerService or EthernetService for that purpose.
 */
package com.selnelor.android.tvapi.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.IpConfiguration;
import android.os.PowerManager;
import android.os.SystemProperties;
import android.view.IWindowManager;
import android.view.Surface;
import android.view.WindowManagerGlobal;

import java.io.File;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The jobs of the three signage facades that need no TV middleware (HitvManager) answers. */
@RunWith(RobolectricTestRunner.class)
public class SignageFacadesTest {
    /** The state directory of the shell-command stand-ins in stubs/bin (first on the tests' PATH). */
    static final File STATE = new File("target/stubs-bin").getAbsoluteFile();

    private final Application app = RuntimeEnvironment.getApplication();
    private final BoeManager boe = BoeManager.getInstance(app);
    private final SmdtManager smdt = SmdtManager.getInstance(app);
    private final SystemManagerImpl sys = SystemManagerImpl.getInstance(app);

    @Before
    public void cleanState() throws Exception {
        // Fails at once with a message when PATH does not start with the absolute stubs/bin path;
        // every later check of calls.log and STATE depends on those scripts being found first.
        assertTrue("stubs/bin must come first on PATH", System.getenv("PATH").startsWith(new File("stubs/bin").getAbsolutePath()));
        // rm -rf removes the whole tree, calls.log included, in one call and does nothing when it
        // is absent; mkdirs then recreates the directory empty.
        run("rm", "-rf", STATE.getPath());
        STATE.mkdirs();
    }

    static void run(String... cmd) throws Exception {
        // inheritIO sends the child's output to the test's own console, and waitFor blocks until
        // the child exits; its exit code is ignored.
        new ProcessBuilder(cmd).inheritIO().start().waitFor();
    }

    /** The stand-in commands called so far, one "name args" line each. */
    static List<String> calls() throws Exception {
        File log = new File(STATE, "calls.log");
        // A missing log means no command has run yet, which comes back as an empty list rather
        // than an error.
        return log.exists() ? Files.readAllLines(log.toPath()) : List.of();
    }

    static boolean waitFor(File file) throws InterruptedException {
        // Returns whether the file appeared within about five seconds, so a job that never writes
        // it fails its assertion instead of hanging the test.
        for (int i = 0; i < 500 && !file.exists(); i++) {
            Thread.sleep(10);
        }
        return file.exists();
    }

    private static String stamp(Calendar day, String hhmm) {
        // Appends the time without its colon to the day formatted as yyyyMMdd, so 07:05 adds 0705
        // and an empty time leaves only the eight date digits.
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(day.getTime()) + hhmm.replace(":", "");
    }

    @Test
    public void reportsDeviceInfo() {
        assertEquals("Hi3751_553_V1_20190201", boe.getAPIVersion());
        assertEquals("Hi3751_553_V1_20200307", smdt.smdtGetAPIVersion());
        SystemProperties.set("ro.product.model", "TL3751V553");
        assertEquals("TL3751V553", sys.getAndroidModel());
        assertEquals("35", boe.getFirmwareVersion());
        assertEquals("2GB", smdt.getRunningMemory());
        assertEquals("8GB", sys.getInternalStorageMemory());
        assertEquals("unknow", boe.getFormattedKernelVersion());
        // The display string is compared with whatever the build fingerprint property holds, so
        // the check does not depend on that property's value.
        assertEquals(SystemProperties.get("ro.build.fingerprint"), smdt.getAndroidDisplay());
    }

    @Test
    public void timedPowerOnAndOffAreForToday() {
        String today = stamp(Calendar.getInstance(), "");
        boe.setTimingSwitchMachine("23:30", "07:05", "1");
        // Each property is the flag, then today's date, then the time; wakeup takes the power-on
        // time (second argument) and standby takes the power-off time (first argument).
        assertEquals("1" + today + "0705", SystemProperties.get("persist.sys.wakeup"));
        assertEquals("1" + today + "2330", SystemProperties.get("persist.sys.standby"));
        // SystemManagerImpl writes the same two properties in the same form, so its call replaces
        // what BoeManager wrote.
        sys.setTimingSwitchMachine("22:00", "06:00", "0");
        assertEquals("0" + today + "0600", SystemProperties.get("persist.sys.wakeup"));
        assertEquals("0" + today + "2200", SystemProperties.get("persist.sys.standby"));
    }

    @Test
    public void smdtTimedPowerRollsAPassedTimeToTheNextDay() {
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        // 00:00 has passed (at any time after midnight); 23:59 has not.
        smdt.smdtSetTimingSwitchMachine("23:59", "00:00", "1");
        // Only the wakeup date moves to tomorrow; the standby property keeps today's date.
        assertEquals("1" + stamp(tomorrow, "0000"), SystemProperties.get("persist.sys.wakeup"));
        assertEquals("1" + stamp(Calendar.getInstance(), "2359"), SystemProperties.get("persist.sys.standby"));
    }

    @Test
    public void malformedTimesWriteNothing() {
        // The property is emptied first, so a write by any of the calls below would show up.
        SystemProperties.set("persist.sys.wakeup", "");
        // Each call below has one bad part: a time with seconds, the flag yes, month 13, and hour
        // 24.
        boe.setTimingSwitchMachine("23:30:00", "07:05", "1");
        smdt.smdtSetTimingSwitchMachine("23:30", "07:05", "yes");
        sys.setPowerOn(2024, 13, 1, 7, 5, 1);
        smdt.setPowerOn(2024, 2, 1, 24, 0, 1);
        assertEquals("", SystemProperties.get("persist.sys.wakeup"));
        boe.setPowerOn(2019, 2, 1, 7, 5, 1);
        // For valid input the flag comes first, then the year, month, day, hour and minute, each
        // except the year padded to two digits.
        assertEquals("1201902010705", SystemProperties.get("persist.sys.wakeup"));
    }

    @Test
    public void takesScreenshotsWithSampleSnap() throws Exception {
        File dir = new File(STATE, "shots");
        smdt.smdtTakeScreenshot(dir.getPath(), "shot", app);
        // The file may appear after the call returns, so the test polls for it instead of checking
        // at once.
        assertTrue(waitFor(new File(dir, "shot.png")));
        sys.takeScreenshot(dir.getPath(), "menu", app);
        assertTrue(waitFor(new File(dir, "menu.png")));
        boe.takeScreenshot();
        sys.screenShot();
        // boe.takeScreenshot and sys.screenShot each lead to a sample_snap call for a numbered bmp
        // under /sdcard/screenshot; the loop waits until two such calls are logged.
        for (int i = 0; i < 500 && calls().stream().filter(c -> c.matches("sample_snap 1 /sdcard/screenshot/screenshot\\d+\\.bmp")).count() < 2; i++) {
            Thread.sleep(10);
        }
        // Two su calls with no arguments are logged in all.
        assertEquals(2, calls().stream().filter(c -> c.equals("su ")).count());
        assertEquals(2, calls().stream().filter(c -> c.matches("sample_snap 1 /sdcard/screenshot/screenshot\\d+\\.bmp")).count());
        // screenShot with a context returns null here.
        assertNull(boe.screenShot(app));
    }

    @Test
    public void smdtScreenShotIsTakenToATimestampedFile() throws Exception {
        smdt.screenShot();
        // The loop stops as soon as the first sample_snap line is logged, then checks that its
        // path has the numbered form.
        for (int i = 0; i < 500 && calls().stream().noneMatch(c -> c.startsWith("sample_snap")); i++) {
            Thread.sleep(10);
        }
        assertTrue(calls().stream().anyMatch(c -> c.matches("sample_snap 1 /sdcard/screenshot/screenshot\\d+\\.bmp")));
    }

    @Test
    public void rebootsAndTheWatchdogRebootsWhenNotFed() throws Exception {
        boe.reboot("recovery");
        sys.reboot("bootloader");
        // The reboot commands may be logged after the calls return, so the loop waits for two log
        // lines.
        for (int i = 0; i < 500 && calls().size() < 2; i++) {
            Thread.sleep(10);
        }
        assertTrue(calls().contains("reboot recovery"));
        assertTrue(calls().contains("reboot bootloader"));

        PowerManager power = (PowerManager) app.getSystemService(Context.POWER_SERVICE);
        // The static smdtReboot is checked through the PowerManager shadow, which records each
        // reboot reason in order.
        SmdtManager.smdtReboot("ota");
        assertEquals(List.of("ota"), shadowOf(power).getRebootReasons());

        // BoeManager and SystemManagerImpl answer -1 to these watchdog calls, while SmdtManager's
        // static watchdogEnable returns 1 and reports itself enabled.
        assertEquals(-1, boe.watchDogEnable('1'));
        assertEquals(-1, sys.watchDogFeed());
        assertEquals(1, SmdtManager.watchDogEnable('1'));
        assertTrue(SmdtManager.isWatchDogEnable());
        // With SmdtManager.bone at 0, the enabled watchdog reboots with reason reboot; the loop
        // waits for that second recorded reason.
        SmdtManager.bone = 0;
        for (int i = 0; i < 500 && shadowOf(power).getRebootReasons().size() < 2; i++) {
            Thread.sleep(10);
        }
        SmdtManager.watchDogEnable('0');
        assertEquals("reboot", shadowOf(power).getRebootReasons().get(1));
        assertEquals(1, smdt.watchDogFeed());
        // Feeding returns 1 and puts bone back to 60.
        assertEquals(60, SmdtManager.bone);
    }

    @Test
    public void rotationSwapsScreenWidthAndHeight() {
        boe.setRotation("90");
        // 90 degrees is stored as 1, 180 as 2 and 270 as 3, and an unlisted angle such as 45 also
        // gives 3.
        assertEquals("1", SystemProperties.get("persist.sys.rotation"));
        assertEquals("/atv/bootvideo/bootanimation90.zip", SystemProperties.get("persist.sys.bootanimation"));
        // The rotation is shared by all three facades; at 90 and 270 width and height swap to 1080
        // by 1920, while at 180 and 0 they stay 1920 by 1080.
        assertEquals(1080, boe.getScreenWidth(app));
        assertEquals(1920, sys.getScreenHeight(app));
        smdt.setRotation("180");
        assertEquals("2", SystemProperties.get("persist.sys.rotation"));
        assertEquals(1920, smdt.smdtGetScreenWidth(app));
        sys.setRotation("270");
        assertEquals(1920, smdt.smdtGetScreenHeight(app));
        assertEquals(1080, sys.getScreenWidth(app));
        boe.setRotation("45");
        assertEquals("3", SystemProperties.get("persist.sys.rotation"));
        boe.setRotation("0");
        assertEquals(1080, boe.getScreenHeight(app));
    }

    @Test
    public void rotationFreezesTheWindowManagerAtASurfaceRotation() throws Exception {
        // The service is closed when the block ends; inside it, WindowManagerGlobal's service
        // reports the surface rotation each facade froze.
        try (WindowManagerService service = new WindowManagerService()) {
            IWindowManager windowManager = WindowManagerGlobal.getWindowManagerService();
            boe.setRotation("90");
            assertEquals(Surface.ROTATION_90, windowManager.getDefaultDisplayRotation());
            smdt.setRotation("180");
            assertEquals(Surface.ROTATION_180, windowManager.getDefaultDisplayRotation());
            sys.setRotation("270");
            assertEquals(Surface.ROTATION_270, windowManager.getDefaultDisplayRotation());
            // a 15.6-inch panel turns the other way for 90 degrees
            SystemProperties.set("persist.sys.screen_size", "15.6");
            // Each facade goes to 0 and then to 90, and with screen_size 15.6 every one of them
            // gives ROTATION_270.
            for (Consumer<String> setRotation : List.<Consumer<String>>of(boe::setRotation, smdt::setRotation, sys::setRotation)) {
                setRotation.accept("0");
                setRotation.accept("90");
                assertEquals(Surface.ROTATION_270, windowManager.getDefaultDisplayRotation());
            }
        }
    }

    @Test
    public void switchesThePanelAndAutoBacklight() throws Exception {
        boe.setLcdBackLight(0);
        // The panel state is read from the panel file in STATE: off for 0 and on for 1.
        assertEquals("off", Files.readString(new File(STATE, "panel").toPath()).trim());
        boe.setLcdBackLight(1);
        assertEquals("on", Files.readString(new File(STATE, "panel").toPath()).trim());
        SystemProperties.set("persist.sys.panel_status", "0");
        // getLcdLightStatus follows persist.sys.panel_status rather than the panel file, which
        // still says on.
        assertEquals(0, boe.getLcdLightStatus());
        smdt.autoBacklightEnable(true);
        assertTrue(smdt.getAutoBacklightEnable());
        smdt.autoBacklightEnable(false);
        assertFalse(smdt.getAutoBacklightEnable());
    }

    @Test
    public void installsAnUpdatePackageFromUsbThroughTheUpgradeDaemon() throws Exception {
        File usb = new File(STATE, "media/usb1");
        usb.mkdirs();
        File update = new File(usb, "update.zip");
        // Both zip files hold only the two bytes PK.
        Files.write(update.toPath(), new byte[] {'P', 'K'});
        File other = new File(usb, "other.zip");
        Files.copy(update.toPath(), other.toPath());
        try (LoopbackDaemon daemon = new LoopbackDaemon(LoopbackDaemon.UPGRADE_PORT)) {
            // Across installPackage with other.zip and smdtRebootRecovery, the daemon on
            // UPGRADE_PORT receives exactly one request, and it names update.zip in the USB
            // folder.
            boe.installPackage(app, other);
            smdt.smdtRebootRecovery(app);
            assertEquals(List.of("upgrade " + update.getPath()), daemon.requests);
        }
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // The first broadcast is ACTION_MASTER_CLEAR with the update path as mount_point;
        // setRestoreSystem then sends a second one without that extra.
        assertEquals(Intent.ACTION_MASTER_CLEAR, sent.get(0).getAction());
        assertEquals(update.getPath(), sent.get(0).getStringExtra("mount_point"));

        sys.setRestoreSystem(app);
        assertEquals(Intent.ACTION_MASTER_CLEAR, sent.get(1).getAction());
        assertFalse(sent.get(1).hasExtra("mount_point"));
    }

    @Test
    public void findsTheUsbDiskAmongTheMounts() {
        // While STATE has no media/usb1, no USB disk is found; once the folder exists, each lookup
        // returns its path.
        assertNull(boe.GetUDiskPath());
        File usb = new File(STATE, "media/usb1");
        usb.mkdirs();
        assertEquals(usb.getPath(), boe.getSDcardPath(app));
        assertEquals(usb.getPath(), smdt.smdtGetUSBPath());
        // This lookup ends with a newline, unlike the other two.
        assertEquals(usb.getPath() + "\n", sys.getExternalStorageDirectory());
        assertFalse(SystemManagerImpl.fileIsExists(null));
    }

    @Test
    public void installsAnApkSilently() throws Exception {
        File apk = new File(STATE, "player.apk");
        Files.write(apk.toPath(), new byte[] {'P', 'K'});
        boe.silentInstall(apk.getPath());
        assertTrue(new File(STATE, "app/player.apk").exists());
        smdt.silentInstall(new File(STATE, "missing.apk").getPath());
        // The APK ends up under STATE/app, and only one pm install -r call is logged, so the
        // missing file led to no install call.
        assertEquals(List.of("pm install -r " + apk.getPath()), calls());
    }

    @Test
    public void getsTheMacAndSetsAStaticIpAddress() throws Exception {
        Files.writeString(new File(STATE, "eth0.address").toPath(), "02:00:00:00:00:01");
        // The MAC is read from eth0.address in STATE and returned with a trailing newline.
        assertEquals("02:00:00:00:00:01\n", smdt.smdtGetEthMacAddress());

        EthernetService ethernet = EthernetService.register();
        // DHCP: the address eth0 holds now (this machine's), 0.0.0.0 when it has none
        NetworkInterface eth0 = NetworkInterface.getByName("eth0");
        String current = eth0 == null ? "0.0.0.0" : Collections.list(eth0.getInetAddresses()).stream()
                .filter(a -> a instanceof Inet4Address).map(InetAddress::getHostAddress).findFirst().orElse("0.0.0.0");
        assertEquals(current, boe.getEthIPAddress(app));
        sys.setEthIPAddress(app, "192.168.1.50", "255.255.255.0", "192.168.1.1", "192.168.1.2");
        IpConfiguration config = ethernet.getConfiguration("eth0");
        assertEquals(IpConfiguration.IpAssignment.STATIC, config.getIpAssignment());
        assertEquals(24, config.getStaticIpConfiguration().getIpAddress().getPrefixLength());
        assertEquals("192.168.1.1", config.getStaticIpConfiguration().getGateway().getHostAddress());
        assertEquals("192.168.1.50", smdt.smdtGetEthIPAddress(app));
        assertEquals("192.168.1.50", sys.getEthIPAddress(app));
    }

    @Test
    public void sendsTheLanguageToTheLanguageDaemon() throws Exception {
        try (LoopbackDaemon daemon = new LoopbackDaemon(LoopbackDaemon.LANGUAGE_PORT)) {
            smdt.setLanguage(Locale.US);
            // Each locale is sent as language_ followed by its language and country joined by an
            // underscore; request(n) gives the nth request received.
            assertEquals("language_en_US", daemon.request(0));
            sys.setLanguage(Locale.CHINA);
            assertEquals("language_zh_CN", daemon.request(1));
        }
    }
}
