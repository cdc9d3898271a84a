/*
 * Builds a ViewerPlay directly, without touches, and calls its money, result and save code. Money
 * is kept as int limbs in base 10000, least significant limb first; value folds the limbs into a
 * BigInteger so that totals beyond long range can be compared. Static WhaToo and GameInfo state is
 * written inside synchronized (holder).
 */
package com.dalvivan.matgoworld_sea;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.dalvivan.matgo.MatGoPlay;
import com.dalvivan.matgo.WhaToo;

import java.math.BigInteger;

import org.junit.Test;

/** The round's money (ViewerPlay.cal_Money, calculateMmoney), its result and its save file. */
public class PlayRoundTest extends Phone {
    /**
     * Set by newRound, which every test calls first.
     */
    ViewerPlay play;

    /** The game started, both players with 100000, a round's viewer built beside the menu. */
    void newRound() {
        start();
        synchronized (holder) {
            GameInfo.game_mode = 0;
            GameInfo.save_point = 0;
            GameInfo.pan_money.setValue(100);
            for (PlayerData player : GameInfo.mainViewer.player) {
                player.money.init(0);
                player.money.calculatePlus(100000L);
            }
            play = new ViewerPlay();
            // initDataWhaToo runs before setMission, the same order the tests use when they reset
            // a round.
            play.matGoPlay.initDataWhaToo();
            play.matGoPlay.mission.setMission();
        }
    }

    static BigInteger value(int[] limbs) {
        BigInteger sum = BigInteger.ZERO;
        // Folds from the highest limb down: {1234, 5} gives 5 * 10000 + 1234 = 51234.
        for (int i = limbs.length - 1; i >= 0; i--)
            sum = sum.multiply(BigInteger.valueOf(10000)).add(BigInteger.valueOf(limbs[i]));
        return sum;
    }

    /**
     * Records each card as eaten by player p through the rules' own savePaeWhaToo.
     */
    void eat(int p, int... cards) {
        for (int c : cards)
            play.matGoPlay.savePaeWhaToo((byte) p, (byte) c);
    }

    @Test
    public void thePayoutIsStakeTimesScoreTimesMultiplierInLimbs() {
        newRound();
        // Score x stake x multiplier: 3 * 1000 * 2 = 6000, and 2 * 30000 * 3 = 180000.
        assertEquals(BigInteger.valueOf(6000), value(play.cal_Money((byte) 1, 3, 1000, 2)));
        assertEquals(BigInteger.valueOf(180000), value(play.cal_Money((byte) 1, 2, 30000, 3)));
        // 10 * 100000000 * 90000000000000000 = 9e25, far past long range, so only the limbs can
        // hold it.
        assertEquals(new BigInteger("90000000000000000000000000"),
                value(play.cal_Money((byte) 1, 10, 100000000, 90000000000000000L)));
        play.matGoPlay.calculate.setDoubleValue(0, 11, 3);
        // Slot 11 of the user's doubles set to 3 gives 7 * 100 * 3 = 2100.
        assertEquals("the user's win streak", BigInteger.valueOf(2100), value(play.cal_Money((byte) 0, 7, 100, 1)));
    }

