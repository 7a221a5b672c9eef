/*
 * Implements lazy item content as a lambda object. When changed masked with 0x11 equals 16 and the
 * composer may skip, it jumps to the group end; otherwise it calls b_2.e.
 */
package app.cart.ui4

import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.k_2

/** Lazy list item holding a 16 dp spacer. */
object SpacerItem : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            b_2.e(composer, i0_2.m(k_2.a, 16f))
        }
    }
}
