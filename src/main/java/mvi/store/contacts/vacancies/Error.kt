/*
 * Vacancy state for a failed load, holding its error message.
 */
package mvi.store.contacts.vacancies

data class Error(
    val message: String,
) : VacancyStore.State
