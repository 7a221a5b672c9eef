/*
 * Wraps a Material 3 outlined text field for entering points and passes each raw edit straight to
 * the caller.
 */
package fields

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType

/** A one-line field for a number of points, with its label, hint and error outline. */
@Composable
fun PointsTextField(
    modifier: Modifier,
    value: String,
    label: String,
    placeholder: String,
    isError: Boolean,
    onValueChange: (String) -> Unit,
) {
    // The number keyboard only suggests digits and edits are not filtered here, so the caller has
    // to check the text and set isError itself.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = { Text(label) },
        placeholder = { Text(placeholder) },
        isError = isError,
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    )
}
