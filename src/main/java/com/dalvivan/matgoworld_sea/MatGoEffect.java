/*
 * Runs one full-screen event animation at a time and, when it ends, applies that event's result to
 * scores, money, counters and the lotto gauge. setEffect must come first: it records the state
 * code and the frame range, loads that state's bitmaps into effectImg, and points effectData at
 * the state's frame table. Each run call is one tick, and aniCount advances one frame every four
 * ticks through speedCount. paint draws the frame for the current aniCount, mostly by walking one
 * row of the frame table, and it starts one-shot sounds only on the first tick of a frame. Once
 * aniCount passes aniCountEnd, or on the first call when GameInfo.effect is 0, run applies the
 * outcome for the state, returns control through viewerState.returnState, and releases the images.
 * Game state is shared through static fields on WhaToo and GameInfo and through objects reached
 * via viewerPlay.
 */
package com.dalvivan.matgoworld_sea;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.dalvivan.matgo.WhaToo;

/**
 * All drawing uses a 480 by 800 area centered on (GameInfo.cX, GameInfo.cY). Its top-left corner
 * is (cX - 240, cY - 400), which is why most table coordinates are added to those two values. The
 * EATBBUCK and KWANG tables are instead offsets from the center itself, and the MISSION table is
 * offset from (cX, cY - 150).
 */
public class MatGoEffect {

    /**
     * Frame table of the running effect. loadEffectImage sets it and destoryEffectImage sets it
     * back to null. Several states share one table: the three dan states share one, and the four
     * EATBBUCK states share another. HUNDUL, THREEBBUCK and the codes without a case in
     * loadEffectImage leave this field untouched, and their paint branches never read it.
     */
    private int[][] effectData;

    /**
     * Player index read only by the E_PRESIDENT outcome in run. There it decides whose score is
     * set to 7 and who becomes WhaToo.winner. Every other state stores it and ignores it.
     */
    private byte charImgNumber;		// 대통령 이펙트에서 사용하는 플레이어 번호
    /**
     * Holds one of the E_ codes. The field is an int while the codes are shorts, so comparisons
     * widen the code to int. run never resets it, so after an effect ends the field still holds
     * the finished code.
     */
    private int state;				// 이펙트 상태
    /**
     * Current frame number. It serves both as the row index into effectData and as the step that
     * paint tests against. run raises it by one each time speedCount wraps, and sets it back to 0
     * when the effect ends.
     */
    private int aniCount;			// 애니메이션 카운트
    /**
     * Last frame that is played. run ends the effect on the tick where aniCount first exceeds this
     * value. A table must therefore have a row for every aniCount from 1 up to this value: an end
     * of 8 needs rows 0 to 8 in effectData.
     */
    private int aniCountEnd;		// 애니메이션 종료 카운트
    /**
     * Sub-frame counter that cycles through 0, 1, 2, 3 across run calls. It is 0 right after
     * setEffect and on the tick where aniCount has just advanced. paint tests speedCount == 0 so
     * that each sound starts only once per frame instead of on all four ticks.
     */
    private int speedCount;			// 스피드 카운트

    /**
     * E_STOP has no image case and no paint case. Only the outcome branch in run acts on it.
     */
    final short E_STOP 			= 0;		//  스톱
    final short E_NAGARI 		= 1;		//  나가리
    final short E_PRESIDENT 	= 2;		//  대통령
    final short E_HUNDUL 		= 3;		//  흔들기
    final short E_THREEBBUCK 	= 4;		//  쓰리 뻑
    final short E_BBUCK 		= 5;		//  뻑
    /**
     * For E_BBUCK1 to E_BBUCK3, the value state - E_BBUCK1 + 1 gives the multiplier 1, 2 or 3. It
     * is applied to seven times the pan money, both in the transfer run makes and in the amount
     * paint shows.
     */
    final short E_BBUCK1 		= 6;		//  뻑 (판돈 1배 이동)
    final short E_BBUCK2 		= 7;		//  뻑 (판돈 2배 이동)
    final short E_BBUCK3 		= 8;		//  뻑 (판돈 3배 이동)
    final short E_GO 			= 9;		//  고
    final short E_POKTAN 		= 10;		//  폭탄
    final short E_SEMITAN 		= 11;		//  세 장 폭탄
    final short E_JJOK 			= 12;		//  쪽
    final short E_DDADAK 		= 13;		//  따닥
    final short E_EATBBUCK1 	= 14;		//  뻑 먹음 1
    final short E_EATBBUCK2 	= 15;		//  뻑 먹음 2
    final short E_EATBBUCK_MY1	= 16;		//  내 뻑 먹음 1
    final short E_EATBBUCK_MY2	= 17;		//  내 뻑 먹음 2
    final short E_SSUL 			= 18;		//  싹쓸이
    /**
     * E_GODOLBI, E_CHUNGBI, E_HONGBI and E_CHOBI load no images and have no outcome in run. paint
     * only plays a popup sound for them at frame 1.
     */
    final short E_GODOLBI 		= 19;		//  고돌비
    final short E_CHUNGBI 		= 20;		//  청비
    final short E_HONGBI 		= 21;		//  홍비
    final short E_CHOBI 		= 22;		//  초비
    final short E_GODORI 		= 23;		//  고도리
    final short E_CHUNGDAN		= 24;		//  청단
    final short E_HONGDAN 		= 25;		//  홍단
    final short E_CHODAN 		= 26;		//  초단
    final short E_3KWANG 		= 27;		//  삼광
    final short E_4KWANG 		= 28;		//  사광
    final short E_5KWANG 		= 29;		//  오광
    /**
     * E_PLUS_P and E_PLUS_ALL load no images and draw nothing. paint plays sounds at frames 1 and
     * 2, and run applies plusP, and for PLUS_ALL also plusPae, when the effect ends.
     */
    final short E_PLUS_P 		= 30;		//  피 추가
    final short E_MAIN_MISSION	= 31;		//  메인 미션
    final short E_SUB_MISSION	= 32;		//  서브 미션
    final short E_PLUS_ALL		= 33;		//  패와 피 추가
    final short E_DEFENCE 		= 34;		//  방어 아이템
    final short E_FIVESCORE_GO 	= 35;		//  세번 고

    /**
     * Bitmap slots filled by loadEffectImage. Each state writes from slot 0 upward, and the
     * highest slot any state writes is 16, for E_DEFENCE. Table rows hold indices into this array,
     * so a table may only name slots that its own state loads.
     */
    private Bitmap[] effectImg = new Bitmap[29];

    /**
     * All frame tables share one row format. The row index is aniCount, and element 0 is the
     * sprite count n. Each sprite i then takes elements 4i+1 to 4i+4 as image slot, x, y and
     * alpha, and an alpha of 0 draws at 255. Every row of this GO table is {0}, and the GO paint
     * branch draws its frames directly without reading the table.
     */
    int[][] goEffect_data = {// 이펙트 개수
            {0},
            {0},
            {0},
            {0},
            {0},
            {0},
            {0},
            {0},
            {0},
            {0},
            {0},
            {0},
            {0},
            {0},};

    /**
     * GODORI table, drawn with y lifted by 100 and anchor argument 3. Frames 1 to 3 fade image 0
     * in at alpha 60, 120 and 190, and frame 4 shows it opaque. Frames 5 to 7 add images 1 to 3,
     * one per frame. Frames 8 to 13 alternate the x and y values by 5 pixels so the four images
     * jitter, and frame 14 sets image 0 back to x 240.
     */
    int[][] godoriEffect_data = {// 이펙트 개수
            {0},
            {1, 0, 240, 435, 60},
            {1, 0, 240, 435, 120},
            {1, 0, 240, 435, 190},
            {1, 0, 240, 435, 0},
            {2, 0, 240, 435, 0, 1, 180, 335, 0},

            {3, 0, 240, 435, 0, 1, 180, 335, 0, 2, 240, 335, 0},

            {4, 0, 240, 435, 0, 1, 180, 335, 0, 2, 240, 335, 0, 3, 305, 335, 0},

            {4, 0, 245, 435, 0, 1, 180, 330, 0, 2, 240, 340, 0, 3, 305, 330, 0},
            {4, 0, 235, 435, 0, 1, 180, 340, 0, 2, 240, 330, 0, 3, 305, 340, 0},
            {4, 0, 245, 435, 0, 1, 180, 330, 0, 2, 240, 340, 0, 3, 305, 330, 0},
            {4, 0, 235, 435, 0, 1, 180, 340, 0, 2, 240, 330, 0, 3, 305, 340, 0},
            {4, 0, 245, 435, 0, 1, 180, 330, 0, 2, 240, 340, 0, 3, 305, 330, 0},
            {4, 0, 235, 435, 0, 1, 180, 340, 0, 2, 240, 330, 0, 3, 305, 340, 0},
            {4, 0, 240, 435, 0, 1, 180, 330, 0, 2, 240, 340, 0, 3, 305, 330, 0},
            {0},};

    /**
     * NAGARI table in top-left coordinates. Frames 1 to 5 move images 0 to 2 together, with the
     * middle one always 18 pixels higher: y goes from 100 down to 273 and settles near 243. Frames
     * 6 to 8 switch to images 3 to 6.
     */
    int[][] nagariEffect_data = {// 이펙트 개수
            {0},
            {3, 0, 81, 100, 0, 1, 187, 82, 0, 2, 303, 100, 0},
            {3, 0, 81, 273, 0, 1, 187, 255, 0, 2, 303, 273, 0},
            {3, 0, 81, 243, 0, 1, 187, 225, 0, 2, 303, 243, 0},
            {3, 0, 81, 246, 0, 1, 187, 228, 0, 2, 303, 246, 0},
            {3, 0, 81, 243, 0, 1, 187, 225, 0, 2, 303, 243, 0},
            {4, 6, 87, 137, 0, 3, 88, 188, 0, 4, 192, 313, 0, 5, 303, 174, 0},
            {3, 3, 84, 181, 0, 4, 192, 324, 0, 5, 310, 167, 0},
            {3, 3, 83, 180, 0, 4, 192, 325, 0, 5, 311, 166, 0},};

    /**
     * DDADAK table. From frame 1 on, image 0 stays at (161, 260), and image 1 joins it at (244,
     * 216) from frame 2. Meanwhile copies of image 3 spread outward toward x 8 and x 405 with
     * alphas dropping to 160 and then 80. The last row keeps only images 0 and 1.
     */
    int[][] ddadakEffect_data = {// 이펙트 개수
            {0},
            {2, 2, 120, 250, 0, 0, 161, 260, 0},
            {4, 3, 92, 197, 0, 0, 161, 260, 0, 2, 275, 236, 0, 1, 244, 216, 0},
            {4, 3, 56, 215, 160, 0, 161, 260, 0, 3, 338, 215, 0, 1, 244, 216, 0},
            {4, 3, 8, 274, 80, 0, 161, 260, 0, 3, 357, 222, 160, 1, 244, 216, 0},
            {3, 0, 161, 260, 0, 3, 405, 285, 80, 1, 244, 216, 0},
            {2, 0, 161, 260, 0, 1, 244, 216, 0},};


    /**
     * BBUCK table. Frames 1 to 4 lower image 0 by 40 pixels per frame (y -150, -110, -70, -30),
     * and frames 5 and 6 show image 1. All of these are offsets from the board card that paint
     * looks up. Frames 7 to 14 use top-left screen coordinates, and the later rows are empty,
     * leaving room for the money banner.
     */
    int[][] bbuckEffect_data = {// 이펙트 개수
            {0},
            {1, 0, -15, -150, 0},
            {1, 0, -15, -110, 0},
            {1, 0, -15, -70, 0},
            {1, 0, -15, -30, 0},
            {1, 1, -40, 0, 0},
            {1, 1, -40, 0, 0},
            {5, 5, 90, 340, 0, 3, 90, 280, 0, 3, 390, 300, 0, 3, 80, 420, 0, 3, 360, 470, 0,},
            {6, 5, 90, 340, 0, 5, 350, 420, 0, 3, 95, 285, 0, 3, 395, 305, 0, 3, 85, 425, 0, 3, 365, 475, 0,},
            {7, 5, 90, 340, 0, 5, 350, 420, 0, 5, 320, 280, 0, 3, 90, 280, 0, 3, 390, 300, 0, 3, 80, 420, 0, 3, 360, 470, 0,},
            {7, 5, 95, 345, 0, 5, 345, 415, 0, 5, 315, 275, 0, 3, 90, 280, 0, 3, 390, 300, 0, 3, 80, 420, 0, 3, 360, 470, 0,},
            {7, 5, 90, 340, 0, 5, 350, 420, 0, 5, 320, 280, 0, 3, 95, 285, 0, 3, 395, 305, 0, 3, 85, 425, 0, 3, 365, 475, 0,},
            {7, 5, 90, 340, 0, 5, 350, 420, 0, 5, 320, 280, 0, 3, 90, 280, 0, 3, 390, 300, 0, 3, 80, 420, 0, 3, 360, 470, 0,},
            {7, 5, 95, 345, 0, 5, 345, 415, 0, 5, 315, 275, 0, 3, 90, 280, 0, 3, 390, 300, 0, 3, 80, 420, 0, 3, 360, 470, 0,},
            {7, 5, 90, 340, 0, 5, 350, 420, 0, 5, 320, 280, 0, 3, 95, 285, 0, 3, 395, 305, 0, 3, 85, 425, 0, 3, 365, 475, 0,},
            {0},
            {0},
            {0},
            {0},
            {0},
            {0},
            {0},
            {0},
            {0},
            {0},
            {0},
            {0},
            {0},
            {0},
            {0},
            {0},};


    /**
     * EATBBUCK table, given as offsets from the screen center. Rows 1 to 5 are empty while paint
     * raises the character. Frames 6 to 12 scatter images 0 to 8 around the character, switching
     * between spreads on alternate frames.
     */
    int[][] eatbbuck_data = {// 이펙트 개수
            {0},
            {0},
            {0},
            {0},
            {0},
            {0},
            {9, 0, 125, -106, 0, 1, 52, -174, 0, 2, 100, 44, 0, 3, -72, 56, 0, 4, -62, -183, 0, 5, 143, -27, 0, 6, 17, 93, 0, 7, -132, -115, 0, 8, -140, -26, 0,},
            {9, 0, -44, -203, 0, 1, -8, 116, 0, 2, -142, -152, 0, 3, 80, -168, 0, 4, 150, -86, 0, 5, -173, -41, 0, 6, -135, 63, 0, 7, 104, 81, 0, 8, 158, 4, 0,},

            {9, 0, 156, -142, 0, 1, 60, -220, 0, 2, 138, 68, 0, 3, -90, 96, 0, 4, -69, -226, 0, 5, 181, -43, 0, 6, 33, 113, 0, 7, -170, -141, 0, 8, -180, -8, 0,},
            {9, 0, -44, -203, 0, 1, -8, 116, 0, 2, -142, -152, 0, 3, 80, -168, 0, 4, 168, -92, 0, 5, -173, -41, 0, 6, -135, 63, 0, 7, 104, 81, 0, 8, 158, 4, 0,},
            {9, 0, 125, -106, 0, 1, 52, -174, 0, 2, 100, 44, 0, 3, -72, 56, 0, 4, -62, -183, 0, 5, 143, -27, 0, 6, 17, 93, 0, 7, -132, -115, 0, 8, -140, -26, 0,},
            {9, 0, -44, -203, 0, 1, -8, 116, 0, 2, -142, -152, 0, 3, 80, -168, 0, 4, 150, -86, 0, 5, -173, -41, 0, 6, -135, 63, 0, 7, 104, 81, 0, 8, 158, 4, 0,},
            {9, 0, 156, -142, 0, 1, 60, -220, 0, 2, 138, 68, 0, 3, -90, 96, 0, 4, -69, -226, 0, 5, 181, -43, 0, 6, 33, 113, 0, 7, -170, -141, 0, 8, -180, -8, 0,},
            {0},};


    /**
     * KWANG table, given as offsets from the screen center and drawn with anchor argument 3. Image
     * 11 is the bitmap loaded from i_nagariEffect_6. Images 8 to 10 appear from frame 7, and rows
     * 10 and 15 are empty.
     */
    int[][] kwangEffect_data = {// 이펙트 개수
            {0},          //  0
            {2, 11, 0, 0, 0, 0, 50, 0, 160},
            {1, 0, 50, 0, 0},
            {2, 1, 50, 0, 0, 0, 50, 0, 160},
            {2, 1, 50, 0, 0, 0, 50, 0, 120},
            {2, 1, 50, 0, 0, 0, 50, 0, 60},
            {1, 1, 50, 0, 0},
            {2, 8, -68, 13, 0, 1, 50, 0, 0},
            {3, 9, -68, 13, 0, 1, 50, 0, 0, 0, 50, 0, 120},
            {3, 10, -68, 13, 0, 8, 81, -13, 0, 0, 50, 0, 0},
            {0},
            {3, 10, -68, 13, 0, 8, 81, -13, 0, 0, 50, 0, 0},
            {3, 10, -68, 13, 160, 0, 50, 0, 160, 9, 81, -13, 0},
            {2, 10, 81, -13, 0, 0, 50, 0, 120},
            {2, 10, 81, -13, 60, 0, 50, 0, 60},
            {0},};

