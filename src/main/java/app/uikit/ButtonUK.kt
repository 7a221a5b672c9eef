/*
 * The UI kit's selectable button. Only the colours change with selection, and everything else is
 * passed to Material's Button.
 */
package app.uikit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The UI kit's button: filled in the primary colour when [selected], else on the secondary
 * container colour.
 */
@Composable
fun ButtonUK(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean = false,
    content: @Composable RowScope.() -> Unit,
) {
    // Selected uses the theme's default filled colours. Unselected swaps in the
    // secondary-container pair, keeping the text readable on that background.
    val colors = if (selected) {
        ButtonDefaults.buttonColors()
    } else {
        ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.secondaryContainer,
            contentColor = MaterialTheme.colorScheme.onSecondaryContainer,
        )
    }
    Button(onClick = onClick, modifier = modifier, enabled = enabled, colors = colors, content = content)
}
