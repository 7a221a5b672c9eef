/*
 * Passes one string to w3_2.b, with variant picking one of 27 branches: cases 0 to 25, plus a
 * default for every other value. The branches differ only in which arguments they fill: a size
 * from ResultKt.textSize, a weight from Alignment2, a style field g, j or k consumed from N3_2.a,
 * a color from f0_2.a or DeliveryUtilsKt.getPrimaryColor, or k_2.a in argument 1. Many cases make
 * identical calls. Because no branch delegates to another, changing one case leaves its
 * look-alikes untouched. In each call, the last int sets one bit for every argument left at its
 * default.
 */
package app.referral;

import androidx.compose.material3.L3_2;
import androidx.compose.material3.N3_2;
import androidx.compose.material3.c0_2;
import androidx.compose.material3.f0_2;
import androidx.compose.material3.w3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.k_2;
import androidx.compose.ui.text.T_2;

import fonts.Alignment2;

import app.delivery4.DeliveryUtilsKt;

import app.packages.ResultKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/** Composable text slot; {@link #variant} selects which styling is applied to {@link #text}. */
public final class TextLambda implements Function2 {

    /**
     * The constructor does no range check. Any int outside 0 to 25 lands in the default branch,
     * which makes the same call as cases 14 and 20.
     */
    public final int variant;

    public final String text;

