/*
 * Defines the shared numeric and string codes used across the TV manager, covering error results,
 * demodulation, scan and timer modes, input source ids, audio, colour, sound, service and video
 * format codes, aspect ratios, picture and sound presets, 3D modes, and per-call result codes.
 * Almost every member is a `static final` primitive or string literal, so Java compiles its value
 * straight into any class that reads it, and changing one means recompiling those callers. The
 * exceptions are `TpvInputSource_HDMI_2` and `TpvInputSource_HDMI_3`, which are plain statics.
 * They are rewritten by the static initializer at class load, based on a system property, and are
 * read at run time. Nested classes hold a broadcast action name and the extra keys and values that
 * go with it, and an enum lists EPG description kinds.
 */
package com.bellatra.tv.tvmanager;

import android.os.SystemProperties;

/** @brief 电视通用常量定义
*/
public class TVGeneralDefs
{
	    /******************************************************** 错误代码定义 **********************************************************/
	    /** 命令执行成功*/
		public static final int TpvErrorCode_SUCCESS                    =   0;
		/** 命令执行失败 */
	    public static final int TpvErrorCode_GENERAL                    =  -1;
		/** 未知错误 */
	    public static final int TpvErrorCode_UNKNOWN                    =  -2;
		/** 非法的错误参数 */
	    public static final int TpvErrorCode_BAD_INPUT_ARGUMENT         =  -3;
		/** 系统资源耗尽 */
	    public static final int TpvErrorCode_OUT_OF_RESOURCE            =  -4;
		/** 非法的电视操作 */
	    public static final int TpvErrorCode_ILLEGAL_OPERATION          =  -5;
		/** TV操作执行超时 */
	    public static final int TpvErrorCode_TIME_OUT                   =  -6;


	    /****************************************************** 电视基本功能定义 ********************************************************/	    
	    /** 无效的解调制模式 */
	    public static final int DemodMode_INVALID                       = -1;
	    /** 模拟解调制模式 */
	    public static final int DemodMode_ANALOG                        =  0;
	    /** 中国地面广播数字解调制模式 */
	    public static final int DemodMode_DMB_T                         =  1;
	    /** 地面广播数字解调制模式 */
	    public static final int DemodMode_DVB_T                         =  2;
	    /** 有线电视数字解调制模式 */
	    public static final int DemodMode_DVB_C                         =  3;
	    /** 卫星数字解调制模式 */
	    public static final int DemodMode_DVB_S                         =  4;
	    /** AMERICA地面广播数字解调制模式*/
	    public static final int DemodMode_ATSC_AIR                      =  5;
	    /** AMERICA有线数字解调制模式 */
	    public static final int DemodMode_ATSC_CABLE                    =  6;
	    /** 日本地面广播数字解调制模式*/
	    public static final int DemodMode_ISDB_T                        =  7;

	    /** 无效的节目搜索模式 */
	    public static final int ScanMode_INVALID                        = -1;	
	    /** 快速搜索模式 */
	    public static final int ScanMode_QUICK                          =  0;
	    /** 详细搜索模式 */
	    public static final int ScanMode_FULL                           =  1;
	    /** 手动搜索模式 */
	    public static final int ScanMode_MANUAL                         =  2;

	    /** 无效的定时器类型 */
	    public static final int TimerMode_INVALID                       = -1;
	    /** 单次运行定时器 */
	    public static final int TimerMode_ONE_SHOT                      =  0;
	    /** 重复运行定时器 */
	    public static final int TimerMode_REPEAT                        =  1;
	    /** 每日定时器 */
	    public static final int TimerMode_DAILY                         =  2;
	    /** 工作日定时器 */
	    public static final int TimerMode_WEEKDAY                       =  3;
	    /** 周末定时器 */
	    public static final int TimerMode_WEEKEND                       =  4;	

	    /****************************************************** 电视视频操作功能定义 ******************************************************/
	    /** 无效的图像边缘类型 */
	    public static final int TpvEdge_INVALID                         = -1;
	    /** 左边 */
	    public static final int TpvEdge_LEFT                            =  0;
	    /** 右边 */
	    public static final int TpvEdge_RIGHT                           =  1;
	    /** 顶部*/
	    public static final int TpvEdge_TOP                             =  2;
	    /** 底部 */
	    public static final int TpvEdge_BOTTOM                          =  3;

