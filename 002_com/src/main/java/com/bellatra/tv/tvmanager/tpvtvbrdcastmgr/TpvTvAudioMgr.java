/*
 * Exposes audio-track and analog sound-mode controls for the TV by wrapping a DTV Player and the
 * ATV channel manager behind one lazily created instance. The constructor binds to the first
 * existing Player, or creates one. initDTV then snapshots the current channel's audio components
 * into mAudiolList. getCurAudioLangIndex, getAudioNumber, getAudioLangList and switchToAudioTrack
 * all read that snapshot by position, so initDTV has to run first and again after a channel
 * change. The ATV methods translate between raw MTS mode numbers and the ATV_AUDIO_* constants in
 * both directions. Several methods return fixed values without touching any device.
 */
package com.bellatra.tv.tvmanager.tpvtvbrdcastmgr;

import android.content.Context;
import android.util.Log;

import com.selnelor.android.tvapi.AtvChannel;
import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.dtv.DTV;
import com.selnelor.dtv.channel.Channel;
import com.selnelor.dtv.network.service.AudioComponent;
import com.selnelor.dtv.network.service.EnStreamType;
import com.selnelor.dtv.play.Player;
import com.selnelor.dtv.play.PlayerManager;

import java.util.ArrayList;
import java.util.List;

public class TpvTvAudioMgr {
	
    /**
     * Returns true on every call; setAdEnable, getAdBalance and setAdBalance likewise ignore their
     * inputs and return 0.
     */
    public boolean isAdEnable()
    {
    	return true;
    }
    public int setAdEnable(boolean status)
    {
    	return 0;
    }
    public int getAdBalance()
    {

        return 0;
    }
    public int setAdBalance(int value)
    {
    	return 0;

    }
	
    /**
     * Set once by getInstance and kept for the life of the process.
     */
    private static TpvTvAudioMgr instance;
    /**
     * Fetched from the HitvManager singleton on every call rather than cached, so each ATV method
     * below talks to whatever channel object HitvManager currently returns.
     */
    public static AtvChannel getAtvChannelManager() {
        return HitvManager.getInstance().getAtvChannel();
    }
	/**
	 * Stays null until initDTV runs; positions in this list are the track indexes used by
	 * getCurAudioLangIndex, getAudioLangList and switchToAudioTrack.
	 */
	private List<AudioComponent> mAudiolList = null;
	/**
	 * Written by initDTV; the other methods ask mPlayer for the current audio directly instead of
	 * reading this snapshot.
	 */
	private AudioComponent mCurAudioInfo;
	
	private Channel mCurChannel = null;
	/**
	 * Obtained in the constructor; it stays null if the DTV instance returned no PlayerManager.
	 */
	private Player mPlayer = null ;
	private DTV mDTV = null;
    /**
     * URI handed unchanged to DTV.getInstance in the constructor.
     */
    private static final String DTV_PLUGIN_NAME = "dtv-live://plugin.libhidtv_multiroom_plugin.libhidtv_plugin.libhipvr_plugin";
	private PlayerManager mPlayerManager = null;	
	
	/**
	 * The methods shown only carry this as a type: getAudioLanguage and getAudioLanguage2 return
	 * null, and the matching setters ignore their argument.
	 */
	public enum EnumLanguage
	{
		E_CZECH,
		E_CHAMIC,
		E_DANISH,
		E_DARGWA,
		E_LANDDAYAK,
		E_GERMAN,
		E_ENGLISH,
		E_SPANISH,
		E_GREEK,
		E_FRENCH,
		E_CROATIAN,
		E_SORBIANUPPER,
		E_ITALIAN,
		E_HUNGARIAN,
		E_DUTCH,
		E_NORWEGIAN,
		E_POLISH,
		E_PORTUGUESE,
		E_RUSSIAN,
		E_ROMANIAN,
		E_SLOVENIAN,
		E_SERBIAN,
		E_FINNISH,
		E_SWEDISH,
		E_BULGARIAN,
		E_SLOVAK,
		E_CHINESE,
		E_CHUUKESE,
		E_GAELIC,
		E_GBAYA,
		E_WELSH,
		E_ARABIC,
		E_IRISH,
		E_LATVIAN,
		E_HEBREW,
		E_TURKISH,
		E_ESTONIAN,
		E_NETHERLANDS,
		E_KOREAN,
		E_KOSRAEAN,
		E_HINDI,
		E_HITTITE,
		E_HMONG,
		E_MANDARIN,
		E_CANTONESE,
		E_MAORI,
		E_QAA,
		E_UNDETERMINED,
		E_AD,
		E_UNKNOWN,
		E_NONE,

