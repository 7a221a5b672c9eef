package feature.account.settings

import localization.ProfileLocalization

/**
 * Состояние экрана с данными аккаунта
 * @param nameError сообщение об ошибке в данных в поле "имя" или null при корректном заполнении
 * @param surnameError сообщение об ошибке в данных в поле "фамилия" или null при корректном заполнении
 * @param emailError сообщение об ошибке в данных в поле "email" или null при корректном заполнении
 * @param birthdayInfo дополнительный текст для дня рождения или null
 * @param lockBirthday разрешение или запрет на изменение поля дня рождения
 * @param receiveEmail статус получения сообщений по email
 * @param receiveSms статус получения sms-сообщений
 * @param showPhoneChangeButton показ кнопки смены телефона
 * @param loading статус загрузки
 * @param showCaptcha показ капчи
 * @param maxFieldLength максимальная длина текстовых полей
 * @param mask маска ввода для поля "телефон"
 */
data class Data(
    val localization: ProfileLocalization,
    val loading: Boolean,
    val name: String,
    val nameError: String?,
    val surname: String,
    val surnameError: String?,
    val email: String,
    val emailError: String?,
    val birthday: String,
    val birthdayFromServer: String,
    val birthdayError: String?,
    val birthdayInfo: String?,
    val lockBirthday: Boolean,
    val gender: Gender2,
    val genderError: String?,
    val receiveEmail: Boolean,
    val receiveSms: Boolean,
    val phone: String,
    val showPhoneChangeButton: Boolean,
    val showPasswordChangeButton: Boolean,
    val maxFieldLength: Int,
    val mask: String,
    val maskNumber: String,
    val showCaptcha: Boolean,
    val saveButtonEnabled: Boolean,
    val cabinetShowBDay: Boolean,
    val cabinetShowEmail: Boolean,
    val cabinetShowGender: Boolean,
    val cabinetShowName: Boolean,
    val cabinetShowNotifyEmail: Boolean,
    val cabinetShowNotifySms: Boolean,
    val cabinetShowSurname: Boolean,
    val cabinetEmailRequired: Boolean,
    val cabinetGenderRequired: Boolean,
    val cabinetNameRequired: Boolean,
    val cabinetNotifyEmailRequired: Boolean,
    val cabinetNotifySmsRequired: Boolean,
    val cabinetSurnameRequired: Boolean,
): AccountSettingsStateBase()
