/*
 * Global constants and mutable static game state shared by the matgo classes. Several constants
 * act as indices: KWANG, TEN, FIVE, P, P2 and P3 are the count slots MoveEatPae passes to
 * eatPae.getEatPaeCount. GODORI, CHUNGDAN, HONGDAN, CHODAN and KWANG3 to KWANG5 are the jokbo
 * event numbers it raises. Every field is static, so state carries over between rounds and
 * instances unless code resets it.
 */
package com.dalvivan.matgo;

public class WhaToo {
    public static final int BREAK = 4;
    public static final int CHODAN = 3;
    public static final int CHUNGDAN = 1;
    public static final int E_BISANG = 1;
    public static final int E_SUCCESS = 3;
    public static final int FAIL = 5;
    public static final int FIVE = 2;
    public static final int GODORI = 0;
    public static final int HONGDAN = 2;
    public static final int KWANG = 0;
    public static final int KWANG3 = 4;
    public static final int KWANG4 = 5;
    public static final int KWANG5 = 6;
    public static final int P = 3;
    public static final int P2 = 4;
    public static final int P3 = 5;
    public static final int SUCCESS = 3;
    public static final int TEN = 1;
    public static final int bPAE_H = 117;
    public static final int bPAE_W = 75;
    /**
     * Holds a player index that pick_Ten compares against the opponent and reassigns when card 32
     * changes hands.
     */
    public static byte check_9P = 0;
    /**
     * Sizes plus_p_check and bounds the P list shift in pick_P.
     */
    public static final int count_P = 28;
    public static final int count_PAE = 51;
    public static final int count_PAE_img = 52;
    public static byte emptyBottom = 0;
    public static byte giri_pae_count = 0;
    public static final int[] giriPAE_XY = {-30, -160};
    public static byte[] giriPae = new byte[3];
    public static final int mPAE_H = 91;
    public static final int mPAE_W = 59;
    public static byte nagari = 0;
    public static byte now_player = 0;
    public static byte npcPushCheck = 0;
    public static final int[] playPAE_XY = {-235, 172};
    public static byte push = 0;
    public static int[] push_money = new int[13];
    public static final int sPAE_H = 70;
    public static final int sPAE_W = 45;
    public static byte throwPaePosi = 0;
    public static byte throw_count = 0;
    public static byte[] throwPae = new byte[3];
    public static byte winner;
    /**
     * One row per card number, 52 rows in all. MoveEatPae reads column 1 to sort P cards (values
     * 4, 5 and 6 map to count slots 3, 4 and 5). move_9P rewrites row 32 in place, so the change
     * reaches every reader.
     */
    public static byte[][] whaToo = {new byte[]{1, 1}, new byte[]{1, 3}, new byte[]{1, 4}, new byte[]{1, 4}, new byte[]{2, 2}, new byte[]{2, 3}, new byte[]{2, 4}, new byte[]{2, 4}, new byte[]{3, 1}, new byte[]{3, 3}, new byte[]{3, 4}, new byte[]{3, 4}, new byte[]{4, 2}, new byte[]{4, 3}, new byte[]{4, 4}, new byte[]{4, 4}, new byte[]{5, 2}, new byte[]{5, 3}, new byte[]{5, 4}, new byte[]{5, 4}, new byte[]{6, 2}, new byte[]{6, 3}, new byte[]{6, 4}, new byte[]{6, 4}, new byte[]{7, 2}, new byte[]{7, 3}, new byte[]{7, 4}, new byte[]{7, 4}, new byte[]{8, 1}, new byte[]{8, 2}, new byte[]{8, 4}, new byte[]{8, 4}, new byte[]{9, 2}, new byte[]{9, 3}, new byte[]{9, 4}, new byte[]{9, 4}, new byte[]{10, 2}, new byte[]{10, 3}, new byte[]{10, 4}, new byte[]{10, 4}, new byte[]{11, 1}, new byte[]{11, 5}, new byte[]{11, 4}, new byte[]{11, 4}, new byte[]{12, 1}, new byte[]{12, 2}, new byte[]{12, 3}, new byte[]{12, 5}, new byte[]{13, 5}, new byte[]{13, 5}, new byte[]{13, 6}, new byte[]{14, 7}};
    /**
     * Twelve x, y pairs.
     */
    public static final int[][] bottomPAE_XY = {new int[]{-117, -94}, new int[]{60, -94}, new int[]{-117, -230}, new int[]{60, -230}, new int[]{-214, -230}, new int[]{-214, -94}, new int[]{157, -230}, new int[]{157, -94}, new int[]{-166, -264}, new int[]{-166, -58}, new int[]{110, -264}, new int[]{110, -58}};
    public static final int[][] eatPAE_XY = {new int[]{-235, -145, -25, 93}, new int[]{95, -394}};

    public WhaToo() {
    }
}
