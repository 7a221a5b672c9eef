/*
 * Function2 that ignores both arguments and returns Unit in every branch, so the kind given at
 * construction never changes the result.
 */
package app.table;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class UnitFunction2 implements Function2 {
    public final int kind;

    public UnitFunction2(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
