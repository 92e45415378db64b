package com.huawei.dtv.config;

import android.util.Log;

import com.selnelor.dtv.config.DTVConfig;
import com.huawei.dtv.commandexecutor.CfgCommandExecutor;

/**
 * Reads and writes configuration values through the config command executor.
 */
public class LocalDTVConfig extends DTVConfig {
    /**
     * Keys are checked here before any command is sent. A rejected key gives -1 for setters and
     * defaultValue for getters.
     */
    private static final String TAG = "LocalDTVConfig";
    private CfgCommandExecutor mCfgCommandExecutor = null;

    /**
     * Construct Method.
     */
    public LocalDTVConfig() {
        Log.v(TAG, "LocalDTV construct");
        mCfgCommandExecutor = new CfgCommandExecutor();
    }

    /**
     * Set a int value for the given key.
     *
     * @param key   Identify the int value,key can't be null or a empty.
     * @param value int value will be set.
     */
    @Override
    public int setInt(String key, int value) {
        Log.v(TAG, "LocalDTVConfig: set int value " + key + " " + value);
        // A null key or an empty key returns -1 without reaching the executor. Only the null case
        // is logged.
        if (key == null) {
            Log.e(TAG, "the key is null");
            return -1;
        }
        if (key.equals("")) {
            return -1;
        }
        return mCfgCommandExecutor.cfgSetInt(key, value);
    }

    /**
     * Set a string value for the given key.
     *
     * @param key   Identify the String to set,key can't be null or a empty.
     * @param value String will be set, Value can't be null.
     */
    @Override
    public int setString(String key, String value) {
        Log.v(TAG, "LocalDTVConfig: set string value");
        // A null value is rejected the same way as a null key, so no null string is ever passed to
        // cfgSetString.
        if (key == null || value == null) {
            Log.e(TAG, "the key or the value is null");
            return -1;
        }
        if (key.equals("")) {
            return -1;
        }
        return mCfgCommandExecutor.cfgSetString(key, value);
    }

    /**
     * Get a string value for the given key.
     *
     * @param key          Identify the String to attain, key can't be null or a empty.
     * @param defaultValue The default value, returned when the key is invalid; default Value can't be null
     * @return the String value of the key.
     */
    @Override
    public String getString(String key, String defaultValue) {
        Log.v(TAG, "LocalDTVConfig: get string value");
        // When defaultValue is null, null is returned without a lookup.
        if (key == null || defaultValue == null) {
            Log.e(TAG, "the key or the value is null");
            return defaultValue;
        }
        if (key.equals("")) {
            return defaultValue;
        }
        return mCfgCommandExecutor.cfgGetString(key, defaultValue);
    }

    /**
     * Get a int value for the given key.
     *
     * @param key          Identify the value to attain, key can't be null or a empty.
     * @param defaultValue The default value, returned when the key is invalid.
     * @return the int value of the key.
     */
    @Override
    public int getInt(String key, int defaultValue) {
        Log.v(TAG, "LocalDTVConfig: get int value");
        if (key == null) {
            Log.e(TAG, "the key is null");
            return defaultValue;
        }
        if (key.equals("")) {
            return defaultValue;
        }
        return mCfgCommandExecutor.cfgGetInt(key, defaultValue);
    }

    @Override
    public int switchTunerSignal(int enDTVType, int iSignalType) {
        // This always returns 0 and sends no command, whatever the arguments are.
        return 0;
    }

    /**
     * Restores Default configuration.
     */
    @Override
    public int restoreDefaultConfig() {
        Log.v(TAG, "LocalDTVConfig: restoreDefaultConfig");
        return mCfgCommandExecutor.cfgRestoreDefaultConfig();
    }


    @Override
    public int getConfigFileInt(String section, String key, int defaultValue) {
        // Only null is rejected here. An empty section or an empty key is still passed to the
        // executor.
        if (key == null) {
            Log.e(TAG, "the key is null");
            return defaultValue;
        }
        if (section == null) {
            Log.e(TAG, "the section is null");
            return defaultValue;
        }
        Log.v(TAG, "getConfigFileInt  " + section + " tag " + key);
        return mCfgCommandExecutor.cfgGetConfigFileInt(section, key, defaultValue);
    }
}
