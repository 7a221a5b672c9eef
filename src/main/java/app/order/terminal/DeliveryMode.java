/*
 * Lists two delivery modes, PICKUP and IN_HALL, whose values are wrapped once at class load into
 * an EnumEntries list that getEntries returns.
 */
package app.order.terminal;

import app.enums.SizeModifiers;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum DeliveryMode {
    PICKUP,
    IN_HALL;
    
    private static final EnumEntries entries;
    
    static {
        DeliveryMode[] values = values();
        entries = SizeModifiers.enumEntries(values);
    }
    
    @NotNull
    public static EnumEntries<DeliveryMode> getEntries() {
        return entries;
    }
}