	    /** 无效的基本音效调整变量 */
	    public static final int TpvBasicEq_INVALID                      = -1;
	    /** bass */
	    public static final int TpvBasicEq_BASS                         =  0;
	    /** treble */
	    public static final int TpvBasicEq_TREBLE                       =  1;
	    /** balance */
	    public static final int TpvBasicEq_BALANCE                      =  2;

	    /** 无效的音频均衡频段变量 */
	    public static final int TpvEqBand_EQ_BAND_INVALID               = -1;
	    /** 100Hz频段 */
	    public static final int TpvEqBand_EQ_BAND_100Hz                 =  1;
	    /** 400Hz频段 */
	    public static final int TpvEqBand_EQ_BAND_400Hz                 =  2;
	    /** 1KHz频段 */
	    public static final int TpvEqBand_EQ_BAND_1KHZ                  =  4;
	    /** 5KHz频段 */
	    public static final int TpvEqBand_EQ_BAND_5KHZ                  =  8;
	    /** 10KHz频段 */
	    public static final int TpvEqBand_EQ_BAND_10KHz                 = 16;
	    
	    /**无效输入源 */
	    public static final int TpvInputSource_INVALID                	=	-1;
	    /**输入源unknown */
	    public static final int TpvInputSource_UNKNOWN                	=	17;
	    /**原ATV */
	    public static final int TpvInputSource_ATV                    	=	0;
	    /**原DTV */
	    public static final int TpvInputSource_DTV_1            		=  2;
	    /**
	     * Source ids are not ordered by their suffix. `DTV_2` is 1 and `DTV_1` is 2, and `CVBS_1`
	     * to `CVBS_3` are 3 to 5 while `CVBS_4` is 24. Code must name each source constant
	     * directly rather than derive an id by adding an index to a base value.
	     */
	    public static final int TpvInputSource_DTV_2             		=  1;
	    /** 原CVBS_1 */
	    public static final int TpvInputSource_CVBS_1                   =  3;
	    /** 原CVBS_2 */
	    public static final int TpvInputSource_CVBS_2                   =  4;
	    /** 原CVBS_3 */
	    public static final int TpvInputSource_CVBS_3                   =  5;
	    /**原CVBS_4 */
	    public static final int TpvInputSource_CVBS_4                   = 24;
	    /** 原S-VIDEO */
	    public static final int TpvInputSource_SVIDEO_1             	=	31;
	    /** 原S-VIDEO */
	    public static final int TpvInputSource_SVIDEO_2             	=	32;
	    /** 原S-VIDEO */
	    public static final int TpvInputSource_SVIDEO_3             	=	33;
	    /** 原S-VIDEO */
	    public static final int TpvInputSource_SVIDEO_4             	=	34;
	    /** 原COMPONENT */
	    public static final int TpvInputSource_COMPONENT_1            	= 	7;
	    /** 原COMPONENT */
	    public static final int TpvInputSource_COMPONENT_2            	=	8;
	    /** 原COMPONENT */
	    public static final int TpvInputSource_COMPONENT_3            	=	43;
	    /** 原COMPONENT */
	    public static final int TpvInputSource_COMPONENT_4           	 =  44;
	    /** 原PC */
	    public static final int TpvInputSource_PC_1			            =   6; 
	    /** 原PC */
	    public static final int TpvInputSource_PC_2			            =   52;
	    /** 原SCART1*/
	    public static final int TpvInputSource_SCART_1                  = 15;  
	    /** 原SCART2*/
	    public static final int TpvInputSource_SCART_2                  = 16;
	    /** 原SCART3*/
	    public static final int TpvInputSource_SCART_3                  = 63;
	    /** 原SCART4*/
	    public static final int TpvInputSource_SCART_4                  = 64;
	    /** 原HDMI */
	    public static final int TpvInputSource_HDMI_1         	        =  9;	    
        /** HDMI_2 与 HDMI_3 的取值依机型而定，见静态初始化块 */
        public static  int TpvInputSource_HDMI_2         	        = 10;
        /**
         * This field is not `final`, so it is not inlined. Its initializer runs first and sets 11,
         * and the static block at the end of the class may then set 10. Read it only after the
         * class is initialized, which happens on first access.
         */
        public static  int TpvInputSource_HDMI_3         	        = 11;
	    /**
	     * `HDMI_4` stays 12 on every model. Only `HDMI_2` and `HDMI_3` take part in the
	     * model-dependent swap.
	     */
	    public static final int TpvInputSource_HDMI_4         	        = 12;

