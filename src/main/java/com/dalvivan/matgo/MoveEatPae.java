/*
 * Moves cards out of the opponent's captured piles held in matGoPlay.eatPae and records which were
 * taken. Each pick method scans a pile from its last entry, blanks the chosen slot with 99,
 * decrements that pile's count in eatPae and shifts later entries left so the pile stays packed
 * from index 0. When the card belongs to a scored set, the pick also updates matGoPlay.jokBo.
 * plus_p_Check fills plus_p_check with picks totalling a requested count, and plusP and plusPae
 * later pass every non-99 entry to matGoPlay.savePaeWhaToo. The slots must be reset to 99 (init,
 * or initPlusP and initPlusPae with 99) before new picks, because every non-99 slot is treated as
 * taken.
 */
package com.dalvivan.matgo;

import java.lang.reflect.Array;

public class MoveEatPae {
    /**
     * Counter changed by addP and setP and cleared at the end of plus_p_Check; byte arithmetic
     * wraps past 127.
     */
    private byte plus_p;
    /**
     * One slot per possible P-list card (count_P is 28); 99 marks an empty slot.
     */
    private byte[] plus_p_check = new byte[WhaToo.count_P];
    /**
     * Three rows of ten slots for other picked cards, filled by callers through setPlusPae.
     */
    private byte[][] plus_other_check = ((byte[][]) Array.newInstance(Byte.TYPE, 3, 10));
    MatGoPlay matGoPlay;

    public MoveEatPae(MatGoPlay matGoPlay) {
        this.matGoPlay = matGoPlay;
    }

    public void init() {
        this.plus_p = 0;
        MatGoUtils.array_Init(this.plus_p_check, 99);
        MatGoUtils.array_Init(this.plus_other_check, 99);
    }

    public void addP(int num) {
        this.plus_p = (byte) (this.plus_p + num);
    }

    public void setP(int num) {
        this.plus_p = (byte) num;
    }

    public byte getP() {
        return this.plus_p;
    }

    public void initPlusP(int num) {
        MatGoUtils.array_Init(this.plus_p_check, num);
    }

    /**
     * Entries are passed in slot order and empty slots are skipped; numPae goes to savePaeWhaToo
     * unchanged.
     */
    public void plusP(byte numPae) {
        for (int i = 0; i < this.plus_p_check.length; i++) {
            if (this.plus_p_check[i] != 99) {
                this.matGoPlay.savePaeWhaToo(numPae, this.plus_p_check[i]);
            }
        }
    }

    public byte[] getPlusP() {
        return this.plus_p_check;
    }

    public int getPlusP(int num) {
        return this.plus_p_check[num];
    }

    public int getPlusPLength() {
        return this.plus_p_check.length;
    }

    public void setPlusP(byte[] data) {
        System.arraycopy(data, 0, this.plus_p_check, 0, data.length);
    }

    public void setPlusP(int num, int A) {
        this.plus_p_check[num] = (byte) A;
    }

    public void initPlusPae(int num) {
        MatGoUtils.array_Init(this.plus_other_check, num);
    }

    public void plusPae(byte numPae) {
        for (int i = 0; i < this.plus_other_check.length; i++) {
            for (int j = 0; j < this.plus_other_check[i].length; j++) {
                if (this.plus_other_check[i][j] != 99) {
                    this.matGoPlay.savePaeWhaToo(numPae, this.plus_other_check[i][j]);
                }
            }
        }
    }

    public byte[] getPlusPae(int num) {
        return this.plus_other_check[num];
    }

    public int getPlusPae(int i, int j) {
        return this.plus_other_check[i][j];
    }

    public void setPlusPae(int num, byte[] data) {
        System.arraycopy(data, 0, this.plus_other_check[num], 0, data.length);
    }

    public void setPlusPae(int i, int j, int A) {
        this.plus_other_check[i][j] = (byte) A;
    }

