/*
 * Combines the vacancy and restaurant store states, maps every pair through FormStateMapper, and
 * renders each result; suspends until the combined flow completes.
 */
package app.contacts.form

import kotlinx.coroutines.flow.combine

internal class StateObserver(private val presenter: VacancyFormPresenter) {

    suspend fun observe() {
        combine(
            presenter.vacancyStore.value.state,
            presenter.restaurantStore.value.state,
        ) { vacancyState, restaurantState ->
            FormStateMapper(presenter).map(vacancyState, restaurantState)
        }.collect { state -> presenter.render(state) }
    }
}
