package promocode.ui;

import compose.runtime.internal.RestartableLambda;

abstract public class PromoCodeDefaults {

    public static final RestartableLambda Default;

    static {
        PromoCodeInputComposable INSTANCE$ = PromoCodeInputComposable.INSTANCE;
        // One lambda for the input composable, created once when the class loads.
        Default = new RestartableLambda(INSTANCE$, false, 684095863);
    }
}
