/*
 * One-argument function whose result depends on variant: 0 returns null and any other value
 * returns BirthdayField.INSTANCE. The argument is never read. INSTANCE is the shared variant-0
 * object.
 */
package app.zenmeVel;

import kotlin.jvm.functions.Function1;

public final class NullableUnitFunction implements Function1 {
    public static final NullableUnitFunction INSTANCE = new NullableUnitFunction(0);
    public final int variant;

    public NullableUnitFunction(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return null;
            default:
                return BirthdayField.INSTANCE;
        }
    }
}
