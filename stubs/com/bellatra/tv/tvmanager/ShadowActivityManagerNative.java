package com.bellatra.tv.tvmanager;

import android.app.ActivityManagerNative;
import android.app.IActivityManager;
import android.content.res.Configuration;
import android.content.res.Resources;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stand-in for the activity manager service as ActivityManagerNative.getDefault() returns it
 * (Robolectric's answers no configuration): keeps the global configuration, starting from the
 * system's, and takes the updates the caller sends (MiscMgr's OSD language).
 */
@Implements(ActivityManagerNative.class)
public class ShadowActivityManagerNative {
    private static Configuration configuration;

    private static final IActivityManager SERVICE = ReflectionHelpers.createDelegatingProxy(
            IActivityManager.class, new Object() {
                public Configuration getConfiguration() {
                    if (configuration == null) {
                        configuration = new Configuration(Resources.getSystem().getConfiguration());
                    }
                    return new Configuration(configuration);
                }

                public boolean updateConfiguration(Configuration values) {
                    configuration = new Configuration(values);
                    return true;
                }
            });

    @Implementation
    protected static IActivityManager getDefault() {
        return SERVICE;
    }

    @Resetter
    public static void reset() {
        configuration = null;
    }
}
