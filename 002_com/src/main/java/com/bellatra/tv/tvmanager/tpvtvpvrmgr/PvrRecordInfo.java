package com.bellatra.tv.tvmanager.tpvtvpvrmgr;

/**
 * One scheduled recording as TpvPvrMgr hands it out. TpvPvrMgr reads none of its members.
 */
public class PvrRecordInfo {
}
