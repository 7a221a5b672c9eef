/*
 * Base store that holds the current state in a state flow and one-off effects in a shared flow.
 * Subclasses change state through updateState, or through updateCatching, which reads the current
 * success payload, transforms it, and replaces the state with either a success or an error result.
 */
package store.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import mvi.utils.store.State
import mvi.utils.store.Store

abstract class StoreHandle: Store<State, Any?, Any?> {
    private val stateFlow = MutableStateFlow<State>(InitialStateProvider)
    override val state: MutableStateFlow<State> = stateFlow

    /**
     * One extra buffer slot lets emit return without waiting on a slow collector; with no
     * subscribers, an emitted event is dropped.
     */
    private val eventFlow = MutableSharedFlow<Any?>(extraBufferCapacity = 1)
    override val effects: MutableSharedFlow<Any?> = eventFlow

    fun updateState(transform: (State) -> State) {
        stateFlow.update { transform(it) }
    }

    // Applies the block to the current success data; any failure, including a missing success state, becomes an error state.
    fun updateCatching(block: (Any?) -> Any?) {
        try {
            val data = stateFlow.value.getData()!!.data
            val newData = block(data)
            stateFlow.update { SuccessState(newData) }
        } catch (e: Exception) {
            stateFlow.update { ErrorState(e.message ?: "Unknown error") }
        }
    }

    suspend fun emit(event: Any?) {
        eventFlow.emit(event)
    }

    companion object {
        @JvmStatic
        fun createScope(): CoroutineScope {
            return CoroutineScope(Dispatchers.Main)
        }
    }
}
