/*
 * Draws a Material 3 button with 12dp rounded corners that shows either custom row content or a
 * plain title text.
 */
package uikit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A form's button: its [content] when given, else its [title]. */
@Composable
fun NestedButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    title: String = "",
    enabled: Boolean = true,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    content: (@Composable RowScope.() -> Unit)? = null,
) {
    // When disabled, the button ignores taps and takes its disabled colours from the given colour
    // set.
    Button(onClick = onClick, modifier = modifier, enabled = enabled, shape = RoundedCornerShape(12.dp), colors = colors) {
        // Content takes precedence over the title; with neither given, the default empty title
        // leaves the label blank.
        if (content != null) content() else Text(text = title)
    }
}
