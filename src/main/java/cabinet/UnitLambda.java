package cabinet;

import base.UnitResult;

import kotlin.jvm.functions.Function2;

/**
 * Two-argument callback that ignores both arguments and always returns UnitResult.INSTANCE.
 */
public final class UnitLambda implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        UnitResult unit = UnitResult.INSTANCE;
        return unit;
    }
}
