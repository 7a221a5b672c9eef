package arora.multiplatform.components.application.contacts.vacancies

import mvi.store.contacts.vacancies.Data
import mvi.store.contacts.vacancies.Error
import mvi.store.contacts.vacancies.VacancyLoadingState
import mvi.store.contacts.vacancies.VacancyStore

/**
 * The screen's model for a state of the vacancy store: loading until loaded, its message on
 * failure, else the vacancies in the order loaded.
 */
internal fun VacancyStore.State.toVacanciesModel(): VacanciesScreenComponent.Model = when (this) {
    VacancyLoadingState -> VacanciesLoadingModel
    is Error -> VacanciesErrorModel(message)
    is Data -> VacanciesData(ArrayList(vacancies))
}
