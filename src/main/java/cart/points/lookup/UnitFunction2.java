/*
 * Two-argument function that ignores both arguments and returns Unit.INSTANCE for every kind; the
 * stored kind does not change the result.
 */
package cart.points.lookup;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class UnitFunction2 implements Function2 {
    public final int kind;

    public UnitFunction2(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                return Unit.INSTANCE;
            }
            case 1: {
                return Unit.INSTANCE;
            }
            default: {
                return Unit.INSTANCE;
            }
        }
    }
}
