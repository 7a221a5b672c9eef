package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

/**
 * Short name of Material 3's Surface in its compiled form: colours as packed Longs and elevations
 * in dp, then the content, the composer, the changed word and the defaults mask (bit 0 modifier,
 * 1 shape, 2 color, 3 content colour, 4 tonal and 5 shadow elevation, 6 border). It hands on to
 * the library's Surface.
 */
object S2_2 {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        modifier: Modifier?,
        shape: Shape?,
        color: Long,
        contentColor: Long,
        tonalElevation: Float,
        shadowElevation: Float,
        border: BorderStroke?,
        content: Function2<Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) {
        val surface: @Composable () -> Unit = {
            val surfaceColor = if (mask and 4 != 0) MaterialTheme.colorScheme.surface else Color(color.toULong())
            Surface(
                modifier = if (mask and 1 != 0) Modifier else modifier!!,
                shape = if (mask and 2 != 0) RectangleShape else shape!!,
                color = surfaceColor,
                contentColor = if (mask and 8 != 0) contentColorFor(surfaceColor) else Color(contentColor.toULong()),
                tonalElevation = if (mask and 16 != 0) 0.dp else tonalElevation.dp,
                shadowElevation = if (mask and 32 != 0) 0.dp else shadowElevation.dp,
                border = if (mask and 64 != 0) null else border,
            ) { content.invoke(androidx.compose.runtime.currentComposer, 0) }
        }
        (surface as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
