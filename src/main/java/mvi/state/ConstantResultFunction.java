/*
 * One-argument function that ignores its argument and returns a constant picked by variant: null
 * for 0, otherwise DefaultResult.INSTANCE.
 */
package mvi.state;

import kotlin.jvm.functions.Function1;

public final class ConstantResultFunction implements Function1 {
    /**
     * This is the shared instance that always returns null.
     */
    public static final ConstantResultFunction NULL_RESULT = new ConstantResultFunction(0);
    public final int variant;

    public ConstantResultFunction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return null;
            default:
                return DefaultResult.INSTANCE;
        }
    }
}
