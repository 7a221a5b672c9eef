package app.ui.components;

import lambda.ComposableLambda;

public abstract class ComposableHolder {
    /**
     * Wraps the singleton once, so every use shares the same lambda identity.
     */
    public static final ComposableLambda cachedContent = new ComposableLambda(IconComposable.INSTANCE, false, 4935851);
}
