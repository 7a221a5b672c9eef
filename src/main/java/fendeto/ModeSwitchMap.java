/*
 * Maps encoding-mode ordinals to case numbers 1 to 4, in the order NUMERIC, ALPHANUMERIC, BYTE,
 * KANJI; every other mode, ECI included, stays 0. The numbering differs from EncodeSwitchMaps, so
 * the two tables cannot be swapped.
 */
package fendeto;

import qrmodel.EncodingMode;

/**
 * Case numbers for switches over encoding modes.
 */
public abstract class ModeSwitchMap {
    public static final int[] MODE_CASES = new int[EncodingMode.values().length];

    static {
        try {
            MODE_CASES[EncodingMode.NUMERIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            MODE_CASES[EncodingMode.ALPHANUMERIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            MODE_CASES[EncodingMode.BYTE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            MODE_CASES[EncodingMode.KANJI.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
