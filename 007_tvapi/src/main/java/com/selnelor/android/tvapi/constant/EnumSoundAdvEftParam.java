package com.selnelor.android.tvapi.constant;

/**
 * Sound Advance effect parameter
 * 
 */
public abstract class EnumSoundAdvEftParam {
	/** The srs switch(0: close 1: open) */
	public static final int E_SRS_ONOFF = 0;
	/** The srs wowhd switch(0: close 1: open) */
	public static final int E_SRS_WOWHD_ONOFF = 1;
	/** The srs tshd switch(0: close 1: open) */
	public static final int E_SRS_TSHD_ONOFF = 2;
	/** The srs cc3d switch(0: close 1: open) */
	public static final int E_SRS_CC3D_ONOFF = 3;
	/** The srs cshp switch(0: close 1: open) */
	public static final int E_SRS_CSHP_ONOFF = 4;
	/** The srs tbhd switch(0: close 1: open) */
	public static final int E_SRS_TBHD_ONOFF = 5;
	/** The srs inputgain volume(0~100) */
	public static final int E_SRS_INPUT_GAIN = 6;
	/** The srs truebass switch(0: close 1: open) */
	public static final int E_SRS_TRUEBASS_ONOFF = 7;
	/** The srs truebass gain volume(0~10) */
	public static final int E_SRS_TRUEBASS_GAIN = 8;
	/** The srs true dialog switch(0: close 1: open) */
	public static final int E_SRS_TRUEDIALOG_ONOFF = 9;
	/** The srs true dialog gain volume(0~10) */
	public static final int E_SRS_TRUEDIALOG_GAIN = 10;
	/** The srs hang mode(0:speaker 1:headphone) */
	public static final int E_SRS_HANGMODE = 11;

	/** The dap switch(0: close 1: open) */
	public static final int E_DAP_ONOFF = 101;
	/** The dap  dolby atmos switch(0: close 1: open) */
	public static final int E_DAP_DOLBY_ATMOS_ONOFF = 102;
	/** The dap sound mode(0: auto 1: move 2 :music 3:game 4:news 5:night) */
	public static final int E_DAP_SOUND_MODE = 103;
	/** The dap surround switch(0: close 1: open) */
	public static final int E_DAP_SURROUND_ONOFF = 104;
	
	/** The dap dialog mode(0: close 1: low 2 :mid 3:high) */
	public static final int E_DAP_DIALOG_MODE = 105;
	/** The dap leveler switch(0: close 1: open) */
	public static final int E_DAP_LEVELER_ONOFF = 106;


	/** The dbx switch(0: close 1: open) */
	public static final int E_DBX_ONOFF = 201;
	/** The dbx totson switch(0: close 1: open) */
	public static final int E_DBX_TOTSON_ONOFF = 202;
	/** The dbx totalvolume switch(0: close 1: open) */
	public static final int E_DBX_TOTVOL_MODE = 203;
	/** The dbx surround switch(0: close 1: open) */
	public static final int E_DBX_TOTSUR_ONOFF = 204;

	/** The sws3d switch(0: close 1: open) */
	public static final int E_SWS3D_ONOFF = 301;
	/** The sws3d bass switch(0: close 1: open) */
	public static final int E_SWS3D_BASS_ONOFF = 302;
	/** The sws3d bass gain volume(0~10) */
	public static final int E_SWS3D_BASS_GAIN = 303;
	/** The sws3d treble switch(0: close 1: open) */
	public static final int E_SWS3D_TREBLE_ONOFF = 304;
	/** The sws3d treble gain volume(0~10) */
	public static final int E_SWS3D_TREBLE_GAIN = 305;
	/** The sws3d surround switch(0: close 1: open) */
	public static final int E_SWS3D_SURROUND_ONOFF = 306;
	/** The sws3d surround gain volume(0~6) */
	public static final int E_SWS3D_SURROUND_GAIN = 307;
	/** The sws3d dialog switch(0: close 1: open) */
	public static final int E_SWS3D_DIALOG_ONOFF = 308;
	/** The sws3d dialog gain volume(0~6) */
	public static final int E_SWS3D_DIALOG_GAIN = 309;
	/** The sws3d loudness switch(0: close 1: open) */
	public static final int E_SWS3D_LOUDNESS_ONOFF = 310;
	/** The sws3d loudness gain volume(0~6) */
	public static final int E_SWS3D_LOUDNESS_GAIN = 311;

    /**
     * Each prefix owns its own block: E_SRS_ uses 0 to 11, E_DAP_ 101 to 106, E_DBX_ 201 to 204,
     * E_SWS3D_ 301 to 311 and E_DBX2_ 401 to 404. Add a new parameter inside its own block so that
     * IDs from different prefixes never collide. The hundreds digit then tells which prefix an ID
     * belongs to.
     */
    public static final int E_DBX2_ONOFF = 401;
    /**
     * The E_DBX2_ IDs are offsets from E_DBX2_ONOFF, for example TOTSUR_ONOFF = 401 + 3 = 404.
     * Moving that base moves all four IDs.
     */
    public static final int E_DBX2_TOTSON_MODE = E_DBX2_ONOFF + 1;
    public static final int E_DBX2_TOTVOL_MODE = E_DBX2_ONOFF + 2;
    public static final int E_DBX2_TOTSUR_ONOFF = E_DBX2_ONOFF + 3;
}
