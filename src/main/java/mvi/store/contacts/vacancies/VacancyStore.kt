/*
 * Contract for the vacancy store: intents go in, State comes out as a flow, and one-shot Effect
 * events come out as a shared flow.
 */
package mvi.store.contacts.vacancies

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

interface VacancyStore {
    sealed interface Intent
    sealed interface State
    sealed interface Effect

    fun dispatch(intent: Intent)
    val state: MutableStateFlow<State>
    val effects: MutableSharedFlow<Effect>
}
