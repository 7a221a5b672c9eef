/*
 * Intent whose comment the store copies into the current order data.
 */
package mvi.store.clientState

data class SetOrderComment(val comment: String) : ClientStateStore.Intent
