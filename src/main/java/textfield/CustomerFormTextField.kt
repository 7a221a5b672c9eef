package textfield

import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import formcontent.LabelWithOptionalMark

/**
 * A text field of a bordered form section (the order's customer block): [label] (marked when
 * [required]) and [placeholder], no underline of its own; a [disabled] field takes no input, an
 * [isError] one shows the error colours.
 */
@Composable
fun FormTextField(
    modifier: Modifier,
    value: String,
    label: String,
    placeholder: String,
    onValueChange: (String) -> Unit,
    disabled: Boolean,
    required: Boolean,
    isError: Boolean,
) {
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = !disabled,
        label = { LabelWithOptionalMark(label, required) },
        placeholder = { Text(placeholder) },
        isError = isError,
        singleLine = true,
        colors = TextFieldDefaults.colors(
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent,
            errorIndicatorColor = Color.Transparent,
        ),
    )
}
