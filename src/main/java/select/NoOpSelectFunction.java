/*
 * Function3 that ignores its three arguments and always returns null, shared through one static
 * instance.
 */
package select;

import kotlin.jvm.functions.Function3;

public final class NoOpSelectFunction implements Function3 {
    public static final NoOpSelectFunction instance = new NoOpSelectFunction();

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return null;
    }
}