	  E_ABKHAZIAN,
	  E_ACHINESE,
	  E_ACOLI,
	  E_ADANGME,
	  E_ADYGHE,
	  E_AFAR,
	  E_AFRIHILI,
	  E_AFRIKAANS,
	  E_AFRO,
	  E_AINU,
	  E_AKAN,
	  E_AKKADIAN,
	  E_ALBANIAN,
	  E_ALEUT,
	  E_ALGONQUIAN,
	  E_ALTAISOUTHERN,
	  E_ALTAIC,
	  E_AMHARIC,
	  E_APACHE,
	  E_ARAMAIC,
	  E_ARAGONESE,
	  E_ARAPAHO,
	  E_ARAUCANIAN,
	  E_ARAWAK,
	  E_ARMENIAN,
	  E_ARTIFICIAL,
	  E_ASSAMESE,
	  E_ASTURIAN,
	  E_ATHAPASCAN,
	  E_AUSTRONESIAN,
	  E_AUSTRALIAN,
	  E_AVARIC,
	  E_AVESTAN,
	  E_AWADHI,
	  E_AYMARA,
	  E_AZERBAIJANI,
	  E_AZTEC,
	  E_BALINESE,
	  E_BALTIC,
	  E_BALUCHI,
	  E_BAMBARA,
	  E_BAMILEKE,
	  E_BANDA,
	  E_BANTU,
	  E_BASA,
	  E_BASHKIR,
	  E_BASQUE,
	  E_BEJA,
	  E_BEMBA,
	  E_BENGALI,
	  E_BERBER,
	  E_BHOJPURI,
	  E_BIHARI,
	  E_BIKOL,
	  E_BINI,
	  E_BISLAMA,
	  E_BOSNIAN,
	  E_BRAJ,
	  E_BRETON,
	  E_BUGINESE,
	  E_BURIAT,
	  E_BURMESE,
	  E_BLIN,
	  E_BYELORUSSIAN,
	  E_CADDO,
	  E_CARIB,
	  E_CATALAN,
	  E_CAUCASIAN,
	  E_CEBUANO,
	  E_CELTIC,
	  E_CENTRALAMERICANINDIAN,
	  E_CHAGATAI,
	  E_CHAMORRO,
	  E_CHECHEN,
	  E_CHEROKEE,
	  E_CHEYENNE,
	  E_CHIBCHA,
	  E_CHINOOKJARGON,
	  E_CHOCTAW,
	  E_CHIPEWYAN,
	  E_CHURCHSLAVIC,
	  E_CHUVASH,
	  E_COPTIC,
	  E_CORNISH,
	  E_CORSICAN,
	  E_CREE,
	  E_CREEK,
	  E_CREOLESANDPIDGINS,
	  E_CRIMEANTATAR,
	  E_CREOLESANDPIDGINSENGLISH,
	  E_CREOLESANDPIDGINSFRENCH,
	  E_CREOLESANDPIDGINSPORTUGUESE,
	  E_KASHUBIAN,
	  E_CUSHITIC,
	  E_DAKOTA,
	  E_DELAWARE,
	  E_SLAVEY,
	  E_DOGRIB,
	  E_DHIVEHI,
	  E_DINKA,
	  E_DIVEHI,
	  E_DOGRI,
	  E_DRAVIDIAN,
	  E_SORBIANLOWER,
	  E_DUALA,
	  E_DUTCHMIDDLE,
	  E_DYULA,
	  E_DZONGKHA,
	  E_EFIK,
	  E_EGYPTIAN,
	  E_EKAJUK,
	  E_ELAMITE,
	  E_ENGLISHMIDDLE,
	  E_ENGLISHOLD,
	  E_ANGIKA,
	  E_ESKIMO,
	  E_ESPERANTO,
	  E_EWE,
	  E_EWONDO,
	  E_FANG,
	  E_FANTI,
	  E_FAROESE,
	  E_FIJIAN,
	  E_FILIPINO,
	  E_FINNOUGRIAN,
	  E_FON,
	  E_FRENCHMIDDLE,
	  E_FRENCHOLD,
	  E_FRISIANNORTHERN,
	  E_FRISIANEASTERN,
	  E_FRISIAN,
	  E_FULAH,
	  E_FRIULIAN,
	  E_GA,
	  E_GALLEGAN,
	  E_GANDA,
	  E_GAYO,
	  E_GEEZ,
	  E_GEORGIAN,
	  E_GERMANMIDDLEHIGH,
	  E_GERMANOLDHIGH,
	  E_GORONTALO,
	  E_GERMANIC,
	  E_GILBERTESE,
	  E_GONDI,
	  E_GOTHIC,
	  E_GREBO,
	  E_GREEKANCIENT,
	  E_GREENLANDIC,
	  E_GUARANI,
	  E_SWISSGERMAN,
	  E_GUJARATI,
	  E_GWICHIN,
	  E_HAIDA,
	  E_HAITIANCREOLE,
	  E_HAUSA,
	  E_HAWAIIAN,
	  E_HERERO,
	  E_HILIGAYNON,
	  E_HIMACHALI,
	  E_HIRIMOTU,
	  E_HUPA,
	  E_IBAN,
	  E_ICELANDIC,
	  E_IDO,
	  E_NUOSU,
	  E_IGBO,
	  E_IJO,
	  E_ILOKO,
	  E_INDIC,
	  E_INDOEUROPEAN,
	  E_INGUSH,
	  E_INDONESIAN,
	  E_INTERLINGUA,
	  E_INTERLINGUE,
	  E_INUKTITUT,
	  E_INUPIAK,
	  E_IRANIAN,
	  E_IRISHOLD,
	  E_IRISHMIDDLE,
	  E_IROQUOIAN,
	  E_JAPANESE,
	  E_JAVANESE,
	  E_LOJBAN,
	  E_JUDEOARABIC,
	  E_JUDEOPERSIAN,
	  E_KABYLE,
	  E_KACHIN,
	  E_KAMBA,
	  E_KANNADA,
	  E_KANURI,
	  E_KARAKALPAK,
	  E_KAREN,
	  E_KASHMIRI,
	  E_KAWI,
	  E_KAZAKH,
	  E_CIRCASSIAN,
	  E_KHASI,
	  E_KHMER,
	  E_KHOISAN,
	  E_KHOTANESE,
	  E_KIKUYU,
	  E_KINYARWANDA,
	  E_KIRGHIZ,
	  E_KIMBUNDU,
	  E_KOMI,
	  E_KONGO,
	  E_KONKANI,
	  E_KPELLE,
	  E_KARACHAYBALKAR,
	  E_KARELIAN,
	  E_KRU,
	  E_KUANYAMA,
	  E_KUMYK,
	  E_KURDISH,
	  E_KURUKH,
	  E_KUSAIE,
	  E_KUTENAI,
	  E_LADINO,
	  E_LAHNDA,
	  E_LAMBA,
	  E_LANGUE,
	  E_LAO,
	  E_LATIN,
	  E_LETZEBURGESCH,
	  E_LEZGHIAN,
	  E_LIMBURGISH,
	  E_LINGALA,
	  E_LITHUANIAN,
	  E_LOZI,
	  E_LUBALULUA,
	  E_LUBAKATANGA,
	  E_LUISENO,
	  E_LUNDA,
	  E_LUO,
	  E_LUSHAI,
	  E_MACEDONIAN,
	  E_MADURESE,
	  E_MAGAHI,
	  E_MAITHILI,
	  E_MAKASAR,
	  E_MALAGASY,
	  E_MALAY,
	  E_MOKSHA,
	  E_MANDAR,
	  E_MALAYALAM,
	  E_MALTESE,
	  E_MANCHU,
	  E_MANDINGO,
	  E_MANIPURI,
	  E_MANOBO,
	  E_MANX,
	  E_MARATHI,
	  E_MARI,
	  E_MARSHALL,
	  E_MIRANDESE,
	  E_MARWARI,
	  E_MASAI,
	  E_MAYAN,
	  E_ERZYA,
	  E_MENDE,
	  E_MICMAC,
	  E_MINANGKABAU,
	  E_MISCELLANEOUS,
	  E_MOHAWK,
	  E_MOLDAVIAN,
	  E_MONKMER,
	  E_MONGO,
	  E_MONGOLIAN,
	  E_MOSSI,
	  E_MULTIPLE,
	  E_MUNDA,
	  E_NEAPOLITAN,
	  E_NAURU,
	  E_NAVAJO,
	  E_NDEBELENORTH,
	  E_NDEBELESOUTH,
	  E_NDONGO,
	  E_GERMANLOW,
	  E_NEPALI,
	  E_NEWARI,
	  E_NIAS,
	  E_NIGERKORDOFANIAN,
	  E_NILOSAHARAN,
	  E_NIUEAN,
	  E_NORWEGIANBOKMAL,
	  E_NOGAI,
	  E_NORSEOLD,
	  E_NORTHAMERICANINDIAN,
	  E_NORWEGIANNYNORSK,
	  E_NUBIAN,
	  E_NYAMWEZI,
	  E_NEWARICLASSICAL,
	  E_NYANJA,
	  E_NYANKOLE,
	  E_NYORO,
	  E_NZIMA,
	  E_OJIBWA,
	  E_ORIYA,
	  E_OROMO,
	  E_OSAGE,
	  E_OSSETIC,
	  E_OTOMIAN,
	  E_PAHLAVI,
	  E_PALAUAN,
	  E_PALI,
	  E_PAMPANGA,
	  E_PANGASINAN,
	  E_PANJABI,
	  E_PAPIAMENTO,
	  E_PAPUANAUSTRALIAN,
	  E_PERSIAN,
	  E_PERSIANOLD,
	  E_PHOENICIAN,
	  E_PHILIPPINE,
	  E_PONAPE,
	  E_PRAKRIT,
	  E_PROVENCALOLD,
	  E_PUSHTO,
	  E_QUECHUA,
	  E_RHAETOROMANCE,
	  E_RAJASTHANI,
	  E_RAPANUI,
	  E_RAROTONGAN,
	  E_ROMANCE,
	  E_ROMANY,
	  E_RUNDI,
	  E_AROMANIAN,
	  E_SALISHAN,
	  E_SAMARITANARAMAIC,
	  E_SAMISOUTHERN,
	  E_SAMINORTHERN,
	  E_SAMI,
	  E_LULESAMI,
	  E_INARISAMI,
	  E_SAMOAN,
	  E_SKOLTSAMI,
	  E_SANDAWE,
	  E_SANGO,
	  E_SANSKRIT,
	  E_SARDINIAN,
	  E_SASAK,
	  E_SANTALI,
	  E_SICILIAN,
	  E_SCOTS,
	  E_SELKUP,
	  E_SEMITIC,
	  E_SRANANTONGO,
	  E_SERBOCROATIAN,
	  E_SERER,
	  E_SIGN,
	  E_SHAN,
	  E_SHONA,
	  E_SIDAMO,
	  E_SIKSIKA,
	  E_SINDHI,
	  E_SONINKE,
	  E_SINGHALESE,
	  E_SINOTIBETAN,
	  E_SIOUAN,
	  E_SLAVIC,
	  E_SISWANT,
	  E_SOGDIAN,
	  E_SOMALI,
	  E_SONGHAI,
	  E_SORBIAN,
	  E_WALLOON,
	  E_NKO,
	  E_SOTHONORTHERN,
	  E_SOTHOSOUTHERN,
	  E_SOUTHAMERICANINDIAN,
	  E_SUKUMA,
	  E_SUMERIAN,
	  E_SUDANESE,
	  E_SUSU,
	  E_SWAHILI,
	  E_SWAZI,
	  E_SWIZE,
	  E_SYRIACCLASSICAL,
	  E_SYRIAC,
	  E_TAGALOG,
	  E_TAHITIAN,
	  E_TETUM,
	  E_TAJIK,
	  E_TAMASHEK,
	  E_TAI,
	  E_TAMIL,
	  E_TATAR,
	  E_TELETEXT,
	  E_TELUGU,
	  E_TERENO,
	  E_THAI,
	  E_TIBETAN,
	  E_TIGRE,
	  E_TIGRINYA,
	  E_TIMNE,
	  E_TIVI,
	  E_KLINGON,
	  E_TOKELAU,
	  E_TLINGIT,
	  E_TONGANYASA,
	  E_TONGAISLANDS,
	  E_TRUK,
	  E_TOKPISIN,
	  E_TSIMSHIAN,
	  E_TSONGA,
	  E_TSWANA,
	  E_TUMBUKA,
	  E_TUPIAN,
	  E_TURKISHOTTOMAN,
	  E_TURKMEN,
	  E_TUVINIAN,
	  E_TUVALU,
	  E_TWI,
	  E_UDMURT,
	  E_UGARITIC,
	  E_UIGHUR,
	  E_UKRAINIAN,
	  E_UMBUNDU,
	  E_URDU,
	  E_UZBEK,
	  E_VAI,
	  E_VENDA,
	  E_VIETNAMESE,
	  E_VOLAPUK,
	  E_VOTIC,
	  E_WAKASHAN,
	  E_WALAMO,
	  E_WARAY,
	  E_WASHO,
	  E_WOLOF,
	  E_KALMYK,
	  E_XHOSA,
	  E_YAKUT,
	  E_YAO,
	  E_YAP,
	  E_YIDDISH,
	  E_YORUBA,
	  E_YUPIK,
	  E_ZAPOTEC,
	  E_BLISSYMBOLICS,
	  E_ZENAGA,
	  E_ZHUANG,
	  E_ZANDE,
	  E_ZULU,
	  E_ZUNI,
	  E_ZAZAKI,
	  E_VALENCIAN,
	  E_MAX
	};
	
