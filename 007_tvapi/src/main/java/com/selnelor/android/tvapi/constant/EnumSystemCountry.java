/*
 * Integer country codes, numbered without gaps from COUNTRY_CHINA at 0 to COUNTRY_AUSTRALIA at 49,
 * fifty codes in all. The block headers split them into a first group from 0 to 15, a Europe group
 * from 16 to 32 and a later group from 33, but several European countries fall outside 16 to 32.
 */
package com.selnelor.android.tvapi.constant;

public abstract class EnumSystemCountry
{
    /**
     * Country Definition
     */
    public static final int COUNTRY_CHINA                = 0;/**< china        */
    /**
     * Each code is one more than the one before it, and every value is a written literal, so
     * putting a new code in the middle means renumbering each code after it by hand.
     */
    public static final int COUNTRY_HONGKONG_CHINA       = 1;/**< hongkong china     */
    public static final int COUNTRY_TAIWAN_CHINA         = 2;/**< taiwan china        */
    public static final int COUNTRY_INDONESIA            = 3;/**< indonesia        */
    public static final int COUNTRY_MALAYSIA             = 4;/**< malaysia        */
    public static final int COUNTRY_SINGAPORE            = 5;/**< singapore        */
    public static final int COUNTRY_THAILAND             = 6;/**< thi land        */
    public static final int COUNTRY_VIETNAM              = 7;/**< vietnam        */
    public static final int COUNTRY_INDIA                = 8;/**< india        */
    public static final int COUNTRY_USA                  = 9;/**< usa        */
    public static final int COUNTRY_BRAZIL               = 10;/**< brazil        */
    /**
     * Austria sits at 11 in the first group, not in the Europe block, so a test for 16 to 32
     * leaves it out.
     */
    public static final int COUNTRY_AUSTRIA              = 11;/**< austria        */
    public static final int COUNTRY_PHILIPPINES          = 12;/**< philippines        */
    public static final int COUNTRY_CANADA               = 13;/**< canada        */
    public static final int COUNTRY_MEXICO               = 14;/**< mexico        */
    /**
     * Czech at 15 ends the first group, and the Europe block begins right after at 16.
     */
    public static final int COUNTRY_CZECH                = 15;/**< czeck        */

    /**
     * EUROPE Country Definition
     */
    public static final int COUNTRY_DENMARK              = 16;/**< denmark        */
    public static final int COUNTRY_FINLAND              = 17;/**< finland        */
    public static final int COUNTRY_FRANCE               = 18;/**< france        */
    public static final int COUNTRY_GERMANY              = 19;/**< germany        */
    public static final int COUNTRY_GREECE               = 20;/**< greece        */
    public static final int COUNTRY_HUNGARY              = 21;/**< hungary        */
    public static final int COUNTRY_ITALY                = 22;/**< italy        */
    public static final int COUNTRY_LUXEMBOURG           = 23;/**< luxembourg        */
    public static final int COUNTRY_NETHERLANDS          = 24;/**< netherlands        */
    public static final int COUNTRY_NORWAY               = 25;/**< norway        */
    public static final int COUNTRY_POLAND               = 26;/**< paland        */
    public static final int COUNTRY_PORTUGAL             = 27;/**< portugal        */
    public static final int COUNTRY_SPAIN                = 28;/**< spain        */
    public static final int COUNTRY_SWEDEN               = 29;/**< sweden        */
    public static final int COUNTRY_SWITZERLAND          = 30;/**< switzerland        */
    /**
     * Switzerland has three codes, 30, 31 and 32, so matching Switzerland by value means checking
     * all three.
     */
    public static final int COUNTRY_SWITZERLAND_FRA      = 31;/**< switzerland fra        */
    public static final int COUNTRY_SWITZERLAND_ITA      = 32;/**< switzerland ita       */

    /**
     * OHTER Country Definition
     */
    public static final int COUNTRY_JAPAN                = 33;/**< japan        */
    /**
     * The United Kingdom is 34, after the Europe block, in the group the header above marks as
     * other.
     */
    public static final int COUNTRY_UNITED_KINGDOM       = 34;/**< UK       */
    public static final int COUNTRY_KOREA                = 35;/**< korea       */
    public static final int COUNTRY_ARGENTINA            = 36;/**< argentina       */
    public static final int COUNTRY_CHILE                = 37;/**< chile       */
    public static final int COUNTRY_PERU                 = 38;/**< peru       */
    public static final int COUNTRY_URUGUAY              = 39;/**< uruguay       */

    /**
     * Codes 40 to 49 continue the same numbering with no group header of their own.
     */
    public static final int COUNTRY_MYANMAR              = 40;/**< myanmar       */
    public static final int COUNTRY_RUSSIA               = 41;/**< Russia       */
    /**
     * Belgium 42, Serbia 44, Croatia 45 and Romania 46 also fall outside the 16 to 32 range.
     */
    public static final int COUNTRY_BELGIUM              = 42;/**< belgium       */
    public static final int COUNTRY_TURKEY               = 43;/**< turkey       */
    public static final int COUNTRY_SERBIA               = 44;/**< surbia      */
    public static final int COUNTRY_CROATIA              = 45;/**< croatia     */
    public static final int COUNTRY_ROMANIA              = 46;/**< romania     */
    public static final int COUNTRY_COLOMBIA             = 47; /**< COLOMBIA*/
    public static final int COUNTRY_NEWZEALAND           = 48; /**< NEWZEALAND */
    /**
     * Australia at 49 is the highest code, and the class defines no bound constant above it, so a
     * range check must use 49 itself as the top.
     */
    public static final int COUNTRY_AUSTRALIA            = 49; /**< AUSTRALIA */
}
