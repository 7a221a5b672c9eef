/*
 * Renders a clickable text label for a Compose call that supplies a Composer and a changed-flags
 * int, picking one of four looks from kind (0 or any other value) and primary. Every drawing path
 * reads colors from the value consumed from f0_2.a and takes the text style from field j of the
 * value consumed from N3_2.a. It then wraps onClick in a remembered ClickAction and hands the
 * label, modifier chain, color, alignment and style to w3_2.b. Kind 0 takes its colors straight
 * from fields of the consumed c0_2, while any other kind asks DeliveryUtilsKt for accent and
 * secondary colors.
 */
package app.address.ui;


import androidx.compose.material3.L3_2;
import androidx.compose.material3.N3_2;
import androidx.compose.material3.c0_2;
import androidx.compose.material3.f0_2;
import androidx.compose.material3.w3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.T_2;

import colors.ColorFactory;

import kotlin.Unit;

import typography.Alignment2;

import shapes.ShapeDefaults;

import modifiers.SizeModifiers;

import app.recipe.ui.ClickAction;

import app.delivery4.DeliveryUtilsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonContent implements Function2 {
    /**
     * Selects the color source: 0 reads fields of the consumed c0_2 directly, and any other value
     * goes through DeliveryUtilsKt.
     */
    public final int kind;
    /**
     * When true, the label gets a chain clipped with rounded(8), a_2.b with a color and
     * plainShape, and b_2.u with 24 and 10. When false, only the click modifier is added, plus
     * b_2.x with 20 and 11 for a non-zero kind.
     */
    public final boolean primary;
    public final Function0 onClick;
    public final String label;

    /**
     * The parameter order (primary, onClick, label, kind) differs from the field order, so callers
     * must pass kind last.
     */
    public ActionButtonContent(boolean primary, Function0 onClick, String label, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.onClick = onClick;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Low two bits equal to 2 mean the Compose changed flags report nothing new. If
                // the composer is also skipping, the earlier output is kept and no branch below
                // runs.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    androidx.compose.ui.k_2 modifier = androidx.compose.ui.k_2.a;
                    if (this.primary) {
                        // Each of the four branches opens a replace group with its own key, so
                        // toggling primary between recompositions does not mix the slots each
                        // branch remembers.
                        composer.startReplaceGroup(851605194);
                        c0_2 colors = (c0_2) composer.consume(f0_2.a);
                        T_2 material3AddressTextStyle = ((L3_2) composer.consume(N3_2.a)).j;
                        Alignment2 textAlign = Alignment2.standard;
                        long labelColor = colors.b;
                        // The chain is built in this order: clip with rounded(8), then a_2.b with
                        // colors.a and plainShape, then b_2.u with 24 and 10; the click modifier
                        // wraps it last inside the w3_2.b call.
                        Modifier modifierS = SizeModifiers.clip(modifier, ShapeDefaults.rounded(8));
                        androidx.compose.ui.graphics.Shape shape = ColorFactory.plainShape;
                        Modifier modifier2 = androidx.compose.foundation.a_2.b(modifierS, ((c0_2) composer.consume(f0_2.a)).a, shape);
                        Modifier modifier3 = androidx.compose.foundation.layout.b_2.u(modifier2, 24, 10);
                        // The ClickAction wrapper is rebuilt only when onClick differs from the
                        // last composition or nothing is stored yet. Otherwise the stored instance
                        // is reused, so the click modifier sees the same function object across
                        // recompositions.
                        composer.startReplaceGroup(5004770);
                        boolean changedInstance = composer.changed(this.onClick);
                        Function0 obj4 = this.onClick;
                        Object objG = composer.rememberedValue();
                        if (changedInstance || objG == Composer.Companion.getEmpty()) {
                            objG = new ClickAction(19, obj4);
                            composer.updateRememberedValue(objG);
                        }
                        Function0 function0 = (Function0) objG;
                        composer.endReplaceGroup();
                        // The text color here is colors.b; the non-primary kind-0 branch uses
                        // colors.w instead.
                        w3_2.b(this.label, androidx.compose.foundation.a_2.f(7, modifier3, null, function0, false), labelColor, 0L, null, textAlign, null, 0L, null, null, 0L, 0, false, 0, 0, null, material3AddressTextStyle, composer, 196608, 0, 65496);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(852155661);
                        c0_2 colors2 = (c0_2) composer.consume(f0_2.a);
                        T_2 material3AddressTextStyle2 = ((L3_2) composer.consume(N3_2.a)).j;
                        Alignment2 textAlign2 = Alignment2.standard;
                        long textColor = colors2.w;
                        composer.startReplaceGroup(5004770);
                        boolean changedInstance2 = composer.changed(this.onClick);
                        Function0 obj5 = this.onClick;
                        Object objG2 = composer.rememberedValue();
                        if (changedInstance2 || objG2 == Composer.Companion.getEmpty()) {
                            objG2 = new ClickAction(20, obj5);
                            composer.updateRememberedValue(objG2);
                        }
                        Function0 function02 = (Function0) objG2;
                        composer.endReplaceGroup();
                        // Non-primary kind 0 attaches only the click modifier to the bare k_2.a,
                        // with no clip, shape color or 24/10 values.
                        w3_2.b(this.label, androidx.compose.foundation.a_2.f(7, modifier, null, function02, false), textColor, 0L, null, textAlign2, null, 0L, null, null, 0L, 0, false, 0, 0, null, material3AddressTextStyle2, composer, 196608, 0, 65496);
                        composer.endReplaceGroup();
                    }
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    androidx.compose.ui.k_2 modifier4 = androidx.compose.ui.k_2.a;
                    if (this.primary) {
                        composer2.startReplaceGroup(-1100945194);
                        // The text color and, a few lines down, the color given to a_2.b both come
                        // from DeliveryUtilsKt, which also receives the composer.
                        long accentColor = DeliveryUtilsKt.getAccentColor((c0_2) composer2.consume(f0_2.a), composer2);
                        T_2 material3AddressTextStyle3 = ((L3_2) composer2.consume(N3_2.a)).j;
                        Alignment2 textAlign3 = Alignment2.standard;
                        Modifier modifierS2 = SizeModifiers.clip(modifier4, ShapeDefaults.rounded(8));
                        long secondaryColor = DeliveryUtilsKt.getSecondaryColor((c0_2) composer2.consume(f0_2.a), composer2);
                        androidx.compose.ui.graphics.Shape shape2 = ColorFactory.plainShape;
                        Modifier modifier5 = androidx.compose.foundation.a_2.b(modifierS2, secondaryColor, shape2);
                        composer2.startReplaceGroup(5004770);
                        boolean changedInstance3 = composer2.changed(this.onClick);
                        Function0 obj6 = this.onClick;
                        Object objG3 = composer2.rememberedValue();
                        if (changedInstance3 || objG3 == Composer.Companion.getEmpty()) {
                            objG3 = new ClickAction(21, obj6);
                            composer2.updateRememberedValue(objG3);
                        }
                        Function0 function03 = (Function0) objG3;
                        composer2.endReplaceGroup();
                        // Unlike kind 0, the click modifier is added before b_2.u(…, 24, 10) here,
                        // so the order of the primary chain differs between kinds.
                        Modifier modifierClickable = androidx.compose.foundation.a_2.f(7, modifier5, null, function03, false);
                        w3_2.b(this.label, androidx.compose.foundation.layout.b_2.u(modifierClickable, 24, 10), accentColor, 0L, null, textAlign3, null, 0L, null, null, 0L, 0, false, 0, 0, null, material3AddressTextStyle3, composer2, 196608, 0, 65496);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-1100375228);
                        long textColor2 = DeliveryUtilsKt.getAccentColor((c0_2) composer2.consume(f0_2.a), composer2);
                        T_2 material3AddressTextStyle4 = ((L3_2) composer2.consume(N3_2.a)).j;
                        Alignment2 textAlign4 = Alignment2.standard;
                        composer2.startReplaceGroup(5004770);
                        boolean changedInstance4 = composer2.changed(this.onClick);
                        Function0 obj7 = this.onClick;
                        Object objG4 = composer2.rememberedValue();
                        if (changedInstance4 || objG4 == Composer.Companion.getEmpty()) {
                            objG4 = new ClickAction(22, obj7);
                            composer2.updateRememberedValue(objG4);
                        }
                        Function0 function04 = (Function0) objG4;
                        composer2.endReplaceGroup();
                        // This is the only branch that calls b_2.x, passing 20 and 11 before the
                        // click modifier is applied.
                        Modifier profileFeedbackCard = androidx.compose.foundation.a_2.f(7, androidx.compose.foundation.layout.b_2.x(modifier4, 0.0f, 0.0f, 20, 0.0f, 11), null, function04, false);
                        w3_2.b(this.label, profileFeedbackCard, textColor2, 0L, null, textAlign4, null, 0L, null, null, 0L, 0, false, 0, 0, null, material3AddressTextStyle4, composer2, 196608, 0, 65496);
                        composer2.endReplaceGroup();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