  public  static EnumLanguage getAudioLanguage(){return null;}
  public  void setAudioLanguage(EnumLanguage elang){}
  public  static EnumLanguage getAudioLanguage2(){return null;}
  public  void setAudioLanguage2(EnumLanguage elang){}
	
	/**
	 * Finds the playing track by comparing PIDs against the snapshot, so the result lines up with
	 * langIndex from getAudioLangList. Returns -1 when nothing is playing or the PID is absent,
	 * for example after a channel change that initDTV has not yet picked up. Needs mPlayer and
	 * mAudiolList to be non-null.
	 */
	public int getCurAudioLangIndex()
	{
		int i = 0;
		AudioComponent CurAudioInfo;
  		CurAudioInfo = mPlayer.getCurrentAudio();
		if(CurAudioInfo == null){
			return -1;
		}
  		
		// Returns the first PID match, so if two entries share a PID the earlier position wins.
		for(AudioComponent ac : mAudiolList) {
				if(ac.getPID() == CurAudioInfo.getPID()){
					return i;
				}
				i++;
		}
		
		return -1;
	}
	public void setAudioDelayBT(boolean bt_stat){}
	/**
	 * Track count of the snapshot; throws if called before initDTV because there is no null check
	 * here.
	 */
	public int getAudioNumber()
	{
		return mAudiolList.size();
	}
	/**
	 * Builds one AudioLanguage per snapshot entry, in list order, and logs each entry's raw type.
	 * It returns null rather than an empty list before initDTV. After initDTV with no current
	 * channel it returns an empty list.
	 */
	public ArrayList<TpvTvAudioMgr.AudioLanguage> getAudioLangList()
	{
		int i = 0;
		ArrayList<TpvTvAudioMgr.AudioLanguage> audlist = new ArrayList<TpvTvAudioMgr.AudioLanguage>();
		AudioLanguage audLang;
		if(null == mAudiolList){
			return null;
		}

		for(AudioComponent ac : mAudiolList) {
			audLang = new AudioLanguage();
			// langIndex is the list position, which is the index switchToAudioTrack expects.
			audLang.langIndex = i;
			audLang.langCode = ac.getLanguageCode();
			Log.i("audiodbg", "audio type="+ ac.getType().getValue());
			// Keyed on the PMT stream-type code. Any unlisted code falls back to StreamType 1,
			// which then counts as Dolby below.
			switch(ac.getType().getValue()){
				case 3:
				case 4:
					audLang.StreamType = 1;
					break;
				case 129:
					audLang.StreamType = 2;
					break;
				case 16:
					audLang.StreamType = 3;
					break;
				case 133:
					audLang.StreamType = 4;
					break;
				default:
					audLang.StreamType = 1;
					break;
			}
			// Example: a type of 133 gives StreamType 4 and isDolby true, while type 16 gives
			// StreamType 3 and isDolby false.
			if((audLang.StreamType == 1) || (audLang.StreamType == 4))
				audLang.isDolby = true;
			else
				audLang.isDolby = false;

			audlist.add(audLang);
			i++;
		}
	     	  
		return audlist;
	}
	

