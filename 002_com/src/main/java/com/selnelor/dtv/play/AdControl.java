/*
 * Abstract on/off, balance and port-routing settings for the feature named Ad, with each setter
 * returning an int status.
 */
package com.selnelor.dtv.play;

public abstract class AdControl {
	public abstract int setAdEnable(boolean enabled);

	public abstract boolean isAdEnable();

	public abstract int setAdBalance(int adBalance);

	public abstract int getAdBalance();

	public abstract int setAdToSomePort(boolean enabled);

	public abstract boolean isAdToSomePort();
}
