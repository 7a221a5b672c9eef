/*
 * Stateless one-argument callback that ignores its argument and returns null; the INSTANCE
 * singleton is shared.
 */
package cabinet;

import kotlin.jvm.functions.Function1;

public final class NullLambda implements Function1 {
    public static final NullLambda INSTANCE = new NullLambda();

    @Override
    public final Object invoke(Object p0) {
        return null;
    }
}
