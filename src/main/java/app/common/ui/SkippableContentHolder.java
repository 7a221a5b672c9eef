package app.common.ui;

import composition.ComposableBlock;

/**
 * Wraps the empty content lambda in one shared composable block, created once.
 */
public abstract class SkippableContentHolder {
    public static final ComposableBlock lambda;

    static {
        SkippableContentLambda skippableContentLambda = SkippableContentLambda.INSTANCE;
        // The integer is this block's fixed key; the second argument is false.
        lambda = new ComposableBlock(skippableContentLambda, false, 16130093);
    }
}
