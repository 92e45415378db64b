/*
 * Resets TV state to defaults. It restores the saved user-setting database, reloads sound values
 * from it, writes fixed picture and sound values, reapplies HDMI CEC choices and broadcasts an
 * auto switch-off change. It also clears channel lists, applies a new locale and sets a first-run
 * flag through a content provider. One shared instance holds the picture, sound and common setting
 * managers fetched at construction, and the reset methods work through them. Callers get it from
 * getInstance and can drop it with clearTpvTvConfigMgrInstance so the next call rebuilds it.
 */
package com.bellatra.tv.tvmanager;

import android.app.ActivityManagerNative;
import android.app.IActivityManager;
import android.app.backup.BackupManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.Configuration;
import android.database.SQLException;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Log;

import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.android.tvapi.SystemSetting;
import com.selnelor.android.tvapi.customer.CustomerSetImpl;
import com.selnelor.dtv.DTV;
import com.selnelor.dtv.channel.ChannelManager;
import com.bellatra.tv.tvmanager.tpvtvconfigmgr.SCommonImpl;
import com.bellatra.tv.tvmanager.tpvtvconfigmgr.SPictureImpl;
import com.bellatra.tv.tvmanager.tpvtvconfigmgr.SSoundImpl;
import com.bellatra.tv.tvmanager.tpvtvdatabasemgr.TpvTvDatabaseFileOperater;
import com.bellatra.tv.tvmanager.tpvtvfactorymgr.TvFactorySetting;
import com.bellatra.tv.tvmanager.tpvtvhdmimgr.TpvTvHdmiCecMgr;

import java.util.Locale;

public class TpvFactoryResetMgr extends TVManager {

    private final String TAG = "TpvTvConfigMgr";

    private static TpvFactoryResetMgr instance = null;
    private SPictureImpl pictureInstance = null;
    private SSoundImpl soundInstance = null;
    private SCommonImpl commonInstance = null;
    private Context mContext = null;
    private TvFactorySetting mTpvFactorySetting = null;

    public static SystemSetting getSystemSettingManager() {
        return HitvManager.getInstance().getSystemSetting();
    }

    private TpvFactoryResetMgr(Context context) {
        mContext = context;
        pictureInstance = SPictureImpl.getPictureMgrInstance(context);
        soundInstance = SSoundImpl.getSoundMgrInstance(context);
        commonInstance = SCommonImpl.getCommonInstance(context);
    }

    /**
     * Creates the shared instance on first use only. Later calls return it unchanged and ignore
     * the context passed, so whichever overload runs first fixes the managers used.
     */
    public static TpvFactoryResetMgr getInstance(Context context) {
        if (instance == null) {
            instance = new TpvFactoryResetMgr(context);
        }

        return instance;
    }

    /**
     * Lazy creation works as in the other overload, but here the input source is handed to the
     * picture manager at construction. If an instance already exists, the value is ignored.
     */
    public static TpvFactoryResetMgr getInstance(Context context, int inputsource) {
        if (instance == null) {
            instance = new TpvFactoryResetMgr(context, inputsource);
        }

        return instance;
    }

    private TpvFactoryResetMgr(Context context, int inputsource) {
        mContext = context;
        pictureInstance = SPictureImpl.getPictureMgrInstance(context, inputsource);
        soundInstance = SSoundImpl.getSoundMgrInstance(context);
        commonInstance = SCommonImpl.getCommonInstance(context);
    }

    /**
     * Dropping the reference makes the next getInstance build a fresh object with a new context
     * and newly fetched managers.
     */
    public static void clearTpvTvConfigMgrInstance () {
        if (instance != null) {
            instance = null;
        }
    }

    public void reinstallTV() {

        getSystemSettingManager().restoreDefault();
    }

