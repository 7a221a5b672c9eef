/*
 * Creates three shared ComposableBlock instances during static initialization, wrapping
 * qrAuthRenderer, guestAuthRenderer and guestQrAuthRenderer in that order, each with a false flag
 * and its own fixed int key. Each field holds whatever the renderer static contains at the moment
 * this class initializes.
 */
package app.menu.ui2;

import composition.ComposableBlock;

public abstract class ComposableLambdas {
    public static final ComposableBlock lambdaOne;
    public static final ComposableBlock lambdaThree;
    public static final ComposableBlock lambdaTwo;

    static {
        AuthComponentRenderer authComponentRenderer = AuthComponentRenderer.qrAuthRenderer;
        lambdaOne = new ComposableBlock(authComponentRenderer, false, 1002980046);
        AuthComponentRenderer authComponentRenderer2 = AuthComponentRenderer.guestAuthRenderer;
        lambdaTwo = new ComposableBlock(authComponentRenderer2, false, -678752228);
        AuthComponentRenderer authComponentRenderer3 = AuthComponentRenderer.guestQrAuthRenderer;
        lambdaThree = new ComposableBlock(authComponentRenderer3, false, -253521316);
    }
}
