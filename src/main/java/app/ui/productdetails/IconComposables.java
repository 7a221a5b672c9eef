package app.ui.productdetails;

import composition.ComposableBlock;

public abstract class IconComposables {

    /**
     * Wraps the icon lambda once so every use shares the same block and key.
     */
    public static final ComposableBlock iconLambda = new ComposableBlock(IconComposableLambda.INSTANCE, false, -1526481983);
}
