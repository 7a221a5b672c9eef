/*
 * Places optional content in a Column that takes the caller's modifier; if content is null, the
 * Column is left empty.
 */
package app.nutrition.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun CardContent(
    modifier: Modifier = Modifier,
    content: @Composable (ColumnScope.() -> Unit)? = null
) {
    Column(
        modifier = modifier
    ) {
        content?.invoke(this)
    }
}
