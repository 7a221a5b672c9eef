package mvi.store.contacts.vacancies

/**
 * The answer to a vacancy could not be sent.
 */
data object VacancyErrorEvent : VacancyStore.Effect
