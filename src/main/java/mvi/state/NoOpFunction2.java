/*
 * Two-argument function that ignores both arguments. Both branches return Unit, so variant never
 * changes the result.
 */
package mvi.state;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class NoOpFunction2 implements Function2 {
    public final int variant;

    public NoOpFunction2(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object other) {
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
