/*
 * A two-argument function that ignores its arguments and returns Unit whatever kind it was built
 * with.
 */
package app.coroutine;

import kotlin.jvm.functions.Function2;

public final class UnitFunction2 implements Function2 {
    public final int kind;

    public UnitFunction2(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                return kotlin.Unit.INSTANCE;
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
