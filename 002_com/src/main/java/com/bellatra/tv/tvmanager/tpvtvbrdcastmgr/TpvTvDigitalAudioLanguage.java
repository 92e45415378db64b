package com.bellatra.tv.tvmanager.tpvtvbrdcastmgr;

/**
 * One digital audio language as TpvTvBrdcastMgr hands it out. TpvTvBrdcastMgr reads none of its
 * members.
 */
public class TpvTvDigitalAudioLanguage {
}
