package textfield

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A labelled field of a form: [labelSuffix] follows the label ("*" marks a required field); text
 * longer than [maxLength] is not taken.
 */
@Composable
fun FormTextField(
    modifier: Modifier = Modifier,
    value: String?,
    onValueChange: (String) -> Unit,
    singleLine: Boolean = true,
    label: String,
    labelSuffix: String,
    maxLength: Int? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
) {
    OutlinedTextField(
        value = value ?: "",
        onValueChange = { if (maxLength == null || it.length <= maxLength) onValueChange(it) },
        modifier = modifier,
        label = { Text(label + labelSuffix) },
        singleLine = singleLine,
        keyboardOptions = keyboardOptions,
    )
}
