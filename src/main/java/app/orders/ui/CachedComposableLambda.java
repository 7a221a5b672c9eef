/*
 * Holds one shared, static ComposableLambda built around the CardUKContent singleton.
 */
package app.orders.ui;

import composable.ComposableLambda;

public abstract class CachedComposableLambda {
    public static final ComposableLambda lambda = new ComposableLambda(CardUKContent.INSTANCE, false, -49911303);

}
