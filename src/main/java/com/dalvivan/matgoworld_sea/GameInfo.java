/*
 * Gathers the game's shared state into static fields, so every class reaches the same managers,
 * settings, save values and billing tables without passing references. MainView.initialize assigns
 * soundManager, vibratorManager, saveData, eventHandler, httpNetwork and android_id and fills each
 * shieldItem_count slot; MainView.init then assigns mainViewer. These fields stay null until a
 * MainView has been constructed. The other mutable fields start at Java defaults or at the values
 * given here. The billing tables are parallel arrays in which one index selects a price and its
 * product code, and the two enums give each sound effect a fixed constant.
 */
package com.dalvivan.matgoworld_sea;

import android.graphics.Typeface;

import com.dalvivan.network.HttpNetwork;
import com.dalvivan.utility.ShieldData;
import com.dalvivan.utility.SoundManager;
import com.dalvivan.utility.VibratorManager;

/**
 * 게임에서 공용으로 사용하는 데이터를 모아 놓은 클래스.
 */
public class GameInfo {
    /** 디버그 TAG */
    public static final String LOGTAG = "Debug";

    /** 게임 ver */
    public static final String GAME_VER = "3";
    /** 게임 마켓 종류 */
    public static final String MARKET_KIND = "google";
    /** 테스트 모드 : 마켓에 업로드 하실 경우 반드시 false 값으로 설정해 주세요. */
    public static final boolean TEST_MODE = false;

    /** 메인 액티비티 */
    public static MainActivity mainActivity;
    /** 메인 뷰어 */
    public static MainViewer mainViewer;
    /** 게임 이벤트 핸들러 */
    public static EventHandler eventHandler;
    /** 네트워크 관련 클래스 */
    public static HttpNetwork httpNetwork;
    /** 사운드 매니저 */
    public static SoundManager soundManager;
    /** 진동 매니저 */
    public static VibratorManager vibratorManager;
    /** 안드로이드 아이디 */
    public static String android_id;

    /** 기본 폰트 */
    static Typeface BASIC_FONT;
    /** 굵은 폰트 */
    static Typeface BOLD_FONT;

    /** 시장 업로드 버전 */
    static final String VERSION = "1.1.6";

    /** 게임 스크린 가로 사이즈 */
    static final int lcdWidth = 480;
    /** 게임 스크린 세로 사이즈 */
    static final int lcdHeight = 800;

    /** 다운로드 */
    static byte download;

    /** 판돈 테이블 */
    static final int[] pandon_table = new int[]{100,300,500,700,1000,2000,3000,4000,5000,10000,20000,50000,100000,500000,1000000,3000000,5000000,7000000,10000000,30000000,70000000,100000000};
    /** 로또게이지 */
    static short lottoGage = 0;
    /** 메뉴 팝업 */
    static short popup = 0;

    /** 진동 */
    static byte vibration;
    /** 볼륨 */
    static byte volume;
    /** 빠른게임 */
    static byte speed;
    /** 이펙트 */
    static byte effect;
    /** 메뉴 배너 */
    static byte menu_banner;
    /** 상점 배너 */
    static byte shop_banner;

    /** 온 */
    static final int ON = 0;
    /** 오프 */
    static final int OFF = 1;
    /** 토스트 */
    static final int TOAST = 1;
    /** 로딩 */
    static final int LOAD = 0;

    /** 잭팟 */
    static byte jackpot = 0;
    /** 첫 잭팟 여부 */
    static byte firstJackpot;

    /** 마이 캐릭 */
    static byte[] myCharGet = new byte[14];
    /** 캐릭 클리어 여부 */
    static byte[] clearCharCheck = new byte[14];
    /** 시나리오 대결 순서 */
    static final byte[] scenario_char = new byte[]{7, 8, 2, 5,12, 9,11,10, 3, 4};
    /** 튜토리얼 체크 */
    static byte[] tutorialCheck = new byte[5];

    /** 판 머니 */
    static ShieldData pan_money = new ShieldData();
    /** 보유 머니 저장 */
    static int[] save_money = new int[13];
    /** start 체크 */
    static boolean start_check = false;

    /** 메일 개수 */
    static int mailCount;
    static String choiceNumber;
    /** 우측 U_I시작 X Y */
    static int cX,cY;
    /** 데이터 저장 */
    static final int SAVE_DATA = 12;
    /** 구매 */
    static final int PURCHASE = 11;
    /** AD_VIDEO(동영상 광고 팝업창) */
    static final int AD_VIDEO = 15;

