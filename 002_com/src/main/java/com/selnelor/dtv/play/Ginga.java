package com.selnelor.dtv.play;

import android.view.SurfaceHolder;

import java.util.List;

/**
 * 
 * Ginga相关接口
 */

public abstract class Ginga {
	/**
	 * 初始化Ginga
	 * @return 0 : 正常,self-defined error code : 错误
	 */
	public abstract int init();

	/**
	 * 去初始化Ginga
	 * @return 0 : 正常,self-defined error code : 错误
	 */
	public abstract int deinit();

	/**
	 * 设置Ginga的绘制平面
	 * @param surfaceHolder Ginga的绘制平面
	 * @return 0 : 正常,self-defined error code : 错误
	 */
	public abstract int setGraphicSurface(SurfaceHolder surfaceHolder);

	/**
	 * Ginga分发按键
	 * @param keyCode 按键值
	 * @param isUpKey 按键状态
	 */
	public abstract boolean dispatchKey(int keyCode, boolean isUpKey);

	/**
	 * Ginga应用程序启动
	 *
	 * @param appName App名称
	 * @return 0 : 正常,self-defined error code : 错误
	 */
	public abstract int startApp(String appName);

	/**
	 * 得到Ginga程序列表
	 * 
	 * @return AppName列表
	 */
	public abstract List<String> getAppList();

}
