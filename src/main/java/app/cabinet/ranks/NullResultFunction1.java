/*
 * A one-argument function that never reads its argument: kind 0 returns null, and any other kind
 * returns AuthErrorsLocalizationCompanion.INSTANCE.
 */
package app.cabinet.ranks;

import kotlin.jvm.functions.Function1;

public final class NullResultFunction1 implements Function1 {
    /**
     * Shared instance built with kind 0, so invoking it always yields null.
     */
    public static final NullResultFunction1 NULL_RESULT = new NullResultFunction1(0);
    public final int kind;

    public NullResultFunction1(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return null;
            default:
                return AuthErrorsLocalizationCompanion.INSTANCE;
        }
    }
}
