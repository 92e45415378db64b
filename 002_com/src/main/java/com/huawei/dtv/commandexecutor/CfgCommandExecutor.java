/*
 * Reads and writes DTV configuration settings (country, language, area code, keyed string and int
 * values, and a screen-blue enable flag) through the same Parcel request/reply exchange as the
 * other executors. Most methods build the parcel themselves: interface token, command code, then
 * arguments, and they read an int result code before any payload. The restore and screen-blue
 * methods instead go through the inherited excuteCommand helpers, which take only a command code
 * and int arguments. The country, language and area-code setters log an error when the result code
 * is not success. The country, language, area-code and keyed-string getters fall back to an empty
 * string, zero or the caller's default.
 */
package com.huawei.dtv.commandexecutor;

import android.os.Parcel;
import android.util.Log;

/**
 * @hide
 * 命令处理类,用于处理配置相关的接口
 */
public class CfgCommandExecutor extends CommandExecutor {
    public int cfgSetCountry(String country) {
        // The country is logged, then written as a single Parcel string; the reply holds only the
        // result code, which is returned whether or not it signals success.
        Log.d(TAG, "setCountry : " + country);
        Parcel p = Parcel.obtain();
        p.writeInterfaceToken(DTV_INTERFACE_NAME);
        p.writeInt(2050);
        p.writeString(country);
        Parcel reply = Parcel.obtain();
        invokeex(p, reply);
        int ret = reply.readInt();
        if (ret != CMD_RETURN_VALUE_SUCCESS) {
            Log.e(TAG, "setCountry fail, ret = " + ret);
        }

        p.recycle();
        reply.recycle();
        return ret;
    }

    /**
     * @hide
     */
    public String cfgGetCountry() {
        // country stays "" on failure, and that empty value is what gets logged and returned;
        // cfgGetLang behaves the same way.
        String country = "";
        Parcel p = Parcel.obtain();
        p.writeInterfaceToken(DTV_INTERFACE_NAME);
        p.writeInt(2049);
        Parcel reply = Parcel.obtain();
        invokeex(p, reply);
        int ret = reply.readInt();
        if (ret == CMD_RETURN_VALUE_SUCCESS) {
            country = reply.readString();
        }
        p.recycle();
        reply.recycle();
        Log.d(TAG, "getCountry = " + country);
        return country;
    }

    /**
     * @hide
     */
    public String cfgGetLang() {
        String language = "";
        Parcel p = Parcel.obtain();
        p.writeInterfaceToken(DTV_INTERFACE_NAME);
        p.writeInt(2058);
        Parcel reply = Parcel.obtain();
        invokeex(p, reply);
        int ret = reply.readInt();
        if (ret == CMD_RETURN_VALUE_SUCCESS) {
            language = reply.readString();
        }
        p.recycle();
        reply.recycle();
        Log.d(TAG, "cfgGetLang = " + language);
        return language;
    }

    public int cfgSetLang(String language) {
        Log.d(TAG, "Language : " + language);
        Parcel p = Parcel.obtain();
        p.writeInterfaceToken(DTV_INTERFACE_NAME);
        p.writeInt(2057);
        p.writeString(language);
        Parcel reply = Parcel.obtain();
        invokeex(p, reply);
        int ret = reply.readInt();
        if (ret != CMD_RETURN_VALUE_SUCCESS) {
            Log.e(TAG, "SetLang fail, ret = " + ret);
        }

        p.recycle();
        reply.recycle();
        return ret;
    }

    public int cfgSetAreaCode(int code) {
        Log.d(TAG, "setAreaCode : " + code);
        Parcel p = Parcel.obtain();
        p.writeInterfaceToken(DTV_INTERFACE_NAME);
        p.writeInt(2052);
        // code is sent as an int with no range check here.
        p.writeInt(code);
        Parcel reply = Parcel.obtain();
        invokeex(p, reply);
        int ret = reply.readInt();
        if (ret != CMD_RETURN_VALUE_SUCCESS) {
            Log.e(TAG, "setAreaCode fail, ret = " + ret);
        }

        p.recycle();
        reply.recycle();
        return ret;
    }

