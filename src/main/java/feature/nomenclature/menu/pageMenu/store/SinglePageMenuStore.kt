/*
 * Contract for a menu screen store: callers send Intents through dispatch, read State from a
 * MutableStateFlow and collect Effects from a MutableSharedFlow.
 */
package feature.nomenclature.menu.pageMenu.store

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

interface SinglePageMenuStore {
    // Состояние экрана
    sealed interface State

    // Интенты (действия пользователя)
    sealed interface Intent

    sealed interface Effect


    val state: MutableStateFlow<State>
    val effects: MutableSharedFlow<Effect>

    fun dispatch(intent: Intent)
}