    public void move_9P(byte numPae) {
        // Starts at the last filled ten slot (count slot 1 minus one) and walks backward. Only the
        // first card 32 found is removed before returning.
        for (int i = this.matGoPlay.eatPae.getEatPaeCount(numPae, 1) - 1; i >= 0; i--) {
            if (this.matGoPlay.eatPae.getTenEatPaeNum(numPae, i) == 32) {
                this.matGoPlay.eatPae.setTenEatPaeNum(numPae, i, 99);
                this.matGoPlay.eatPae.setEatPaeCount(numPae, 1, -1);
                int j = i;
                // Close the gap left in the ten list
                while (true) {
                    int j2 = j + 1;
                    // The shift stops at index 9 or at the first empty slot.
                    if (j2 >= 9 || this.matGoPlay.eatPae.getTenEatPaeNum(numPae, j2) == 99) {
                        // Both exits rewrite column 1 of card 32 to 5 in the shared static table,
                        // even when no card 32 was found. Later pick_P lookups then class it with
                        // the value-5 cards.
                        WhaToo.whaToo[32][1] = 5;
                        return;
                    }
                    this.matGoPlay.eatPae.setTenEatPaeNum(numPae, j, this.matGoPlay.eatPae.getTenEatPaeNum(numPae, j2));
                    this.matGoPlay.eatPae.setTenEatPaeNum(numPae, j2, 99);
                    j = j2;
                }
            }
        }
        WhaToo.whaToo[32][1] = 5;
    }

    public boolean plus_p_Check(byte pae, int count) {
        int opp;
        boolean plus_msg = false;
        // Any nonzero pae maps to opponent 0.
        if (pae == 0) {
            opp = 1;
        } else {
            opp = 0;
        }
        int i = 0;
        int msg_count = 0;
        // Special case: asking for 2 when the opponent holds exactly one slot-3 card, no slot-4
        // card and one slot-5 card takes only the slot-5 card. The general path would take the
        // slot-3 card (total 1) and then the slot-5 card (total 4).
        if (count != 2 || this.matGoPlay.eatPae.getEatPaeCount(opp, 3) != 1 || this.matGoPlay.eatPae.getEatPaeCount(opp, 4) != 0 || this.matGoPlay.eatPae.getEatPaeCount(opp, 5) != 1) {
            // Greedy by value: slot-5 cards (column value 6) count 3, slot-4 cards (value 5) count
            // 2 and slot-3 cards (value 4) count 1. Each of these loops adds cards only while the
            // total stays within count. For example, count 5 with two slot-5 cards and one slot-4
            // card takes one slot-5 card (3), then the slot-4 card (5).
            while (this.matGoPlay.eatPae.getEatPaeCount(opp, 5) > 0) {
                int msg_count3 = msg_count + 3;
                if (msg_count3 > count) {
                    break;
                }
                // i fills plus_p_check from index 0, so older entries past the new picks are not
                // cleared and still count in the scan below.
                this.plus_p_check[i] = pick_P(opp, 6);
                i++;
                msg_count = msg_count3;
            }
            while (this.matGoPlay.eatPae.getEatPaeCount(opp, 4) > 0) {
                int msg_count4 = msg_count + 2;
                if (msg_count4 > count) {
                    break;
                }
                this.plus_p_check[i] = pick_P(opp, 5);
                i++;
                msg_count = msg_count4;
            }
            while (this.matGoPlay.eatPae.getEatPaeCount(opp, 3) > 0 && msg_count < count) {
                this.plus_p_check[i] = pick_P(opp, 4);
                i++;
                msg_count++;
            }
            // If the total is still short, more cards are taken even though they overshoot,
            // preferring slot 4 over slot 5. For example, count 2 with only one slot-5 card ends
            // at 3.
            while (true) {
                if (msg_count < count) {
                    if (this.matGoPlay.eatPae.getEatPaeCount(opp, 4) <= 0) {
                        if (this.matGoPlay.eatPae.getEatPaeCount(opp, 5) <= 0) {
                            break;
                        }
                        this.plus_p_check[i] = pick_P(opp, 6);
                        i++;
                        msg_count += 3;
                    } else {
                        this.plus_p_check[i] = pick_P(opp, 5);
                        i++;
                        msg_count += 2;
                    }
                } else {
                    break;
                }
            }
        } else {
            this.plus_p_check[0] = pick_P(opp, 6);
        }
        // True if any card was picked
        int j = 0;
        while (true) {
            if (j >= this.plus_p_check.length) {
                plus_msg = false;
                break;
            } else if (this.plus_p_check[j] != 99) {
                plus_msg = true;
                break;
            } else {
                j++;
            }
        }
        // Cleared on every return.
        this.plus_p = 0;
        return plus_msg;
    }

