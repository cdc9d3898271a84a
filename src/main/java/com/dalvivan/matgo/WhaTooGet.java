/*
 * Moves the bottom-row cards that a throw and a giri matched into the player's captured piles,
 * updating mission owners, AI eat state and jokBo counters for each card. saveWhatoo walks the row
 * named by throwPae[1], then the row named by giriPae[1]. It passes each card except the one at
 * the slot in index 2 to savePae and blanks that slot with 99. savePae then files the card into
 * the kwang, ten, five or pi pile chosen by whaToo[card][1].
 */
package com.dalvivan.matgo;

import com.dalvivan.matgoworld_sea.GameInfo;

public class WhaTooGet
{
    /**
     * Shared game object; every board, pile, mission and scoring call in this class goes through
     * it.
     */
    MatGoPlay matGoPlay;

    public WhaTooGet(MatGoPlay matGoPlay)
    {
        this.matGoPlay = matGoPlay;
    }

    /**
     * Expects WhaTooThrow to have filled throwPae and giriPae; a 99 at index 1 means that card
     * matched no row, and its pass is skipped.
     */
    public void saveWhatoo(byte player) {
        int i;
        if (WhaToo.throwPae[1] != 99) {
            byte b = 99;
            // Scans from slot 0 until the first 99 or slot 7, so only the packed front of the row
            // is taken.
            for (i = 0; i < 7 && matGoPlay.gamePae.getBottomPae(WhaToo.throwPae[1], i) != 99; i++) {
                // The slot named by index 2 is held back instead of saved. Example: slots 0 to 3
                // are filled and throwPae[2] is 2; slots 0, 1 and 3 are saved, and the slot-2 card
                // ends up alone in slot 0.
                if (WhaToo.throwPae[2] != 99 && WhaToo.throwPae[2] == i) {
                    b = matGoPlay.gamePae.getBottomPae(WhaToo.throwPae[1], i);
                    matGoPlay.gamePae.setBottomPae(WhaToo.throwPae[1], i, 99);
                } else {
                    // A card whose group value whaToo[..][0] is 13 also calls moveEatPae.addP(1).
                    // In game_mode 1 with player 0 on imgKind 5, it also raises double value (0,
                    // 10) to at least 2.
                    if (WhaToo.whaToo[matGoPlay.gamePae.getBottomPae(WhaToo.throwPae[1], i)][0] == 13)
                    {
                        matGoPlay.moveEatPae.addP(1);
                        if ((GameInfo.game_mode == 1) && (GameInfo.mainViewer.player[0].imgKind == 5) && (player == 0) && (matGoPlay.calculate.getDoubleValue(0, 10) < 2))
                            matGoPlay.calculate.setDoubleValue(0, 10, 2);
                    }
                    savePae(player, matGoPlay.gamePae.getBottomPae(WhaToo.throwPae[1], i));
                    matGoPlay.gamePae.setBottomPae(WhaToo.throwPae[1], i, 99);
                }
            }
            // Puts the held-back card back at slot 0 so that row stays on the board.
            if (b != 99) {
                matGoPlay.gamePae.setBottomPae(WhaToo.throwPae[1], 0, b);
            }
        }
        // Same pass for the giri card's row, run after the throw row.
        if (WhaToo.giriPae[1] != 99) {
            byte b = 99;
            for (i = 0; i < 7 && matGoPlay.gamePae.getBottomPae(WhaToo.giriPae[1], i) != 99; i++) {
                if (WhaToo.giriPae[2] != 99 && WhaToo.giriPae[2] == i) {
                    b = matGoPlay.gamePae.getBottomPae(WhaToo.giriPae[1], i);
                    matGoPlay.gamePae.setBottomPae(WhaToo.giriPae[1], i, 99);
                } else {
                    if (WhaToo.whaToo[matGoPlay.gamePae.getBottomPae(WhaToo.giriPae[1], i)][0] == 13)
                    {
                        matGoPlay.moveEatPae.addP(1);
                        if ((GameInfo.game_mode == 1) && (GameInfo.mainViewer.player[0].imgKind == 5) && (player == 0) && (matGoPlay.calculate.getDoubleValue(0, 10) < 2))
                            matGoPlay.calculate.setDoubleValue(0, 10, 2);
                    }
                    savePae(player, matGoPlay.gamePae.getBottomPae(WhaToo.giriPae[1], i));
                    matGoPlay.gamePae.setBottomPae(WhaToo.giriPae[1], i, 99);
                }
            }
            if (b != 99) {
                matGoPlay.gamePae.setBottomPae(WhaToo.giriPae[1], 0, b);
            }
        }
    }

