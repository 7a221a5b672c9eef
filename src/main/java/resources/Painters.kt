package resources

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/**
 * Compose's painterResource(id) in its compiled form (id, changed, composer); it hands on to the
 * library.
 */
object Painters {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun painterResource(id: Int, changed: Int, composer: Composer): Painter {
        val load: @Composable () -> Painter = { painterResource(id) }
        return (load as (Composer, Int) -> Painter).invoke(composer, 0)
    }
}
