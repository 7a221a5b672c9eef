/*
 * Intent with an ASAP flag and an optional time; a null time keeps the stored delivery time.
 */
package mvi.store.clientState

data class SetOrderTime(val time: Long?, val isAsap: Boolean) : ClientStateStore.Intent