	/**
	 * Selects the track at audIndex in the snapshot. An index outside 0..size-1 is not
	 * range-checked here, so List.get throws for it.
	 */
	public boolean switchToAudioTrack(int audIndex)
	{
		if(null == mAudiolList){
			return false;
		}
		
		// This only guards against a null entry at a valid position; such an entry returns false
		// without touching the player.
		if(mAudiolList.get(audIndex) != null)
		{
			mPlayer.selectAudio(mAudiolList.get(audIndex));
			return true;
		}
		
		return false;
	}

	/**
	 * Inner, non-static class, so it is created from inside a TpvTvAudioMgr instance, as
	 * getAudioLangList does. AudType and AudMode are never assigned in this class and stay 0.
	 */
	public class AudioLanguage
	{
		public int 	langIndex;
		public String langCode;
		public int AudType;
		public int AudMode;
		public int StreamType;
		public boolean isDolby;
	}
	
	/**
	 * Returns 0 when no channel is playing. Otherwise it takes the raw type of the current track,
	 * falling back to the channel's own audio type when there is no current track.
	 */
	public int getCurChannelAudioType()
	{
		int iAudioType  = 0;
		Channel mChannel = mPlayer.getCurrentChannel();
		if(mChannel != null){
			AudioComponent curAudioInfo = mPlayer.getCurrentAudio();
			
			if (curAudioInfo != null) {
        			iAudioType = curAudioInfo.getType().getValue();
			} else {
				iAudioType =  mChannel.getAudioType();
			}		
			// Example: a track reporting 133 while the decoder reports dolbyStreamType 0 comes
			// back as 129. Any other dolbyStreamType keeps the track's own value.
			if (iAudioType == 129 || iAudioType == 133) 
			{
				   // refine the Dolby type from the decoder's stream info
				   int dolbyStreamType = mPlayer.getDolbyInfoStreamType();
				   if(0 == dolbyStreamType)
					   iAudioType = 129;
				   else if(1 == dolbyStreamType)
					   iAudioType = 133;
			}
		}
		return iAudioType;
	}
	
