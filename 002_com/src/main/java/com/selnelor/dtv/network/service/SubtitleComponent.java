/*
 * Abstract description of one subtitle stream: language, subtitle and component type, PID,
 * magazine and page numbers, position and an HD flag.
 */
package com.selnelor.dtv.network.service;

public abstract class SubtitleComponent {
	public abstract String getLanguageCode();

	public abstract EnSubtitleType getSubtitleType();

	public abstract EnSubtComponentType getSubtComponentType();

	public abstract int getPID();

	public abstract int getMagazingNum();

	public abstract int getPageNum();

	public abstract int getPos();

	public abstract boolean isHdSubtitle();
}
