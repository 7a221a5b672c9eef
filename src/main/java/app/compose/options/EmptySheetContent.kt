package app.compose.options

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.i0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.k_2

/**
 * Default body for a bottom sheet: it only places a one-unit spacer.
 */
object EmptySheetContent :
    Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(
        `c`: ColumnScope, composer: Composer, changed: Int,
    ) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            androidx.compose.foundation.layout.b_2.e(composer, i0_2.g(k_2.a, 1f))
        }
    }
}
