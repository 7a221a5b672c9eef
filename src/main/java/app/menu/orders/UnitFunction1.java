/*
 * A one-argument function that never reads its argument: kind 0 returns null and any other kind
 * returns ScreenState.INSTANCE.
 */
package app.menu.orders;

import kotlin.jvm.functions.Function1;

public final class UnitFunction1 implements Function1 {
    /**
     * Shared instance with kind 0, so invoking it always yields null.
     */
    public static final UnitFunction1 NULL_RESULT = new UnitFunction1(0);
    public final int kind;

    public UnitFunction1(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return null;
            default:
                return ScreenState.INSTANCE;
        }
    }
}
