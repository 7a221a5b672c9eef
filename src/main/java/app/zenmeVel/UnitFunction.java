package app.zenmeVel;

import util.unsigned.y_2;

import kotlin.jvm.functions.Function2;

public final class UnitFunction implements Function2 {
    public final int variant;

    public UnitFunction(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both variants return y_2.a, and neither argument is read.
        switch (this.variant) {
            case 0:
                return y_2.a;
            default:
                return y_2.a;
        }
    }
}
