package com.selnelor.dtv.play;

/**
 * Setters return an int result, while getters return the plain value.
 */
public abstract class AdControl {
	public abstract int setAdEnable(boolean paramBoolean);

	public abstract boolean isAdEnable();

	public abstract int setAdBalance(int paramInt);

	public abstract int getAdBalance();

	public abstract int setAdToSomePort(boolean paramBoolean);

	public abstract boolean isAdToSomePort();
}
