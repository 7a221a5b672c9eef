/*
 * Builds two lookup tables that map an enum constant's ordinal to a 1-based case number; constants
 * that are not listed stay at 0. MODE_CASES covers five encoding modes and SIZE_CASES covers three
 * symbol sizes. Each store sits in its own NoSuchFieldError catch, so a constant missing at run
 * time leaves its slot at 0 instead of stopping class loading.
 */
package fendeto;

import qrmodel.EncodingMode;

/**
 * Case numbers for switches over encoding modes and symbol sizes.
 */
public abstract class EncodeSwitchMaps {
    public static final int[] MODE_CASES = new int[EncodingMode.values().length];
    public static final int[] SIZE_CASES;

    static {
        try {
            // For example, KANJI gets 1, so MODE_CASES[mode.ordinal()] selects case 1 for it.
            MODE_CASES[EncodingMode.KANJI.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            MODE_CASES[EncodingMode.ALPHANUMERIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            MODE_CASES[EncodingMode.NUMERIC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            MODE_CASES[EncodingMode.BYTE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            MODE_CASES[EncodingMode.ECI.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        SIZE_CASES = new int[SymbolSize.values().length];
        try {
            SIZE_CASES[SymbolSize.SMALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SIZE_CASES[SymbolSize.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SIZE_CASES[SymbolSize.LARGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
