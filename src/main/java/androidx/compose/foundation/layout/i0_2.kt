package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Short-named size modifiers of the foundation layout library; they hand on to the real ones.
 */
object i0_2 {
    /** Fills the given fraction of the incoming maximum width. */
    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** Fills the given fraction of the incoming maximum width (rows and buttons that span their card). */
    @JvmStatic
    fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** Wraps the content's height, centred (the compiled default arguments). */
    @JvmStatic
    fun s(modifier: Modifier): Modifier = modifier.wrapContentHeight()

    /** Height in dp. */
    @JvmStatic
    fun g(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** Height between min and max dp, in the compiled default form: mask bit 0 leaves min unset, bit 1 max. */
    @JvmStatic
    fun i(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(if (mask and 1 != 0) Dp.Unspecified else min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp)

    /** Width in dp. */
    @JvmStatic
    fun q(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** Square size in dp. */
    @JvmStatic
    fun m(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** Width and height in dp. */
    @JvmStatic
    fun n(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)
}
