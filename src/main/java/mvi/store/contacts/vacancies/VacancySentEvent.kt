package mvi.store.contacts.vacancies

/**
 * The answer to a vacancy was sent.
 */
data object VacancySentEvent : VacancyStore.Effect
