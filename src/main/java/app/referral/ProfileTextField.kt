package app.referral

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A one-line form field with its [label] and [placeholder]; an [error] is shown under it and
 * marks the field. Disabled fields keep their text.
 */
@Composable
fun ProfileTextField(
    value: String,
    error: String?,
    label: String,
    enabled: Boolean,
    placeholder: String,
    onValueChange: (String) -> Unit,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled,
        label = { Text(label) },
        placeholder = { Text(placeholder) },
        isError = error != null,
        supportingText = error?.let { { Text(it) } },
        singleLine = true,
    )
}
