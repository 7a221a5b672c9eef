package app.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import feature.account.settings.AccountSettingsActionHandler
import feature.account.settings.AccountSettingsState
import feature.account.settings.CabinetProfileComponent
import feature.account.settings.FemaleGender
import feature.account.settings.MaleGender

/**
 * The profile screen's body over the component's form state, as UserProfileContent (listed) lays
 * it out: the edit form in a scrolling column and the save button under it. Draws nothing until
 * the profile is loaded.
 */
@Composable
fun ProfileScreenBody(component: CabinetProfileComponent) {
    val state = component.formState.subscribeAsState().value as? AccountSettingsState ?: return
    val strings = state.localization
    // The localization has labels for the two genders only; an unspecified one shows empty.
    val gender = when (state.gender) {
        MaleGender -> strings.man
        FemaleGender -> strings.woman
        else -> ""
    }
    val onName = remember(component) { { value: String -> AccountSettingsActionHandler(component, 1).invoke(value); Unit } }
    val onSurname = remember(component) { { value: String -> AccountSettingsActionHandler(component, 2).invoke(value); Unit } }
    val onEmail = remember(component) { { value: String -> AccountSettingsActionHandler(component, 3).invoke(value); Unit } }
    Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        Content(
            name = state.name,
            surname = state.surname,
            phone = state.phone.ifEmpty { null },
            email = state.email,
            changePasswordPlaceholder = strings.changePasswordPlaceholder,
            male = gender,
            birthday = state.birthday,
            nameTitle = strings.nameTitle,
            surnameTitle = strings.surnameTitle,
            phoneTitle = strings.phoneTitle,
            emailTitle = strings.emailTitle,
            changePasswordTitle = strings.changePasswordTitle,
            maleTitle = strings.maleTitle,
            birthdayTitle = strings.birthdayTitle,
            placeholder = strings.placeholder,
            mask = strings.birthdayMask,
            // The slot character of the masks (the phone's replacement character, as the caller passes it).
            separator = state.maskNumber.first(),
            // A birthday changed once is locked.
            birthdayEnabled = !state.lockBirthday,
            birthdayHint = state.birthdayInfo,
            nameSupport = state.nameError,
            surnameSupport = state.surnameError,
            emailSupport = state.emailError,
            maleSupport = state.genderError,
            birthdaySupport = state.birthdayError,
            onNameChange = onName,
            onSurnameChange = onSurname,
            onEmailChange = onEmail,
            openChangePhoneSlot = component::onPhoneClick,
            // The component has no change-password slot.
            openChangePasswordSlot = {},
            openChangeGenderSlot = component::onGenderClick,
            onChangeBirthday = component::onBirthdayChange,
            showBirthday = state.cabinetShowBDay,
            showEmail = state.cabinetShowEmail,
            showGender = state.cabinetShowGender,
            showName = state.cabinetShowName,
            showSurname = state.cabinetShowSurname,
            emailEnabled = state.cabinetEmailRequired,
            maleEnabled = state.cabinetGenderRequired,
            nameEnabled = state.cabinetNameRequired,
            surnameEnabled = state.cabinetSurnameRequired,
        )
        Button(
            onClick = component::onSaveClick,
            enabled = state.saveButtonEnabled,
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        ) {
            Text(text = strings.save)
        }
    }
}
