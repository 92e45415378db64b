package com.selnelor.dtv.config;

/**
 * Configuration class
 */
public abstract class DTVConfig {
    /**
     * Returns an int. Of these methods, only restoreDefaultConfig documents 0 as success.
     */
    public abstract int setString(String type, String value);

    public abstract int setInt(String type, int value);

    public abstract String getString(String type, String defaultValue);

    public abstract int getInt(String type, int defaultValue);

    /**
     * Restore java config file to default settings.
     *
     * @return It is successful if it returns 0.
     */
    public abstract int restoreDefaultConfig();

    public abstract int getConfigFileInt(String filePath, String keyldx, int defaultValue);

    public abstract int switchTunerSignal(int tunerType, int mainTunerID);
}
