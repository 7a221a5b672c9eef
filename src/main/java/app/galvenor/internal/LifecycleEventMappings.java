/*
 * Maps each Lifecycle.Event ordinal to a small case number so a switch can branch on ON_STOP and
 * ON_START.
 */
package app.galvenor.internal;

public abstract class LifecycleEventMappings {
    // Lifecycle event ordinal -> switch case number (ON_STOP = 1, ON_START = 2)
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[androidx.lifecycle.Lifecycle.Event.values().length];
        // NoSuchFieldError is swallowed, so a constant missing at runtime leaves its slot at 0,
        // which falls to the default branch.
        try {
            mapping[androidx.lifecycle.Lifecycle.Event.ON_STOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[androidx.lifecycle.Lifecycle.Event.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
