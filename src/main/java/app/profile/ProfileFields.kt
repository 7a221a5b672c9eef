/*
 * Renders a single-line profile text field inside a full-width clickable column, followed by an
 * optional message. The caller owns the value, and every edit is passed straight to onValueChange
 * without filtering. Tapping the column calls openChangeGenderDialog. The trailing icon is built
 * from readOnly, enabled and openChangePasswordSlot. The field's enabled state comes from the
 * isError parameter. Its error state comes from whether supportingText is non-empty, so one string
 * drives both the error styling and the message below.
 */
package app.profile

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.zIndex
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.getPrimaryColor
import theme.getTertiaryColor

@Composable
fun ProfileEditField(
    modifier: Modifier = Modifier,
    value: String,
    supportingText: String?,
    label: String,
    placeholder: String,
    enabled: Boolean = false,
    readOnly: Boolean = false,
    isError: Boolean = true,
    isPassword: Boolean,
    openChangePasswordSlot: () -> Unit,
    onValueChange: (String) -> Unit,
    openChangeGenderDialog: () -> Unit,
) {
    // The caller's modifier is applied first, then full width and a rectangular surface
    // background.
    val backShapebackShape = modifier
        .fillMaxWidth()
        .background(
            color = MaterialTheme.colorScheme.surface,
            shape = RectangleShape
        )
    // The click handler is chained after the background, so it is attached to the whole column
    // rather than to the text field alone.
    val genderClicked = backShapebackShape.clickable { openChangeGenderDialog() }
    Column(modifier = genderClicked) {
        // This is true whenever a message is present. With supportingText "" or null it is false
        // and the normal colors apply. With any non-empty text it is true, and the field switches
        // to its error colors: a tertiary border and label, and secondary text.
        val editProfile = !supportingText.isNullOrEmpty()
        // enabled is bound to the isError parameter, which defaults to true. The enabled parameter
        // reaches only the trailing icon. Input stays on one line, and the keyboard capitalizes
        // the start of sentences.
        OutlinedTextField(
            value = value,
            onValueChange = { onValueChange(it) },
            modifier = Modifier.fillMaxWidth(),
            enabled = isError,
            textStyle = MaterialTheme.typography.bodyLarge,
            label = {
                Row {
                    Text(
                        text = label
                    )
                    // The error-colored asterisk is added only when isPassword is true; otherwise
                    // the label is shown alone.
                    if (isPassword) {
                        Text(
                            text = "*",
                            color = MaterialTheme.colorScheme.error,
                        )
                    }
                }
            },
            placeholder = {
                Text(
                    text = placeholder
                )
            },
            trailingIcon = {
                @Suppress("UNCHECKED_CAST")
                (ToggleIconContent(
                    readOnly,
                    enabled,
                    openChangePasswordSlot
                ) as (Composer, Int) -> Unit)(currentComposer, 0)
            },
            isError = editProfile,
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences, keyboardType = KeyboardType.Text),
            singleLine = true,
            minLines = 1,
            shape = RoundedCornerShape(8),
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = getPrimaryColor(MaterialTheme.colorScheme),
                unfocusedBorderColor = getPrimaryColor(MaterialTheme.colorScheme),
                focusedLabelColor = getPrimaryColor(MaterialTheme.colorScheme),
                unfocusedLabelColor = getPrimaryColor(MaterialTheme.colorScheme),
                unfocusedContainerColor = MaterialTheme.colorScheme.surface,
                disabledContainerColor = MaterialTheme.colorScheme.surface,
                errorContainerColor = MaterialTheme.colorScheme.surface,
                focusedContainerColor = MaterialTheme.colorScheme.surface,
                disabledTextColor = MaterialTheme.colorScheme.secondary,
                disabledBorderColor = MaterialTheme.colorScheme.getTertiaryColor(),
                disabledLabelColor = MaterialTheme.colorScheme.getTertiaryColor(),
                disabledTrailingIconColor = MaterialTheme.colorScheme.error,

                errorTextColor = MaterialTheme.colorScheme.secondary,
                errorBorderColor = MaterialTheme.colorScheme.getTertiaryColor(),

                errorLabelColor = MaterialTheme.colorScheme.getTertiaryColor(),
                errorTrailingIconColor = MaterialTheme.colorScheme.error,

                focusedTextColor = MaterialTheme.colorScheme.getTertiaryColor(),

                unfocusedTextColor = MaterialTheme.colorScheme.getTertiaryColor(),
                focusedTrailingIconColor = MaterialTheme.colorScheme.getTertiaryColor(),
                unfocusedTrailingIconColor = MaterialTheme.colorScheme.getTertiaryColor()
            )
        )
        // This uses the same condition as editProfile, so the message below and the field's error
        // styling always appear or disappear together.
        if (!supportingText.isNullOrEmpty()) FieldMessage(
            text = supportingText,
            modifier = Modifier.zIndex(99f).padding(top = 2.dp)
        )
    }
}