    /**
     * JJOK table. Image 0 stays at (204, 215), and frame 2 overlays image 1 at alpha 120. Frames 4
     * and 5 ring image 0 with copies of image 2. Frames 6 to 8 widen an 18-sprite ring of images 3
     * and 4 whose alpha falls 160, 120, 60. Frames 9 and 10 then fade image 0 to alpha 90 and 60.
     */
    int[][] jjokEffect_data = {// 이펙트 개수
            {0},                //  0
            {1, 0, 204, 215, 0},
            {2, 0, 204, 215, 0, 1, 204, 215, 120},
            {1, 1, 204, 215, 0},
            {12, 0, 204, 215, 0, 1, 204, 215, 120, 2, 233, 209, 0, 2, 286, 188, 0, 2, 322, 218, 0, 2, 309, 259, 0, 2, 284, 293, 0, 2, 233, 331, 0, 2, 184, 291, 0, 2, 148, 253, 0, 2, 152, 206, 0, 2, 194, 181, 0,},
            {10, 0, 204, 215, 0, 2, 233, 189, 0, 2, 306, 175, 0, 2, 349, 231, 0, 2, 306, 308, 0, 2, 232, 358, 0, 2, 160, 310, 0, 2, 113, 252, 0, 2, 132, 193, 0, 2, 184, 161, 0,},
            {18, 0, 204, 215, 0, 3, 240, 177, 160, 3, 296, 163, 160, 3, 337, 166, 160, 3, 362, 199, 160, 3, 369, 242, 160, 3, 352, 286, 160, 3, 322, 319, 160, 3, 282, 347, 160, 3, 235, 372, 160, 3, 201, 345, 160, 3, 162, 319, 160, 3, 134, 297, 160, 3, 108, 271, 160, 3, 97, 228, 160, 3, 114, 180, 160, 3, 148, 156, 160, 3, 192, 149, 160,},
            {18, 0, 204, 215, 180, 4, 242, 172, 120, 4, 299, 157, 120, 4, 348, 161, 120, 4, 374, 199, 120, 4, 378, 245, 120, 4, 363, 291, 120, 4, 331, 326, 120, 4, 286, 356, 120, 4, 238, 384, 120, 4, 193, 353, 120, 4, 152, 328, 120, 4, 126, 301, 120, 4, 101, 274, 120, 4, 90, 230, 120, 4, 109, 177, 120, 4, 146, 152, 120, 4, 192, 143, 120,},
            {18, 0, 204, 215, 120, 4, 242, 164, 60, 4, 305, 147, 60, 4, 359, 153, 60, 4, 390, 195, 60, 4, 391, 247, 60, 4, 374, 293, 60, 4, 340, 330, 60, 4, 297, 363, 60, 4, 239, 396, 60, 4, 195, 362, 60, 4, 147, 335, 60, 4, 117, 310, 60, 4, 90, 277, 60, 4, 80, 231, 60, 4, 101, 174, 60, 4, 141, 144, 60, 4, 191, 136, 60,},
            {1, 0, 204, 215, 90},
            {1, 0, 204, 215, 60},};


    /**
     * DAN table, shared by the three dan states. Only frames 2 to 4 place a sprite, one each,
     * using images 1, 2 and 3. The rest of the dan animation is drawn directly in paint.
     */
    int[][] danEffect_data = {// 이펙트 개수
            {0},		//  0
            {0},		//  1
            {1, 1, 54, 87, 0},		//  2
            {1, 2, 10, 90, 0},		//  3
            {1, 3, 10, 90, 0},		//  4
            {0},		//  5
            {0},		//  6
            {0},		//  7
            {0},		//  8
            {0},		//  9
            {0},		//  10
    };


    /**
     * POKTAN table. Frames 9 to 11 show images 0 to 2 rising from y 411 to y 229. Frame 12 is
     * empty, under the white fill that paint draws then. Frames 13 to 15 show image 3, then images
     * 4 and 5 moving apart at alpha 120 and then 60.
     */
    int[][] poktanEffect_data = {// 이펙트 개수
            {0},		//  0
            {0},		//  1
            {0},		//  2
            {0},		//  3
            {0},		//  4
            {0},		//  5
            {0},		//  6
            {0},		//  7
            {0},		//  8
            {1, 0, 172, 411, 0},		//  9
            {1, 1, 143, 342, 0},		//  10
            {1, 2, 102, 229, 0},		//  11
            {0},		//  12
            {1, 3, 67, 210, 0},		//  13
            {2, 4, 20, 196, 120, 5, 250, 196, 120},		//  14
            {2, 4, -16, 196, 60, 5, 286, 196, 60},		//  15
    };

    /**
     * SEMITAN table. It holds the same sprite rows as POKTAN, moved three frames earlier, which
     * matches the SEMITAN paint branch whose dim and white-flash steps are also three frames
     * earlier.
     */
    int[][] semitanEffect_data = {// 이펙트 개수
            {0},		//  0
            {0},		//  1
            {0},		//  2
            {0},		//  3
            {0},		//  4
            {0},		//  5
            {1, 0, 172, 411, 0},		//  6
            {1, 1, 143, 342, 0},		//  7
            {1, 2, 102, 229, 0},		//  8
            {0},		//  9
            {1, 3, 67, 210, 0},		//  10
            {2, 4, 20, 196, 120, 5, 250, 196, 120},		//  11
            {2, 4, -16, 196, 60, 5, 286, 196, 60},		//  12
    };

    /**
     * SSUL table. Frames 1 to 5 slide image 1 left from x 446 to x 284. At frame 6 image 1 is at x
     * -190 while image 0 appears at (172, 166). Frames 7 to 15 sparkle copies of image 2 around
     * image 0 by switching their alpha between 60 and opaque.
     */
    int[][] ssulEffect_data = {// 이펙트 개수
            {0},		//  0
            {1, 1, 446, 122, 0},		//  1
            {1, 1, 416, 122, 0},		//  2
            {1, 1, 388, 122, 0},		//  3
            {1, 1, 338, 122, 0},		//  4
            {1, 1, 284, 122, 0},		//  5
            {2, 0, 172, 166, 60, 1, -190, 122, 0},		//  6
            {5, 0, 172, 166, 90, 2, 56, 180, 60, 2, 266, 214, 60, 2, 120, 368, 60, 2, 386, 326, 60,},		//  7
            {9, 0, 172, 166, 120, 2, 56, 180, 0, 2, 266, 214, 0, 2, 120, 368, 0, 2, 386, 326, 0, 2, 206, 162, 60, 2, 358, 152, 60, 2, 54, 278, 60, 2, 306, 320, 60,},		//  8
            {9, 0, 172, 166, 180, 2, 56, 180, 60, 2, 266, 214, 60, 2, 120, 368, 60, 2, 386, 326, 60, 2, 206, 162, 0, 2, 358, 152, 0, 2, 54, 278, 0, 2, 306, 320, 0,},		//  9
            {5, 0, 172, 166, 0, 2, 206, 162, 60, 2, 358, 152, 60, 2, 54, 278, 60, 2, 306, 320, 60,},		//  10
            {5, 0, 172, 166, 0, 2, 56, 180, 60, 2, 266, 214, 60, 2, 120, 368, 60, 2, 386, 326, 60,},		//  11
            {5, 0, 172, 166, 0, 2, 56, 180, 0, 2, 266, 214, 0, 2, 120, 368, 0, 2, 386, 326, 0},		//  12
            {9, 0, 172, 166, 0, 2, 56, 180, 60, 2, 266, 214, 60, 2, 120, 368, 60, 2, 386, 326, 60, 2, 228, 156, 60, 2, 378, 148, 60, 2, 78, 278, 60, 2, 326, 320, 60,},		//  13
            {5, 0, 172, 166, 0, 2, 228, 156, 0, 2, 378, 148, 0, 2, 78, 278, 0, 2, 326, 320, 0,},		//  14
            {5, 0, 172, 166, 0, 2, 228, 156, 60, 2, 378, 148, 60, 2, 78, 278, 60, 2, 326, 320, 60,},		//  15
            {1, 0, 172, 166, 0},		//  16
    };

    /**
     * PRESIDENT table. Frames 1 and 2 draw nothing, and frames 3 to 10 hold image 0 at (167, 195).
     */
    int[][] presidentEffect_data = {// 이펙트 개수
            {0},		//  0
            {0},		//  1
            {0},		//  2
            {1, 0, 167, 195, 0},		//  3
            {1, 0, 167, 195, 0},		//  4
            {1, 0, 167, 195, 0},		//  5
            {1, 0, 167, 195, 0},		//  6
            {1, 0, 167, 195, 0},		//  7
            {1, 0, 167, 195, 0},		//  8
            {1, 0, 167, 195, 0},		//  9
            {1, 0, 167, 195, 0},		//  10
    };

    /**
     * MISSION table. It follows the KWANG table row for row, with image slots 8, 9, 10 and 11
     * renumbered to 2, 3, 4 and 5 and the x value 50 replaced by 0. The renumbering matches the
     * slots loaded for missions, and paint places this table relative to (cX, cY - 150).
     */
    int[][] missionEffect_data = {
            {0},          //  0
            {2, 5, 0, 0, 0, 0, 0, 0, 160},
            {1, 0, 0, 0, 0},
            {2, 1, 0, 0, 0, 0, 0, 0, 160},
            {2, 1, 0, 0, 0, 0, 0, 0, 120},
            {2, 1, 0, 0, 0, 0, 0, 0, 60},
            {1, 1, 0, 0, 0},
            {2, 2, -68, 13, 0, 1, 0, 0, 0},
            {3, 3, -68, 13, 0, 1, 0, 0, 0, 0, 0, 0, 120},
            {3, 4, -68, 13, 0, 2, 81, -13, 0, 0, 0, 0, 0},
            {0},
            {3, 4, -68, 13, 0, 2, 81, -13, 0, 0, 0, 0, 0},
            {3, 4, -68, 13, 160, 0, 0, 0, 160, 3, 81, -13, 0},
            {2, 4, 81, -13, 0, 0, 0, 0, 120},
            {2, 4, 81, -13, 60, 0, 0, 0, 60},
            {0},
    };


    /**
     * DEFENCE table in top-left coordinates. Frames 1 to 4 raise images 0 and 1, with image 0
     * going from y 703 to y 320. Frame 5 adds the item bitmaps in slots 9 and 13 to 16. Frames 7
     * to 11 scatter defence images and more items before fading to alpha 120 and then 60. Row 6
     * and rows 12 onward are empty.
     */
    int[][] defenceEffect_data = {// 이펙트 개수
            {0},					//  0
            {2, 1, 183, 691, 0, 0, 186, 703, 0},	//  1
            {2, 1, 183, 530, 0, 0, 186, 537, 0},	//  2
            {1, 0, 186, 378, 0},	//  3
            {1, 0, 186, 320, 0},	//  4
            {7, 2, 110, 250, 0, 1, 183, 244, 0, 9, 100, 149, 0, 13, 184, 233, 0, 14, 157, 338, 0, 15, 283, 235, 0, 16, 267, 362, 0},	//  5
            {0},			 //  6
            {11, 4, 48, 186, 0, 1, 183, 214, 0, 10, 128, 179, 0, 7, 68, 138, 0, 5, 344, 108, 0, 5, 43, 322, 0,
                    6, 297, 268, 0, 8, 312, 332, 0, 12, 208, 327, 0, 13, 173, 238, 0, 14, 290, 263, 0},	//  7
            {10, 4, 48, 188, 120, 1, 183, 216, 120, 11, 139, 195, 0, 7, 92, 162, 0, 5, 351, 134, 0, 5, 94, 353, 0,
                    6, 268, 293, 0, 8, 304, 350, 0, 14, 188, 251, 0, 15, 271, 268, 0},	//  8
            {9, 4, 48, 198, 120, 1, 183, 226, 120, 12, 196, 237, 0, 7, 60, 213, 0, 5, 326, 190, 120, 5, 96, 381, 120,
                    6, 277, 331, 120, 8, 276, 373, 0, 15, 230, 293, 0},	//  9
            {4, 3, 60, 236, 120, 1, 183, 236, 120, 7, 119, 260, 120, 8, 286, 400, 120},	//  10
            {2, 2, 109, 265, 60, 1, 183, 248, 60},	//  11
            {0},	//  12
            {0},	//  13
            {0},	//  14
            {0},	//  15
            {0},	//  16
            {0},	//  17
            {0},	//  18
            {0},	//  19
    };

    /**
     * FIVESCORE_GO table. Frame 1 places image 7 at the left edge and image 6 at x 394. Frames 2
     * and 4 to 7 keep images 9 and 8 in fixed places, and row 3 is empty. Everything else in this
     * animation is drawn directly in paint.
     */
    int[][] fiveScoreGoEfect_data = { // 3 go
            {0},		//  0
            {2, 7, 0, 256, 0, 6, 394, 256, 0},	//  1
            {2, 9, 0, 256, 0, 8, 80, 122, 0},	//  2
            {0},	//  3
            {2, 9, 0, 256, 0, 8, 80, 122, 0},	//  4
            {2, 9, 0, 256, 0, 8, 80, 122, 0},	//  5
            {2, 9, 0, 256, 0, 8, 80, 122, 0},	//  6
            {2, 9, 0, 256, 0, 8, 80, 122, 0},	//  7
            {0},
            {0},
            {0},
            {0},
    };

    /**
     * Play screen that this effect draws for and acts on. Its charAni and charData supply the
     * character animation, and matGoPlay holds the cards and the score calculation. run calls its
     * addlottoGage and turnOver.
     */
    ViewerPlay viewerPlay;                        // 플레이 뷰어
    /**
     * Replaced on every setEffect call and used only at the end of run to call returnState. It is
     * null until the first setEffect, so run must not be called before setEffect.
     */
    StateView viewerState;                        // 스테이트 뷰어

    /**
     * Only stores the play viewer. Nothing is loaded and no state is chosen until setEffect.
     */
    public MatGoEffect(ViewerPlay viewerPlay) {
        this.viewerPlay = viewerPlay;
    }// MatGoEffect() end

    /**
     * 지정된 상태가 맞는지 검사하는 메소드
     *
     * @param state 지정된 상태
     * @return 맞는지 여부
     */
    public boolean isState(short state) {
        // True when the running code equals the argument; the short argument is widened to int for
        // the comparison.
        return this.state == state ? true : false;
    }

    /**
     * 애니메이션 카운트 반환
     *
     * @return 애니메이션 카운트
     */
    public int returnAniCount() {
        return aniCount;
    }

    /**
     * 스피드 카운트 반환
     *
     * @return speedCount 스피드 카운트
     */
    public int returnSpeedCount() {
        // Always between 0 and 3, because run wraps it to 0 as soon as it passes 3.
        return speedCount;
    }
//=======================================================================================
//    이펙트 설정 메소드 - 이펙트 시작시 호출
//========================================================================================

    /**
     * 이펙트 설정하는 메소드
     */
    public void setEffect(StateView viewerState, int state, int aniCount, int aniCountEnd, byte charImgNumber) {
        // All fields are stored before loadEffectImage runs, because that method switches on
        // state. A starting aniCount above 0 skips the early frames of the table. aniCountEnd
        // fixes how many frames play before run applies the outcome.
        this.viewerState = viewerState;
        this.aniCount = aniCount;
        this.aniCountEnd = aniCountEnd;
        this.charImgNumber = charImgNumber;
        this.state = state;
        // Resetting speedCount means the first frame step happens on the fourth run call after
        // setEffect.
        speedCount = 0;

        // Loading comes last, so the images and table match the state that was just stored.
        loadEffectImage();
    }
//========================================================================================
//    이펙트 이미지 읽기
//========================================================================================

