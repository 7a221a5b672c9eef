/*
 * Function1 that ignores its argument. Kinds 0 and 1, held by the two static instances, return
 * null, and any other kind returns ScreenState.INSTANCE.
 */
package cart.points.lookup;

import kotlin.jvm.functions.Function1;

public final class NullReturningFunction1 implements Function1 {
    public final int kind;

    public static final NullReturningFunction1 nullReturner = new NullReturningFunction1(0);
    public static final NullReturningFunction1 nullReturnerAlt = new NullReturningFunction1(1);

    public NullReturningFunction1(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                return null;
            }
            case 1: {
                return null;
            }
            default: {
                return ScreenState.INSTANCE;
            }
        }
    }
}
