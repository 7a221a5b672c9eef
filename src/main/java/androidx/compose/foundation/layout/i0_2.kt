package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

/**
 * Short-named size modifiers of the foundation layout library; they hand on to the real ones.
 */
object i0_2 {
    /** Fills the given fraction of the incoming maximum width. */
    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
}
