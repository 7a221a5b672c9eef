package buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A full-width button of the sign-in screens drawing [content] in [colors]. */
@Composable
fun ProductButton(
    modifier: Modifier,
    onClick: () -> Unit,
    colors: ButtonColors,
    content: @Composable RowScope.() -> Unit,
) {
    Button(onClick = onClick, modifier = modifier, colors = colors, content = content)
}

/** A button with a [text]: filled when [isPrimary], outlined otherwise. */
@Composable
fun ProductButton(
    modifier: Modifier,
    onClick: () -> Unit,
    text: String,
    isPrimary: Boolean = false,
    enabled: Boolean = true,
) {
    if (isPrimary) {
        Button(onClick = onClick, modifier = modifier, enabled = enabled) { Text(text) }
    } else {
        OutlinedButton(onClick = onClick, modifier = modifier, enabled = enabled) { Text(text) }
    }
}

/** A filled button that shows a progress wheel instead of its [content] while [loading]; off while loading or not [enabled]. */
@Composable
fun PrimaryButton(
    modifier: Modifier,
    onClick: () -> Unit,
    loading: Boolean,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit,
) {
    Button(onClick = onClick, modifier = modifier, enabled = enabled && !loading, colors = colors) {
        if (loading) CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp) else content()
    }
}

/** The back arrow over a screen's top start corner. */
@Composable
fun BackButton(modifier: Modifier, onClick: () -> Unit, @Suppress("UNUSED_PARAMETER") changed: Int) {
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    }
}
