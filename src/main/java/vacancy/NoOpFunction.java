package vacancy;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Every kind ignores both arguments and returns Unit.INSTANCE, so the kind only selects
 * between identical branches.
 */
public final class NoOpFunction implements Function2 {
    public final int kind;

    public NoOpFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