    /**
     * 이펙트 이미지 읽기
     */
    private void loadEffectImage() {

        // Loads the bitmaps for state into effectImg from slot 0 and points effectData at the
        // matching table. HUNDUL and THREEBBUCK load images only. E_STOP, E_GODOLBI, E_CHUNGBI,
        // E_HONGBI, E_CHOBI, E_PLUS_P and E_PLUS_ALL have no case and load nothing, and their
        // paint branches draw no images.
        switch (state) {
            case E_NAGARI:
                for (int i = 0; i < 7; i++) {
                    // Fills slots 0 to 6 from i_nagariEffect_0 to i_nagariEffect_6, which is the
                    // range the NAGARI table refers to.
                    effectImg[i] = Utils.image_Load("image/effect/i_nagariEffect_" + i + ".png");
                }// for end

                effectData = nagariEffect_data;
                break;

            case E_PRESIDENT:

                // PRESIDENT uses a single card-selection bitmap from the game folder as slot 0,
                // the only slot its table names.
                effectImg[0] = Utils.image_Load("image/game/i_selectCard_1.png");

                effectData = presidentEffect_data;
                break;

            case E_HUNDUL:
                effectImg[0] = Utils.image_Load(("image/effect/i_hundul_0.png"));
                break;

            case E_THREEBBUCK:
                effectImg[0] = Utils.image_Load(("image/effect/i_threeBbuck_0.png"));
                // Slot 1 is the same file the bbuck states load into slot 6. The THREEBBUCK paint
                // draws it on both sides of slot 0.
                effectImg[1] = Utils.image_Load(("image/effect/i_bbuckEffect_6.png"));
                break;

            case E_BBUCK1:
            case E_BBUCK2:
            case E_BBUCK3:
            case E_BBUCK:
                // Switches the current player's character to its sad face now, so the face is
                // ready when paint draws the character on frames 7 to 14. run restores the basic
                // face when the effect ends.
                viewerPlay.charAni[WhaToo.now_player].setAniData(viewerPlay.charData[WhaToo.now_player].getSadFace());
                // The frame count and repeat start of 10 are set back to 0 and 0 in the bbuck
                // outcome in run.
                viewerPlay.charAni[WhaToo.now_player].setFrameCount(10);
                viewerPlay.charAni[WhaToo.now_player].setRepeatStartFramePosition(10);
                for (int i = 0; i < 10; i++) {
                    // Slots 0 to 9. The table uses slots 0, 1, 3 and 5. paint draws slot 6 on both
                    // sides of the banner, and slot 7, 8 or 9 as the banner for BBUCK1, BBUCK2 or
                    // BBUCK3.
                    effectImg[i] = Utils.image_Load("image/effect/i_bbuckEffect_" + i + ".png");
                }// for end

                effectData = bbuckEffect_data;
                break;

            case E_GO:
                // Slots 0 to 12. paint draws slot 0 beside the slot chosen by the go count, and
                // uses slots 10, 11 and 12 for its flash and sparkles.
                for (int i = 0; i < 13; i++) {
                    effectImg[i] = Utils.image_Load("image/effect/i_goEffect_" + i + ".png");
                }// for end

                effectData = goEffect_data;
                break;

            case E_POKTAN:
                // Slots 0 to 5, every one of which the POKTAN table names.
                for (int i = 0; i < 6; i++) {
                    effectImg[i] = Utils.image_Load("image/effect/i_poktanEffect_" + i + ".png");
                }// for end

                effectData = poktanEffect_data;
                break;

            case E_SEMITAN:
                // SEMITAN reuses the POKTAN bitmaps; only its table differs.
                for (int i = 0; i < 6; i++) {
                    effectImg[i] = Utils.image_Load("image/effect/i_poktanEffect_" + i + ".png");
                }// for end

                effectData = semitanEffect_data;
                break;

            case E_JJOK:
                // Slots 0 to 4, every one of which the JJOK table names.
                for (int i = 0; i < 5; i++) {
                    effectImg[i] = Utils.image_Load("image/effect/i_jjokEffect_" + i + ".png");
                }// for end

                effectData = jjokEffect_data;
                break;

            case E_DDADAK:
                // Slots 0 to 3, every one of which the DDADAK table names.
                for (int i = 0; i < 4; i++) {
                    effectImg[i] = Utils.image_Load("image/effect/i_ddadakEffect_" + i + ".png");
                }// for end

                effectData = ddadakEffect_data;
                break;

            case E_EATBBUCK1:
            case E_EATBBUCK2:
            case E_EATBBUCK_MY1:
            case E_EATBBUCK_MY2:
                // Slots 0 to 8 are the table sprites, and slot 9 is drawn over the character from
                // frame 5. Slot 10 is used by EATBBUCK1 and EATBBUCK2, and slot 11 by the two _MY
                // states.
                for (int i = 0; i < 12; i++) {
                    effectImg[i] = Utils.image_Load("image/effect/i_eatBbuckEffect_" + i + ".png");
                }// for end

                effectData = eatbbuck_data;
                break;

            case E_SSUL:
                // Slots 0 to 2, the ones the SSUL table names.
                for (int i = 0; i < 3; i++) {
                    effectImg[i] = Utils.image_Load("image/effect/i_ssul_" + i + ".png");
                }// for end

                effectData = ssulEffect_data;
                break;

            case E_GODORI:
                // Slots 0 to 3, matching the four sprites in the later GODORI rows.
                for (int i = 0; i < 4; i++) {
                    effectImg[i] = Utils.image_Load("image/effect/i_godoriEffect_" + i + ".png");
                }// for end

                effectData = godoriEffect_data;
                break;

            case E_CHUNGDAN:
                // Slots 0 to 6 from the CHUNGDAN files. The shared table uses slots 1 to 3, and
                // paint uses 0 and 4 to 6. HONGDAN and CHODAN load their own files into the same
                // slots and point at the same table.
                for (int i = 0; i < 7; i++) {
                    effectImg[i] = Utils.image_Load("image/effect/i_chungdanEffect_" + i + ".png");
                }// for end

                effectData = danEffect_data;
                break;

            case E_HONGDAN:
                for (int i = 0; i < 7; i++) {
                    effectImg[i] = Utils.image_Load("image/effect/i_hongdanEffect_" + i + ".png");
                }// for end

                effectData = danEffect_data;
                break;

            case E_CHODAN:
                for (int i = 0; i < 7; i++) {
                    effectImg[i] = Utils.image_Load("image/effect/i_chodanEffect_" + i + ".png");
                }// for end

                effectData = danEffect_data;
                break;

            case E_3KWANG:
            case E_4KWANG:
            case E_5KWANG:
                // Slots 0 to 10 come from i_kwangEffect_0 to i_kwangEffect_10. paint uses the
                // pairs 2 and 3, 4 and 5, and 6 and 7 for 3KWANG, 4KWANG and 5KWANG. The table
                // uses slots 0, 1 and 8 to 10.
                for (int i = 0; i < 11; i++) {
                    effectImg[i] = Utils.image_Load("image/effect/i_kwangEffect_" + i + ".png");
                }// for end
                // Slot 11 reuses i_nagariEffect_6; the KWANG table draws it at the center on frame
                // 1.
                effectImg[11] = Utils.image_Load("image/effect/i_nagariEffect_6.png");
                effectData = kwangEffect_data;
                break;

            case E_MAIN_MISSION:
            case E_SUB_MISSION:
                // Missions load slots 0 and 1 from their own files.
                effectImg[0] = Utils.image_Load(("image/effect/i_missionEffect_0.png"));
                effectImg[1] = Utils.image_Load(("image/effect/i_missionEffect_1.png"));

                // Kwang images 8 to 10 and i_nagariEffect_6 go into slots 2 to 5. This is the
                // renumbering the MISSION table depends on.
                effectImg[2] = Utils.image_Load(("image/effect/i_kwangEffect_8.png"));
                effectImg[3] = Utils.image_Load(("image/effect/i_kwangEffect_9.png"));
                effectImg[4] = Utils.image_Load(("image/effect/i_kwangEffect_10.png"));
                effectImg[5] = Utils.image_Load("image/effect/i_nagariEffect_6.png");

                effectData = missionEffect_data;

                break;

            case E_DEFENCE:
                // Slots 0 to 8 hold the defence images, and slots 9 to 16 hold i_item_11 to
                // i_item_18. The DEFENCE table refers to every one of these slots.
                for (int i = 0; i < 9; i++) {
                    effectImg[i] = Utils.image_Load("image/effect/i_defenceEffect_" + i + ".png");
                }

                // 아이템 넣기
                effectImg[9] = Utils.image_Load("image/item/i_item_11.png");
                effectImg[10] = Utils.image_Load("image/item/i_item_12.png");
                effectImg[11] = Utils.image_Load("image/item/i_item_13.png");
                effectImg[12] = Utils.image_Load("image/item/i_item_14.png");
                effectImg[13] = Utils.image_Load("image/item/i_item_15.png");
                effectImg[14] = Utils.image_Load("image/item/i_item_16.png");
                effectImg[15] = Utils.image_Load("image/item/i_item_17.png");
                effectImg[16] = Utils.image_Load("image/item/i_item_18.png");

                effectData = defenceEffect_data;
                break;

            case E_FIVESCORE_GO:
                // Slots 0 to 7 come from i_threeGo_0 to i_threeGo_7.
                for (int i = 0; i < 8; i++) {
                    effectImg[i] = Utils.image_Load("image/effect/i_threeGo_" + i + ".png");
                }

                // Slot 8 reuses i_nagariEffect_6, and slots 9 and 10 take i_threeGo_8 and
                // i_threeGo_9. From slot 9 on, the file number is one less than the slot.
                effectImg[8] = Utils.image_Load("image/effect/i_nagariEffect_6.png");
                effectImg[9] = Utils.image_Load("image/effect/i_threeGo_8.png");
                effectImg[10] = Utils.image_Load("image/effect/i_threeGo_9.png");
                effectData = fiveScoreGoEfect_data;


                break;

            // Any other code leaves effectImg and effectData as they were.
            default:
                break;
        }// switch end

    }// loadEffectImage() end
//========================================================================================
//    이펙트 이미지 메모리 해제
//========================================================================================

    /**
     * 이펙트 이미지 메모리 해제
     */
    private void destoryEffectImage() {
        // Passes effectImg to Utils.array_Init and drops the table. state is left unchanged, so
        // isState still reports the finished code afterwards.
        Utils.array_Init(effectImg);
        effectData = null;

    }
//========================================================================================
//    이펙트 연산하기
//========================================================================================

