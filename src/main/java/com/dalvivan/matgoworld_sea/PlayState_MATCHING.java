/*
 * Runs a pre-match screen with four sub-states: choosing an opponent from a grid of 14 characters,
 * a notice that the opponent is already cleared, choosing the player's own character, and a notice
 * that the character is not owned. run, paint, pointPressed and backKeyPressed each switch on
 * `state` and call the method for that sub-state, so a handler that changes `state` changes what
 * the next frame draws and which input is accepted. init must run before paint, because it loads
 * every bitmap and sets the starting selections; destroy drops them. Confirming a valid pair
 * stores both picks in the players, saves, and hands control to the viewer's VS state.
 */
package com.dalvivan.matgoworld_sea;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class PlayState_MATCHING implements StateView
{
    private ViewerPlay viewerPlay;

    /**
     * Indices used below: 0 and 1 are backdrop layers, 2 is the opponent-screen header, 3 and 4
     * are the left and right money panels, and 5 is the own-character header.
     */
    private Bitmap[] matchingImg;
    /**
     * The four character arrays each hold 14 images indexed by character number 0..13, the same
     * index used by charAbility, charPosition, facePosition, GameInfo.clearCharCheck and
     * GameInfo.myCharGet.
     */
    private Bitmap[] charThumbnailImg;
    private Bitmap[] charBodyImg;
    private Bitmap[] charFaceImg;
    private Bitmap[] charNameImg;
    /**
     * selectImg[0] is drawn at alpha 120 over unavailable slots, [1] and [2] alternate as the
     * blinking cursor through aniCount%2, and [3] marks the chosen opponent.
     */
    private Bitmap[] selectImg;

    // per character index: {ability title, ability description}
    private final String[][] charAbility = {
            {"[\ubb34\uac1c\ub150 \ud1a0\ub07c] \ud6a8\uacfc",
                    "/\ud754/\ub4e6 /\uc2dc /2/\ubc30 /\ucd94/\uac00"},
            {"[\uc74c \ub9e4] \ud6a8\uacfc", "/3/\uace0 /\uc120/\ud0dd /\uc2dc /2/\ubc30 /\ucd94/\uac00"},
            {"[\ud035\ubc30\ub2ec \uac70\ubd81\uc774] \ud6a8\uacfc",
                    "/\uad11/\ubc15 /\uc50c/\uc6b0/\uace0 /\uc2b9/\ub9ac /\uc2dc /2/\ubc30 /\ucd94/\uac00"},
            {"[\uc2dd\uc2e0 \ub300\uc2e0 \uace0\ub798] \ud6a8\uacfc",
                    "/\ucabd/\ud558/\uae30/, /\ubed1/\uba39/\uae30 /\uc2dc /2/\ubc30 /\ucd94/\uac00"},
            {"[\uc090\uce68\uc6a9\uc655 \uc090\ub9ac\ub9ac] \ud6a8\uacfc",
                    "/\ubbf8/\uc158 /\uc131/\uacf5 /\uc2dc /2/\ubc30 /\ucd94/\uac00"},
            {"[\uae09\ud765\ubd84 \uc0c1\uc5b4] \ud6a8\uacfc",
                    "/\uc870/\ucee4 /\ud68d/\ub4dd /\uc2dc /2/\ubc30 /\ucd94/\uac00"},
            {"[\ubcc0\ud0dc \ub108\uad74] \ud6a8\uacfc",
                    "/\uc30d/\ud53c /\ud68d/\ub4dd /\uc2dc /2/\ubc30 /\ucd94/\uac00"},
            {"[\uc0c1\uaf34\ud1b5 \ube60\uac00\uc57c\ub85c] \ud6a8\uacfc",
                    "/\ubb34/\uc870/\uac74 /2/\ubc30 /\ucd94/\uac00/, /\ubbf8/\uc158 /\uc131/\uacf5 /\uc2dc /2/\ubc30 /\ucd94/\uac00"},
            {"[\ubb34\ubc95 \uac08\ub9e4\uae30] \ud6a8\uacfc",
                    "/\uace0/\ub3c4/\ub9ac /\uc644/\uc131 /\uc2dc /2/\ubc30 /\ucd94/\uac00"},
            {"[\uc6b0\uc8fc\uc2e0 \uc758\uc0ac \ubcf5\uc5b4] \ud6a8\uacfc",
                    "/\ud53c/\ubc15 /\uc50c/\uc6b0/\uace0 /\uc2b9/\ub9ac /\uc2dc /2/\ubc30 /\ucd94/\uac00"},
            {"[\ubc84\ub7ed\ub300\uc2e0 \ubc14\ub2e4\ud45c\ubc94] \ud6a8\uacfc",
                    "/\uccad/,/\ud64d/,/\ucd08 /\ub2e8 /\uc644/\uc131 /\uc2dc /2/\ubc30 /\ucd94/\uac00"},
            {"[\uaf2c\uaf2c\ub9c8 \uba54\uae30] \ud6a8\uacfc",
                    "/\ub450/\uc7a5 /\ud3ed/\ud0c4 /\uc2dc /2/\ubc30 /\ucd94/\uac00"},
            {"[\uc57d\uac04 \ubaa8\uc9c8 \ubb38\uc5b4] \ud6a8\uacfc",
                    "/\ub530/\ub2e5/,/\ubed1 /\uc2dc /2/\ubc30 /\ucd94/\uac00"},
            {"[\ud3ed\uc8fc \ud1a0\ub07c] \ud6a8\uacfc", "/\ud3ed/\ud0c4 /\uc2dc /2/\ubc30 /\ucd94/\uac00"}};
    /**
     * These values are case labels in the switch statements, so they must stay final with literal
     * initialisers and stay distinct.
     */
    private final int S_NPC_CHAR_SELECT = 0;
    private final int S_NPC_CHAR_SELECT_FAIL = 1;
    private final int S_MY_CHAR_SELECT = 2;
    private final int S_MY_CHAR_SELECT_FAIL = 3;
    /**
     * Per character {x, y} body offset. The own character is placed at cX - x and the opponent at
     * cX + x, both at cY - 50 + y. For example, index 4 {40,70} puts the opponent's body at
     * (cX+40, cY+20).
     */
    private final short[][] charPosition = {{40,70},{40,140},{70,120},{30,110},{40,70},{20,90},
            {50,140},{50,140},{50,140},{20,140},{60,100},{40,120},{50,140},{20,70}};
    /**
     * Face offset relative to the body; its x is subtracted on the own side and added on the
     * opponent side. Entries must stay within byte range -128..127, or the initialiser will not
     * compile.
     */
    private final byte[][] facePosition = {{72,110},{16,38},{21,79},{33,73},{43,95},{68,95},
            {43,32},{30,62},{56,51},{51,57},{24,66},{39,49},{22,49},{87,123}};
    /**
     * myCharSelect is the committed own pick and npcCharselect the opponent pick. tempCharselect
     * is only the cursor on the own-character screen, and it is copied to myCharSelect only when
     * an owned character is confirmed.
     */
    private int myCharSelect;
    private int npcCharselect;
    private int tempCharselect;

    private int state;
    private int sub_state;
    /**
     * speedCount divides frames so that aniCount advances once every four run calls. aniCount
     * wraps 0..9, but only its parity is read when drawing the cursor.
     */
    private int speedCount;
    private int aniCount;

    public PlayState_MATCHING(ViewerPlay viewerPlay)
    {
        this.viewerPlay = viewerPlay;
    }

    @Override
    public void init()
    {
        aniCount = 0;
        speedCount = 0;

        // The starting own pick comes from the saved player record; it indexes the 14-entry
        // arrays, so it must be 0..13 or 99.
        myCharSelect = GameInfo.mainViewer.player[0].imgKind;
        // The opponent always starts on character 4, whatever was chosen before.
        npcCharselect = 4;

        matchingImg = new Bitmap[6];
        matchingImg[0] = Utils.image_Load("image/menu/i_menuBack_2.png");
        matchingImg[1] = Utils.image_Load("image/menu/i_menuBack_3.png");
        matchingImg[2] = Utils.image_Load("image/vs/i_matching_0.png");
        matchingImg[3] = Utils.image_Load("image/vs/i_vs_0.png");
        matchingImg[4] = Utils.image_Load("image/vs/i_vs_1.png");
        matchingImg[5] = Utils.image_Load("image/vs/i_matching_1.png");

        // Images are loaded from numbered asset paths, so the loop bounds of 14 must match the
        // number of char_N folders.
        charThumbnailImg = new Bitmap[14];
        for (int i=0;i<charThumbnailImg.length;i++)
            charThumbnailImg[i] = Utils.image_Load("image/char/char_" + i + ".png");

        charBodyImg = new Bitmap[14];
        for (int i=0;i<charBodyImg.length;i++)
            charBodyImg[i] = Utils.image_Load("image/char/char_" + i + "/body.png");

        charFaceImg = new Bitmap[14];
        for (int i=0;i<charFaceImg.length;i++)
            charFaceImg[i] = Utils.image_Load("image/char/char_" + i + "/b_0.png");

        charNameImg = new Bitmap[14];
        for (int i=0;i<charNameImg.length;i++)
            charNameImg[i] = Utils.image_Load("image/char/char_" + i + "/name.png");

        selectImg = new Bitmap[4];
        for (int i=0;i<selectImg.length;i++)
            selectImg[i] = Utils.image_Load("image/char/select_" + i + ".png");

        // Each entry to this screen starts in opponent selection.
        state = S_NPC_CHAR_SELECT;
    }

    @Override
    public void destroy()
    {
        // Each array is handed to Utils.array_Init and then set to null. After this, paint would
        // throw NullPointerException until init runs again.
        Utils.array_Init(matchingImg);
        matchingImg = null;

        Utils.array_Init(charThumbnailImg);
        charThumbnailImg = null;

        Utils.array_Init(selectImg);
        selectImg = null;

        Utils.array_Init(charBodyImg);
        charBodyImg = null;

        Utils.array_Init(charFaceImg);
        charFaceImg = null;

        Utils.array_Init(charNameImg);
        charNameImg = null;
    }

    @Override
    public void setSubState(int sub_state)
    {
        //EMPTY
    }

    @Override
    public void returnState()
    {
        //EMPTY
    }

    @Override
    public void run()
    {
        // Only the two selection states advance the blink counter. In the two notice states the
        // cursor beneath the overlay stays frozen on its last frame.
        switch(state)
        {
            case S_NPC_CHAR_SELECT:
                runNPC_CHAR_SELECT();
                break;
            case S_NPC_CHAR_SELECT_FAIL:
                break;
            case S_MY_CHAR_SELECT:
                runMY_CHAR_SELECT();
                break;
            case S_MY_CHAR_SELECT_FAIL:
                break;
        }
    }

    @Override
    public void paint(Canvas g, Paint paint)
    {
        // The screen centre is read each frame and passed down, so every coordinate below is
        // relative to it.
        float cX = GameInfo.cX;
        float cY = GameInfo.cY;

        switch(state)
        {
            case S_NPC_CHAR_SELECT:
                drawNPC_CHAR_SELECT(g, paint, cX, cY);
                break;
            case S_NPC_CHAR_SELECT_FAIL:
                drawNPC_CHAR_SELECT_FAIL(g, paint, cX, cY);
                break;
            case S_MY_CHAR_SELECT:
                drawMY_CHAR_SELECT(g, paint, cX, cY);
                break;
            case S_MY_CHAR_SELECT_FAIL:
                drawMY_CHAR_SELECT_FAIL(g, paint, cX, cY);
                break;
        }
    }
    @Override
    public void pointPressed(float x, float y)
    {
        switch(state)
        {
            case S_NPC_CHAR_SELECT:
                pressedNPC_CHAR_SELECT(x, y);
                break;
            case S_NPC_CHAR_SELECT_FAIL:
                pressedNPC_CHAR_SELECT_FAIL(x, y);
                break;
            case S_MY_CHAR_SELECT:
                pressedMY_CHAR_SELECT(x, y);
                break;
            case S_MY_CHAR_SELECT_FAIL:
                pressedMY_CHAR_SELECT_FAIL(x, y);
                break;
        }
    }
    /**
     * Only presses act on this screen; drags and releases are ignored.
     */
    @Override
    public void pointDragged(float x, float y)
    {
    }
    @Override
    public void pointReleased(float x, float y)
    {
    }
    @Override
    public void backKeyPressed()
    {
        switch(state)
        {
            case S_NPC_CHAR_SELECT:
                backKeyNPC_CHAR_SELECT();
                break;
            case S_NPC_CHAR_SELECT_FAIL:
                backKeyNPC_CHAR_SELECT_FAIL();
                break;
            case S_MY_CHAR_SELECT:
                backKeyMY_CHAR_SELECT();
                break;
            case S_MY_CHAR_SELECT_FAIL:
                backKeyMY_CHAR_SELECT_FAIL();
                break;
        }
    }
    @Override
    public void chargeResult(int result)
    {
        //EMPTY
    }
    @Override
    public boolean isEventPossible()
    {
        @SuppressWarnings("UnusedAssignment")
        boolean event = false;

        // The switch has only a default branch, so the result is false in every state.
        switch(state)
        {
            default:
                event = false;
                break;
        }

        return event;
    }

    /**
     * Draws the backdrop, the header frame and all 14 thumbnails in rows of 5, 4, 3 and 2. Columns
     * are 96 apart, rows are 77 apart, and each row starts 48 further right, which forms a
     * triangle. For example, index 10 is row three with i=1, at (cX-48, cY-116).
     * drawNPC_CHAR_SELECT, drawMY_CHAR_SELECT and both hit tests repeat this geometry, so it must
     * change everywhere together.
     */
    void drawBACK(Canvas g, Paint paint, float cX, float cY)
    {
        GameInfo.mainViewer.drawMainBack1(g, paint);
        Utils_Draw.drawImage(g, paint, matchingImg[0], cX, cY - 350, 1);

        Utils_Draw.drawImage(g, paint, matchingImg[1], cX - 240 + 95, cY - 350 + 23, 3);

        for(int i = 0; i < 5; i++)
            Utils_Draw.drawImage(g, paint, charThumbnailImg[i], cX - 240 + i * 96, cY - 270, 0);
        for(int i = 0; i < 4; i++)
            Utils_Draw.drawImage(g, paint, charThumbnailImg[i+5], cX - 240 + 48 + i * 96, cY - 270 + 77, 0);
        for(int i = 0; i < 3; i++)
            Utils_Draw.drawImage(g, paint, charThumbnailImg[i+9], cX - 240 + 96 + i * 96, cY - 270 + 77 + 77, 0);
        for(int i = 0; i < 2; i++)
            Utils_Draw.drawImage(g, paint, charThumbnailImg[i+12], cX - 240 + 96 + 48 + i * 96, cY - 270 + 77 + 77 + 77, 0);
    }

    /**
     * speedCount counts 1..4 and resets on reaching 4, so aniCount steps once every four frames
     * and the cursor image toggles at that rate.
     */
    void runNPC_CHAR_SELECT()
    {
        if(++speedCount > 3)
        {
            speedCount = 0;
            if(++aniCount > 9)
                aniCount = 0;
        }
    }

    void drawNPC_CHAR_SELECT(Canvas g, Paint paint, float cX, float cY)
    {
        drawBACK(g, paint, cX, cY);
        // This header image is the only drawn element that tells this screen apart from the
        // own-character screen, which uses matchingImg[5].
        Utils_Draw.drawImage(g, paint, matchingImg[2], cX - 240 + 95 + 40, cY - 350 + 7, 0);

        for(int i = 0; i < 5; i++)
        {
            // Opponents already cleared get the dim overlay. The alpha is restored to 255 straight
            // away because the same Paint is reused for every later draw.
            if(GameInfo.clearCharCheck[i] == 1) {
                paint.setAlpha(120);
                Utils_Draw.drawImage(g, paint, selectImg[0], cX - 240 + i * 96, cY - 270, 0);
                paint.setAlpha(255);
            }
            // The own pick and the opponent marker can fall on the same slot. The marker is drawn
            // second, so it ends up on top; both are shifted by (-4,-5) to frame the thumbnail.
            if(myCharSelect == i)
                Utils_Draw.drawImage(g, paint, selectImg[aniCount%2+1], cX - 240 + i * 96 - 4, cY - 270 - 5, 0);
            if(npcCharselect == i)
                Utils_Draw.drawImage(g, paint, selectImg[3], cX - 240 + i * 96 - 4, cY - 270 - 5, 0);
        }
        for(int i = 0; i < 4; i++)
        {
            if(GameInfo.clearCharCheck[i+5] == 1) {
                paint.setAlpha(120);
                Utils_Draw.drawImage(g, paint, selectImg[0], cX - 240 + 48 + i * 96, cY - 270 + 77, 0);
                paint.setAlpha(255);
            }
            if(myCharSelect == i+5)
                Utils_Draw.drawImage(g, paint, selectImg[aniCount%2+1], cX - 240 + 48 + i * 96 - 4, cY - 270 + 77 - 5, 0);
            if(npcCharselect == i+5)
                Utils_Draw.drawImage(g, paint, selectImg[3], cX - 240 + 48 + i * 96 - 4, cY - 270 + 77 - 5, 0);
        }
        for(int i = 0; i < 3; i++)
        {
            if(GameInfo.clearCharCheck[i+9] == 1) {
                paint.setAlpha(120);
                Utils_Draw.drawImage(g, paint, selectImg[0], cX - 240 + 96 + i * 96, cY - 270 + 77 + 77, 0);
                paint.setAlpha(255);
            }
            if(myCharSelect == i+9)
                Utils_Draw.drawImage(g, paint, selectImg[aniCount%2+1], cX - 240 + 96 + i * 96 - 4, cY - 270 + 77 + 77 - 5, 0);
            if(npcCharselect == i+9)
                Utils_Draw.drawImage(g, paint, selectImg[3], cX - 240 + 96 + i * 96 - 4, cY - 270 + 77 + 77 - 5, 0);
        }
        for(int i = 0; i < 2; i++)
        {
            if(GameInfo.clearCharCheck[i+12] == 1) {
                paint.setAlpha(120);
                Utils_Draw.drawImage(g, paint, selectImg[0], cX - 240 + 96 + 48 + i * 96, cY - 270 + 77 + 77 + 77, 0);
                paint.setAlpha(255);
            }
            if(myCharSelect == i+12)
                Utils_Draw.drawImage(g, paint, selectImg[aniCount%2+1], cX - 240 + 96 + 48 + i * 96 - 4, cY - 270 + 77 + 77 + 77 - 5, 0);
            if(npcCharselect == i+12)
                Utils_Draw.drawImage(g, paint, selectImg[3], cX - 240 + 96 + 48 + i * 96 - 4, cY - 270 + 77 + 77 + 77 - 5, 0);
        }

        // The own character sits left of centre, drawn through drawImageHandle with its face
        // offset subtracted. The opponent, below, sits right of centre through plain drawImage.
        if (myCharSelect != 99)
        {
            Utils_Draw.drawImageHandle(g, paint, charBodyImg[myCharSelect], cX - charPosition[myCharSelect][0], cY - 50 + charPosition[myCharSelect][1], 0, 0, -1, 1);
            Utils_Draw.drawImageHandle(g, paint, charFaceImg[myCharSelect], cX - charPosition[myCharSelect][0] - facePosition[myCharSelect][0], cY - 50 + charPosition[myCharSelect][1] + facePosition[myCharSelect][1], 0, 0, -1, 1);

            Utils_Draw.drawImage(g, paint, matchingImg[3], cX - 240, cY - 50 + 350, 0);
            // The left panel shows player[0]'s money and the right panel player[1]'s, each with
            // the matching character's name image.
            Utils_Draw.drawMoney(g, paint, GameInfo.mainViewer.player[0].money.getMoney(), GameInfo.mainViewer.numberImg[7], -3, GameInfo.mainViewer.numberUnitImg[0], cX - 240 + 234 - 32, cY - 50 + 350 + 13);
            Utils_Draw.drawImage(g, paint, charNameImg[myCharSelect], cX - 240 + 22, cY - 50 + 350 + 10, 4);
        }

        if (npcCharselect != 99)
        {
            Utils_Draw.drawImage(g, paint, charBodyImg[npcCharselect], cX + charPosition[npcCharselect][0], cY - 50 + charPosition[npcCharselect][1], 0);
            Utils_Draw.drawImage(g, paint, charFaceImg[npcCharselect], cX + charPosition[npcCharselect][0] + facePosition[npcCharselect][0], cY - 50 + charPosition[npcCharselect][1] + facePosition[npcCharselect][1], 0);

            Utils_Draw.drawImage(g, paint, matchingImg[4], cX + 240, cY - 50 + 350, 2);
            Utils_Draw.drawMoney(g, paint, GameInfo.mainViewer.player[1].money.getMoney(), GameInfo.mainViewer.numberImg[7], -3, GameInfo.mainViewer.numberUnitImg[0], cX + 240 - 32, cY - 50 + 350 + 13);
            Utils_Draw.drawImage(g, paint, charNameImg[npcCharselect], cX + 240 - 22, cY - 50 + 350 + 10, 6);
        }

        // The left button opens own-character selection and the right button confirms the match.
        // Their hit boxes are in pressedNPC_CHAR_SELECT.
        Utils_Draw.drawImage(g, paint, GameInfo.mainViewer.buttonImg[2], cX - 220, cY + 350, 0);
        Utils_Draw.setColor(paint, 255, 255, 255);
        Utils_Draw.drawString(g, paint, "캐릭터변경", cX - 220 + 80, cY + 350 + 5, 1, 22);

        Utils_Draw.drawImage(g, paint, GameInfo.mainViewer.buttonImg[1], cX + 100, cY + 350, 1);
        Utils_Draw.drawImage(g, paint, GameInfo.mainViewer.buttonTextImg[0], cX + 100, cY + 19 + 350, 3);
    }

    void pressedNPC_CHAR_SELECT(float x, float y)
    {
        // The box spans x cX-220..cX-60 and y cY+345..cY+395, which covers the left button drawn
        // at (cX-220, cY+350).
        if( x > GameInfo.cX - 220 &&
                x < GameInfo.cX - 220 + 160 &&
                y > GameInfo.cY + 350 - 5 &&
                y < GameInfo.cY + 350 - 5 + 50)
        {
            // The cursor is seeded with the current pick, so the own-character screen opens on it.
            // aniCount is reset so the blink starts from a known frame.
            tempCharselect = myCharSelect;
            aniCount = 0;
            state = S_MY_CHAR_SELECT;
            GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
        }

        else if(x > GameInfo.cX + 100 - 70 &&
                x < GameInfo.cX + 100 + 70 &&
                y > GameInfo.cY + 350 - 5 &&
                y < GameInfo.cY + 350 + 40 + 5)
        {
            // The cleared check runs only on confirm, so tapping a cleared opponent still moves
            // the marker; the notice appears when the player tries to start the match.
            if(GameInfo.clearCharCheck[npcCharselect] == 1) {
                state = S_NPC_CHAR_SELECT_FAIL;
                GameInfo.vibratorManager.playVibrator(GameInfo.vibration, 100);
                GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
            } else {
                // The picks are stored before the save and writePlayerData calls and before
                // loadCharImg, so the saved records and loaded images both reflect the new choice.
                // The cast to byte holds because indices are 0..13.
                GameInfo.mainViewer.player[0].imgKind = (byte)myCharSelect;
                GameInfo.mainViewer.player[1].imgKind = (byte)npcCharselect;
                GameInfo.infinity_playing = 1;
                GameInfo.saveData.dataSave(0);
                GameInfo.mainViewer.player[0].writePlayerData(0);
                GameInfo.mainViewer.player[1].writePlayerData(1);
                viewerPlay.loadCharImg();
                viewerPlay.setStateViewer(viewerPlay.s_VS);
            }
        }

        else
        {
            // Each cell is hit-tested over 96 px of width but only the y band 12..74 inside its 77
            // px row. The four bands are disjoint, so at most one row loop matches. Because the
            // comparisons are strict, a tap exactly on a border selects nothing and npcCharselect
            // keeps its value.
            for(int i = 0; i < 5; i++)
                if(x > GameInfo.cX - 240 + i * 96 &&
                        x < GameInfo.cX - 240 + i * 96 + 96 &&
                        y > GameInfo.cY - 270 + 12 &&
                        y < GameInfo.cY - 270 + 98 - 24)
                {
                    npcCharselect = 0 + i;
                    break;
                }
            for(int i = 0; i < 4; i++)
                if(x > GameInfo.cX - 240 + 48 + i * 96 &&
                        x < GameInfo.cX - 240 + 48 + i * 96 + 96 &&
                        y > GameInfo.cY - 270 + 77 + 12 &&
                        y < GameInfo.cY - 270 + 77 + 98 - 24)
                {
                    npcCharselect = 5 + i;
                    break;
                }
            for(int i = 0; i < 3; i++)
                if(x > GameInfo.cX - 240 + 96 + i * 96 &&
                        x < GameInfo.cX - 240 + 96 + i * 96 + 96 &&
                        y > GameInfo.cY - 270 + 77 + 77 + 12 &&
                        y < GameInfo.cY - 270 + 77 + 77 + 98 - 24)
                {
                    npcCharselect = 9 + i;
                    break;
                }
            for(int i = 0; i < 2; i++)
                if(x > GameInfo.cX - 240 + 96 + 48 + i * 96 &&
                        x < GameInfo.cX - 240 + 96 + 48 + i * 96 + 96 &&
                        y > GameInfo.cY - 270 + 77 + 77 + 77 + 12 &&
                        y < GameInfo.cY - 270 + 77 + 77 + 77 + 98 - 24)
                {
                    npcCharselect = 12 + i;
                    break;
                }
            GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_move, false);
        }
    }

    /**
     * Back leaves for main viewer state 0 without saving, so the picks made here are not stored.
     */
    void backKeyNPC_CHAR_SELECT()
    {
        GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_back, false);
        GameInfo.mainViewer.setViewerState(0);
    }

    /**
     * The full selection screen is drawn first so it shows through the 120-alpha black layer that
     * covers the 480x800 play area. A window with two yellow lines and an OK button is then drawn
     * on top.
     */
    void drawNPC_CHAR_SELECT_FAIL(Canvas g, Paint paint, float cX, float cY)
    {
        drawNPC_CHAR_SELECT(g, paint, cX, cY);

        Utils_Draw.setColor(paint, 0, 0, 0);
        paint.setAlpha(120);
        Utils_Draw.fillRect(g, paint, cX - 240, cY - 400, 480, 800);
        paint.setAlpha(255);

        GameInfo.mainViewer.drawWindow2(g, paint, cX, cY - 100, 42, 22);

        Utils_Draw.setColor(paint, 255, 255 ,0);
        Utils_Draw.drawString(g, paint, "이미 클리어한 대전상대 입니다.", cX, cY - 20, 5, 24);
        Utils_Draw.drawString(g, paint, "다른 상대를 선택해 주세요!", cX, cY - 20 + 30, 5, 24);

        Utils_Draw.drawImage(g, paint, GameInfo.mainViewer.buttonImg[1], cX, cY + 50, 1);
        Utils_Draw.drawImage(g, paint, GameInfo.mainViewer.buttonTextImg[2], cX, cY + 19 + 50, 3);
    }

    /**
     * Only the OK button (cX±70, cY+45..cY+95) closes the notice. npcCharselect is left on the
     * cleared opponent, so the player must pick another before confirming again.
     */
    void pressedNPC_CHAR_SELECT_FAIL(float x, float y)
    {
        if( x > GameInfo.cX - 70 &&
                x < GameInfo.cX + 70 &&
                y > GameInfo.cY + 50 - 5 &&
                y < GameInfo.cY + 50 + 40 + 5)
        {
            state = S_NPC_CHAR_SELECT;
            GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_back, false);
        }
    }

    /**
     * Back behaves like OK and returns to opponent selection.
     */
    void backKeyNPC_CHAR_SELECT_FAIL()
    {
        state = S_NPC_CHAR_SELECT;
        GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_back, false);
    }

    void runMY_CHAR_SELECT()
    {
        if(++speedCount > 3)
        {
            speedCount = 0;

            if(++aniCount > 9)
                aniCount = 0;
        }
    }

    /**
     * Here the dim overlay marks characters not owned (myCharGet 0) instead of cleared ones. Only
     * the cursor is shown, with no opponent marker and no money panels.
     */
    void drawMY_CHAR_SELECT(Canvas g, Paint paint, float cX, float cY)
    {
        drawBACK(g, paint, cX, cY);
        Utils_Draw.drawImage(g, paint, matchingImg[5], cX - 240 + 95 + 40, cY - 350 + 7, 0);

        for(int i = 0; i < 5; i++)
        {
            if(GameInfo.myCharGet[i] == 0) {
                paint.setAlpha(120);
                Utils_Draw.drawImage(g, paint, selectImg[0], cX - 240 + i * 96, cY - 270, 0);
                paint.setAlpha(255);
            }
            if(tempCharselect == i)
                Utils_Draw.drawImage(g, paint, selectImg[aniCount%2+1], cX - 240 + i * 96 - 4, cY - 270 - 5, 0);
        }
        for(int i = 0; i < 4; i++)
        {
            if(GameInfo.myCharGet[i+5] == 0) {
                paint.setAlpha(120);
                Utils_Draw.drawImage(g, paint, selectImg[0], cX - 240 + 48 + i * 96, cY - 270 + 77, 0);
                paint.setAlpha(255);
            }
            if(tempCharselect == i+5)
                Utils_Draw.drawImage(g, paint, selectImg[aniCount%2+1], cX - 240 + 48 + i * 96 - 4, cY - 270 + 77 - 5, 0);
        }
        for(int i = 0; i < 3; i++)
        {
            if(GameInfo.myCharGet[i+9] == 0) {
                paint.setAlpha(120);
                Utils_Draw.drawImage(g, paint, selectImg[0], cX - 240 + 96 + i * 96, cY - 270 + 77 + 77, 0);
                paint.setAlpha(255);
            }
            if(tempCharselect == i+9)
                Utils_Draw.drawImage(g, paint, selectImg[aniCount%2+1], cX - 240 + 96 + i * 96 - 4, cY - 270 + 77 + 77 - 5, 0);
        }
        for(int i = 0; i < 2; i++)
        {
            if(GameInfo.myCharGet[i+12] == 0) {
                paint.setAlpha(120);
                Utils_Draw.drawImage(g, paint, selectImg[0], cX - 240 + 96 + 48 + i * 96, cY - 270 + 77 + 77 + 77, 0);
                paint.setAlpha(255);
            }
            if(tempCharselect == i+12)
                Utils_Draw.drawImage(g, paint, selectImg[aniCount%2+1], cX - 240 + 96 + 48 + i * 96 - 4, cY - 270 + 77 + 77 + 77 - 5, 0);
        }

        if (tempCharselect != 99)
        {
            Utils_Draw.drawImageHandle(g, paint, charBodyImg[tempCharselect], cX - charPosition[tempCharselect][0], cY - 50 + charPosition[tempCharselect][1], 0, 0, -1, 1);
            Utils_Draw.drawImageHandle(g, paint, charFaceImg[tempCharselect], cX - charPosition[tempCharselect][0] - facePosition[tempCharselect][0], cY - 50 + charPosition[tempCharselect][1] + facePosition[tempCharselect][1], 0, 0, -1, 1);

            Utils_Draw.drawImage(g, paint, charNameImg[tempCharselect], cX - 140, cY + 350 - 40, 1);
        }

        GameInfo.mainViewer.drawWindow2(g, paint, cX + 90, cY + 130, 24, 18);
        Utils_Draw.setColor(paint, 255, 255, 255);
        // The ability title and wrapped description are looked up by the cursor index, so they
        // update as soon as a cell is tapped, before any confirmation.
        Utils_Draw.drawString(g, paint, charAbility[tempCharselect][0], cX + 90 - 120, cY + 130 + 30, 0, 22);
        Utils_Draw.drawString_row2(g, paint, charAbility[tempCharselect][1], cX + 90 - 120 + 10, cY + 130 + 30 + 60, 220, 30, 0, 255, 255, 255, 255, 22);

        Utils_Draw.drawImage(g, paint, GameInfo.mainViewer.buttonImg[1], cX, cY + 350, 1);
        Utils_Draw.drawImage(g, paint, GameInfo.mainViewer.buttonTextImg[0], cX, cY + 19 + 350, 3);
    }

    /**
     * The confirm button is centred at cX this time, matching the button drawn at (cX, cY+350).
     */
    void pressedMY_CHAR_SELECT(float x, float y)
    {
        if(x > GameInfo.cX - 70 &&
                x < GameInfo.cX + 70 &&
                y > GameInfo.cY + 350 - 5 &&
                y < GameInfo.cY + 350 + 40 + 5)
        {
            // An unowned character opens the notice and vibrates. An owned one is committed and
            // returns to opponent selection. The select sound plays in both branches.
            if(GameInfo.myCharGet[tempCharselect] == 0) {
                state = S_MY_CHAR_SELECT_FAIL;
                GameInfo.vibratorManager.playVibrator(GameInfo.vibration, 100);
            } else {
                myCharSelect = tempCharselect;
                aniCount = 0;
                state = S_NPC_CHAR_SELECT;
            }
            GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
        }
        else
        {
            // Same grid hit test as the opponent screen, but only tempCharselect changes, and the
            // move sound plays only when a cell is actually hit.
            for(int i = 0; i < 5; i++)
                if(x > GameInfo.cX - 240 + i * 96 &&
                        x < GameInfo.cX - 240 + i * 96 + 96 &&
                        y > GameInfo.cY - 270 + 12 &&
                        y < GameInfo.cY - 270 + 98 - 24)
                {
                    tempCharselect = 0 + i;
                    GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_move, false);
                    break;
                }
            for(int i = 0; i < 4; i++)
                if(x > GameInfo.cX - 240 + 48 + i * 96 &&
                        x < GameInfo.cX - 240 + 48 + i * 96 + 96 &&
                        y > GameInfo.cY - 270 + 77 + 12 &&
                        y < GameInfo.cY - 270 + 77 + 98 - 24)
                {
                    tempCharselect = 5 + i;
                    GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_move, false);
                    break;
                }
            for(int i = 0; i < 3; i++)
                if(x > GameInfo.cX - 240 + 96 + i * 96 &&
                        x < GameInfo.cX - 240 + 96 + i * 96 + 96 &&
                        y > GameInfo.cY - 270 + 77 + 77 + 12 &&
                        y < GameInfo.cY - 270 + 77 + 77 + 98 - 24)
                {
                    tempCharselect = 9 + i;
                    GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_move, false);
                    break;
                }
            for(int i = 0; i < 2; i++)
                if(x > GameInfo.cX - 240 + 96 + 48 + i * 96 &&
                        x < GameInfo.cX - 240 + 96 + 48 + i * 96 + 96 &&
                        y > GameInfo.cY - 270 + 77 + 77 + 77 + 12 &&
                        y < GameInfo.cY - 270 + 77 + 77 + 77 + 98 - 24)
                {
                    tempCharselect = 12 + i;
                    GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_move, false);
                    break;
                }
        }
    }

    /**
     * Back drops the cursor choice; myCharSelect keeps its last confirmed value.
     */
    void backKeyMY_CHAR_SELECT()
    {
        aniCount = 0;
        state = S_NPC_CHAR_SELECT;
        GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_back, false);
    }

    /**
     * Same layered notice as drawNPC_CHAR_SELECT_FAIL, drawn over the own-character screen and
     * reusing the same window size and button position.
     */
    void drawMY_CHAR_SELECT_FAIL(Canvas g, Paint paint, float cX, float cY)
    {
        drawMY_CHAR_SELECT(g, paint, cX, cY);

        Utils_Draw.setColor(paint, 0, 0, 0);
        paint.setAlpha(120);
        Utils_Draw.fillRect(g, paint, cX - 240, cY - 400, 480, 800);
        paint.setAlpha(255);

        GameInfo.mainViewer.drawWindow2(g, paint, cX, cY - 100, 42, 22);

        Utils_Draw.setColor(paint, 255, 255 ,0);
        Utils_Draw.drawString(g, paint, "아직 획득하지 못한 캐릭터 입니다.", cX, cY - 20, 5, 24);
        Utils_Draw.drawString(g, paint, "캐릭터 획득 후 선택해 주세요!", cX, cY - 20 + 30, 5, 24);

        Utils_Draw.drawImage(g, paint, GameInfo.mainViewer.buttonImg[1], cX, cY + 50, 1);
        Utils_Draw.drawImage(g, paint, GameInfo.mainViewer.buttonTextImg[2], cX, cY + 19 + 50, 3);
    }

    /**
     * Returns to own selection with tempCharselect unchanged, so the cursor stays on the unowned
     * character until another cell is tapped.
     */
    void pressedMY_CHAR_SELECT_FAIL(float x, float y)
    {
        if( x > GameInfo.cX - 70 &&
                x < GameInfo.cX + 70 &&
                y > GameInfo.cY + 50 - 5 &&
                y < GameInfo.cY + 50 + 40 + 5)
        {
            state = S_MY_CHAR_SELECT;
            GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_back, false);
        }
    }

    /**
     * Back behaves like the OK button of this notice.
     */
    void backKeyMY_CHAR_SELECT_FAIL()
    {
        state = S_MY_CHAR_SELECT;
        GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_back, false);
    }
}
