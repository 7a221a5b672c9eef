/*
 * Builds one shared ComposableLambda from SlotRenderer.deleteReasonSlot when the class loads.
 */
package app.profile;

import composable.ComposableLambda;

public abstract class ProfileDefaults {
    public static final ComposableLambda defaultTextStyle = new ComposableLambda(SlotRenderer.deleteReasonSlot, false, -1771437583);
}
