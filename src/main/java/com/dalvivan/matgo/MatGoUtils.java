/*
 * Supplies random integers and bulk fill helpers. Each array_Init overload writes one value into
 * every element of a flat or ragged array, which Mission and MoveEatPae use to reset their slots
 * to the 99 empty marker.
 */
package com.dalvivan.matgo;

import java.util.Random;

public class MatGoUtils {
    /**
     * The generator is seeded from the clock, so two instances created in the same millisecond
     * would produce the same sequence.
     */
    static Random random = new Random(System.currentTimeMillis());

    public static int getRandomInt(int num) {
        // Returns 0 to num-1; num must be positive or Random throws IllegalArgumentException.
        return random.nextInt(num);
    }

    public static void array_Init(byte[] data, int A) {
        for (int i = 0; i < data.length; i++) {
            // The cast keeps only the low 8 bits, so 200 is stored as -56, while 99 fits
            // unchanged.
            data[i] = (byte) A;
        }
    }

    public static void array_Init(byte[][] data, int A) {
        for (int i = 0; i < data.length; i++) {
            for (int j = 0; j < data[i].length; j++) {
                data[i][j] = (byte) A;
            }
        }
    }

    public static void array_Init(int[] data, int A) {
        for (int i = 0; i < data.length; i++) {
            data[i] = A;
        }
    }

    public static void array_Init(int[][] data, int A) {
        for (int i = 0; i < data.length; i++) {
            for (int j = 0; j < data[i].length; j++) {
                data[i][j] = A;
            }
        }
    }
}
