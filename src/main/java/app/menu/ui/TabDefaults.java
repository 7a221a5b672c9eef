package app.menu.ui;

import lambdas.ComposableBlock;

/**
 * Holds one shared composable block built once when the class loads.
 */
public abstract class TabDefaults {
    public static final ComposableBlock style;

    static {
        SearchComponentContent searchComponentContent = SearchComponentContent.instance;

        // The integer is the block's fixed key; changing it gives the block a new identity.
        style = new ComposableBlock(searchComponentContent, false, 230551211);
    }
}
