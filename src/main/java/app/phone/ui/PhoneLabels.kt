/*
 * Shows a phone value as an outlined field that cannot be edited. Its only interaction is a
 * drop-down arrow button that calls the caller's onClick. The caller owns both the shown text and
 * whatever onClick opens, since the field is disabled and drops any edit. The colour set gives the
 * disabled, focused and unfocused states the same theme colours, so the disabled field still looks
 * like an ordinary active input.
 */
package app.phone.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType

import theme.getSecondaryColor
import theme.getTertiaryColor

/**
 * Stateless. text is drawn exactly as given and labelPhone becomes the floating label, so the
 * shown value changes only when the caller recomposes with new text, typically after onClick. The
 * caller's modifier is extended with fillMaxWidth, so the field always spans its parent's width.
 */
@Composable
fun PhoneLabel(
    text: String,
    modifier: Modifier,
    labelPhone: String,
    onClick: () -> Unit
    ){
    // The Int overload takes a percentage of the shape's smaller side, so on a 56 dp tall field
    // each corner is about 6.7 dp.
    val shape = RoundedCornerShape(12)
    // Read-only display field; clicks are handled only by the trailing icon
    OutlinedTextField(
        value = text,
        onValueChange = {},
        modifier = modifier.fillMaxWidth(),
        enabled = false,
        textStyle = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Medium),
        label = { Text(text = labelPhone) },
        trailingIcon = {
            IconButton(onClick = onClick) {
                // The button uses its own default enabled state, so it still reacts to taps while
                // the field around it is disabled. With a null contentDescription it carries no
                // spoken label.
                Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null)
            }
        },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        shape = shape,
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = MaterialTheme.colorScheme.getTertiaryColor(),
            unfocusedTextColor = MaterialTheme.colorScheme.getTertiaryColor(),
            disabledTextColor = MaterialTheme.colorScheme.getTertiaryColor(),
            focusedContainerColor = MaterialTheme.colorScheme.surface,
            unfocusedContainerColor = MaterialTheme.colorScheme.surface,
            disabledContainerColor = MaterialTheme.colorScheme.surface,
            focusedBorderColor = MaterialTheme.colorScheme.secondary,
            unfocusedBorderColor = MaterialTheme.colorScheme.getSecondaryColor(),
            disabledBorderColor = MaterialTheme.colorScheme.getSecondaryColor(),
            focusedTrailingIconColor = MaterialTheme.colorScheme.secondary,
            unfocusedTrailingIconColor = MaterialTheme.colorScheme.getSecondaryColor(),
            disabledTrailingIconColor = MaterialTheme.colorScheme.getSecondaryColor(),
            focusedLabelColor = MaterialTheme.colorScheme.getSecondaryColor(),
            unfocusedLabelColor = MaterialTheme.colorScheme.getSecondaryColor(),
            disabledLabelColor = MaterialTheme.colorScheme.getSecondaryColor(),
            errorLabelColor = MaterialTheme.colorScheme.getSecondaryColor()
        ),
    )
}