	/** 데이터 처리 종류 */
	static final int DATA_SELECT = 0;
	/**
	 * Sits beside DATA_SELECT as a second data-handling kind; the two values must stay distinct so
	 * a caller can tell them apart.
	 */
	static final int DATA_UPDATE = 1;
	// Save Data
	static byte adPackageKind;
	/**
	 * Created eagerly, like getADPackage and getADItem, so these can be read before any save data
	 * is loaded.
	 */
	static ShieldData presenceDate= new ShieldData();
	static ShieldData getADPackage=new ShieldData();
	static ShieldData getADItem=new ShieldData();
	/**
	 * A one-element array rather than a plain byte; only index 0 exists.
	 */
	static byte[] itemUseCheck=new byte[1];
	/**
	 * The ten slots start as null. MainView.initialize puts a new ShieldData in each, so reading a
	 * slot before a MainView exists throws NullPointerException.
	 */
	static ShieldData[] shieldItem_count=new ShieldData[10];
	/**
	 * Fixed length of 4, the same as charGetTerms; an index of 4 or more throws
	 * ArrayIndexOutOfBoundsException.
	 */
	static int[] achievementCheck=new int[4];
	static int[] charGetTerms=new int[4];
	/**
	 * Holds two entries, index 0 and index 1.
	 */
	static  byte[] itemUse_time=new byte[2];
	static byte save_point;
	static byte infinity_playing;

	/** 게임정산 */
	static int onePlayCount, onePlayWin, onePlayLose, onePlayJackpotCount, onePlayPushCount, onePlayTime, onePlayItemUseCount;

	static int npc_count;
	static byte losePushCheck;
	public static byte game_mode;
	/**
	 * Starts at 99 rather than the default 0, so a zero here differs from the untouched initial
	 * state.
	 */
	static int shopSaleInfo = 99;

        /** 결제 정보 */
        static String billingCode;
        /**
         * Kept as a String, unlike the int price tables below.
         */
        static String billingPrice;

        /**
         * Same string as index 8 of BILLING_INAPP_ID.
         */
        static final String REVIVAL_BILLING_CODE = "revival_2900";
        /**
         * Same string as index 9, the last entry of BILLING_INAPP_ID.
         */
        static final String ITEM_BILLING_CODE = "item_1000";
        
        
        /**
         * Ends in "id=", so a package name appended to it forms the store address; WEB_LINK_URL
         * below uses the same pattern.
         */
        static final String DOWN_LINK_URL = "market://details?id=";
        static final String WEB_LINK_URL = "https://play.google.com/store/apps/details?id=";
        /**
         * Not final, so a default that can be replaced at run time; shopBanner_link_url starts
         * with the same value.
         */
        static String menuBanner_link_url = "market://details?id=com.example.cardgame";
        static String shopBanner_link_url = "market://details?id=com.example.cardgame";
        static final String EMAIL = "support@game.example";
        static final String EMAIL_TITLE = "맞고월드 게임문의";
        
        /** 맞고 코인 정보 */
        static int[] PACKAGE_BILLING_PRICE = {
        	19900, 9900, 4900, 2900
        };
        /** 맞고 코인 Code*/
        static final String[] PACKAGE_BILLING_CODE = {
	        "package_19900", "package_9900", "package_4900", "package_2900"
        };
        /**
         * Each sale price is exactly half the regular price at the same index, for example 19900 /
         * 2 = 9950 and 2900 / 2 = 1450.
         */
        static int[] PACKAGE_SALE_BILLING_PRICE = {
        	9950, 4950, 2450, 1450
        };
        /**
         * Index-aligned with PACKAGE_SALE_BILLING_PRICE; the trailing comma adds no element, so
         * the array still has four entries.
         */
        static final String[] PACKAGE_SALE_BILLING_CODE = {
	        "package_sale_19900", "package_sale_9900", "package_sale_4900", "package_sale_2900",
        };
        /**
         * Ten ids: indexes 0 to 3 repeat PACKAGE_BILLING_CODE, 4 to 7 repeat
         * PACKAGE_SALE_BILLING_CODE, 8 is the revival code and 9 is the item code, so a new
         * product needs an entry here as well.
         */
        static final String[] BILLING_INAPP_ID = {
	        "package_19900", "package_9900", "package_4900", "package_2900",
	        "package_sale_19900", "package_sale_9900", "package_sale_4900", "package_sale_2900",
	        "revival_2900", "item_1000"
        };

        /**
         * Matches the number in REVIVAL_BILLING_CODE; both this and ITEM_BILLING_PRICE are
         * non-final and can be changed at run time.
         */
        static int REVIVAL_BILLING_PRICE = 2900;
        static int ITEM_BILLING_PRICE = 1000;

