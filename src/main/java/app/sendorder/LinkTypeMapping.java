package app.sendorder;

import Ue.LinkType;

/**
 * Maps LinkType ordinals to case numbers one and two; unknown ordinals stay zero.
 */
public abstract class LinkTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[LinkType.values().length];
        // Guarded so a missing enum constant leaves its slot at zero instead of failing
        // initialisation.
        try {
            mapping[LinkType.ExternalLink.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LinkType.HtmlForm.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
