package com.selnelor.dtv.play;

import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.selnelor.dtv.channel.Channel;
import com.selnelor.dtv.channel.EnTVRadioFilter;
import com.selnelor.dtv.hardware.Tuner;
import com.selnelor.dtv.network.service.AudioComponent;
import com.selnelor.dtv.network.service.SubtitleComponent;
import com.selnelor.dtv.record.PVREncryption;

import java.util.List;

/**
 * 
 * 播放器相关接口
 * 
 */

public abstract class Player {

	/**
	 * This takes a show or hide flag, unlike setDisplay and clearDisplay, which take a Surface. It
	 * returns an int code, as the other player controls do.
	 */
	public abstract int showVideo(boolean isShow);

	/**
	 * This takes a boolean flag and returns an int code. isVideoFreezed reports the freeze state
	 * as a boolean instead.
	 */
	public abstract int freezeVideo(boolean isfreeze);

	/**
	 * This returns a boolean, not an int code, so no error value can be told apart from the false
	 * state.
	 */
	public abstract boolean isVideoFreezed();

	/**
	 * 频道切换接口
	 * 
	 * @param channel 切换的目标的频点
	 * @return 0 : 切换成功,self-defined error code : 错误
	 * @attation 当前和目标频点为同一频点不同PID或者不同频点适用，参考状态机
	 */
	public abstract int changeChannel(Channel channel);

	/**
	 * 停止当前播放
	 * 
	 * @param stopType 停止模式
	 * @return 0 : 切换成功,self-defined error code : 错误
	 */
	public abstract int stop(EnStopType stopType);

	/**
	 * 获得当前播放频道的频点的接口
	 * 
	 * @return null : 没有频点被选中,self-defined error code : 错误
	 * @see Channel Channel信息
	 */
	public abstract Channel getCurrentChannel();

	/**
	 * Unlike getPreviousChannel, this takes no EnTVRadioFilter. It returns a Channel object, the
	 * same type that getCurrentChannel returns.
	 */
	public abstract Channel getReplaceChannel();

	/**
	 * 获得之前播放频道的频点的接口
	 * 
	 * @return null : 没有频点被选中,self-defined error code : 错误
	 * @see Channel Channel信息
	 */
	public abstract Channel getPreviousChannel(EnTVRadioFilter ChannelType);

	/**
	 * 设置时移的加密参数
	 * 
	 * @param enc PVREncriotion时移录制参数
	 * @return 0 : 成功,self-defined error code : 错误
	 * @see {@link PVREncryption}
	 */
	public abstract int setTimeShiftEncryption(PVREncryption enc);

	/**
	 * 时移中的播放接口
	 * 
	 * @return 0 : 成功,self-defined error code : 错误
	 */
	public abstract int play();

	/**
	 * 时移中的暂停播放
	 * 
	 * @return 0 : 成功,self-defined error code : 错误
	 */
	public abstract int pause();

	/**
	 * 获得时移信息
	 * 
	 * @return TimeShiftInfo : 成功,null : 错误
	 * @see {@link TimeShiftInfo}
	 */
	public abstract TimeShiftInfo getTimeShiftInfo();

	/**
	 * 启动时移
	 * 
	 * @return 0 : 成功,self-defined error code : 错误
	 * @attation 准备时移和开始录制都是这个操作不需要两个操作之前有连带关系
	 */
	public abstract int startTimeShift();

	/**
	 * 停止时移
	 * 
	 * @return 0 : 成功,self-defined error code : 错误
	 */
	public abstract int stopTimeShift();

	/**
	 * Seek操作，根据当前时移播放时间设置开始时间进行seek操作
	 * 
	 * @param offset 偏移值，以offset * 2^-33 PTS为单位
	 * @return 0 : 成功,self-defined error code : 错误
	 */
	public abstract int seek(long offset);

	/**
	 * 设置当前播放模式的状态
	 * 
	 * @param trickMode 模式的状态以及速度
	 * @return 0 : 成功,self-defined error code : 错误
	 */
	public abstract int trickPlay(EnTrickMode trickMode);

	/** 获得当前播放模式 */
	public abstract EnTrickMode getTrickMode();

	/** 获得当前的播放状态 */
	public abstract EnPlayStatus getStatus();

	/**
	 * 设置静音Mute
	 * 
	 * @param bIsMute true为静音，false为取消静音
	 * @return 0 : 成功,self-defined error code : 错误
	 */
	public abstract int setMute(boolean bIsMute);

	/** 获得当前的静音Mute状态 */
	public abstract boolean getMuteStatus();

	/**
	 * 设置播放surface
	 * 
	 * @param sur 承载视频的surface
	 * @return 0 : 成功,self-defined error code : 错误
	 */
	public abstract int setDisplay(Surface sur);

	/**
	 * 清楚播放surface清空指定的surface，进行视频画面清屏,清屏是根据传入的surface进行的清屏操作，但是并不改变surface的创建、销毁状态
	 * 
	 * @param surface
	 * @return 0 : 成功,self-defined error code : 错误
	 */
	public abstract int clearDisplay(Surface surface);

	/** 声音接口 */

	/** 得到声音信息 */
	public abstract List<AudioComponent> getCurrentAudioComponents();

	/**
	 * 声音信息选择
	 * 
	 * @param audioComponent 声音信息
	 * @return 0 : 成功,self-defined error code : 错误
	 */
	public abstract int selectAudio(AudioComponent audioComponent);

	/** 得到当前声音组件信息 */
	public abstract AudioComponent getCurrentAudio();

