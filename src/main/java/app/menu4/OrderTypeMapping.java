package app.menu4;

import app.enums.ProductType;

/**
 * Maps ProductType ordinals to switch case numbers one to eight; unmapped ordinals stay zero.
 */
public abstract class OrderTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ProductType.values().length];
        // Each entry is guarded so an enum constant that no longer exists leaves its slot at zero
        // instead of failing class loading.
        try {
            mapping[ProductType.Incorrect.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductType.Default.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductType.Lunch.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductType.Half.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductType.Quarter.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductType.Constructor.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductType.BigConstructor.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductType.Combine.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
