/*
 * Keeps one shared ComposableLambda wrapping IconComposable.INSTANCE, created once at class load.
 */
package app.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableHolder {
    public static final ComposableLambda cachedContent = new W.d(IconComposable.INSTANCE, false, 4935851);
}