        /** 아이템 이름 */
        static final String[] itemName = {
	        "\uad11\ube8f\uae30", "\uc5f4\ube8f\uae30", "\ub760\ube8f\uae30",
	        "\ud53c\ube8f\uae30", "\ubb34\uac1c\ub150\ube8f\uae30", "\ubb34\ud55c\uc544\uc774\ud15c",
	        "\uc30d\ud53c\uc88b\uc544", "\ubb34\uac1c\ub150\uc5f0\uc2b9", "5\uc810\uace0",
	        "\uc548\ube8f\uae38\uaebc\ub2e4"
        };
        /** 아이템 설명 */
        static final String[] itemExplain = {
	        "\uc0c1\ub300\uac00 \ub9c8\uc9c0\ub9c9\uc5d0 \ud68d\ub4dd\ud55c \uad11\uc744 \ud55c\uc7a5 \ube7c\uc557\uc544 \uc635\ub2c8\ub2e4. (\uc0ac\uc6a9 \ud6c4 1\ud134 \ub300\uae30)",
	        "\uc0c1\ub300\uac00 \ub9c8\uc9c0\ub9c9\uc5d0 \ud68d\ub4dd\ud55c \uc5f4\uc744 \ud55c\uc7a5 \ube7c\uc557\uc544 \uc635\ub2c8\ub2e4. (\uc0ac\uc6a9 \ud6c4 1\ud134 \ub300\uae30)",
	        "\uc0c1\ub300\uac00 \ub9c8\uc9c0\ub9c9\uc5d0 \ud68d\ub4dd\ud55c \ub760\ub97c \ud55c\uc7a5 \ube7c\uc557\uc544 \uc635\ub2c8\ub2e4. (\uc0ac\uc6a9 \ud6c4 1\ud134 \ub300\uae30)",
	        "\uc0c1\ub300\uac00 \ub9c8\uc9c0\ub9c9\uc5d0 \ud68d\ub4dd\ud55c \ud53c\ub97c \ud55c\uc7a5 \ube7c\uc557\uc544 \uc635\ub2c8\ub2e4. (\uc0ac\uc6a9 \ud6c4 1\ud134 \ub300\uae30)",
	        "\uc0c1\ub300\uac00 \ub9c8\uc9c0\ub9c9\uc5d0 \ud68d\ub4dd\ud55c \uad11, \uc5f4, \ub760, \ud53c\ub97c \ud55c\uc7a5\uc529 \ube7c\uc557\uc544 \uc635\ub2c8\ub2e4. (\uc0ac\uc6a9 \ud6c4 3\ud134 \ub300\uae30)",
	        "\uc544\uc774\ud15c\uc744 \uc0ac\uc6a9 \ud560 \uc218 \uc788\ub3c4\ub85d \uc7ac\uc0ac\uc6a9 \ub300\uae30 \uc2dc\uac04\uc774 \uc0ac\ub77c\uc9d1\ub2c8\ub2e4.",
	        "\uac8c\uc784 \uc2b9\ub9ac \uc2dc \ud68d\ub4dd\ud55c \uc30d\ud53c\uc758 \uac1c\uc218\ub9cc\ud07c \ucd1d \ubc30\uc218\uac00 \uc99d\uac00\ud569\ub2c8\ub2e4. (\uc790\ub3d9 \uc0ac\uc6a9)",
	        "\uc5f0\uc2b9 \ub9cc\ud07c \ucd1d \ubc30\uc218\uac00 \uc99d\uac00\ud569\ub2c8\ub2e4. (\uc790\ub3d9 \uc0ac\uc6a9)",
	        "7\uc810\uc774 \uc544\ub2cc 5\uc810 \ub610\ub294 6\uc810\ubd80\ud130 \uace0, \uc2a4\ud1b1\uc744 \uc120\ud0dd \ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4. (\uc790\ub3d9 \uc0ac\uc6a9)",
	        "\uac8c\uc784 \uc911 \uc0c1\ub300\uc5d0\uac8c \ud53c\ub97c \ube7c\uc557\uaca8\uc57c \ud560 \uc0c1\ud669\uc5d0\uc11c \ud53c\ub97c \ubcf4\ud638\ud574\uc90d\ub2c8\ub2e4. (\uc790\ub3d9 \uc0ac\uc6a9)"
        };

        /**
         * Shares the value 0 with ON, LOAD and DATA_SELECT, and SHOW shares 1 with OFF and TOAST,
         * so these kinds are only distinct within their own group.
         */
        static final int NOTICE = 0;
        static final String NOTICE_LINK_URL = "http://game.server.example:8080/admin/TestNotice.jsp";
        static final int SHOW = 1;
        static final int SIGNING_IN = 10;