	/** 字幕接口 */

	/** 显示/关闭字幕 */
	public abstract int showSubtitle(boolean isShow);

	/** 判断当前字幕显示* */
	public abstract boolean isSubtitleVisible();

	/** 停止字幕显示 */
	public abstract int pauseSubtitle();

	/** 继续显示字幕 */
	public abstract int resumeSubtitle();

	/** 显示或取消听障字幕显示 */
	public abstract int setSubtitleHiAvailable(boolean available);

	/** 设置听障字幕固定显示 */
	public abstract int setSubtitleHiStatus(boolean status);

	/** 得到听障字幕的停止显示状态 */
	public abstract boolean getSubtitleHiStatus();

	/** 设置字幕语言 */
	public abstract int SetSubtitleLanguage(String strfLanguage,
			String strsLanguage);

	/** 设置字幕类型参数,选择DVB字幕或者TTX字幕进行显示 */
	public abstract int selectSubtitle(SubtitleComponent component);

	/** 设置字幕等属性，修改等等 */
	public abstract int setSurface(SurfaceHolder holder);

	/**
	 * This overloads setSurface(SurfaceHolder). A bare null argument matches both overloads and
	 * will not compile, so cast it to Surface or SurfaceHolder first.
	 */
	public abstract int setSurface(Surface surface);

	/** 查看当前字幕的服务和组信息 */
	public abstract SubtitleComponent getCurrentSubtitle();

	/** 获得teletext接口 */
	public abstract TeletextControl getTeletextControl();

	/** API接口 */

	/**
	 * 根据资源的类型获得当前对应的资源
	 * 
	 * @return 错误值都是小于0的,返回的是Player在kernel中的ID，成功- 表示信号被接管，进入黑屏；失败-error code
	 */
	public abstract int releaseResource(int Resource);

	/**
	 * 资源的类型恢复当前对应的资源
	 * 
	 * @return 错误值都是小于0的,返回的是Player在kernel中的ID，成功- - 表示信号被恢复；失败-error code
	 */
	public abstract int resumeResource();

	/**
	 * 设置视频渲染rect
	 * 
	 * @param rect 视频渲染rect
	 * @return 0 : 成功,self-defined error code : 错误
	 */
	public abstract int setWindowRect(Rect rect);

	/**
	 * 获取视频渲染rect
	 * 
	 * @return 视频渲染rect
	 */
	public abstract Rect getWindowRect();

	/**
	 * 设置视频显示rect
	 * 
	 * @param rect 视频显示rect
	 * @return 0 : 成功,self-defined error code : 错误
	 */
	public abstract int setClipRect(Rect rect);

	/**
	 * 获取视频显示rect
	 * 
	 * @return 视频显示rect
	 */
	public abstract Rect getClipRect();

	/**
	 * 得到视频截图
	 * 
	 * @param path 截图路径
	 * @return 0 : 成功,self-defined error code : 错误
	 */
	public abstract int snapshot(String path);

	/**
	 * 获取Player关联的Tuner
	 * 
	 * @return Player关联的Tuner
	 */
	public abstract Tuner getTuner();

	/** 控制TV的层级 */
	public abstract int setZOrder(EnZOrder order);

	/** 设置音轨模式 */
	public abstract int setAudioTrackMode(EnAudioTrackMode trackMode);

	/** 设置声音语言 */
	public abstract int SetAudioLanguage(String strfLanguage,
			String strsLanguage);

	/** 获取音轨模式 */
	public abstract EnAudioTrackMode getAudioTrackMode();

	/** 设置停止的类型 */
	public abstract int setStopMode(EnStopType enstoptype);

	/** 获取停止的类型 */
	public abstract EnStopType getStopMode();

	/** 获取Player的视频源的高度 */
	public abstract int getVideoResolutionHeight();

	/** 获取Player的视频源的宽度 */
	public abstract int getVideoResolutionWidth();

	/** 获取Player的视频源的FPS */
	public abstract int getFPS();

	/** 设置Player的音量 */
	public abstract int setVolume(int nVolume);

	/** 获取Player的音量 */
	public abstract int getVolume();

	/** 停止Player的输出 */
	public abstract int stopAudioStreamOutput();

	/** 开始Player的输出 */
	public abstract int startAudioStreamOutput();

	/** 得到杜比信息 */
	public abstract int getDolbyInfoStreamType();

	/** 得到杜比声道信息 */
	public abstract int getDolbyInfoAcmod();

	/** 设置杜比范围 */
	public abstract int setDolbyRange(int nrange);

	/**
	 * This returns a plain int. No range or error value is declared for it, unlike the documented
	 * calls above.
	 */
	public abstract int getDRARawChannel();

	/**
	 * @return 获取AdControl对象
	 */
	public abstract AdControl getAdControl();

	/**
	 * @param enable 控制EWS信息提示
	 * @return EWS信息提示状态
	 */
	public abstract int ewsActionControl(boolean enable);

	/**
	 * @return 获取Ginga对象
	 */
	public abstract Ginga getGinga();

	/**
	 * This returns a boolean with no error code, so callers cannot tell a failed query from false.
	 */
	public abstract boolean getSupportStatus();

	/**
	 * This takes a Channel argument, as changeChannel does, and returns an int code. No error
	 * value is declared here.
	 */
	public abstract int switchToBarkerChannelFre(Channel ch);
	
	/**
	 * This returns a boolean with no error code, so a false result may also cover an error state.
	 */
	public abstract boolean getAvFramePlaying();

}
