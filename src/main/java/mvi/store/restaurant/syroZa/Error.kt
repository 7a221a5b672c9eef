/*
 * State holding the failure message from a discount load.
 */
package mvi.store.restaurant.syroZa

data class Error(val message: String) : SyroZaStore.State