    /**
     * Here pae is the owner whose pile is searched, not the opponent. The P list holds all three P
     * slots together, so its filled length is the sum of count slots 3, 4 and 5.
     */
    public byte pick_P(int pae, int count) {
        byte msg = 99;
        int i = ((this.matGoPlay.eatPae.getEatPaeCount(pae, 3) + this.matGoPlay.eatPae.getEatPaeCount(pae, 4)) + this.matGoPlay.eatPae.getEatPaeCount(pae, 5)) - 1;
        while (true) {
            if (i >= 0) {
                if (WhaToo.whaToo[this.matGoPlay.eatPae.getPEatPaeNum(pae, i)][1] == count) {
                    msg = (byte) this.matGoPlay.eatPae.getPEatPaeNum(pae, i);
                    this.matGoPlay.eatPae.setPEatPaeNum(pae, i, 99);
                    // count + 3 - 4 maps the column value to its count slot: 4 goes to slot 3, 5
                    // to slot 4 and 6 to slot 5.
                    this.matGoPlay.eatPae.setEatPaeCount(pae, (count + 3) - 4, -1);
                    int count2 = i;
                    while (true) {
                        int count3 = count2 + 1;
                        // The shift stops at count_P or at the first empty slot.
                        if (count3 >= WhaToo.count_P || this.matGoPlay.eatPae.getPEatPaeNum(pae, count3) == 99) {
                            return msg;
                        }
                        this.matGoPlay.eatPae.setPEatPaeNum(pae, count2, this.matGoPlay.eatPae.getPEatPaeNum(pae, count3));
                        this.matGoPlay.eatPae.setPEatPaeNum(pae, count3, 99);
                        count2 = count3;
                    }
                } else {
                    i--;
                }
            } else {
                break;
            }
        }
        // Returns 99 when no card with that column value is in the list.
        return msg;
    }

    public byte pick_P(int pae) {
        byte msg = 99;
        int opp = pae == 0 ? 1 : 0;
        int i = ((this.matGoPlay.eatPae.getEatPaeCount(opp, 3) + this.matGoPlay.eatPae.getEatPaeCount(opp, 4)) + this.matGoPlay.eatPae.getEatPaeCount(opp, 5)) - 1;
        if (i >= 0) {
            // Takes the opponent's last entry, so no shift is needed. The count slot is chosen
            // from the card's column-1 value, and a value outside 4 to 6 leaves the counts
            // unchanged.
            msg = (byte) this.matGoPlay.eatPae.getPEatPaeNum(opp, i);
            this.matGoPlay.eatPae.setPEatPaeNum(opp, i, 99);
            if (WhaToo.whaToo[msg][1] == 4) {
                this.matGoPlay.eatPae.setEatPaeCount(opp, 3, -1);
            } else if (WhaToo.whaToo[msg][1] == 5) {
                this.matGoPlay.eatPae.setEatPaeCount(opp, 4, -1);
            } else if (WhaToo.whaToo[msg][1] == 6) {
                this.matGoPlay.eatPae.setEatPaeCount(opp, 5, -1);
            }
        }
        return msg;
    }

    public byte pick_Kwang(int pae) {
        byte msg = 99;
        int opp = pae == 0 ? 1 : 0;
        // The kwang pile is count slot 0, and its last entry is taken.
        if (this.matGoPlay.eatPae.getEatPaeCount(opp, 0) > 0) {
            msg = (byte) this.matGoPlay.eatPae.getKwangEatPaeNum(opp, this.matGoPlay.eatPae.getEatPaeCount(opp, 0) - 1);
            this.matGoPlay.eatPae.setKwangEatPaeNum(opp, this.matGoPlay.eatPae.getEatPaeCount(opp, 0) - 1, 99);
            this.matGoPlay.eatPae.setEatPaeCount(opp, 0, -1);
            // Compares pae's own kwang count plus one (counting the taken card) with 3, 4 and 5 to
            // raise events 4, 5 and 6, the values of KWANG3, KWANG4 and KWANG5. pae's count itself
            // is not increased here.
            if (this.matGoPlay.eatPae.getEatPaeCount(pae, 0) + 1 == 3) {
                this.matGoPlay.jokBo.setJokboEvent(4, 0);
            } else if (this.matGoPlay.eatPae.getEatPaeCount(pae, 0) + 1 == 4) {
                this.matGoPlay.jokBo.setJokboEvent(5, 0);
            } else if (this.matGoPlay.eatPae.getEatPaeCount(pae, 0) + 1 == 5) {
                this.matGoPlay.jokBo.setJokboEvent(6, 0);
            }
            // Jokbo count slot 4 of the opponent drops by one for every kwang taken.
            this.matGoPlay.jokBo.addJokboCount(4, opp, -1);
        }
        return msg;
    }

