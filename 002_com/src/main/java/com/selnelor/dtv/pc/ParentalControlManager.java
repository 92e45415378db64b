package com.selnelor.dtv.pc;

import com.selnelor.dtv.channel.Channel;

/**
 * There is one setParentalRate and getParentalRate overload per rating enum. Java picks the
 * overload from the argument's static type, so passing a bare null does not compile without a
 * cast.
 */
public abstract class ParentalControlManager {
	public abstract int setParentalRate(EnUstvAllType type,
			boolean lock);

	public abstract int setParentalRate(EnUstvFvType type,
			boolean lock);

	public abstract int setParentalRate(EnUstvVType type,
			boolean lock);

	public abstract int setParentalRate(EnUstvSType type,
			boolean lock);

	public abstract int setParentalRate(EnUstvLType type,
			boolean lock);

	public abstract int setParentalRate(EnUstvDType type,
			boolean lock);

	public abstract int setParentalRate(EnMpaaType type,
			boolean lock);

	public abstract int setParentalRate(EnCaenType type,
			boolean lock);

	public abstract int setParentalRate(EnCafrType type,
			boolean lock);

	/**
	 * RRT ratings take an int dimension and level instead of an enum, so their ranges are not
	 * checked at compile time.
	 */
	public abstract int setParentalRate(EnRrtRegion enRrtRegion, int dimension,
			int level, boolean lock);

	public abstract boolean getParentalRate(EnUstvAllType type);

	public abstract boolean getParentalRate(EnUstvFvType type);

	public abstract boolean getParentalRate(EnUstvVType type);

	public abstract boolean getParentalRate(EnUstvSType type);

	public abstract boolean getParentalRate(EnUstvLType type);

	public abstract boolean getParentalRate(EnUstvDType type);

	public abstract boolean getParentalRate(EnMpaaType type);

	public abstract boolean getParentalRate(EnCaenType type);

	public abstract boolean getParentalRate(EnCafrType type);

	public abstract boolean getParentalRate(EnRrtRegion enRrtRegion,
			int dimension, int level);

	public abstract ChannelRate getChannelParental(Channel chn);

	public abstract int getChannelParental(Channel chn,
			EnRrtRegion enRrtRegion, int dimension);

	public abstract int getParental(int chnId);

	public abstract EnParentalContent getParentalContent(int chnId);

	public abstract boolean getParentalStatus(int chnId);

	public abstract RRTInfo getRRT(EnRrtRegion enRrtRegion);

	public abstract int resetRRT();

	public abstract int getParentLockAge();

	public abstract int setParentLockAge(int lockAge);

	/**
	 * The trailing numbers in these enums equal each constant's ordinal(). Inserting or reordering
	 * constants shifts every value after that point.
	 */
	public enum EnCafrType {
		CAFR_NONE, // 0
		CAFR_E, // EXEMPT 1
		CAFR_G, // GENERAL AUDIENCE 2
		CAFR_8_ANS, // 8 ANS AND OVER 3
		CAFR_13_ANS, // 13 ANS AND OVER 4
		CAFR_16_ANS, // 16 ANS AND OVER 5
		CAFR_18_ANS, // 18 ANS AND OVER 6
	}

	public enum EnCaenType {
		CAEN_NONE, // 0
		CAEN_E, // EXEMPT 1
		CAEN_C, // CHILD 2
		CAEN_C8_PLUS, // CHILD 8 PLUS 3
		CAEN_G, // GENERAL 4
		CAEN_PG, // PARENTAL GUIDANCE 5
		CAEN_14_PLUS, // 14 PLUS 6
		CAEN_18_PLUS, // 18 PLUS 7
	}

	public enum EnMpaaType {
		MPAA_NONE, // 0
		MPAA_G, // GENERAL AUDIENCES 1
		MPAA_PG, // PARENTAL GUIDANCE SUGGESTED 2
		MPAA_PG13, // PARENTS STRONGLY CAUTIONED 3
		MPAA_R, // RESTRICTED 4
		MPAA_NC_17, // NO ONE 17 AND UNDER ADMITTED 5
		MPAA_X, // ADULTS ONLY 6
		MPAA_NR, // NOT RATED 7
	}

	public enum EnUstvDType {
		USTV_NONE, // 0
		USTV_PG, // PARENTAL GUIDANCE SUGGESTED 1
		USTV_14, // PARENTS ARE STRONGLY URGED 2
	}

	public enum EnUstvLType {
		USTV_NONE, // 0
		USTV_PG, // PARENTAL GUIDANCE SUGGESTED 1
		USTV_14, // PARENTS ARE STRONGLY URGED 2
		USTV_MA, // MATURE AUDIENCE ONLY 3
	}

	public enum EnUstvSType {
		USTV_NONE, // 0
		USTV_PG, // PARENTAL GUIDANCE SUGGESTED 1
		USTV_14, // PARENTS ARE STRONGLY URGED 2
		USTV_MA, // MATURE AUDIENCE ONLY 3
	}

	public enum EnUstvVType {
		USTV_NONE, // 0
		USTV_PG, // PARENTAL GUIDANCE SUGGESTED 1
		USTV_14, // PARENTS ARE STRONGLY URGED 2
		USTV_MA, // MATURE AUDIENCE ONLY 3
	}

	public enum EnUstvFvType {
		USTV_NONE, // 0
		USTV_Y7, // DIRECTED TO OLDER CHILDREN 1
	}

	/**
	 * These constants share names with other enums but not values. USTV_PG is ordinal 4 here and 1
	 * in EnUstvVType, and the two never compare equal.
	 */
	public enum EnUstvAllType {
		USTV_NONE, // 0
		USTV_Y, // ALL CHILDREN 1
		USTV_Y7, // DIRECTED TO OLDER CHILDREN 2
		USTV_G, // GENERAL AUDIENCE 3
		USTV_PG, // PARENTAL GUIDANCE SUGGESTED 4
		USTV_14, // PARENTS ARE STRONGLY URGED 5
		USTV_MA, // MATURE AUDIENCE ONLY 6
	}

	/**
	 * There is one scheme per rating enum, plus SCHEME_RRT for the region-based overloads.
	 */
	public enum EnSchemeType {
		SCHEME_MPAA, SCHEME_USTV_ALL, SCHEME_USTV_FV, SCHEME_USTV_L, SCHEME_USTV_S, SCHEME_USTV_V, SCHEME_USTV_D, SCHEME_CAEN, SCHEME_CAFR, SCHEME_RRT;
	}

	public enum EnRrtRegion {
		RRT_REGION_INVALID, RRT_REGION_US, RRT_REGION_CANADA, RRT_REGION_TAIWAN_CHINA, RRT_REGION_SKOREA, RRT_REGION_5
	}

	public enum EnParentalContent {
		/**
		 * The ordinals act as flags, with DRUGS=1, VIOLENCE=2 and SEX=4. Combined constants are
		 * their sums: VIOL_DRUG=3, SEX_VIOL=6, SEX_VIOL_DRUG=7. Reordering breaks this layout.
		 */
		PARENTAL_CONTENT_NONE, PARENTAL_CONTENT_DRUGS, PARENTAL_CONTENT_VIOLENCE, PARENTAL_CONTENT_VIOL_DRUG, PARENTAL_CONTENT_SEX, PARENTAL_CONTENT_SEX_DRUG, PARENTAL_CONTENT_SEX_VIOL, PARENTAL_CONTENT_SEX_VIOL_DRUG, PARENTAL_CONTENT_BUTT
	}
}
