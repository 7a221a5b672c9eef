/*
 * Renders a rounded Material 3 button whose label row comes from ButtonLabelContent with variant
 * 1, so a text label uses bodyMedium with no line limit. The caller's modifier, enabled flag,
 * padding and colors go straight to Button, and the default colors depend on selected.
 */
package app.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.getPrimaryColor

/**
 * The default colors switch the container from primary to secondary when selected is true, and
 * passing colors replaces that choice entirely. When disabled, the container uses the background
 * color and the content uses getPrimaryColor.
 */
@Composable
fun ActionButton(
    modifier: Modifier,
    onClick: () -> Unit,
    text: String? = null,
    selected: Boolean = false,
    enabled: Boolean = true,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    colors: ButtonColors =
        ButtonColors(
            containerColor = if (selected) MaterialTheme.colorScheme.secondary else MaterialTheme.colorScheme.primary,
            contentColor = MaterialTheme.colorScheme.onPrimary,
            disabledContainerColor = MaterialTheme.colorScheme.background,
            disabledContentColor = MaterialTheme.colorScheme.getPrimaryColor()
        ),
    leadingContent: (@Composable () -> Unit)? = null,
) {
    // This modifier is built but not applied to the button.
    Modifier
        .background(if (selected) MaterialTheme.colorScheme.secondary else MaterialTheme.colorScheme.primary)
        .height(29.dp)
    // The Int overload of RoundedCornerShape takes a percentage, so the corners round to 8% of the
    // button's shorter side. ButtonLabelContent shows the text when one is given and otherwise
    // shows leadingContent.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(8),
        colors = colors,
        contentPadding = contentPadding,
        content = ButtonLabelContent(
            label = text,
            enabled = enabled,
            leadingContent = leadingContent,
            variant = 1
        )
    )
}
