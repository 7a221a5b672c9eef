/*
 * Stores the arguments for one of two composable calls and repeats that call when invoked with a
 * composer. Kind 0 renders a banner through SizeModifiers.renderBanner, and kind 1 calls
 * QuantityStepper. The constructor used sets the kind. Shared fields typed Object and Function
 * carry either set of arguments, and invoke casts them back for the matching call.
 */
package app.menu.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.banner.Banner;

import app.ui.composables.QuantityStepperKtKt;

import modifiers.SizeModifiers;

import app.arrays.ComposeNodeHelper;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ComposeWrapper implements Function2 {
    public final int kind;
    public final Object modifier;
    public final int flags;
    public final boolean enabled;
    public final Function callback;
    public final Function callback2;
    public final int flags2;
    public final int flags3;

    /**
     * Banner form: flags2 comes before the two Function1 callbacks here, while the stepper form
     * takes its callbacks first. Both forms pass flags3 last, and it becomes the change mask.
     */
    public ComposeWrapper(Banner banner, int flags, boolean enabled, int flags2, Function1 callback, Function1 callback2, int flags3) {
        this.kind = 0;
        this.modifier = banner;
        this.flags = flags;
        this.enabled = enabled;
        this.flags2 = flags2;
        this.callback = callback;
        this.callback2 = callback2;
        this.flags3 = flags3;
    }

    /**
     * Stepper form: modifier must be a Modifier and both callbacks Function0, or the casts in
     * invoke throw ClassCastException.
     */
    public ComposeWrapper(Modifier modifier, int flags, boolean enabled, Function0 callback, Function0 callback2, int flags2, int flags3) {
        this.kind = 1;
        this.modifier = modifier;
        this.flags = flags;
        this.enabled = enabled;
        this.callback = callback;
        this.callback2 = callback2;
        this.flags2 = flags2;
        this.flags3 = flags3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The incoming mask is unboxed and ignored. The stored flags3 with its low bit set
                // is used instead, so a flags3 of 2 reaches the call as the flags for 3.
                int $changed = ComposeNodeHelper.updateChangedFlags(this.flags3 | 1);
                SizeModifiers.renderBanner((Banner) this.modifier, this.flags, this.enabled, this.flags2, (Function1) this.callback, (Function1) this.callback2, composer, $changed);
                return Unit.INSTANCE;
            }
            // The default branch serves kind 1, the only other value a constructor sets.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int $changed = ComposeNodeHelper.updateChangedFlags(this.flags3 | 1);
                Function0 callback2 = (Function0) this.callback2;
                int flags2 = this.flags2;
                QuantityStepperKtKt.QuantityStepper((Modifier) this.modifier, this.flags, this.enabled, (Function0) this.callback, callback2, flags2, composer, $changed);
                return Unit.INSTANCE;
            }
        }
    }
}
