/*
 * Declares the 3D video settings a platform class must implement: mode, left-right swap, depth,
 * view and 3D-to-2D conversion. Setters return an int whose meaning each implementation defines.
 */
package com.selnelor.android.tvapi;

/**
 * Provide the 3D video setting API defined.
 */
public abstract class Video3D {

    public abstract int set3dMode(int mode);

    public abstract int get3dMode();

    public abstract int switchLR(boolean flag);

    public abstract boolean getSwitchLR();

    public abstract int setDepth(int depth);

    public abstract int getDepth();

    public abstract int setView(int view);

    public abstract int getView();

    public abstract int set3dto2d(int mode);

    public abstract boolean get3dto2d();

    public abstract boolean is3dEnable();
}
