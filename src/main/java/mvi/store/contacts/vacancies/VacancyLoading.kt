package mvi.store.contacts.vacancies

/**
 * The state before vacancies are loaded is the loading state.
 */
typealias VacancyLoading = VacancyLoadingState
