/*
 * Opens other system apps from the TV: settings panels, the network wizard, the media center and
 * help. Each method builds an explicit Intent and starts either a service or an activity, and none
 * of the static methods keep state. All settings variants send the same extras to one settings
 * service (event_type 1, caller name, isHome and show true) and differ only in an optional
 * keyCode.
 */
package com.bellatra.tv.tvmanager;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class TpvTvFunctionManager {
    private static String TAG = TpvTvFunctionManager.class.getName();

    public static void showSysSetting(Context context, boolean isHome) {
        Log.i(TAG, " showSysSetting:"+isHome);
        int SHOW_ACTION = 1;
        Intent it = new Intent("com.bellatra.intent.action.SettingService");
        it.setPackage("com.bellatra.setting");
        it.putExtra("event_type",SHOW_ACTION);
        it.putExtra("name","PhoneWindowManager");
        it.putExtra("isHome",isHome);
        it.putExtra("show",true);
        context.startService(it);
    }

    /**
     * Shorthand for opening the settings panel with isHome false.
     */
    public static void showSysSetting(Context context) {
        showSysSetting(context, false);
    }

    /**
     * Works like showSysSetting but also forwards the caller's key code as an extra.
     */
    public static void showSysSettingWithKeyCode(Context context, int keyCode, boolean isHome) {
        Log.i(TAG, " showSysSettingWithKeyCode:"+isHome);
        int SHOW_ACTION = 1;

        Intent it = new Intent("com.bellatra.intent.action.SettingService");
        it.setPackage("com.bellatra.setting");
        it.putExtra("event_type",SHOW_ACTION);
        it.putExtra("name","PhoneWindowManager");
        it.putExtra("isHome",isHome);
        it.putExtra("show",true);
        it.putExtra("keyCode",keyCode);
        context.startService(it);
    }

    /**
     * Sends the fixed keyCode 1313 with the same extras as the other settings variants. The sound
     * and picture variants differ only in this number.
     */
    public static void showSysSettingSoundMode(Context context, boolean isHome) {

        Log.i(TAG, " showSysSettingSoundMode:"+isHome);
        int SHOW_ACTION = 1;

        int keyCode = 1313;

        Intent it = new Intent("com.bellatra.intent.action.SettingService");
        it.setPackage("com.bellatra.setting");
        it.putExtra("event_type",SHOW_ACTION);
        it.putExtra("name","PhoneWindowManager");
        it.putExtra("isHome",isHome);
        it.putExtra("show",true);
        it.putExtra("keyCode",keyCode);
        context.startService(it);
    }

    public static void showSysSettingPictureMode(Context context, boolean isHome) {

        Log.i(TAG, " showSysSettingPictureMode:"+isHome);
        int SHOW_ACTION = 1;

        int keyCode = 1314;

        Intent it = new Intent("com.bellatra.intent.action.SettingService");
        it.setPackage("com.bellatra.setting");
        it.putExtra("event_type",SHOW_ACTION);
        it.putExtra("name","PhoneWindowManager");
        it.putExtra("isHome",isHome);
        it.putExtra("show",true);
        it.putExtra("keyCode",keyCode);
        context.startService(it);
    }

    /**
     * Starts the wizard service with FunctionType Connect_to_network, restricted to the wizard
     * package by setPackage.
     */
    public static void showNetWorkWizard(Context context) {
        Log.i(TAG, " showNetWorkWizard");
        Intent intent = new Intent("com.bellatra.wizard.wizardservice.START");
        intent.putExtra("FunctionType", "Connect_to_network");
        intent.setPackage("com.bellatra.ebony2k15.wizard");
        context.startService(intent);
    }

    /**
     * Starts the content-browser activity by explicit component. FLAG_ACTIVITY_NEW_TASK lets a
     * non-Activity context start it, and combined with FLAG_ACTIVITY_CLEAR_TASK it clears any
     * existing task for that activity before launch.
     */
    public static void gotoMediaCenter(Context context) {

        String pkg = "com.bellatra.xmic.contentbrowser.ebony2k15";
        String cls = "com.bellatra.xmic.contentbrowser.MyNPanelBrowserActivity";
        ComponentName componentName = new ComponentName(pkg, cls);

        Intent intent = new Intent();
        intent.setComponent(componentName);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }

    /**
     * Starts the help activity in a new task with HotkeyDisplay set to true. Without
     * FLAG_ACTIVITY_NEW_TASK, a non-Activity context could not start it.
     */
    public static void openHelp(Context mContext) {

        ComponentName c = new ComponentName("com.bellatra.xmic.help.ebony2k15", "com.bellatra.xmic.help.ebony2k15.HelpActivity");
        Intent intent = new Intent();
        intent.putExtra("HotkeyDisplay",true);
        intent.setComponent(c);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);

    }
    
}
