package com.bellatra.tv.tvmanager;

/**
 * Base class of the TV managers. It holds no state; the channel and lock methods answer as for
 * no channel (0, -1, false, null) and do nothing, and the subclasses that handle a channel or
 * the lock flags override them.
 */
public class TVManager {
	public TVManager() {
	}

	public int getChannelID() {
		return -1;
	}

	public boolean isAnalog() {
		return false;
	}

	public boolean isRadio() {
		return false;
	}

	public boolean isData() {
		return false;
	}

	public boolean isSkip() {
		return false;
	}

	public void setSkip(boolean bSkip) {
	}

	public boolean isBlocked() {
		return false;
	}

	public void setBlock(boolean bBlock) {
	}

	public void setTempUnblock(boolean unBlock) {
	}

	public boolean isFavorite() {
		return false;
	}

	public void setFavorite(boolean favorite) {
	}

	public boolean isScrambled() {
		return false;
	}

	public String getServiceName() {
		return null;
	}

	public void setServiceName(String serviceName) {
	}

	public int getServiceType() {
		return 0;
	}

	public int getLogicChannelNumber() {
		return 0;
	}

	public void setAudioSystem(int iAudioSystem) {
	}

	public int getAudioSystem() {
		return 0;
	}

	public void setColorSystem(int colorSystem) {
	}

	public int getColorSystem() {
		return -1;
	}

	public int getFrequency() {
		return 0;
	}

	public boolean isSameAsInputSource(int eInput) {
		return false;
	}

	public void programDown() {
	}

	public void programUp() {
	}

	public void selectProgram(int progNo) {
	}

	public boolean getTVlockedflag() {
		return false;
	}

	public boolean getChannelLockStatus() {
		return false;
	}
}
