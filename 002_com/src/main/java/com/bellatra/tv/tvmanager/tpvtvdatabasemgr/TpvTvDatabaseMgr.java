/*
 * Stores two settings tables in SQLite through SQLiteOpenHelper and maps them to the record types
 * in TpvTvDatabase. onCreate builds the tables from the column names and inserts row 0 first, so
 * that every later read and update finds that row. queryUserSysSetting and querySoundSetting copy
 * the columns into new objects, and the update methods write each field back through the shared
 * update helper. Enum fields are stored as their ordinals and read back by indexing values(). The
 * sound mode and burn-in records have no fields, so their methods only build empty objects or
 * return true.
 */
package com.bellatra.tv.tvmanager.tpvtvdatabasemgr;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.bellatra.tv.tvmanager.tpvtvdatabasemgr.TpvTvDatabase.EN_ON_OFF;
import com.bellatra.tv.tvmanager.tpvtvdatabasemgr.TpvTvDatabase.EN_SOUND_MODE;

/**
 * The user settings database, user_setting.db. Each table holds one row (_id 0): the user system
 * settings in tbl_SystemSetting and the user sound settings in tbl_SoundSetting. A query returns
 * a fresh copy of the row; an update writes a whole record back.
 */
public class TpvTvDatabaseMgr extends SQLiteOpenHelper {
    private static final String TAG = "TpvTvDatabaseMgr";
    public static final String DB_NAME = "user_setting.db";
    private static final String TBL_SYSTEM = "tbl_SystemSetting";
    private static final String TBL_SOUND = "tbl_SoundSetting";
    /**
     * ROW with ROW_ARGS selects the single row _id 0, and every query and update in both tables
     * passes this pair.
     */
    private static final String ROW = "_id = ?";
    private static final String[] ROW_ARGS = {"0"};
    /**
     * onCreate makes one INTEGER column, default 0, for each name here, with tvName added
     * separately as TEXT. A new system field therefore needs a name here and a line in both
     * queryUserSysSetting and updateUserSysSetting.
     */
    private static final String[] SYSTEM_INT_COLUMNS = {
        "bGestureControl", "bGestureList", "bGestureInit", "bFreezeControl", "bVoiceControl",
        "bVoiceList", "bVoicePrompt", "bCurTvServiceType", "bDlnaDmr", "bDlnaDmp", "bDlnaDms",
        "uAutoSwitchOff", "uSleepTimer", "bScreenEdge", "bHdmiCecRc", "bVolumeBarVisible",
        "bTvMount", "bSleepDetection", "bHdmiArc", "bHdmiEdidVersion", "u8Gamma", "myRemote",
        "wifiMirrcast"};

    /**
     * The one shared helper, created only inside the synchronized getInstance.
     */
    private static TpvTvDatabaseMgr mInstance = null;

    /**
     * Only the first call opens the database; later calls return the same object.
     */
    public static synchronized TpvTvDatabaseMgr getInstance(Context context) {
        // Only the context of the first call reaches the helper; contexts passed on later calls
        // are not used.
        if (mInstance == null) {
            mInstance = new TpvTvDatabaseMgr(context);
        }
        return mInstance;
    }

