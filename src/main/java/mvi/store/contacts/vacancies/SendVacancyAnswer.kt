/*
 * Intent to apply for a vacancy. Email, birthday, about and the attachment bytes may be null.
 */
package mvi.store.contacts.vacancies

data class SendVacancyAnswer(
    val name: String,
    val phone: String,
    val email: String?,
    val wishfulTerminalName: String,
    val vacancyId: String,
    val birthday: String?,
    val about: String?,
    val captcha: String,
    val restaurantId: String,
    val attachments: ByteArray?,
) : VacancyStore.Intent
