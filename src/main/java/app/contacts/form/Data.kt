/*
 * Immutable snapshot of the vacancy application form: the entered fields, the terminal and vacancy
 * option lists with their current picks, dialog and loading flags, and per-field required or
 * visibility switches.
 */
package app.contacts.form

import app.order3.CaptchaConfig

/**
 * FormStateMapper builds it with blank text fields, no attachments and both dialogs closed.
 */
data class Data(
    val name: String,
    val phone: String,
    val email: String,
    val restaurants: List<Restaurant>?,
    val selectedRestaurant: Restaurant?,
    val vacancies: List<Vacancy>?,
    val selectedVacancy: Vacancy?,
    val birthday: String,
    val comment: String,
    val restaurantId: String,
    val openErrorDialog: Boolean,
    val openSuccessDialog: Boolean,
    val attachments: ByteArray?,
    val requiredBirthday: Boolean,
    val showBirthday: Boolean,
    val requiredComment: Boolean,
    val requiredFile: Boolean,
    val requiredEmail: Boolean,
    val requiredPhone: Boolean,
    val captchaConfig: CaptchaConfig,
    val loading: Boolean,
) : RestaurantState()
