package app.reducer

import app.personcount.CartState

/**
 * Sets the person count in the component's state at once, before the client state confirms it;
 * [kind] 6 is the increase, 7 the decrease.
 */
class StateReducer(
    private val personCount: Int,
    private val kind: Int,
) : (CartState) -> CartState {
    override fun invoke(state: CartState): CartState = state.copy(count = personCount)
}
