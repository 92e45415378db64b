/*
 * Declares the teletext operations that Player.getTeletextControl hands out. They cover showing or
 * hiding teletext, asking whether it is visible or available, sending EnCMDCode commands, setting
 * and reading the language and region, and the same show, visible and available trio for an HbbTV
 * teletext app.
 */
package com.selnelor.dtv.play;

import com.selnelor.dtv.network.service.TeletextComponent;

/**
 * 
 * 
 * teletext相关操作
 * 
 */

public abstract class TeletextControl {
	/* * TTX功能接口 */

	/** 显示/关闭TTX */
	public abstract int showTTX(boolean isShow);

	/** 判断当前TTX显示* */
	public abstract boolean isTTXVisible();

	/**
	 * 判断当前Ttx是否可用
	 */
	public abstract boolean isTTXAvailable();

	/** 得到当前teletext的组件 * */
	public abstract TeletextComponent getCurrentTTX();

	/** 设置Teletext的控制参数 */
	public abstract int setCommand(EnCMDCode eNCmdCode);

	/** 设置Teletext的语言 */
	public abstract int setTTXLanguage(String strfLanguage);

	/** 获取当前Teletext的语言 */
	public abstract String getTTXLanguage();

	/** 设置Teletext的区域 */
	public abstract int setTTXRegion(EnTTXRegion enTTXRegion);

	/** 获取当前Teletext的区域 */
	public abstract EnTTXRegion getTTXRegion();

	/**
	 * 设置hbbtv加载teletext的应用
	 */
	public abstract int showHbbtvTtxApp(boolean isShow);

	/**
	 * hbbtv teletext应用是否显示
	 */
	public abstract boolean isHbbtvTtxAppVisible();

	/**
	 * 当前hbbtv teletext是否可用
	 */
	public abstract boolean isHbbtvTtxAppAvailable();

	/**
	 * Unlike showTTX and Player.showSubtitle, this takes no show or hide flag, so the call alone
	 * cannot choose between the two.
	 */
	public abstract int showSubtitle();

}
