/*
 * A two-argument callback that ignores both arguments and returns Unit for every kind value; the
 * switch on kind ends the same way in all four branches.
 */
package app.address.selector;

import kotlin.jvm.functions.Function2;

public final class UnitCallback implements Function2<Object, Object, kotlin.Unit> {
    public final int kind;

    public UnitCallback(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final kotlin.Unit invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                return kotlin.Unit.INSTANCE;
            case 1:
                return kotlin.Unit.INSTANCE;
            case 2:
                return kotlin.Unit.INSTANCE;
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