	    /** HDMI USB source */ 
	    public static final int TpvInputSource_HDMI_USB_1               = 81;  
	    /** HDMI USB source */ 
	    public static final int TpvInputSource_HDMI_USB_2               = 82;
	    /** HDMI USB source */  
	    public static final int TpvInputSource_HDMI_USB_3               = 83;
	    /** HDMI USB source */
	    public static final int TpvInputSource_HDMI_USB_4               = 84;

		/** HDMI NET source */ 
	    public static final int TpvInputSource_HDMI_NET_LAN             = 91;  
	    /** HDMI NET source */ 
	    public static final int TpvInputSource_HDMI_NET_WIFI      	    = 92;
	    
	    /**原STORAGE_1 */
	    public static final int TpvInputSource_Storage                  = 13;
	    /**原STORAGE_2 */
	    public static final int TpvInputSource_Storage_2                = 14; 

	    /** KTV source */
	    public static final int TpvInputSource_KTV                      = 103;
	    /** Launcher source */
	    public static final int TpvInputSource_LAUNCHER                 = 104;

	    /** USB ID source */
	    public static final int TpvInputSource_USB                     	=	105;
	    /** NET UPnP */
	    public static final int TpvInputSource_DLNA                    	=	106;

	    /******************************************************* 电视声音定义 ****************************************************************/
	    /** 无效的锁相环操作选项 */
	    public static final int TpvSspllOption_INVALID                  = -1;

	    /******************************************************* 电视创新特性定义 ************************************************************/
	    /** 无效的白平衡调节变量 */
	    public static final int TpvWhiteBalance_INVALID                 = -1;
	    /** red 偏移*/
	    public static final int TpvWhiteBalance_RED_OFFSET              =  1;
	    /** green 偏移*/
	    public static final int TpvWhiteBalance_GREEN_OFFSET            =  2;
	    /** blue 偏移*/
	    public static final int TpvWhiteBalance_BLUE_OFFSET             =  4;
	    /** red 增益*/
	    public static final int TpvWhiteBalance_RED_GAIN                =  8;
	    /** green 增益*/
	    public static final int TpvWhiteBalance_GREEN_GAIN              = 16;
	    /** blue 增益*/
	    public static final int TpvWhiteBalance_BLUE_GAIN               = 32;


	    /******************************************************* 电视音频常量定义 ************************************************************/
	    /** 音频系统标准 */
		public static final int TVAudioSystem_AUTO						= 0x00000000;
		public static final int TVAudioSystem_BG 						= 0x00000001;
		public static final int TVAudioSystem_BG_A2						= 0x00000002;
		public static final int TVAudioSystem_BG_NICAM					= 0x00000003;
		/**
		 * `I` has a single entry at 10. The values 11 to 19 are unused.
		 */
		public static final int TVAudioSystem_I 						= 0x0000000A;
		public static final int TVAudioSystem_DK						= 0x00000014;
		public static final int TVAudioSystem_DK_A2						= 0x00000015;
		public static final int TVAudioSystem_DK1_A2					= 0x00000016;
		public static final int TVAudioSystem_DK2_A2					= 0x00000017;
		public static final int TVAudioSystem_DK3_A2					= 0x00000018;
		public static final int TVAudioSystem_DK_NICAM					= 0x00000019;
		/**
		 * `L` has only the base value 30, so 31 to 39 are free.
		 */
		public static final int TVAudioSystem_L 						= 0x0000001E;
		public static final int TVAudioSystem_M 						= 0x00000028;
		public static final int TVAudioSystem_M_BTSC 					= 0x00000029;
		public static final int TVAudioSystem_M_A2						= 0x0000002A;
		public static final int TVAudioSystem_M_EIA_J					= 0x0000002B;
		