        /**
         * Image address for the menu banner; the two names below pair with it, one for the image
         * and one for its link.
         */
        static final String MENU_BANNER_URL = "http://game.server.example:8080/admin/banner/menu_banner.png";
        static final String MENU_BANNER_FILE_NAME = "menuBannerImg";
        static final String MENU_BANNER_LINK_FILE_NAME = "menuBannerLink";
        
        /**
         * Same triple as the menu banner, for the shop banner.
         */
        static final String SHOP_BANNER_URL = "http://game.server.example:8080/admin/banner/shop_banner.png";
        static final String SHOP_BANNER_FILE_NAME = "shopBannerImg";
        static final String SHOP_BANNER_LINK_FILE_NAME = "shopBannerLink";

        /**
         * Together with PURCHASE (11), SAVE_DATA (12) and AD_VIDEO (15), these form the distinct
         * values 11 to 15.
         */
        static final int CPC_AD = 14;
        static final int RECTANGLE_AD = 13;
        
        /**
         * Filled by MainView.initialize from SaveData.getInstance().
         */
        public static SaveData saveData;
		/**
		 * Six constants whose ordinals run from 0 to 5 in declaration order.
		 */
		public static enum FirstEffect {
	        hi_0, hi_1, hi_2, menu_sel, menu_move, menu_back,
        }
        
        /** 게임에서 사용하는 효과음 enum */
        public static enum Effect {
	        /**
	         * Declaration order fixes ordinal() and the order of values(), so inserting a constant
	         * shifts the ordinal of every constant after it.
	         */
	        m_go, m_bbuck_eat_0, m_bbuck_eat_1, m_bbuck_eat_2, m_success,
	       
	        /**
	         * Each f_ row holds three variants numbered 0 to 2 of one effect.
	         */
	        f_go_1_0,  f_go_1_1, f_go_1_2, 
	        f_go_2_0,  f_go_2_1, f_go_2_2, 
	        f_go_3_0,  f_go_3_1, f_go_3_2, 
	        f_go_4_0,  f_go_4_1, f_go_4_2, 
	        f_go_5_0,  f_go_5_1, f_go_5_2, 
	        f_go_6_0,  f_go_6_1, f_go_6_2, 
	        f_go_7_0,  f_go_7_1, f_go_7_2, 
	        f_go_8_0,  f_go_8_1, f_go_8_2, 
	        f_go_9_0,  f_go_9_1, f_go_9_2, 
	        f_kwang_3_0,  f_kwang_3_1, f_kwang_3_2, 
	        f_kwang_4_0,  f_kwang_4_1, f_kwang_4_2, 
	        f_kwang_5_0,  f_kwang_5_1, f_kwang_5_2, 
	        f_godori_0,  f_godori_1, f_godori_2, 
	        f_nagari_0,  f_nagari_1, f_nagari_2, 
	        f_ddadak_0,  f_ddadak_1, f_ddadak_2, 
	        f_bbuck_0,  f_bbuck_1, f_bbuck_2, 
	        /**
	         * This effect and f_pluse further down have six variants, 0 to 5, spread over two
	         * rows.
	         */
	        f_bbuck_eat_0,  f_bbuck_eat_1, f_bbuck_eat_2,
	        f_bbuck_eat_3,  f_bbuck_eat_4, f_bbuck_eat_5,
	        f_stop_0,  f_stop_1, f_stop_2, 
	        f_jjok_0, f_jjok_1, f_jjok_2, 
	        f_dan_0_0, f_dan_0_1, f_dan_0_2,
	        f_dan_1_0, f_dan_1_1, f_dan_1_2,
	        f_dan_2_0, f_dan_2_1, f_dan_2_2,
	        f_ssul_0, f_ssul_1, f_ssul_2,
	        f_poktan_0, f_poktan_1, f_poktan_2,
	        f_hundul_0, f_hundul_1, f_hundul_2,
	        f_pluse_0, f_pluse_1, f_pluse_2,
	        f_pluse_3, f_pluse_4, f_pluse_5,
	        /**
	         * A single constant with no numbered variants.
	         */
	        f_Jackpot, 
	        
	        
	        /**
	         * From here on, each constant names one effect with no numbered variants, except
	         * cardeat0 to cardeat2 and vs1 to vs3.
	         */
	        deal, 
	        cardeat0,
	        cardeat1,
	        cardeat2,
	        
	        cardeat_nice, 
	        cardmove_eat, 
	        cardpush, 
	        bisang_popup, 
	        
	        jokbo_suc, 
	        ddadak, 
	        fuck, 
	        kiss,
	        poktan, 
	        godori, 
	        gwang, 
	        hundul,
	        go, 
	        win,
	        lost,
	        mission_on,
	        mission_win,
	        use_item,
	        vs1,
	        vs2,
	        vs3,
	        my_turn,
	        lotto_sel,
	        lotto_result,
	        defence,
        }
}
