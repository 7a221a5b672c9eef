/*
 * Lays out optional content in a Column with the caller's modifier; when content is null the
 * Column is still emitted, empty.
 */
package app.common.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun CardContent(
    modifier: Modifier = Modifier,
    content: (@Composable ColumnScope.() -> Unit)? = null,
) {
    Column(
        modifier = modifier
    ) {
        content?.invoke(this)
    }
}
