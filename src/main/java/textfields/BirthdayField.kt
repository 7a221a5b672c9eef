/*
 * Draws a single-line outlined field whose text is masked with dots, over a password-type keyboard
 * with a Done action. Pressing Done calls onDone, and every edit goes to onTextChange, so the
 * caller owns the text and must pass it back through value. The caller's interactionSource lets it
 * observe focus and presses on the field.
 */
package textfields

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation

/** The sign-in form's password field: its text is hidden; the keyboard's done key runs [onDone]. */
@Composable
fun BirthdayField(
    value: String,
    label: String,
    modifier: Modifier,
    isError: Boolean,
    interactionSource: MutableInteractionSource,
    onTextChange: (String) -> Unit,
    onDone: () -> Unit,
) {
    // isError only recolours the field; no error message is drawn here.
    OutlinedTextField(
        value = value,
        onValueChange = onTextChange,
        modifier = modifier,
        label = { Text(label) },
        isError = isError,
        singleLine = true,
        visualTransformation = PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onDone() }),
        interactionSource = interactionSource,
    )
}
