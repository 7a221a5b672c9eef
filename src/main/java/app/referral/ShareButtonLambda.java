/*
 * Builds a composable body in one of two forms, fixed by the constructor that created it. Variant
 * 0 receives a Context and, only while active is true, shows an icon carrying a remembered action
 * built from the text and that Context. Variant 1 receives a Modifier. When inactive it shows the
 * text at size 14; when active it passes the Modifier, run through i0_2.m with 24, to X1_2.b. The
 * extra field holds whichever object the constructor got, and invoke casts it back to the type its
 * variant expects.
 */
package app.referral;

import android.content.Context;

import androidx.compose.foundation.a_2;
import androidx.compose.foundation.layout.i0_2;
import androidx.compose.material3.K0_2;
import androidx.compose.material3.X1_2;
import androidx.compose.material3.c0_2;
import androidx.compose.material3.f0_2;
import androidx.compose.material3.w3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.k_2;

import graphics.IconImage;

import resources.KoinApp;


import app.packages.ResultKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShareButtonLambda implements Function2 {

    public final int variant;

    public final boolean active;

    public final String text;

    /** A {@link Context} for the share button, or a {@link Modifier} for the progress indicator. */
    public final Object extra;

    /**
     * Sets variant 0, so invoke reads extra back as a Context.
     */
    public ShareButtonLambda(Context context, String str, boolean z) {
        this.variant = 0;
        this.active = z;
        this.text = str;
        this.extra = context;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    boolean z = this.active;
                    String str = this.text;
                    if (z) {
                        IconImage icon = KoinApp.loadIcon(2131231068, 0, composer);
                        long tint = ((c0_2) composer.consume(f0_2.a)).f;
                        k_2 modifier = k_2.a;
                        composer.startReplaceGroup(-1633490746);
                        boolean textChanged = composer.changed(str);
                        Context context = (Context) this.extra;
                        // Bitwise | rather than || makes both checks run on every pass. Each
                        // changed call records its value in the composition, so skipping one would
                        // shift what later passes compare against.
                        boolean changed = textChanged | composer.changedInstance(context);
                        Object remembered = composer.rememberedValue();
                        // Recreate the click action only when its inputs changed
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            // The new action captures the current text and context, so the stored
                            // function never holds values older than the last change.
                            remembered = new ActionRunner(0, str, context);
                            composer.updateRememberedValue(remembered);
                        }
                        composer.endReplaceGroup();
                        // The flag value 48 is 3 << 4, the flag group of argument 1, the fixed
                        // string "share". When active is false, this variant draws nothing at all.
                        K0_2.a(icon, "share", a_2.f(7, modifier, null, (Function0) remembered, false), tint, composer, 48, 0);
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    if (!this.active) {
                        // The two branches use separate replace-group keys, so toggling active
                        // replaces one group with the other.
                        composer.startReplaceGroup(-2071279159);
                        long fontSize = ResultKt.textSize(14);
                        // Mask 131062 is 131070 minus 8, clearing bit 3 so the size from
                        // textSize(14) is used. The flag 3072 is 3 << 10, the flag group of
                        // argument 3.
                        w3_2.b(this.text, null, 0L, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                        composer.endReplaceGroup();
                        break;
                    } else {
                        composer.startReplaceGroup(-2071381769);
                        // Mask 30 sets bits 1 to 4, so only the first argument, the sized Modifier
                        // taken from extra, is passed. Extra must therefore be the Modifier from
                        // the second constructor.
                        X1_2.b(i0_2.m((Modifier) this.extra, 24), 0L, 0.0f, 0L, 0, composer, 0, 30);
                        composer.endReplaceGroup();
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets variant 1, which pairs the Modifier in extra with the default branch of invoke.
     */
    public ShareButtonLambda(boolean z, Modifier modifier, String str) {
        this.variant = 1;
        this.active = z;
        this.extra = modifier;
        this.text = str;
    }
}
