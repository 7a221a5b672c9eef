/*
 * Turns the combined vacancy-store and restaurant-store states into one form state for the screen.
 * A loaded vacancy list becomes a fresh Data with blank inputs, terminal and vacancy options
 * numbered by position, preselected choices, and required-field flags read from the app
 * configuration. An error state becomes Error with localized texts, and loading becomes
 * InitialState.
 */
package app.contacts.form

import mvi.store.contacts.vacancies.VacancyErrorState
import configuration.Configuration2
import mvi.store.contacts.vacancies.Data as VacancyListState
import mvi.store.contacts.vacancies.VacancyLoading
import mvi.store.contacts.vacancies.VacancyStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore

internal class FormStateMapper(private val presenter: VacancyFormPresenter) {

    suspend fun map(
        vacancyState: VacancyStore.State,
        restaurantState: RestaurantStore.State,
    ): RestaurantState {
        return when (vacancyState) {
            is VacancyListState -> {
                // Options come from the selected restaurant's terminals, each labelled by its city
                // and indexed by position, so two terminals get indices 0 and 1. The list is null
                // when there is no selected restaurant or it has no terminal list.
                val terminals = restaurantState.data.selectedRestaurant?.terminals?.mapIndexed { index, restaurant ->
                    Restaurant(
                        id = restaurant.id,
                        index = index,
                        name = restaurant.city,
                    )
                }
                val vacancies = vacancyState.vacancies.mapIndexed { index, vacancy ->
                    Vacancy(
                        id = vacancy.id,
                        index = index,
                        name = vacancy.title,
                    )
                }
                // The first terminal is preselected; this is null when the list is null or empty.
                val selectedRestaurant = terminals?.firstOrNull()
                // Preselects the vacancy whose id equals the presenter's vacancyId; null if none
                // matches.
                val selectedVacancy = vacancies.firstOrNull { it.id == presenter.vacancyId }
                // Holds the restaurant id, not a terminal id, and becomes an empty string when
                // nothing is selected.
                val chainId = restaurantState.data.selectedRestaurant?.restaurant?.id.orEmpty()
                // An unchecked cast, so a configuration of any other type throws
                // ClassCastException here.
                val configuration = presenter.configurationProvider.value.config.value as Configuration2
                Data(
                    name = "",
                    phone = "",
                    email = "",
                    restaurants = terminals,
                    selectedRestaurant = selectedRestaurant,
                    vacancies = vacancies,
                    selectedVacancy = selectedVacancy,
                    birthday = "",
                    comment = "",
                    restaurantId = chainId,
                    openErrorDialog = false,
                    openSuccessDialog = false,
                    attachments = null,
                    requiredBirthday = configuration.contacts.vacancies.vacanciesRequiredToFillBirthday,
                    showBirthday = configuration.contacts.vacancies.vacanciesShowBirthday,
                    requiredComment = configuration.contacts.vacancies.vacanciesRequiredToFillCoverLetter,
                    requiredFile = configuration.contacts.vacancies.vacanciesRequiredToFillCurriculumVitae,
                    requiredEmail = configuration.contacts.vacancies.vacanciesRequiredToFillEmail,
                    requiredPhone = configuration.contacts.vacancies.vacanciesRequiredToFillPhone,
                    loading = false,
                    captchaConfig = vacancyState.captchaConfig,
                )
            }
            is VacancyErrorState -> Error(error = presenter.strings.errorScreen)
            // Loading maps to the form's loading state.
            is VacancyLoading -> InitialState
        }
    }
}
