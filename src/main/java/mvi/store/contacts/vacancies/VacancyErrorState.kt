package mvi.store.contacts.vacancies

/**
 * Vacancies could not be loaded; the state carries the message.
 */
typealias VacancyErrorState = Error
