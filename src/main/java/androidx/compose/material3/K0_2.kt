package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * Short name of Material 3's Icon for a painter, in its compiled form: the tint as its packed
 * Long, then the composer, the changed word and the defaults mask (bit 2 modifier, bit 3 tint).
 * It hands on to the library's Icon.
 */
object K0_2 {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Long,
        composer: Composer,
        changed: Int,
        mask: Int
    ) {
        val icon: @Composable () -> Unit = {
            Icon(
                painter = painter,
                contentDescription = contentDescription,
                modifier = if (mask and 4 != 0) Modifier else modifier!!,
                tint = if (mask and 8 != 0) LocalContentColor.current else Color(tint.toULong())
            )
        }
        (icon as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