	/**
	 * Returns null unless the current track is a DRA stream. A DRA stream yields plain "DRA" when
	 * the raw channel value falls outside 0..9.
	 */
	public String  getCurChannelDrainfo() 
	{
		String iAudioDraMode = null;
		Channel mChannel = mPlayer.getCurrentChannel();
		if(mChannel != null){
			AudioComponent curAudioInfo = mPlayer.getCurrentAudio();
			if (curAudioInfo != null) {
        			EnStreamType draType = curAudioInfo.getType();
        			if (draType == EnStreamType.HI_PSISI_STREAM_AUDIO_DRA) {
        				iAudioDraMode = "DRA";
        				// Each step of the raw value moves the label by 0.1. Example: 9 yields
        				// "DRA 5.1" and 4 yields "DRA 3.0".
        				int draChannelInfo = mPlayer.getDRARawChannel();		
        				switch(draChannelInfo)
        				{
        					case 0 : iAudioDraMode = "DRA 1.0";break;
        					case 1 : iAudioDraMode = "DRA 1.1";break;
        					case 2 : iAudioDraMode = "DRA 2.0";break;
        					case 3 : iAudioDraMode = "DRA 2.1";break;
        					case 4 : iAudioDraMode = "DRA 3.0";break;
        					case 5 : iAudioDraMode = "DRA 3.1";break;
        					case 6 : iAudioDraMode = "DRA 4.0";break;
        					case 7 : iAudioDraMode = "DRA 4.1";break;
        					case 8 : iAudioDraMode = "DRA 5.0";break;
        					case 9 : iAudioDraMode = "DRA 5.1";break;
        					default: break;
        				}  
        			}
				
			}
		}
		
		return iAudioDraMode;
		
	}
	

	
	/**
	 * Only dualMode values 0, 1 and 2 change anything; any other value leaves the MTS mode as it
	 * is.
	 */
	public void setAtvDualMode(int dualMode)
	{
	    int mode = -1;
	    
	    mode = getAtvChannelManager().getMtsMode();
	    
	    // stay in the MTS family (2..4 or 11..13) the current mode belongs to
	    if(mode == 2
			    || mode == 3
			    || mode == 4)
	    {
	     // Example: with the current MTS mode 3 and dualMode 2, the mode becomes 4. With current
	     // mode 0, which is outside 2..4, the same call sets 13 instead.
	     switch(dualMode)
		 {
			 case 0:
			 	 getAtvChannelManager().setMtsMode(2);
				 break;
				 
			 case 1:
			 	 getAtvChannelManager().setMtsMode(3);
				 break;
				 
			 case 2:
			 	 getAtvChannelManager().setMtsMode(4);
				 break;
			 
			 default:
			 break;
		 }
	    }
	    else
	    {
		 switch(dualMode)
		 {
			 case 0:
			 	 getAtvChannelManager().setMtsMode(11);
				 break;
				 
			 case 1:
			 	 getAtvChannelManager().setMtsMode(12);
				 break;
				 
			 case 2:
			 	 getAtvChannelManager().setMtsMode(13);
				 break;
			 
			 default:
			 break;
		 }
	    }
	 
	}
	
