/*
 * Keeps an amount as 13 base-10000 digit groups held in ShieldData, index 0 lowest. Each add or
 * subtract spreads the amount across groups first, then runs a normalising pass: carries upward
 * after adding, borrows upward after subtracting.
 */
package com.dalvivan.matgo;

import com.dalvivan.utility.ShieldData;

public class GameMoney {
    private ShieldData[] moneyGroups = new ShieldData[13];

    public GameMoney() {
        for (int i = 0; i < moneyGroups.length; i++) {
            moneyGroups[i] = new ShieldData();
        }
    }

    public boolean bankruptcyCheck() {
        boolean result = true;
        // Scans from the highest group and lets the first non-zero group decide: positive means
        // not bankrupt, negative means bankrupt, and all zeros return true.
        for (int i = moneyGroups.length - 1; i >= 0; i--) {
            if (moneyGroups[i].getValue() == 0L) {
                continue;
            }
            if (moneyGroups[i].getValue() >= 0L) {
                if (moneyGroups[i].getValue() > 0L) {
                    result = false;
                }
            }
            break;
        }
        return result;
    }

    public void calculatePlus(int[] money) {
        for (int i = 0; i < money.length; i++) {
            moneyGroups[i].addValue(money[i]);
        }
        moneyPlusOrdering();
    }

    public void calculatePlus(long money) {
        int i;
        // Splits into base-10000 digits: 123456789 adds 6789 to group 0, 2345 to group 1 and 1 to
        // group 2.
        for (i = 0; money / 10000 > 0; i++, money = money / 10000) {
            moneyGroups[i].addValue((int) (money % 10000));
        }
        moneyGroups[i].addValue((int) money);
        moneyPlusOrdering();
    }

    public void calculatePlus(int money) {
        moneyGroups[0].addValue(money);
        moneyPlusOrdering();
    }

    private void moneyPlusOrdering() {
        // A single low-to-high pass carries each group's overflow into the next before that group
        // is checked, so cascading carries settle in one pass.
        for (int i = 0; i < moneyGroups.length - 1; i++) {
            if (i >= moneyGroups.length - 1) {
                continue;
            }
            if (moneyGroups[i].getValue() / 10000L > 0L) {
                moneyGroups[i + 1].addValue(moneyGroups[i].getValue() / 10000L);
                moneyGroups[i].setValue(moneyGroups[i].getValue() % 10000L);
            }
        }
        for (int i = 0; i < moneyGroups.length; i++) {
            if (i == moneyGroups.length - 1) {
                // The top group has nowhere to carry, so it is capped at 2000000000 and also
                // forced there when negative; lower negative groups become 0.
                if (moneyGroups[i].getValue() > 2000000000L ||
                        moneyGroups[i].getValue() < 0L) {
                    moneyGroups[i].setValue(2000000000L);
                    continue;
                }
            } else if (moneyGroups[i].getValue() < 0L) {
                moneyGroups[i].setValue(0L);
                continue;
            }
        }
    }

    public void calculateMinus(int[] money) {
        // Reads moneyGroups.length entries, so money must have at least 13.
        for (int i = 0; i < moneyGroups.length; i++) {
            moneyGroups[i].addValue(-money[i]);
        }
        moneyMinusOrdering();
    }

    public void calculateMinus(long money) {
        int i;
        for (i = 0; money / 10000 > 0; i++, money = money / 10000) {
            moneyGroups[i].addValue((int) (-money % 10000));
        }
        moneyGroups[i].addValue((int) -money);
        moneyMinusOrdering();
    }

    public void calculateMinus(int money) {
        calculateMinus((long) money);
    }

    private void moneyMinusOrdering() {
        int i = 0;
        for (; i < moneyGroups.length - 1; i++) {
            // Each negative group borrows one unit from the next higher group.
            if (moneyGroups[i].getValue() < 0L) {
                moneyGroups[i].addValue(10000L);
                moneyGroups[i + 1].addValue(-1L);
            }
        }
        // Finds the highest negative group, then zeroes it together with every group below it.
        // Example: 100 minus 200 leaves group 0 at -100, borrows run up to group 12 at -1, and all
        // groups become 0.
        for (i = moneyGroups.length; i > 0 && moneyGroups[i - 1].getValue() >= 0L; i--);
        if (i > 0) {
            for (i = i - 1; i >= 0; i--) {
                moneyGroups[i].setValue(0L);
            }
        }
    }

    public void init(int money) {
        // Sets every group, not just the lowest, to the same value.
        for (int i = 0; i < moneyGroups.length; i++) {
            moneyGroups[i].setValue(money);
        }
    }

    public void setMoney(int[] money) {
        for (int i = 0; i < moneyGroups.length; i++) {
            moneyGroups[i].setValue(money[i]);
        }
    }

    public int[] getMoney() {
        int[] result = new int[moneyGroups.length];
        for (int i = 0; i < result.length; i++) {
            result[i] = (int) moneyGroups[i].getValue();
        }
        return result;
    }

    public int getMoneyLength() {
        return moneyGroups.length;
    }
}
