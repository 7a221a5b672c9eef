package store

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import mvi.utils.store.State
import mvi.utils.store.Store

/** State of a store that loads data of type T: loading, loaded, or failed with a message. */
sealed interface StoreState<out T> : State

object LoadingState : StoreState<Nothing>

data class SuccessState<out T>(val data: T) : StoreState<T>

data class ErrorState(val message: String) : StoreState<Nothing>

/**
 * Base of a store over data S taking intents I and sending effects E: it starts loading, and the
 * store moves [initialState] on as its data arrives.
 */
abstract class StoreImpl<I, S, E> : Store<S, I, E> {
    protected val initialState: MutableStateFlow<StoreState<S>> = MutableStateFlow(LoadingState)
    override val state: StateFlow<StoreState<S>> = initialState

    override val effects: MutableSharedFlow<E> = MutableSharedFlow()

    /** A new scope on the main thread for the store's own work; the store must cancel it. */
    protected fun coroutineScope(): CoroutineScope = CoroutineScope(Dispatchers.Main)
}
