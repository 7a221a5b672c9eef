/*
 * A one-argument function that ignores its input. Kind 0, which is what the shared NULL_INSTANCE
 * uses, returns null. Any other kind returns SerializerHost.INSTANCE.
 */
package app.coroutine;

import kotlin.jvm.functions.Function1;

public final class NullableFunction1 implements Function1 {
    public static final NullableFunction1 NULL_INSTANCE = new NullableFunction1(0);
    public final int kind;

    public NullableFunction1(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return null;
            default:
                return SerializerHost.INSTANCE;
        }
    }
}
