package com.bellatra.tv.tvmanager.tpvtvpvrmgr;

/**
 * One recorded file as TpvPvrMgr lists it. TpvPvrMgr reads none of its members.
 */
public class TpvPvrFileInfo {
}
