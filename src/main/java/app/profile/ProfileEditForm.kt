/*
 * Renders a profile edit card: one column on a rounded surface background that holds optional
 * name, surname and email text fields, a read-only change-password row, a phone label, and
 * optional gender and birthday fields. Every value, title, support text and visibility flag
 * arrives as a parameter, and the composable keeps no state of its own. Typed edits go back up
 * through onNameChange, onSurnameChange, onEmailChange and onChangeBirthday. The password, phone
 * and gender rows instead call their open lambdas, so the caller decides what to show next.
 */
package app.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.phone.ui.PhoneLabel

/**
 * The five show flags drop the name, surname, email, gender and birthday rows entirely. The
 * password row and the phone label have no flag and are always drawn.
 */
@Composable
internal fun Content(
    name: String,
    surname: String,
    phone: String?,
    email: String,
    changePasswordPlaceholder: String,
    male: String,
    birthday: String?,
    nameTitle: String,
    surnameTitle: String,
    phoneTitle: String,
    emailTitle: String,
    changePasswordTitle: String,
    maleTitle: String,
    birthdayTitle: String,
    placeholder: String,
    mask: String,
    separator: Char,
    birthdayEnabled: Boolean,
    birthdayHint: String?,
    nameSupport: String?,
    surnameSupport: String?,
    emailSupport: String?,
    maleSupport: String?,
    birthdaySupport: String?,
    onNameChange: (String) -> Unit,
    onSurnameChange: (String) -> Unit,
    onEmailChange: (String) -> Unit,
    openChangePhoneSlot: () -> Unit,
    openChangePasswordSlot: () -> Unit,
    openChangeGenderSlot: () -> Unit,
    onChangeBirthday: (String) -> Unit,
    showBirthday: Boolean,
    showEmail: Boolean,
    showGender: Boolean,
    showName: Boolean,
    showSurname: Boolean,
    emailEnabled: Boolean,
    maleEnabled: Boolean,
    nameEnabled: Boolean,
    surnameEnabled: Boolean,
) {
    // Modifier order matters here. The first padding acts as an outer margin, the clip comes
    // before the background so the surface fill gets rounded corners, and the last padding spaces
    // the fields inside the card.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.surface)
            .padding(16.dp),
    ) {
        // The 8 dp gap is used above the surname row and around the gender row. The 4 dp gap is
        // used everywhere else.
        val offsetLarge = 8.dp
        val offsetSmall = 4.dp
        // The name row carries no modifier, so it sits flush at the top of the card's inner
        // padding. Its password and gender callbacks are empty lambdas.
        if (showName)
            ProfileEditField(
                value = name,
                label = nameTitle,
                placeholder = placeholder,
                isPassword = nameEnabled,
                supportingText = nameSupport,
                openChangePasswordSlot = {},
                onValueChange = onNameChange,
                openChangeGenderDialog = {},
            )
        if (showSurname)
            ProfileEditField(
                modifier = Modifier.padding(top = offsetLarge, bottom = offsetSmall),
                value = surname,
                label = surnameTitle,
                placeholder = placeholder,
                isPassword = surnameEnabled,
                supportingText = surnameSupport,
                openChangePasswordSlot = {},
                onValueChange = onSurnameChange,
                openChangeGenderDialog = {},
            )
        if (showEmail)
            ProfileEditField(
                modifier = Modifier.padding(vertical = offsetSmall),
                value = email,
                label = emailTitle,
                placeholder = placeholder,
                isPassword = emailEnabled,
                supportingText = emailSupport,
                openChangePasswordSlot = {},
                onValueChange = onEmailChange,
                openChangeGenderDialog = {},
            )
        // This row only displays changePasswordPlaceholder and cannot be edited, because readOnly
        // is set and onValueChange is a no-op. Its only action is openChangePasswordSlot.
        ProfileEditField(
            modifier = Modifier.padding(vertical = offsetSmall),
            value = changePasswordPlaceholder,
            label = changePasswordTitle,
            placeholder = placeholder,
            enabled = true,
            readOnly = true,
            isError = false,
            isPassword = true,
            supportingText = "",
            openChangePasswordSlot = openChangePasswordSlot,
            onValueChange = {},
            openChangeGenderDialog = {},
        )
        // Without a phone number the placeholder is shown instead
        PhoneLabel(
            modifier = Modifier.padding(vertical = offsetSmall),
            text = phone ?: placeholder,
            labelPhone = phoneTitle,
            onClick = openChangePhoneSlot,
        )
        // Gender text is never edited in place: onValueChange ignores input and the row passes an
        // empty placeholder. Any change has to come through openChangeGenderSlot.
        if (showGender)
            ProfileEditField(
                modifier = Modifier.padding(vertical = offsetLarge),
                value = male,
                label = maleTitle,
                placeholder = "",
                isError = false,
                isPassword = maleEnabled,
                supportingText = maleSupport,
                openChangePasswordSlot = {},
                onValueChange = {},
                openChangeGenderDialog = openChangeGenderSlot,
            )
        // A null birthday is shown as empty text. skipMask is set to true when birthdayEnabled is
        // false. birthdayHint and birthdaySupport feed two separate supporting-text slots.
        if (showBirthday) {
            BirthdayField(
                value = birthday ?: "",
                modifier = Modifier.padding(vertical = offsetSmall),
                mask = mask,
                maskChar = separator,
                labelBirthday = birthdayTitle,
                placeholder = placeholder,
                skipMask = !birthdayEnabled,
                supportingText1 = birthdayHint,
                supportingText2 = birthdaySupport,
                onBirthdayChanged = onChangeBirthday,
            )
        }
    }
}
