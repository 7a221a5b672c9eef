/*
 * Serves as the target chooser for a pager fling: from the fling velocity, the fractional page
 * offset and a positional threshold, it returns one of two candidate offsets. A fast fling picks
 * by sign: positive velocity returns b and negative returns a. A slow fling decides by how far the
 * page was dragged, adjusted for layout direction, and falls back to whichever candidate is nearer
 * zero. The chooser keeps no state of its own; everything is read from the pager state at each
 * call.
 */
package app.ui

import androidx.compose.ui.unit.Density
import kotlin.jvm.functions.Function3
import paging.PagerMath
import scroll.Axis
import units.Direction

/**
 * Picks which of the two candidate offsets ([a] or [b]) a pager fling settles on,
 * from the fling velocity and how far the current page has been dragged.
 */
class SwipeTargetSelector(
    val state: Anchor,
    val layoutDirection: Direction,
    val positionalThreshold: Float,
) : Function3<Float, Float, Float, Float> {

    override fun invoke(velocity: Float, a: Float, b: Float): Float {
        val isRtl = PagerMath.isForward(state, velocity)
        val isVertical = state.layoutInfo().orientation() == Axis.Vertical
        // The forward flag is inverted only for horizontal pagers in a non-Ltr layout; vertical
        // pagers keep it.
        val resolvedRtl = if (isVertical || layoutDirection == Direction.Ltr) isRtl else !isRtl
        val pageCount = state.layoutInfo().pageSize()
        // A zero divisor gives an offset of 0 instead of dividing. fraction drops the whole part,
        // so for example 1.3 becomes 0.3.
        val currentPageOffset = if (pageCount == 0) 0.0f else PagerMath.dragDelta(state) / pageCount
        val fraction = currentPageOffset - currentPageOffset.toInt()
        val density: Density = state.density
        val targetPage = if (Math.abs(velocity) < density.P0(androidx.compose.foundation.gestures.snapping.l.a_3)) {
            0
        } else {
            if (velocity > 0.0f) 1 else 2
        }
        return when (targetPage) {
            0 -> if (
                if (Math.abs(fraction) > positionalThreshold) {
                    resolvedRtl
                } else {
                    val snapThreshold = density.P0(PagerThresholds.minSnapDistance)
                    val targetPageOffset = Math.min(snapThreshold, state.pageExtent() / 2.0f)
                    if (Math.abs(currentPageOffset) >= Math.abs(targetPageOffset / state.pageExtent())) {
                        !resolvedRtl
                    } else {
                        // When the drag falls short of the snap distance, the candidate nearer
                        // zero wins. Example: a = −20 and b = 80 give a; equal magnitudes give b.
                        !(Math.abs(a) < Math.abs(b))
                    }
                }
            ) b else a
            1 -> b
            2 -> a
            else -> 0.0f
        }
    }
}
