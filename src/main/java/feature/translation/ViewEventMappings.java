/*
 * Switch table over ViewVisibilityEvent ordinals: VIEW_APPEAR maps to 1, VIEW_DISAPPEAR to 2, and
 * any other slot stays 0.
 */
package feature.translation;

public abstract class ViewEventMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ViewVisibilityEvent.values().length];
        // Each constant is guarded on its own, so a missing one leaves only its slot at 0.
        try {
            mapping[ViewVisibilityEvent.VIEW_APPEAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ViewVisibilityEvent.VIEW_DISAPPEAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
