package mvi.utils.store

import store.base.SuccessState

/**
 * A value a store holds in its state flow. Collectors of a store's state take it as this type and
 * tell the kinds apart by their classes.
 */
interface State {
    /**
     * The success state with its data, or null for every other kind of state.
     */
    fun getData(): SuccessState? = null
}
