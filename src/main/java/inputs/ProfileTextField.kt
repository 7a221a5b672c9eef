package inputs

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType

/** The code field: digits only, at most [length] of them (no limit while the length is unknown, 0). */
@Composable
fun ProfileTextField(
    value: String,
    onValueChange: (String) -> Unit,
    length: Int,
    modifier: Modifier,
    isError: Boolean,
) {
    OutlinedTextField(
        value = value,
        onValueChange = { typed -> typed.filter(Char::isDigit).let { onValueChange(if (length > 0) it.take(length) else it) } },
        modifier = modifier,
        isError = isError,
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
    )
}
