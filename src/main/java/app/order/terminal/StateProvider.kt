/*
 * Function object that ignores the current state and always returns the state it was built with.
 */
package app.order.terminal

import mvi.utils.store.State

class StateProvider(
    private val state: State,
) : (State) -> State {
    override operator fun invoke(current: State) = state
}
