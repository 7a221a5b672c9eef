package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

/**
 * Short names of the foundation layout's padding, offset, Spacer and BoxWithConstraints calls, in
 * their compiled form (sizes in dp as Float; a defaults mask where a parameter may be left out).
 * They hand on to the library.
 */
object b_2 {

    /** padding(start, top, end, bottom); a set bit i of the mask leaves parameter i at 0. */
    @JvmStatic
    fun x(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            start = if (mask and 1 != 0) 0.dp else start.dp,
            top = if (mask and 2 != 0) 0.dp else top.dp,
            end = if (mask and 4 != 0) 0.dp else end.dp,
            bottom = if (mask and 8 != 0) 0.dp else bottom.dp
        )

    /** padding(all). */
    @JvmStatic
    fun t(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** padding(horizontal, vertical). */
    @JvmStatic
    fun u(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /** padding(horizontal, vertical) with a defaults mask (bit 0 horizontal, bit 1 vertical). */
    @JvmStatic
    fun v(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(
            horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp,
            vertical = if (mask and 2 != 0) 0.dp else vertical.dp
        )

    /** padding(paddingValues). */
    @JvmStatic
    fun s(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    /** offset computed in the layout phase. */
    @JvmStatic
    fun p(modifier: Modifier, offset: Function1<Density, IntOffset>): Modifier = modifier.offset(offset)

    /** Spacer(modifier). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(composer: Composer, modifier: Modifier) {
        val spacer: @Composable () -> Unit = { Spacer(modifier) }
        (spacer as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content); set bits of
     * the mask leave the first three at their defaults.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        modifier: Modifier?,
        contentAlignment: Alignment?,
        propagateMinConstraints: Boolean,
        content: Function3<BoxWithConstraintsScope, Composer, Int, Unit>,
        composer: Composer,
        changed: Int,
        mask: Int
    ) {
        val boxModifier = if (mask and 1 != 0) Modifier else modifier!!
        val alignment = if (mask and 2 != 0) Alignment.TopStart else contentAlignment!!
        val propagate = if (mask and 4 != 0) false else propagateMinConstraints
        val box: @Composable () -> Unit = {
            BoxWithConstraints(boxModifier, alignment, propagate) {
                content.invoke(this, currentComposer, 0)
            }
        }
        (box as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