    private TpvTvDatabaseMgr(Context context) {
        // The version is 1. SQLiteOpenHelper runs onCreate only when the file does not exist yet,
        // so an existing file keeps its old columns unless the version is raised and onUpgrade is
        // filled in.
        super(context, DB_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // This yields "CREATE TABLE tbl_SystemSetting (_id INTEGER PRIMARY KEY, bGestureControl
        // INTEGER NOT NULL DEFAULT 0, ...", and the statement is closed after the tvName column is
        // appended.
        StringBuilder sql = new StringBuilder("CREATE TABLE " + TBL_SYSTEM + " (_id INTEGER PRIMARY KEY");
        for (String column : SYSTEM_INT_COLUMNS) {
            sql.append(", ").append(column).append(" INTEGER NOT NULL DEFAULT 0");
        }
        db.execSQL(sql.append(", tvName TEXT NOT NULL DEFAULT '')").toString());
        db.execSQL("CREATE TABLE " + TBL_SOUND + " (_id INTEGER PRIMARY KEY,"
                + " SoundMode INTEGER NOT NULL DEFAULT 0, bNoneIMusic INTEGER NOT NULL DEFAULT 0,"
                + " PreKtvSoundMode INTEGER NOT NULL DEFAULT 0)");
        // The row holds only _id 0, so every other column takes its default: 0, or '' for tvName.
        // The same values seed both tables, and this is what lets update count exactly one row
        // from the start.
        ContentValues row = new ContentValues();
        row.put("_id", 0);
        db.insert(TBL_SYSTEM, null, row);
        db.insert(TBL_SOUND, null, row);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public TpvTvDatabase.MS_USER_SYSTEM_SETTING queryUserSysSetting() {
        TpvTvDatabase.MS_USER_SYSTEM_SETTING s = new TpvTvDatabase.MS_USER_SYSTEM_SETTING();
        // Passing null columns returns every column. getColumnIndexOrThrow then throws
        // IllegalArgumentException for any name the table lacks.
        Cursor c = getReadableDatabase().query(TBL_SYSTEM, null, ROW, ROW_ARGS, null, null, null);
        try {
            // When the row is absent, the record keeps its Java defaults: ints 0, tvName null, and
            // myRemote and wifiMirrcast OFF.
            if (c.moveToFirst()) {
                s.bGestureControl = c.getInt(c.getColumnIndexOrThrow("bGestureControl"));
                s.bGestureList = c.getInt(c.getColumnIndexOrThrow("bGestureList"));
                s.bGestureInit = c.getInt(c.getColumnIndexOrThrow("bGestureInit"));
                s.bFreezeControl = c.getInt(c.getColumnIndexOrThrow("bFreezeControl"));
                s.bVoiceControl = c.getInt(c.getColumnIndexOrThrow("bVoiceControl"));
                s.bVoiceList = c.getInt(c.getColumnIndexOrThrow("bVoiceList"));
                s.bVoicePrompt = c.getInt(c.getColumnIndexOrThrow("bVoicePrompt"));
                s.bCurTvServiceType = c.getInt(c.getColumnIndexOrThrow("bCurTvServiceType"));
                s.bDlnaDmr = c.getInt(c.getColumnIndexOrThrow("bDlnaDmr"));
                s.bDlnaDmp = c.getInt(c.getColumnIndexOrThrow("bDlnaDmp"));
                s.bDlnaDms = c.getInt(c.getColumnIndexOrThrow("bDlnaDms"));
                s.uAutoSwitchOff = c.getInt(c.getColumnIndexOrThrow("uAutoSwitchOff"));
                s.uSleepTimer = c.getInt(c.getColumnIndexOrThrow("uSleepTimer"));
                s.bScreenEdge = c.getInt(c.getColumnIndexOrThrow("bScreenEdge"));
                s.bHdmiCecRc = c.getInt(c.getColumnIndexOrThrow("bHdmiCecRc"));
                s.bVolumeBarVisible = c.getInt(c.getColumnIndexOrThrow("bVolumeBarVisible"));
                s.bTvMount = c.getInt(c.getColumnIndexOrThrow("bTvMount"));
                s.bSleepDetection = c.getInt(c.getColumnIndexOrThrow("bSleepDetection"));
                s.bHdmiArc = c.getInt(c.getColumnIndexOrThrow("bHdmiArc"));
                s.bHdmiEdidVersion = c.getInt(c.getColumnIndexOrThrow("bHdmiEdidVersion"));
                s.u8Gamma = c.getInt(c.getColumnIndexOrThrow("u8Gamma"));
                // The stored number indexes values(), so 0 gives OFF and 1 gives ON. Any other
                // stored number throws ArrayIndexOutOfBoundsException.
                s.myRemote = EN_ON_OFF.values()[c.getInt(c.getColumnIndexOrThrow("myRemote"))];
                s.wifiMirrcast = EN_ON_OFF.values()[c.getInt(c.getColumnIndexOrThrow("wifiMirrcast"))];
                s.tvName = c.getString(c.getColumnIndexOrThrow("tvName"));
            }
        } finally {
            // The cursor is closed even when mapping a column throws.
            c.close();
        }
        return s;
    }

    public boolean updateUserSysSetting(TpvTvDatabase.MS_USER_SYSTEM_SETTING s) {
        ContentValues v = new ContentValues();
        v.put("bGestureControl", s.bGestureControl);
        v.put("bGestureList", s.bGestureList);
        v.put("bGestureInit", s.bGestureInit);
        v.put("bFreezeControl", s.bFreezeControl);
        v.put("bVoiceControl", s.bVoiceControl);
        v.put("bVoiceList", s.bVoiceList);
        v.put("bVoicePrompt", s.bVoicePrompt);
        v.put("bCurTvServiceType", s.bCurTvServiceType);
        v.put("bDlnaDmr", s.bDlnaDmr);
        v.put("bDlnaDmp", s.bDlnaDmp);
        v.put("bDlnaDms", s.bDlnaDms);
        v.put("uAutoSwitchOff", s.uAutoSwitchOff);
        v.put("uSleepTimer", s.uSleepTimer);
        v.put("bScreenEdge", s.bScreenEdge);
        v.put("bHdmiCecRc", s.bHdmiCecRc);
        v.put("bVolumeBarVisible", s.bVolumeBarVisible);
        v.put("bTvMount", s.bTvMount);
        v.put("bSleepDetection", s.bSleepDetection);
        v.put("bHdmiArc", s.bHdmiArc);
        v.put("bHdmiEdidVersion", s.bHdmiEdidVersion);
        v.put("u8Gamma", s.u8Gamma);
        // Ordinals are stored, so reordering EN_ON_OFF would change what rows already saved mean.
        v.put("myRemote", s.myRemote.ordinal());
        v.put("wifiMirrcast", s.wifiMirrcast.ordinal());
        // The tvName column is NOT NULL, so a null name is saved as "".
        v.put("tvName", s.tvName == null ? "" : s.tvName);
        return update(TBL_SYSTEM, v);
    }

    public TpvTvDatabase.MS_USER_SOUND_SETTING querySoundSetting() {
        TpvTvDatabase.MS_USER_SOUND_SETTING s = new TpvTvDatabase.MS_USER_SOUND_SETTING();
        Cursor c = getReadableDatabase().query(TBL_SOUND, null, ROW, ROW_ARGS, null, null, null);
        try {
            if (c.moveToFirst()) {
                // A stored 3 gives SOUND_MODE_MOVIE. Numbers outside 0 to 10 throw
                // ArrayIndexOutOfBoundsException.
                s.SoundMode = EN_SOUND_MODE.values()[c.getInt(c.getColumnIndexOrThrow("SoundMode"))];
                // Any nonzero value reads as true.
                s.bNoneIMusic = c.getInt(c.getColumnIndexOrThrow("bNoneIMusic")) != 0;
                s.PreKtvSoundMode = EN_SOUND_MODE.values()[c.getInt(c.getColumnIndexOrThrow("PreKtvSoundMode"))];
            }
        } finally {
            c.close();
        }
        return s;
    }

    public boolean updateSoundSetting(TpvTvDatabase.MS_USER_SOUND_SETTING s) {
        ContentValues v = new ContentValues();
        v.put("SoundMode", s.SoundMode.ordinal());
        v.put("bNoneIMusic", s.bNoneIMusic ? 1 : 0);
        v.put("PreKtvSoundMode", s.PreKtvSoundMode.ordinal());
        return update(TBL_SOUND, v);
    }

    /**
     * Puts the user sound settings back to their defaults.
     */
    public void initVarSound() {
        // A new record holds STANDARD, false and STANDARD, so the row becomes 0, 0, 0.
        updateSoundSetting(new TpvTvDatabase.MS_USER_SOUND_SETTING());
    }

    /**
     * One record for each sound mode, in EN_SOUND_MODE order.
     */
    public TpvTvDatabase.SoundModeSeting[] querySoundModeSettings() {
        // This builds eleven entries, one per EN_SOUND_MODE constant, and reads nothing from the
        // database. Each call makes new objects.
        TpvTvDatabase.SoundModeSeting[] settings = new TpvTvDatabase.SoundModeSeting[EN_SOUND_MODE.values().length];
        for (int i = 0; i < settings.length; i++) {
            settings[i] = new TpvTvDatabase.SoundModeSeting();
        }
        return settings;
    }

    public TpvTvDatabase.SoundModeSeting getSoundMode(EN_SOUND_MODE mode) {
        // The ordinal is the index: SOUND_MODE_NIGHT gives entry 9. The object is new on each
        // call, so changes to it are not seen by later calls.
        return querySoundModeSettings()[mode.ordinal()];
    }

    /**
     * The record holds no value to write, so there is nothing to store.
     */
    public boolean updateSoundModeSetting(TpvTvDatabase.SoundModeSeting setting, int soundMode) {
        return true;
    }

    /**
     * This builds a new empty record on each call and reads nothing from the database.
     */
    public TpvTvDatabase.FactoryBurnIn queryFactoryBurnIn() {
        return new TpvTvDatabase.FactoryBurnIn();
    }

    /**
     * The record holds no value to write, so there is nothing to store.
     */
    public boolean updateBurnIn(TpvTvDatabase.FactoryBurnIn burnIn) {
        return true;
    }

    private boolean update(String table, ContentValues v) {
        // SQLiteDatabase.update returns how many rows matched _id 0, and that count is logged.
        int rows = getWritableDatabase().update(table, v, ROW, ROW_ARGS);
        Log.d(TAG, "update " + table + " in " + DB_NAME + ": " + rows);
        // The result is false when no row matched, for example if row 0 had been deleted.
        return rows == 1;
    }
}
