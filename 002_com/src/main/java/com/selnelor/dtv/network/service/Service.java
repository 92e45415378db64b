/*
 * Declares the abstract view of one broadcast service that a subclass supplies. The view covers
 * its network, transport stream and service identifiers, and the PIDs of its video, audio and PCR
 * streams. It also covers its audio, subtitle and teletext component lists, its present, following
 * and scheduled EPG events, its parental lock data and its BISS key settings. Setters and actions
 * return an int whose meaning is left to each subclass, and no shared state or call order is
 * defined here.
 */
package com.selnelor.dtv.network.service;

import com.selnelor.dtv.epg.EPGEvent;
import com.selnelor.dtv.network.Multiplex;
import com.selnelor.dtv.network.Network;
import com.selnelor.dtv.network.si.SIElement;

import java.util.List;

/**
 * Subclasses must also meet the SIElement contract, so a service can be passed wherever an SI
 * element is expected.
 */
public abstract class Service implements SIElement {
	public abstract int getServiceID();

	public abstract List<AudioComponent> getAudioComponents();

	public abstract int getAudioPID();

	public abstract int setAudioType(int audioType);

	public abstract int getAudioType();

	public abstract Multiplex getBelongMultiplexe();

	public abstract Network getBelongNetwork();

	public abstract EPGEvent getEventById(int eventID);

	public abstract EPGEvent getFollowEvent();

	public abstract int getNetWorkID();

	public abstract String getNetWorkProviderName();

	public abstract int getLCN();

	public abstract int getOrignalNetWorkID();

	public abstract String getOrignalServiceName();

	public abstract int getPCRPID();

	public abstract EPGEvent getPresentEvent();

	/**
	 * The window is given as a start time and a duration in plain ints; their units are fixed by
	 * the subclass, not here.
	 */
	public abstract List<EPGEvent> getEvents(int startTime, int duration);

	public abstract EnServiceType getServiceType();

	public abstract List<SubtitleComponent> getSubtitleComponents();

	public abstract List<TeletextComponent> getTeletextComponents();

	public abstract int getTSID();

	public abstract int getVideoPID();

	public abstract int getParentLockLevel();

	public abstract String getParentCountryCode();

	public abstract int setVideoType(int videoType);

	public abstract int getVideoType();

	public abstract boolean havePFEvent();

	public abstract boolean haveScheduleEvent();

	public abstract boolean isScramble();

	public abstract int setAudioPID(int audioPID);

	public abstract int setMultiplexe(Multiplex multiplex);

	public abstract int setPCRPID(int pcrPID);

	public abstract int setVideoPID(int videoPID);

	public abstract int setLCN(int channelLCN);

	public abstract int selectLCN(int channelLCN);

	public abstract int getBissType();

	public abstract int setBissKey(String key);

	public abstract int setBissKeyEnable(boolean enable);

	public abstract boolean isBissKeyEnable();
}
