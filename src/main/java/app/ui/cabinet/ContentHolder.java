/*
 * Builds one composable lambda at class load by passing the shared PlaceholderContent instance to
 * W.d, and exposes it as content.
 */
package app.ui.cabinet;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ContentHolder {

    public static final ComposableLambda content;

    static {
        PlaceholderContent placeholderContent = PlaceholderContent.INSTANCE;
        content = new W.d(placeholderContent, false, 105849433);
    }
}
