/*
 * Intent whose change string the store passes to SetOrderNoteAction.
 */
package mvi.store.clientState

data class SetOrderChange(val change: String) : ClientStateStore.Intent
