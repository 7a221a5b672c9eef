/*
 * Shows one cart choice card. It first computes change bits for each argument and skips when
 * nothing changed. Otherwise it calls r_2.a with a fixed-size modifier, a shape from c2_2.l and a
 * color from the theme, passing CardContent as the body.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.cart.ui4

import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.i0_2
import androidx.compose.material3.c0_2
import androidx.compose.material3.c2_2
import androidx.compose.material3.f0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.k_2
import h0.q_2
import p5.r_2

object CartChoice {
    fun show(
        title: String,
        choose: String,
        selected: Boolean,
        addToCart: Function0<Unit>,
        composer: Composer,
        changed: Int
    ) {
        val restartComposer = composer.startRestartGroup(-664699817)
        // Each argument gets two bits: 4, 32, 256 or 2048 when it changed and 2, 16, 128 or 1024
        // when not, computed only where the caller left that slot of changed at zero.
        var dirty = if ((changed and 6) == 0) (if (restartComposer.changed(title)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (restartComposer.changed(choose)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (restartComposer.changed(selected)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(addToCart)) 2048 else 1024)
        }
        // Skips only when all four unchanged bits sum to 1170 and bit 1 is clear. For example, a
        // new selected adds 256 instead of 128, so the body runs.
        if ((dirty and 0x493) == 1170 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            val cardShape = c2_2.l(62, 16)
            val containerColor = q_2.b((restartComposer.consume(f0_2.a) as c0_2).p, 0.99f)
            r_2.a(
                i0_2.q(b_2.x(k_2.a, 0f, 0f, 14f, 0f, 11), 120f), null, containerColor, null,
                false, null, cardShape,
                W.e_2.d(1787453133, CardContent(title, choose, addToCart, selected), restartComposer),
                restartComposer, 12582918, 58
            )
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(Ng.a_2(title, choose, selected, addToCart, changed))
        }
    }
}