    /**
     * 이펙트 연산하기
     */
    public void run() {
        // Counts ticks. On the fourth call speedCount reaches 4, wraps to 0 and the frame
        // advances. Starting from aniCount 0, frame 1 begins on call 4, frame 2 on call 8 and
        // frame 3 on call 12.
        speedCount++;

        if (speedCount > 3) {
            speedCount = 0;
            aniCount++;
        }// if end

        // Ends the effect either once the last frame has been shown (aniCount is then aniCountEnd
        // + 1) or, when GameInfo.effect is 0, on the first call. With effects switched off, every
        // outcome below is still applied, but the animation is skipped.
        if (GameInfo.effect == 0 || aniCount > aniCountEnd) {
            // Both counters drop to 0 before the outcome switch. A later paint call therefore
            // takes the aniCount 0 path, which most paint branches skip.
            aniCountEnd = 0;
            aniCount = 0;

            // Applies the game result of the finished effect. Codes without a case only give
            // control back and release their images.
            switch (state) {
                // 스톱
                case E_STOP:
                    if (WhaToo.now_player == 0) {
                        // speedCount is 0 here when the effect ended by running out of frames,
                        // because aniCount only advances as speedCount wraps. When effects are
                        // off, the first call leaves it at 1, so no voice plays.
                        if (speedCount == 0) {
                            // Picks one of three stop voices. A result outside 0 to 2 falls
                            // through the switch and plays none.
                            int rndEffect = Utils.getRandomInt(3);

                            switch (rndEffect) {
                                case 0:
                                    GameInfo.soundManager.playEffect(GameInfo.Effect.f_stop_0, false);
                                    break;

                                case 1:
                                    GameInfo.soundManager.playEffect(GameInfo.Effect.f_stop_1, false);
                                    break;

                                case 2:
                                    GameInfo.soundManager.playEffect(GameInfo.Effect.f_stop_2, false);
                                    break;
                            }// switch end
                        }// if end
                    }// if end

                    // The current player becomes WhaToo.winner, and nagari is set back to 1,
                    // replacing any multiplier a NAGARI effect built up.
                    WhaToo.nagari = 1;
                    WhaToo.winner = WhaToo.now_player;

                    break;

                // 나가리 2배
                case E_NAGARI:
                    // Each NAGARI doubles WhaToo.nagari: 1 becomes 2, and a second NAGARI with no
                    // reset in between makes it 4.
                    WhaToo.nagari *= 2;

                    // 로또 게이지 증가
                    viewerPlay.addlottoGage(3);
                    break;

                // 대통령
                case E_PRESIDENT:
                    // Player charImgNumber receives 7 points through setScore, with 0 as the
                    // second argument.
                    viewerPlay.matGoPlay.calculate.setScore(charImgNumber, 0, 7);        // 7점 주기

                    // Saves this player's slot 7 multiplier, then calls initDoubleValue. Writing
                    // the saved value back means slot 7 survives whatever initDoubleValue resets.
                    int doubleCount = viewerPlay.matGoPlay.calculate.getDoubleValue(charImgNumber, 7);
                    viewerPlay.matGoPlay.calculate.initDoubleValue();                        // 초기화
                    viewerPlay.matGoPlay.calculate.setDoubleValue(charImgNumber, 7, doubleCount);        // 배율 저장하기

                    WhaToo.nagari = 1;
                    // The winner is taken from charImgNumber, not from WhaToo.now_player, so a
                    // president can be declared for either player regardless of whose turn it is.
                    WhaToo.winner = charImgNumber;                // 위너 설정

                    // 로또 게이지 증가
                    if (WhaToo.winner == 0) {
                        viewerPlay.addlottoGage(6);
                    } else {
                        viewerPlay.addlottoGage(3);
                    }
                    break;

                // 흔들기
                case E_HUNDUL:
                    // Lays the card in WhaToo.throwPae[0] on the board at group
                    // WhaToo.emptyBottom, position 0.
                    viewerPlay.matGoPlay.gamePae.setBottomPae(WhaToo.emptyBottom, 0, WhaToo.throwPae[0]);        // 내는 카드 바닥깔기

                    // 배율 갱신
                    viewerPlay.matGoPlay.calculate.multiplyDoubleValue(WhaToo.now_player, 0, 2);    // 자기 자신에게만 대해서 2배

                    // Clears the stored POKTAN cards with 99, the same value the POKTAN and
                    // SEMITAN outcomes pass after they have read those cards.
                    viewerPlay.matGoPlay.gamePae.initPoktanPae(99);

                    // 로또 게이지 증가
                    if (WhaToo.now_player == 0) {
                        // In game mode 1, if player 0 is current and player 0's imgKind is the
                        // value tested here (0 for HUNDUL), player 0's slot 10 multiplier is
                        // raised to 2 when it is below 2. A value of 2 or more is never lowered.
                        // Later outcomes repeat the same guarded raise with other imgKind values.
                        if (GameInfo.game_mode == 1) {    // 계정전이면
                            if (GameInfo.mainViewer.player[0].imgKind == 0) {
                                if (viewerPlay.matGoPlay.calculate.getDoubleValue(0, 10) < 2) {
                                    viewerPlay.matGoPlay.calculate.setDoubleValue(0, 10, 2);
                                }
                            }
                        }
                        viewerPlay.addlottoGage(6);
                    } else {
                        viewerPlay.addlottoGage(3);
                    }
                    break;

                // 쓰리뻑
                case E_THREEBBUCK:
                    // THREEBBUCK changes no score or multiplier here; it only adds to the gauge.
                    if (WhaToo.now_player == 0) {
                        viewerPlay.addlottoGage(6);
                    } else {
                        viewerPlay.addlottoGage(3);
                    }// if end
                    break;

                // 뻑
                case E_BBUCK1:
                case E_BBUCK2:
                case E_BBUCK3:
                case E_BBUCK: {
                    if (state != E_BBUCK) {
                        // Moves 7 × pan money × (state - E_BBUCK1 + 1) from the other player to
                        // the current one. With pan money 1,000 and E_BBUCK2 that is 1,000 × 7 × 2
                        // = 14,000. The 7L literal makes the product long even if getValue returns
                        // an int. Plain E_BBUCK moves no money.
                        GameInfo.mainViewer.player[WhaToo.now_player].money.calculatePlus(GameInfo.pan_money.getValue() * 7L * (state - E_BBUCK1 + 1));                            // 점수 등록
                        // The other player is found as now_player == 0 ? 1 : 0, so the transfer
                        // only ever involves player slots 0 and 1.
                        GameInfo.mainViewer.player[WhaToo.now_player == 0 ? 1 : 0].money.calculateMinus(GameInfo.pan_money.getValue() * 7L * (state - E_BBUCK1 + 1));
                    }// if end

                    // Sets throwPae[1] and giriPae[1] to 99, the value this file also passes to
                    // initPoktanPae and initPlusP. paint used giriPae[1] to place frames 1 to 6,
                    // and this happens only after the animation is over.
                    WhaToo.throwPae[1] = WhaToo.giriPae[1] = 99;

                    // Restores the basic face with frame settings 0 and 0, undoing the sad face
                    // that loadEffectImage set for the bbuck states.
                    viewerPlay.charAni[WhaToo.now_player].setAniData(viewerPlay.charData[WhaToo.now_player].getBasicFace());
                    viewerPlay.charAni[WhaToo.now_player].setFrameCount(0);
                    viewerPlay.charAni[WhaToo.now_player].setRepeatStartFramePosition(0);

                    // 로또 게이지 증가
                    if (WhaToo.now_player == 0) {
                        // Counts bbucks for player 0 and stops counting at 2,000,000,000. Every
                        // later counter in this method uses the same cap.
                        if (GameInfo.mainViewer.player[0].bbuck < 2000000000) {
                            GameInfo.mainViewer.player[0].bbuck++;
                        }// if end

                        if (GameInfo.game_mode == 1) {    //  계정전이면
                            if (GameInfo.mainViewer.player[0].imgKind == 12) {
                                if (viewerPlay.matGoPlay.calculate.getDoubleValue(0, 10) < 2) {
                                    viewerPlay.matGoPlay.calculate.setDoubleValue(0, 10, 2);
                                }
                            }
                        }

                        // The gauge split is reversed here: 3 when player 0 is current, 6 for the
                        // other player.
                        viewerPlay.addlottoGage(3);
                    } else {
                        viewerPlay.addlottoGage(6);
                    }// if end
                }
                break;

                // 고
                case E_GO: {
                    // Raises the go count by one, then sets slot 4 to 2 on every go. However many
                    // goes follow, slot 4 holds 2 after this outcome.
                    viewerPlay.matGoPlay.calculate.addGoCount(WhaToo.now_player, 1);

                    // 1고 추가한 시점에서 2배 세팅
                    viewerPlay.matGoPlay.calculate.setDoubleValue(WhaToo.now_player, 4, 2);

                    // From the third go on, slot 5 is doubled once per go. If it started at 1, it
                    // would be 2 after the third go and 4 after the fourth.
                    if (viewerPlay.matGoPlay.calculate.getGoCount(WhaToo.now_player) >= 3) {
                        viewerPlay.matGoPlay.calculate.multiplyDoubleValue(WhaToo.now_player, 5, 2);

                        // The slot 10 raise for GO needs imgKind 1 and also player 0 as the
                        // current player, which is checked inside the imgKind test.
                        if (GameInfo.game_mode == 1) {    // 계정전이면
                            if (GameInfo.mainViewer.player[0].imgKind == 1) {
                                if ((WhaToo.now_player == 0)) {
                                    if (viewerPlay.matGoPlay.calculate.getDoubleValue(0, 10) < 2) {
                                        viewerPlay.matGoPlay.calculate.setDoubleValue(0, 10, 2);
                                    }
                                }
                            }
                        }
                    }

                    // After the gauge, viewerPlay.turnOver is called for the current player. It
                    // runs last, once the go count and multipliers are already updated.
                    if (WhaToo.now_player == 0) {
                        viewerPlay.addlottoGage(6);
                    } else {
                        viewerPlay.addlottoGage(3);
                    }// if end

                    // 턴 엎어주기
                    viewerPlay.turnOver(WhaToo.now_player);
                }
                break;

                // 폭탄
                case E_POKTAN:
                    // Reads three POKTAN cards with getPoktanPae(2, 1), (1, 1) and (0, 1) and lays
                    // them at positions 1, 2 and 3 of board group WhaToo.throwPae[1]. These reads
                    // must come before initPoktanPae(99) clears the cards.
                    viewerPlay.matGoPlay.gamePae.setBottomPae(WhaToo.throwPae[1], 1, viewerPlay.matGoPlay.gamePae.getPoktanPae(2, 1));        // 내는 카드 바닥깔기
                    viewerPlay.matGoPlay.gamePae.setBottomPae(WhaToo.throwPae[1], 2, viewerPlay.matGoPlay.gamePae.getPoktanPae(1, 1));        // 내는 카드 바닥깔기
                    viewerPlay.matGoPlay.gamePae.setBottomPae(WhaToo.throwPae[1], 3, viewerPlay.matGoPlay.gamePae.getPoktanPae(0, 1));        // 내는 카드 바닥깔기

                    // getPoktanPae(0, 0) and (1, 0) go to the current player, each with the
                    // argument 51.
                    viewerPlay.matGoPlay.gamePae.setPlayerPae(WhaToo.now_player, viewerPlay.matGoPlay.gamePae.getPoktanPae(0, 0), 51);            // * 폭탄 피
                    viewerPlay.matGoPlay.gamePae.setPlayerPae(WhaToo.now_player, viewerPlay.matGoPlay.gamePae.getPoktanPae(1, 0), 51);            // * 폭탄 피


                    // 배율 갱신
                    viewerPlay.matGoPlay.calculate.multiplyDoubleValue(WhaToo.now_player, 0, 2);    // 자기 자신에게만 대해서 2배

                    // Cleared only after every getPoktanPae read above, so all five cards are read
                    // before the reset.
                    viewerPlay.matGoPlay.gamePae.initPoktanPae(99);

                    // 로또 게이지 증가
                    if (WhaToo.now_player == 0) {
                        if (GameInfo.game_mode == 1) {    // 계정전이면
                            if (GameInfo.mainViewer.player[0].imgKind == 13) {
                                if (viewerPlay.matGoPlay.calculate.getDoubleValue(0, 10) < 2) {
                                    viewerPlay.matGoPlay.calculate.setDoubleValue(0, 10, 2);
                                }
                            }
                        }
                        viewerPlay.addlottoGage(6);
                    } else {
                        viewerPlay.addlottoGage(3);
                    }
                    break;

                // 세 장 폭탄
                case E_SEMITAN:
                    // SEMITAN lays WhaToo.throwPae[0] at position 2 and one POKTAN card at
                    // position 3 of group throwPae[1], and gives one card to the player. Unlike
                    // POKTAN, it leaves the multipliers unchanged.
                    viewerPlay.matGoPlay.gamePae.setBottomPae(WhaToo.throwPae[1], 2, WhaToo.throwPae[0]);        // 내는 카드 바닥깔기
                    viewerPlay.matGoPlay.gamePae.setBottomPae(WhaToo.throwPae[1], 3, viewerPlay.matGoPlay.gamePae.getPoktanPae(0, 1));    // 내는 카드 바닥깔기

                    viewerPlay.matGoPlay.gamePae.setPlayerPae(WhaToo.now_player, viewerPlay.matGoPlay.gamePae.getPoktanPae(0, 0), 51);                // * 폭탄 피

                    // Cleared after the two getPoktanPae reads, in the same order POKTAN uses.
                    viewerPlay.matGoPlay.gamePae.initPoktanPae(99);

                    // 로또 게이지 증가
                    if (WhaToo.now_player == 0) {
                        if (GameInfo.game_mode == 1)    // 계정전이면
                        {
                            if (GameInfo.mainViewer.player[0].imgKind == 11) {
                                if (viewerPlay.matGoPlay.calculate.getDoubleValue(0, 10) < 2) {
                                    viewerPlay.matGoPlay.calculate.setDoubleValue(0, 10, 2);
                                }
                            }
                        }
                        viewerPlay.addlottoGage(6);
                    } else {
                        viewerPlay.addlottoGage(3);
                    }
                    break;


                // 쪽
                case E_JJOK:
                    // JJOK counts for player 0 with the shared cap and uses imgKind 3 for the slot
                    // 10 raise.
                    if (WhaToo.now_player == 0) {
                        if (GameInfo.mainViewer.player[0].jjok < 2000000000) {
                            GameInfo.mainViewer.player[0].jjok++;
                        }// if end

                        if (GameInfo.game_mode == 1) {    //  계정전이면
                            if (GameInfo.mainViewer.player[0].imgKind == 3) {
                                if (viewerPlay.matGoPlay.calculate.getDoubleValue(0, 10) < 2) {
                                    viewerPlay.matGoPlay.calculate.setDoubleValue(0, 10, 2);
                                }
                            }
                        }
                        viewerPlay.addlottoGage(6);
                    } else {
                        viewerPlay.addlottoGage(3);
                    }// if end
                    break;

                // 따닥
                case E_DDADAK:
                    // DDADAK uses imgKind 12 for the raise, the same value the bbuck outcome
                    // tests.
                    if (WhaToo.now_player == 0) {
                        if (GameInfo.mainViewer.player[0].ddadak < 2000000000) {
                            GameInfo.mainViewer.player[0].ddadak++;
                        }// if end

                        if (GameInfo.game_mode == 1) {    //  계정전이면
                            if (GameInfo.mainViewer.player[0].imgKind == 12) {
                                if (viewerPlay.matGoPlay.calculate.getDoubleValue(0, 10) < 2) {
                                    viewerPlay.matGoPlay.calculate.setDoubleValue(0, 10, 2);
                                }
                            }
                        }
                        viewerPlay.addlottoGage(6);
                    } else {
                        viewerPlay.addlottoGage(3);
                    }// if end
                    break;

                // 뻑먹다
                case E_EATBBUCK1:
                case E_EATBBUCK2:
                case E_EATBBUCK_MY1:
                case E_EATBBUCK_MY2:
                    // The four EATBBUCK states share one outcome. It has no counter and tests
                    // imgKind 3, like JJOK.
                    if (WhaToo.now_player == 0) {
                        if (GameInfo.game_mode == 1) {    //  계정전이면
                            if (GameInfo.mainViewer.player[0].imgKind == 3) {
                                if (viewerPlay.matGoPlay.calculate.getDoubleValue(0, 10) < 2) {
                                    viewerPlay.matGoPlay.calculate.setDoubleValue(0, 10, 2);
                                }
                            }
                        }
                        viewerPlay.addlottoGage(6);
                    } else {
                        viewerPlay.addlottoGage(3);
                    }// if end
                    break;

                // 싹쓸이
                case E_SSUL:
                    // SSUL counts for player 0 and fills the gauge. It has no mode 1 multiplier
                    // raise.
                    if (WhaToo.now_player == 0) {
                        if (GameInfo.mainViewer.player[0].ssul < 2000000000) {
                            GameInfo.mainViewer.player[0].ssul++;
                        }// if end
                        viewerPlay.addlottoGage(6);
                    } else {
                        viewerPlay.addlottoGage(3);
                    }// if end
                    break;

                // 고도리
                case E_GODORI:
                    // GODORI counts with the shared cap and tests imgKind 8 for the raise.
                    if (WhaToo.now_player == 0) {
                        if (GameInfo.mainViewer.player[0].godori < 2000000000) {
                            GameInfo.mainViewer.player[0].godori++;
                        }// if end

                        if (GameInfo.game_mode == 1) {    // 계정전이면
                            if (GameInfo.mainViewer.player[0].imgKind == 8) {
                                if (viewerPlay.matGoPlay.calculate.getDoubleValue(0, 10) < 2) {
                                    viewerPlay.matGoPlay.calculate.setDoubleValue(0, 10, 2);
                                }
                            }
                        }
                        viewerPlay.addlottoGage(6);
                    } else {
                        viewerPlay.addlottoGage(3);
                    }// if end
                    break;

                // 청단, 홍단, 초단
                case E_CHUNGDAN:
                case E_HONGDAN:
                case E_CHODAN:
                    if (WhaToo.now_player == 0) {
                        // Increments only the counter matching the dan code in state. All three
                        // dan codes share the imgKind 10 raise below.
                        if (state == E_CHUNGDAN) {
                            if (GameInfo.mainViewer.player[0].chungdan < 2000000000) {
                                GameInfo.mainViewer.player[0].chungdan++;
                            }// if end
                        } else if (state == E_HONGDAN) {
                            if (GameInfo.mainViewer.player[0].hongdan < 2000000000) {
                                GameInfo.mainViewer.player[0].hongdan++;
                            }// if end
                        } else if (state == E_CHODAN) {
                            if (GameInfo.mainViewer.player[0].chodan < 2000000000) {
                                GameInfo.mainViewer.player[0].chodan++;
                            }// if end
                        }

                        if (GameInfo.game_mode == 1) {    // 계정전이면
                            if (GameInfo.mainViewer.player[0].imgKind == 10) {
                                if (viewerPlay.matGoPlay.calculate.getDoubleValue(0, 10) < 2) {
                                    viewerPlay.matGoPlay.calculate.setDoubleValue(0, 10, 2);
                                }
                            }
                        }
                        viewerPlay.addlottoGage(6);
                    } else {
                        viewerPlay.addlottoGage(3);
                    }// if end
                    break;

                // 삼광, 사광, 오광
                case E_3KWANG:
                // The three kwang codes only fill the gauge; scoring for them is not done in this
                // class.
                case E_4KWANG:
                case E_5KWANG:
                    if (WhaToo.now_player == 0) {
                        viewerPlay.addlottoGage(6);
                    } else {
                        viewerPlay.addlottoGage(3);
                    }// if end
                    break;

                // 메인 미션, 서브 미션
                case E_SUB_MISSION:
                case E_MAIN_MISSION:
                    if (WhaToo.now_player == 0) {
                        if (state == E_MAIN_MISSION) {
                            if (GameInfo.mainViewer.player[0].main_mission < 2000000000) {
                                GameInfo.mainViewer.player[0].main_mission++;
                            }// if end
                        } else if (state == E_SUB_MISSION) {
                            if (GameInfo.mainViewer.player[0].sub_mission < 2000000000) {
                                GameInfo.mainViewer.player[0].sub_mission++;
                            }

                        }

                        // Both mission codes share the raise, which triggers when imgKind is
                        // either 4 or 7.
                        if (GameInfo.game_mode == 1) {    // 계정전이면
                            if ((GameInfo.mainViewer.player[0].imgKind == 4) ||
                                    (GameInfo.mainViewer.player[0].imgKind == 7)) {
                                if (viewerPlay.matGoPlay.calculate.getDoubleValue(0, 10) < 2) {
                                    viewerPlay.matGoPlay.calculate.setDoubleValue(0, 10, 2);
                                }
                            }
                        }
                        viewerPlay.addlottoGage(6);
                    } else {
                        viewerPlay.addlottoGage(3);
                    }
                    break;

                // 방어템
                case E_DEFENCE: {
                    // DEFENCE resets with setP(0) and initPlusP(99) and takes one item of kind 9
                    // through addItemCount(9, -1). It adds nothing to the gauge.
                    viewerPlay.matGoPlay.moveEatPae.setP(0);
                    viewerPlay.matGoPlay.moveEatPae.initPlusP(99);
                    GameInfo.mainViewer.addItemCount(9, -1);
                }
                break;

                case E_PLUS_P:
                    // Applies the pending extra cards to the current player first, then clears
                    // them with setP(0) and initPlusP(99).
                    viewerPlay.matGoPlay.moveEatPae.plusP(WhaToo.now_player);
                    viewerPlay.matGoPlay.moveEatPae.setP(0);
                    viewerPlay.matGoPlay.moveEatPae.initPlusP(99);

                    // Both players' results are recomputed after the cards move, player 0 first
                    // and then player 1.
                    viewerPlay.matGoPlay.calculateSaveWhatoo(0);                   // 다시 한번 재계산
                    viewerPlay.matGoPlay.calculateSaveWhatoo(1);

                    if (WhaToo.now_player == 0) {
                        // GameInfo.charGetTerms[2] counts these for player 0 with the shared cap.
                        // PLUS_ALL updates the same counter.
                        if (GameInfo.charGetTerms[2] < 2000000000) {
                            GameInfo.charGetTerms[2]++;
                        }// if end
                        viewerPlay.addlottoGage(6);
                    } else {
                        viewerPlay.addlottoGage(3);
                    }// if end
                    break;

                case E_PLUS_ALL:
                    // PLUS_ALL first applies and clears the extra pae with plusPae and
                    // initPlusPae(99), then repeats every step of PLUS_P.
                    viewerPlay.matGoPlay.moveEatPae.plusPae(WhaToo.now_player);
                    viewerPlay.matGoPlay.moveEatPae.initPlusPae(99);

                    viewerPlay.matGoPlay.moveEatPae.plusP(WhaToo.now_player);
                    viewerPlay.matGoPlay.moveEatPae.setP(0);
                    viewerPlay.matGoPlay.moveEatPae.initPlusP(99);

                    viewerPlay.matGoPlay.calculateSaveWhatoo(0);                   // 다시 한번 재계산
                    viewerPlay.matGoPlay.calculateSaveWhatoo(1);

                    if (WhaToo.now_player == 0) {
                        if (GameInfo.charGetTerms[2] < 2000000000) {
                            GameInfo.charGetTerms[2]++;
                        }// if end
                        viewerPlay.addlottoGage(6);
                    } else {
                        viewerPlay.addlottoGage(3);
                    }// if end

                    break;

                case E_FIVESCORE_GO:
                    // Sets item use flag 0 and takes one item of kind 8. This outcome gives no
                    // gauge and changes no multiplier.
                    GameInfo.itemUseCheck[0] = 1;
                    GameInfo.mainViewer.addItemCount(8, -1);
                    break;

                default:
                    break;
            }// switch end
            // returnState hands control back to the state viewer before the images are released.
            // Because viewerState comes from setEffect, calling run without a prior setEffect
            // throws here.
            viewerState.returnState();
            destoryEffectImage();
        }// if end
    }// run() end
//========================================================================================
//    페인트 하기
//========================================================================================