		/** 颜色系统类型 */
		public static final int TVColorSystem_UNKNOWN					= -1;
		public static final int TVColorSystem_PAL                    	= 0x00000001;
		public static final int TVColorSystem_PAL_BG                    = 0x00000002;
		public static final int TVColorSystem_PAL_DK                    = 0x00000003;
		public static final int TVColorSystem_PAL_M                     = 0x00000004;
		/** 阿根廷电视颜色系统*/
		public static final int TVColorSystem_PAL_N                     = 0x00000005;
		/**
		 * `PAL_60` is 6, between `PAL_N` (5) and `PAL_L` (7). This keeps the PAL block gap-free.
		 */
		public static final int TVColorSystem_PAL_60                    = 0x00000006;
		public static final int TVColorSystem_PAL_L                     = 0x00000007;
		/**NTSC*/
		public static final int TVColorSystem_NTSC 						= 0x00000014;
		/**
		 * `NTSC_443` is 0x15 (21), one above plain `NTSC` at 20.
		 */
		public static final int TVColorSystem_NTSC_443		 			= 0x00000015;
		/**SECAM */
		public static final int TVColorSystem_SECAM						= 0x0000001E;

		/** 	Sound type 音频格式 */
		public static final int TVSoundType_UNKNOWN 					= -1;	
		/**
		 * `AM` is 1, alone at the bottom. The FM variants follow in their own block from 0x0A.
		 */
		public static final int TVSoundType_AM 							= 0x00000001;

		
		public static final int TVSoundType_FM_MONO 					= 0x0000000A;
		public static final int TVSoundType_FM_EIA_J 					= 0x0000000B;
		public static final int TVSoundType_FM_A2 						= 0x0000000C;
		public static final int TVSoundType_FM_A2_DK1 					= 0x0000000D;
		public static final int TVSoundType_FM_A2_DK2 					= 0x0000000E;
		public static final int TVSoundType_FM_RADIO			 		= 0x0000000F;
		
		/**
		 * `NICAM` is 0x1E (30) and `BTSC` on the next line is 0x28 (40). Each stands alone in its
		 * block of ten.
		 */
		public static final int TVSoundType_NICAM 						= 0x0000001E;
		public static final int TVSoundType_BTSC 						= 0x00000028;

		/** Audio format 音频编码方式 */
		public static final int TVAudioFormat_UNSPECIFIED 				= 0x00000000;
		/**
		 * Audio encodings follow the same blocks-of-ten layout. `PCM` is 1, `PURE_MPEG1` is 10,
		 * `MPEG_PACKET` is 20, `AC2` and `AC3` are 30 and 31, and `HEAAC` through `CDDA` are 40 to
		 * 43.
		 */
		public static final int TVAudioFormat_PCM         				= 0x00000001;
		public static final int TVAudioFormat_PURE_MPEG1  				= 0x0000000A;
		public static final int TVAudioFormat_MPEG_PACKET 				= 0x00000014;
		/**
		 * `AC2` (0x1E) and `AC3` (0x1F) are adjacent values in the same block.
		 */
		public static final int TVAudioFormat_AC2   	   				= 0x0000001E;
		public static final int TVAudioFormat_AC3         				= 0x0000001F;
		/**
		 * `HEAAC`, `EAC3`, `DTS` and `CDDA` fill 0x28 to 0x2B contiguously.
		 */
		public static final int TVAudioFormat_HEAAC                 	= 0x00000028;
		public static final int TVAudioFormat_EAC3         				= 0x00000029;
		public static final int TVAudioFormat_DTS      	   				= 0x0000002A;
		public static final int TVAudioFormat_CDDA	      				= 0x0000002B;
		/** Service type 服务类型 */
		public static final int TVServiceType_UNSPECIFIED 				= 0x00000000;
		/**
		 * `UNSPECIFIED` is 0, so a zero-initialized `int` field reads as unspecified rather than
		 * as `DTV`, which is 1.
		 */
		public static final int TVServiceType_DTV         				= 0x00000001;
		public static final int TVServiceType_DRADIO      				= 0x00000002;
		public static final int TVServiceType_DATA        				= 0x00000003;
		/**
		 * After `DATA` (3) the values jump to 0x0A and then run unbroken to `HD_AVC` at 0x14 (10
		 * to 20).
		 */
		public static final int TVServiceType_TELETEXT    				= 0x0000000A;
		public static final int TVServiceType_NVOD_REFERENCE			= 0x0000000B;
		public static final int TVServiceType_NVOD_TIME_SHIFTED			= 0x0000000C;			
		public static final int TVServiceType_MOSAIC					= 0x0000000D;
		public static final int TVServiceType_AVC_RADIO					= 0x0000000E;
		public static final int TVServiceType_AVC_MOSAIC				= 0x0000000F;
		public static final int TVServiceType_DATA_BROADCAST			= 0x00000010;
		public static final int TVServiceType_DVB_MHP					= 0x00000011;
		public static final int TVServiceType_HD_MPEG2 					= 0x00000012;
		public static final int TVServiceType_SD_AVC    				= 0x00000013;
		public static final int TVServiceType_HD_AVC    				= 0x00000014;
		/**
		 * The analogue-coded signal types fill 0x1E to 0x22 (30 to 34).
		 */
		public static final int TVServiceType_PAL_CODED_SIGNAL 			= 0x0000001E;
		public static final int TVServiceType_SECAM_CODED_SIGNAL 		= 0x0000001F;
		public static final int TVServiceType_D_D2_MAC 					= 0x00000020;
		public static final int TVServiceType_NTSC_CODED_SIGNAL 		= 0x00000021;
		public static final int TVServiceType_SKY_BROADCAST 			= 0x00000022;
		/**
		 * `ATV` sits alone at 0x28 (40), above all the digital and coded-signal service types.
		 */
		public static final int TVServiceType_ATV 						= 0x00000028; //Validate in ATV program
		
