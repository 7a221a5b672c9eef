package app.address.selector;

import kotlin.jvm.functions.Function2;

/**
 * Two-argument callback that returns Unit for every kind and ignores both arguments.
 */
public final class UnitCallback implements Function2 {
    public final int kind;

    public UnitCallback(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                return hd.y_2.a;
            case 1:
                return hd.y_2.a;
            case 2:
                return hd.y_2.a;
            default:
                return hd.y_2.a;
        }
    }
}
