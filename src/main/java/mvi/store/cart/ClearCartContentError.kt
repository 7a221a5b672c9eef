/*
 * Cart effect that carries only a human-readable error message string.
 */
package mvi.store.cart

data class ClearCartContentError(val message: String) : CartStore.Effect
