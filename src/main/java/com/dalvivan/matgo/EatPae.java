/*
 * Holds, for each of two players, the card numbers captured in four categories plus a six-slot
 * count array. init fills the number arrays with 99 for empty slots and the counts with 0. Callers
 * store numbers by index and adjust counts separately, and Calculate reads the counts at indices 0
 * to 5 and the category-0 numbers when scoring.
 */
package com.dalvivan.matgo;

public class EatPae {
    private byte[][] eat_kwang = new byte[2][5];
    private byte[][] eat_ten = new byte[2][9];
    private byte[][] eat_five = new byte[2][10];
    private byte[][] eat_p = new byte[2][28];
    /**
     * Per-category counts; Calculate weights indices 3, 4 and 5 as 1, 2 and 3.
     */
    private byte[][] eat_count = new byte[2][6];

    public void init() {
        MatGoUtils.array_Init(eat_kwang, 99);
        MatGoUtils.array_Init(eat_ten, 99);
        MatGoUtils.array_Init(eat_five, 99);
        MatGoUtils.array_Init(eat_p, 99);
        MatGoUtils.array_Init(eat_count, 0);
    }

    /**
     * Returns the live inner array, not a copy, so writes through it change this object.
     */
    public byte[] getKwangEatPaeNum(int p_num) {
        return eat_kwang[p_num];
    }

    public int getKwangEatPaeNum(int p_num, int index) {
        return eat_kwang[p_num][index];
    }

    public void setKwangEatPaeNum(int p_num, byte[] eat_kwang) {
        // Copies only the argument's length; a longer array throws, and a shorter one leaves the
        // remaining slots unchanged.
        System.arraycopy(eat_kwang, 0, this.eat_kwang[p_num], 0, eat_kwang.length);
    }

    public void setKwangEatPaeNum(int p_num, int index, int num_p) {
        // Stored as a byte, so numbers above 127 wrap to negative.
        eat_kwang[p_num][index] = (byte) num_p;
    }

    public byte[] getTenEatPaeNum(int p_num) {
        return eat_ten[p_num];
    }

    public int getTenEatPaeNum(int p_num, int index) {
        return eat_ten[p_num][index];
    }

    public void setTenEatPaeNum(int p_num, byte[] eat_ten) {
        System.arraycopy(eat_ten, 0, this.eat_ten[p_num], 0, eat_ten.length);
    }

    public void setTenEatPaeNum(int p_num, int index, int num_p) {
        eat_ten[p_num][index] = (byte) num_p;
    }

    public byte[] getFiveEatPaeNum(int p_num) {
        return eat_five[p_num];
    }

    public int getFiveEatPaeNum(int p_num, int index) {
        return eat_five[p_num][index];
    }

    public void setFiveEatPaeNum(int p_num, byte[] eat_five) {
        System.arraycopy(eat_five, 0, this.eat_five[p_num], 0, eat_five.length);
    }

    public void setFiveEatPaeNum(int p_num, int index, int num_p) {
        eat_five[p_num][index] = (byte) num_p;
    }

    public byte[] getPEatPaeNum(int p_num) {
        return eat_p[p_num];
    }

    public int getPEatPaeNum(int p_num, int index) {
        return eat_p[p_num][index];
    }

    public void setPEatPaeNum(int p_num, byte[] eat_p) {
        System.arraycopy(eat_p, 0, this.eat_p[p_num], 0, eat_p.length);
    }

    public void setPEatPaeNum(int p_num, int index, int num_p) {
        eat_p[p_num][index] = (byte) num_p;
    }

    public byte[] getEatPaeCount(int p_num) {
        return eat_count[p_num];
    }

    public int getEatPaeCount(int p_num, int index) {
        return eat_count[p_num][index];
    }

    public void setEatPaeCount(int p_num, byte[] eat_count) {
        System.arraycopy(eat_count, 0, this.eat_count[p_num], 0, eat_count.length);
    }

    /**
     * p_type is added to the count rather than assigned, so a negative value lowers it and
     * repeated calls accumulate.
     */
    public void setEatPaeCount(int p_num, int index, int p_type) {
        eat_count[p_num][index] += p_type;
    }
}
