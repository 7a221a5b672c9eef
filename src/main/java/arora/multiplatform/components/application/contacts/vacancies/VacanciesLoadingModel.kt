package arora.multiplatform.components.application.contacts.vacancies

/**
 * The vacancies are loading; the component starts with it.
 */
data object VacanciesLoadingModel : VacanciesScreenComponent.Model