		/**Programe Count*/
		/** ATV program count */
	    public static final int TVProgrameCount_ATV 					= 0;
	    /** DTV program count */
	    public static final int TVProgrameCount_DTV 					= 1;
	    /** ATV & DTV program count */
	    public static final int TVProgrameCount_ATV_DTV 				= 2;
	    
		/** Color Space 色彩格式 */
	    /** 未指定色彩格式*/
	    public static final int TVVideoColorSpace_UNSPECIFIED 			= 0x00000000;
	    /** 视频色彩格式*/
	    public static final int TVVideoColorSpace_YCbCr420    			= 0x00000001;
	    /**
	     * The colour space codes run contiguously from `UNSPECIFIED` 0 to `Y0CbY1Cr` 8.
	     */
	    public static final int TVVideoColorSpace_YCbCr422    			= 0x00000002;
	    public static final int TVVideoColorSpace_YCbCr444    			= 0x00000003;
	    public static final int TVVideoColorSpace_RGB444LR    			= 0x00000004;
	    public static final int TVVideoColorSpace_RGB444FR    			= 0x00000005;
	    /**
	     * `ARGB` (6) and `AYCbCr` (7) follow the RGB entries. Inserting a value here would shift
	     * nothing, because every value is written explicitly.
	     */
	    public static final int TVVideoColorSpace_ARGB        			= 0x00000006;
	    public static final int TVVideoColorSpace_AYCbCr      			= 0x00000007;
	    public static final int TVVideoColorSpace_Y0CbY1Cr    			= 0x00000008;
		/** video 视频格式*/
	    /** 未指定视频格式*/
		public static final int TVVideoFormat_UNSPECIFIED 				= 0x00000000;
		/** MPEG1格式*/
		public static final int TVVideoFormat_MPEG1       				= 0x00000001;
		/** MPEG2格式*/
		public static final int TVVideoFormat_MPEG2       				= 0x00000002;
		/** H264格式*/
		public static final int TVVideoFormat_AVC         				= 0x0000000A;
		/**AVS格式*/
		public static final int TVVideoFormat_AVS   					= 0x0000000B;

		/**
		 * `ON` is 0, so an `int` field left at its Java default of zero reads as teletext on, not
		 * off.
		 */
		public static final int TVTtxState_ON	 				= 0;
		public static final int TVTtxState_HALF	 				= 1;
		public static final int TVTtxState_MIX	 				= 2; 
		/**
		 * `OFF` is 3, the highest of the four teletext states.
		 */
		public static final int TVTtxState_OFF 					= 3;
		
