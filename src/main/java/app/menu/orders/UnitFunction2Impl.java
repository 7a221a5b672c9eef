/*
 * A two-argument function that ignores both of its arguments and returns Unit.INSTANCE whatever
 * kind holds.
 */
package app.menu.orders;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class UnitFunction2Impl implements Function2 {
    public final int kind;

    public UnitFunction2Impl(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
