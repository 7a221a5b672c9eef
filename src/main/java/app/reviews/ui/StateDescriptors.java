/*
 * Holds two shared descriptors, one for each of the primary and secondary screen states.
 */
package app.reviews.ui;

public abstract class StateDescriptors {
    public static final W.d PRIMARY = new W.d(ScreenState.PRIMARY, false, -1670511921);
    public static final W.d SECONDARY = new W.d(ScreenState.SECONDARY, false, -1833898747);
}
