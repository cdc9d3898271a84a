/*
 * Holds one round's mission cards: four main rows and three sub rows, each pairing a card number
 * in column 0 with a column-1 value that the checks compare to a player. Each group also has a
 * two-byte record holding the value drawn in setMission and the player it was awarded to. init
 * resets everything to 99, setMission fills column 0 and index 0 of the records, and each check
 * awards its group once, through matGoPlay.calculate.multiplyDoubleValue, when every column-1
 * value equals the given player.
 */
package com.dalvivan.matgo;

import com.dalvivan.matgoworld_sea.Utils;

import java.lang.reflect.Array;

public class Mission {
    /**
     * Rows are {card number, column-1 value}, with 99 meaning unset.
     */
    private byte[][] mission_main = ((byte[][]) Array.newInstance(Byte.TYPE, 4, 2));
    /**
     * Index 0 is the value drawn in setMission; index 1 is the player whose check succeeded, or 99
     * while unclaimed.
     */
    private byte[] m_mission_double = new byte[2];
    MatGoPlay matGoPlay;
    private byte[][] mission_sub = ((byte[][]) Array.newInstance(Byte.TYPE, 3, 2));
    private byte[] s_mission_double = new byte[2];

    public Mission(MatGoPlay matGoPlay) {
        this.matGoPlay = matGoPlay;
    }

    /**
     * Must run before the checks, because a check succeeds only while index 1 of its record is
     * still 99.
     */
    public void init() {
        MatGoUtils.array_Init(this.mission_main, 99);
        MatGoUtils.array_Init(this.mission_sub, 99);
        MatGoUtils.array_Init(this.m_mission_double, 99);
        MatGoUtils.array_Init(this.s_mission_double, 99);
    }

    public byte[] getMainMissionPae(int i) {
        // Returns the live row, not a copy, so writes through it change the mission.
        return this.mission_main[i];
    }

    public byte getMainMissionPae(int i, int j) {
        return this.mission_main[i][j];
    }

    public void setMainMissionPae(int i, byte[] data) {
        // Copies data.length bytes, so data longer than the 2-byte row throws
        // IndexOutOfBoundsException.
        System.arraycopy(data, 0, this.mission_main[i], 0, data.length);
    }

    public void setMainMissionPae(int i, int j, int A) {
        this.mission_main[i][j] = (byte) A;
    }

    public byte[] getMainMissionDouble() {
        return this.m_mission_double;
    }

    public byte getMainMissionDouble(int i) {
        return this.m_mission_double[i];
    }

    public void setMainMissionDouble(byte[] data) {
        System.arraycopy(data, 0, this.m_mission_double, 0, data.length);
    }

    public void setMainMissionDouble(int i, int A) {
        this.m_mission_double[i] = (byte) A;
    }

    public byte[] getSubMissionPae(int i) {
        return this.mission_sub[i];
    }

    public byte getSubMissionPae(int i, int j) {
        return this.mission_sub[i][j];
    }

    public void setSubMissionPae(int i, byte[] data) {
        System.arraycopy(data, 0, this.mission_sub[i], 0, data.length);
    }

    public void setSubMissionPae(int i, int j, int A) {
        this.mission_sub[i][j] = (byte) A;
    }

    public byte[] getSubMissionDouble() {
        return this.s_mission_double;
    }

    public byte getSubMissionDouble(int i) {
        return this.s_mission_double[i];
    }

    public void setSubMissionDouble(byte[] data) {
        System.arraycopy(data, 0, this.s_mission_double, 0, data.length);
    }

    public void setSubMissionDouble(int i, int A) {
        this.s_mission_double[i] = (byte) A;
    }

    public void setMission() {
        // The main cards are four consecutive numbers starting at a multiple of four. For example,
        // a draw of 3 gives cards 12, 13, 14 and 15. Column 1 of each row is left as it was.
        int random_mission = Utils.getRandomInt(12);
        setMainMissionPae(0, 0, random_mission * 4);
        setMainMissionPae(1, 0, (random_mission * 4) + 1);
        setMainMissionPae(2, 0, (random_mission * 4) + 2);
        setMainMissionPae(3, 0, (random_mission * 4) + 3);
        // The stored value is the draw plus 3, and it is later passed to multiplyDoubleValue when
        // the group is awarded.
        setMainMissionDouble(0, Utils.getRandomInt(3) + 3);
        // The first four triples are the same card sets that MoveEatPae treats as groups: 4, 12,
        // 29 in pick_Ten, and the three sets selected by kinds 0 to 2 in pich_Five.
        switch (Utils.getRandomInt(5)) {
            case 0:
                setSubMissionPae(0, 0, 4);
                setSubMissionPae(1, 0, 12);
                setSubMissionPae(2, 0, 29);
                break;
            case 1:
                setSubMissionPae(0, 0, 21);
                setSubMissionPae(1, 0, 33);
                setSubMissionPae(2, 0, 37);
                break;
            case 2:
                setSubMissionPae(0, 0, 1);
                setSubMissionPae(1, 0, 5);
                setSubMissionPae(2, 0, 9);
                break;
            case 3:
                setSubMissionPae(0, 0, 13);
                setSubMissionPae(1, 0, 17);
                setSubMissionPae(2, 0, 25);
                break;
            case 4:
                setSubMissionPae(0, 0, 32);
                setSubMissionPae(1, 0, 41);
                setSubMissionPae(2, 0, 47);
                break;
        }
        setSubMissionDouble(0, Utils.getRandomInt(2) + 2);
    }

    public boolean mainMission_Check(byte pae) {
        // Fails if the group was already awarded (index 1 no longer 99) or if any of the four rows
        // has a column-1 value other than pae.
        if (this.m_mission_double[1] != 99 || this.mission_main[0][1] != pae || this.mission_main[1][1] != pae || this.mission_main[2][1] != pae || this.mission_main[3][1] != pae) {
            return false;
        }
        // Recording pae before paying means repeated calls return false, so the group pays out
        // once per init.
        this.m_mission_double[1] = pae;
        this.matGoPlay.calculate.multiplyDoubleValue(pae, 6, this.m_mission_double[0]);
        return true;
    }

    public boolean subMission_Check(byte pae) {
        // Same rule as the main check, but over the three sub rows.
        if (this.s_mission_double[1] != 99 || this.mission_sub[0][1] != pae || this.mission_sub[1][1] != pae || this.mission_sub[2][1] != pae) {
            return false;
        }
        this.s_mission_double[1] = pae;
        this.matGoPlay.calculate.multiplyDoubleValue(pae, 6, this.s_mission_double[0]);
        return true;
    }
}
