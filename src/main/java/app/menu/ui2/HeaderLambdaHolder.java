/*
 * Wraps AuthComponentRenderer.cardRenderer in one shared ComposableBlock, with a false flag and a
 * fixed int key, created when the class initializes.
 */
package app.menu.ui2;

import composition.ComposableBlock;

public abstract class HeaderLambdaHolder {
    public static final ComposableBlock lambda;

    static {
        AuthComponentRenderer authComponentRenderer = AuthComponentRenderer.cardRenderer;
        lambda = new ComposableBlock(authComponentRenderer, false, -1614737681);
    }
}
