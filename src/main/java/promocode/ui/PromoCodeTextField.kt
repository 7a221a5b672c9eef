/*
 * Draws the single-line outlined promo code field in theme colors. The field is fully controlled:
 * it shows only the caller's text and reports each edit through onPromocodeChange without keeping
 * its own copy. It is disabled once promocodeApplied is true. In that state its text stays
 * textPrimary and its border stays inputBorder, so the applied code remains readable.
 */
package promocode.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import theme.inputBorder
import theme.textPrimary

@Composable
fun PromoCodeTextField(
    modifier: Modifier,
    text: String,
    placeholder: String,
    promocodeApplied: Boolean,
    error: Boolean,
    onPromocodeChange: (String) -> Unit
) {
    // This is bodyMedium with the weight raised to Medium; all other typography values are kept.
    val textStyle = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Medium)
    // Colors not named here keep the Material defaults. In the error state only the border and
    // label turn error-colored, while the typed text and the background stay unchanged.
    val colors = OutlinedTextFieldDefaults.colors(
        focusedTextColor = MaterialTheme.colorScheme.textPrimary,
        disabledTextColor = MaterialTheme.colorScheme.textPrimary,
        disabledContainerColor = MaterialTheme.colorScheme.surface,
        focusedContainerColor = MaterialTheme.colorScheme.surface,
        unfocusedContainerColor = MaterialTheme.colorScheme.surface,
        errorBorderColor = MaterialTheme.colorScheme.error,
        disabledBorderColor = MaterialTheme.colorScheme.inputBorder,
        focusedBorderColor = MaterialTheme.colorScheme.secondary,
        unfocusedBorderColor = MaterialTheme.colorScheme.inputBorder,
        errorContainerColor = MaterialTheme.colorScheme.surface,
        errorTextColor = MaterialTheme.colorScheme.textPrimary,
        errorLabelColor = MaterialTheme.colorScheme.error,
        focusedLabelColor = MaterialTheme.colorScheme.secondary,
        unfocusedLabelColor = MaterialTheme.colorScheme.inputBorder,
    )
    // The placeholder is passed as the floating label, not as the placeholder slot. Characters
    // capitalization only asks the soft keyboard for capitals; typed or pasted text is not
    // converted. RoundedCornerShape(12) takes an Int, so the corner radius is 12 percent of the
    // field size, not 12dp.
    OutlinedTextField(
        modifier = modifier.fillMaxWidth(),
        value = text,
        onValueChange = onPromocodeChange,
        enabled = !promocodeApplied,
        readOnly = false,
        textStyle = textStyle,
        label = { Text(placeholder) },
        isError = error,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Characters,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Done
        ),
        maxLines = 1,
        shape = RoundedCornerShape(12),
        colors = colors
    )
}
