package decor

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Compose's Spacer in its compiled form (changed word, defaults mask, composer, modifier). */
object Spacers {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun spacer(changed: Int, mask: Int, composer: Composer, modifier: Modifier) {
        val content: @Composable () -> Unit = { Spacer(modifier) }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
