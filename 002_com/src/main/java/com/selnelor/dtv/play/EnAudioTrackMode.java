/*
 * Enumerates audio track modes, each carrying an explicit int code from 0 to 8, so a value passed
 * around as a plain int can be turned back into a constant. getValue gives the code, and
 * valueOf(int) maps a code back by testing each constant in turn.
 */
package com.selnelor.dtv.play;

public enum EnAudioTrackMode {
	AUDIO_TRACK_STEREO(0), AUDIO_TRACK_DOUBLE_MONO(1), AUDIO_TRACK_DOUBLE_LEFT(
			2), AUDIO_TRACK_DOUBLE_RIGHT(3), AUDIO_TRACK_EXCHANGE(4), AUDIO_TRACK_ONLY_RIGHT(
			5), AUDIO_TRACK_ONLY_LEFT(6), AUDIO_TRACK_MUTED(7), AUDIO_TRACK_BUTT(
			8);

	/**
	 * This code equals each constant's declaration position, but valueOf compares against this
	 * field, not ordinal().
	 */
	private int mIndex = 0;

	EnAudioTrackMode(int nIndex) {
		this.mIndex = nIndex;
	}

	public int getValue() {
		return mIndex;
	}

	// Unknown values map to AUDIO_TRACK_BUTT.
	public static EnAudioTrackMode valueOf(int ordinal) {
		// Checks run in declaration order and the first match wins; for example, valueOf(5) fails
		// five tests and returns AUDIO_TRACK_ONLY_RIGHT on the sixth. Code 8 has no test of its
		// own, so it reaches AUDIO_TRACK_BUTT the same way that -1 or 99 does.
		if (ordinal == AUDIO_TRACK_STEREO.getValue()) {
			return AUDIO_TRACK_STEREO;
		}
		if (ordinal == AUDIO_TRACK_DOUBLE_MONO.getValue()) {
			return AUDIO_TRACK_DOUBLE_MONO;
		}
		if (ordinal == AUDIO_TRACK_DOUBLE_LEFT.getValue()) {
			return AUDIO_TRACK_DOUBLE_LEFT;
		}
		if (ordinal == AUDIO_TRACK_DOUBLE_RIGHT.getValue()) {
			return AUDIO_TRACK_DOUBLE_RIGHT;
		}
		if (ordinal == AUDIO_TRACK_EXCHANGE.getValue()) {
			return AUDIO_TRACK_EXCHANGE;
		}
		if (ordinal == AUDIO_TRACK_ONLY_RIGHT.getValue()) {
			return AUDIO_TRACK_ONLY_RIGHT;
		}
		if (ordinal == AUDIO_TRACK_ONLY_LEFT.getValue()) {
			return AUDIO_TRACK_ONLY_LEFT;
		}
		if (ordinal == AUDIO_TRACK_MUTED.getValue()) {
			return AUDIO_TRACK_MUTED;
		}
		return AUDIO_TRACK_BUTT;
	}
}
