/*
 * Keeps one shared ComposableBlock, built once at class load from PushHandler.OutlinedPhoneField.
 */
package app.order.compose;

import app.compose.ComposableBlock;

public abstract class ComposableCache {
    public static final ComposableBlock lambda;

    static {
        PushHandler pushHandler = PushHandler.OutlinedPhoneField;
        lambda = new ComposableBlock(pushHandler, false, -155935847);
    }
}
