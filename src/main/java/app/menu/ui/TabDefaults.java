/*
 * Holds one shared composable lambda, built once in the static initializer around
 * SearchComponentContent.INSTANCE with a fixed key.
 */
package app.menu.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class TabDefaults {
    public static final ComposableLambdaImpl style;

    static {
        SearchComponentContent searchComponentContent = SearchComponentContent.INSTANCE;

        style = new ComposableLambdaImpl(230551211, false, searchComponentContent);
    }
}
