package basestore

/**
 * State of a StoreHandle: nothing loaded yet, or the loaded data.
 */
sealed interface StoreState<out T> {
    /**
     * The success state, or null in any other state.
     */
    fun successOrNull(): SuccessState<T>? = this as? SuccessState<T>
}