    /**
     * @hide
     */
    public int cfgGetAreaCode() {
        // Starting at 0 means a failed call returns 0, which cannot be told apart from a stored
        // area code of 0.
        int code = 0;
        Parcel p = Parcel.obtain();
        p.writeInterfaceToken(DTV_INTERFACE_NAME);
        p.writeInt(2051);
        Parcel reply = Parcel.obtain();
        invokeex(p, reply);
        // the area code is read only when the result code reports success
        int ret = reply.readInt();
        if (ret == CMD_RETURN_VALUE_SUCCESS) {
            code = reply.readInt();
        }
        p.recycle();
        reply.recycle();
        Log.d(TAG, "getAreaCode = " + code);
        return code;
    }

    /**
     * @hide
     */
    public int cfgSetString(String key, String value) {
        Log.d(TAG, "set string value");

        Parcel p = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        p.writeInterfaceToken(DTV_INTERFACE_NAME);
        // Writes key then value as two strings; the result code is returned without being logged.
        // cfgSetInt uses the same layout with an int value.
        p.writeInt(2054);
        p.writeString(key);
        p.writeString(value);
        invokeex(p, reply);
        int ret = reply.readInt();
        p.recycle();
        reply.recycle();
        return ret;
    }

    /**
     * @hide
     */
    public int cfgSetInt(String key, int value) {
        Log.d(TAG, "set int value key:" + key + "value:" + value);

        Parcel p = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        p.writeInterfaceToken(DTV_INTERFACE_NAME);
        p.writeInt(2056);
        p.writeString(key);
        p.writeInt(value);
        invokeex(p, reply);
        int ret = reply.readInt();
        p.recycle();
        reply.recycle();
        return ret;
    }

    /**
     * @hide
     */
    public String cfgGetString(String key, String defaultString) {
        Log.d(TAG, "get string value key = " + key);

        Parcel p = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        p.writeInterfaceToken(DTV_INTERFACE_NAME);
        p.writeInt(2053);
        p.writeString(key);
        // defaultString is sent to the service and also kept locally: a failed call returns it
        // unchanged, and a successful one returns the service's string.
        p.writeString(defaultString);
        invokeex(p, reply);
        int ret = reply.readInt();
        String strRet = defaultString;
        if (ret == CMD_RETURN_VALUE_SUCCESS) {
            strRet = reply.readString();
        }
        p.recycle();
        reply.recycle();
        return strRet;
    }

    /**
     * @hide
     */
    public int cfgGetInt(String key, int defaultValue) {
        Log.d(TAG, "get int value");

        Parcel p = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        p.writeInterfaceToken(DTV_INTERFACE_NAME);
        p.writeInt(2055);
        p.writeString(key);
        p.writeInt(defaultValue);
        invokeex(p, reply);
        int ret = reply.readInt();
        Log.d(TAG, "get int value = " + ret);
        if (ret == CMD_RETURN_VALUE_SUCCESS) {
            ret = reply.readInt();
        }
        p.recycle();
        reply.recycle();
        return ret;
    }

    /**
     * @hide
     */
    public int cfgGetConfigFileInt(String section, String key, int defaultValue) {
        return 1;
    }

    /**
     * @hide
     */
    public int cfgRestoreDefaultConfig() {
        Log.d(TAG, "restoreDefaultConfig");
        // The helper sends just the command code, and its int result is passed straight back.
        return excuteCommand(67585);
    }

    public int cfgSetScreenBlueEnable(boolean enable) {
        Log.d(TAG, "screenBlueEnable : " + enable);
        // true is sent as 1 and false as 0.
        return excuteCommand(2059, enable ? 1 : 0);
    }

    public boolean cfgGetScreenBlueEnable() {
        Log.d(TAG, "cfgGetScreenBlueEnable");
        // Only a helper result of exactly 1 counts as enabled; any other value, including a
        // failure code, gives false.
        return 1 == excuteCommandGetII(2060);
    }
}
