/*
 * Scores one player's captured cards and keeps per-player multipliers, go counts and scores for
 * two players. calculate(p_num) reads category counts from matGoPlay.eatPae and set results from
 * matGoPlay.jokBo. It rebuilds score_save[p_num][0] and writes slots 1 to 3 of the opponent's
 * double_check row, which getTotalDoubleValue reads when multiplying this player's result. init
 * must run before a round so every multiplier starts at 1 and counts and scores at 0. calculate
 * should run after the capture counts for the move are updated.
 */
package com.dalvivan.matgo;

public class Calculate {
    MatGoPlay matGoPlay;
    /**
     * One go counter per player, stored as bytes, so addGoCount wraps past 127.
     */
    private byte[] go_Count = new byte[2];
    private int temp_score_save;
    /**
     * Multipliers per player and slot, where 1 means no effect, so init and initDoubleValue fill
     * with 1 instead of 0.
     */
    private int[][] double_check = new int[2][12];
    /**
     * score_save[p][0] is rebuilt by calculate; slot 1 is only touched through setScore, getScore
     * and init.
     */
    private int[][] score_save = new int[2][2];

    public Calculate(MatGoPlay matGoPlay) {
        this.matGoPlay = matGoPlay;
    }

    public void init() {
        MatGoUtils.array_Init(go_Count, 0);
        MatGoUtils.array_Init(double_check, 1);
        MatGoUtils.array_Init(score_save, 0);
        temp_score_save = 0;
    }


    public void addGoCount(int index, int value) {
        go_Count[index] += value;
    }

    public int getGoCount(int index) {
        return go_Count[index];
    }

    public byte[] getGoCount() {
        return go_Count;
    }

    public void setGoCount(byte[] go_Count) {
        // Copies as many entries as the argument has, so an array longer than two throws.
        System.arraycopy(go_Count, 0, this.go_Count, 0, go_Count.length);
    }

    public void initDoubleValue() {
        MatGoUtils.array_Init(double_check, 1);
    }

    public int getDoubleValue(int p_num, int index) {
        return double_check[p_num][index];
    }

    /**
     * Multiplies the player's own slots 0 and 5 to 10 with slots 1 to 4 of the opponent's row,
     * because calculate stores the multipliers a player earns in the opponent's row; slot 11 is
     * not in the product. Casting the first factor to long makes the whole product long. Example:
     * own slot 0 = 2 and opponent slot 3 = 2, all else 1, gives 4.
     */
    public long getTotalDoubleValue(int p_num) {
        return (long) double_check[p_num][0] * double_check[p_num][5] * double_check[p_num][6] * double_check[p_num][7] *
                double_check[p_num][8] * double_check[p_num][9] * double_check[p_num][10] *
                double_check[p_num == 0 ? 1 : 0][1] * double_check[p_num == 0 ? 1 : 0][2] *
                double_check[p_num == 0 ? 1 : 0][3] * double_check[p_num == 0 ? 1 : 0][4];
    }

    public void setDoubleValue(int p_num, int index, int value) {
        double_check[p_num][index] = value;
    }

    public void addDoubleValue(int p_num, int index, int value) {
        double_check[p_num][index] += value;
    }

    public void multiplyDoubleValue(int p_num, int index, int value) {
        double_check[p_num][index] *= value;
    }

    public void setScore(int p_num, int score_type, int score) {
        score_save[p_num][score_type] = score;
    }

    public int getScore(int p_num, int score_type) {
        return score_save[p_num][score_type];
    }

    public int getTempScore() {
        return temp_score_save;
    }

    public void setTempScore(int temp_score_save) {
        this.temp_score_save = temp_score_save;
    }

