package app.profile

import E.s0_2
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
import delivery.getPrimaryColor
import delivery.getTertiaryColor

/**
 * Draws one outlined profile field with a required-star label, a trailing toggle icon and an
 * optional message below it. Note the parameter mapping: the text field's enabled state comes from
 * isError, while enabled and readOnly only reach the trailing icon.
 */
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
    // The background uses the same shape as the outer container so the field sits on a filled
    // card; the caller's modifier is applied first, so its size and padding wrap this background.
    val backShapebackShape = modifier
        .fillMaxWidth()
        .background(
            color = MaterialTheme.colorScheme.p,
            shape = h0.C_2.a_3
        )
    // The whole column is clickable, so a tap anywhere on the field, label or message calls
    // openChangeGenderDialog, in addition to whatever the text field itself does with the tap.
    val genderClicked = backShapebackShape.clickable { openChangeGenderDialog() }
    Column(modifier = genderClicked) {
        // The field shows its error colours exactly when a non-empty supporting message exists; a
        // null and an empty string both count as no error.
        val editProfile = !supportingText.isNullOrEmpty()
        OutlinedTextField(
            value = value,
            onValueChange = { onValueChange(it) },
            modifier = Modifier.fillMaxWidth(),
            enabled = isError,
            textStyle = MaterialTheme.typography.j,
            label = {
                Row {
                    Text(
                        text = label
                    )
                    // The star after the label is driven by isPassword, so only fields flagged
                    // this way show the required marker.
                    if (isPassword) {
                        Text(
                            text = "*",
                            color = MaterialTheme.colorScheme.w,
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
                ToggleIconContent(
                    status = readOnly,
                    enabled = enabled,
                    openChangeGenderDialog = openChangePasswordSlot
                )
            },
            isError = editProfile,
            keyboardOptions = s0_2(3, 1, 0, 122),
            singleLine = true,
            minLines = 1,
            shape = D.e_2.b(8),
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = getPrimaryColor(MaterialTheme.colorScheme),
                unfocusedBorderColor = getPrimaryColor(MaterialTheme.colorScheme),
                focusedLabelColor = getPrimaryColor(MaterialTheme.colorScheme),
                unfocusedLabelColor = getPrimaryColor(MaterialTheme.colorScheme),
                unfocusedContainerColor = MaterialTheme.colorScheme.p,
                disabledContainerColor = MaterialTheme.colorScheme.p,
                errorContainerColor = MaterialTheme.colorScheme.p,
                focusedContainerColor = MaterialTheme.colorScheme.p,
                disabledTextColor = MaterialTheme.colorScheme.f,
                disabledBorderColor = getTertiaryColor(MaterialTheme.colorScheme),
                disabledLabelColor = getTertiaryColor(MaterialTheme.colorScheme),
                disabledTrailingIconColor = MaterialTheme.colorScheme.w,

                errorTextColor = MaterialTheme.colorScheme.f,
                errorBorderColor = getTertiaryColor(MaterialTheme.colorScheme),

                errorLabelColor = getTertiaryColor(MaterialTheme.colorScheme),
                errorTrailingIconColor = MaterialTheme.colorScheme.w,

                focusedTextColor = getTertiaryColor(MaterialTheme.colorScheme),

                unfocusedTextColor = getTertiaryColor(MaterialTheme.colorScheme),
                focusedTrailingIconColor = getTertiaryColor(MaterialTheme.colorScheme),
                unfocusedTrailingIconColor = getTertiaryColor(MaterialTheme.colorScheme)
            )
        )
        // The same non-empty check as editProfile, so the message row and the error styling always
        // appear together.
        if (!supportingText.isNullOrEmpty()) FieldMessage(
            text = supportingText,
            modifier = a0.f_2.e(Modifier, 99f).padding(top = 2.dp)
        )
    }
}
