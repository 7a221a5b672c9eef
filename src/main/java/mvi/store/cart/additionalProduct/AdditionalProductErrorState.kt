/*
 * A store state that carries the error message from a failed load.
 */
package mvi.store.cart.additionalProduct

data class AdditionalProductErrorState(val message: String): AdditionalProductStore.State {
    override fun toString() = "Error(message=$message)"
}
