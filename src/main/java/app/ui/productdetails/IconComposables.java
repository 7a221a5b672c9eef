/*
 * Keeps one static wrapper around IconComposableLambda.INSTANCE, built with false and a fixed
 * integer key.
 */
package app.ui.productdetails;

public abstract class IconComposables {

    public static final W.d iconLambda = new W.d(IconComposableLambda.INSTANCE, false, -1526481983);
}
