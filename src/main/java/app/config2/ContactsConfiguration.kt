/*
 * Groups the chat, reservation and vacancy settings used for contacts.
 */
package app.config2

data class ContactsConfiguration(
    val webimChat: WebimChatConfiguration,
    val reservation: ReservationConfiguration,
    val vacancies: VacancyConfiguration
)
