package mvi.store.clientState

/**
 * Null time keeps the stored delivery time; isAsap is always applied.
 */
data class SetOrderTime(val isAsap: Boolean, val time: Long?) : ClientStateStore.Intent