    /**
     * Stores one card for the player. It marks missions and eat state, then files the card by
     * the kind in whaToo[paePosi][1].
     */
    public void savePae(byte player, byte paePosi)
    {
        // Main missions are checked only when the card's group equals that of main mission card 0;
        // each of the four main slots holding this card gets the player as owner.
        if (WhaToo.whaToo[paePosi][0] == WhaToo.whaToo[matGoPlay.mission.getMainMissionPae(0, 0)][0])
        {
            for (int i = 0; i < 4; i++)
            {
                if (paePosi == matGoPlay.mission.getMainMissionPae(i, 0))
                {
                    matGoPlay.mission.setMainMissionPae(i, 1, player);
                }
            }
        }
        // Sub mission slots are checked for every card, whatever its group.
        for (int i = 0; i < 3; i++)
        {
            if (paePosi == matGoPlay.mission.getSubMissionPae(i, 0))
            {
                matGoPlay.mission.setSubMissionPae(i, 1, player);
            }
        }

        // Eat state is indexed by group minus one and is skipped for group 13 and above; for
        // example, group 1 marks index 0.
        if (WhaToo.whaToo[paePosi][0] < 13) matGoPlay.matGoAI.setEatState(WhaToo.whaToo[paePosi][0] - 1, 1);

        // A kind outside 1 to 6 matches no case, so that card is not filed in any pile.
        switch (WhaToo.whaToo[paePosi][1]) {
            case 1:
                // The player's current count for this pile is used as the slot index, so the count
                // update must come after the store.
                matGoPlay.eatPae.setKwangEatPaeNum(player, matGoPlay.eatPae.getEatPaeCount(player, 0), paePosi);
                matGoPlay.eatPae.setEatPaeCount(player, 0, 1);
                matGoPlay.jokBo.addJokboCount(4, player, 1);
                break;

            case 2:
                matGoPlay.eatPae.setTenEatPaeNum(player, matGoPlay.eatPae.getEatPaeCount(player, 1), paePosi);
                matGoPlay.eatPae.setEatPaeCount(player, 1, 1);
                // These three ids add to jokBo counter 0. Id 32 instead records in check_9P the
                // first player to take it, which stays until initData sets 99 again.
                if ((paePosi == 4) || (paePosi == 12) || (paePosi == 29))
                    matGoPlay.jokBo.addJokboCount(0, player, 1);
                else if (paePosi == 32)
                {
                    if (WhaToo.check_9P == 99) {
                        WhaToo.check_9P = player;
                    }
                }
                break;

            case 3:
                matGoPlay.eatPae.setFiveEatPaeNum(player, matGoPlay.eatPae.getEatPaeCount(player, 2), paePosi);
                matGoPlay.eatPae.setEatPaeCount(player, 2, 1);
                // Three id sets feed jokBo counters 1, 2 and 3; other kind-3 cards only go to the
                // pile.
                if ((paePosi == 21) || (paePosi == 33) || (paePosi == 37)) {
                    matGoPlay.jokBo.addJokboCount(1, player, 1);
                } else if ((paePosi == 1) || (paePosi == 5) || (paePosi == 9)) {
                    matGoPlay.jokBo.addJokboCount(2, player, 1);
                } else if ((paePosi == 13) || (paePosi == 17) || (paePosi == 25)) {
                    matGoPlay.jokBo.addJokboCount(3, player, 1);
                }
                break;

            case 5:
            case 6:
                if ((GameInfo.game_mode == 1) && (GameInfo.mainViewer.player[0].imgKind == 6) && (player == 0) && (matGoPlay.calculate.getDoubleValue(0, 10) < 2))
                    matGoPlay.calculate.setDoubleValue(0, 10, 2);
                // fall through: stored like a plain pi card
            case 4:
                // Kinds 4, 5 and 6 share one array indexed by the sum of counts 3, 4 and 5, so
                // they sit interleaved in the order taken.
                matGoPlay.eatPae.setPEatPaeNum(player, matGoPlay.eatPae.getEatPaeCount(player, 3) + matGoPlay.eatPae.getEatPaeCount(player, 4) + matGoPlay.eatPae.getEatPaeCount(player, 5), paePosi);
                // kind - 4 + 3 maps kinds 4, 5 and 6 to count slots 3, 4 and 5; for example, a
                // kind-6 card updates slot 5.
                matGoPlay.eatPae.setEatPaeCount(player, WhaToo.whaToo[paePosi][1] - 4 + 3, 1);
        }
    }
}
