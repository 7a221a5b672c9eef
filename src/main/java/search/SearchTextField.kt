package search

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

/** The query field of a search screen, with its [label]; [readOnly] keeps its text from edits. */
@Composable
fun SearchTextField(
    value: TextFieldValue,
    label: String,
    isError: Boolean,
    onValueChange: (TextFieldValue) -> Unit,
    readOnly: Boolean,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.padding(start = 16.dp, top = 4.dp, bottom = 16.dp),
        label = { Text(label) },
        isError = isError,
        readOnly = readOnly,
        singleLine = true,
    )
}
