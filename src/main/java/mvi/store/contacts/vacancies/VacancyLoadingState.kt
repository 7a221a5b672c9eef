package mvi.store.contacts.vacancies

/**
 * Vacancies are being loaded or not loaded yet.
 */
data object VacancyLoadingState : VacancyStore.State
