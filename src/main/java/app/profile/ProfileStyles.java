/*
 * Creates two shared ComposableLambdas in the static initializer, one from
 * SlotRenderer.changeMainContact and one from SlotRenderer.changePassword, each with false and its
 * own key.
 */
package app.profile;

import composable.ComposableLambda;

public abstract class ProfileStyles {
    public static final ComposableLambda primaryTextStyle;
    public static final ComposableLambda secondaryTextStyle;

    static {
        SlotRenderer renderer = SlotRenderer.changeMainContact;
        primaryTextStyle = new ComposableLambda(renderer, false, 1689508568);
        SlotRenderer renderer1 = SlotRenderer.changePassword;
        secondaryTextStyle = new ComposableLambda(renderer1, false, 801798693);
    }
}
