/*
 * Holds one shared W.d instance, built at class load from ScreenStateContent.INSTANCE.
 */
package app.util;

public abstract class ModelDefaults {
    public static final W.d defaultSpec = new W.d(ScreenStateContent.INSTANCE, false, 446302262);
}
