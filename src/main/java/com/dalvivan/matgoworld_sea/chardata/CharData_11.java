/*
 * Supplies the drawing data for a second character through the CharData interface, laid out like
 * CharData_10 but loading from image/char/char_11 and using its own frame tables and offsets. The
 * constructor allocates ten bitmap slots and calls init, which fills them; body size is then read
 * from slot 0 and the name from slot 9. Table and bitmap getters return the stored arrays
 * themselves, so changes made by a caller are shared with this object.
 */
package com.dalvivan.matgoworld_sea.chardata;

import android.graphics.Bitmap;

import com.dalvivan.matgoworld_sea.Utils;
import com.dalvivan.matgoworld_sea.Utils_Draw;

public class CharData_11 implements CharData{
    /**
     * Slot order matches the init calls: 0 body, 1 to 4 b_ images, 5 and 6 w_ images, 7 and 8 f_
     * images, 9 name. The array is handed out by getCharImg without a copy.
     */
    private Bitmap[] charImg;

    /**
     * Each row starts with the number of four-int groups that follow, as in every other table
     * here: 2 gives 9 ints, 3 gives 13. All rows are the two-group form 0x01 at 39, 49 except row
     * 11, which keeps that group and adds 0x02 at 49, 51.
     */
    private final int[][] basic  = {{0x2, 0, 0, 0, 0x00,  0x01, 39,  49, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01, 39,  49, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01, 39,  49, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01, 39,  49, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01, 39,  49, 0x00},//5
            {0x02, 0, 0, 0, 0x00,  0x01, 39,  49, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01, 39,  49, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01, 39,  49, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01, 39,  49, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01, 39,  49, 0x00},//10
            {0x03, 0, 0, 0, 0x00,  0x01, 39,  49, 0x00, 0x02, 49,  51, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01, 39,  49, 0x00},//12
    };

    /**
     * Rows 1 to 12 equal basic, including the three-group row 11. After that, odd rows 13 to 19
     * add 0x03 at 41, 85, while even rows fall back to two groups.
     */
    private final int[][] talk = {{0x2, 0, 0, 0, 0x00,  0x01, 39,  49, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01, 39,  49, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01, 39,  49, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01, 39,  49, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01, 39,  49, 0x00},//5
            {0x02, 0, 0, 0, 0x00,  0x01, 39,  49, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01, 39,  49, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01, 39,  49, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01, 39,  49, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01, 39,  49, 0x00},//10
            {0x03, 0, 0, 0, 0x00,  0x01, 39,  49, 0x00, 0x02, 49,  51, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01, 39,  49, 0x00},//12
            {0x03, 0, 0, 0, 0x00,  0x01, 39,  49, 0x00, 0x03, 41,  85, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01, 39,  49, 0x00},//14
            {0x03, 0, 0, 0, 0x00,  0x01, 39,  49, 0x00, 0x03, 41,  85, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01, 39,  49, 0x00},//16
            {0x03, 0, 0, 0, 0x00,  0x01, 39,  49, 0x00, 0x03, 41,  85, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01, 39,  49, 0x00},//18
            {0x03, 0, 0, 0, 0x00,  0x01, 39,  49, 0x00, 0x03, 41,  85, 0x00},//19
    };

    /**
     * Rows 1 to 10 use the common row; rows 11 to 20 alternate 0x05 at 39, 53 and 0x06 at 39, 47,
     * five pairs in all, and every row stays 9 ints long.
     */
    private final int[][] happy = {{0x2, 0, 0, 0, 0x00,  0x01,  39,  49, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01,  39,  49, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01,  39,  49, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01,  39,  49, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01,  39,  49, 0x00},//5
            {0x02, 0, 0, 0, 0x00,  0x01,  39,  49, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01,  39,  49, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01,  39,  49, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01,  39,  49, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01,  39,  49, 0x00},//10
            {0x02, 0, 0, 0, 0x00,  0x05,  39,  53, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x06,  39,  47, 0x00},//12
            {0x02, 0, 0, 0, 0x00,  0x05,  39,  53, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x06,  39,  47, 0x00},//14
            {0x02, 0, 0, 0, 0x00,  0x05,  39,  53, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x06,  39,  47, 0x00},//16
            {0x02, 0, 0, 0, 0x00,  0x05,  39,  53, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x06,  39,  47, 0x00},//18
            {0x02, 0, 0, 0, 0x00,  0x05,  39,  53, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x06,  39,  47, 0x00},//20
    };

    /**
     * Rows 11 to 20 alternate 0x07 at 39, 55 and 0x08 at 39, 51, all in the two-group form, so no
     * row here grows to 13 ints.
     */
    private final int[][] sad = {{0x2, 0, 0, 0, 0x00,  0x01,  39,  49, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01,  39,  49, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01,  39,  49, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01,  39,  49, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01,  39,  49, 0x00},//5
            {0x02, 0, 0, 0, 0x00,  0x01,  39,  49, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01,  39,  49, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01,  39,  49, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01,  39,  49, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x01,  39,  49, 0x00},//10
            {0x02, 0, 0, 0, 0x00,  0x07,  39,  55, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x08,  39,  51, 0x00},//12
            {0x02, 0, 0, 0, 0x00,  0x07,  39,  55, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x08,  39,  51, 0x00},//14
            {0x02, 0, 0, 0, 0x00,  0x07,  39,  55, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x08,  39,  51, 0x00},//16
            {0x02, 0, 0, 0, 0x00,  0x07,  39,  55, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x08,  39,  51, 0x00},//18
            {0x02, 0, 0, 0, 0x00,  0x07,  39,  55, 0x00},
            {0x02, 0, 0, 0, 0x00,  0x08,  39,  51, 0x00},//20
    };

    /**
     * X offsets are ±40 and each left/right pair shares its Y, except the result pair, whose Y
     * values are 120 and -400.
     */
    private final int scenarioLeftX = -40, scenarioLeftY = -30;
    private final int scenarioRightX = 40, scenarioRightY = -30;
    private final int vsLeftX = -40, vsLeftY = -180;
    private final int vsRightX = 40, vsRightY = -180;
    private final int eatPaeLeftX = -40, eatPaeLeftY = -390;
    private final int eatPaeRightX = 40, eatPaeRightY = -390;
    private final int resultLeftX = -40, resultLeftY = 120;
    private final int resultRightX = 40, resultRightY = -400;

    /**
     * init stores into charImg, so the array has to exist before the call; its ten slots are
     * indices 0 to 9 that init writes.
     */
    public CharData_11() {
        charImg = new Bitmap[10];
        init();
    }

    @Override
    public void init(){
        charImg[0] = Utils.image_Load("image/char/char_11/body.png");
        charImg[1] = Utils.image_Load("image/char/char_11/b_0.png");
        charImg[2] = Utils.image_Load("image/char/char_11/b_1.png");
        charImg[3] = Utils.image_Load("image/char/char_11/b_2.png");
        charImg[4] = Utils.image_Load("image/char/char_11/b_3.png");
        charImg[5] = Utils.image_Load("image/char/char_11/w_0.png");
        charImg[6] = Utils.image_Load("image/char/char_11/w_1.png");
        charImg[7] = Utils.image_Load("image/char/char_11/f_0.png");
        charImg[8] = Utils.image_Load("image/char/char_11/f_1.png");
        charImg[9] = Utils.image_Load("image/char/char_11/name.png");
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
