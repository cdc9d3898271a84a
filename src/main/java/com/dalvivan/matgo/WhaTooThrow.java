/*
 * Lays a thrown hand card and then a giri card onto the twelve bottom rows, returning numeric
 * codes for special cases. For each card an eatCheck method finds the first row whose slot-0 card
 * shares its whaToo[..][0] group and stores it in throwPae[1] or giriPae[1], together with
 * emptyBottom, a row whose slot 0 is 99. effectCheck returns a nonzero code for stacked rows or
 * poktan matches. The throw methods place the card using the row and emptyBottom that eatCheck
 * stored. The giri steps compare against throwPae, so the throw steps must come first; all state
 * is shared through static WhaToo fields and gamePae.
 */
package com.dalvivan.matgo;

public class WhaTooThrow
{
    MatGoPlay matGoPlay;

    public WhaTooThrow(MatGoPlay matGoPlay)
    {
        this.matGoPlay = matGoPlay;
    }

    public void eatCheckHandWhatoo(byte player)
    {
        matGoPlay.gamePae.initPoktanPae(99);
        byte b = 0;
        // Only the first 10 - throw_count hand slots are scanned; for example, after 3 throws,
        // slots 0 to 6.
        for (byte i = 0; i < 10 - WhaToo.throw_count; i++)
        {
            // Each hand card sharing the thrown card's group is recorded in poktan rows 0, 1, and
            // so on, as hand slot and card id.
            if ((matGoPlay.gamePae.getPlayerPae(player, i) != 99) && (WhaToo.whaToo[matGoPlay.gamePae.getPlayerPae(player, i)][0] == WhaToo.whaToo[WhaToo.throwPae[0]][0]))
            {
                matGoPlay.gamePae.setPoktanPae(b, 0, i);
                matGoPlay.gamePae.setPoktanPae(b, 1, matGoPlay.gamePae.getPlayerPae(player, i));
                b = (byte)(b + 1);
            }
        }
        // With two or more such hand cards, poktan row 2 takes the thrown card and its hand
        // position.
        if (b >= 2)
        {
            matGoPlay.gamePae.setPoktanPae(2, 0, WhaToo.throwPaePosi);
            matGoPlay.gamePae.setPoktanPae(2, 1, WhaToo.throwPae[0]);
        }
        // The scan breaks at the first matching row, so emptyBottom only reflects rows before it.
        // It is used only when no row matches and all 12 rows are scanned.
        WhaToo.emptyBottom = 99;
        for (byte i = 0; i < 12; i++)
        {
            if ((WhaToo.emptyBottom == 99) && (matGoPlay.gamePae.getBottomPae(i, 0) == 99)) {
                WhaToo.emptyBottom = i;
            }
            if ((matGoPlay.gamePae.getBottomPae(i, 0) != 99) && (WhaToo.whaToo[WhaToo.throwPae[0]][0] == WhaToo.whaToo[matGoPlay.gamePae.getBottomPae(i, 0)][0]))
            {
                // throwPae[1] is written only on a match, so it must already be 99 for a no-match
                // case to be seen, as initData leaves it.
                WhaToo.throwPae[1] = i;
                break;
            }
        }
    }

    /**
     * Codes are checked in order. 1: the matched row already has a slot-1 card and the hand holds
     * another card of the group. 2: poktan row 2 is set. 4: the row has slot 2 filled, and the
     * thrown card is appended. 3: nothing matched but poktan row 2 is set. Otherwise 0.
     */
    public int effectCheckHandWhatoo(byte player)
    {
        if (WhaToo.throwPae[1] != 99)
        {
            if ((matGoPlay.gamePae.getBottomPae(WhaToo.throwPae[1], 1) != 99) && (matGoPlay.gamePae.getPoktanPae(0, 1) != 99))
            {
                return 1;
            }
            if (matGoPlay.gamePae.getPoktanPae(2, 1) != 99)
            {
                return 2;
            }
            if (matGoPlay.gamePae.getBottomPae(WhaToo.throwPae[1], 2) != 99)
            {
                for (byte i = 3; i < 7; i++)
                {
                    if (matGoPlay.gamePae.getBottomPae(WhaToo.throwPae[1], i) == 99)
                    {
                        // If slots 3 to 6 are all taken, the thrown card is not placed.
                        matGoPlay.gamePae.setBottomPae(WhaToo.throwPae[1], i, WhaToo.throwPae[0]);
                        break;
                    }
                }
                return 4;
            }
        }
        else if (matGoPlay.gamePae.getPoktanPae(2, 1) != 99)
        {
            return 3;
        }
        return 0;
    }

    /**
     * Places the thrown card: at slot 2 with code 5 when the matched row's slot 1 is taken,
     * otherwise at slot 1, or at slot 0 of emptyBottom when no row matched.
     */
    public int throwHandWhatoo(byte player)
    {
        if (WhaToo.throwPae[1] != 99)
        {
            if (matGoPlay.gamePae.getBottomPae(WhaToo.throwPae[1], 1) != 99)
            {
                matGoPlay.gamePae.setBottomPae(WhaToo.throwPae[1], 2, WhaToo.throwPae[0]);
                return 5;
            }
            matGoPlay.gamePae.setBottomPae(WhaToo.throwPae[1], 1, WhaToo.throwPae[0]);
        }
        else
        {
            matGoPlay.gamePae.setBottomPae(WhaToo.emptyBottom, 0, WhaToo.throwPae[0]);
        }
        return 0;
    }

