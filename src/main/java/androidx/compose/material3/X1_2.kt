package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

/**
 * Short name of Material 3's progress indicators in their compiled form: colours as packed Long,
 * dp as Float, the stroke cap as its int, then the composer, the changed word and the defaults
 * mask (a set bit i leaves parameter i at the library's default). They hand on to the library.
 */
@OptIn(ExperimentalMaterial3Api::class)
object X1_2 {

    /** The indeterminate CircularProgressIndicator (modifier, color, strokeWidth, trackColor, strokeCap). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(
        modifier: Modifier?,
        color: Long,
        strokeWidth: Float,
        trackColor: Long,
        strokeCap: Int,
        composer: Composer,
        changed: Int,
        mask: Int
    ) {
        fun default(bit: Int) = mask and (1 shl bit) != 0
        val content: @Composable () -> Unit = {
            CircularProgressIndicator(
                modifier = if (default(0)) Modifier else modifier!!,
                color = if (default(1)) ProgressIndicatorDefaults.circularColor else Color(color.toULong()),
                strokeWidth = if (default(2)) ProgressIndicatorDefaults.CircularStrokeWidth else Dp(strokeWidth),
                trackColor = if (default(3)) ProgressIndicatorDefaults.circularIndeterminateTrackColor
                else Color(trackColor.toULong()),
                strokeCap = if (default(4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap
                else strokeCapOf(strokeCap)
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * The determinate LinearProgressIndicator (progress, modifier, color, trackColor, strokeCap,
     * gapSize, drawStopIndicator).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(
        progress: Function0<*>,
        modifier: Modifier?,
        color: Long,
        trackColor: Long,
        strokeCap: Int,
        gapSize: Float,
        drawStopIndicator: Function1<*, *>?,
        composer: Composer,
        changed: Int,
        mask: Int
    ) {
        fun default(bit: Int) = mask and (1 shl bit) != 0
        val content: @Composable () -> Unit = {
            val indicatorModifier = if (default(1)) Modifier else modifier!!
            val indicatorColor = if (default(2)) ProgressIndicatorDefaults.linearColor else Color(color.toULong())
            val indicatorTrack = if (default(3)) ProgressIndicatorDefaults.linearTrackColor else Color(trackColor.toULong())
            val cap = if (default(4)) ProgressIndicatorDefaults.LinearStrokeCap else strokeCapOf(strokeCap)
            val gap = if (default(5)) ProgressIndicatorDefaults.LinearIndicatorTrackGapSize else Dp(gapSize)
            if (default(6) || drawStopIndicator == null) {
                LinearProgressIndicator(
                    progress = progress as () -> Float,
                    modifier = indicatorModifier,
                    color = indicatorColor,
                    trackColor = indicatorTrack,
                    strokeCap = cap,
                    gapSize = gap
                )
            } else {
                LinearProgressIndicator(
                    progress = progress as () -> Float,
                    modifier = indicatorModifier,
                    color = indicatorColor,
                    trackColor = indicatorTrack,
                    strokeCap = cap,
                    gapSize = gap,
                    drawStopIndicator = drawStopIndicator as DrawScope.() -> Unit
                )
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** StrokeCap from its int value (0 Butt, 1 Round, 2 Square). */
    private fun strokeCapOf(value: Int): StrokeCap = when (value) {
        1 -> StrokeCap.Round
        2 -> StrokeCap.Square
        else -> StrokeCap.Butt
    }
}
