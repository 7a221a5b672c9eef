/*
 * Content lambda that draws nothing; it exists only to let Compose skip its group when allowed.
 */
package app.common.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class SkippableContentLambda implements Function2 {
    public static final SkippableContentLambda INSTANCE = new SkippableContentLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only when the low two bits of the int equal 2, e.g. 6 & 3 = 2, and the composer reports
        // skipping is the group skipped; otherwise Unit is returned directly.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
