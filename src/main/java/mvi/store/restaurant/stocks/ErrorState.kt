package mvi.store.restaurant.stocks

/**
 * Failed stock load carrying the error message.
 */
data class ErrorState(val message: String) : StocksStore.State {
    // An error state holds no data, so this cast fails.
    override val data: DataState
        get() = this as DataState

    override fun toString(): String = "Error(message=$message)"
}