    /**
     * 페인트 하기
     *
     * @param g  캔버스
     * @param mp 페인트
     */
    public void paint(Canvas g, Paint mp) {

        int rndEffect;

        // Draws the current frame for state. It does not change the counters, and it only starts
        // sounds. Every branch that walks a table needs a row in effectData for the current
        // aniCount.
        switch (state) {
            case E_NAGARI:
                // Dims the whole 480 × 800 area with black at alpha 120, then restores alpha 255
                // so later draws are opaque.
                Utils_Draw.setColor(mp, 0, 0, 0);

                mp.setAlpha(120);
                Utils_Draw.fillRect(g, mp, GameInfo.cX - 240, GameInfo.cY - 400, 480.0F, 800.0F);
                mp.setAlpha(255);


                // At aniCount 0 only the dim overlay is drawn; row 0 of every table is {0} anyway.
                if (aniCount > 0) {

                    if (aniCount == 1) {
                        // The nagari voice starts on the tick where frame 1 begins, the only tick
                        // of that frame with speedCount 0.
                        if (speedCount == 0) {
                            rndEffect = Utils.getRandomInt(3);

                            switch (rndEffect) {
                                case 0:
                                    GameInfo.soundManager.playEffect(GameInfo.Effect.f_nagari_0, false);
                                    break;

                                case 1:
                                    GameInfo.soundManager.playEffect(GameInfo.Effect.f_nagari_1, false);
                                    break;

                                case 2:
                                    GameInfo.soundManager.playEffect(GameInfo.Effect.f_nagari_2, false);
                                    break;
                            }// switch end
                        }// if end
                    }// if end

                    // Walks the sprites of row aniCount. In NAGARI row 1, {3, 0, 81, 100, 0, 1,
                    // 187, 82, 0, 2, 303, 100, 0}, sprite 1 reads elements 5 to 8 and draws slot 1
                    // at (cX - 240 + 187, cY - 400 + 82).
                    for (int i = 0; i < effectData[aniCount][0]; i++) {
                        if (effectData[aniCount][(i * 4) + 4] > 0) {
                            mp.setAlpha(effectData[aniCount][(i * 4) + 4]);
                        }// if end
                        Utils_Draw.drawImage(g, mp, effectImg[effectData[aniCount][(i * 4) + 1]], GameInfo.cX - 240 + effectData[aniCount][(i * 4) + 2], GameInfo.cY - 400 + effectData[aniCount][(i * 4) + 3], 0);
                        // Alpha goes back to 255 after each sprite, so a table alpha of 0 draws
                        // fully opaque.
                        mp.setAlpha(255);
                    }// for end
                }// if end
                break;

            case E_PRESIDENT:
                // PRESIDENT draws only its table, with no overlay and no sound.
                if (aniCount > 0) {

                    for (int i = 0; i < effectData[aniCount][0]; i++) {
                        if (effectData[aniCount][(i * 4) + 4] > 0) {
                            mp.setAlpha(effectData[aniCount][(i * 4) + 4]);
                        }// if end
                        Utils_Draw.drawImage(g, mp, effectImg[effectData[aniCount][(i * 4) + 1]], GameInfo.cX - 240 + effectData[aniCount][(i * 4) + 2], GameInfo.cY - 400 + effectData[aniCount][(i * 4) + 3], 0);
                        mp.setAlpha(255);
                    }// for end
                }// if end
                break;

            case E_HUNDUL:
                // At frame 1, HUNDUL plays one of three voices in game mode 1 and the plain hundul
                // sound otherwise. Its single image is drawn on frames 3 to 12 only.
                if (aniCount == 1) {
                    if (speedCount == 0) {
                        if (GameInfo.game_mode == 1) {
                            rndEffect = Utils.getRandomInt(3);

                            switch (rndEffect) {
                                case 0:
                                    GameInfo.soundManager.playEffect(GameInfo.Effect.f_hundul_0, false);
                                    break;

                                case 1:
                                    GameInfo.soundManager.playEffect(GameInfo.Effect.f_hundul_1, false);
                                    break;

                                case 2:
                                    GameInfo.soundManager.playEffect(GameInfo.Effect.f_hundul_2, false);
                                    break;
                            }// switch end
                        } else {
                            GameInfo.soundManager.playEffect(GameInfo.Effect.hundul, false);
                        }// if end
                    }//if end
                } else if (aniCount >= 3 && aniCount < 13) {
                    // The y value works out as cY - 110 - 70 - 71 + 28 + 40 = cY - 183.
                    Utils_Draw.drawImage(g, mp, effectImg[0], GameInfo.cX, GameInfo.cY - 110 - 70 - 71 + 28 + 40, 3);
                }// if end

                break;

            case E_THREEBBUCK:
                // From frame 2, the THREEBBUCK image sits at cY - 105, with a copy of slot 1 drawn
                // 120 pixels to each side.
                if (aniCount > 1) {
                    Utils_Draw.drawImage(g, mp, effectImg[0], GameInfo.cX, GameInfo.cY - 125 - 80 + 100, 3);
                    // aniCount % 2 × 5 pushes both side images 5 pixels further out on odd frames
                    // and back on even frames, so they shake.
                    Utils_Draw.drawImage(g, mp, effectImg[1], GameInfo.cX - 120 - aniCount % 2 * 5, GameInfo.cY - 125 - 80 + 100, 3);
                    Utils_Draw.drawImage(g, mp, effectImg[1], GameInfo.cX + 120 + aniCount % 2 * 5, GameInfo.cY - 125 - 80 + 100, 3);
                }// if end

                break;

            case E_BBUCK1:
            case E_BBUCK2:
            case E_BBUCK3:
            case E_BBUCK:
                // At frame 1, every bbuck variant plays the bbuck sound and triggers the vibrator
                // with 100L.
                if (aniCount == 1) {
                    if (speedCount == 0) {
                        GameInfo.soundManager.playEffect(GameInfo.Effect.fuck, false);
                        GameInfo.vibratorManager.playVibrator(GameInfo.vibration, 100L);
                    }// if end
                } else if (aniCount == 3) {
                    if (speedCount == 0) {
                        // At frame 3, the money variants play m_success. Plain bbuck plays a
                        // random voice only when player 0 is current.
                        if (state == E_BBUCK1 || state == E_BBUCK2 || state == E_BBUCK3) {
                            GameInfo.soundManager.playEffect(GameInfo.Effect.m_success, false);
                        } else if (WhaToo.now_player == 0)    // 정상적으로 뻑일 때
                        {
                            rndEffect = Utils.getRandomInt(3);

                            switch (rndEffect) {
                                case 0:
                                    GameInfo.soundManager.playEffect(GameInfo.Effect.f_bbuck_0, false);
                                    break;

                                case 1:
                                    GameInfo.soundManager.playEffect(GameInfo.Effect.f_bbuck_1, false);
                                    break;

                                case 2:
                                    GameInfo.soundManager.playEffect(GameInfo.Effect.f_bbuck_2, false);
                                    break;
                            }// switch end
                        }// if end
                    }// if end
                }// if end

                if (aniCount > 0) {
                    // Frames 7 to 14 draw the current player's character centered on the screen. A
                    // reversed character is drawn from cX + width / 2 and a normal one from cX -
                    // width / 2, both from cY - height / 2.
                    if (aniCount >= 7 && aniCount <= 14) {
                        if (viewerPlay.charAni[WhaToo.now_player].istReverse()) {
                            viewerPlay.charAni[WhaToo.now_player].draw(g, mp, GameInfo.cX + viewerPlay.charData[WhaToo.now_player].getBodyWidth() / 2, GameInfo.cY - viewerPlay.charData[WhaToo.now_player].getBodyHeight() / 2);
                        } else {
                            viewerPlay.charAni[WhaToo.now_player].draw(g, mp, GameInfo.cX - viewerPlay.charData[WhaToo.now_player].getBodyWidth() / 2, GameInfo.cY - viewerPlay.charData[WhaToo.now_player].getBodyHeight() / 2);
                        }// if end
                    }//if end


                    for (int i = 0; i < effectData[aniCount][0]; i++) {
                        if (effectData[aniCount][(i * 4) + 4] > 0) {
                            mp.setAlpha(effectData[aniCount][(i * 4) + 4]);
                        }// if end

                        // Frames below 7 are placed from the board card at
                        // WhaToo.bottomPAE_XY[WhaToo.giriPae[1]], plus 29 in x and 45 in y. From
                        // frame 7 the screen's top-left origin is used.
                        if (aniCount < 7) {
                            Utils_Draw.drawImage(g, mp, effectImg[effectData[aniCount][(i * 4) + 1]], GameInfo.cX + WhaToo.bottomPAE_XY[WhaToo.giriPae[1]][0] + 29 + effectData[aniCount][(i * 4) + 2], GameInfo.cY + WhaToo.bottomPAE_XY[WhaToo.giriPae[1]][1] + effectData[aniCount][(i * 4) + 3] + 5 + 40, 0);
                        } else {
                            Utils_Draw.drawImage(g, mp, effectImg[effectData[aniCount][(i * 4) + 1]], GameInfo.cX - 240 + effectData[aniCount][(i * 4) + 2], GameInfo.cY - 400 + effectData[aniCount][(i * 4) + 3], 0);
                        }// if end

                        mp.setAlpha(255);
                    }// for end

                    // 뻑으로 받는 금액 표시
                    if (((state == E_BBUCK1) || (state == E_BBUCK2) || (state == E_BBUCK3)) && (aniCount > 16)) {
                        // The money banner appears only for BBUCK1 to BBUCK3 and only from frame
                        // 17. The amount uses getDisplayValue, while run transfers getValue.
                        // BBUCK3 shows 7 × 3 = 21 times the displayed pan money.
                        long eatBmoney = GameInfo.pan_money.getDisplayValue() * 7L * (state - E_BBUCK1 + 1);
                        String getMoney;

                        // Amounts of 10^12 or more show the 조 part and then whole 억 units of the
                        // remainder, dropping anything below 10^8. For example, 1,250,000,000,000
                        // becomes 1조2500억원.
                        if (eatBmoney >= 1000000000000L) {
                            getMoney = eatBmoney / 1000000000000L + "조";
                            eatBmoney = (eatBmoney % 1000000000000L) / 100000000L;

                            if (eatBmoney > 0L) {
                                getMoney += eatBmoney + "억원";
                            } else {
                                getMoney += "원";
                            }
                        } else if (eatBmoney >= 100000000L) {
                            // From 10^8, the 억 part is followed by whole 만 units, and anything
                            // below 10^4 is dropped. For example, 150,000,000 becomes 1억5000만원.
                            getMoney = eatBmoney / 100000000L + "억";
                            eatBmoney = (eatBmoney % 100000000L) / 10000L;

                            if (eatBmoney > 0L) {
                                getMoney += eatBmoney + "만원";
                            } else {
                                getMoney += "원";
                            }

                        } else if (eatBmoney >= 10000L) {
                            // From 10^4, the 만 part is followed by the remaining 원. For example,
                            // 10,500 becomes 1만500원, and 210,000 becomes 21만원, because both
                            // branches end in 원.
                            getMoney = eatBmoney / 10000L + "만";
                            eatBmoney = eatBmoney % 10000L;

                            if (eatBmoney > 0L) {
                                getMoney += eatBmoney + "원";
                            } else {
                                getMoney += "원";
                            }
                        } else {
                            // Below 10,000 the whole amount is shown in 원, so 7,000 becomes 7000원.
                            getMoney = eatBmoney + "원";
                        }

                        // The banner slot is state - E_BBUCK1 + 7: BBUCK1 draws slot 7, BBUCK2
                        // slot 8 and BBUCK3 slot 9. Two copies of slot 6 flank it and shake with
                        // aniCount % 2 like the THREEBBUCK sides.
                        Utils_Draw.drawImage(g, mp, effectImg[state - E_BBUCK1 + 7], GameInfo.cX, GameInfo.cY - 125 - 80 + 80, 3);
                        Utils_Draw.drawImage(g, mp, effectImg[6], GameInfo.cX - 120 - aniCount % 2 * 5, GameInfo.cY - 125 - 80 + 80, 1);
                        Utils_Draw.drawImage(g, mp, effectImg[6], GameInfo.cX + 120 + aniCount % 2 * 5, GameInfo.cY - 125 - 80 + 80, 1);

                        Utils_Draw.setColor(mp, 255, 255, 255);
                        // The amount is drawn in white at cY - 25, 100 pixels below the banner's
                        // cY - 125; the last two arguments are 1 and 30.
                        Utils_Draw.drawString(g, mp, getMoney, GameInfo.cX, GameInfo.cY - 125 - 80 + 180, 1, 30);

                    }// if end


                }// if end
                break;

            case E_GO:
                // GO dims the screen on every frame, including frame 0.
                Utils_Draw.setColor(mp, 0, 0, 0);
                mp.setAlpha(120);
                Utils_Draw.fillRect(g, mp, GameInfo.cX - 240, GameInfo.cY - 400, 480.0F, 800.0F);
                mp.setAlpha(255);

                if (aniCount > 0) {
                    // 현재 고 횟수
                    rndEffect = viewerPlay.matGoPlay.calculate.getGoCount(WhaToo.now_player);

                    // rndEffect holds the go count, which this class raises only when the effect
                    // ends in run. During the animation it is still the count before this go, and
                    // the number image is slot count + 1 (slot 3 when the count is 2).
                    if (aniCount == 1) {
                        if (speedCount == 0) {
                            GameInfo.soundManager.playEffect(GameInfo.Effect.go, false);
                        }// if end
                        // Frames 1 to 4 draw the same pair of images in four places, rotated by 0,
                        // 90, 180 and 270 degrees.
                        Utils_Draw.drawImage(g, mp, effectImg[rndEffect + 1], GameInfo.cX + 55, GameInfo.cY - 266, 3);
                        Utils_Draw.drawImage(g, mp, effectImg[0], GameInfo.cX + 135, GameInfo.cY - 266, 3);
                    }// if end
                    else if (aniCount == 2) {
                        g.save();
                        // Canvas rotate takes degrees about the given pivot. save and restore keep
                        // the rotation from affecting any later draw.
                        g.rotate(90, GameInfo.cX + 45, GameInfo.cY - 165);
                        Utils_Draw.drawImage(g, mp, effectImg[rndEffect + 1], GameInfo.cX - 35, GameInfo.cY - 155, 3);
                        Utils_Draw.drawImage(g, mp, effectImg[0], GameInfo.cX + 45, GameInfo.cY - 155, 3);
                        g.restore();
                    }// if end
                    else if (aniCount == 3) {
                        g.save();
                        g.rotate(180, GameInfo.cX - 35, GameInfo.cY - 155);
                        Utils_Draw.drawImage(g, mp, effectImg[rndEffect + 1], GameInfo.cX - 130, GameInfo.cY - 155, 3);
                        Utils_Draw.drawImage(g, mp, effectImg[0], GameInfo.cX - 50, GameInfo.cY - 155, 3);
                        g.restore();
                    }// if end
                    else if (aniCount == 4) {
                        g.save();
                        g.rotate(270, GameInfo.cX + 15, GameInfo.cY - 170);
                        Utils_Draw.drawImage(g, mp, effectImg[rndEffect + 1], GameInfo.cX - 80, GameInfo.cY - 185, 3);
                        Utils_Draw.drawImage(g, mp, effectImg[0], GameInfo.cX, GameInfo.cY - 185, 3);
                        g.restore();
                    }// if end
                    else if (aniCount == 5) {
                        // Frame 5 adds slot 11 behind the pair. Frames 6 to 8 draw slot 11 again
                        // through drawImageHandle, with the extra argument stepping through 30, 60
                        // and 90.
                        Utils_Draw.drawImage(g, mp, effectImg[11], GameInfo.cX, GameInfo.cY - 105, 3);
                        Utils_Draw.drawImage(g, mp, effectImg[rndEffect + 1], GameInfo.cX - 50, GameInfo.cY - 100, 3);
                        Utils_Draw.drawImage(g, mp, effectImg[0], GameInfo.cX + 30, GameInfo.cY - 100, 3);

                        // The go voice plays once, as frame 5 begins. Player 0 gets a random voice
                        // chosen by go count, and the other player gets m_go.
                        if (speedCount == 0) {
                            if (WhaToo.now_player == 0) {
                                // rndEffect is reused for the random pick only after this frame's
                                // images are drawn. Every later frame reloads it from getGoCount
                                // at the top of the branch.
                                rndEffect = Utils.getRandomInt(3);

                                switch (rndEffect) {
                                    case 0:
                                        // Count 0 plays f_go_1, count 1 plays f_go_2, and so on up
                                        // to count 8 with f_go_9, always one above the stored
                                        // count. A count above 8 plays no voice.
                                        switch (viewerPlay.matGoPlay.calculate.getGoCount(WhaToo.now_player)) {
                                            case 0:
                                                GameInfo.soundManager.playEffect(GameInfo.Effect.f_go_1_0, false);
                                                break;

                                            case 1:
                                                GameInfo.soundManager.playEffect(GameInfo.Effect.f_go_2_0, false);
                                                break;

                                            case 2:
                                                GameInfo.soundManager.playEffect(GameInfo.Effect.f_go_3_0, false);
                                                break;

                                            case 3:
                                                GameInfo.soundManager.playEffect(GameInfo.Effect.f_go_4_0, false);
                                                break;

                                            case 4:
                                                GameInfo.soundManager.playEffect(GameInfo.Effect.f_go_5_0, false);
                                                break;

                                            case 5:
                                                GameInfo.soundManager.playEffect(GameInfo.Effect.f_go_6_0, false);
                                                break;

                                            case 6:
                                                GameInfo.soundManager.playEffect(GameInfo.Effect.f_go_7_0, false);
                                                break;

                                            case 7:
                                                GameInfo.soundManager.playEffect(GameInfo.Effect.f_go_8_0, false);
                                                break;

                                            case 8:
                                                GameInfo.soundManager.playEffect(GameInfo.Effect.f_go_9_0, false);
                                                break;
                                        }// switch end
                                        break;

                                    case 1:
                                        switch (viewerPlay.matGoPlay.calculate.getGoCount(WhaToo.now_player)) {
                                            case 0:
                                                GameInfo.soundManager.playEffect(GameInfo.Effect.f_go_1_1, false);
                                                break;

                                            case 1:
                                                GameInfo.soundManager.playEffect(GameInfo.Effect.f_go_2_1, false);
                                                break;

                                            case 2:
                                                GameInfo.soundManager.playEffect(GameInfo.Effect.f_go_3_1, false);
                                                break;

                                            case 3:
                                                GameInfo.soundManager.playEffect(GameInfo.Effect.f_go_4_1, false);
                                                break;

                                            case 4:
                                                GameInfo.soundManager.playEffect(GameInfo.Effect.f_go_5_1, false);
                                                break;

                                            case 5:
                                                GameInfo.soundManager.playEffect(GameInfo.Effect.f_go_6_1, false);
                                                break;

                                            case 6:
                                                GameInfo.soundManager.playEffect(GameInfo.Effect.f_go_7_1, false);
                                                break;

                                            case 7:
                                                GameInfo.soundManager.playEffect(GameInfo.Effect.f_go_8_1, false);
                                                break;

                                            case 8:
                                                GameInfo.soundManager.playEffect(GameInfo.Effect.f_go_9_1, false);
                                                break;
                                        }// switch end
                                        break;

                                    case 2:
                                        switch (viewerPlay.matGoPlay.calculate.getGoCount(WhaToo.now_player)) {
                                            case 0:
                                                GameInfo.soundManager.playEffect(GameInfo.Effect.f_go_1_2, false);
                                                break;

                                            case 1:
                                                GameInfo.soundManager.playEffect(GameInfo.Effect.f_go_2_2, false);
                                                break;

                                            case 2:
                                                GameInfo.soundManager.playEffect(GameInfo.Effect.f_go_3_2, false);
                                                break;

                                            case 3:
                                                GameInfo.soundManager.playEffect(GameInfo.Effect.f_go_4_2, false);
                                                break;

                                            case 4:
                                                GameInfo.soundManager.playEffect(GameInfo.Effect.f_go_5_2, false);
                                                break;

                                            case 5:
                                                GameInfo.soundManager.playEffect(GameInfo.Effect.f_go_6_2, false);
                                                break;

                                            case 6:
                                                GameInfo.soundManager.playEffect(GameInfo.Effect.f_go_7_2, false);
                                                break;

                                            case 7:
                                                GameInfo.soundManager.playEffect(GameInfo.Effect.f_go_8_2, false);
                                                break;

                                            case 8:
                                                GameInfo.soundManager.playEffect(GameInfo.Effect.f_go_9_2, false);
                                                break;
                                        }// switch end
                                        break;
                                }// switch end
                            }// if end
                            else {
                                GameInfo.soundManager.playEffect(GameInfo.Effect.m_go, false);
                            }// if end
                        }//if end
                    }// if end
                    else if (aniCount == 6) {
                        // The pair stays at cY - 100 while slot 11 is redrawn with the growing
                        // extra argument.
                        Utils_Draw.drawImageHandle(g, mp, effectImg[11], GameInfo.cX, GameInfo.cY - 105, 3, 30, 1, 1);
                        Utils_Draw.drawImage(g, mp, effectImg[rndEffect + 1], GameInfo.cX - 50, GameInfo.cY - 100, 3);
                        Utils_Draw.drawImage(g, mp, effectImg[0], GameInfo.cX + 30, GameInfo.cY - 100, 3);
                    }// if end
                    else if (aniCount == 7) {
                        Utils_Draw.drawImageHandle(g, mp, effectImg[11], GameInfo.cX, GameInfo.cY - 105, 3, 60, 1, 1);
                        Utils_Draw.drawImage(g, mp, effectImg[rndEffect + 1], GameInfo.cX - 50, GameInfo.cY - 100, 3);
                        Utils_Draw.drawImage(g, mp, effectImg[0], GameInfo.cX + 30, GameInfo.cY - 100, 3);
                    }// if end
                    else if (aniCount == 8) {
                        Utils_Draw.drawImageHandle(g, mp, effectImg[11], GameInfo.cX, GameInfo.cY - 105, 3, 90, 1, 1);
                        Utils_Draw.drawImage(g, mp, effectImg[rndEffect + 1], GameInfo.cX - 50, GameInfo.cY - 100, 3);
                        Utils_Draw.drawImage(g, mp, effectImg[0], GameInfo.cX + 30, GameInfo.cY - 100, 3);
                    }// if end
                    else if (aniCount == 9) {
                        // Frames 9 to 12 scatter copies of slots 12 and 10 around the pair and
                        // move them each frame. Meanwhile the pair shifts between cY - 85 and cY -
                        // 135.
                        Utils_Draw.drawImage(g, mp, effectImg[12], GameInfo.cX - 30, GameInfo.cY - 145, 3);
                        Utils_Draw.drawImage(g, mp, effectImg[12], GameInfo.cX + 25, GameInfo.cY - 155, 3);
                        Utils_Draw.drawImage(g, mp, effectImg[12], GameInfo.cX - 20, GameInfo.cY - 40, 3);
                        Utils_Draw.drawImage(g, mp, effectImg[12], GameInfo.cX + 35, GameInfo.cY - 45, 3);
                        Utils_Draw.drawImage(g, mp, effectImg[10], GameInfo.cX - 45, GameInfo.cY - 80, 3);
                        Utils_Draw.drawImage(g, mp, effectImg[10], GameInfo.cX + 60, GameInfo.cY - 110, 3);

                        Utils_Draw.drawImage(g, mp, effectImg[rndEffect + 1], GameInfo.cX - 50, GameInfo.cY - 100, 3);
                        Utils_Draw.drawImage(g, mp, effectImg[0], GameInfo.cX + 30, GameInfo.cY - 100, 3);
                    }// if end
                    else if (aniCount == 10) {
                        Utils_Draw.drawImage(g, mp, effectImg[12], GameInfo.cX - 48, GameInfo.cY - 214, 3);
                        Utils_Draw.drawImage(g, mp, effectImg[12], GameInfo.cX + 62, GameInfo.cY - 216, 3);
                        Utils_Draw.drawImage(g, mp, effectImg[12], GameInfo.cX - 42, GameInfo.cY - 39, 3);
                        Utils_Draw.drawImage(g, mp, effectImg[12], GameInfo.cX + 72, GameInfo.cY - 42, 3);
                        Utils_Draw.drawImage(g, mp, effectImg[10], GameInfo.cX - 98, GameInfo.cY - 127, 3);
                        Utils_Draw.drawImage(g, mp, effectImg[10], GameInfo.cX + 112, GameInfo.cY - 149, 3);

                        Utils_Draw.drawImage(g, mp, effectImg[rndEffect + 1], GameInfo.cX - 50, GameInfo.cY - 135, 3);
                        Utils_Draw.drawImage(g, mp, effectImg[0], GameInfo.cX + 30, GameInfo.cY - 135, 3);
                    }// if end
                    else if (aniCount == 11) {
                        Utils_Draw.drawImage(g, mp, effectImg[12], GameInfo.cX + 1, GameInfo.cY - 266, 3);
                        Utils_Draw.drawImage(g, mp, effectImg[12], GameInfo.cX + 131, GameInfo.cY - 190, 3);
                        Utils_Draw.drawImage(g, mp, effectImg[12], GameInfo.cX - 125, GameInfo.cY - 52, 3);
                        Utils_Draw.drawImage(g, mp, effectImg[12], GameInfo.cX + 11, GameInfo.cY + 16, 3);
                        Utils_Draw.drawImage(g, mp, effectImg[10], GameInfo.cX - 125, GameInfo.cY - 189, 3);
                        Utils_Draw.drawImage(g, mp, effectImg[10], GameInfo.cX + 141, GameInfo.cY - 53, 3);

                        Utils_Draw.drawImage(g, mp, effectImg[rndEffect + 1], GameInfo.cX - 50, GameInfo.cY - 120, 3);
                        Utils_Draw.drawImage(g, mp, effectImg[0], GameInfo.cX + 30, GameInfo.cY - 120, 3);
                    }// if end
                    else if (aniCount == 12) {
                        Utils_Draw.drawImage(g, mp, effectImg[12], GameInfo.cX + 51, GameInfo.cY - 258, 3);
                        Utils_Draw.drawImage(g, mp, effectImg[12], GameInfo.cX + 163, GameInfo.cY - 131, 3);
                        Utils_Draw.drawImage(g, mp, effectImg[12], GameInfo.cX - 144, GameInfo.cY - 68, 3);
                        Utils_Draw.drawImage(g, mp, effectImg[12], GameInfo.cX - 31, GameInfo.cY + 28, 3);
                        Utils_Draw.drawImage(g, mp, effectImg[10], GameInfo.cX - 89, GameInfo.cY - 221, 3);
                        Utils_Draw.drawImage(g, mp, effectImg[10], GameInfo.cX + 104, GameInfo.cY + 13, 3);

                        Utils_Draw.drawImage(g, mp, effectImg[rndEffect + 1], GameInfo.cX - 50, GameInfo.cY - 85, 3);
                        Utils_Draw.drawImage(g, mp, effectImg[0], GameInfo.cX + 30, GameInfo.cY - 85, 3);
                    }// if end
                }// if end
                break;

            case E_POKTAN:
                // POKTAN dims the screen on frames 9 to 11. It plays the poktan sound and
                // vibration at frame 9 and a player 0 voice at frame 11, then fills the screen
                // white at frame 12.
                if (aniCount >= 9 && aniCount < 12) {
                    if (aniCount == 9) {
                        if (speedCount == 0) {
                            GameInfo.soundManager.playEffect(GameInfo.Effect.poktan, false);
                            GameInfo.vibratorManager.playVibrator(GameInfo.vibration, 100L);
                        }// if end
                    }// if end
                    else if (aniCount == 11) {
                        if (speedCount == 0) {
                            if (WhaToo.now_player == 0) {
                                rndEffect = Utils.getRandomInt(3);

                                switch (rndEffect) {
                                    case 0:
                                        GameInfo.soundManager.playEffect(GameInfo.Effect.f_poktan_0, false);
                                        break;

                                    case 1:
                                        GameInfo.soundManager.playEffect(GameInfo.Effect.f_poktan_1, false);
                                        break;

                                    case 2:
                                        GameInfo.soundManager.playEffect(GameInfo.Effect.f_poktan_2, false);
                                        break;
                                }// switch end
                            }// if end
                        }// if end
                    }//if end

                    Utils_Draw.setColor(mp, 0, 0, 0);
                    mp.setAlpha(120);
                    Utils_Draw.fillRect(g, mp, GameInfo.cX - 240, GameInfo.cY - 400, 480.0F, 800.0F);
                    mp.setAlpha(255);
                } else if (aniCount == 12) {
                    // This fill uses the paint color at full alpha, so frame 12 shows a plain
                    // white screen.
                    Utils_Draw.setColor(mp, 255, 255, 255);
                    Utils_Draw.fillRect(g, mp, GameInfo.cX - 240, GameInfo.cY - 400, 480.0F, 800.0F);
                }// if end

                // The table is drawn after the overlay so its sprites stay on top. Row 12 is
                // empty, so only the white fill shows on that frame.
                if (aniCount > 0) {
                    for (int i = 0; i < effectData[aniCount][0]; i++) {
                        if (effectData[aniCount][(i * 4) + 4] > 0) {
                            mp.setAlpha(effectData[aniCount][(i * 4) + 4]);
                        }// if end
                        Utils_Draw.drawImage(g, mp, effectImg[effectData[aniCount][(i * 4) + 1]], GameInfo.cX - 240 + effectData[aniCount][(i * 4) + 2], GameInfo.cY - 400 + effectData[aniCount][(i * 4) + 3], 0);
                        mp.setAlpha(255);
                    }// for end
                }// if end
                break;

            case E_SEMITAN:
                // SEMITAN follows POKTAN three frames earlier: dim on frames 6 to 8, sound and
                // vibration at 6, white at 9. It has no voice step.
                if (aniCount >= 6 && aniCount < 9) {
                    if (aniCount == 6) {
                        if (speedCount == 0) {
                            GameInfo.soundManager.playEffect(GameInfo.Effect.poktan, false);
                            GameInfo.vibratorManager.playVibrator(GameInfo.vibration, 100L);
                        }// if end
                    }// if end

                    Utils_Draw.setColor(mp, 0, 0, 0);
                    mp.setAlpha(120);
                    Utils_Draw.fillRect(g, mp, GameInfo.cX - 240, GameInfo.cY - 400, 480.0F, 800.0F);
                    mp.setAlpha(255);
                } else if (aniCount == 9) {
                    Utils_Draw.setColor(mp, 255, 255, 255);
                    Utils_Draw.fillRect(g, mp, GameInfo.cX - 240, GameInfo.cY - 400, 480.0F, 800.0F);
                }// if end

                if (aniCount > 0) {
                    for (int i = 0; i < effectData[aniCount][0]; i++) {
                        if (effectData[aniCount][(i * 4) + 4] > 0) {
                            mp.setAlpha(effectData[aniCount][(i * 4) + 4]);
                        }// if end
                        Utils_Draw.drawImage(g, mp, effectImg[effectData[aniCount][(i * 4) + 1]], GameInfo.cX - 240 + effectData[aniCount][(i * 4) + 2], GameInfo.cY - 400 + effectData[aniCount][(i * 4) + 3], 0);
                        mp.setAlpha(255);
                    }// for end
                }// if end
                break;

            case E_JJOK:
                // JJOK plays the kiss sound at frame 1 and, when player 0 is current, a random
                // voice at frame 3.
                if (aniCount == 1) {
                    if (speedCount == 0) {
                        GameInfo.soundManager.playEffect(GameInfo.Effect.kiss, false);
                    }// if end
                } else if (aniCount == 3) {
                    if (speedCount == 0) {
                        if (WhaToo.now_player == 0) {
                            rndEffect = Utils.getRandomInt(3);

                            switch (rndEffect) {
                                case 0:
                                    GameInfo.soundManager.playEffect(GameInfo.Effect.f_jjok_0, false);
                                    break;

                                case 1:
                                    GameInfo.soundManager.playEffect(GameInfo.Effect.f_jjok_1, false);
                                    break;

                                case 2:
                                    GameInfo.soundManager.playEffect(GameInfo.Effect.f_jjok_2, false);
                                    break;
                            }// switch end
                        }// if end
                    }// if end
                }// if end

                if (aniCount > 0) {
                    for (int i = 0; i < effectData[aniCount][0]; i++) {
                        if (effectData[aniCount][(i * 4) + 4] > 0) {
                            mp.setAlpha(effectData[aniCount][(i * 4) + 4]);
                        }// if end
                        Utils_Draw.drawImage(g, mp, effectImg[effectData[aniCount][(i * 4) + 1]], GameInfo.cX - 240 + effectData[aniCount][(i * 4) + 2], GameInfo.cY - 400 + effectData[aniCount][(i * 4) + 3], 0);
                        mp.setAlpha(255);
                    }// for end
                }// if end
                break;

            case E_DDADAK:
                // DDADAK plays its sound at frame 1 and a player 0 voice at frame 3, then draws
                // the table every frame.
                if (aniCount > 0) {
                    if (aniCount == 1) {
                        if (speedCount == 0) {
                            GameInfo.soundManager.playEffect(GameInfo.Effect.ddadak, false);
                        }// if end
                    }// if end
                    else if (aniCount == 3) {
                        if (speedCount == 0) {
                            if (WhaToo.now_player == 0) {
                                rndEffect = Utils.getRandomInt(3);

                                switch (rndEffect) {
                                    case 0:
                                        GameInfo.soundManager.playEffect(GameInfo.Effect.f_ddadak_0, false);
                                        break;

                                    case 1:
                                        GameInfo.soundManager.playEffect(GameInfo.Effect.f_ddadak_1, false);
                                        break;

                                    case 2:
                                        GameInfo.soundManager.playEffect(GameInfo.Effect.f_ddadak_2, false);
                                        break;
                                }// switch end
                            }// if end
                        }// if end
                    }// if end

                    for (int i = 0; i < effectData[aniCount][0]; i++) {
                        if (effectData[aniCount][(i * 4) + 4] > 0) {
                            mp.setAlpha(effectData[aniCount][(i * 4) + 4]);
                        }// if end
                        Utils_Draw.drawImage(g, mp, effectImg[effectData[aniCount][(i * 4) + 1]], GameInfo.cX - 240 + effectData[aniCount][(i * 4) + 2], GameInfo.cY - 400 + effectData[aniCount][(i * 4) + 3], 0);
                        mp.setAlpha(255);
                    }// for end
                }// if end
                break;

            case E_EATBBUCK1:
            case E_EATBBUCK2:
            case E_EATBBUCK_MY1:
            case E_EATBBUCK_MY2:
                // Frames 1 to 4 bring the current player's character up from 400 below its
                // centered position, through 200 and 100, to centered. It stays centered from
                // frame 5.
                if (aniCount > 0) {
                    // 캐릭터가 아래에서 올라옴
                    if (aniCount == 1) {
                        if (viewerPlay.charAni[WhaToo.now_player].istReverse()) {
                            viewerPlay.charAni[WhaToo.now_player].draw(g, mp, GameInfo.cX + viewerPlay.charData[WhaToo.now_player].getBodyWidth() / 2, GameInfo.cY - viewerPlay.charData[WhaToo.now_player].getBodyHeight() / 2 + 400);
                        } else {
                            viewerPlay.charAni[WhaToo.now_player].draw(g, mp, GameInfo.cX - viewerPlay.charData[WhaToo.now_player].getBodyWidth() / 2, GameInfo.cY - viewerPlay.charData[WhaToo.now_player].getBodyHeight() / 2 + 400);
                        }// if end
                    }// if end
                    else if (aniCount == 2) {
                        if (speedCount == 0) {
                            if (WhaToo.now_player == 0) {
                                // Player 0 hears one of six eat voices, and the other player hears
                                // one of three m_ voices.
                                rndEffect = Utils.getRandomInt(6);

                                switch (rndEffect) {
                                    case 0:
                                        GameInfo.soundManager.playEffect(GameInfo.Effect.f_bbuck_eat_0, false);
                                        break;

                                    case 1:
                                        GameInfo.soundManager.playEffect(GameInfo.Effect.f_bbuck_eat_1, false);
                                        break;

                                    case 2:
                                        GameInfo.soundManager.playEffect(GameInfo.Effect.f_bbuck_eat_2, false);
                                        break;

                                    case 3:
                                        GameInfo.soundManager.playEffect(GameInfo.Effect.f_bbuck_eat_3, false);
                                        break;

                                    case 4:
                                        GameInfo.soundManager.playEffect(GameInfo.Effect.f_bbuck_eat_4, false);
                                        break;

                                    case 5:
                                        GameInfo.soundManager.playEffect(GameInfo.Effect.f_bbuck_eat_5, false);
                                        break;
                                }// switch end
                            } else {
                                rndEffect = Utils.getRandomInt(3);

                                switch (rndEffect) {
                                    case 0:
                                        GameInfo.soundManager.playEffect(GameInfo.Effect.m_bbuck_eat_0, false);
                                        break;

                                    case 1:
                                        GameInfo.soundManager.playEffect(GameInfo.Effect.m_bbuck_eat_1, false);
                                        break;

                                    case 2:
                                        GameInfo.soundManager.playEffect(GameInfo.Effect.m_bbuck_eat_2, false);
                                        break;
                                }// switch end
                            }// if end
                        }// if end

                        if (viewerPlay.charAni[WhaToo.now_player].istReverse()) {
                            viewerPlay.charAni[WhaToo.now_player].draw(g, mp, GameInfo.cX + viewerPlay.charData[WhaToo.now_player].getBodyWidth() / 2, GameInfo.cY - viewerPlay.charData[WhaToo.now_player].getBodyHeight() / 2 + 200);
                        } else {
                            viewerPlay.charAni[WhaToo.now_player].draw(g, mp, GameInfo.cX - viewerPlay.charData[WhaToo.now_player].getBodyWidth() / 2, GameInfo.cY - viewerPlay.charData[WhaToo.now_player].getBodyHeight() / 2 + 200);
                        }// if end
                    }// if end
                    else if (aniCount == 3) {
                        if (viewerPlay.charAni[WhaToo.now_player].istReverse()) {
                            viewerPlay.charAni[WhaToo.now_player].draw(g, mp, GameInfo.cX + viewerPlay.charData[WhaToo.now_player].getBodyWidth() / 2, GameInfo.cY - viewerPlay.charData[WhaToo.now_player].getBodyHeight() / 2 + 100);
                        } else {
                            viewerPlay.charAni[WhaToo.now_player].draw(g, mp, GameInfo.cX - viewerPlay.charData[WhaToo.now_player].getBodyWidth() / 2, GameInfo.cY - viewerPlay.charData[WhaToo.now_player].getBodyHeight() / 2 + 100);
                        }// if end
                    }// if end
                    else if (aniCount == 4) {
                        if (viewerPlay.charAni[WhaToo.now_player].istReverse()) {
                            viewerPlay.charAni[WhaToo.now_player].draw(g, mp, GameInfo.cX + viewerPlay.charData[WhaToo.now_player].getBodyWidth() / 2, GameInfo.cY - viewerPlay.charData[WhaToo.now_player].getBodyHeight() / 2);
                        } else {
                            viewerPlay.charAni[WhaToo.now_player].draw(g, mp, GameInfo.cX - viewerPlay.charData[WhaToo.now_player].getBodyWidth() / 2, GameInfo.cY - viewerPlay.charData[WhaToo.now_player].getBodyHeight() / 2);
                        }// if end
                    }// if end
                    else if (aniCount >= 5) {
                        if (viewerPlay.charAni[WhaToo.now_player].istReverse()) {
                            viewerPlay.charAni[WhaToo.now_player].draw(g, mp, GameInfo.cX + viewerPlay.charData[WhaToo.now_player].getBodyWidth() / 2, GameInfo.cY - viewerPlay.charData[WhaToo.now_player].getBodyHeight() / 2);
                        } else {
                            viewerPlay.charAni[WhaToo.now_player].draw(g, mp, GameInfo.cX - viewerPlay.charData[WhaToo.now_player].getBodyWidth() / 2, GameInfo.cY - viewerPlay.charData[WhaToo.now_player].getBodyHeight() / 2);
                        }// if end

                        // From frame 5, slot 9 is drawn at the character's top-left and shifted 5
                        // pixels on odd frames.
                        Utils_Draw.drawImage(g, mp, effectImg[9], GameInfo.cX - viewerPlay.charData[WhaToo.now_player].getBodyWidth() / 2 + aniCount % 2 * 5, GameInfo.cY - viewerPlay.charData[WhaToo.now_player].getBodyHeight() / 2 + aniCount % 2 * 5, 0);

                        // EATBBUCK1 and EATBBUCK2 draw slot 10 at 30 pixels left of the character;
                        // the two _MY states draw slot 11 there.
                        if (state == E_EATBBUCK1 || state == E_EATBBUCK2) {
                            Utils_Draw.drawImage(g, mp, effectImg[10], GameInfo.cX - viewerPlay.charData[WhaToo.now_player].getBodyWidth() / 2 - 30 + aniCount % 2 * 5, GameInfo.cY - viewerPlay.charData[WhaToo.now_player].getBodyHeight() / 2 + 58 + aniCount % 2 * 5, 0);
                        } else {
                            Utils_Draw.drawImage(g, mp, effectImg[11], GameInfo.cX - viewerPlay.charData[WhaToo.now_player].getBodyWidth() / 2 - 30 + aniCount % 2 * 5, GameInfo.cY - viewerPlay.charData[WhaToo.now_player].getBodyHeight() / 2 + 58 + aniCount % 2 * 5, 0);
                        }// if end
                    }// if end

                    for (int i = 0; i < effectData[aniCount][0]; i++) {
                        if (effectData[aniCount][(i * 4) + 4] > 0) {
                            mp.setAlpha(effectData[aniCount][(i * 4) + 4]);
                        }// if end
                        // This table is placed from the screen center (cX, cY), not from the
                        // top-left corner.
                        Utils_Draw.drawImage(g, mp, effectImg[effectData[aniCount][(i * 4) + 1]], GameInfo.cX + effectData[aniCount][(i * 4) + 2], GameInfo.cY + effectData[aniCount][(i * 4) + 3], 0);
                        mp.setAlpha(255);
                    }// for end
                }// if end
                break;

            case E_GODOLBI:
                // Only a popup sound at frame 1; nothing is loaded or drawn.
                if (aniCount == 1) {
                    if (speedCount == 0) {
                        GameInfo.soundManager.playEffect(GameInfo.Effect.bisang_popup, false);
                    }// if end
                }// if end
                break;

            case E_CHUNGBI:
            case E_HONGBI:
            case E_CHOBI:

                if (aniCount == 1) {
                    if (speedCount == 0) {
                        GameInfo.soundManager.playEffect(GameInfo.Effect.bisang_popup, false);
                    }// if end
                }// if end
                break;

            case E_GODORI:

                // GODORI plays its sound at frame 6 and a random player 0 voice at frame 8.
                if (aniCount == 6) {
                    if (speedCount == 0) {
                        GameInfo.soundManager.playEffect(GameInfo.Effect.godori, false);
                    }// if end
                }// if end
                else if (aniCount == 8) {
                    if (speedCount == 0) {
                        if (WhaToo.now_player == 0) {
                            rndEffect = Utils.getRandomInt(3);

                            switch (rndEffect) {
                                case 0:
                                    GameInfo.soundManager.playEffect(GameInfo.Effect.f_godori_0, false);
                                    break;

                                case 1:
                                    GameInfo.soundManager.playEffect(GameInfo.Effect.f_godori_1, false);
                                    break;

                                case 2:
                                    GameInfo.soundManager.playEffect(GameInfo.Effect.f_godori_2, false);
                                    break;
                            }// switch end
                        }// if end
                    }// if end
                }// if end

                if (aniCount > 0) {


                    for (int i = 0; i < effectData[aniCount][0]; i++) {
                        if (effectData[aniCount][(i * 4) + 4] > 0) {
                            mp.setAlpha(effectData[aniCount][(i * 4) + 4]);
                        }// if end

                        // Sprites use anchor argument 3 and are lifted 100 above the table y.
                        // Image 0 at (240, 435) therefore lands at (cX, cY - 65).
                        Utils_Draw.drawImage(g, mp, effectImg[effectData[aniCount][(i * 4) + 1]], GameInfo.cX - 240 + effectData[aniCount][(i * 4) + 2], GameInfo.cY - 400 + effectData[aniCount][(i * 4) + 3] - 100, 3);
                        mp.setAlpha(255);
                    }// for end
                }// if end
                break;

            case E_CHUNGDAN:
            case E_HONGDAN:
            case E_CHODAN:
                // The three dan codes dim the screen every frame and share one animation script;
                // only their bitmaps and voices differ.
                Utils_Draw.setColor(mp, 0x00, 0x00, 0x00);
                mp.setAlpha(120);
                Utils_Draw.fillRect(g, mp, GameInfo.cX - 240, GameInfo.cY - 400, 480.0F, 800.0F);
                mp.setAlpha(255);

                if (aniCount == 1) {
                    if (speedCount == 0) {
                        // At frame 1, player 0 gets a voice chosen by the random pick and the dan
                        // code in state, and the other player gets m_success.
                        if (WhaToo.now_player == 0) {
                            rndEffect = Utils.getRandomInt(3);

                            switch (rndEffect) {
                                case 0: {
                                    if (state == E_CHUNGDAN) {
                                        GameInfo.soundManager.playEffect(GameInfo.Effect.f_dan_0_0, false);
                                    } else if (state == E_HONGDAN) {
                                        GameInfo.soundManager.playEffect(GameInfo.Effect.f_dan_1_0, false);
                                    } else if (state == E_CHODAN) {
                                        GameInfo.soundManager.playEffect(GameInfo.Effect.f_dan_2_0, false);
                                    }// if end
                                }
                                break;

                                case 1: {
                                    if (state == E_CHUNGDAN) {
                                        GameInfo.soundManager.playEffect(GameInfo.Effect.f_dan_0_1, false);
                                    } else if (state == E_HONGDAN) {
                                        GameInfo.soundManager.playEffect(GameInfo.Effect.f_dan_1_1, false);
                                    } else if (state == E_CHODAN) {
                                        GameInfo.soundManager.playEffect(GameInfo.Effect.f_dan_2_1, false);
                                    }// if end
                                }
                                break;

                                case 2: {
                                    if (state == E_CHUNGDAN) {
                                        GameInfo.soundManager.playEffect(GameInfo.Effect.f_dan_0_2, false);
                                    } else if (state == E_HONGDAN) {
                                        GameInfo.soundManager.playEffect(GameInfo.Effect.f_dan_1_2, false);
                                    } else if (state == E_CHODAN) {
                                        GameInfo.soundManager.playEffect(GameInfo.Effect.f_dan_2_2, false);
                                    }// if end
                                }
                                break;
                            }// switch end
                        }// if end
                        else {
                            GameInfo.soundManager.playEffect(GameInfo.Effect.m_success, false);
                        }// if end
                    }// if end
                }// if end
                else if (aniCount == 2) {
                    // Frames 2 to 4 fade slot 0 in at alpha 60, 120 and 180. Frame 5, frame 6, and
                    // frame 7 onward then add slot 4, 5 or 6 over it at full alpha.
                    mp.setAlpha(60);
                    Utils_Draw.drawImage(g, mp, effectImg[0], GameInfo.cX, GameInfo.cY - 70, 3);
                    mp.setAlpha(255);
                }// if end
                else if (aniCount == 3) {
                    mp.setAlpha(120);
                    Utils_Draw.drawImage(g, mp, effectImg[0], GameInfo.cX, GameInfo.cY - 70, 3);
                    mp.setAlpha(255);
                }// if end
                else if (aniCount == 4) {
                    mp.setAlpha(180);
                    Utils_Draw.drawImage(g, mp, effectImg[0], GameInfo.cX, GameInfo.cY - 70, 3);
                    mp.setAlpha(255);
                }// if end
                else if (aniCount == 5) {
                    Utils_Draw.drawImage(g, mp, effectImg[0], GameInfo.cX, GameInfo.cY - 70, 3);
                    Utils_Draw.drawImage(g, mp, effectImg[4], GameInfo.cX, GameInfo.cY - 70, 3);
                }// if end
                else if (aniCount == 6) {
                    Utils_Draw.drawImage(g, mp, effectImg[0], GameInfo.cX, GameInfo.cY - 70, 3);
                    Utils_Draw.drawImage(g, mp, effectImg[5], GameInfo.cX, GameInfo.cY - 70, 3);
                }// if end
                else if (aniCount >= 7) {
                    Utils_Draw.drawImage(g, mp, effectImg[0], GameInfo.cX, GameInfo.cY - 70, 3);
                    Utils_Draw.drawImage(g, mp, effectImg[6], GameInfo.cX, GameInfo.cY - 70, 3);
                }// if end


                if (aniCount > 0) {
                    // The dan table adds one sprite on each of frames 2 to 4, on top of the fading
                    // slot 0.
                    for (int i = 0; i < effectData[aniCount][0]; i++) {
                        if (effectData[aniCount][(i * 4) + 4] > 0) {
                            mp.setAlpha(effectData[aniCount][(i * 4) + 4]);
                        }// if end
                        Utils_Draw.drawImage(g, mp, effectImg[effectData[aniCount][(i * 4) + 1]], GameInfo.cX - 240 + effectData[aniCount][(i * 4) + 2], GameInfo.cY - 400 + effectData[aniCount][(i * 4) + 3], 0);
                        mp.setAlpha(255);
                    }// for end
                }// if end
                break;

            case E_3KWANG:
            case E_4KWANG:
            case E_5KWANG:
                // The kwang codes dim the screen every frame. Each draws its own pair of slots (2
                // and 3, 4 and 5, or 6 and 7) through the same frame script.
                Utils_Draw.setColor(mp, 0x00, 0x00, 0x00);
                mp.setAlpha(120);
                Utils_Draw.fillRect(g, mp, GameInfo.cX - 240, GameInfo.cY - 400, 480.0F, 800.0F);
                mp.setAlpha(255);

                if (aniCount > 0) {
                    if (aniCount == 1) {
                        if (speedCount == 0) {
                            GameInfo.soundManager.playEffect(GameInfo.Effect.gwang, false);
                        }// if end

                        // Frame 1 draws a white band 60 pixels high across the center. The band
                        // narrows to 20 at frame 2 and to 10 at frame 3.
                        Utils_Draw.setColor(mp, 0xFF, 0xFF, 0xFF);
                        Utils_Draw.fillRect(g, mp, GameInfo.cX - 240, GameInfo.cY - 30, 480.0F, 60.0F);

                        // The first slot of the pair enters at alpha 160, and alpha goes back to
                        // 255 right after.
                        mp.setAlpha(160);

                        // 첫번째 장 들어옴
                        if (state == E_3KWANG) {
                            Utils_Draw.drawImage(g, mp, effectImg[2], GameInfo.cX - 50, GameInfo.cY, 3);
                        } else if (state == E_4KWANG) {
                            Utils_Draw.drawImage(g, mp, effectImg[4], GameInfo.cX - 50, GameInfo.cY, 3);
                        }// if end
                        else if (state == E_5KWANG) {
                            Utils_Draw.drawImage(g, mp, effectImg[6], GameInfo.cX - 50, GameInfo.cY, 3);
                        }// if end

                        mp.setAlpha(255);
                    }// if end
                    else if (aniCount == 2) {
                        Utils_Draw.setColor(mp, 0xFF, 0xFF, 0xFF);
                        Utils_Draw.fillRect(g, mp, GameInfo.cX - 240, GameInfo.cY - 10, 480.0F, 20);

                        // 두번째 장 들어옴
                        if (state == E_3KWANG) {
                            Utils_Draw.drawImage(g, mp, effectImg[2], GameInfo.cX - 50, GameInfo.cY, 3);

                            // At frame 2, player 0 gets a kwang voice from the group matching the
                            // state.
                            if (speedCount == 0) {
                                if (WhaToo.now_player == 0) {
                                    rndEffect = Utils.getRandomInt(3);

                                    switch (rndEffect) {
                                        case 0:
                                            GameInfo.soundManager.playEffect(GameInfo.Effect.f_kwang_3_0, false);
                                            break;

                                        case 1:
                                            GameInfo.soundManager.playEffect(GameInfo.Effect.f_kwang_3_1, false);
                                            break;

                                        case 2:
                                            GameInfo.soundManager.playEffect(GameInfo.Effect.f_kwang_3_2, false);
                                            break;
                                    }// switch end
                                }// if end
                            }
                        }// if end
                        else if (state == E_4KWANG) {
                            Utils_Draw.drawImage(g, mp, effectImg[4], GameInfo.cX - 50, GameInfo.cY, 3);

                            if (speedCount == 0) {
                                if (WhaToo.now_player == 0) {
                                    rndEffect = Utils.getRandomInt(3);

                                    switch (rndEffect) {
                                        case 0:
                                            GameInfo.soundManager.playEffect(GameInfo.Effect.f_kwang_4_0, false);
                                            break;

                                        case 1:
                                            GameInfo.soundManager.playEffect(GameInfo.Effect.f_kwang_4_1, false);
                                            break;

                                        case 2:
                                            GameInfo.soundManager.playEffect(GameInfo.Effect.f_kwang_4_2, false);
                                            break;
                                    }// switch end
                                }// if end
                            }
                        }// if end
                        else if (state == E_5KWANG) {
                            Utils_Draw.drawImage(g, mp, effectImg[6], GameInfo.cX - 50, GameInfo.cY, 3);

                            if (speedCount == 0) {
                                if (WhaToo.now_player == 0) {
                                    rndEffect = Utils.getRandomInt(3);

                                    switch (rndEffect) {
                                        case 0:
                                            GameInfo.soundManager.playEffect(GameInfo.Effect.f_kwang_5_0, false);
                                            break;

                                        case 1:
                                            GameInfo.soundManager.playEffect(GameInfo.Effect.f_kwang_5_1, false);
                                            break;

                                        case 2:
                                            GameInfo.soundManager.playEffect(GameInfo.Effect.f_kwang_5_2, false);
                                            break;
                                    }// switch end
                                }// if end
                            }
                        }// if end
                    }// if end
                    else if (aniCount == 3) {
                        Utils_Draw.setColor(mp, 0xFF, 0xFF, 0xFF);
                        Utils_Draw.fillRect(g, mp, GameInfo.cX - 240, GameInfo.cY - 5, 480.0F, 10);

                        // 세번째 장 들어옴
                        if (state == E_3KWANG) {
                            // Frames 3 to 5 show the second slot with the first fading over it at
                            // alpha 160, 120 and 60. Frames 6 and 7 show the second slot alone,
                            // frame 8 both again with the first at 120, and frame 9 the first
                            // alone.
                            Utils_Draw.drawImage(g, mp, effectImg[3], GameInfo.cX - 50, GameInfo.cY, 3);

                            mp.setAlpha(160);
                            Utils_Draw.drawImage(g, mp, effectImg[2], GameInfo.cX - 50, GameInfo.cY, 3);
                            mp.setAlpha(255);
                        }// if end
                        else if (state == E_4KWANG) {
                            Utils_Draw.drawImage(g, mp, effectImg[5], GameInfo.cX - 50, GameInfo.cY, 3);

                            mp.setAlpha(160);
                            Utils_Draw.drawImage(g, mp, effectImg[4], GameInfo.cX - 50, GameInfo.cY, 3);
                            mp.setAlpha(255);
                        }// if end
                        else if (state == E_5KWANG) {
                            Utils_Draw.drawImage(g, mp, effectImg[7], GameInfo.cX - 50, GameInfo.cY, 3);

                            mp.setAlpha(160);
                            Utils_Draw.drawImage(g, mp, effectImg[6], GameInfo.cX - 50, GameInfo.cY, 3);
                            mp.setAlpha(255);
                        }// if end
                    }// if end
                    else if (aniCount == 4) {

                        if (state == E_3KWANG) {
                            Utils_Draw.drawImage(g, mp, effectImg[3], GameInfo.cX - 50, GameInfo.cY, 3);

                            mp.setAlpha(120);
                            Utils_Draw.drawImage(g, mp, effectImg[2], GameInfo.cX - 50, GameInfo.cY, 3);
                            mp.setAlpha(255);
                        }// if end
                        else if (state == E_4KWANG) {
                            Utils_Draw.drawImage(g, mp, effectImg[5], GameInfo.cX - 50, GameInfo.cY, 3);

                            mp.setAlpha(120);
                            Utils_Draw.drawImage(g, mp, effectImg[4], GameInfo.cX - 50, GameInfo.cY, 3);
                            mp.setAlpha(255);
                        }// if end
                        else if (state == E_5KWANG) {
                            Utils_Draw.drawImage(g, mp, effectImg[7], GameInfo.cX - 50, GameInfo.cY, 3);

                            mp.setAlpha(120);
                            Utils_Draw.drawImage(g, mp, effectImg[6], GameInfo.cX - 50, GameInfo.cY, 3);
                            mp.setAlpha(255);
                        }// if end
                    }// if end
                    else if (aniCount == 5) {
                        if (state == E_3KWANG) {
                            Utils_Draw.drawImage(g, mp, effectImg[3], GameInfo.cX - 50, GameInfo.cY, 3);

                            mp.setAlpha(60);
                            Utils_Draw.drawImage(g, mp, effectImg[2], GameInfo.cX - 50, GameInfo.cY, 3);
                            mp.setAlpha(255);
                        }// if end
                        else if (state == E_4KWANG) {
                            Utils_Draw.drawImage(g, mp, effectImg[5], GameInfo.cX - 50, GameInfo.cY, 3);

                            mp.setAlpha(60);
                            Utils_Draw.drawImage(g, mp, effectImg[4], GameInfo.cX - 50, GameInfo.cY, 3);
                            mp.setAlpha(255);
                        }// if end
                        else if (state == E_5KWANG) {
                            Utils_Draw.drawImage(g, mp, effectImg[7], GameInfo.cX - 50, GameInfo.cY, 3);

                            mp.setAlpha(60);
                            Utils_Draw.drawImage(g, mp, effectImg[6], GameInfo.cX - 50, GameInfo.cY, 3);
                            mp.setAlpha(255);
                        }// if end
                    }// if end
                    else if (aniCount == 6) {
                        if (state == E_3KWANG) {
                            Utils_Draw.drawImage(g, mp, effectImg[3], GameInfo.cX - 50, GameInfo.cY, 3);
                        }// if end
                        else if (state == E_4KWANG) {
                            Utils_Draw.drawImage(g, mp, effectImg[5], GameInfo.cX - 50, GameInfo.cY, 3);
                        }// if end
                        else if (state == E_5KWANG) {
                            Utils_Draw.drawImage(g, mp, effectImg[7], GameInfo.cX - 50, GameInfo.cY, 3);
                        }// if end
                    }// if end
                    else if (aniCount == 7) {
                        if (state == E_3KWANG) {
                            Utils_Draw.drawImage(g, mp, effectImg[3], GameInfo.cX - 50, GameInfo.cY, 3);
                        }// if end
                        else if (state == E_4KWANG) {
                            Utils_Draw.drawImage(g, mp, effectImg[5], GameInfo.cX - 50, GameInfo.cY, 3);
                        }// if end
                        else if (state == E_5KWANG) {
                            Utils_Draw.drawImage(g, mp, effectImg[7], GameInfo.cX - 50, GameInfo.cY, 3);
                        }// if end
                    }// if end
                    else if (aniCount == 8) {
                        if (state == E_3KWANG) {
                            Utils_Draw.drawImage(g, mp, effectImg[3], GameInfo.cX - 50, GameInfo.cY, 3);

                            mp.setAlpha(120);
                            Utils_Draw.drawImage(g, mp, effectImg[2], GameInfo.cX - 50, GameInfo.cY, 3);
                            mp.setAlpha(255);
                        }// if end
                        else if (state == E_4KWANG) {
                            Utils_Draw.drawImage(g, mp, effectImg[5], GameInfo.cX - 50, GameInfo.cY, 3);

                            mp.setAlpha(120);
                            Utils_Draw.drawImage(g, mp, effectImg[4], GameInfo.cX - 50, GameInfo.cY, 3);
                            mp.setAlpha(255);
                        }// if end
                        else if (state == E_5KWANG) {
                            Utils_Draw.drawImage(g, mp, effectImg[7], GameInfo.cX - 50, GameInfo.cY, 3);

                            mp.setAlpha(120);
                            Utils_Draw.drawImage(g, mp, effectImg[6], GameInfo.cX - 50, GameInfo.cY, 3);
                            mp.setAlpha(255);
                        }// if end
                    }// if end
                    else if (aniCount == 9) {
                        if (state == E_3KWANG) {
                            Utils_Draw.drawImage(g, mp, effectImg[2], GameInfo.cX - 50, GameInfo.cY, 3);
                        }// if end
                        else if (state == E_4KWANG) {
                            Utils_Draw.drawImage(g, mp, effectImg[4], GameInfo.cX - 50, GameInfo.cY, 3);
                        }// if end
                        else if (state == E_5KWANG) {
                            Utils_Draw.drawImage(g, mp, effectImg[6], GameInfo.cX - 50, GameInfo.cY, 3);
                        }// if end
                    }// if end
                    else if (aniCount == 10) {
                        // Frame 10 fills the screen white.
                        Utils_Draw.setColor(mp, 0xFF, 0xFF, 0xFF);
                        Utils_Draw.fillRect(g, mp, GameInfo.cX - 240, GameInfo.cY - 400, 480.0F, 800.0F);
                    }// if end
                    else if (aniCount == 11) {
                        // Frame 11 draws white at alpha 120 with the first slot on top. Frames 12
                        // to 14 then fade the first slot at 190, 120 and 60.
                        Utils_Draw.setColor(mp, 0xFF, 0xFF, 0xFF);

                        mp.setAlpha(120);
                        Utils_Draw.fillRect(g, mp, GameInfo.cX - 240, GameInfo.cY - 400, 480.0F, 800.0F);
                        mp.setAlpha(255);

                        if (state == E_3KWANG) {
                            Utils_Draw.drawImage(g, mp, effectImg[2], GameInfo.cX - 50, GameInfo.cY, 3);
                        }// if end
                        else if (state == E_4KWANG) {
                            Utils_Draw.drawImage(g, mp, effectImg[4], GameInfo.cX - 50, GameInfo.cY, 3);
                        }// if end
                        else if (state == E_5KWANG) {
                            Utils_Draw.drawImage(g, mp, effectImg[6], GameInfo.cX - 50, GameInfo.cY, 3);
                        }// if end
                    }// if end
                    else if (aniCount == 12) {
                        mp.setAlpha(190);

                        if (state == E_3KWANG) {
                            Utils_Draw.drawImage(g, mp, effectImg[2], GameInfo.cX - 50, GameInfo.cY, 3);
                        }// if end
                        else if (state == E_4KWANG) {
                            Utils_Draw.drawImage(g, mp, effectImg[4], GameInfo.cX - 50, GameInfo.cY, 3);
                        }// if end
                        else if (state == E_5KWANG) {
                            Utils_Draw.drawImage(g, mp, effectImg[6], GameInfo.cX - 50, GameInfo.cY, 3);
                        }// if end

                        mp.setAlpha(255);
                    }// if end
                    else if (aniCount == 13) {
                        mp.setAlpha(120);

                        if (state == E_3KWANG) {
                            Utils_Draw.drawImage(g, mp, effectImg[2], GameInfo.cX - 50, GameInfo.cY, 3);
                        }// if end
                        else if (state == E_4KWANG) {
                            Utils_Draw.drawImage(g, mp, effectImg[4], GameInfo.cX - 50, GameInfo.cY, 3);
                        }// if end
                        else if (state == E_5KWANG) {
                            Utils_Draw.drawImage(g, mp, effectImg[6], GameInfo.cX - 50, GameInfo.cY, 3);
                        }// if end

                        mp.setAlpha(255);
                    }// if end
                    else if (aniCount == 14) {
                        mp.setAlpha(60);

                        if (state == E_3KWANG) {
                            Utils_Draw.drawImage(g, mp, effectImg[2], GameInfo.cX - 50, GameInfo.cY, 3);
                        }// if end
                        else if (state == E_4KWANG) {
                            Utils_Draw.drawImage(g, mp, effectImg[4], GameInfo.cX - 50, GameInfo.cY, 3);
                        }// if end
                        else if (state == E_5KWANG) {
                            Utils_Draw.drawImage(g, mp, effectImg[6], GameInfo.cX - 50, GameInfo.cY, 3);
                        }// if end

                        mp.setAlpha(255);
                    }// if end

                    for (int i = 0; i < effectData[aniCount][0]; i++) {
                        if (effectData[aniCount][(i * 4) + 4] > 0) {
                            mp.setAlpha(effectData[aniCount][(i * 4) + 4]);
                        }// if end
                        // The KWANG table is drawn last, from the screen center with anchor
                        // argument 3. In row 1, slot 11 lands at (cX, cY) and slot 0 at (cX + 50,
                        // cY) with alpha 160.
                        Utils_Draw.drawImage(g, mp, effectImg[effectData[aniCount][(i * 4) + 1]], GameInfo.cX + effectData[aniCount][(i * 4) + 2], GameInfo.cY + effectData[aniCount][(i * 4) + 3], 3);
                        mp.setAlpha(255);
                    }// for end
                }// if end
                break;

            case E_DEFENCE:

                // DEFENCE plays its sound at frame 5, the first frame whose row includes the item
                // bitmaps, and otherwise only draws the table.
                if (aniCount > 0) {
                    if (aniCount == 5) {
                        if (speedCount == 0) {
                            GameInfo.soundManager.playEffect(GameInfo.Effect.defence, false);
                        }// if end
                    }// if end

                    for (int i = 0; i < effectData[aniCount][0]; i++) {
                        if (effectData[aniCount][(i * 4) + 4] > 0) {
                            mp.setAlpha(effectData[aniCount][(i * 4) + 4]);
                        }// if end
                        Utils_Draw.drawImage(g, mp, effectImg[effectData[aniCount][(i * 4) + 1]], GameInfo.cX - 240 + effectData[aniCount][(i * 4) + 2], GameInfo.cY - 400 + effectData[aniCount][(i * 4) + 3], 0);
                        mp.setAlpha(255);
                    }// for end
                }// if end

                break;

            case E_SSUL:
                // SSUL plays a player 0 voice or m_success at frame 1, then draws its table every
                // frame.
                if (aniCount > 0) {
                    if (aniCount == 1) {
                        if (speedCount == 0) {
                            if (WhaToo.now_player == 0) {
                                rndEffect = Utils.getRandomInt(3);

                                switch (rndEffect) {
                                    case 0:
                                        GameInfo.soundManager.playEffect(GameInfo.Effect.f_ssul_0, false);
                                        break;

                                    case 1:
                                        GameInfo.soundManager.playEffect(GameInfo.Effect.f_ssul_1, false);
                                        break;

                                    case 2:
                                        GameInfo.soundManager.playEffect(GameInfo.Effect.f_ssul_2, false);
                                        break;
                                }// switch end
                            }// if end
                            else {
                                GameInfo.soundManager.playEffect(GameInfo.Effect.m_success, false);
                            }// if end
                        }// if end
                    }// if end

                    for (int i = 0; i < effectData[aniCount][0]; i++) {
                        if (effectData[aniCount][(i * 4) + 4] > 0) {
                            mp.setAlpha(effectData[aniCount][(i * 4) + 4]);
                        }// if end
                        Utils_Draw.drawImage(g, mp, effectImg[effectData[aniCount][(i * 4) + 1]], GameInfo.cX - 240 + effectData[aniCount][(i * 4) + 2], GameInfo.cY - 400 + effectData[aniCount][(i * 4) + 3], 0);
                        mp.setAlpha(255);
                    }// for end
                }// if end
                break;

            case E_PLUS_P:
            case E_PLUS_ALL:
                // PLUS_P and PLUS_ALL draw nothing. Frame 1 plays the card-eat sound.
                if (aniCount == 1) {
                    if (speedCount == 0) {
                        GameInfo.soundManager.playEffect(GameInfo.Effect.cardmove_eat, false);
                    }
                }

                if (aniCount == 2) {
                    if (speedCount == 0) {
                        if (WhaToo.now_player == 0) {
                            // At frame 2, player 0 hears one of six voices and the other player
                            // hears m_success.
                            rndEffect = Utils.getRandomInt(6);
                            switch (rndEffect) {
                                case 0:
                                    GameInfo.soundManager.playEffect(GameInfo.Effect.f_pluse_0, false);
                                    break;

                                case 1:
                                    GameInfo.soundManager.playEffect(GameInfo.Effect.f_pluse_1, false);
                                    break;

                                case 2:
                                    GameInfo.soundManager.playEffect(GameInfo.Effect.f_pluse_2, false);
                                    break;

                                case 3:
                                    GameInfo.soundManager.playEffect(GameInfo.Effect.f_pluse_3, false);
                                    break;

                                case 4:
                                    GameInfo.soundManager.playEffect(GameInfo.Effect.f_pluse_4, false);
                                    break;

                                case 5:
                                    GameInfo.soundManager.playEffect(GameInfo.Effect.f_pluse_5, false);
                                    break;
                            }// switch end
                        }// if end
                        else {
                            GameInfo.soundManager.playEffect(GameInfo.Effect.m_success, false);
                        }// if end
                    }// if end
                }// if end
                break;


            case E_MAIN_MISSION:
            case E_SUB_MISSION:
                if (aniCount > 0) {
                    // Missions play mission_win at frame 1 and flash a white band at cY - 150 that
                    // narrows from 60 to 20 to 10 over frames 1 to 3. Frame 10 fills the screen
                    // white, and frame 11 fills it white at alpha 120.
                    if ((aniCount == 1 && speedCount == 0)) {
                        GameInfo.soundManager.playEffect(GameInfo.Effect.mission_win, false);
                    }// if end

                    if (aniCount == 1) {
                        Utils_Draw.setColor(mp, 0xFF, 0xFF, 0xFF);
                        Utils_Draw.fillRect(g, mp, GameInfo.cX - 240, GameInfo.cY - 150 - 30, 480.0F, 60.0F);

                    }// if end
                    else if (aniCount == 2) {
                        Utils_Draw.setColor(mp, 0xFF, 0xFF, 0xFF);
                        Utils_Draw.fillRect(g, mp, GameInfo.cX - 240, GameInfo.cY - 150 - 10, 480.0F, 20);
                    }// if end
                    else if (aniCount == 3) {
                        Utils_Draw.setColor(mp, 0xFF, 0xFF, 0xFF);
                        Utils_Draw.fillRect(g, mp, GameInfo.cX - 240, GameInfo.cY - 150 - 5, 480.0F, 10);
                    }// if end
                    else if (aniCount == 10) {
                        Utils_Draw.setColor(mp, 0xFF, 0xFF, 0xFF);
                        Utils_Draw.fillRect(g, mp, GameInfo.cX - 240, GameInfo.cY - 400, 480.0F, 800.0F);
                    }// if end
                    else if (aniCount == 11) {
                        Utils_Draw.setColor(mp, 0xFF, 0xFF, 0xFF);

                        mp.setAlpha(120);
                        Utils_Draw.fillRect(g, mp, GameInfo.cX - 240, GameInfo.cY - 400, 480.0F, 800.0F);
                        mp.setAlpha(255);
                    }// if end
                    for (int i = 0; i < effectData[aniCount][0]; i++) {
                        if (effectData[aniCount][(i * 4) + 4] > 0) {
                            mp.setAlpha(effectData[aniCount][(i * 4) + 4]);
                        }// if end
                        // MISSION sprites use anchor argument 3 from (cX, cY - 150), the center of
                        // the band. Mission row 1 therefore puts slot 5 and slot 0 both at (cX, cY
                        // - 150).
                        Utils_Draw.drawImage(g, mp, effectImg[effectData[aniCount][(i * 4) + 1]], GameInfo.cX + effectData[aniCount][(i * 4) + 2], GameInfo.cY - 150 + effectData[aniCount][(i * 4) + 3], 3);
                        mp.setAlpha(255);
                    }// for end
                }// if end
                break;

            case E_FIVESCORE_GO:
                // FIVESCORE_GO dims the screen, draws its table, then draws the frame-specific
                // images on top.
                Utils_Draw.setColor(mp, 0, 0, 0);
                mp.setAlpha(120);
                Utils_Draw.fillRect(g, mp, GameInfo.cX - 240, GameInfo.cY - 400, 480.0F, 800.0F);
                mp.setAlpha(255);

                if (aniCount > 0) {
                    for (int i = 0; i < effectData[aniCount][0]; i++) {
                        if (effectData[aniCount][(i * 4) + 4] > 0) {
                            mp.setAlpha(effectData[aniCount][(i * 4) + 4]);
                        }// if end
                        Utils_Draw.drawImage(g, mp, effectImg[effectData[aniCount][(i * 4) + 1]], GameInfo.cX - 240 + effectData[aniCount][(i * 4) + 2], GameInfo.cY - 400 + effectData[aniCount][(i * 4) + 3], 0);
                        mp.setAlpha(255);
                    }// for end

                    if (aniCount == 1) {
                        // Frames 1 and 2 draw slot 0 through drawImageHandle with 125 and then 45
                        // as the fourth number. From frame 8, 0 is passed there with 1.168 for the
                        // last two.
                        Utils_Draw.drawImageHandle(g, mp, effectImg[0], GameInfo.cX, GameInfo.cY - 134, 3, 125.0F, 1.0F, 1.0F);
                    }// if end
                    else if (aniCount == 2) {
                        Utils_Draw.drawImageHandle(g, mp, effectImg[0], GameInfo.cX, GameInfo.cY - 134, 3, 45.0F, 1.0F, 1.0F);
                    }// if end
                    else if (aniCount == 3 || aniCount == 5) {
                        // The vs3 sound plays once as frame 3 begins. Frame 5 repeats frame 3's
                        // images and white veil without sound.
                        if (aniCount == 3 && speedCount == 0) {
                            GameInfo.soundManager.playEffect(GameInfo.Effect.vs3, false);
                        }// if end

                        Utils_Draw.drawImage(g, mp, effectImg[0], GameInfo.cX, GameInfo.cY - 134, 3);
                        Utils_Draw.drawImage(g, mp, effectImg[2], GameInfo.cX, GameInfo.cY - 134, 3);

                        Utils_Draw.setColor(mp, 0xFF, 0xFF, 0xFF);
                        mp.setAlpha(60);
                        Utils_Draw.fillRect(g, mp, GameInfo.cX - 240, GameInfo.cY - 400, 480.0F, 800.0F);
                        mp.setAlpha(255);
                    }// if end
                    else if (aniCount == 4) {
                        // Frame 4, between the two veiled frames, is a full white fill.
                        Utils_Draw.setColor(mp, 0xFF, 0xFF, 0xFF);
                        Utils_Draw.fillRect(g, mp, GameInfo.cX - 240, GameInfo.cY - 400, 480.0F, 800.0F);
                    }// if end
                    else if (aniCount == 6) {
                        // Frames 6 and 7 switch to slot 1, with slot 3 and then slot 4 drawn over
                        // it.
                        Utils_Draw.drawImage(g, mp, effectImg[1], GameInfo.cX, GameInfo.cY - 134, 3);
                        Utils_Draw.drawImage(g, mp, effectImg[3], GameInfo.cX, GameInfo.cY - 134, 3);

                        Utils_Draw.setColor(mp, 0xFF, 0xFF, 0xFF);
                        mp.setAlpha(60);
                        Utils_Draw.fillRect(g, mp, GameInfo.cX - 240, GameInfo.cY - 400, 480.0F, 800.0F);
                        mp.setAlpha(255);
                    }// if end
                    else if (aniCount == 7) {
                        Utils_Draw.drawImage(g, mp, effectImg[1], GameInfo.cX, GameInfo.cY - 134, 3);
                        Utils_Draw.drawImage(g, mp, effectImg[4], GameInfo.cX, GameInfo.cY - 134, 3);
                    }// if end
                    else if (aniCount == 8) {
                        // Frame 8 also draws slot 5 over slot 0. Frames 9 and 10 move slot 0 up 60
                        // and then down 20 from cY - 134, the last at alpha 120.
                        Utils_Draw.drawImageHandle(g, mp, effectImg[0], GameInfo.cX, GameInfo.cY - 134, 3, 0.0F, 1.168F, 1.168F);
                        Utils_Draw.drawImage(g, mp, effectImg[5], GameInfo.cX, GameInfo.cY - 134, 3);
                    }// if end
                    else if (aniCount == 9) {
                        Utils_Draw.drawImageHandle(g, mp, effectImg[0], GameInfo.cX, GameInfo.cY - 134 - 60, 3, 0.0F, 1.168F, 1.168F);
                    }// if end
                    else if (aniCount == 10) {
                        mp.setAlpha(120);
                        Utils_Draw.drawImageHandle(g, mp, effectImg[0], GameInfo.cX, GameInfo.cY - 134 + 20, 3, 0.0F, 1.168F, 1.168F);
                        mp.setAlpha(255);
                    }// if end
                }// if end
                break;


            // Codes without a paint case, such as E_STOP, draw nothing.
            default:

                break;
        }// switch end

    }// paint() end
}// class end
