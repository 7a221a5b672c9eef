/*
 * Compose content lambda that renders one of two composables with a stored Modifier. invoke casts
 * the first argument to Composer and unboxes the second without using it. It computes flags from
 * changed with bit 0 set, then passes modifier, composer and flags to s_2.d for variant 0 or to
 * U6.a_2.c otherwise.
 */
package ui.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.google.android.gms.internal.mlkit_vision_barcode.s_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ModifierContentLambda implements Function2 {
    /**
     * These change bits are captured at construction. invoke always ORs in 1 before use, so 4
     * becomes 5 and 5 stays 5.
     */
    public final int changed;
    // Selects which composable this lambda renders.
    public final int variant;
    public final Modifier modifier;

    public ModifierContentLambda(Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object other) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) other).intValue();
                // The composable receives the value O.b_2.p derives from these bits, not the raw
                // bits.
                int flags = O.b_2.p(this.changed | 1);
                s_2.d(this.modifier, composer, flags);
                return Unit.INSTANCE;
            default:
                Composer defaultComposer = (Composer) obj;
                ((Number) other).intValue();
                int defaultFlags = O.b_2.p(this.changed | 1);
                U6.a_2.c(this.modifier, defaultComposer, defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
