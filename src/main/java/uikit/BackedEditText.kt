/*
 * Wraps a Material 3 filled text field as a controlled one-line input: the caller holds the text
 * and gets each edit through the callback, so a typed character shows only once the caller passes
 * the new text back.
 */
package uikit

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

/** A one-line text field on a filled background, with its [hint]; a password field hides what is typed. */
@Composable
fun BackedEditText(
    modifier: Modifier = Modifier,
    text: String,
    onTextChange: (String) -> Unit,
    hint: String,
    isPassword: Boolean = false,
) {
    // A password field both masks its characters and asks for a password keyboard; any other field
    // shows its text as typed with the default keyboard.
    TextField(
        value = text,
        onValueChange = onTextChange,
        modifier = modifier.fillMaxWidth(),
        placeholder = { Text(text = hint, style = MaterialTheme.typography.bodyMedium) },
        singleLine = true,
        visualTransformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = if (isPassword) KeyboardOptions(keyboardType = KeyboardType.Password) else KeyboardOptions.Default,
    )
}