    public TextLambda(String text, int variant) {
        this.variant = variant;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The text is read once before the switch, and every branch passes this same string as
        // argument 0.
        final String str = this.text;
        // Each case skips to the group end when the inputs are unchanged and skipping is allowed.
        switch (this.variant) {
            // Only flags whose two low bits equal 2 may skip, and only if the composer agrees.
            // Flags of 6 skip, while flags of 7 draw, since 7 & 3 is 3.
            case 0: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Mask 131070 is 2^17 - 2, with bits 1 to 16 set, so every argument except the
                    // text stays at its default, including the style in argument 16.
                    w3_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // This is the same call as case 0. Cases 4, 8, 10, 12, 15 and 23 repeat it as
                    // well.
                    w3_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    long fontSize = ResultKt.textSize(18);
                    // Mask 131062 is 131070 minus 8, clearing bit 3 so the size from textSize(18)
                    // is used. The flag 3072 is 3 << 10, the flag group of argument 3, the
                    // constant size.
                    w3_2.b(str, null, 0L, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Alignment2 weight = Alignment2.EMPHASIS;
                    T_2 textStyle = ((L3_2) composer.consume(N3_2.a)).j;
                    // Mask 65502 clears bit 5 and, being below 65536, bit 16 too, so both the
                    // weight and style field j apply. The flag 196608 is 3 << 16, the flag group
                    // of argument 5, the constant weight.
                    w3_2.b(str, null, 0L, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 196608, 0, 65502);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // This matches case 0, so the text here follows only the defaults of w3_2.b.
                    w3_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    T_2 textStyle = ((L3_2) composer.consume(N3_2.a)).k;
                    Alignment2 weight = Alignment2.EMPHASIS;
                    // This differs from case 3 only by reading style field k instead of j. Cases
                    // 9, 16, 17 and 18 make this same call.
                    w3_2.b(str, null, 0L, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 196608, 0, 65502);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    long fontSize = ResultKt.textSize(14);
                    // This is the same size-14 call as case 19. It differs from case 2 only in the
                    // number given to textSize.
                    w3_2.b(str, null, 0L, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    T_2 textStyle = ((L3_2) composer.consume(N3_2.a)).j;
                    Alignment2 weight = Alignment2.EMPHASIS;
                    // This duplicates case 3 with the two local reads swapped. The swap has no
                    // effect, since the weight is a plain enum read and both values exist before
                    // the call. Case 21 matches too.
                    w3_2.b(str, null, 0L, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 196608, 0, 65502);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // This is plain text again. Any styling wanted for this case must be added to
                    // this call itself, because the branches share no code.
                    w3_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    T_2 textStyle = ((L3_2) composer.consume(N3_2.a)).k;
                    Alignment2 weight = Alignment2.EMPHASIS;
                    // This is the same as case 5: style field k with EMPHASIS.
                    w3_2.b(str, null, 0L, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 196608, 0, 65502);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // This is a plain call like case 0. The change flags stay 0 because no
                    // argument besides the text is passed.
                    w3_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Alignment2 weight = Alignment2.STRONG_EMPHASIS;
                    // The object k_2.a fills argument 1, so mask 131036 is 131070 minus 2 and 32,
                    // clearing bits 1 and 5. The flag 196656 is 196608 plus 48, where 48 is 3 <<
                    // 4, the flag group of argument 1.
                    w3_2.b(str, k_2.a, 0L, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196656, 0, 131036);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // This is a plain call, identical to case 0.
                    w3_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    long color = ((c0_2) composer.consume(f0_2.a)).b;
                    Alignment2 weight = Alignment2.STRONG_EMPHASIS;
                    long fontSize = ResultKt.textSize(14);
                    // This is the only branch that combines color, size and weight. Mask 131026 is
                    // 131070 minus 4, 8 and 32, clearing bits 2, 3 and 5. The flag 199680 is
                    // 196608 plus 3072, covering the constant weight and size. The color comes
                    // from field b of the consumed f0_2.a value.
                    w3_2.b(str, null, color, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // getPrimaryColor receives the consumed f0_2.a value together with the
                    // composer.
                    long primaryColor = DeliveryUtilsKt.getPrimaryColor((c0_2) composer.consume(f0_2.a), composer);
                    Alignment2 weight = Alignment2.EMPHASIS;
                    T_2 textStyle = ((L3_2) composer.consume(N3_2.a)).k;
                    // Mask 65498 is 65534 minus 4 and 32, so the color, the weight and style field
                    // k all apply. Case 20 and the default branch make this same call.
                    w3_2.b(str, null, primaryColor, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 196608, 0, 65498);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // This is a plain call, identical to case 0.
                    w3_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    T_2 textStyle = ((L3_2) composer.consume(N3_2.a)).k;
                    Alignment2 weight = Alignment2.EMPHASIS;
                    // Cases 16, 17 and 18 each repeat the case 5 call unchanged.
                    w3_2.b(str, null, 0L, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 196608, 0, 65502);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 17: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    T_2 textStyle = ((L3_2) composer.consume(N3_2.a)).k;
                    Alignment2 weight = Alignment2.EMPHASIS;
                    w3_2.b(str, null, 0L, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 196608, 0, 65502);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 18: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    T_2 textStyle = ((L3_2) composer.consume(N3_2.a)).k;
                    Alignment2 weight = Alignment2.EMPHASIS;
                    w3_2.b(str, null, 0L, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 196608, 0, 65502);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 19: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    long fontSize = ResultKt.textSize(14);
                    // This repeats case 6: size 14, with no style and no weight.
                    w3_2.b(str, null, 0L, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 20: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    long primaryColor = DeliveryUtilsKt.getPrimaryColor((c0_2) composer.consume(f0_2.a), composer);
                    T_2 textStyle = ((L3_2) composer.consume(N3_2.a)).k;
                    Alignment2 weight = Alignment2.EMPHASIS;
                    // This is the same call as case 14, with the style and weight reads swapped to
                    // no effect.
                    w3_2.b(str, null, primaryColor, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 196608, 0, 65498);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 21: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    T_2 textStyle = ((L3_2) composer.consume(N3_2.a)).j;
                    Alignment2 weight = Alignment2.EMPHASIS;
                    // This is a third copy of the case 3 call: style field j with EMPHASIS.
                    w3_2.b(str, null, 0L, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 196608, 0, 65502);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 22: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    T_2 textStyle = ((L3_2) composer.consume(N3_2.a)).j;
                    // This passes style field j without a weight: 65534 keeps bit 5 set, so the
                    // weight stays at its default, and the change flags stay 0. Case 24 is
                    // identical.
                    w3_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65534);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 23: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // This is a plain call, identical to case 0.
                    w3_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 24: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    T_2 textStyle = ((L3_2) composer.consume(N3_2.a)).j;
                    // This is the same as case 22.
                    w3_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65534);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 25: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    long primaryColor = DeliveryUtilsKt.getPrimaryColor((c0_2) composer.consume(f0_2.a), composer);
                    T_2 textStyle = ((L3_2) composer.consume(N3_2.a)).g;
                    Alignment2 weight = Alignment2.STRONG_EMPHASIS;
                    // This is like case 14, but with style field g and STRONG_EMPHASIS in place of
                    // k and EMPHASIS. Mask 65498 again marks the color, the weight and the style
                    // as given.
                    w3_2.b(str, null, primaryColor, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 196608, 0, 65498);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Every variant above 25 or below 0 lands here. Its call matches cases 14 and 20, so
            // an unknown variant still shows text in the color from getPrimaryColor.
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    long primaryColor = DeliveryUtilsKt.getPrimaryColor((c0_2) composer.consume(f0_2.a), composer);
                    T_2 textStyle = ((L3_2) composer.consume(N3_2.a)).k;
                    Alignment2 weight = Alignment2.EMPHASIS;
                    w3_2.b(str, null, primaryColor, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 196608, 0, 65498);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
        }
        // Every branch ends here and returns Unit, whether it drew or skipped.
        return Unit.INSTANCE;
    }
}
