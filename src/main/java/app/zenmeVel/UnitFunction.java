/*
 * Two-argument function object. Its constructor stores an int variant, and invoke switches on it.
 * Any int is accepted, because every value other than 0 takes the default branch.
 */
package app.zenmeVel;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class UnitFunction implements Function2 {
    public final int variant;

    public UnitFunction(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both variants return Unit.INSTANCE, and neither argument is read.
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