    public void calculate(int p_num) {
        int opp_num;
        // Zeroing the main score first lets calculate be called again for the same player without
        // double counting; score slot 1 is left as is.
        if (p_num == 0) {
            opp_num = 1;
            score_save[0][0] = 0;
        } else {
            opp_num = 0;
            score_save[1][0] = 0;
        }

        //고도리 점수 계산
        if (matGoPlay.jokBo.isJokbo(0, p_num) == 3) {
            score_save[p_num][0] += 5;
        }
        if (matGoPlay.jokBo.isJokbo(1, p_num) == 3) {
            score_save[p_num][0] += 3;
        }
        if (matGoPlay.jokBo.isJokbo(2, p_num) == 3) {
            score_save[p_num][0] += 3;
        }
        if (matGoPlay.jokBo.isJokbo(3, p_num) == 3) {
            score_save[p_num][0] += 3;
        }
        // Three captures in category 0 score one point per entry among the first three stored that
        // is not 44, so holding 44 gives 2 instead of 3; four give 4 and five give 15.
        if (matGoPlay.eatPae.getEatPaeCount(p_num, 0) >= 3) {
            if (matGoPlay.eatPae.getEatPaeCount(p_num, 0) == 3) {    //[광이 3장]
                for (int i = 0; i < 3; i++) {
                    if (matGoPlay.eatPae.getKwangEatPaeNum(p_num, i) != 44) {    //[비광 아니면]
                        score_save[p_num][0] += 1;
                    }
                }
            } else if (matGoPlay.eatPae.getEatPaeCount(p_num, 0) == 4) {    //[광이 4장]
                score_save[p_num][0] += 4;
            } else if (matGoPlay.eatPae.getEatPaeCount(p_num, 0) == 5) {    //[광이 5장]
                score_save[p_num][0] += 15;
            }
            // The opponent's slot 2 multiplier becomes 2 only when this player has three or more
            // in category 0 and the opponent has none; every other path resets it to 1 so a stale
            // 2 does not survive.
            if (matGoPlay.eatPae.getEatPaeCount(opp_num, 0) == 0) {
                double_check[opp_num][2] = 2;
            } else {
                double_check[opp_num][2] = 1;
            }
        } else {
            double_check[opp_num][2] = 1;
        }
        // Categories 2 and 1 score one point per card from five onward: a count of 7 adds 3.
        if (matGoPlay.eatPae.getEatPaeCount(p_num, 2) >= 5) {
            score_save[p_num][0] += (matGoPlay.eatPae.getEatPaeCount(p_num, 2) - 4);
        }
        if (matGoPlay.eatPae.getEatPaeCount(p_num, 1) >= 5) {
            score_save[p_num][0] += (matGoPlay.eatPae.getEatPaeCount(p_num, 1) - 4);
        }
        if (matGoPlay.eatPae.getEatPaeCount(p_num, 1) >= 7) {    //[열끗이 7장 이상일경우]
            double_check[opp_num][1] = 2;
        } else {
            double_check[opp_num][1] = 1;
        }
        // Weighted count: category 3 counts once, 4 twice, 5 three times. Example: counts 6, 2 and
        // 0 give 10, which adds 1 point.
        int piCount_check = matGoPlay.eatPae.getEatPaeCount(p_num, 3) + matGoPlay.eatPae.getEatPaeCount(p_num, 4) * 2 +
                matGoPlay.eatPae.getEatPaeCount(p_num, 5) * 3;
        if (piCount_check >= 10) {
            score_save[p_num][0] += (piCount_check - 9);
            // The opponent's slot 3 multiplier becomes 2 only when the opponent's weighted count
            // is between 1 and 7 inclusive; a count of zero does not trigger it.
            if (matGoPlay.eatPae.getEatPaeCount(opp_num, 3) + matGoPlay.eatPae.getEatPaeCount
                    (opp_num, 4) * 2 +
                    matGoPlay.eatPae.getEatPaeCount(opp_num, 5) * 3 != 0 && matGoPlay.eatPae.getEatPaeCount(opp_num, 3) + matGoPlay.eatPae.getEatPaeCount(opp_num, 4) * 2
                    + matGoPlay.eatPae.getEatPaeCount(opp_num, 5) * 3 <= 7) {
                double_check[opp_num][3] = 2;
            } else {
                double_check[opp_num][3] = 1;
            }
        } else {
            double_check[opp_num][3] = 1;
        }
        // Kept only for the player matching WhaToo.check_9P and reset to 0 otherwise. It starts
        // from the main score, loses 1 when the player holds five or more index 1 cards, and
        // gains 1 at a weighted count of 8 or 2 above 8.
        if (WhaToo.check_9P == p_num) {
            temp_score_save = score_save[p_num][0];
            if (matGoPlay.eatPae.getEatPaeCount(p_num, 1) >= 5) {
                temp_score_save--;
            }
            if (piCount_check == 8) {
                temp_score_save++;
            } else if (piCount_check > 8) {
                temp_score_save += 2;
            }
        } else {
            temp_score_save = 0;
        }
    }
}
