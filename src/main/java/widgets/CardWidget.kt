package widgets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * The app's card in its compiled form: a Material 3 card with the given modifier, shape, container
 * colour (a packed Long) and elevation around [content]. The defaults mask marks the arguments
 * left to their defaults (bit 1 shape, 3 content colour, 4 and 5 unused by the one caller, which
 * passes false and null for them).
 */
object CardWidget {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun card(
        modifier: Modifier,
        shape: Shape?,
        containerColor: Long,
        contentColor: Long?,
        unused4: Boolean,
        unused5: Any?,
        elevation: CardElevation,
        content: Function3<Any?, Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) {
        fun default(bit: Int) = mask and (1 shl bit) != 0
        val body: @Composable () -> Unit = {
            val container = Color(containerColor.toULong())
            Card(
                modifier = modifier,
                shape = if (default(1) || shape == null) CardDefaults.shape else shape,
                colors = if (default(3) || contentColor == null) {
                    CardDefaults.cardColors(containerColor = container)
                } else {
                    CardDefaults.cardColors(containerColor = container, contentColor = Color(contentColor.toULong()))
                },
                elevation = elevation,
                content = { content.invoke(this, currentComposer, 0) },
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
