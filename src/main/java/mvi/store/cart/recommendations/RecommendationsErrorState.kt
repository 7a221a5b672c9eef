/*
 * Failure state that carries the error message; printed as Error(message=...).
 */
package mvi.store.cart.recommendations

data class RecommendationsErrorState(val message: String) : RecommendationsStore.State {
    override fun toString(): String = "Error(message=$message)"
}