	 /******************************************* EZ_TV_EZimage *****************************************/  
	    public static final int 					E_AR_DEFAULT 			= 0x0000;
	    /**
	     * The aspect-ratio codes run without gaps from `E_AR_DEFAULT` 0 to `E_AR_Zoom_4x` 0x15
	     * (21), giving 22 values. A check of 0 to 0x15 therefore covers exactly this set.
	     */
	    public static final int 					E_AR_16x9 				= 0x0001;
	    public static final int 					E_AR_4x3 				= 0x0002;
	    public static final int 					E_AR_AUTO 				= 0x0003;
	    public static final int 					E_AR_Panorama 			= 0x0004;
	    public static final int 					E_AR_JustScan 			= 0x0005;
	    public static final int 					E_AR_Zoom1 				= 0x0006;
	    public static final int 					E_AR_Zoom2 				= 0x0007;
	    /**
	     * `E_AR_14x9` is 0x08. The trailing comment gives the ratio it names.
	     */
	    public static final int 					E_AR_14x9 				= 0x0008;	// 14:9
	    public static final int 					E_AR_DotByDot 			= 0x0009;
	    public static final int 					E_AR_Subtitle 			= 0x000A;
	    public static final int 					E_AR_Movie 				= 0x000B;
	    public static final int 					E_AR_Personal 			= 0x000C;
	    /**
	     * The 4:3 and 16:9 crop variants occupy 0x0D to 0x12 (13 to 18).
	     */
	    public static final int 					E_AR_4x3_PanScan 		= 0x000D;
	    public static final int 					E_AR_4x3_LetterBox 		= 0x000E;
	    public static final int 					E_AR_16x9_PillarBox		= 0x000F;
	    public static final int 					E_AR_16x9_PanScan 		= 0x0010;
	    public static final int 					E_AR_4x3_Combind 		= 0x0011;
	    /**
	     * `E_AR_16x9_Combind` is 0x12 (18). The preceding `4x3_Combind` is 0x11 (17).
	     */
	    public static final int 					E_AR_16x9_Combind 		= 0x0012;	// Combind: LetterBox + Zoom
	    /**
	     * The fixed zoom factors 2x, 3x and 4x take the last three codes, 0x13 to 0x15 (19 to 21).
	     */
	    public static final int 					E_AR_Zoom_2x 			= 0x0013;
	    public static final int 					E_AR_Zoom_3x 			= 0x0014;
	    public static final int 					E_AR_Zoom_4x 			= 0x0015;
	    //picture mode
	    public static final int PICTURE_MODE_PERSONAL        = 0;
		/**
		 * Picture modes run from 0 (`PERSONAL`) to 6 (`ENERGY_SAVING`) without gaps.
		 */
		public static final int PICTURE_MODE_VIVID           = 1;
		public static final int PICTURE_MODE_NATURAL         = 2;
		public static final int PICTURE_MODE_STANDARD        = 3;
		public static final int PICTURE_MODE_CINEMA          = 4;
		public static final int PICTURE_MODE_PHOTO           = 5;
		/**
		 * `ENERGY_SAVING` at 6 is the top picture mode.
		 */
		public static final int PICTURE_MODE_ENERGY_SAVING   = 6;
		
//sound mode
		public static final int SOUND_MODE_STANDARD         = 0;
		/**
		 * Sound modes also span 0 to 6, but `PERSONAL` here is 6 while the picture `PERSONAL` is
		 * 0. Map between the two sets by name, never by number.
		 */
		public static final int SOUND_MODE_NEWS             = 1;
		public static final int SOUND_MODE_CINEMA           = 2;
		public static final int SOUND_MODE_GAME             = 3;
		public static final int SOUND_MODE_DRAMA            = 4;
		public static final int SOUND_MODE_SPORTS           = 5;
		/**
		 * `SOUND_MODE_PERSONAL` is 6, the top of the 0 to 6 range.
		 */
		public static final int SOUND_MODE_PERSONAL         = 6;
		
		//color_temperatures_mode
		public static final int COLOR_TEMP_COOL         	= 0;
		/**
		 * The colour temperatures span 0 to 3, with `COOL` at 0 and `USER` at 3.
		 */
		public static final int COLOR_TEMP_NATURE         	= 1;
		public static final int COLOR_TEMP_WARM          	= 2;
		/**
		 * `USER` is 3, the highest colour temperature value.
		 */
		public static final int COLOR_TEMP_USER          	= 3;
	    
