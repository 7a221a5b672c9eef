package cabinet;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Two-argument callback that ignores both arguments and always returns Unit.INSTANCE.
 */
public final class UnitLambda implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        return Unit.INSTANCE;
    }
}
