/*
 * Function1 whose result depends on kind: kinds 0 and 1, used by the two shared instances, return
 * null for any argument, and any other kind returns Unit.
 */
package app.table;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class NullFunction1 implements Function1 {
    public static final NullFunction1 NULL_FIRST = new NullFunction1(0);
    public static final NullFunction1 NULL_SECOND = new NullFunction1(1);
    public final int kind;

    public NullFunction1(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return null;
            case 1:
                return null;
            default:
                return Unit.INSTANCE;
        }
    }
}