		/**
		 * `OFF` is 0, so zero disables this output. `PCM` is 1 and `RAW` is 2.
		 */
		public static final int PDIF_MODE_OFF          		= 0;
		public static final int PDIF_MODE_PCM         	    = 1;
		public static final int PDIF_MODE_RAW         	    = 2;	
		
		/**
		 * `NONE` to `FRAME_PACKING` are 0 to 3, but `AUTO` jumps to 5, skipping 4.
		 */
		public static final int ThreeD_Video_3DTO2D_NONE                 					= 0;
		public static final int ThreeD_Video_3DTO2D_SIDE_BY_SIDE                 			= 1;
		public static final int ThreeD_Video_3DTO2D_TOP_BOTTOM                 				= 2;
		public static final int ThreeD_Video_3DTO2D_FRAME_PACKING                  			= 3;
		public static final int ThreeD_Video_3DTO2D_AUTO                 					= 5;
		
		/**
		 * `NONE` to `FRAME_PACKING` use 0 to 3, the same numbers as the 3D-to-2D set above.
		 */
		public static final int ThreeD_Video_DISPLAYFORMAT_NONE                				= 0;
		public static final int ThreeD_Video_DISPLAYFORMAT_SIDE_BY_SIDE                			= 1;
		public static final int ThreeD_Video_DISPLAYFORMAT_TOP_BOTTOM                 			= 2;
		public static final int ThreeD_Video_DISPLAYFORMAT_FRAME_PACKING                  		= 3;
		/**
		 * `AUTO` here is 6, skipping 4 and 5.
		 */
		public static final int ThreeD_Video_DISPLAYFORMAT_AUTO               					= 6;	
		
		/**
		 * The conversion flag is 0 for 2D and 1 for 3D.
		 */
		public static final int TwoD_TO_ThreeD_Conversion_2D = 0;
		public static final int TwoD_TO_ThreeD_Conversion_3D = 1;	
		
		/**
		 * There are ten distinct literal strings, one per 2D or 3D mode. The four with the
		 * `3DTo2D` prefix line up by name with the four non-`NONE` `ThreeD_Video_3DTO2D` codes
		 * above. Any comparison with these strings must match exactly, since `String.equals` is
		 * case-sensitive.
		 */
		public static final String SYSTEM_PROPERTY_2D = "2D";
		public static final String SYSTEM_PROPERTY_2DTo3D = "2DTo3D";
		public static final String SYSTEM_PROPERTY_3DSideBySide = "3DSideBySide";
		public static final String SYSTEM_PROPERTY_3DTopBottom = "3DTopBottom";
		public static final String SYSTEM_PROPERTY_3DFramePacking = "3DFramePacking";
		/**
		 * `3DAuto` and `3DTo2DAuto` are separate strings, matching the separate `AUTO` codes of
		 * the two int sets.
		 */
		public static final String SYSTEM_PROPERTY_3DAuto = "3DAuto";
		public static final String SYSTEM_PROPERTY_3DTo2DSideBySide = "3DTo2DSideBySide";
		public static final String SYSTEM_PROPERTY_3DTo2DTopBottom = "3DTo2DTopBottom";
		public static final String SYSTEM_PROPERTY_3DTo2DFramePacking = "3DTo2DFramePacking";
		public static final String SYSTEM_PROPERTY_3DTo2DAuto = "3DTo2DAuto";		
			
	   /**
	    * All four VGA adjustment defaults are 50.
	    */
	   public static final int VGA_HORIZONTAL_POS_DEFAULT  = 50;
		public static final int VGA_VERTICAL_POS_DEFAULT    = 50;
		public static final int VGA_CLOCK_DEFAULT           = 50;
		public static final int VGA_PHASE_DEFAULT           = 50;
	    
		/**
		 * The constants' `ordinal()` values are 0 to 4 in the order written, and `values()`
		 * returns them in that order. Reordering or inserting entries changes those numbers for
		 * any code that stores or compares ordinals.
		 */
		public enum EpgDescriptionType
		{
			/**
			 * `E_SHORT_DESCRIPTION` is ordinal 0.
			 */
			E_SHORT_DESCRIPTION,
			E_DETAIL_DESCRIPTION,
			E_GUIDANCE_DESCRIPTION,
			/**
			 * `E_NONE_DESCRIPTION` is ordinal 3, placed just before the end marker.
			 */
			E_NONE_DESCRIPTION,
			/**
			 * `E_DESCRIPTION_MAX` is the last entry, ordinal 4. The trailing comma after it is
			 * legal in a Java enum.
			 */
			E_DESCRIPTION_MAX,
		}
	    
