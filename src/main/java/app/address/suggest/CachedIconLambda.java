/*
 * Holds one shared, static ComposableLambda built around the IconComposable singleton.
 */
package app.address.suggest;

import composable.ComposableLambda;

public abstract class CachedIconLambda {
    public static final ComposableLambda lambda = new ComposableLambda(IconComposable.INSTANCE, false, -523961237);

}