	/**
	 * Collapses getAtvDualMode to 0, 1 or -1. Dual AB (2) becomes -1, as does any unmapped raw
	 * mode above 1, such as 5. Raw MTS modes 0 and 1 are not remapped by getAtvDualMode, so they
	 * pass through as 0 and 1.
	 */
	public int getAtvDualModeValue()
	{
	    int value = -1;
	    
	    value = getAtvDualMode();
	    
	    if(value > 1)
		value = -1;

	    return value;
	    
	}	
	
	/**
	 * Maps both MTS families onto 0..2: 2 and 11 give 0, 3 and 12 give 1, 4 and 13 give 2. Any
	 * other raw mode is returned unchanged.
	 */
	public int getAtvDualMode()
	{
		int modeRet = -1;

		modeRet = getAtvChannelManager().getMtsMode();
		Log.v("TpvTvAudioMgr", "hbtest1====getAtvDualMode======modeRet="+modeRet);
		switch(modeRet)
		{
			case 2:
			case 11:
				modeRet = 0;
				break;
			
			case 3:
			case 12:
				modeRet = 1;
				break;
			
			case 4:
			case 13:
				modeRet = 2;
				break;

			default:
				break;
		}
		
		return modeRet;

	}
	
	
		
	
	/**
	 * Scans every mode the ATV manager reports, logging each one. It returns true if any of them
	 * is a dual mode, and false for an empty list.
	 */
	public boolean isAtvDualSound()
	{
		boolean bRet = false;
		ArrayList<Integer> modes = getAtvChannelManager().getMtsModeList();
		for(Integer i:modes) {
			Log.i("audiodbg", "mode="+i);
		switch(i)
		{
			  case 2:
			  case 3:
			  case 4:
			  case 11:
			  case 12:
			  case 13:
				bRet = true;
				break;
			  default:
				break;
		    }
		}

		return bRet;
	}
	