	    /**
	     * This class holds only the broadcast action name. The field below is `static` but not
	     * `final`, so its value is read at run time and can be reassigned by any code.
	     */
	    public static class BroadCastName
	    {
	        /**
	         * This is the action string for the source-change broadcast, a fixed literal compared
	         * as-is.
	         */
	        public static String TPV_TV_SOURCE_CHANGE = "com.bellatra.tv.source.change";
	    }
	 
	    /**
	     * This class gives the string names of the two entries carried with the source-change
	     * data.
	     */
	    public static class Key
	    {
	        /**
	         * This is the key for the source entry. It is `static` and not `final`, like the other
	         * strings in these nested classes.
	         */
	        public static String SOURCE = "source";
	        /**
	         * This is the key for the action entry.
	         */
	        public static String ACTION = "action";
	    }
	    
	    /**
	     * These three literals are the action words `plugin`, `plugout` and `selected`.
	     */
	    public static class Value
	    {
	        /**
	         * `PLUGIN` and `PLUGOUT` are lower-case literals, so matching them with `equals` is
	         * case-sensitive.
	         */
	        public static String PLUGIN = "plugin";
	        public static String PLUGOUT = "plugout";
	        /**
	         * `SELECTED` is the third action value.
	         */
	        public static String SELECTED = "selected";
	    }
	   
	//change channel code
	public static final int CHANGE_CHANGEL_SUCCESS = 1;
	/**
	 * Success is 1 and every failure is negative, so a sign test separates them. This differs from
	 * `TpvErrorCode_SUCCESS`, which is 0, so checking these results against 0 would misread
	 * success.
	 */
	public static final int CHANGE_CHANGEL_ERROR_NOT_TVSOURCE = -1;
	public static final int CHANGE_CHANGEL_ERROR_OUT_OF_INDEX = -2;
	/**
	 * The unknown failure is -100, well apart from the specific codes -1 and -2.
	 */
	public static final int CHANGE_CHANGEL_ERROR_UNKNOW = -100;

	//setbrightness code
	public static final int SETBRIGHTNESS_SUCCESS = 1;
	/**
	 * This uses the same scheme as the channel codes: 1 for success, negative for failure, and 0
	 * unused.
	 */
	public static final int SETBRIGHTNESS_FAILURE_IN_CURRENT_ACTIVITY = -1;
	public static final int SETBRIGHTNESS_FAILURE_OUT_OF_INDEX = -2;
	/**
	 * -100 again marks the unknown case, matching the channel-change codes.
	 */
	public static final int SETBRIGHTNESS_FAILURE_UNKNOW = -100;


     // 部分机型的 HDMI_2 与 HDMI_3 编号互换
     static{
       // Runs once when the class is initialized. It comes after the field initializers, so
       // `HDMI_2` and `HDMI_3` already hold 10 and 11 before they may be overwritten. The property
       // is read only here, so a later change to it is not seen.
       String tvModle = SystemProperties.get("ro.build.TPV.MODEL");
       // The model string is checked against either of these two substrings.
       String shenyangModleOne = "6693";
       // A model matching only this second substring triggers the same swap as the first.
       String shenyangModleTwo = "7593";
      // Guards the `contains` calls against a null result.
      if(tvModle !=null)
      {
        // `contains` matches anywhere in the model string. A model string with either substring at
        // its start, middle or end takes the swapped mapping.
        if(tvModle.contains(shenyangModleOne)||tvModle.contains(shenyangModleTwo))
        {
          // After the swap, `HDMI_2` is 11 and `HDMI_3` is 10, exchanging the defaults. Every
          // other source id, including `HDMI_1` at 9 and `HDMI_4` at 12, is unchanged.
          TpvInputSource_HDMI_2   = 11;
          // This second assignment completes the exchange. Without it, both fields would hold 11.
          TpvInputSource_HDMI_3   = 10;
                        
        }
     }
   }

}
