/*
 * Two-argument function that ignores both arguments and returns Unit for every index.
 */
package app.cart.actions;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class UnitFunction2 implements Function2 {

    public final int index;

    public UnitFunction2(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object $p0, Object $p1) {
        // Any index, including negatives and values above 6, reaches a branch returning
        // Unit.INSTANCE, so invoke never throws.
        switch (index) {
            case 0: return Unit.INSTANCE;
            case 1: return Unit.INSTANCE;
            case 2: return Unit.INSTANCE;
            case 3: return Unit.INSTANCE;
            case 4: return Unit.INSTANCE;
            case 5: return Unit.INSTANCE;
            case 6: return Unit.INSTANCE;
            default: return Unit.INSTANCE;
        }
    }
}
