/*
 * Error state holding the failure message, printed as Error(message=…).
 */
package mvi.store.user.favorites

data class FavoritesErrorState(
    val message: String,
) : FavoritesStore.State {
    override fun toString(): String = "Error(message=$message)"
}
