/*
 * Provides a masked phone-number input that removes every non-digit from user edits before
 * reporting them. A prefix shows the dialling code, and an optional marker can be appended to the
 * label. Data flows from the caller's phone string into a TextFieldValue, out through the digit
 * filter to onValueChange, and back in on recomposition. The caller must therefore store the
 * reported digits and pass them back as phone for the field to change. Focus and press state are
 * shared with the caller through interactionSource, and readOnly switches the whole field to its
 * disabled state.
 */
package app.phone.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue

import theme.getSecondaryColor
import theme.getTertiaryColor

import formcontent.MaskVisualTransformation

/**
 * Phone input that hands only digits to onValueChange, so the caller's state never holds spaces,
 * dashes or other mask characters. The mask is drawn by MaskVisualTransformation over those raw
 * digits. phoneCode is shown as a fixed prefix and is never part of the edited text.
 */
@Composable
fun PhoneTextField(
    phone:String,
    phoneCode: String,
    modifier: Modifier = Modifier,
    isError: Boolean,
    readOnly: Boolean,
    mask: String,
    label: String,
    countChar: Char,
    suffix: String? = null,
    onValueChange: (String) -> Unit,
    interactionSource: MutableInteractionSource,
    onFocusChanged: KeyboardActionScope.() -> Unit = {}
) {
    // Remembered so the pattern is compiled once per composition rather than on every keystroke.
    // The + quantifier means an empty string never matches, so it takes the loop path, which also
    // yields an empty string.
    val regex = remember { Regex("^\\d+$") }

    // Rebuilt on every recomposition with the caret after the last character. For phone "5551234"
    // the selection is TextRange(7), so the cursor returns to the end after each update.
    val value = TextFieldValue(
        text = phone,
        selection = TextRange(phone.length)
    )

    // The callback always reports a plain String, even an empty one when every character was
    // removed, and never the TextFieldValue, so any selection or caret position the user set is
    // not passed on. The Int in RoundedCornerShape(8) below is a percentage, giving about 4.5 dp
    // corners on a 56 dp tall field.
    OutlinedTextField(
        value = value,
        onValueChange = {
                newValue ->
            val newText = newValue.text
            // keep only the digits of the entered text
            var digitsOnly = ""
            if (newText.matches(regex))
                    digitsOnly = newText
            else {
                // Slow path for mixed input. For example, "+1 (555) 12-3" keeps 1, 5, 5, 5, 1, 2,
                // 3 and reports "1555123". Char.isDigit accepts any Unicode decimal digit, while
                // \d in a Kotlin Regex matches only ASCII 0-9 by default. Such non-ASCII digits
                // therefore miss the fast path but are still kept here.
                for (c in newText) {
                    if (c.isDigit())
                        digitsOnly = "$digitsOnly$c"
                }
            }
            onValueChange(digitsOnly)
        },
        modifier = modifier,
        enabled = !readOnly,
        textStyle = MaterialTheme.typography.bodyLarge,
        label = {
            Row {
                Text(text = label)
                // isNullOrEmpty smart-casts suffix to String inside the block, so both null and ""
                // leave the marker out.
                if (!suffix.isNullOrEmpty()) {
                    // Aligned to the top of the Row so the marker sits raised beside the label
                    // text. It is drawn in the error colour whether or not isError is set.
                    Text(
                        text = suffix,
                        modifier = Modifier.align(Alignment.Top),
                        color = MaterialTheme.colorScheme.error,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        },
        prefix = { Text(text = phoneCode, fontWeight = if (readOnly) FontWeight.Medium else null) },
        isError = isError,
        visualTransformation = MaskVisualTransformation(mask, countChar),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Phone
        ),
        keyboardActions = KeyboardActions(onNext = onFocusChanged),
        singleLine = true,
        interactionSource = interactionSource,
        shape = RoundedCornerShape(8),
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = MaterialTheme.colorScheme.getTertiaryColor(),
            unfocusedTextColor = MaterialTheme.colorScheme.getTertiaryColor(),
            disabledTextColor = MaterialTheme.colorScheme.getTertiaryColor(),
            errorTextColor = MaterialTheme.colorScheme.error,
            focusedContainerColor = MaterialTheme.colorScheme.surface,
            unfocusedContainerColor = MaterialTheme.colorScheme.surface,
            disabledContainerColor = MaterialTheme.colorScheme.surface,
            errorContainerColor = MaterialTheme.colorScheme.surface,
            focusedBorderColor = MaterialTheme.colorScheme.secondary,
            unfocusedBorderColor = MaterialTheme.colorScheme.getSecondaryColor(),
            disabledBorderColor = MaterialTheme.colorScheme.getSecondaryColor(),
            errorBorderColor = MaterialTheme.colorScheme.error,
            focusedTrailingIconColor = MaterialTheme.colorScheme.secondary,
            unfocusedTrailingIconColor = MaterialTheme.colorScheme.getSecondaryColor(),
            disabledTrailingIconColor = MaterialTheme.colorScheme.getSecondaryColor(),
            errorTrailingIconColor = MaterialTheme.colorScheme.error,
            focusedPrefixColor = MaterialTheme.colorScheme.getTertiaryColor(),
            unfocusedPrefixColor = MaterialTheme.colorScheme.getTertiaryColor(),
            disabledPrefixColor = MaterialTheme.colorScheme.getTertiaryColor(),
            errorPrefixColor = MaterialTheme.colorScheme.error
        ),
    )
}
