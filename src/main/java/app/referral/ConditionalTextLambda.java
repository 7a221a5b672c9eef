/*
 * Builds a piece of composable UI as a two-argument function that takes the composer and an int of
 * change flags and returns Unit. The variant field picks one of three renderings of the same text,
 * and active decides whether or how each one shows. Variant 0 draws only while active is false.
 * Variant 1 always draws and lets active pick between two theme colors. Every other variant draws
 * only while active is true.
 */
package app.referral;

import androidx.compose.material3.L3_2;
import androidx.compose.material3.N3_2;
import androidx.compose.material3.c0_2;
import androidx.compose.material3.f0_2;
import androidx.compose.material3.w3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.T_2;

import fonts.Alignment2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ConditionalTextLambda implements Function2 {

    /**
     * Values other than 0 and 1, negative ones included, all take the default branch of invoke.
     */
    public final int variant;

    public final boolean active;

    public final String text;

    /**
     * The parameter order differs from the field order: text first, then variant, then the flag.
     */
    public ConditionalTextLambda(String str, int variant, boolean z) {
        this.variant = variant;
        this.active = z;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // The work is skipped only when the two low bits of the flags equal 2 and the
                // composer allows skipping. Flags of 0 or 3, for example, always draw.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    if (!this.active) {
                        T_2 textStyle = ((L3_2) composer.consume(N3_2.a)).j;
                        Alignment2 weight = Alignment2.EMPHASIS;
                        // Mask 65502 is 65534 with bit 5 cleared, so the weight in argument 5 is
                        // used. Being below 65536, it also leaves bit 16 clear, so style field j
                        // is used. When active is true, this variant draws nothing.
                        w3_2.b(this.text, null, 0L, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 196608, 0, 65502);
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
                break;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    boolean z = this.active;
                    String str = this.text;
                    // Text color depends on the flag; the rest of the styling is shared
                    if (z) {
                        // Each branch opens its own replace group with a distinct key. Flipping
                        // active therefore swaps one group for the other instead of reusing slots
                        // stored by the other branch.
                        composer.startReplaceGroup(-1268235757);
                        long color = ((c0_2) composer.consume(f0_2.a)).j;
                        composer.endReplaceGroup();
                        T_2 textStyle = ((L3_2) composer.consume(N3_2.a)).g;
                        Alignment2 weight = Alignment2.STRONG_EMPHASIS;
                        // Mask 65498 also clears bit 2, so the color read from field j is applied.
                        // The other branch differs only by reading field w.
                        w3_2.b(str, null, color, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 196608, 0, 65498);
                        break;
                    } else {
                        composer.startReplaceGroup(-1268234480);
                        long color = ((c0_2) composer.consume(f0_2.a)).w;
                        composer.endReplaceGroup();
                        T_2 textStyle = ((L3_2) composer.consume(N3_2.a)).g;
                        Alignment2 weight = Alignment2.STRONG_EMPHASIS;
                        w3_2.b(str, null, color, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 196608, 0, 65498);
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    if (this.active) {
                        // Copy of the typography style with only the font weight replaced
                        T_2 textStyle = T_2.a(((L3_2) composer.consume(N3_2.a)).j, 0L, 0L, Alignment2.EMPHASIS, null, 0L, null, 0, 0L, null, null, 16777211);
                        // The mask 16777211 given to T_2.a is 2^24 - 1 minus 4, clearing only bit
                        // 2, so only the third value after the base style is taken. Mask 65534
                        // then passes just the text and that style. Nothing is drawn when active
                        // is false.
                        w3_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65534);
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