    @Test
    public void theLosersNineCardMovesToHisPiAndLiftsPibak() {
        newRound();
        // The same checks run once through s_PLAY's runRESULT and once through s_PUSH's.
        for (StateView result : new StateView[]{play.s_PLAY, play.s_PUSH}) {
            synchronized (holder) {
                play.matGoPlay.initDataWhaToo();
                play.matGoPlay.mission.setMission();
                for (PlayerData player : GameInfo.mainViewer.player) {
                    player.money.init(0);
                    player.money.calculatePlus(100000L);
                }
                WhaToo.winner = 1;
                // The NPC wins while the user, the loser, holds card 32 and six pi; the NPC holds
                // twelve cards.
                eat(0, 32, 2, 3, 6, 7, 10, 11);
                eat(1, 14, 15, 18, 19, 22, 23, 26, 27, 30, 31, 34, 35);
                play.matGoPlay.calculateSaveWhatoo(0);
                play.matGoPlay.calculateSaveWhatoo(1);
                // Before the result, the NPC's total double is 2 from pibak.
                assertEquals("pibak", 2, play.matGoPlay.calculate.getTotalDoubleValue(1));
                if (result == play.s_PLAY)
                    ((PlayState_PLAY) result).runRESULT();
                else
                    ((PlayState_PUSH) result).runRESULT();
                // Card 32's kind entry is put back to 2, so the second pass starts from the same
                // card table.
                WhaToo.whaToo[32][1] = 2;
            }
            assertEquals("no animal left to the loser", 0, play.matGoPlay.eatPae.getEatPaeCount(0, 1));
            assertEquals("card 32 a double pi of the loser", 1, play.matGoPlay.eatPae.getEatPaeCount(0, 4));
            assertEquals("the winner gets no card 32", 0, play.matGoPlay.eatPae.getEatPaeCount(1, 4));
            // 100000 - 3 * 100 = 99700; with pibak the doubled loss would have left 99400.
            assertEquals("3 points x 100, no pibak", BigInteger.valueOf(99700),
                    value(GameInfo.mainViewer.player[0].money.getMoney()));
        }
    }

    @Test
    public void aSavedRoundLoadsBackIntoAFreshGame() {
        newRound();
        synchronized (holder) {
            MatGoPlay round = play.matGoPlay;
            WhaToo.winner = 1;
            round.initDataWhaToo();
            round.mission.setMission();
            // Deal modes 0 to 6 run in order to deal a full round.
            for (int mode = 0; mode <= 6; mode++)
                round.distributeWhaToo(mode);
            // Values that differ from the reset below, so the load must put each one back.
            round.savePaeWhaToo((byte) 0, (byte) 0);
            round.savePaeWhaToo((byte) 1, (byte) 32);
            round.savePaeWhaToo((byte) 1, (byte) 50);
            round.calculate.addGoCount(1, 2);
            round.calculate.setDoubleValue(0, 7, 4);
            round.calculateSaveWhatoo(1);
            round.matGoAI.possible_eap_pae((byte) 1);
            WhaToo.now_player = 1;
            WhaToo.throw_count = 3;
            WhaToo.giri_pae_count = 7;
            WhaToo.nagari = 2;
            WhaToo.push = 4;
            WhaToo.push_money = new int[13];
            // Limb 1 worth 12 stands for 12 * 10000 = 120000, as checked after loading.
            WhaToo.push_money[1] = 12;
            String file = GameInfo.saveData.getPlayDataName();
            round.savePlayData(file, GameInfo.saveData.getPlayDataLength());
            byte[] saved = Utils.file_Read(file);
            // The hand is cloned before the statics are overwritten.
            byte[] hand = round.gamePae.getPlayerPae(1).clone();

            WhaToo.winner = 0;
            WhaToo.now_player = 0;
            WhaToo.throw_count = 0;
            WhaToo.nagari = 1;
            WhaToo.push = 1;
            WhaToo.push_money = new int[13];
            MatGoPlay loaded = new MatGoPlay();
            loaded.initDataWhaToo();
            loaded.loadPlayData(file, GameInfo.saveData.getPlayDataLength());
            assertArrayEquals(hand, loaded.gamePae.getPlayerPae(1));
            assertEquals(1, WhaToo.winner);
            assertEquals(3, WhaToo.throw_count);
            assertEquals(120000, value(WhaToo.push_money).intValue());
            assertEquals(2, loaded.calculate.getGoCount(1));
            // Saving the loaded round again must give the same bytes, so every saved field made it
            // back.
            loaded.savePlayData("copy", GameInfo.saveData.getPlayDataLength());
            assertArrayEquals("every field back in place", saved, Utils.file_Read("copy"));

            Utils.file_Delete(file);
            // With the file deleted, loading writes the round in memory out to the file instead.
            loaded.loadPlayData(file, GameInfo.saveData.getPlayDataLength());
            assertArrayEquals("a missing file is written from the round in memory", saved, Utils.file_Read(file));
        }
    }
}
