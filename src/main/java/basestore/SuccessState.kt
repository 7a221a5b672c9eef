package basestore

/**
 * Loaded data of a StoreHandle.
 */
data class SuccessState<out T>(val data: T) : StoreState<T>
