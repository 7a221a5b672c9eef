/*
 * Points error state holding the failure message, printed as Error(message=...).
 */
package mvi.store.cart.points

data class PointsErrorState(
    val message: String
) : CartPointsStore.State {

    override fun toString(): String = "Error(message=$message)"
}
