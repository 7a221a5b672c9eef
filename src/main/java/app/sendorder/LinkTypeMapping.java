package app.sendorder;

import payment.NavigationType;

/**
 * Maps NavigationType ordinals to case numbers one and two; unknown ordinals stay zero.
 */
public abstract class LinkTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[NavigationType.values().length];
        // Guarded so a missing enum constant leaves its slot at zero instead of failing
        // initialisation.
        try {
            mapping[NavigationType.ExternalLink.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NavigationType.HtmlForm.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
