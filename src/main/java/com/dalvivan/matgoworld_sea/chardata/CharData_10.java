/*
 * Supplies one character's drawing data to code that works through the CharData interface. It
 * holds ten bitmaps loaded from image/char/char_10, four int tables of frame rows, and fixed X/Y
 * offsets for the scenario, vs, eatPae and result placements. The constructor allocates the bitmap
 * array and then calls init, so the body-size getters and drawName have their bitmaps once
 * construction returns. Every getter hands out the stored array or value itself, so callers and
 * this object share the same bitmaps and tables.
 */
package com.dalvivan.matgoworld_sea.chardata;

import android.graphics.Bitmap;

import com.dalvivan.matgoworld_sea.Utils;
import com.dalvivan.matgoworld_sea.Utils_Draw;

public class CharData_10 implements CharData{
    /**
     * Slot layout set by init: 0 body, 1 to 4 the b_ images, 5 and 6 the w_ images, 7 and 8 the f_
     * images, 9 the name image. getCharImg returns this very array, so a caller that replaces a
     * slot changes what getBodyWidth, getBodyHeight and drawName read here.
     */
    private Bitmap[] charImg;

    /**
     * Each row opens with a count equal to the number of four-int groups after it, so a count of 2
     * gives a 9-int row and 3 gives 13 ints; this holds for every row of all four tables. The
     * first value of each group, in every table, lies in 0 to 8, the slots init fills before the
     * name image. Rows 1 to 10 and 12 are the same; row 11 swaps 0x01, 24, 66 for 0x02, 26, 64.
     * 0x2 in row 1 is the same value as 0x02.
     */
    private final int[][] basic  = {{0x2, 0, 0, 0, 0x00,  0x01, 24,  66, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01, 24,  66, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01, 24,  66, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01, 24,  66, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01, 24,  66, 0x00},//5
            {0x02, 0, 0, 0, 0x00,  0x01, 24,  66, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01, 24,  66, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01, 24,  66, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01, 24,  66, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01, 24,  66, 0x00},//10
            {0x02, 0, 0, 0, 0x00,  0x02, 26,  64, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01, 24,  66, 0x00},//12
    };

    /**
     * Rows 1 to 12 match basic. From row 13 on, odd rows (13, 15, 17, 19) add a third group with
     * 0x03 at 20, 100, and even rows return to the two-group form, so the table ends on a 13-int
     * row.
     */
    private final int[][] talk = {{0x2, 0, 0, 0, 0x00,  0x01, 24,  66, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01, 24,  66, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01, 24,  66, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01, 24,  66, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01, 24,  66, 0x00},//5
            {0x02, 0, 0, 0, 0x00,  0x01, 24,  66, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01, 24,  66, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01, 24,  66, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01, 24,  66, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01, 24,  66, 0x00},//10
            {0x02, 0, 0, 0, 0x00,  0x02, 26,  64, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01, 24,  66, 0x00},//12
            {0x03, 0, 0, 0, 0x00,  0x01, 24,  66, 0x00, 0x03, 20, 100, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01, 24,  66, 0x00},//14
            {0x03, 0, 0, 0, 0x00,  0x01, 24,  66, 0x00, 0x03, 20, 100, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01, 24,  66, 0x00},//16
            {0x03, 0, 0, 0, 0x00,  0x01, 24,  66, 0x00, 0x03, 20, 100, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01, 24,  66, 0x00},//18
            {0x03, 0, 0, 0, 0x00,  0x01, 24,  66, 0x00, 0x03, 20, 100, 0x00},//19
    };

    /**
     * Rows 1 to 10 match basic's common row; rows 11 to 18 alternate 0x05 and 0x06, both at 16,
     * 62, giving four pairs.
     */
    private final int[][] happy = {{0x2, 0, 0, 0, 0x00,  0x01,  24,  66, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01,  24,  66, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01,  24,  66, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01,  24,  66, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01,  24,  66, 0x00},//5
            {0x02, 0, 0, 0, 0x00,  0x01,  24,  66, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01,  24,  66, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01,  24,  66, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01,  24,  66, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01,  24,  66, 0x00},//10
            {0x02, 0, 0, 0, 0x00,  0x05,  16,  62, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x06,  16,  62, 0x00},//12
            {0x02, 0, 0, 0, 0x00,  0x05,  16,  62, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x06,  16,  62, 0x00},//14
            {0x02, 0, 0, 0, 0x00,  0x05,  16,  62, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x06,  16,  62, 0x00},//16
            {0x02, 0, 0, 0, 0x00,  0x05,  16,  62, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x06,  16,  62, 0x00},//18
    };

