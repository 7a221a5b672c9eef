/*
 * Stateless one-argument callback that ignores its argument and returns null; the INSTANCE
 * singleton is shared.
 */
package vacancy;

import kotlin.jvm.functions.Function1;

public final class NullAction implements Function1 {
    public static final NullAction INSTANCE = new NullAction();

    @Override
    public final Object invoke(Object p0) {
        return null;
    }
}
