package input

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ordercomment.MaxLengthFilter

/**
 * A multi-line comment field; text longer than [maxLength] is not taken, and a disabled field
 * takes no input.
 */
@Composable
fun CommentTextField(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    isDisabled: Boolean,
    maxLength: Int,
) {
    OutlinedTextField(
        value = value,
        onValueChange = MaxLengthFilter(maxLength, 0, onValueChange),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        enabled = !isDisabled,
        placeholder = { Text(placeholder) },
        minLines = 3,
    )
}
