/*
 * Renders a required birthday input as an outlined text field inside a full-width, surface-colored
 * column, with up to two optional messages below it. Each edit goes through onValueChange, which
 * trims the text to the number of placeholder slots in the mask before passing it to
 * onBirthdayChanged. MaskVisualTransformation gets the same mask and maskChar, so only the display
 * is formatted and the stored value is not. When skipMask is true, the field is disabled, shows
 * its text untransformed and passes edits on untrimmed. The caller owns the value and must feed
 * the callback's result back in for edits to appear.
 */
package app.profile

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.zIndex
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.foundation.background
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
import formcontent.IconContent
import formcontent.MaskVisualTransformation

@Composable
fun BirthdayField(
    value: String,
    modifier: Modifier,
    mask: String,
    maskChar: Char,
    labelBirthday: String,
    placeholder: String,
    skipMask: Boolean,
    supportingText1: String?,
    supportingText2: String?,
    onBirthdayChanged: (String) -> Unit,
) {

    // The caller's modifier comes first, so its own size or padding applies before full width and
    // the surface background are added.
    val backShape = modifier
        .fillMaxWidth()
        .background(
            color = MaterialTheme.colorScheme.surface,
            shape = RectangleShape
        )

    Column(modifier = backShape) {
        // A medium-weight copy of bodyMedium, rebuilt on each recomposition and used as the
        // field's text style.
        val myFont = MaterialTheme.typography.bodyMedium.copy(
            fontWeight = FontWeight.Medium
        )

        // Edits are limited by count only: with mask "##/##/####" and maskChar '#', there are 8
        // slots, so typing "123456789" is passed on as "12345678". Characters are not filtered,
        // and the Phone keyboard only suggests digits.
        OutlinedTextField(
            value = value,
            onValueChange = {
                if (!skipMask) {
                    // Keep only as many characters as the mask has placeholder slots
                    onBirthdayChanged(it.take(mask.count { i -> i == maskChar }))
                } else {
                    // With masking skipped, text is passed on unchanged, so it has no length
                    // limit.
                    onBirthdayChanged(it)
                }
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = skipMask.not(),
            textStyle = myFont,
            label = {
                Row {
                    // The label text is followed by an error-colored asterisk marking the field as
                    // required. It is shown whether or not skipMask is set.
                    Text(
                        text = labelBirthday,
                    )
                    Text(
                        text = "*",
                        color = MaterialTheme.colorScheme.error,
                    )
                }
            },
            placeholder = {
                Text(
                    text = placeholder
                )
            },
            trailingIcon = {
                @Suppress("UNCHECKED_CAST")
                (IconContent(
                    0, skipMask
                ) as (Composer, Int) -> Unit)(currentComposer, 0)
            },
            visualTransformation = if (skipMask) VisualTransformation.None else MaskVisualTransformation(
                mask,
                maskChar
            ),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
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
        // A message is drawn only when it is non-null and non-empty. The 2dp top padding separates
        // it from the field, and zIndex 99 draws it above its siblings in the column.
        if (!supportingText1.isNullOrEmpty()) FieldMessage(
            text = supportingText1,
            modifier = Modifier.zIndex(99f).padding(top = 2.dp)
        )
        // The second message follows the same rule and stacks below the first, so both can appear
        // together, or either one alone.
        if (!supportingText2.isNullOrEmpty()) FieldMessage(
            text = supportingText2,
            modifier = Modifier.zIndex(99f).padding(top = 2.dp)
        )
    }
}