	/**
	 * Same scan as isAtvDualSound, but it matches the raw modes 1, 6, 9 and 10.
	 */
	public boolean isAtvNicamStereoSound()
	{
		boolean bRet = false;
		ArrayList<Integer> modes = getAtvChannelManager().getMtsModeList();
		for(Integer i:modes) {
			Log.i("audiodbg", "mode="+i);
		  switch(i)
		  {
			  case 1:
			  case 6:
			  case 9:
			  case 10:
				bRet = true;
				break;
			  default:
				break;
		    }
		}
		return bRet;
	}
	

	
	/**
	 * Returns false on every call.
	 */
	public boolean isAtvNicamSound()
	{
		boolean bRet = false;
	
	
		return bRet;
	}
	
	/**
	 * Maps the raw MTS mode to the ATV_AUDIO_* constants. Example: raw 9 gives ATV_AUDIO_STEREO
	 * (4), and raw 12 gives ATV_AUDIO_DUAL_B (1).
	 */
	public int getAtvSoundMode()
	{
		int modeRet = -1;
		
		modeRet = getAtvChannelManager().getMtsMode();
		
		Log.v("TpvTvAudioMgr", "hbtest=============modeRet="+modeRet);
		switch(modeRet)
		{
			 case 0:
			 case 5:
			 case 8:
		      modeRet = ATV_AUDIO_MONO;
		      break;
			 case 1:
			 case 6:
			 case 7:
			 case 9:
			 case 10:
		      modeRet = ATV_AUDIO_STEREO;
		      break;		 
			 case 2:
			 case 11:
		      modeRet = ATV_AUDIO_DUAL_A;
		      break;
			 case 3:
			 case 12:
		      modeRet = ATV_AUDIO_DUAL_B;
		      break;
			 case 4:
			 case 13:
		      modeRet = ATV_AUDIO_DUAL_AB;
		      break;
			 // Unlisted raw modes are returned as they are, so a raw 3 or 4 outside these cases
			 // cannot reach here, but a raw value such as 14 comes back as 14.
			 default:
		      break;
		}
		return modeRet;
	}
	/**
	 * Reduces a two-state setting to mono or stereo: 0 gives ATV_AUDIO_MONO (3), and any other
	 * value gives ATV_AUDIO_STEREO (4).
	 */
	public void setAtvSoundModeApi(int value){
		int sm = 0;
		
		if ((value == 0)){
			sm = ATV_AUDIO_MONO;
		}else{
			sm = ATV_AUDIO_STEREO;
		}
		setAtvSoundMode(sm);
	}		
	

	
	
