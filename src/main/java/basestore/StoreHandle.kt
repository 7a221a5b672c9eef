package basestore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import mvi.utils.store.Store

/**
 * Base of a store: it starts empty, subclasses write mutableState and handle each dispatched
 * intent in handleIntent.
 */
abstract class StoreHandle<S, I, E> : Store<S, I, E> {
    val mutableState = MutableStateFlow<StoreState<S>>(EmptyState)
    override val state: StateFlow<StoreState<S>> = mutableState

    protected val mutableEffects = MutableSharedFlow<E>()
    override val effects: SharedFlow<E> = mutableEffects

    abstract fun handleIntent(intent: I)

    override fun dispatch(intent: I) = handleIntent(intent)

    /**
     * A scope for the store's own work; one failed job leaves the others running.
     */
    protected fun createScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
}