    /**
     * Rows 11 to 20 alternate: odd rows keep two groups, with -1 as the third value of the first
     * group and 0x07 at 22, 57. Even rows have three groups, 0x07 at 22, 58 and 0x08 at 24, 58, so
     * row length switches between 9 and 13 ints.
     */
    private final int[][] sad = {{0x2, 0, 0, 0, 0x00,  0x01,  24,  66, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01,  24,  66, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01,  24,  66, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01,  24,  66, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01,  24,  66, 0x00},//5
            {0x02, 0, 0, 0, 0x00,  0x01,  24,  66, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01,  24,  66, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01,  24,  66, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01,  24,  66, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01,  24,  66, 0x00},//10
            {0x02, 0, 0, -1, 0x00,  0x07,  22,  57, 0x00},
            {0x03, 0, 0, 0, 0x00,  0x07,  22,  58, 0x00, 0x08,  24,  58, 0x00},//12
            {0x02, 0, 0, -1, 0x00,  0x07,  22,  57, 0x00},
            {0x03, 0, 0, 0, 0x00,  0x07,  22,  58, 0x00, 0x08,  24,  58, 0x00},//14
            {0x02, 0, 0, -1, 0x00,  0x07,  22,  57, 0x00},
            {0x03, 0, 0, 0, 0x00,  0x07,  22,  58, 0x00, 0x08,  24,  58, 0x00},//16
            {0x02, 0, 0, -1, 0x00,  0x07,  22,  57, 0x00},
            {0x03, 0, 0, 0, 0x00,  0x07,  22,  58, 0x00, 0x08,  24,  58, 0x00},//18
            {0x02, 0, 0, -1, 0x00,  0x07,  22,  57, 0x00},
            {0x03, 0, 0, 0, 0x00,  0x07,  22,  58, 0x00, 0x08,  24,  58, 0x00},//20
    };

    /**
     * In each left/right pair X has the same size with opposite sign and Y is shared, except the
     * result pair below, whose Y values are +100 and -420.
     */
    private final int scenarioLeftX = -60, scenarioLeftY = -80;
    private final int scenarioRightX = 60, scenarioRightY = -80;
    private final int vsLeftX = -60, vsLeftY = -220;
    private final int vsRightX = 60, vsRightY = -220;
    private final int eatPaeLeftX = -50, eatPaeLeftY = -400;
    private final int eatPaeRightX = 50, eatPaeRightY = -400;
    private final int resultLeftX = -50, resultLeftY = +100;
    private final int resultRightX = 50, resultRightY = -420;

    /**
     * init writes into charImg without creating it, so the allocation must come first; ten slots
     * cover indices 0 to 9 that init stores.
     */
    public CharData_10() {
        charImg = new Bitmap[10];
        init();
    }

    @Override
    public void init(){
        charImg[0] = Utils.image_Load("image/char/char_10/body.png");
        charImg[1] = Utils.image_Load("image/char/char_10/b_0.png");
        charImg[2] = Utils.image_Load("image/char/char_10/b_1.png");
        charImg[3] = Utils.image_Load("image/char/char_10/b_2.png");
        charImg[4] = Utils.image_Load("image/char/char_10/b_3.png");
        charImg[5] = Utils.image_Load("image/char/char_10/w_0.png");
        charImg[6] = Utils.image_Load("image/char/char_10/w_1.png");
        charImg[7] = Utils.image_Load("image/char/char_10/f_0.png");
        charImg[8] = Utils.image_Load("image/char/char_10/f_1.png");
        charImg[9] = Utils.image_Load("image/char/char_10/name.png");
    }

    @Override
    public void drawName(android.graphics.Canvas canvas, android.graphics.Paint paint, float x, float y, int anchor){
        Utils_Draw.drawImage(canvas, paint, charImg[9], x, y, anchor);
    }

    @Override
    public Bitmap[] getCharImg(){
        return charImg;
    }

    @Override
    public int[][] getBasicFace(){
        return basic;
    }

    @Override
    public int[][] getTalkFace(){
        return talk;
    }

    @Override
    public int[][] getHappyFace(){
        return happy;
    }

    @Override
    public int[][] getSadFace(){
        return sad;
    }

    @Override
    public int getBodyWidth(){
        return charImg[0].getWidth();
    }

    @Override
    public int getBodyHeight(){
        return charImg[0].getHeight();
    }

    @Override
    public int getScenarioLeftPositionX(){
        return scenarioLeftX;
    }

    @Override
    public int getScenarioLeftPositionY(){
        return scenarioLeftY;
    }

    @Override
    public int getScenarioRightPositionX(){
        return scenarioRightX;
    }

    @Override
    public int getScenarioRightPositionY(){
        return scenarioRightY;
    }

    @Override
    public int getVsLeftPositionX(){
        return vsLeftX;
    }

    @Override
    public int getVsLeftPositionY(){
        return vsLeftY;
    }

    @Override
    public int getVsRightPositionX(){
        return vsRightX;
    }

    @Override
    public int getVsRightPositionY(){
        return vsRightY;
    }

    @Override
    public int getEatPaeLeftPositionX(){
        return eatPaeLeftX;
    }

    @Override
    public int getEatPaeLeftPositionY(){
        return eatPaeLeftY;
    }

    @Override
    public int getEatPaeRightPositionX(){
        return eatPaeRightX;
    }

    @Override
    public int getEatPaeRightPositionY(){
        return eatPaeRightY;
    }

    @Override
    public int getResultLeftPositionX(){
        return resultLeftX;
    }

    @Override
    public int getResultLeftPositionY(){
        return resultLeftY;
    }

    @Override
    public int getResultRightPositionX(){
        return resultRightX;
    }

    @Override
    public int getResultRightPositionY(){
        return resultRightY;
    }
}
