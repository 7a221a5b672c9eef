package feature.account.settings

import app.auth.AuthMethod
import app.auth4.AuthState
import app.auth4.Authorized
import app.auth4.Unauthorized
import configuration.Configuration2
import feature.application.configuration.domain.provider.ConfigurationProvider
import module.common.domain.model.cabinet.Gender
import phone.phoneFormat
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/** The birthday as the field's digits, day, month and year (the form onSaveClick reads). */
private val birthdayDigits = DateTimeFormatter.ofPattern("ddMMyyyy")

/**
 * The profile screen's state from the cabinet store's sign-in state: the signed-in profile as the
 * form, the selected restaurant's configuration telling which fields show and which are required;
 * a signed-out user gets the unauthorized message, and nothing is known while the store loads.
 */
internal fun toAccountSettingsState(state: AuthState, component: CabinetProfileComponent): AccountSettingsStateBase {
    val translations = component.localizationProvider.translations
    return when (state) {
        is Authorized -> {
            val profile = state.profileData
            val fields = ((component.configurationLazy.value as ConfigurationProvider).config.value as Configuration2).profile
            val settings = component.restaurantStore.state.value.selectedDetails
            // The server gives the birthday in epoch seconds, 0 while it is unset.
            val birthday = if (profile.birthday == 0L) "" else
                Instant.ofEpochSecond(profile.birthday).atZone(ZoneOffset.UTC).toLocalDate().format(birthdayDigits)
            Data(
                localization = translations.profile,
                loading = false,
                name = profile.name,
                nameError = null,
                surname = profile.surname,
                surnameError = null,
                email = profile.email,
                emailError = null,
                birthday = birthday,
                birthdayFromServer = birthday,
                birthdayError = null,
                // The birthday can be set once: its note shows until then, and the field locks after.
                birthdayInfo = if (profile.birthDayHasBeenChanged) null else translations.profileEditMessages.birthdayInfo,
                lockBirthday = profile.birthDayHasBeenChanged,
                gender = when (profile.gender) {
                    Gender.GenderMale -> MaleGender
                    Gender.GenderFemale -> FemaleGender
                    Gender.GenderUnknown -> UnspecifiedGender
                },
                genderError = null,
                receiveEmail = profile.receiveNewsEmail,
                receiveSms = profile.receiveNewsSms,
                phone = profile.phone,
                showPhoneChangeButton = !settings.forbiddenToChangePhoneNumber,
                // A password to change exists only where the restaurant signs in by password.
                showPasswordChangeButton = settings.authType == AuthMethod.EMBEDDED_BY_PASSWORD ||
                    settings.authType == AuthMethod.IIKO_CARD_BY_PASSWORD,
                // The longest name and surname the cabinet store takes.
                maxFieldLength = 60,
                mask = phoneFormat.phoneMask,
                maskNumber = phoneFormat.phoneMaskReplacementChar.toString(),
                showCaptcha = false,
                saveButtonEnabled = CabinetProfileComponent.validateInput(
                    profile.name, profile.surname, profile.email,
                    fields.cabinetNameRequired, fields.cabinetSurnameRequired, fields.cabinetEmailRequired,
                ),
                cabinetShowBDay = fields.cabinetShowBDay,
                cabinetShowEmail = fields.cabinetShowEmail,
                cabinetShowGender = fields.cabinetShowGender,
                cabinetShowName = fields.cabinetShowName,
                cabinetShowNotifyEmail = fields.cabinetShowNotifyEmail,
                cabinetShowNotifySms = fields.cabinetShowNotifySms,
                cabinetShowSurname = fields.cabinetShowSurname,
                cabinetEmailRequired = fields.cabinetEmailRequired,
                cabinetGenderRequired = fields.cabinetGenderRequired,
                cabinetNameRequired = fields.cabinetNameRequired,
                cabinetNotifyEmailRequired = fields.cabinetNotifyEmailRequired,
                cabinetNotifySmsRequired = fields.cabinetNotifySmsRequired,
                cabinetSurnameRequired = fields.cabinetSurnameRequired,
            )
        }
        is Unauthorized -> Error(translations.profileEditMessages.unauthorizedUser)
        else -> InitialAccountSettingsState
    }
}
