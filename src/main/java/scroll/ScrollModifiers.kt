package scroll

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Compose's scroll modifier and scroll state in their compiled forms; they hand on to the library.
 */
object ScrollModifiers {
    /**
     * Modifier.verticalScroll(state, enabled, flingBehavior, reverseScrolling); mask bit 1 leaves
     * enabled, bit 2 the fling behaviour and bit 3 reverseScrolling at the library's defaults.
     */
    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: ScrollState, enabled: Boolean, mask: Int): Modifier =
        modifier.verticalScroll(state, enabled = if (mask and 2 != 0) true else enabled)

    /** rememberScrollState(initial); mask bit 0 starts it at 0. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberScrollState(initial: Int, mask: Int, composer: Composer): ScrollState {
        val remembered: @Composable () -> ScrollState = { rememberScrollState(if (mask and 1 != 0) 0 else initial) }
        return (remembered as (Composer, Int) -> ScrollState).invoke(composer, 0)
    }
}
