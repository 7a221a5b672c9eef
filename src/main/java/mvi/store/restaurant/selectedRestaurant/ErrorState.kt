package mvi.store.restaurant.selectedRestaurant

/** [RestaurantStore.State] of a failed operation */
data class ErrorState(
    /** Message explaining the failure */
    val message: String,
) : RestaurantStore.State {

    /**
     * Shares the loading and selection rules of the other states.
     */
    override val isLoading get() = StateUtils.isLoading(this)
    override val selectedDetails get() = StateUtils.getSelectedDetails(this)
    /**
     * The cast succeeds only for a DataState.
     */
    override val data get() = this as DataState

    override fun toString(): String = "Error(message=$message)"
}
