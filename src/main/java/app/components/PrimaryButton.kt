/*
 * Wraps the Material Button so screens share one call shape for their main action.
 */
package app.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The screen's main action button (a filled Material button). */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit,
) {
    // All four parameters are passed through unchanged.
    Button(onClick = onClick, modifier = modifier, enabled = enabled, content = content)
}