	/**
	 * Dual constants go straight to setAtvDualMode, because their values 0..2 match its dualMode
	 * cases. Mono and stereo pick a raw mode from the current one. Negative modes fall through
	 * both branches and do nothing.
	 */
	public void setAtvSoundMode(int mode)
	{
		int oldMode = 0;
		
		// ATV_AUDIO_DUAL_A is 0, so it must be handled here before the mode > 0 test, which would
		// otherwise skip it.
		if((mode == ATV_AUDIO_DUAL_A) || (mode == ATV_AUDIO_DUAL_B) || (mode == ATV_AUDIO_DUAL_AB))
		{
		    setAtvDualMode(mode);
	    }
	    else if(mode > 0)
	    {
	    	oldMode = getAtvChannelManager().getMtsMode();
	    	Log.i("audiodbg", "=======" + oldMode + "========mode=" + mode);
		    // Current mode 7 has its own pair of targets: mono sets 5 and stereo sets 6.
		    if (oldMode == 7)
		    {
			if(mode == ATV_AUDIO_MONO)
			{
				getAtvChannelManager().setMtsMode(5);
			}
			else if(mode == ATV_AUDIO_STEREO)
			{
				getAtvChannelManager().setMtsMode(6);
			}
		    }
		    else
		    {
			// Example: with the current mode 12, mono sets 8; with the current mode 2, it sets 0.
			if(mode == ATV_AUDIO_MONO)
			{
				if(oldMode == 8 || oldMode == 1
                                       || oldMode == 10
                                       ||  oldMode == 11 || oldMode == 12 || oldMode == 13)
                                {
                                        getAtvChannelManager().setMtsMode(8);
                                }
                                else
                                {
                                        getAtvChannelManager().setMtsMode(0);
                                }

			}
			else if(mode == ATV_AUDIO_STEREO)
			{
				// Example: with the current mode 13, stereo sets 11; with 9, it keeps 9; with 0,
				// it sets 10.
				if(oldMode == 11 || oldMode == 12 || oldMode == 13)
					getAtvChannelManager().setMtsMode(11);
				else if(oldMode == 9)
					getAtvChannelManager().setMtsMode(9);
				else
					getAtvChannelManager().setMtsMode(10);							
			}
		    }
	    }
	}

    	/**
    	 * Values returned by getAtvSoundMode and accepted by setAtvSoundMode. The dual values 0..2
    	 * double as the dualMode argument of setAtvDualMode.
    	 */
    	public static final int ATV_AUDIO_DUAL_A                = 0;
    	public static final int ATV_AUDIO_DUAL_B                = 1;
    	public static final int ATV_AUDIO_DUAL_AB              = 2;
    	public static final int ATV_AUDIO_MONO                 = 3;
    	public static final int ATV_AUDIO_STEREO               = 4;
	
	private static final String TAG = "TpvTvAudioMgr";

	/**
	 * Private so that getInstance is the only way to build the object.
	 */
	private TpvTvAudioMgr(Context context) {
		mDTV = DTV.getInstance(DTV_PLUGIN_NAME);
		mPlayerManager = mDTV.getPlayerManager();
		
		if (mPlayerManager != null) {
			// Reuses the first Player the manager already holds so this class controls the same
			// playback as other users of that manager, creating one only when the list is empty.
			if (mPlayerManager.getPlayers().size() > 0)
				mPlayer = mPlayerManager.getPlayers().get(0);
			else
				mPlayer = mPlayerManager.createPlayer();
		}
		
	}
	
	/**
	 * Calls mPlayer directly, so it needs the constructor to have found a PlayerManager.
	 */
	public void initDTV(){
		mCurChannel = mPlayer.getCurrentChannel();
		mCurAudioInfo = mPlayer.getCurrentAudio();
		
		if(null != mCurChannel)
		{
			// With no current channel, an empty list is used instead of null, so the list-based
			// methods then report zero tracks rather than failing.
			mAudiolList = mCurChannel.getAudioComponents();
		}
		else
		{
		    mAudiolList = new ArrayList<AudioComponent>();
		}
	}
			
	/**
	 * The first call creates the instance; later calls return that same object and ignore their
	 * context argument.
	 */
	public static TpvTvAudioMgr getInstance(Context context) {
		if (instance == null) {
			instance = new TpvTvAudioMgr(context);
		}
		return instance;
	}

	/**
	 * E_HDMI_RX_Invalid is last, and getHDMISoundMode uses its ordinal (5) as the exclusive upper
	 * bound for valid indexes.
	 */
	public enum TpvHDMISoundMode {
		E_HDMI_RX_PCM,
		E_HDMI_RX_DD, 
		E_HDMI_RX_DTS, 
		E_HDMI_RX_DDP, 
		E_HDMI_RX_Other, 
		E_HDMI_RX_Invalid
	}

	/**
	 * i is fixed at -1, so the range check fails and this returns E_HDMI_RX_Invalid on every call.
	 * An index of 0..4 would instead map to the constant at that ordinal.
	 */
	public  TpvHDMISoundMode getHDMISoundMode() {
		
		int i = -1;
		if(i >=0 && i < TpvHDMISoundMode.E_HDMI_RX_Invalid.ordinal())
			return TpvHDMISoundMode.values()[i];
		else
			return TpvHDMISoundMode.E_HDMI_RX_Invalid;
	}
	
	/**
	 * Always returns 5, which is the ordinal of E_HDMI_RX_Invalid.
	 */
	public int getHDMISoundMode2() {
		int i = 5;
		return i;
	}

	
}
