package app.ui.cabinet;

import composables.ComposableLambda;

public abstract class ContentHolder {

    /**
     * Fixed composable wrapping PlaceholderContent under a constant key, created once at class
     * load.
     */
    public static final ComposableLambda content;

    static {
        PlaceholderContent placeholderContent = PlaceholderContent.INSTANCE;
        content = new ComposableLambda(placeholderContent, false, 105849433);
    }
}