    private void sleepXXXms(int time) {

        try {
            Thread.sleep(time);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears analog channels first, then deletes every digital channel held by the channel manager
     * of the live-DTV handle.
     */
    public void CleanChannel() {

        HitvManager.getInstance().getAtvChannel().clearAll();
        DTV mDtv = DTV.getInstance("dtv-live://plugin.libhidtv_multiroom_plugin.libhi_dtvfrm_plugin.libhipvr_plugin");
        final ChannelManager mChannelManager = mDtv.getChannelManager();
        mChannelManager.deleteAll();

        // persist the emptied channel list off the caller's thread
        new Thread(new Runnable() {

            @Override
            public void run() {
                mChannelManager.save();
            }

        }).start();
    }

    /**
     * Writes the locale into the global configuration through the activity manager and marks it as
     * chosen by the user. A RemoteException from those calls reaches the caller.
     */
    public void UpdateLanguage( Locale currentLocale ) throws RemoteException {

        IActivityManager am = ActivityManagerNative.getDefault();
        Configuration config = am.getConfiguration();
        config.locale = currentLocale;
        config.userSetLocale = true;
        am.updateConfiguration(config);


        // Notifies the backup service that the settings provider's data changed.
        BackupManager.dataChanged("com.android.providers.settings");
    }

    public void restoreFactorySettings() {

        TpvTvDatabaseFileOperater dbFileOperater = TpvTvDatabaseFileOperater.getInstance();
        boolean isSuccess = dbFileOperater.restoreUserSettingDBFile();
        Log.e(TAG, "restore file user_setting.db: " + isSuccess);
        // Every later step depends on the restored file: if restoring user_setting.db fails, the
        // method returns and nothing else is reset.
        if (!isSuccess) return;

        // Waits 600 ms before reloading sound values from the restored database, then 300 ms and
        // another 500 ms before the fixed values are written.
        sleepXXXms(300);
        sleepXXXms(300);
        soundInstance.refleshSoundSettingsFromDB();
        sleepXXXms(300);

        try {
            Thread.sleep(500);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }
        
        // These fixed values are written after the reload, so they override whatever the restored
        // database held for aspect ratio, picture mode, VGA geometry and sound mode.
        pictureInstance.setVideoArcApi(0);
        pictureInstance.updateArc(0);
        pictureInstance.setPictureMode(1);
        pictureInstance.setVgaHPos(50);
        pictureInstance.setVgaVPos(50);
        pictureInstance.setVgaClock(50);
        pictureInstance.setVgaPhase(50);
        soundInstance.setSoundMode(0);

        //restore default HDMI CEC
        applyDefaultHdmiCecSetting();
        // notify that the auto switch-off time has changed
        commonInstance.broadCastAutoSwitchOffTimeChanged();

    }

    public void restorePictureSettings() {

        pictureInstance.resetPictureVarUnderCurrentPicMode();

    }

    public void restoreSoundSettings() {

        soundInstance.resetSoundVarUnderCurrentSoundMode();

    }

    public void restorePicSoundSettings() {

        CustomerSetImpl customerSetImpl = CustomerSetImpl.getInstance();
        customerSetImpl.restoreDefaultUser();

    }

    /**
     * Widens the first six shorts of the personal picture defaults into ints in the order
     * backlight, contrast, brightness, color, sharpness, hue. A source array shorter than six
     * throws ArrayIndexOutOfBoundsException.
     */
    public int[] getPictureModePersonalDefaultPara() {

        short[] pictureModePersonalDefault = pictureInstance.getPictureModePersonalDefault();
        int backlight = (int) (pictureModePersonalDefault[0]);
        int contrast = (int) (pictureModePersonalDefault[1]);
        int brightness = (int) (pictureModePersonalDefault[2]);
        int color = (int) (pictureModePersonalDefault[3]);
        int sharpness = (int) (pictureModePersonalDefault[4]);
        int hue = (int) (pictureModePersonalDefault[5]);

        return new int[] { backlight, contrast, brightness, color, sharpness, hue };
    }

    /**
     * Copies the stored common settings into the CEC manager. Remote control is enabled for any
     * positive stored value, but the TV speaker is enabled only for exactly 1. For example, a
     * stored value of 2 would turn remote control on, yet as a speaker value it turns the speaker
     * off.
     */
    private void applyDefaultHdmiCecSetting() {

        TpvTvHdmiCecMgr mHdmiCecInstance = TpvTvHdmiCecMgr.getInstance(mContext);

        boolean bVal = false;

        bVal = commonInstance.getHdmiCecRc() > 0 ? true : false ;
        mHdmiCecInstance.setEasylinkRemoteControl(bVal);

        bVal = commonInstance.getTvSpeaker() == 1 ? true : false ;
        mHdmiCecInstance.setTvSeaker(bVal, false);
    }

    /**
     * Sets bOOBE_Action to 1 in the row addressed by source id 0 of the provider's adcadjust path.
     */
    public void enableOOBE() {

        long ret = -1;
        int value = 1;
        short T_ADCAdjust_IDX = 36;
        ContentValues values = new ContentValues();
        values.put("bOOBE_Action", value);

        try {
                ret = mContext.getContentResolver().update(Uri
                    .parse("content://mstar.tv.factory/adcadjust/sourceid/0"), values, null, null);
        } catch (SQLException e) {
        }

        // ret stays -1 only when update threw an SQLException, which is swallowed above. An update
        // that matches no rows returns 0 and prints nothing.
        if (ret == -1) {
            System.out.println("update tbl_SystemSetting ignored");
        }
    }
}
