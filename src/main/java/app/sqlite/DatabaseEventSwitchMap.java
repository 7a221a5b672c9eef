/*
 * Built once at class load and indexed by ordinal; each event gets label 1 to 5 in declared order,
 * so ON_UPGRADE at ordinal 2 maps to 3.
 */
package app.sqlite;

/** Maps {@link DatabaseEvent} ordinals to the case labels of a switch over it. */
public abstract class DatabaseEventSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[DatabaseEvent.values().length];
        // A constant missing at run time throws NoSuchFieldError, which is caught so the other
        // slots still fill and that slot stays 0.
        try {
            mapping[DatabaseEvent.ON_CONFIGURE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[DatabaseEvent.ON_CREATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[DatabaseEvent.ON_UPGRADE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[DatabaseEvent.ON_DOWNGRADE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[DatabaseEvent.ON_OPEN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
