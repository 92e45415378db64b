package com.selnelor.android.tvapi.impl;

import android.view.IWindowManager;
import android.view.Surface;
import android.view.WindowManagerGlobal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.robolectric.util.ReflectionHelpers;

/**
 * Stand-in for the window manager service (IWindowManager) where the facades freeze the screen's
 * rotation, which Robolectric's window manager ignores: freezeRotation keeps the rotation it is
 * given and, as the system's does, refuses anything but -1 (keep the current one) or a
 * Surface.ROTATION_* index with an IllegalArgumentException; getDefaultDisplayRotation answers the
 * kept rotation. Its other calls go to Robolectric's window manager. It is WindowManagerGlobal's
 * window manager from its creation until closed.
 */
public class WindowManagerService implements AutoCloseable {
    private final IWindowManager robolectric = WindowManagerGlobal.getWindowManagerService();
    private int rotation = Surface.ROTATION_0;

    public WindowManagerService() {
        setService((IWindowManager) Proxy.newProxyInstance(IWindowManager.class.getClassLoader(),
                new Class<?>[] {IWindowManager.class}, this::call));
    }

    private Object call(Object proxy, Method method, Object[] args) throws Throwable {
        switch (method.getName()) {
            case "freezeRotation":
                int asked = (int) args[0];
                if (asked < -1 || asked > Surface.ROTATION_270) {
                    throw new IllegalArgumentException("Rotation argument must be -1 or a valid rotation constant.");
                }
                rotation = asked == -1 ? rotation : asked;
                return null;
            case "getDefaultDisplayRotation":
                return rotation;
            default:
                try {
                    return method.invoke(robolectric, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
        }
    }

    private static void setService(IWindowManager service) {
        ReflectionHelpers.setStaticField(WindowManagerGlobal.class, "sWindowManagerService", service);
    }

    @Override
    public void close() {
        setService(robolectric);
    }
}