    /**
     * Runs its own empty-row search rather than reusing the value eatCheckHandWhatoo stored, then
     * finds the first row matching the giri card's group.
     */
    public void eatCheckGiriWhatoo(byte player)
    {
        WhaToo.emptyBottom = 99;
        for (byte i = 0; i < 12; i++)
        {
            if ((WhaToo.emptyBottom == 99) && (matGoPlay.gamePae.getBottomPae(i, 0) == 99))
            {
                WhaToo.emptyBottom = i;
                break;
            }
        }
        for (byte i = 0; i < 12; i++)
        {
            if ((matGoPlay.gamePae.getBottomPae(i, 0) != 99) && (WhaToo.whaToo[WhaToo.giriPae[0]][0] == WhaToo.whaToo[matGoPlay.gamePae.getBottomPae(i, 0)][0]))
            {
                WhaToo.giriPae[1] = i;
                break;
            }
        }
    }

    /**
     * When the giri card shares the thrown card's group, this method places it itself. Otherwise
     * it only handles a matched row that already has a slot-2 card, leaving other placements to
     * throwGiriWhatoo.
     */
    public int effectCheckGiriWhatoo(byte player)
    {
        if (WhaToo.whaToo[WhaToo.throwPae[0]][0] == WhaToo.whaToo[WhaToo.giriPae[0]][0])
        {
            // With no throw match, the giriPae[1] row gets the giri card in slot 1; the code is 1,
            // unless throw_count is 9 or more, where it falls to 0 with the card still placed.
            if (WhaToo.throwPae[1] == 99)
            {
                matGoPlay.gamePae.setBottomPae(WhaToo.giriPae[1], 1, WhaToo.giriPae[0]);
                if (WhaToo.throw_count < 9) {
                    return 1;
                }
            }
            else
            {
                // When the throw's row has a slot-2 card in the same group as slot 1, the giri
                // card goes to the first free slot 3 to 6 of its own row, with code 2, or 0 at
                // throw_count 9 or more.
                if ((matGoPlay.gamePae.getBottomPae(WhaToo.throwPae[1], 2) != 99) && (WhaToo.whaToo[matGoPlay.gamePae.getBottomPae(WhaToo.throwPae[1], 1)][0] == WhaToo.whaToo[matGoPlay.gamePae.getBottomPae(WhaToo.throwPae[1], 2)][0]))
                {
                    for (byte i = 3; i < 7; i++)
                    {
                        if (matGoPlay.gamePae.getBottomPae(WhaToo.giriPae[1], i) == 99)
                        {
                            matGoPlay.gamePae.setBottomPae(WhaToo.giriPae[1], i, WhaToo.giriPae[0]);
                            break;
                        }
                    }
                    if (WhaToo.throw_count < 9) {
                        return 2;
                    }
                    return 0;
                }
                else if (WhaToo.throw_count < 9)
                {
                    // Before the ninth throw, the giri card takes the first free slot from 2 to 6,
                    // with code 3.
                    for (byte i = 2; i < 7; i++)
                    {
                        if (matGoPlay.gamePae.getBottomPae(WhaToo.giriPae[1], i) == 99)
                        {
                            matGoPlay.gamePae.setBottomPae(WhaToo.giriPae[1], i, WhaToo.giriPae[0]);
                            break;
                        }
                    }
                    return 3;
                }
                // At throw_count 9 or more, the giri card is laid in the emptyBottom row and
                // giriPae[1] is cleared, so saveWhatoo skips the giri pass.
                matGoPlay.gamePae.setBottomPae(WhaToo.emptyBottom, 0, WhaToo.giriPae[0]);
                WhaToo.giriPae[1] = 99;
            }
        }
        else if ((WhaToo.giriPae[1] != 99) && (matGoPlay.gamePae.getBottomPae(WhaToo.giriPae[1], 2) != 99))
        {
            // Different group, but the matched row already has a slot-2 card: append at slot 3 to
            // 6, with code 4.
            for (byte i = 3; i < 7; i++)
            {
                if (matGoPlay.gamePae.getBottomPae(WhaToo.giriPae[1], i) == 99)
                {
                    matGoPlay.gamePae.setBottomPae(WhaToo.giriPae[1], i, WhaToo.giriPae[0]);
                    break;
                }
            }
            return 4;
        }
        return 0;
    }

    /**
     * Places the giri card only when its group differs from the thrown card's, since
     * effectCheckGiriWhatoo places same-group giri cards; slot rules match throwHandWhatoo, with
     * code 5 for slot 2.
     */
    public int throwGiriWhatoo(byte player)
    {
        if (WhaToo.whaToo[WhaToo.throwPae[0]][0] != WhaToo.whaToo[WhaToo.giriPae[0]][0])
        {
            if (WhaToo.giriPae[1] != 99)
            {
                if (matGoPlay.gamePae.getBottomPae(WhaToo.giriPae[1], 1) != 99)
                {
                    matGoPlay.gamePae.setBottomPae(WhaToo.giriPae[1], 2, WhaToo.giriPae[0]);
                    return 5;
                }
                matGoPlay.gamePae.setBottomPae(WhaToo.giriPae[1], 1, WhaToo.giriPae[0]);
            }
            else
            {
                matGoPlay.gamePae.setBottomPae(WhaToo.emptyBottom, 0, WhaToo.giriPae[0]);
            }
        }
        return 0;
    }
}
