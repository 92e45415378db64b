package com.selnelor.dtv.play;

import java.util.Date;

/**
 * 
 * 时移播放的信息，包含播放时间和开始时间
 * 
 */

public abstract class TimeShiftInfo {
	/**
	 * 获得开始时移的时间
	 * 
	 * @return null : 错误,self-defined error code : 错误
	 */
	public abstract Date getBeginTime();

	/**
	 * 录制的秒数
	 * 
	 * @return 0 : 错误,self-defined error code : 错误
	 */
	public abstract int getRecordTime();

	/**
	 * 获得当前播放的时间根据开始时间计算
	 * 
	 * @return null : 错误,self-defined error code : 错误
	 */
	public abstract Date getPlayTime();

	/** 获得开始时移的时间，单位为秒 */
	public abstract int getBeginTimeSecond();

	/** 获得当前播放的时间，单位为秒 */
	public abstract int getPlayTimeSecond();
}
