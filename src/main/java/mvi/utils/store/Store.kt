package mvi.utils.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * A store over data S: it takes intents I through dispatch, holds its state in a flow and sends
 * one-off effects E. Implementations name the exact state type of their flow.
 */
interface Store<S, I, E> {
    val state: StateFlow<*>
    val effects: Flow<E>
    fun dispatch(intent: I)
}
