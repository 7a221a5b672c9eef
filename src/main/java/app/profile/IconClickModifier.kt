package app.profile

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Modifier.clickable with its defaults, in a form the compiled Java lambdas can call. */
object IconClickModifier {
    @JvmStatic
    fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)
}
