package mvi.store.contacts.vacancies

/**
 * Asks the store to load the restaurant's vacancies.
 */
data object LoadVacanciesIntent : VacancyStore.Intent
