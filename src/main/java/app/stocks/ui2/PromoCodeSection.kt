/*
 * Draws one promo code row by handing promocode, a label slot and a trailing-icon slot to M1_2.b,
 * together with a text style, colours, a 12f shape and keyboard options built here. onClick
 * reaches the trailing slot through PromoCodeTrailingIconLambda. The value-change callback is
 * remembered without keys, so it is created once per slot and then reused. The body is skipped
 * when promocode, label and onClick all match the last run, and the restart scope can rerun the
 * function with the same arguments.
 */
package app.stocks.ui2

import E.s0_2


import androidx.compose.foundation.layout.i0_2
import androidx.compose.material3.F1_2
import androidx.compose.material3.M1_2
import androidx.compose.material3.c2_2
import androidx.compose.material3.k3_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.k_2
import androidx.compose.ui.text.T_2

import app.delivery4.j_2

@Suppress("UNCHECKED_CAST")
fun PromoCodeRow(
    changed: Int,
    composer: Composer,
    modifier: Modifier?,
    promocode: String,
    label: String,
    onClick: () -> Unit
) {
    val n: Composer = composer.startRestartGroup(204956250)
    // Each argument has its own field in changed. When the caller leaves a field at zero, the
    // argument is compared here and marked as different or the same: promocode uses 4 or 2, label
    // 256 or 128, and onClick 2048 or 1024. The modifier field is always set to 0x30.
    var dirty = (if ((changed and 6) == 0) (if (n.changed(promocode)) 4 else 2) or changed else changed) or 0x30
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (n.changed(label)) 256 else 128
    }
    val dirty2 = if ((changed and 0xc00) == 0) dirty or (if (n.changedInstance(onClick)) 2048 else 1024) else dirty
    val resultModifier: Modifier?
    // Nothing changed and the composer allows skipping
    if ((dirty2 and 0x493) == 1170 && n.skipping) {
        n.skipToGroupEnd()
        resultModifier = modifier
    } else {
        val companion = k_2.a
        val textStyle: T_2 = T_2.a(c2_2.q(n).k, 0L, 0L, L0.i_2.e, null, 0L, null, 0, 0L, null, null, 16777211)
        F1_2.a
        val textColor = j_2.e(c2_2.o(n), n)
        val textColor1 = j_2.e(c2_2.o(n), n)
        val primary = c2_2.o(n).p
        val primary1 = c2_2.o(n).p
        val primary2 = c2_2.o(n).p
        val outline = c2_2.o(n).f
        val outline1 = c2_2.o(n).f
        val colors: k3_2 = F1_2.c(
            0L, textColor1, textColor, 0L, primary1, primary2, primary, 0L,
            c2_2.o(n).f, c2_2.o(n).f, c2_2.o(n).f, 0L, 0L, 0L, 0L,
            0L, outline, outline1, c2_2.o(n).f, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
            n, 2088748937, 4095
        )
        val shape: D.d = D.e_2.b(12f)
        resultModifier = companion
        val fieldModifier = i0_2.e(androidx.compose.foundation.layout.b_2.v(resultModifier, 0.0f, 16f, 1), 1.0f)
        val keyboardOptions = s0_2(3, 0, 0, 126)
        n.startReplaceGroup(1849434622)
        var remembered = n.rememberedValue()
        // The callback is built only while the slot still holds O.j_2.a. No argument is checked,
        // so later recompositions keep the first instance.
        if (remembered === O.j_2.a) {
            remembered = A2.b_2(6)
            n.updateRememberedValue(remembered)
        }
        val onValueChange = remembered as (String) -> Unit
        n.endReplaceGroup()
        M1_2.b(
            promocode, onValueChange, fieldModifier, false, false, textStyle,
            W.e_2.d(-1516619008, Ag.i_2(label, 1), n), null, null,
            W.e_2.d(1974124547, PromoCodeTrailingIconLambda(0, onClick), n), null, null, null, false, null,
            keyboardOptions, null, false, 0, 0, null, shape, colors, n,
            (dirty2 and 0xe) or 0x30180c30, 196608, 0, 2063760
        )
    }
    // A scope comes back only when the composition may need to rerun this function. The lambda
    // captures the original changed value and the modifier chosen above, so a rerun starts from
    // the same inputs.
    val scope = n.endRestartGroup()
    if (scope != null) {
        scope.updateScope(PromoCodeRowRestartLambda(promocode, resultModifier, label, onClick, changed, 0))
    }
}