    public byte pick_Ten(int pae, int kind) {
        byte msg;
        int opp = pae == 0 ? 1 : 0;
        // Scans from the last ten entry; returns 99 if nothing matches.
        int i = this.matGoPlay.eatPae.getEatPaeCount(opp, 1) - 1;
        // Kind 1 takes any ten card, otherwise only a godori card
        while (true) {
            msg = 99;
            if (i < 0) {
                return msg;
            }
            if (kind == 1 || this.matGoPlay.eatPae.getTenEatPaeNum(opp, i) == 4 || this.matGoPlay.eatPae.getTenEatPaeNum(opp, i) == 12 || this.matGoPlay.eatPae.getTenEatPaeNum(opp, i) == 29) {
                break;
            }
            i--;
        }
        msg = (byte) this.matGoPlay.eatPae.getTenEatPaeNum(opp, i);
        this.matGoPlay.eatPae.setTenEatPaeNum(opp, i, 99);
        this.matGoPlay.eatPae.setEatPaeCount(opp, 1, -1);
        if (msg == 4 || msg == 12 || msg == 29) {
            // Event 0 and count slot 0 match the GODORI constant.
            this.matGoPlay.jokBo.setJokboEvent(0, 0);
            this.matGoPlay.jokBo.addJokboCount(0, opp, -1);
        }
        // If card 32 moves while check_9P names the opponent, check_9P now names pae.
        if (msg == 32 && WhaToo.check_9P == opp) {
            WhaToo.check_9P = (byte) pae;
        }
        int i2 = i;
        while (true) {
            int i3 = i2 + 1;
            // The ten list shift is bounded by 9, while the five list below uses 10.
            if (i3 >= 9 || this.matGoPlay.eatPae.getTenEatPaeNum(opp, i3) == 99) {
                return msg;
            }
            this.matGoPlay.eatPae.setTenEatPaeNum(opp, i2, this.matGoPlay.eatPae.getTenEatPaeNum(opp, i3));
            this.matGoPlay.eatPae.setTenEatPaeNum(opp, i3, 99);
            i2 = i3;
        }
    }

    /**
     * Kinds 0 to 2 select one three-card set, and kind 3 takes the last five card of any kind. msg
     * is reused here as the set's first card, not as the result.
     */
    public byte pich_Five(int pae, int kind) {
        byte msg = 99;
        int opp = pae == 0 ? 1 : 0;
        int i = this.matGoPlay.eatPae.getEatPaeCount(opp, 2) - 1;
        byte msg2 = 99;
        byte msg3 = 99;
        byte msg4 = 99;
        if (kind == 0) {
            msg = 21;
            msg2 = 33;
            msg3 = 37;
        } else if (kind == 1) {
            msg = 1;
            msg2 = 5;
            msg3 = 9;
        } else if (kind == 2) {
            msg = 13;
            msg2 = 17;
            msg3 = 25;
        }
        while (i >= 0) {
            if (kind == 3 || this.matGoPlay.eatPae.getFiveEatPaeNum(opp, i) == msg || this.matGoPlay.eatPae.getFiveEatPaeNum(opp, i) == msg2 || this.matGoPlay.eatPae.getFiveEatPaeNum(opp, i) == msg3) {
                msg4 = (byte) this.matGoPlay.eatPae.getFiveEatPaeNum(opp, i);
                this.matGoPlay.eatPae.setFiveEatPaeNum(opp, i, 99);
                this.matGoPlay.eatPae.setEatPaeCount(opp, 2, -1);
                // Events and count slots 1, 2 and 3 match the values of CHUNGDAN, HONGDAN and
                // CHODAN.
                if (msg4 == 21 || msg4 == 33 || msg4 == 37) {
                    this.matGoPlay.jokBo.setJokboEvent(1, 0);
                    this.matGoPlay.jokBo.addJokboCount(1, opp, -1);
                } else if (msg4 == 1 || msg4 == 5 || msg4 == 9) {
                    this.matGoPlay.jokBo.setJokboEvent(2, 0);
                    this.matGoPlay.jokBo.addJokboCount(2, opp, -1);
                } else if (msg4 == 13 || msg4 == 17 || msg4 == 25) {
                    this.matGoPlay.jokBo.setJokboEvent(3, 0);
                    this.matGoPlay.jokBo.addJokboCount(3, opp, -1);
                }
                int i2 = i;
                while (true) {
                    int i3 = i2 + 1;
                    // The shift stops at index 10 or at the first empty slot.
                    if (i3 >= 10 || this.matGoPlay.eatPae.getFiveEatPaeNum(opp, i3) == 99) {
                        return msg4;
                    }
                    this.matGoPlay.eatPae.setFiveEatPaeNum(opp, i2, this.matGoPlay.eatPae.getFiveEatPaeNum(opp, i3));
                    this.matGoPlay.eatPae.setFiveEatPaeNum(opp, i3, 99);
                    i2 = i3;
                }
            } else {
                i--;
            }
        }
        return msg4;
    }
}
