package mvi.store.clientState

import app.cart4.Cart
import app.cart4.ClientState

/**
 * State that holds a loaded client state and reports itself as its own data.
 */
data class ClientStateData(
    val clientState: ClientState
) : ClientStateStore.State {
    override val data: ClientStateData
        get() = this

    val cart: Cart
        get() = clientState.cart

    // This state is never loading, so the flag is always reported as false.
    override fun hashCode(): Int = clientState.hashCode() * 31 + false.hashCode()

    /**
     * The text always shows loading=false, matching the hash, even though no such field exists.
     */
    override fun toString(): String = "Data(clientState=$clientState, loading=false)"
}
