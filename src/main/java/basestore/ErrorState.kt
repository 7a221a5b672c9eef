package basestore

/**
 * Loading failed; the message tells why.
 */
data class ErrorState(val message: String) : StoreState<Nothing>
